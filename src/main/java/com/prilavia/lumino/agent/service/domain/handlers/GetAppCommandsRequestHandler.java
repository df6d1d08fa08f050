/*
 * Fetches the commands an application exposes from the Controller, using the XVM name and app name
 * in the request, and copies them into the response. Each command is converted by serializing the
 * SrvMonCommandDescription to bytes and rebuilding an AppCommandDescription from those bytes. The
 * conversion relies on createFrom reading what serializeToByteArray writes.
 */
package com.prilavia.lumino.agent.service.domain.handlers;

import com.google.common.base.Preconditions;
import com.google.inject.Inject;
import com.prilavia.lumino.agent.messages.AppCommandDescription;
import com.prilavia.lumino.agent.messages.GetAppCommandsRequest;
import com.prilavia.lumino.agent.messages.GetAppCommandsResponse;
import com.prilavia.lumino.agent.ports.controller.Controller;
import com.prilavia.lumino.agent.state.Repository;
import com.prilavia.server.mon.cnc.ISrvMonCommandDescription;
import com.prilavia.server.mon.cnc.SrvMonCommandDescription;
import com.prilavia.service.MessageHandler;
import com.prilavia.sma.MessageView;

import java.util.ArrayList;
import java.util.List;

public final class GetAppCommandsRequestHandler implements MessageHandler<GetAppCommandsRequest, GetAppCommandsResponse, Repository> {

    /**
     * Injected by Guice; setController replaces it directly, so code outside the injector can
     * supply its own Controller.
     */
    @Inject
    private Controller _controller;

    public final Type getType() {
        return Type.Local;
    }

    @Override
    public final MessageView handle(String originServiceName, GetAppCommandsRequest request, GetAppCommandsResponse response, Repository state) throws Exception {
        final List<ISrvMonCommandDescription> commands = _controller.getAppCommands(request.getXvmName(), request.getAppName());
        List<AppCommandDescription> commandDescriptions = convertCommandDescriptions(commands);
        response.setCommands(commandDescriptions.toArray(new AppCommandDescription[0]));
        return null;
    }
    
    /**
     * Keeps the Controller's order, and the result list is presized to the input count.
     */
    private final List<AppCommandDescription> convertCommandDescriptions(final List<ISrvMonCommandDescription> commands) {
        final ArrayList<AppCommandDescription> commandDescriptions = new ArrayList<>(commands.size());

        for(final ISrvMonCommandDescription command : commands) {
            // Only the concrete SrvMonCommandDescription offers serializeToByteArray here. Any
            // other implementation of the interface makes checkState throw IllegalStateException,
            // and the whole request fails with no partial list returned.
            Preconditions.checkState(command instanceof SrvMonCommandDescription, "Cast to SrvMonCommandDescription is not possible");
            final byte[] commandBytes = ((SrvMonCommandDescription)command).serializeToByteArray();
            commandDescriptions.add(AppCommandDescription.createFrom(commandBytes));
        }   
        
        return commandDescriptions;
    }

    void setController(Controller controller) {_controller = controller;}
}
