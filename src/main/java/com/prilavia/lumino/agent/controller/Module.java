/*
 * Builds the agent's dependency-injection bindings. The constructor writes logger handler settings
 * into the runtime properties, loads the agent configuration, instantiates the configured
 * controller factory and asks it for one controller. The two @Provides singleton methods hand out
 * those same instances, so configure binds nothing itself and every injection point shares one
 * config and one controller.
 */
package com.prilavia.lumino.agent.controller;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.google.inject.Singleton;
import com.prilavia.ci.XRuntime;
import com.prilavia.lumino.agent.ports.controller.Controller;
import com.prilavia.lumino.agent.ports.controller.ControllerFactory;
import com.prilavia.lumino.agent.service.AgentConfig;

/*****************************************************************//**
 *
 * Module - Dependency Injection support
 *
 *********************************************************************/
public final class Module extends AbstractModule{
    private final Controller _controllerPort;
    private final AgentConfig _agentConfig;

    public Module() throws Exception {
        // Each logger name gets a file handler writing under the XVMLOGDIR value, or "logs" when
        // it is unset, with count=5. These properties are written before AgentConfig and the
        // controller are created.
        XRuntime.getProps().setProperty("nv.robin.controller.logger.handlers", "robinmainloghandler");
        XRuntime.getProps().setProperty(
            "nv.logger.handler.robinmainloghandler",
            "file://filename=" + XRuntime.getValue("XVMLOGDIR","logs") + "/robin.controller.log&count=5"
        );
        XRuntime.getProps().setProperty("nv.robin.troubleshootingcontroller.logger.handlers", "robintroubleshootingloghandler");
        XRuntime.getProps().setProperty(
            "nv.logger.handler.robintroubleshootingloghandler",
            "file://filename=" + XRuntime.getValue("XVMLOGDIR","logs") + "/robin.controller.troubleshooting.log&count=5"
        );
        _agentConfig = new AgentConfig();
        // The factory class comes from the configuration and is created through its no-argument
        // constructor. Any reflection failure propagates out of this constructor.
        final ControllerFactory controllerFactory = (ControllerFactory)_agentConfig.getControllerFactoryClass().newInstance();
        _controllerPort = controllerFactory.newController();
    }

    @Override
    protected final void configure() {
    }

    @Singleton
    @Provides
    private final Controller providesControllerPort() {
        return _controllerPort;
    }

    @Singleton
    @Provides
    private final AgentConfig providesAgentConfig() {
        return _agentConfig;
    }
}
