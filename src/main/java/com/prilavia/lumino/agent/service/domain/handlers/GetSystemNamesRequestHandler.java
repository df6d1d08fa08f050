/*
 * Answers a request for system names by first asking the Controller to check for and deploy new
 * Xars, then returning the Controller's system name list as an array.
 */
package com.prilavia.lumino.agent.service.domain.handlers;

import com.google.inject.Inject;
import com.prilavia.lumino.agent.messages.GetSystemNamesRequest;
import com.prilavia.lumino.agent.messages.GetSystemNamesResponse;
import com.prilavia.lumino.agent.ports.controller.Controller;
import com.prilavia.lumino.agent.state.Repository;
import com.prilavia.service.MessageHandler;
import com.prilavia.sma.MessageView;

import java.util.List;

public final class GetSystemNamesRequestHandler implements MessageHandler<GetSystemNamesRequest, GetSystemNamesResponse, Repository> {

    @Inject
    private Controller _controller;

    public final Type getType() {
        return Type.Local;
    }

    @Override
    public final MessageView handle(String originServiceName, GetSystemNamesRequest request, GetSystemNamesResponse response
                                   ,Repository repositoryView) throws Exception {
        // Runs before the name lookup so that any systems it deploys appear in this same response.
        // If it throws, the request fails and no names are set.
        _controller.checkAndDeployNewXars();
        List<String> systemNames = _controller.getSystemNames();
        
        //Always set response parameters
        response.setSystemNames(systemNames.toArray(new String[systemNames.size()]));
        
        return null;
    }
}
