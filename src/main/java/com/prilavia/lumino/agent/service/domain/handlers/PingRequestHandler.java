/*
 * Handles ping requests in the local process: getType reports Type.Local, and handle reads none of
 * its arguments (origin service name, request, response or repository) and returns null rather
 * than a view of its own.
 */
package com.prilavia.lumino.agent.service.domain.handlers;

import com.prilavia.lumino.agent.state.Repository;
import com.prilavia.service.MessageHandler;
import com.prilavia.service.messages.PingRequest;
import com.prilavia.service.messages.PingResponse;
import com.prilavia.sma.MessageView;

/**
 * Answers a ping: the response goes out as it was passed in.
 */
public final class PingRequestHandler implements MessageHandler<PingRequest, PingResponse, Repository> {

    public final Type getType() {
        return Type.Local;
    }

    @Override
    public final MessageView handle(String originServiceName, PingRequest request, PingResponse response, Repository repositoryView) throws Exception {
        return null;
    }
}
