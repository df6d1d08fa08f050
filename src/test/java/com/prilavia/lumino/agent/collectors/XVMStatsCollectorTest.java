/*
 * Integration tests that push heartbeats through XVMStatsCollector and InfluxDBPointStore into a
 * live InfluxDB and read the result back with InfluxQL. setUp checks the server answers, then sets
 * the InfluxDB URL, database name and discovery folder as XRuntime properties before any collector
 * is built. Each test calls collect, which writes discovery/xvm-a.json with a heartbeat, opens the
 * collector, polls until a chosen measurement appears or five seconds pass, and closes it. The
 * assertions then read measurements and single rows through measurements, one and rows. tearDown
 * drops the database, so every test starts with no measurements.
 */
package com.prilavia.lumino.agent.collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.prilavia.ci.XRuntime;
import com.prilavia.lumino.agent.AgentFixture;
import com.prilavia.lumino.agent.ports.pointstore.influx.InfluxDBPointStore;
import com.prilavia.lumino.agent.service.AgentConfig;
import com.prilavia.trace.Tracer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.influxdb.InfluxDB;
import org.influxdb.InfluxDBFactory;
import org.influxdb.dto.Query;
import org.influxdb.dto.QueryResult;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Heartbeats from a discovery folder reach the InfluxDB that .ci/run starts on 127.0.0.1:8086,
 * through the collector and the point store that the service uses, into a database of the test's.
 */
public class XVMStatsCollectorTest {

    private static final String URL = "http://127.0.0.1:8086";
    private static final String DB = "lumino_collector_test";

    /**
     * One statistics series reused wherever FULL has #S (disruptor latencies, commit latencies and
     * the user series), so pct99 9, running mean 5.5 and 10 points show up in several
     * measurements.
     */
    private static final String SERIES = "{'numDataPoints': 10, 'lastSequenceNumber': 12,"
        + "'intervalStats': {'sampleSize': 10, 'minimum': 1, 'maximum': 9, 'mean': 4.5, 'pct99': 9},"
        + "'runningStats': {'sampleSize': 40, 'mean': 5.5}}";

    /**
     * A full heartbeat: the admin app has info and engine stats, and orders has every stats block;
     * the #S replacement is done once when the class loads.
     */
    private static final String FULL = ("{'serverHostName': 'node1', 'serverName': 'xvm-a', 'collectionStartWallTime': 1700000000000,"
        + "'sysStats': {'availableProcessors': 2, 'threadStats': {'threadCount': 30, 'daemonThreadCount': 20, 'peakThreadCount': 31},"
        + "  'jitStats': {'name': 'C2', 'totalCompilationTime': 700},"
        + "  'gcStats': {'collectorsStats': [{'collectorName': 'Young', 'collectionCount': 3, 'collectionTime': 12}]},"
        + "  'memoryStats': {'heapUsage': {'used': 64, 'max': 256}, 'nonHeapUsage': {'used': 16}},"
        + "  'diskStats': [{'rootPath': '/', 'totalSpace': 100, 'freeSpace': 70}]},"
        + "'poolStats': [{'key': 'orders.pool', 'capacity': 64, 'hits': 9}],"
        + "'appsInfo': [{'name': 'admin', 'version': '1', 'state': 'Started'},"
        + "  {'name': 'orders', 'version': '2.1', 'state': 'Started', 'role': 'Primary', 'haPolicy': 'EventSourcing', 'busBindingsInfo': [{}]}],"
        + "'appsStats': [{'appName': 'admin', 'engineStats': {'numFlowEventsProcSuccess': 1}},"
        + "  {'appName': 'orders',"
        + "  'eventMultiplexerStats': {'disruptorStats': {'capacity': 1024, 'remaining': 1000, 'claimStrategy': 'SingleThreaded',"
        + "    'offerToPollLatencies': #S}, 'maxConcurrency': 1},"
        + "  'engineStats': {'numFlowEventsProcFail': 2, 'numFlowEventsProcSuccess': 7, 'numCommitsStarted': 4, 'commitFullLatencies': #S},"
        + "  'storeBindingStats': {'state': 'Open', 'role': 'Primary', 'size': 5, 'persisterStats': {'numPutsRecorded': 5}},"
        + "  'busBindingStats': [{'busBindingName': 'loopback', 'internal': true}, {'busBindingName': 'market', 'numMsgsSent': 11}],"
        + "  'userStats': {'gauges': [{'name': 'open_orders', 'gaugeType': 'INT', 'intValue': 3}],"
        + "    'counters': [{'name': 'rejects', 'count': 4}],"
        + "    'series': [{'name': 'fill_time', 'seriesType': 'INT', 'intSeries': #S}]}}]}").replace("#S", SERIES);

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    private InfluxDB influx;

    @Before
    public void setUp() {
        // Connected into a local first and stored in the field only after ping succeeds, so with
        // no server the field stays null and tearDown skips the drop and close.
        InfluxDB influx = InfluxDBFactory.connect(URL);
        try {
            influx.ping();
        } catch (RuntimeException e) {
            // Fails the test with a hint on how to get a server instead of letting each test fail
            // on a query.
            throw new AssertionError("No InfluxDB at " + URL + ": run the tests through `bash .ci/run`, which starts one", e);
        }
        this.influx = influx;
        XRuntime.getProps().setProperty("lumino.agent.influx.url", URL);
        XRuntime.getProps().setProperty("lumino.agent.influx.dbname", DB);
        // Points discovery into this test's temporary folder, which collect fills with xvm-a.json.
        XRuntime.getProps().setProperty("nv.discovery.descriptor", tmp.getRoot().toPath().resolve("discovery").toString());
    }

    @After
    public void tearDown() {
        XRuntime.getProps().remove("lumino.agent.influx.url");
        XRuntime.getProps().remove("lumino.agent.influx.dbname");
        // Reached with a null field when setUp failed at the ping, which leaves nothing to drop or
        // close.
        if (influx == null) {
            return;
        }
        // Dropping the test database removes all measurements this test wrote.
        influx.query(new Query("DROP DATABASE \"" + DB + "\"", null, true));
        influx.close();
    }

    @Test
    public void aHeartbeatBecomesItsMeasurementsWithTheirTagsAndFields() throws Exception {
        // Waits on application.user.series, which SHOW MEASUREMENTS sorts last among the
        // measurements FULL produces.
        collect(FULL, "application.user.series");
        // The expected list is in the name order InfluxDB gives for SHOW MEASUREMENTS.
        assertEquals("[application, application.backup, application.bus, application.disruptor, application.disruptor.latencies,"
            + " application.events, application.flows, application.messages, application.multiplexer, application.store,"
            + " application.store.persister, application.transaction, application.transaction.latencies,"
            + " application.user.counter, application.user.gauge, application.user.series, pools, system, system.disk]",
            measurements().toString());

        Map<String, Object> system = one("system");
        assertEquals("node1", system.get("host_name"));
        assertEquals("xvm-a", system.get("vm_name"));
        // Numeric fields come back from InfluxDB as doubles, so the heartbeat's threadCount 30
        // reads as 30.0.
        assertEquals(30.0, system.get("threads_count"));
        assertEquals("C2", system.get("jit_name"));
        // The field name is built from the collector name: collectorName 'Young' with
        // collectionCount 3 gives gc_Young_count = 3.0.
        assertEquals(3.0, system.get("gc_Young_count"));
        assertEquals(64.0, system.get("memory_heap_used"));
        assertEquals("/", one("system.disk").get("disk_root"));
        assertEquals(70.0, one("system.disk").get("disk_free_space"));
        assertEquals("orders.pool", one("pools").get("name"));
        assertEquals(9.0, one("pools").get("hits"));

        Map<String, Object> app = one("application");
        // bindings is 1.0 because orders lists one (empty) entry in busBindingsInfo; one() also
        // proves only the orders app wrote an application row.
        assertEquals(Arrays.asList("orders", "Started", "Primary", "EventSourcing", "2.1", 1.0),
            Arrays.asList(app.get("app_name"), app.get("app_state"), app.get("app_role"), app.get("app_ha_policy"), app.get("version"), app.get("bindings")));
        assertEquals("SingleThreaded", one("application.disruptor").get("claim_strategy"));
        // The heartbeat gives no wait strategy, and the collector writes the placeholder "N/A" in
        // its place.
        assertEquals("N/A", one("application.disruptor").get("wait_strategy"));
        assertEquals(9.0, one("application.disruptor.latencies").get("pct99"));
        // commitFullLatencies is written as a latency row named CommitFull, with the SERIES
        // running mean 5.5.
        assertEquals("CommitFull", one("application.transaction.latencies").get("name"));
        assertEquals(5.5, one("application.transaction.latencies").get("running-mean"));
        assertEquals("Open", one("application.store").get("state"));
        assertEquals(5.0, one("application.store.persister").get("puts"));
        // one() needs exactly one row, so the internal loopback binding writes no bus point and
        // only market remains.
        assertEquals("market", one("application.bus").get("bus_name"));
        assertEquals(11.0, one("application.bus").get("msgs_sent"));
        assertEquals(Arrays.asList("open_orders", 3.0), Arrays.asList(one("application.user.gauge").get("name"), one("application.user.gauge").get("value")));
        assertEquals(4.0, one("application.user.counter").get("value"));
        assertEquals(10.0, one("application.user.series").get("points"));
    }

    @Test
    public void adminIsLeftOutAndInProcSuccessCarriesTheSuccessCount() throws Exception {
        collect(FULL, "application.user.series");
        TreeSet<Object> appNames = new TreeSet<>();
        // SHOW TAG VALUES returns rows with key and value columns; collecting the values across
        // all measurements shows admin was never written.
        for (Map<String, Object> row : rows("SHOW TAG VALUES WITH KEY = \"app_name\"")) {
            appNames.add(row.get("value"));
        }
        assertEquals("[orders]", appNames.toString());
        Map<String, Object> messages = one("application.messages");
        // in_proc_success carries numFlowEventsProcSuccess 7 and in_proc_fail carries
        // numFlowEventsProcFail 2.
        assertEquals(7.0, messages.get("in_proc_success"));
        assertEquals(2.0, messages.get("in_proc_fail"));
    }

    @Test
    public void eachBusBindingKeepsItsOwnDisruptorLatencies() throws Exception {
        // A binding template whose #B is replaced by each binding name, giving two bindings with
        // the same disruptor latencies.
        String binding = "{'busBindingName': '#B', 'disruptorStats': {'offerToPollLatencies': " + SERIES + "}}";
        // This heartbeat ends with a user counter, so the wait is on application.user.counter.
        collect("{'serverHostName': 'node1', 'serverName': 'xvm-a', 'collectionStartWallTime': 1700000000000,"
            + "'appsInfo': [{'name': 'orders', 'version': '1', 'state': 'Started'}],"
            + "'appsStats': [{'appName': 'orders', 'busBindingStats': [" + binding.replace("#B", "market") + ", "
            + binding.replace("#B", "quotes") + "], 'userStats': {'counters': [{'name': 'rejects', 'count': 4}]}}]}",
            "application.user.counter");
        TreeSet<Object> busNames = new TreeSet<>();
        for (Map<String, Object> row : rows("SELECT * FROM \"application.bus.disruptor.latencies\"")) {
            // String.valueOf turns a missing tag into the text "null", which would show up in the
            // assertion.
            busNames.add(String.valueOf(row.get("bus_name")));
        }
        assertEquals("[market, quotes]", busNames.toString());
    }

    @Test
    public void aHeartbeatWithoutSystemStatsWritesNoSystemPoint() throws Exception {
        // With only poolStats present, the sole measurement must be pools: no system or
        // application measurement is created.
        collect("{'serverHostName': 'node1', 'serverName': 'xvm-a', 'collectionStartWallTime': 1700000000000,"
            + "'poolStats': [{'key': 'orders.pool'}]}", "pools");
        assertEquals("[pools]", measurements().toString());
    }

    /**
     * Opens the collector over a discovery folder that holds one XVM with this heartbeat (quotes
     * written as '), waits at most five seconds for the last measurement it should write, then
     * closes the collector, which disposes the store.
     */
    private void collect(String heartbeat, String lastMeasurement) throws Exception {
        // The heartbeat is wrapped in a discovery entry for xvm-a, and every single quote is
        // turned into a double quote to make JSON.
        AgentFixture.write(tmp.getRoot().toPath().resolve("discovery/xvm-a.json"),
            ("{'host': '127.0.0.1', 'name': 'xvm-a', 'heartbeat': " + heartbeat + "}").replace('\'', '"'));
        Tracer tracer = new Tracer("XVMStatsCollectorTest");
        // open returns the collector, which starts reading the discovery folder the properties
        // name.
        XVMStatsCollector collector = new XVMStatsCollector(new InfluxDBPointStore(new AgentConfig().getInfluxConfig(), tracer), tracer).open();
        try {
            long deadline = System.currentTimeMillis() + 5000;
            // The loop ends when the measurement appears or at the deadline; a timeout alone does
            // not fail, so the test's assertions report what is missing.
            while (!measurements().contains(lastMeasurement) && System.currentTimeMillis() < deadline) {
                Thread.sleep(100);
            }
        } finally {
            // Closing in finally stops the collector even when the wait is interrupted.
            collector.close();
        }
    }

    private List<Object> measurements() {
        List<Object> names = new ArrayList<>();
        for (Map<String, Object> row : rows("SHOW MEASUREMENTS")) {
            names.add(row.get("name"));
        }
        return names;
    }

    private Map<String, Object> one(String measurement) {
        List<Map<String, Object>> rows = rows("SELECT * FROM \"" + measurement + "\"");
        // The measurement name is the assertion message, so a missing or repeated row names its
        // measurement.
        assertEquals(measurement, 1, rows.size());
        return rows.get(0);
    }

    /**
     * Every row of every series the query gives, as column name to value (numbers are doubles).
     */
    private List<Map<String, Object>> rows(String query) {
        // Only the first result is read, since each call sends one statement, and an InfluxQL
        // error fails the test.
        QueryResult.Result result = influx.query(new Query(query, DB)).getResults().get(0);
        assertNull(result.getError());
        List<Map<String, Object>> rows = new ArrayList<>();
        // getSeries is null when the query matches nothing, such as a measurement not yet written,
        // and that case gives an empty list.
        for (QueryResult.Series series : result.getSeries() != null ? result.getSeries() : new ArrayList<QueryResult.Series>()) {
            for (List<Object> values : series.getValues()) {
                Map<String, Object> row = new HashMap<>();
                for (int i = 0; i < values.size(); i++) {
                    // Column i of a series is paired with value i of each row.
                    row.put(series.getColumns().get(i), values.get(i));
                }
                rows.add(row);
            }
        }
        return rows;
    }
}
