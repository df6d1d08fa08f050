/*
 * Checks the requested system name against the Controller's current system names, then answers
 * with that name and an array of localization variables. No variables are added to the list, so a
 * valid request gets a zero-length array. An unknown name ends the request with an
 * EServiceException instead.
 */
package com.prilavia.lumino.agent.service.domain.handlers;

import com.google.inject.Inject;
import com.prilavia.lumino.agent.messages.GetSystemLocalizationVariablesRequest;
import com.prilavia.lumino.agent.messages.GetSystemLocalizationVariablesResponse;
import com.prilavia.lumino.agent.messages.LocalizationVariable;
import com.prilavia.lumino.agent.ports.controller.Controller;
import com.prilavia.lumino.agent.state.Repository;
import com.prilavia.service.EServiceException;
import com.prilavia.service.MessageHandler;
import com.prilavia.service.entities.ErrorCode;
import com.prilavia.service.entities.ErrorType;
import com.prilavia.sma.MessageView;

import java.util.ArrayList;
import java.util.List;

public final class GetSystemLocalizationVariablesRequestHandler implements MessageHandler<GetSystemLocalizationVariablesRequest, GetSystemLocalizationVariablesResponse, Repository> {

    @Inject
    private Controller _controller;

    public final Type getType() {
        return Type.Local;
    }

    @Override
    public final MessageView handle(String originServiceName, GetSystemLocalizationVariablesRequest request, GetSystemLocalizationVariablesResponse response
                                   ,Repository repositoryView) throws Exception {
        String systemName = request.getSystemName();
        // Membership uses List.contains, which compares with String.equals, so the match is exact
        // and case-sensitive.
        if(!_controller.getSystemNames().contains(systemName)) {
            // Reported as a functional MalformedRequestDTO error with the rejected name quoted in
            // the message; no response fields are set on this path.
            throw new EServiceException(ErrorType.Functional, ErrorCode.MalformedRequestDTO, "invalid system name '"+systemName+"'", null);
        }

        List<LocalizationVariable> locvars = new ArrayList<>();
        
        //Always set response parameters
        response.setSystemName(systemName);
        response.setSystemLocalizationVariables(locvars.toArray(new LocalizationVariable[locvars.size()]));

        return null;
    }
}
