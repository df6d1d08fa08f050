/*
 * Lists the scripts of one system. After checking the system name against the Controller, it asks
 * for that system's script names and wraps each one in a Script message. Every Script carries
 * exactly one ScriptParameter with a fixed name, value and description (Sample, DefaultValue and a
 * dummy-parameter text), whatever the script. The response holds the system name and the scripts
 * in the Controller's order.
 */
package com.prilavia.lumino.agent.service.domain.handlers;

import com.google.inject.Inject;
import com.prilavia.lumino.agent.messages.GetSystemScriptsRequest;
import com.prilavia.lumino.agent.messages.GetSystemScriptsResponse;
import com.prilavia.lumino.agent.messages.Script;
import com.prilavia.lumino.agent.messages.ScriptParameter;
import com.prilavia.lumino.agent.ports.controller.Controller;
import com.prilavia.lumino.agent.state.Repository;
import com.prilavia.service.EServiceException;
import com.prilavia.service.MessageHandler;
import com.prilavia.service.entities.ErrorCode;
import com.prilavia.service.entities.ErrorType;
import com.prilavia.sma.MessageView;

import java.util.ArrayList;
import java.util.List;

public final class GetSystemScriptsRequestHandler implements MessageHandler<GetSystemScriptsRequest, GetSystemScriptsResponse, Repository> {

    @Inject
    private Controller _controller;

    public final Type getType() {
        return Type.Local;
    }

    @Override
    public final MessageView handle(String originServiceName, GetSystemScriptsRequest request, GetSystemScriptsResponse response
                                   ,Repository repositoryView) throws Exception {
        String systemName = request.getSystemName();
        // An unknown name throws EServiceException before any script lookup, so
        // getSystemScriptNames is reached only for a name that getSystemNames listed at that
        // moment.
        if(!_controller.getSystemNames().contains(systemName)) {
            throw new EServiceException(ErrorType.Functional, ErrorCode.MalformedRequestDTO, "invalid system name '"+systemName+"'", null);
        }

        List<Script> scripts = new ArrayList<>();
        for(final String scriptName : _controller.getSystemScriptNames(systemName)) {
            // A fresh parameter list for each script keeps the Script messages from sharing one
            // array. For two script names a and b, the response holds two Scripts, each with its
            // own single Sample parameter.
            List<ScriptParameter> scriptParameters = new ArrayList<>();
            ScriptParameter scriptParameter = ScriptParameter.create();
            scriptParameter.setParameterName("Sample");
            scriptParameter.setParameterValue("DefaultValue");
            scriptParameter.setParameterDescription("Dummy parameter for sample JSON");
            scriptParameters.add(scriptParameter);

            Script script = Script.create();
            script.setScriptName(scriptName);
            script.setScriptParameters(scriptParameters.toArray(new ScriptParameter[scriptParameters.size()]));
            scripts.add(script);
        }
        
        //Always set response parameters
        response.setSystemName(systemName);
        // An empty script name list from the Controller still yields a zero-length scripts array
        // alongside the system name.
        response.setSystemScripts(scripts.toArray(new Script[scripts.size()]));
        
        return null;
    }
}
