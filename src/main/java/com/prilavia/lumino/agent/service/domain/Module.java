/*
 * Guice module that maps each agent request and response message pair to the handler class that
 * serves it. Each binding is keyed by a full parameterized MessageHandler type, with the request
 * type, the response type and Repository as the state type, so an injection point asking for that
 * exact type gets the named handler. Ten pairs are bound, one handler per pair, and the injector
 * fills the handlers' own @Inject fields, such as the Controller or AgentConfig, when it builds
 * them.
 */
package com.prilavia.lumino.agent.service.domain;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;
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
import com.prilavia.lumino.agent.service.domain.handlers.FirstMessageRequestHandler;
import com.prilavia.lumino.agent.service.domain.handlers.GetAgentDataSourcesRequestHandler;
import com.prilavia.lumino.agent.service.domain.handlers.GetAppCommandsRequestHandler;
import com.prilavia.lumino.agent.service.domain.handlers.GetSystemConfigurationRequestHandler;
import com.prilavia.lumino.agent.service.domain.handlers.GetSystemLocalizationVariablesRequestHandler;
import com.prilavia.lumino.agent.service.domain.handlers.GetSystemNamesRequestHandler;
import com.prilavia.lumino.agent.service.domain.handlers.GetSystemScriptsRequestHandler;
import com.prilavia.lumino.agent.service.domain.handlers.GetSystemStateRequestHandler;
import com.prilavia.lumino.agent.service.domain.handlers.GetSystemXVMsRequestHandler;
import com.prilavia.lumino.agent.service.domain.handlers.PingRequestHandler;
import com.prilavia.lumino.agent.state.Repository;
import com.prilavia.service.MessageHandler;
import com.prilavia.service.messages.AgentStartedEvent;
import com.prilavia.service.messages.FirstRequest;
import com.prilavia.service.messages.PingRequest;
import com.prilavia.service.messages.PingResponse;

/**
 * Guice calls configure when an injector is created with this module. Every binding here targets a
 * class rather than an instance, so Guice constructs each handler itself.
 */
public final class Module extends AbstractModule {

    @Override
    protected void configure() {
        // The empty anonymous TypeLiteral subclass keeps the generic arguments that Java erases at
        // run time, so MessageHandler<PingRequest, PingResponse, Repository> becomes a key
        // distinct from the other nine. Binding the raw MessageHandler class instead would give
        // ten bindings of one key.
        bind(new TypeLiteral<MessageHandler<PingRequest, PingResponse, Repository>>() {
        }).to(PingRequestHandler.class);

        // FirstRequest is answered with AgentStartedEvent rather than a response type of its own;
        // the key still differs from the rest by its type arguments.
        bind(new TypeLiteral<MessageHandler<FirstRequest, AgentStartedEvent, Repository>>() {
        }).to(FirstMessageRequestHandler.class);

        bind(new TypeLiteral<MessageHandler<GetSystemNamesRequest, GetSystemNamesResponse, Repository>>() {
        }).to(GetSystemNamesRequestHandler.class);

        bind(new TypeLiteral<MessageHandler<GetSystemScriptsRequest, GetSystemScriptsResponse, Repository>>() {
        }).to(GetSystemScriptsRequestHandler.class);

        bind(new TypeLiteral<MessageHandler<GetSystemLocalizationVariablesRequest, GetSystemLocalizationVariablesResponse, Repository>>() {
        }).to(GetSystemLocalizationVariablesRequestHandler.class);

        bind(new TypeLiteral<MessageHandler<GetSystemConfigurationRequest, GetSystemConfigurationResponse, Repository>>() {
        }).to(GetSystemConfigurationRequestHandler.class);

        bind(new TypeLiteral<MessageHandler<GetSystemXVMsRequest, GetSystemXVMsResponse, Repository>>() {
        }).to(GetSystemXVMsRequestHandler.class);

        bind(new TypeLiteral<MessageHandler<GetSystemStateRequest, GetSystemStateResponse, Repository>>() {
        }).to(GetSystemStateRequestHandler.class);

        bind(new TypeLiteral<MessageHandler<GetAppCommandsRequest, GetAppCommandsResponse, Repository>>() {
        }).to(GetAppCommandsRequestHandler.class);

        // Guice rejects a second binding of the same key when the injector is created, so a new
        // message pair needs its own distinct type arguments here.
        bind(new TypeLiteral<MessageHandler<GetAgentDataSourcesRequest, GetAgentDataSourcesResponse, Repository>>() {
        }).to(GetAgentDataSourcesRequestHandler.class);
    }
}
