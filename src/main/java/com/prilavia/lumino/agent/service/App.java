/*
 * Runs the agent app: on activation it builds a point store chosen by the injected `AgentConfig`
 * and opens an XVM stats collector that writes to it. On stop it closes that collector. The config
 * must be injected before `onActivated`, since `newPointStore` reads it.
 */
package com.prilavia.lumino.agent.service;

import com.google.inject.Inject;
import com.prilavia.ci.XRuntime;
import com.prilavia.lumino.agent.collectors.XVMStatsCollector;
import com.prilavia.lumino.agent.ports.pointstore.PointStore;
import com.prilavia.lumino.agent.ports.pointstore.influx.InfluxDBPointStore;
import com.prilavia.lumino.agent.ports.pointstore.stub.StubPointStore;
import com.prilavia.server.app.annotations.AppVersion;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;

/**
 * The version annotation carries only the major number; the minor number is passed to the
 * superclass constructor.
 */
@AppVersion(App.APP_MAJOR_VERSION)
public class App extends AbstractApp {

	public static final int APP_MAJOR_VERSION = 1;
	public static final int APP_MINOR_VERSION = 0;

    private XVMStatsCollector _xvmStatsCollector;

    @Inject
    private AgentConfig agentConfig;

	public App() {
		super(APP_MAJOR_VERSION, APP_MINOR_VERSION);
	}

	private final String tracePrefix() {
		return "[App] ";
	}

	@Override
	protected final void onActivated() throws Exception {
        // Defaults to false when the property is absent, and is only logged here.
        final boolean useSlf4JLogging = UtlProps.getValue(XRuntime.getProps(), "nv.trace.useslf4j", false);
        _tracer.log("nv.trace.useslf4j: " + useSlf4JLogging, Tracer.Level.INFO);
        // Set up the point store
        PointStore pointStore = newPointStore();
        // Start an XVM stats collector for storing data points
        _tracer.log(tracePrefix() + "Opening XVM stats collector...", Tracer.Level.INFO);
        // Stores whatever `open()` returns, so the field stays null if construction or opening
        // throws.
        _xvmStatsCollector = new XVMStatsCollector(pointStore, _tracer).open();
        _tracer.log(tracePrefix() + "Opened successfully.", Tracer.Level.INFO);

	}

	@Override
	protected final void onStopped(Throwable error) {
		_tracer.log(tracePrefix() + "Closing...", Tracer.Level.INFO);
		// The null check covers a stop with no successful activation; clearing the field keeps a
		// repeated stop from closing the collector twice.
		if(_xvmStatsCollector != null) {
			_xvmStatsCollector.close();
			_xvmStatsCollector = null;
		}
		_tracer.log(tracePrefix() + "Closed successfully.", Tracer.Level.INFO);
	}

	private PointStore newPointStore() throws Exception {
        // Because `isStub` includes `FAKE_INFLUX`, only `INFLUX` reaches the Influx store; for
        // example, the value `fake_influx` yields a `StubPointStore`.
        if (agentConfig.getPointStoreType().isStub()) {
            return new StubPointStore();
        } else {
            return new InfluxDBPointStore(agentConfig.getInfluxConfig(), _tracer);
        }
    }
}
