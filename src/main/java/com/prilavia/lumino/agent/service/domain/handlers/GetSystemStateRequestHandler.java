/*
 * Builds a SystemState for one system by merging two Controller views: the XVMs configured for the
 * system with their app names, and the hosts whose servers are running with their loaded apps.
 * Configured XVMs go into a map keyed by name and are removed as servers with matching names turn
 * up on hosts. Each server becomes an XVM message whose apps are marked loaded, configured or
 * both. XVMs still left in the map are reported under one extra host, [Undiscovered], which is
 * appended after the real hosts.
 */
package com.prilavia.lumino.agent.service.domain.handlers;

import com.google.inject.Inject;
import com.prilavia.lumino.agent.messages.App;
import com.prilavia.lumino.agent.messages.GetSystemStateRequest;
import com.prilavia.lumino.agent.messages.GetSystemStateResponse;
import com.prilavia.lumino.agent.messages.Host;
import com.prilavia.lumino.agent.messages.SystemState;
import com.prilavia.lumino.agent.ports.controller.Controller;
import com.prilavia.lumino.agent.ports.controller.Server;
import com.prilavia.lumino.agent.ports.controller.XVM;
import com.prilavia.lumino.agent.state.Repository;
import com.prilavia.service.EServiceException;
import com.prilavia.service.MessageHandler;
import com.prilavia.service.entities.ErrorCode;
import com.prilavia.service.entities.ErrorType;
import com.prilavia.sma.MessageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GetSystemStateRequestHandler implements MessageHandler<GetSystemStateRequest, GetSystemStateResponse, Repository> {

    @Inject
    private Controller _controller;

    public final Type getType() {
        return Type.Local;
    }

    @Override
    public final MessageView handle(String originServiceName, GetSystemStateRequest request, GetSystemStateResponse response
                                   ,Repository repositoryView) throws Exception {
        String systemName = request.getSystemName();
        // Uses the same name check as the script and localization handlers; an unknown name throws
        // before any XVM or host lookup.
        if(!_controller.getSystemNames().contains(systemName)) {
            throw new EServiceException(ErrorType.Functional, ErrorCode.MalformedRequestDTO, "invalid system name '"+systemName+"'", null);
        }

        // get all XVMs configured in system
        Map<String, XVM> undiscoveredXvms = new HashMap<>();
        // A later XVM with the same name replaces an earlier one in the map, so a duplicated name
        // is counted once.
        for (XVM xvm : _controller.getSystemXVMs(systemName)) 
            undiscoveredXvms.put(xvm.getName(), xvm);

        // get all hosts/XVMs/app deployed in the system, and fill the data
        List<Host> hosts = new ArrayList<>();
        for (com.prilavia.lumino.agent.ports.controller.Host host : _controller.getSystemHosts(systemName)) {
            List<com.prilavia.lumino.agent.messages.XVM> xvms = new ArrayList<>();
            for (Server server : host.getServers()) {
                XVM xvm;
                // remove both tests for the entry and consumes it. A second server with the same
                // name, on any host, is therefore treated as not configured and gets no unloaded
                // apps from the config.
                boolean xvmInConfig = (xvm = undiscoveredXvms.remove(server.getName())) != null;

                // Starts as every app the config assigns to this XVM. Loaded apps are struck off
                // below, leaving only those that are configured but not running.
                Set<String> unloadedApps = new HashSet<>();
                if (xvm != null)
                    for (String appName : xvm.getAppNames()) 
                        unloadedApps.add(appName);

                List<App> apps = new ArrayList<>();
                for (com.prilavia.lumino.agent.ports.controller.App app : server.getApps()) {
                    // Set.remove returns true only the first time a name is removed, so if a
                    // server reports the same app twice, only the first copy counts as configured.
                    boolean appInConfig = unloadedApps.remove(app.getName());
                    App rapp = App.create();
                    rapp.setName(app.getName());
                    // Example: the config lists A and B for this XVM and the server runs A and
                    // Admin. A is configured and loaded; Admin is marked configured by the name
                    // rule, which ignores case; B is added below as configured but Unloaded. For a
                    // server with no configured XVM, every app except Admin is marked not
                    // configured.
                    rapp.setConfiguredInSystem(app.getName().equalsIgnoreCase("Admin") ? true : (xvm != null ? appInConfig : false));
                    rapp.setLoadedInXVM(true);
                    rapp.setState(app.getState());
                    apps.add(rapp);
                }
                // Only configured apps that the server did not report remain here, and they get
                // the literal state Unloaded.
                for (String appName : unloadedApps) {
                    App rapp = App.create();
                    rapp.setName(appName);
                    rapp.setConfiguredInSystem(true);
                    rapp.setLoadedInXVM(false);
                    rapp.setState("Unloaded");
                    apps.add(rapp);
                }

                com.prilavia.lumino.agent.messages.XVM rxvm = com.prilavia.lumino.agent.messages.XVM.create();
                rxvm.setName(server.getName());
                // False for a server whose name matched no configured XVM, including a repeat of a
                // name that was already matched.
                rxvm.setConfiguredInSystem(xvmInConfig);
                rxvm.setApps(apps.toArray(new App[apps.size()]));
                xvms.add(rxvm);
            }
            Host rhost = Host.create();
            rhost.setInetAddress(host.getAddress());
            rhost.setXvms(xvms.toArray(new com.prilavia.lumino.agent.messages.XVM[xvms.size()]));
            hosts.add(rhost);
        }

        // create a host "undiscovered" with xvms configured, but not deployed
        List<com.prilavia.lumino.agent.messages.XVM> xvms = new ArrayList<>();
        // No state is set on these apps, unlike the Unloaded apps of discovered XVMs. HashMap
        // iteration gives these XVMs no fixed order.
        for (XVM xvm : undiscoveredXvms.values()) {
            List<App> apps = new ArrayList<>();
            for (String appName : xvm.getAppNames()) {
                App rapp = App.create();
                rapp.setName(appName);
                rapp.setConfiguredInSystem(true);
                rapp.setLoadedInXVM(false);
                apps.add(rapp);
            }
            com.prilavia.lumino.agent.messages.XVM rxvm = com.prilavia.lumino.agent.messages.XVM.create();
            rxvm.setName(xvm.getName());
            rxvm.setConfiguredInSystem(true);
            rxvm.setApps(apps.toArray(new App[apps.size()]));
            xvms.add(rxvm);
        }
        // Always appended, so the hosts array has one more entry than getSystemHosts returned. Its
        // XVM array is empty when every configured XVM was found on a host.
        Host rhost = Host.create();
        rhost.setInetAddress("[Undiscovered]");
        rhost.setXvms(xvms.toArray(new com.prilavia.lumino.agent.messages.XVM[xvms.size()]));
        hosts.add(rhost);

        SystemState systemState = SystemState.create();
        systemState.setSystemName(systemName);
        systemState.setHosts(hosts.toArray(new Host[hosts.size()]));

        //Always set response parameters
        response.setSystemState(systemState);
        
        return null;
    }
}
