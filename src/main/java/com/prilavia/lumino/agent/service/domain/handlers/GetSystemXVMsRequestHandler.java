/*
 * Answers a request for one system by checking that the system name is known to the controller,
 * then comparing the XVMs configured for that system with the servers found on the system's hosts.
 * Configured XVMs are put into a map keyed by name, and each server visited on each host removes
 * its matching entry. Whatever is left in the map afterwards was configured but not discovered.
 * For each discovered server, apps it reports are marked loaded, and configured apps it does not
 * report are added as unloaded. The response passed in is filled in place, and the method returns
 * null.
 */
package com.prilavia.lumino.agent.service.domain.handlers;

import com.google.inject.Inject;
import com.prilavia.lumino.agent.messages.App;
import com.prilavia.lumino.agent.messages.GetSystemXVMsRequest;
import com.prilavia.lumino.agent.messages.GetSystemXVMsResponse;
import com.prilavia.lumino.agent.messages.Host;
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

public final class GetSystemXVMsRequestHandler implements MessageHandler<GetSystemXVMsRequest, GetSystemXVMsResponse, Repository> {

    @Inject
    private Controller _controller;

    public final MessageHandler.Type getType() {
        return MessageHandler.Type.Local;
    }

    @Override
    public final MessageView handle(
            String origin, GetSystemXVMsRequest request, GetSystemXVMsResponse response, Repository repository
        ) throws Exception
    {
        final String systemName = request.getSystemName();
        // An unknown system name is rejected as a functional MalformedRequestDTO error before the
        // controller is asked for XVMs or hosts.
        if(!_controller.getSystemNames().contains(systemName))
            throw new EServiceException(
                ErrorType.Functional, ErrorCode.MalformedRequestDTO, "invalid system name '" + systemName + "'", null
            );
        // Keyed by XVM name, so if two configured XVMs share a name the later one overwrites the
        // earlier. Entries are removed as servers match them, and the remainder becomes the
        // undiscovered list.
        final Map<String, XVM> undiscoveredXvms = new HashMap<>();
        for(final XVM xvm : _controller.getSystemXVMs(systemName)) {
            undiscoveredXvms.put(xvm.getName(), xvm);
        }
        final List<Host> hosts = new ArrayList<>();
        for(final com.prilavia.lumino.agent.ports.controller.Host host : _controller.getSystemHosts(systemName)) {
            final List<com.prilavia.lumino.agent.messages.XVM> xvms = new ArrayList<>();
            for(final Server server : host.getServers()) {
                final XVM xvm;
                // remove both tests membership and consumes the entry. If two hosts each have a
                // server named "x", only the first visited gets xvmInConfig true and the
                // configured app list; the second is reported as not configured.
                final boolean xvmInConfig = (xvm = undiscoveredXvms.remove(server.getName())) != null;
                // Starts as every configured app name of the matched XVM, deduplicated. Each
                // running app removes its own name, so the leftovers are configured apps this
                // server does not run.
                final Set<String> unloadedApps = new HashSet<>();
                if(xvm != null) {
                    for(final String appName : xvm.getAppNames()) {
                        unloadedApps.add(appName);
                    }
                }
                final List<App> apps = new ArrayList<>();
                for(final com.prilavia.lumino.agent.ports.controller.App app : server.getApps()) {
                    // True only when the running app's name exactly matches a configured name.
                    // This is case-sensitive, unlike the Admin check below.
                    final boolean appInConfig = unloadedApps.remove(app.getName());
                    final App rapp = App.create();
                    rapp.setName(app.getName());
                    // An app named Admin in any letter case always counts as configured. Any other
                    // app counts only if the server matched a configured XVM and the app is in its
                    // list; with no match the set is empty, so the result is false either way.
                    rapp.setConfiguredInSystem(app.getName().equalsIgnoreCase("Admin") ? true : (xvm!= null ? appInConfig : false));
                    if(app.getName().equalsIgnoreCase("Admin")) {
                        rapp.setInternal(true);
                    }
                    // Every app the server reports is loaded, and its state is the string form of
                    // the controller's state value.
                    rapp.setLoadedInXVM(true);
                    rapp.setState(app.getState().toString());
                    apps.add(rapp);
                }
                // Example: the config lists A and B, and the server runs B and C. B is loaded and
                // configured, C is loaded but not configured, and A is added here as configured,
                // not loaded, with state "Unloaded".
                for(final String appName : unloadedApps) {
                    final App rapp = App.create();
                    rapp.setName(appName);
                    rapp.setConfiguredInSystem(true);
                    if(appName.equalsIgnoreCase("Admin")) {
                        rapp.setInternal(true);
                    }
                    rapp.setLoadedInXVM(false);
                    rapp.setState("Unloaded");
                    apps.add(rapp);
                }
                final com.prilavia.lumino.agent.messages.XVM rxvm = com.prilavia.lumino.agent.messages.XVM.create();
                rxvm.setName(server.getName());
                rxvm.setConfiguredInSystem(xvmInConfig);
                rxvm.setApps(apps.toArray(new App[apps.size()]));
                xvms.add(rxvm);
            }
            final Host rhost = Host.create();
            // The host address is passed on in its string form.
            rhost.setInetAddress(host.getAddress().toString());
            rhost.setXvms(xvms.toArray(new com.prilavia.lumino.agent.messages.XVM[xvms.size()]));
            hosts.add(rhost);
        }

        // Each XVM still in the map had no server of the same name on any host. All its apps are
        // configured and not loaded, and unlike unloaded apps on discovered servers they get no
        // state.
        final List<com.prilavia.lumino.agent.messages.XVM> xvms = new ArrayList<>();
        for(final XVM xvm : undiscoveredXvms.values()) {
            final List<App> apps = new ArrayList<>();
            for(final String appName : xvm.getAppNames()) {
                final App rapp = App.create();
                rapp.setName(appName);
                rapp.setConfiguredInSystem(true);
                if(appName.equalsIgnoreCase("Admin")) {
                    rapp.setInternal(true);
                }
                rapp.setLoadedInXVM(false);
                apps.add(rapp);
            }
            final com.prilavia.lumino.agent.messages.XVM rxvm = com.prilavia.lumino.agent.messages.XVM.create();
            rxvm.setName(xvm.getName());
            rxvm.setConfiguredInSystem(true);
            rxvm.setApps(apps.toArray(new App[apps.size()]));
            xvms.add(rxvm);
        }

        response.setSystemName(systemName);
        // With no hosts the field is cleared rather than set to an empty array.
        if(hosts.size() > 0) {
            response.setDiscoveredXvms(hosts.toArray(new Host[hosts.size()]));
        } else {
            response.clearDiscoveredXvms();
        }
        // Testing the map is the same as testing xvms, because the loop above adds one entry per
        // map value.
        if(!undiscoveredXvms.isEmpty()) {
            response.setUndiscoveredXvms(xvms.toArray(new com.prilavia.lumino.agent.messages.XVM[xvms.size()]));
        } else {
            response.clearUndiscoveredXvms();
        }

        // Null is returned; the result is carried by the response object filled above.
        return null;
    }

}
