/*
 * Turns monitoring heartbeats from discovered XVMs into InfluxDB points and hands each point to a
 * PointStore. open() joins discovery through a Model, and then a chain of handlers attaches
 * itself. HostCollectionHandler reacts to hosts, each HostHandler reacts to the servers on its
 * host, and each ServerHandler receives that server's heartbeats and passes them to onHeartbeat.
 * onHeartbeat walks the heartbeat section by section, builds points through pointBuilder and
 * addIntSeriesStats, and saves each one through write. The handler maps and the model are shared
 * state that close() tears down, so open() must run before any heartbeat arrives, and close() ends
 * collection.
 */
package com.prilavia.lumino.agent.collectors;

import com.prilavia.deploy.App;
import com.prilavia.deploy.Host;
import com.prilavia.deploy.HostCollection;
import com.prilavia.deploy.Model;
import com.prilavia.deploy.Server;
import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.lang.XIterator;
import com.prilavia.lumino.agent.ports.pointstore.PointStore;
import com.prilavia.server.mon.ISrvMonAppEventMultiplexerStats;
import com.prilavia.server.mon.SrvMonAppBusBindingStats;
import com.prilavia.server.mon.SrvMonAppEngineStats;
import com.prilavia.server.mon.SrvMonAppInfo;
import com.prilavia.server.mon.SrvMonAppStats;
import com.prilavia.server.mon.SrvMonAppStoreBindingICRSenderStats;
import com.prilavia.server.mon.SrvMonAppStoreBindingPersisterStats;
import com.prilavia.server.mon.SrvMonAppStoreBindingStats;
import com.prilavia.server.mon.SrvMonDisruptorStats;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.SrvMonIntHistogram;
import com.prilavia.server.mon.SrvMonIntSeries;
import com.prilavia.server.mon.SrvMonPoolStats;
import com.prilavia.server.mon.SrvMonSysDiskStats;
import com.prilavia.server.mon.SrvMonSysGCCollectorStats;
import com.prilavia.server.mon.SrvMonSysGCStats;
import com.prilavia.server.mon.SrvMonSysJITStats;
import com.prilavia.server.mon.SrvMonSysMemoryStats;
import com.prilavia.server.mon.SrvMonSysMemoryUsage;
import com.prilavia.server.mon.SrvMonSysStats;
import com.prilavia.server.mon.SrvMonSysThreadStats;
import com.prilavia.server.mon.SrvMonUserCounterStat;
import com.prilavia.server.mon.SrvMonUserGaugeStat;
import com.prilavia.server.mon.SrvMonUserSeriesStat;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.influxdb.dto.Point;

/**
 * Owns the discovery model, the handler registries and the point store for one agent. Callers
 * construct it, call open() once, and call close() when finished.
 */
public final class XVMStatsCollector {

	/**
	 * Receives host-up events from the model's host collection. open() also calls it directly for
	 * hosts that are already known when the collector starts.
	 */
	private final class HostCollectionHandler implements HostCollection.EventHandler {
		public void onHostUp(Host host) {
			_tracer.log("Discovered host '" + host.getAddress().getHostName() + "'.", Tracer.Level.INFO);

			// Handlers are looked up by canonical host name. If the registered handler already
			// wraps this very Host object (checked by identity, not equality), the host is already
			// being watched; this happens when open() replays a host that the collection also
			// reported. A different Host object under the same name gets a fresh handler, which
			// replaces the map entry.
			HostHandler handler = _hostHandlers.get(host.getAddress().getCanonicalHostName());
			if (handler != null && handler._host == host) {
				return;
			}
			// The constructor registers the new handler itself, so no reference needs to be kept
			// here.
			new HostHandler(host);
		}
	}

	/**
	 * Watches one Host for servers coming up and creates a ServerHandler for each one.
	 */
	private final class HostHandler implements Host.EventHandler {
		private final Host _host;

		HostHandler(Host host) {
			_host = host;
			// The handler is installed before the existing servers are scanned. Servers that
			// appear after construction then arrive through onServerUp, while servers already
			// present are covered by the loop below.
			host.setEventHandler(this);
			// Registering under the canonical name lets HostCollectionHandler.onHostUp recognise
			// this host when a later event reports it.
			_hostHandlers.put(_host.getAddress().getCanonicalHostName(), this);
			for (Server server : _host.getServers()) {
				onServerUp(server);
			}
		}

		@Override
		public void onServerUp(Server server) {
			_tracer.log("XVM '" + server.getName() + "' on '" + _host.getAddress().getHostName() + "' in UP.",
					Tracer.Level.INFO);
			// Each up event creates a new ServerHandler, which replaces any earlier one stored
			// under the same host/server key.
			new ServerHandler(server);
		}

		@Override
		public void onServerDown(Server server) {
			// A down server is only logged; its ServerHandler stays in _serverHandlers until
			// close() clears the map.
			_tracer.log("XVM '" + server.getName() + "' on '" + _host.getAddress().getHostName() + "'in DOWN.",
					Tracer.Level.INFO);
		}
	}

	/**
	 * Listens to one server. Only heartbeats produce data; the other callbacks log or do nothing.
	 */
	private final class ServerHandler implements Server.EventHandler {
		private final Server _server;
		private final String _serverKey;
		
		ServerHandler(Server server) {
			_server = server;
			// The key joins the host name (not the canonical name used for hosts) to the server
			// name: host name node1 and server vm1 give node1/vm1.
			_serverKey = server.getHost().getAddress().getHostName() + "/" + _server.getName();
			_serverHandlers.put(_serverKey, this);
			// This is set after the map entry is stored. From here on, this server's heartbeats
			// reach onHeartbeat below.
			_server.setEventHandler(this);
		}

		@Override
		public void onAppUp(App app) {
			// App up and down events are only logged; all data about apps comes from heartbeats.
			_tracer.log("App '" + app.getName() + "' in XVM '" + _server.getName() + "' is UP.", Tracer.Level.INFO);			
		}

		@Override
		public void onAppDown(App app) {
			_tracer.log("App '" + app.getName() + "' in XVM '" + _server.getName() + "' is DOWN.", Tracer.Level.INFO);		
		}

		@Override
		public void onStateChange(Server.State state) {
			_tracer.log("XVM '" + _server.getName() + "' state has changed to '" + state + "'.", Tracer.Level.INFO);						
		}
		
		/**
		 * Trace records from the server are discarded.
		 */
		@Override
		public void onTraceRecord(String record) {
		}

		@Override
		public void onHeartbeat(SrvMonHeartbeatMessage heartbeat) {
			// Any exception from processing is caught and logged as SEVERE with its stack trace,
			// so a malformed heartbeat does not escape into the server's event dispatch. Points
			// already written for that heartbeat before the failure stay in the store.
			try {
				XVMStatsCollector.this.onHeartbeat(heartbeat);
			}
			catch (Exception e) {
				StringBuilder sb = new StringBuilder();
				sb.append("Error while processing XVM heartbeat [" + e.toString() + "]\n")
				  .append("Stac Trace:\n")
				  .append(UtlThrowable.prepareStackTrace(e));
				_tracer.log(sb.toString(),Tracer.Level.SEVERE);
			}
		}
	}

	/**
	 * Used for every log line; its debug flag also gates the extra tracing in write and
	 * onHeartbeat.
	 */
	private final Tracer _tracer;
	/**
	 * Host handlers keyed by canonical host name; onHostUp consults this map so that it does not
	 * attach twice to the same Host.
	 */
	private final ConcurrentHashMap<String, HostHandler> _hostHandlers = new ConcurrentHashMap<>();
	/**
	 * Server handlers keyed by host/server. An entry is added on each server-up event, and entries
	 * are removed only when close() clears the map.
	 */
	private final ConcurrentHashMap<String, ServerHandler> _serverHandlers = new ConcurrentHashMap<>();
	/**
	 * Discovery model. It is null before open() and after close(), which is how close() knows
	 * whether there is a model to shut down.
	 */
	private Model _model;
	/**
	 * Destination of every point written by this collector; close() disposes it.
	 */
	private final PointStore _pointStore;
	
	/**
	 * Only stores its collaborators; discovery starts in open().
	 */
	public XVMStatsCollector(PointStore pointStore, Tracer tracer) {
		_pointStore = pointStore;
		_tracer = tracer;
	}

	/**
	 * Prefix for the log lines produced while heartbeats are processed.
	 */
	private final String tracePrefix() {
		return "[XVM Stats Collector] ";
	}

	/**
	 * Shorthand for the overload below with no extra tags.
	 */
	private final Point.Builder pointBuilder(String name, SrvMonAppInfo appInfo, SrvMonHeartbeatMessage heartbeat) {
		return pointBuilder(name, appInfo, heartbeat, Collections.emptyMap());
	}

	/**
	 * Every point gets the heartbeat's collection start wall time in milliseconds, plus the
	 * server's host and VM names as tags, so all points from one heartbeat share one timestamp.
	 * InfluxDB treats points with the same measurement, tag set and time as the same point. For
	 * that reason, callers that write several points to one measurement per heartbeat add a
	 * distinguishing tag such as name, bus_name or disk_root.
	 */
	private final Point.Builder pointBuilder(String name, SrvMonAppInfo appInfo, SrvMonHeartbeatMessage heartbeat, Map<String, String> extraTags) {
		Point.Builder builder = Point
			.measurement(name)
			.time(heartbeat.getCollectionStartWallTime(), TimeUnit.MILLISECONDS)
			.tag("host_name", heartbeat.getServerHostName())
			.tag("vm_name", heartbeat.getServerName())
			;
		
		// Extra tags are applied before the app tags, so an extra tag named app_name or app_state
		// would be replaced whenever appInfo is given.
		for (Map.Entry<String, String> tag : extraTags.entrySet()) {
			builder.tag(tag.getKey(),tag.getValue());
		}
		// With null appInfo, no app tags are added; this covers system, disk and pool points, and
		// app stats whose info was not found. Null enum values become the string N/A instead of
		// failing on name().
		if (appInfo != null) {
			builder.tag("app_name", appInfo.getName());
			builder.tag("app_state", appInfo.getState() != null ? appInfo.getState().name() : "N/A");
			builder.tag("app_role", appInfo.getRole() != null ? appInfo.getRole().name() : "N/A");
			builder.tag("app_ha_policy", appInfo.getHAPolicy() != null ? appInfo.getHAPolicy().name() : "N/A");
		}
		
		return builder;
	}

	/**
	 * In debug mode the point's line-protocol form is logged first. The point is saved whatever
	 * the debug flag says.
	 */
	private final void write(Point point) {
		if (_tracer.debug) {
			_tracer.log(tracePrefix() + "..."+point.lineProtocol(), Tracer.Level.DEBUG);
		}
		_pointStore.save(point);
	}
	
	/**
	 * Adds the series counters, then the interval histogram and the running histogram as separate
	 * field groups; the running group uses a running- prefix, e.g. min and running-min. Either
	 * histogram group is left out when its stats are null, so a point can carry only the counters.
	 * The method changes the builder passed in and returns that same builder; callers here use it
	 * only for its effect.
	 */
	private final Point.Builder addIntSeriesStats(SrvMonIntSeries series, Point.Builder builder) {
		builder
			.addField("points", series.getNumDataPoints())
			.addField("skipped", series.getSkippedDatapoints())
			.addField("sno", series.getLastSequenceNumber())
			;
		
		SrvMonIntHistogram computed = series.getIntervalStats();
		if (computed != null) {
			builder
				.addField("sample", computed.getSampleSize())
				.addField("min", computed.getMinimum())
				.addField("max", computed.getMaximum())
				.addField("mean", computed.getMean())
				.addField("median", computed.getMedian())
				.addField("pct75", computed.getPct75())
				.addField("pct90", computed.getPct90())
				.addField("pct99", computed.getPct99())
				.addField("pct999", computed.getPct999())
				.addField("pct9999", computed.getPct9999())
				;
		}
		
		// The same variable is reused for the running stats. The interval fields are already on
		// the builder, so this step only adds fields.
		computed = series.getRunningStats();
		if (computed != null) {
			builder
				.addField("running-sample", computed.getSampleSize())
				.addField("running-min", computed.getMinimum())
				.addField("running-max", computed.getMaximum())
				.addField("running-mean", computed.getMean())
				.addField("running-median", computed.getMedian())
				.addField("running-pct75", computed.getPct75())
				.addField("running-pct90", computed.getPct90())
				.addField("running-pct99", computed.getPct99())
				.addField("running-pct999", computed.getPct999())
				.addField("running-pct9999", computed.getPct9999())
				;
		}

		return builder;
	}

	/**
	 * Emits points in a fixed order: system, disks, pools, one application point per app, then
	 * each app's multiplexer, engine, store, bus and user stats. Each point is saved as soon as it
	 * is built. An exception midway therefore leaves the earlier points written and skips the rest
	 * of the heartbeat, and ServerHandler.onHeartbeat logs the exception.
	 */
	private final void onHeartbeat(SrvMonHeartbeatMessage heartbeat) throws Exception {
		if (_tracer.debug) {
			// In debug traces the heartbeat source is identified as host/server/pid.
			_tracer.log(tracePrefix() + "Processing heartbeat from '"+heartbeat.getServerHostName() + "/"+heartbeat.getServerName()+"/"+heartbeat.getServerPid()+"'", Tracer.Level.INFO);
		}
		
		// System
		SrvMonSysStats sysStats = heartbeat.getSysStats();
		// Without system stats, both the system point and the disk points are skipped for this
		// heartbeat.
		if (sysStats != null) {
			// All system fields go on one point, which is written at the end of this block. JIT,
			// GC and memory fields are added only when their sections are present.
			Point.Builder builder = pointBuilder("system", null, heartbeat);
			
			builder
				.addField("processors", sysStats.getAvailableProcessors())
				.addField("load_average", sysStats.getSystemLoadAverage())
				;
			
			SrvMonSysThreadStats threadStats = sysStats.getThreadStats();
			builder
				.addField("threads_count", threadStats.getThreadCount())
				.addField("threads_daemon_count", threadStats.getDaemonThreadCount())
				.addField("threads_peak_count", threadStats.getPeakThreadCount())
				;
			
			SrvMonSysJITStats jitStats = sysStats.getJitStats();
			if (jitStats != null) {
				builder
					.addField("jit_name", jitStats.getName())
					.addField("jit_time", jitStats.getTotalCompilationTime())
					;
			}

			SrvMonSysGCStats gcStats = sysStats.getGcStats();
			if (gcStats != null) {
				// Each collector adds one count field and one time field, with the collector name
				// inside the field name: a collector named Young yields gc_Young_count and
				// gc_Young_time. An empty array adds nothing.
				SrvMonSysGCCollectorStats[] collectorsStats = gcStats.getCollectorsStatsEmptyIfNull();
				for (int i = 0; i < collectorsStats.length; i++) {
					builder
						.addField("gc_"+collectorsStats[i].getCollectorName()+"_count", collectorsStats[i].getCollectionCount())
						.addField("gc_"+collectorsStats[i].getCollectorName()+"_time", collectorsStats[i].getCollectionTime())
						;
				}
			}
			
			// Heap and non-heap usage each contribute init, used, committed and max fields to the
			// same system point.
			SrvMonSysMemoryStats memoryStats = sysStats.getMemoryStats();
			if (memoryStats != null) {
				SrvMonSysMemoryUsage heapUsage = memoryStats.getHeapUsage();
				builder
					.addField("memory_heap_init", heapUsage.getInit())
					.addField("memory_heap_used", heapUsage.getUsed())
					.addField("memory_heap_committed", heapUsage.getCommitted())
					.addField("memory_heap_max", heapUsage.getMax())
					;

				SrvMonSysMemoryUsage nonHeapUsage = memoryStats.getNonHeapUsage();
				builder
					.addField("memory_non_heap_init", nonHeapUsage.getInit())
					.addField("memory_non_heap_used", nonHeapUsage.getUsed())
					.addField("memory_non_heap_committed", nonHeapUsage.getCommitted())
					.addField("memory_non_heap_max", nonHeapUsage.getMax())
					;
			}

			// The system point is written before the disk points, which go to their own
			// measurement.
			write(builder.build());

			// One system.disk point is written per disk. The points are told apart by the
			// disk_root tag because they share the heartbeat timestamp.
			XIterator<SrvMonSysDiskStats> diskStatsIterator = sysStats.getDiskStatsIterator();
			while (diskStatsIterator.hasNext()) {
				SrvMonSysDiskStats diskStats = diskStatsIterator.next();
				write(
					pointBuilder("system.disk", null, heartbeat)
					.tag("disk_root", diskStats.getRootPath())
					.addField("disk_total_space", diskStats.getTotalSpace())
					.addField("disk_usable_space", diskStats.getUsableSpace())
					.addField("disk_free_space", diskStats.getFreeSpace())
					.build()
				);
			}
		}
		
		// Pools
		XIterator<SrvMonPoolStats> poolStats = heartbeat.getPoolStatsIterator();
		// One pools point is written per pool, tagged with the pool key so that pools do not
		// collide at the shared timestamp.
		while (poolStats.hasNext()) {
			SrvMonPoolStats poolStat = poolStats.next();
			write(
				pointBuilder("pools", null, heartbeat)
				.tag("name", poolStat.getKey())
				.addField("capacity", poolStat.getCapacity())
				.addField("detached_washes", poolStat.getDetachedWashes())
				.addField("evicts", poolStat.getEvicts())
				.addField("gets", poolStat.getGets())
				.addField("growths", poolStat.getGrowths())
				.addField("hits", poolStat.getHits())
				.addField("misses", poolStat.getMisses())
				.addField("preallocated", poolStat.getPreallocated())
				.addField("puts", poolStat.getPuts())
				.addField("size", poolStat.getSize())
				.build()
			);
		}

		// Apps Info
		for (SrvMonAppInfo appInfo : heartbeat.getAppsInfoEmptyIfNull()) {
			// The app named admin is excluded here and in the stats loop below. Every other app
			// gets an application point with its version, its enum values as text or N/A, and the
			// lengths of its bus binding, client and flow arrays; these arrays are empty rather
			// than null.
			if (!appInfo.getName().equals("admin")) {
				write(pointBuilder("application", appInfo, heartbeat)
					.addField("version", appInfo.getVersion())
					.addField("role", appInfo.getRole() != null ? appInfo.getRole().name() : "N/A")
					.addField("ha_policy", appInfo.getHAPolicy() != null ? appInfo.getHAPolicy().name() : "N/A")
					.addField("state", appInfo.getState() != null ? appInfo.getState().name() : "N/A")
					.addField("ha_policy", appInfo.getHAPolicy() != null ? appInfo.getHAPolicy().name() : "N/A")
					.addField("bindings", appInfo.getBusBindingsInfoEmptyIfNull().length)
					.addField("clients", appInfo.getClientsInfoEmptyIfNull().length)
					.addField("flows", appInfo.getFlowsInfoEmptyIfNull().length)
					.build()
				);
			}
		}

		// Apps Stats
		for (SrvMonAppStats appStats : heartbeat.getAppsStatsEmptyIfNull()) {
			if (!appStats.getAppName().equals("admin")) {
				// Stats carry only the app name, so the matching info is found by a linear search
				// over the heartbeat's app infos. When none matches, appInfo stays null, and the
				// points below carry no app tags apart from those set explicitly.
				SrvMonAppInfo appInfo = null;
				for (SrvMonAppInfo candidate : heartbeat.getAppsInfoEmptyIfNull()) {
					if (candidate.getName().equals(appStats.getAppName())) {
						appInfo = candidate;
						break;
					}
				}
				
				String appName = appStats.getAppName();

				// Event Multiplexer/Disruptor
				if (appStats.getEventMultiplexerStats() != null) {
					// Disruptor and multiplexer points are emitted only when multiplexer stats
					// exist for the app.
					ISrvMonAppEventMultiplexerStats mxStats = appStats.getEventMultiplexerStats();
					
					SrvMonDisruptorStats disruptorStats = mxStats.getDisruptorStats();
					// Claim and wait strategies are written as enum names when present, and as N/A
					// otherwise.
					write(
						pointBuilder("application.disruptor", appInfo, heartbeat)
						.addField("capacity", disruptorStats.getCapacity())
						.addField("remaining", disruptorStats.getRemaining())
						.addField("claim_strategy", disruptorStats.hasClaimStrategy() ? disruptorStats.getClaimStrategy().name() : "N/A")
						.addField("wait_strategy", disruptorStats.hasWaitStrategy() ? disruptorStats.getWaitStrategy().name() : "N/A")
						.build()
					);
					// The disruptor's offer-to-poll series is written only when present, as its
					// own latency point.
					if (disruptorStats.getOfferToPollLatencies() != null) {
						// The explicit app_name tag keeps this point attributable to the app even
						// when appInfo is null. When appInfo is present, it sets the same value
						// again.
						Point.Builder builder = pointBuilder("application.disruptor.latencies", appInfo, heartbeat).tag("app_name", appName);
						addIntSeriesStats(disruptorStats.getOfferToPollLatencies(), builder);
						write(builder.build());
					}
					
					write(
						pointBuilder("application.multiplexer", appInfo, heartbeat)
						.addField("last_decongested", mxStats.getLastDecongested())
						.addField("max_concurrency", mxStats.getMaxConcurrency())
						.addField("schedule_queue_size", mxStats.getScheduleQueueSize())
						.build()
					);
				}

				// Engine Stats
			    if (appStats.getEngineStats() != null) {
				    // Engine stats feed five measurements (events, flows, messages, transaction
				    // and backup), plus one latency point for each series that is present.
				    SrvMonAppEngineStats engineStats = appStats.getEngineStats();
				    write(pointBuilder("application.events",appInfo,heartbeat)
				       .addField("rcvd", engineStats.getNumEventsRcvd())
				       .addField("proc", engineStats.getNumEventsProcessed())
				       .build());

				    write(pointBuilder("application.flows",appInfo,heartbeat)
				           .addField("count", engineStats.getNumFlows())
				           .build());


				    // out_value is derived as best-effort sends plus guaranteed sends: 40
				    // best-effort and 60 guaranteed give 100.
				    write(pointBuilder("application.messages",appInfo,heartbeat)
				            .addField("in_best_effort", engineStats.getNumMsgsRcvdBestEffort())
				            .addField("in_guaranteed", engineStats.getNumMsgsRcvdGuaranteed())
				            .addField("in_proc_complete", engineStats.getNumFlowEventsProcComplete())
				            .addField("in_proc_fail", engineStats.getNumFlowEventsProcFail())
				            .addField("in_proc_success", engineStats.getNumFlowEventsProcSuccess())
				            .addField("in_dups", engineStats.getNumDupMsgsRcvd())
				            .addField("in_filtered", engineStats.getNumMsgsFiltered())
				            .addField("in_sourced", engineStats.getNumMsgsSourced())
				            .addField("in_value", engineStats.getNumFlowEventsRcvd())
				            .addField("out_best_effort", engineStats.getNumMsgsSentBestEffort())
				            .addField("out_guaranteed", engineStats.getNumMsgsSentGuaranteed())
				            .addField("out_resent", engineStats.getNumMsgsResent())
				            .addField("out_sno", engineStats.getOutboundSno())
                            .addField("out_stable_sno", engineStats.getOutboundStableSno())
				            .addField("out_value", engineStats.getNumMsgsSentBestEffort() + engineStats.getNumMsgsSentGuaranteed())
				            .build());

				    // inflight is commits started minus commits completed: 120 started and 117
				    // completed give 3. events_per_commit divides completed flow events by commits
				    // started and falls back to 0 when no commit has started, which avoids
				    // dividing by zero; 1000 events over 250 commits give 4.
				    write(pointBuilder("application.transaction",appInfo,heartbeat)
				            .addField("count", engineStats.getNumTransactions())
                            .addField("started", engineStats.getNumCommitsStarted())
                            .addField("completed", engineStats.getNumCommitsCompleted())
                            .addField("rollbacks", engineStats.getNumRollbacks())
                            .addField("inflight", engineStats.getNumCommitsStarted() - engineStats.getNumCommitsCompleted())
                            .addField("store_commits_started", engineStats.getNumStoreCommitsStarted())
                            .addField("store_commits_completed", engineStats.getNumStoreCommitsCompleted())
                            .addField("store_commit_queue_completion_size", engineStats.getStoreCommitCompletionQueueSize())
                            .addField("send_commits_started", engineStats.getNumSendCommitsStarted())
                            .addField("send_commits_completed", engineStats.getNumSendCommitsCompleted())
                            .addField("send_commit_queue_completion_size", engineStats.getSendCommitCompletionQueueSize())
                            .addField("events_per_commit", engineStats.getNumCommitsStarted() == 0 ? 0 : engineStats.getNumFlowEventsProcComplete() / engineStats.getNumCommitsStarted())
				            .build());

                    // Backup outbound queue sizes form a separate application.backup point.
                    write(pointBuilder("application.backup",appInfo,heartbeat)
                            .addField("outbound_queue_size", engineStats.getBackupOutboundQueueSize())
                            .addField("outbound_log_queue_size", engineStats.getBackupOutboundLogQueueSize())
                            .build());

				    // Each engine latency series that is present becomes its own
				    // application.transaction.latencies point, told apart by the name tag. Series
				    // that are null produce no point.
				    if (engineStats.getCommitEpilogueLatencies() != null) {
	                    Point.Builder builder = pointBuilder("application.transaction.latencies", appInfo, heartbeat).tag("name","CommitEpilogue");
	                    addIntSeriesStats(engineStats.getCommitEpilogueLatencies(), builder);
	                    write(builder.build());
					}
					if (engineStats.getCommitFullLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.transaction.latencies", appInfo, heartbeat).tag("name","CommitFull");
                        addIntSeriesStats(engineStats.getCommitFullLatencies(), builder);
                        write(builder.build());

                    }
					if (engineStats.getCommitPrologueLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.transaction.latencies", appInfo, heartbeat).tag("name","CommitPrologue");
                        addIntSeriesStats(engineStats.getCommitPrologueLatencies(), builder);
                        write(builder.build());

                    }
					if (engineStats.getCommitSendLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.transaction.latencies", appInfo, heartbeat).tag("name","CommitSend");
                        addIntSeriesStats(engineStats.getCommitSendLatencies(), builder);
                        write(builder.build());

                    }
					if (engineStats.getCommitStartLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.transaction.latencies", appInfo, heartbeat).tag("name","CommitStart");
                        addIntSeriesStats(engineStats.getCommitStartLatencies(), builder);
                        write(builder.build());

                    }
					if (engineStats.getCommitStoreLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.transaction.latencies", appInfo, heartbeat).tag("name","CommitStore");
                        addIntSeriesStats(engineStats.getCommitStoreLatencies(), builder);
                        write(builder.build());

                    }
					if (engineStats.getCommitTransitionLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.transaction.latencies", appInfo, heartbeat).tag("name","CommitTransition");
                        addIntSeriesStats(engineStats.getCommitTransitionLatencies(), builder);
                        write(builder.build());

                    }
					if (engineStats.getInAckLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.transaction.latencies", appInfo, heartbeat).tag("name","InAck");
                        addIntSeriesStats(engineStats.getInAckLatencies(), builder);
                        write(builder.build());

                    }
					if (engineStats.getInOutLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.transaction.latencies", appInfo, heartbeat).tag("name","InOut");
                        addIntSeriesStats(engineStats.getInOutLatencies(), builder);
                        write(builder.build());

                    }
					if (engineStats.getMsgFilteringLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.transaction.latencies", appInfo, heartbeat).tag("name","MsgFiltering");
                        addIntSeriesStats(engineStats.getMsgFilteringLatencies(), builder);
                        write(builder.build());

                    }
					if (engineStats.getMsgPreProcLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.transaction.latencies", appInfo, heartbeat).tag("name","MsgPreProc");
                        addIntSeriesStats(engineStats.getMsgPreProcLatencies(), builder);
                        write(builder.build());

                    }
					if (engineStats.getMsgProcessingLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.transaction.latencies", appInfo, heartbeat).tag("name","MsgProcessing");
                        addIntSeriesStats(engineStats.getMsgProcessingLatencies(), builder);
                        write(builder.build());

                    }
					if (engineStats.getMsgSendCoreLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.transaction.latencies", appInfo, heartbeat).tag("name","MsgSendCore");
                        addIntSeriesStats(engineStats.getMsgSendCoreLatencies(), builder);
                        write(builder.build());

                    }
					if (engineStats.getMsgSendLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.transaction.latencies", appInfo, heartbeat).tag("name","MsgSend");
                        addIntSeriesStats(engineStats.getMsgSendLatencies(), builder);
                        write(builder.build());

                    }
					// The three transaction leg timings go to the same measurement as the
					// latencies, under the names TransactionLeg1 to TransactionLeg3.
					if (engineStats.getTransactionLeg1ProcessingTimes() != null) {
                        Point.Builder builder = pointBuilder("application.transaction.latencies", appInfo, heartbeat).tag("name","TransactionLeg1");
                        addIntSeriesStats(engineStats.getTransactionLeg1ProcessingTimes(), builder);
                        write(builder.build());

                    }
					if (engineStats.getTransactionLeg2ProcessingTimes() != null) {
                        Point.Builder builder = pointBuilder("application.transaction.latencies", appInfo, heartbeat).tag("name","TransactionLeg2");
                        addIntSeriesStats(engineStats.getTransactionLeg2ProcessingTimes(), builder);
                        write(builder.build());

                    }
					if (engineStats.getTransactionLeg3ProcessingTimes() != null) {
                        Point.Builder builder = pointBuilder("application.transaction.latencies", appInfo, heartbeat).tag("name","TransactionLeg3");
                        addIntSeriesStats(engineStats.getTransactionLeg3ProcessingTimes(), builder);
                        write(builder.build());

                    }
				}
				
				// Store Binding Stats
				if (appStats.getStoreBindingStats() != null) {
					// The store point records state, role and ICR role as names or N/A, depending
					// on the has-checks, alongside size and commit counters.
					SrvMonAppStoreBindingStats storeStats = appStats.getStoreBindingStats();
					write(pointBuilder("application.store", appInfo, heartbeat)
				            .addField("state", storeStats.hasState() ? storeStats.getState().name() : "N/A")
				            .addField("role", storeStats.hasRole() ? storeStats.getRole().name() : "N/A")
				            .addField("icr_role", storeStats.hasICRRole() ? storeStats.getICRRole().name() : "N/A")
				            .addField("size", storeStats.getSize())
				            .addField("commit_completions_received", storeStats.getNumCommitCompletionsReceived())
				            .addField("commit_completions_sent", storeStats.getNumCommitCompletionsSent())
				            .addField("commit_entries_rcvd", storeStats.getNumCommitEntriesReceived())
				            .addField("commit_entries_sent", storeStats.getNumCommitEntriesSent())
				            .addField("commit_commits_rcvd", storeStats.getNumCommitsReceived())
				            .addField("commit_commits_sent", storeStats.getNumCommitsSent())
				            .build());

					// Store series go to application.store.latencies, one point per present
					// series, keyed by name. CommitQueueSize uses the same measurement and field
					// layout as the latency series.
					if (storeStats.getCommitQueueSize() != null) {
	                    Point.Builder builder = pointBuilder("application.store.latencies", appInfo, heartbeat).tag("name","CommitQueueSize");
	                    addIntSeriesStats(storeStats.getCommitQueueSize(), builder);
	                    write(builder.build());

					}
					if (storeStats.getCommitLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.store.latencies", appInfo, heartbeat).tag("name","Commit");
                        addIntSeriesStats(storeStats.getCommitLatencies(), builder);
                        write(builder.build());

                    }
					if (storeStats.getDeserializeLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.store.latencies", appInfo, heartbeat).tag("name","Deserialize");
                        addIntSeriesStats(storeStats.getDeserializeLatencies(), builder);
                        write(builder.build());

                    }
					if (storeStats.getIcrSendLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.store.latencies", appInfo, heartbeat).tag("name","IcrSend");
                        addIntSeriesStats(storeStats.getIcrSendLatencies(), builder);
                        write(builder.build());

                    }
					if (storeStats.getIndexLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.store.latencies", appInfo, heartbeat).tag("name","Index");
                        addIntSeriesStats(storeStats.getIndexLatencies(), builder);
                        write(builder.build());

                    }
					if (storeStats.getPersistLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.store.latencies", appInfo, heartbeat).tag("name","Persist");
                        addIntSeriesStats(storeStats.getPersistLatencies(), builder);
                        write(builder.build());

                    }
					if (storeStats.getSerializeLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.store.latencies", appInfo, heartbeat).tag("name","Serialize");
                        addIntSeriesStats(storeStats.getSerializeLatencies(), builder);
                        write(builder.build());

                    }
					if (storeStats.getSerializeToPersistLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.store.latencies", appInfo, heartbeat).tag("name","SerializeToPersist");
                        addIntSeriesStats(storeStats.getSerializeToPersistLatencies(), builder);
                        write(builder.build());

                    }
					if (storeStats.getSerializeToWireLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.store.latencies", appInfo, heartbeat).tag("name","SerializeToWire");
                        addIntSeriesStats(storeStats.getSerializeToWireLatencies(), builder);
                        write(builder.build());

                    }
					if (storeStats.getWireLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.store.latencies", appInfo, heartbeat).tag("name","Wire");
                        addIntSeriesStats(storeStats.getWireLatencies(), builder);
                        write(builder.build());

                    }
					if (storeStats.getWireToDeserializeLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.store.latencies", appInfo, heartbeat).tag("name","WireToDeserialize");
                        addIntSeriesStats(storeStats.getWireToDeserializeLatencies(), builder);
                        write(builder.build());

                    }

				    // Persister
				    if (storeStats.getPersisterStats() != null) {
				    	// Persister stats produce a counter point. When the persister has a
				    	// disruptor, they also produce a disruptor point and an OfferToPoll
				    	// latency point under the application.store.persister measurements.
				    	SrvMonAppStoreBindingPersisterStats persisterStats = storeStats.getPersisterStats();
                        write(pointBuilder("application.store.persister", appInfo, heartbeat)
                                .addField("detached", persisterStats.getDetachedPersist())
                                .addField("commits", persisterStats.getNumCommits())
                                .addField("puts", persisterStats.getNumPutsRecorded())
                                .addField("removes", persisterStats.getNumRemovesRecorded())
                                .addField("sends", persisterStats.getNumSendsRecorded())
                                .addField("updates", persisterStats.getNumUpdatesRecorded())
                                .build());

                        if (persisterStats.getDisruptorStats() != null) {
                        	SrvMonDisruptorStats dStats = persisterStats.getDisruptorStats();
                            write(
                				pointBuilder("application.store.persister.disruptor", appInfo, heartbeat)
                				.addField("capacity", dStats.getCapacity())
                				.addField("remaining", dStats.getRemaining())
                				.addField("claim_strategy", dStats.hasClaimStrategy() ? dStats.getClaimStrategy().name() : "N/A")
                				.addField("wait_strategy", dStats.hasWaitStrategy() ? dStats.getWaitStrategy().name() : "N/A")
                				.build()
                			);
                            if (dStats.getOfferToPollLatencies() != null) {
                            	Point.Builder builder = pointBuilder("application.store.persister.latencies", appInfo, heartbeat).tag("name","OfferToPoll");
                            	addIntSeriesStats(dStats.getOfferToPollLatencies(), builder);
                            	write(builder.build());
    						}
                        }
				    }

                    // ICR Sender
				    if (storeStats.getICRSenderStats() != null) {
				    	// The ICR sender block follows the same pattern as the persister, with
				    	// icr_sender measurements.
				    	SrvMonAppStoreBindingICRSenderStats icrSenderStats = storeStats.getICRSenderStats();
                        write(pointBuilder("application.store.icr_sender", appInfo, heartbeat)
                                .addField("detached", icrSenderStats.getDetachedSend())
                                .addField("commits", icrSenderStats.getNumCommits())
                                .addField("puts", icrSenderStats.getNumPutsRecorded())
                                .addField("removes", icrSenderStats.getNumRemovesRecorded())
                                .addField("sends", icrSenderStats.getNumSendsRecorded())
                                .addField("updates", icrSenderStats.getNumUpdatesRecorded())
                                .build());

                        if (icrSenderStats.getDisruptorStats() != null) {
                        	SrvMonDisruptorStats dStats = icrSenderStats.getDisruptorStats();
                            write(
                				pointBuilder("application.store.icr_sender.disruptor", appInfo, heartbeat)
                				.addField("capacity", dStats.getCapacity())
                                .addField("remaining", dStats.getRemaining())
                                .addField("claim_strategy", dStats.hasClaimStrategy() ? dStats.getClaimStrategy().name() : "N/A")
                                .addField("wait_strategy", dStats.hasWaitStrategy() ? dStats.getWaitStrategy().name() : "N/A")
                				.build()
                			);
                            if (dStats.getOfferToPollLatencies() != null) {
                            	Point.Builder builder = pointBuilder("application.store.icr_sender.latencies", appInfo, heartbeat).tag("name","OfferToPoll");
                            	addIntSeriesStats(dStats.getOfferToPollLatencies(), builder);
                            	write(builder.build());
    						}
                        }
				    }
				}

			    // Bus Binding stats
                XIterator<SrvMonAppBusBindingStats> busBindingStatsIterator = appStats.getBusBindingStatsIterator();
                // Bus bindings flagged internal are skipped, so only non-internal bindings produce
                // points. Every bus point, including disruptor and latency points, carries the
                // bus_name tag so that one app's bindings stay separate at the same timestamp.
                while (busBindingStatsIterator.hasNext()) {
                	SrvMonAppBusBindingStats busStats = busBindingStatsIterator.next();
                	if (busStats.getInternal()) {
                		continue;
                	}

                    write(
            			pointBuilder("application.bus", appInfo, heartbeat)
                        .tag("bus_name", busStats.getBusBindingName())
                        .addField("internal", busStats.getInternal())
                        .addField("detached_commmit", busStats.getDetachedCommit())
                        .addField("commits", busStats.getNumCommits())
                        .addField("rollbacks", busStats.getNumRollbacks())
                        .addField("failures", busStats.getNumBindingFailures())
                        .addField("channels_up", busStats.getNumChannelsUp())
                        .addField("clients", busStats.getNumClients())
                        .addField("msgs_rcvd", busStats.getNumMsgsRcvd())
                        .addField("msgs_sent", busStats.getNumMsgsSent())
                        .addField("stability_rcvd", busStats.getNumStabilityRcvd())
                        .addField("msgs_enqueued", busStats.getNumMsgsEnqueued())
                        .addField("msgs_flushed_async", busStats.getNumMsgsFlushedAsync())
                        .addField("msgs_flushed_sync", busStats.getNumMsgsFlushedSync())
                        .addField("async_flush_completions", busStats.getNumAsyncFlushCompletions())
                        .addField("async_flushes", busStats.getNumFlushesAsync())
                        .addField("sync_flushes", busStats.getNumFlushesSync())
                        .addField("rcvd_batches", busStats.getNumMsgBatchesRcvd())
                        .addField("rcvd_batch_msgs", busStats.getNumMsgsInBatchesRcvd())
                        .addField("acks_sent", busStats.getNumAcksSent())
                        .addField("packets_rcvd", busStats.getNumPacketsRcvd())
                        .addField("stability_batches_rcvd", busStats.getNumStabilityBatchesRcvd())
                        .addField("stability_rcvd_in_batches", busStats.getNumStabilityInBatchesRcvd())
                        .build()
                    );
                    
			        // The binding's disruptor point goes to application.bus.disruptor. Its
			        // OfferToPoll series, when present, goes to
			        // application.bus.disruptor.latencies, tagged with both bus_name and name.
			        if (busStats.getDisruptorStats() != null) {
                    	SrvMonDisruptorStats dStats = busStats.getDisruptorStats();
                        write(
                        	pointBuilder("application.bus.disruptor", appInfo, heartbeat)
                    		.tag("bus_name", busStats.getBusBindingName())
                    		.addField("capacity", dStats.getCapacity())
                            .addField("remaining", dStats.getRemaining())
                            .addField("claim_strategy", dStats.hasClaimStrategy() ? dStats.getClaimStrategy().name() : "N/A")
                            .addField("wait_strategy", dStats.hasWaitStrategy() ? dStats.getWaitStrategy().name() : "N/A")
                    		.build()
                		);
                        if (dStats.getOfferToPollLatencies() != null) {
                        	Point.Builder builder = pointBuilder("application.bus.disruptor.latencies", appInfo, heartbeat).tag("bus_name", busStats.getBusBindingName()).tag("name","OfferToPoll");
                        	addIntSeriesStats(dStats.getOfferToPollLatencies(), builder);
                        	write(builder.build());
    					}
                    }

                    // The remaining bus series are written to application.bus.latencies, one point
                    // per present series, identified by bus_name and name.
                    if (busStats.getCreateToSendLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.bus.latencies", appInfo, heartbeat).tag("bus_name", busStats.getBusBindingName()).tag("name","CreateToSend");
                        addIntSeriesStats(busStats.getCreateToSendLatencies(), builder);
                        write(builder.build());

                    }
                    if (busStats.getDeserializeLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.bus.latencies", appInfo, heartbeat).tag("bus_name", busStats.getBusBindingName()).tag("name","Deserialize");
                        addIntSeriesStats(busStats.getDeserializeLatencies(), builder);
                        write(builder.build());

                    }
                    if (busStats.getDeserializeToReceiveLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.bus.latencies", appInfo, heartbeat).tag("bus_name", busStats.getBusBindingName()).tag("name","DeserializeToReceive");
                        addIntSeriesStats(busStats.getDeserializeToReceiveLatencies(), builder);
                        write(builder.build());

                    }
                    if (busStats.getOriginToReceiveLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.bus.latencies", appInfo, heartbeat).tag("bus_name", busStats.getBusBindingName()).tag("name","OriginToReceive");
                        addIntSeriesStats(busStats.getOriginToReceiveLatencies(), builder);
                        write(builder.build());

                    }
                    if (busStats.getSendToSerializeLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.bus.latencies", appInfo, heartbeat).tag("bus_name", busStats.getBusBindingName()).tag("name","SendToSerialize");
                        addIntSeriesStats(busStats.getSendToSerializeLatencies(), builder);
                        write(builder.build());

                    }
                    if (busStats.getSerializeLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.bus.latencies", appInfo, heartbeat).tag("bus_name", busStats.getBusBindingName()).tag("name","Serialize");
                        addIntSeriesStats(busStats.getSerializeLatencies(), builder);
                        write(builder.build());

                    }
                    if (busStats.getSerializeToWireLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.bus.latencies", appInfo, heartbeat).tag("bus_name", busStats.getBusBindingName()).tag("name","SerializeToWire");
                        addIntSeriesStats(busStats.getSerializeToWireLatencies(), builder);
                        write(builder.build());

                    }
                    if (busStats.getWireToDeserializeLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.bus.latencies", appInfo, heartbeat).tag("bus_name", busStats.getBusBindingName()).tag("name","WireToDeserialize");
                        addIntSeriesStats(busStats.getWireToDeserializeLatencies(), builder);
                        write(builder.build());

                    }
                    if (busStats.getWireToWireLatencies() != null) {
                        Point.Builder builder = pointBuilder("application.bus.latencies", appInfo, heartbeat).tag("bus_name", busStats.getBusBindingName()).tag("name","WireToWire");
                        addIntSeriesStats(busStats.getWireToWireLatencies(), builder);
                        write(builder.build());

                    }
                }

                // User Stats
                if (appStats.getUserStats() != null) {
                    // A single builder serves every gauge. Each pass sets the name tag and a value
                    // field, then builds and writes a point from the builder's current contents.
                    Point.Builder builder = pointBuilder("application.user.gauge", appInfo, heartbeat);
                    
                    // Gauges
                    for (SrvMonUserGaugeStat gaugeStat : appStats.getUserStats().getGaugesEmptyIfNull()) {
                    	builder.tag("name", gaugeStat.getName());
                    	// Which getter supplies the value, and so the field's Java type, is chosen
                    	// by the gauge's declared type. The default branch adds no value in that
                    	// pass.
                    	switch (gaugeStat.getGuageType()) {
	                    	case BOOLEAN:
	                    		builder.addField("value",gaugeStat.getBooleanValue());
	            				break;
	                    	case BYTE:
	                    		builder.addField("value",gaugeStat.getByteValue());
	            				break;
	                    	case CHAR:
	                    		builder.addField("value",gaugeStat.getCharValue());
	            				break;
	                    	case DOUBLE:
	                    		builder.addField("value",gaugeStat.getDoubleValue());
	            				break;
	                    	case FLOAT:
	                    		builder.addField("value",gaugeStat.getFloatValue());
	            				break;
	                    	case INT:
	                    		builder.addField("value",gaugeStat.getIntValue());
	            				break;
	                    	case LONG:
	                    		builder.addField("value",gaugeStat.getLongValue());
	            				break;
	                    	case SHORT:
	                    		builder.addField("value",gaugeStat.getShortValue());
	            				break;
	                    	case STRING:
	                    		builder.addField("value",gaugeStat.getStringValue());
	            				break;
	                    	default:
	            				break;
                    	}
                        write(builder.build());
                    }

                    // Counters
                    for (SrvMonUserCounterStat counterStat : appStats.getUserStats().getCountersEmptyIfNull()) {
                    	// Each counter becomes its own application.user.counter point, tagged by
                    	// name and holding the count.
                    	write(pointBuilder("application.user.counter", appInfo, heartbeat)
                    			.tag("name", counterStat.getName())
                    			.addField("value", counterStat.getCount())
                    			.build());
                    }
                    
                    // Series Stats
                    for (SrvMonUserSeriesStat seriesStat : appStats.getUserStats().getSeriesEmptyIfNull()) {
                    	// Only INT series are exported, through addIntSeriesStats on an
                    	// application.user.series point. Any other series type is logged as a
                    	// warning and produces no point.
                    	switch (seriesStat.getSeriesType()) {
	                    	case INT: {
	                    		SrvMonIntSeries series = seriesStat.getIntSeries();
	                    		Point.Builder seriesBuilder = pointBuilder("application.user.series", appInfo, heartbeat).tag("name", seriesStat.getName());
	                    		addIntSeriesStats(series, seriesBuilder);
	                    		write(seriesBuilder.build());
	                    		break;
	                    	}
	                    	default: {
	                    		_tracer.log(tracePrefix()+"Unsupported series type '"+seriesStat.getSeriesType()+"' for stat ' "+seriesStat.getName()+"'", Tracer.Level.WARNING);
	                    		break;
	                    	}
                    	}
                    }
                }
			}
		}
    }

	/**
	 * Joins discovery by opening a new Model whose name carries a random UUID, so each collector
	 * instance registers under a distinct name. The host handler is installed after the model
	 * opens and before existing hosts are replayed, so hosts known at startup and hosts discovered
	 * later both get a HostHandler. onHostUp's identity check stops a host seen both ways from
	 * being attached twice. Returns this so the call can be chained after construction.
	 */
	public final XVMStatsCollector open() throws Exception {
		_tracer.log("Joining discovery network [" + DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "]...", Tracer.Level.INFO);

		_model = new Model("LuminoAgent-" + UUID.randomUUID().toString(), _tracer);
		_model.open();

		HostCollectionHandler hostCollectionHandler = new HostCollectionHandler();
		_model.getHostCollection().setEventHandler(hostCollectionHandler);
		for (Host h : _model.getHostCollection().getHosts()) {
			hostCollectionHandler.onHostUp(h);
		}
		return this;
	}

	/**
	 * Detaches the host collection handler before closing the model, so host events stop reaching
	 * this collector. It then drops all handlers and disposes the point store. The model part is
	 * skipped when open() was never called or close() already ran.
	 */
	public final void close() {
		if (_model != null) {
			_model.getHostCollection().setEventHandler(null);
			_model.close();
			_model = null;
		}
		
		_hostHandlers.clear();
		_serverHandlers.clear();
		_pointStore.dispose();
	}
}
