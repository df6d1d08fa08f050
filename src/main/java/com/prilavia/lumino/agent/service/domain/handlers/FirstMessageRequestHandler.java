package com.prilavia.lumino.agent.service.domain.handlers;

import com.prilavia.lumino.agent.state.Repository;
import com.prilavia.service.MessageHandler;
import com.prilavia.service.messages.AgentStartedEvent;
import com.prilavia.service.messages.FirstRequest;
import com.prilavia.sma.MessageView;

/**
 * Answers the first request a client sends once it has launched the service: the
 * AgentStartedEvent goes out as it was passed in.
 */
public final class FirstMessageRequestHandler implements MessageHandler<FirstRequest, AgentStartedEvent, Repository> {

    public final Type getType() {
        return Type.Local;
    }

    @Override
    public final MessageView handle(String originServiceName, FirstRequest request, AgentStartedEvent response, Repository repositoryView) throws Exception {
        return null;
    }
}
