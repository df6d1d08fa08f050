/*
 * Sets up the agent service. It fixes the service name and partition from runtime properties and
 * supplies one response sender per response type. It also adds Guice modules, registers the
 * message, state and SrvMon factories with the engine, and lazily creates the factory that builds
 * Repository state. Each of the eight request types has an event handler. The handler optionally
 * traces the request and creates a response with a new header. It then passes both, with the
 * injected handler and sender for that type, to a request executor that is started at once.
 */
package com.prilavia.lumino.agent.service;

import com.google.inject.AbstractModule;
import com.google.inject.Inject;
import com.google.inject.Provides;
import com.prilavia.aep.IAepApplicationStateFactory;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.ci.XRuntime;
import com.prilavia.lumino.agent.messages.GetAgentDataSourcesRequest;
import com.prilavia.lumino.agent.messages.GetAgentDataSourcesResponse;
import com.prilavia.lumino.agent.messages.GetAppCommandsRequest;
import com.prilavia.lumino.agent.messages.GetAppCommandsResponse;
import com.prilavia.lumino.agent.messages.GetSystemConfigurationRequest;
import com.prilavia.lumino.agent.messages.GetSystemConfigurationResponse;
import com.prilavia.lumino.agent.messages.GetSystemLocalizationVariablesRequest;
import com.prilavia.lumino.agent.messages.GetSystemLocalizationVariablesResponse;
import com.prilavia.lumino.agent.messages.GetSystemNamesRequest;
import com.prilavia.lumino.agent.messages.GetSystemNamesResponse;
import com.prilavia.lumino.agent.messages.GetSystemScriptsRequest;
import com.prilavia.lumino.agent.messages.GetSystemScriptsResponse;
import com.prilavia.lumino.agent.messages.GetSystemStateRequest;
import com.prilavia.lumino.agent.messages.GetSystemStateResponse;
import com.prilavia.lumino.agent.messages.GetSystemXVMsRequest;
import com.prilavia.lumino.agent.messages.GetSystemXVMsResponse;
import com.prilavia.lumino.agent.messages.MessageFactory;
import com.prilavia.lumino.agent.service.domain.Module;
import com.prilavia.lumino.agent.state.Repository;
import com.prilavia.lumino.agent.state.StateFactory;
import com.prilavia.rog.IRogNode;
import com.prilavia.server.app.annotations.AppStateFactoryAccessor;
import com.prilavia.server.mon.SrvMonFactory;
import com.prilavia.service.MessageHandler;
import com.prilavia.service.MessageSender;
import com.prilavia.service.messages.MessageHeader;
import com.prilavia.sma.MessageView;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract so a subclass supplies the major and minor version; the engine callbacks below are
 * final, so subclasses cannot change routing, modules or factories.
 */
public abstract class AbstractApp extends com.prilavia.service.AbstractApp<Repository> {
    /**
     * Application state factory handed out by getRepositoryFactory; it builds each Repository used
     * as application state.
     */
    private final class RepositoryFactory implements IAepApplicationStateFactory {
        public final IRogNode createState(MessageView view) {
            return Repository.create();
        }

    }

    /**
     * Null until getRepositoryFactory first runs; one instance is kept after that.
     */
    private RepositoryFactory _repositoryFactory;

    ///////////////////////////////////////////////////////////////////////////
    // Service request handlers
    @Inject
    private MessageHandler<GetSystemNamesRequest, GetSystemNamesResponse, Repository> _getSystemNamesRequestHandler;
    /**
     * Request handlers are injected by their full generic type, so each binding must match
     * request, response and Repository exactly; a handler bound for a different response type does
     * not satisfy these fields.
     */
    @Inject
    private MessageHandler<GetSystemScriptsRequest, GetSystemScriptsResponse, Repository> _getSystemScriptsRequestHandler;
    @Inject
    private MessageHandler<GetSystemLocalizationVariablesRequest, GetSystemLocalizationVariablesResponse, Repository> _getSystemLocalizationVariablesRequestHandler;
    @Inject
    private MessageHandler<GetSystemConfigurationRequest, GetSystemConfigurationResponse, Repository> _getSystemConfigurationRequestHandler;
    @Inject
    private MessageHandler<GetSystemXVMsRequest, GetSystemXVMsResponse, Repository> _getSystemXVMsRequestHandler;
    @Inject
    private MessageHandler<GetSystemStateRequest, GetSystemStateResponse, Repository> _getSystemStateRequestHandler;
    @Inject
    private MessageHandler<GetAppCommandsRequest, GetAppCommandsResponse, Repository> _getAppCommandsRequestHandler;
    @Inject
    private MessageHandler<GetAgentDataSourcesRequest, GetAgentDataSourcesResponse, Repository> _getAgentDataSourcesRequestHandler;

    @Inject
    private MessageSender<GetSystemNamesResponse> _getSystemNamesResponseSender;
    @Inject
    private MessageSender<GetSystemScriptsResponse> _getSystemScriptsResponseSender;
    @Inject
    private MessageSender<GetSystemLocalizationVariablesResponse> _getSystemLocalizationVariablesResponseSender;
    @Inject
    private MessageSender<GetSystemConfigurationResponse> _getSystemConfigurationResponseSender;
    @Inject
    private MessageSender<GetSystemXVMsResponse> _getSystemXVMsResponseSender;
    @Inject
    private MessageSender<GetSystemStateResponse> _getSystemStateResponseSender;
    @Inject
    private MessageSender<GetAppCommandsResponse> _getAppCommandsResponseSender;
    @Inject
    private MessageSender<GetAgentDataSourcesResponse> _getAgentDataSourcesResponseSender;

    /**
     * Runtime property "lumino.agent.env", null when unset; it sits before APP_NAME because static
     * fields initialize in textual order and APP_NAME reads it.
     */
    private static final String _env = UtlProps.getValue(XRuntime.getProps(), "lumino.agent.env", null);
    /**
     * Service name built by localizeAppName from the env value and the base "lumino-agent"; the
     * base constructor receives it as the app name.
     */
    public final static String APP_NAME = localizeAppName(_env, "lumino-agent");
    /**
     * Prefix for this app's configuration property keys, distinct from the hyphenated APP_NAME.
     */
    public final static String APP_NAME_FOR_CONFIG = "lumino.agent";
    /**
     * Reads "lumino.agent.partition" (the prefix plus ".partition"), defaulting to 1 when the
     * property is absent.
     */
    public final static int APP_PART = UtlProps.getValue(XRuntime.getProps(), APP_NAME_FOR_CONFIG + ".partition", 1);
    /**
     * Joins APP_NAME and the partition read through the App class with a hyphen; for partition 3
     * the result is APP_NAME followed by "-3".
     */
    public final static String AGENT_NAME = APP_NAME + "-" + com.prilavia.lumino.agent.service.App.APP_PART ;

    /**
     * Protected: only subclasses construct this, passing their version; name, config prefix and
     * partition come from the static fields above.
     */
    protected AbstractApp(int majorVersion, int minorVersion) {
        super(APP_NAME, APP_NAME_FOR_CONFIG, APP_PART, majorVersion, minorVersion);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Service response senders
	@Provides
	private final MessageSender<GetSystemNamesResponse> provides_com_prilavia_lumino_agent_messages_GetSystemNamesResponseSender() {
	    // Each call returns a new ResponseSender, so no sender instance is shared between response
	    // types.
	    return new ResponseSender<>();
	}

	@Provides
	private final MessageSender<GetSystemScriptsResponse> provides_com_prilavia_lumino_agent_messages_GetSystemScriptsResponseSender() {
	    // Same pattern for script-list responses; only the generic return type distinguishes these
	    // provider methods.
	    return new ResponseSender<>();
	}

	@Provides
	private final MessageSender<GetSystemLocalizationVariablesResponse> provides_com_prilavia_lumino_agent_messages_GetSystemLocalizationVariablesResponseSender() {
	    return new ResponseSender<>();
	}

	@Provides
	private final MessageSender<GetSystemConfigurationResponse> provides_com_prilavia_lumino_agent_messages_GetSystemConfigurationResponseSender() {
	    return new ResponseSender<>();
	}

	@Provides
	private final MessageSender<GetSystemXVMsResponse> provides_com_prilavia_lumino_agent_messages_GetSystemXVMsResponseSender() {
	    return new ResponseSender<>();
	}

	@Provides
	private final MessageSender<GetSystemStateResponse> provides_com_prilavia_lumino_agent_messages_GetSystemStateResponseSender() {
	    return new ResponseSender<>();
	}

	@Provides
	private final MessageSender<GetAppCommandsResponse> provides_com_prilavia_lumino_agent_messages_GetAppCommandsResponseSender() {
	    return new ResponseSender<>();
	}

	@Provides
	private final MessageSender<GetAgentDataSourcesResponse> provides_com_prilavia_lumino_agent_messages_GetAgentDataSourcesResponseSender() {
	    return new ResponseSender<>();
	}

    @Override
    protected final String doGetMainClassName() {
        // Reports the App class in this package, not AbstractApp, as the main class name.
        return com.prilavia.lumino.agent.service.App.class.getName();
    }

    @Override
    protected final List<com.prilavia.service.AbstractClient> doGetPeerClients() {
        // No synchronous peer clients; null is returned instead of a list.
        return null;
    }

    @Override
    protected final Map<String, com.prilavia.service.AbstractClient> doGetPeerAsyncClients() {
        // No asynchronous peer clients either, again as null.
        return null;
    }

    @Override
    protected final void doAddGuiceModules(Set<AbstractModule> modules) {
        // The domain Module is instantiated directly; the controller module is passed by its fully
        // qualified class name, so this class does not depend on it at compile time.
        modules.add(new Module());
        addAppGuiceModule("com.prilavia.lumino.agent.controller.Module", modules);
    }

    @Override
    protected final void doRegisterFactories() {
        // Three factories, registered in this order on the engine from the base class.
        _engine.registerFactory(new MessageFactory());
        _engine.registerFactory(new StateFactory());
        _engine.registerFactory(new SrvMonFactory());
    }

    @AppStateFactoryAccessor
    public final IAepApplicationStateFactory getRepositoryFactory() {
        // Created on first call; later calls return the same instance.
        if(_repositoryFactory == null) {
            _repositoryFactory = new RepositoryFactory();
        }
        return _repositoryFactory;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Event handlers: each request is handed to its injected handler and the
    // response is sent back through the matching sender.
    @EventHandler
    @SuppressWarnings("static-method")
    public final void onGetSystemNamesRequest(GetSystemNamesRequest request) {
        // The JSON form of the request is only built when debug tracing is on, since the debug
        // flag guards the call.
        if (messageTracer().debug) {
            messageTracer().log("<-- " + request.toJsonString(true, null, null) + ".", Tracer.Level.DEBUG);
        }
        // A new response with its own new header is created per request; the executor below
        // receives both the request header and the response header.
        GetSystemNamesResponse response = GetSystemNamesResponse.create();
        response.setHeader(MessageHeader.create());
        // Builds a request executor from the operation name, the request and response with their
        // headers, the injected handler and the matching sender, and calls go() on it straight
        // away.
        createRequestExecutor("getSystemNames", request, request.getHeader(), response, response.getHeader(), _getSystemNamesRequestHandler, _getSystemNamesResponseSender).go();
    }
    
    @EventHandler
    @SuppressWarnings("static-method")
    public final void onGetSystemScriptsRequest(GetSystemScriptsRequest request) {
        // Same flow as onGetSystemNamesRequest; only the message types, operation name, handler
        // and sender differ.
        if (messageTracer().debug) {
            messageTracer().log("<-- " + request.toJsonString(true, null, null) + ".", Tracer.Level.DEBUG);
        }
        GetSystemScriptsResponse response = GetSystemScriptsResponse.create();
        response.setHeader(MessageHeader.create());
        createRequestExecutor("getSystemScripts", request, request.getHeader(), response, response.getHeader(), _getSystemScriptsRequestHandler, _getSystemScriptsResponseSender).go();
    }
    
    @EventHandler
    @SuppressWarnings("static-method")
    public final void onGetSystemLocalizationVariablesRequest(GetSystemLocalizationVariablesRequest request) {
        if (messageTracer().debug) {
            messageTracer().log("<-- " + request.toJsonString(true, null, null) + ".", Tracer.Level.DEBUG);
        }
        GetSystemLocalizationVariablesResponse response = GetSystemLocalizationVariablesResponse.create();
        response.setHeader(MessageHeader.create());
        // The operation name "getSystemLocalizationVariables" travels with the
        // localization-variables handler and sender.
        createRequestExecutor("getSystemLocalizationVariables", request, request.getHeader(), response, response.getHeader(), _getSystemLocalizationVariablesRequestHandler, _getSystemLocalizationVariablesResponseSender).go();
    }
    
    @EventHandler
    @SuppressWarnings("static-method")
    public final void onGetSystemConfigurationRequest(GetSystemConfigurationRequest request) {
        if (messageTracer().debug) {
            messageTracer().log("<-- " + request.toJsonString(true, null, null) + ".", Tracer.Level.DEBUG);
        }
        GetSystemConfigurationResponse response = GetSystemConfigurationResponse.create();
        response.setHeader(MessageHeader.create());
        createRequestExecutor("getSystemConfiguration", request, request.getHeader(), response, response.getHeader(), _getSystemConfigurationRequestHandler, _getSystemConfigurationResponseSender).go();
    }

    @EventHandler
    @SuppressWarnings("static-method")
    public final void onGetSystemXVMsRequest(GetSystemXVMsRequest request) {
        if (messageTracer().debug) {
            messageTracer().log("<-- " + request.toJsonString(true, null, null) + ".", Tracer.Level.DEBUG);
        }
        GetSystemXVMsResponse response = GetSystemXVMsResponse.create();
        response.setHeader(MessageHeader.create());
        // XVM listing uses operation name "getSystemXVMs" with its own handler and sender.
        createRequestExecutor("getSystemXVMs", request, request.getHeader(), response, response.getHeader(), _getSystemXVMsRequestHandler, _getSystemXVMsResponseSender).go();
    }

    @EventHandler
    @SuppressWarnings("static-method")
    public final void onGetSystemStateRequest(GetSystemStateRequest request) {
        if (messageTracer().debug) {
            messageTracer().log("<-- " + request.toJsonString(true, null, null) + ".", Tracer.Level.DEBUG);
        }
        GetSystemStateResponse response = GetSystemStateResponse.create();
        response.setHeader(MessageHeader.create());
        createRequestExecutor("getSystemState", request, request.getHeader(), response, response.getHeader(), _getSystemStateRequestHandler, _getSystemStateResponseSender).go();
    }

    @EventHandler
    @SuppressWarnings("static-method")
    public final void onGetAppCommandsRequest(GetAppCommandsRequest request) {
        if (messageTracer().debug) {
            messageTracer().log("<-- " + request.toJsonString(true, null, null) + ".", Tracer.Level.DEBUG);
        }
        GetAppCommandsResponse response = GetAppCommandsResponse.create();
        response.setHeader(MessageHeader.create());
        // App-command requests go to the app-commands handler under operation name
        // "getAppCommands".
        createRequestExecutor("getAppCommands", request, request.getHeader(), response, response.getHeader(), _getAppCommandsRequestHandler, _getAppCommandsResponseSender).go();
    }

    @EventHandler
    @SuppressWarnings("static-method")
    public final void onGetAgentDataSourcesRequest(GetAgentDataSourcesRequest request) {
        if (messageTracer().debug) {
            messageTracer().log("<-- " + request.toJsonString(true, null, null) + ".", Tracer.Level.DEBUG);
        }
        GetAgentDataSourcesResponse response = GetAgentDataSourcesResponse.create();
        response.setHeader(MessageHeader.create());
        // Data-source requests are executed under "getAgentDataSources" with the matching handler
        // and sender.
        createRequestExecutor("getAgentDataSources", request, request.getHeader(), response, response.getHeader(), _getAgentDataSourcesRequestHandler, _getAgentDataSourcesResponseSender).go();
    }
}
