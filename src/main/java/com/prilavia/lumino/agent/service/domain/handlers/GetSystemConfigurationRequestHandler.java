/*
 * Handler bound for system configuration requests; handle reads nothing, writes nothing to the
 * response view or the Repository and returns null, so the response view is left exactly as it was
 * passed in.
 */
package com.prilavia.lumino.agent.service.domain.handlers;

import com.prilavia.lumino.agent.messages.GetSystemConfigurationRequest;
import com.prilavia.lumino.agent.messages.GetSystemConfigurationResponse;
import com.prilavia.lumino.agent.state.Repository;
import com.prilavia.service.MessageHandler;
import com.prilavia.sma.MessageView;

public final class GetSystemConfigurationRequestHandler implements MessageHandler<GetSystemConfigurationRequest, GetSystemConfigurationResponse, Repository> {

    public final Type getType() {
        return Type.Local;
    }

    @Override
    public final MessageView handle(String originServiceName, GetSystemConfigurationRequest request, GetSystemConfigurationResponse response, Repository state) throws Exception {
        return null;
    }
}
