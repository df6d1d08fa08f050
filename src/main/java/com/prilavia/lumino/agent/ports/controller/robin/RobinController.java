/*
 * Adapts a robin Controller to the agent's Controller port. Deployment and system names pass
 * straight through. Script and XVM queries build a new robin System from the name and its resolved
 * home on every call. Host and command queries read the controller's model. Results are new lists
 * of private wrappers exposing only names, addresses, states and app names, and each wrapper
 * converts its nested collections afresh on every getter call.
 */
package com.prilavia.lumino.agent.ports.controller.robin;

import com.prilavia.ddl.jaxb.Model;
import com.prilavia.lumino.agent.ports.controller.Controller;
import com.prilavia.lumino.agent.ports.controller.Host;
import com.prilavia.lumino.agent.ports.controller.XVM;
import com.prilavia.server.mon.cnc.ISrvMonCommandDescription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class RobinController implements Controller {

	private final com.prilavia.robin.Controller impl;
	
	public RobinController(com.prilavia.robin.Controller impl) {
		this.impl = impl;
	}

	@Override
	public final void checkAndDeployNewXars() {
		impl.checkAndDeployNewXars();
	}

	@Override
	public final List<String> getSystemNames() {
		return impl.getSystemNames();
	}

	@Override
	public final List<String> getSystemScriptNames(String systemName) throws Exception {
		// A new System is built per call, so the result follows the system home as resolved now;
		// any exception from resolving the home or listing scripts reaches the caller.
		com.prilavia.robin.System system = new com.prilavia.robin.System(
			systemName, 
			impl.resolveSystemHome(systemName),
			impl
		);
		return system.getScriptNames();
	}

	@Override
	public final List<XVM> getSystemXVMs(String systemName) throws Exception {
		com.prilavia.robin.System system = new com.prilavia.robin.System(
			systemName, 
			impl.resolveSystemHome(systemName),
			impl
		);
		// Each robin XVM is wrapped in the order getXVMs returns them.
		ArrayList<XVM> result = new ArrayList<>();
		for(com.prilavia.robin.XVM xvm : system.getXVMs()) {
			result.add(new XVMWrapper(xvm));
		}
		return result;
	}

	@Override
	public final List<Host> getSystemHosts(String systemName) throws Exception {
		// Hosts come from the controller model's host collection; each wrapper reads its servers
		// from the model object only when asked.
		ArrayList<Host> result = new ArrayList<>();
		for(com.prilavia.deploy.Host host : impl.getModel().getHostCollection().getHosts()) {
			result.add(new HostWrapper(host));
		}
		return result;
	}

	@Override
	public final List<ISrvMonCommandDescription> getAppCommands(String xvmName, String appName) throws Exception {
		// The XVM name is looked up as a server in the model; a missing server or app yields an
		// empty immutable list instead of an exception.
		com.prilavia.deploy.Server server = impl.getModel().getServer(xvmName);
		if(server == null) {
			return Collections.emptyList();
		}
		com.prilavia.deploy.App app = server.getApp(appName);
		if(app == null) {
			return Collections.emptyList();
		}
		// Arrays.asList gives a fixed-size list view over the returned array: set works, add and
		// remove throw.
		return Arrays.asList(app.getCommands());
	}
	
	/**
	 * Exposes a robin XVM's name and the app names listed in its DDL element.
	 */
	private static final class XVMWrapper implements XVM {
		
		private final com.prilavia.robin.XVM impl;
		
		public XVMWrapper(com.prilavia.robin.XVM impl) {
			this.impl = impl;
		}

		@Override
		public String getName() {
			return impl.name();
		}

		@SuppressWarnings("null")
		@Override
		public Set<String> getAppNames() {
			// The HashSet drops duplicate app names and does not keep DDL order; a new set is
			// built on every call.
			HashSet<String> appNames = new HashSet<>();
			for(Model.Servers.Server.Apps.App app : impl.ddlElement().getApps().getApp()) {
				appNames.add(app.getName());
			}
			return appNames;
		}
	}
	
	/**
	 * Host view over a deploy Host; the address is rendered with toString.
	 */
	private static final class HostWrapper implements Host {
		
		private final com.prilavia.deploy.Host impl;
		
		public HostWrapper(com.prilavia.deploy.Host impl) {
			this.impl = impl;
		}

		@Override
		public List<com.prilavia.lumino.agent.ports.controller.Server> getServers() {
			// A new list of ServerWrapper is built on each call, in the order getServers iterates.
			ArrayList<com.prilavia.lumino.agent.ports.controller.Server> servers = new ArrayList<>();
			for(com.prilavia.deploy.Server server : impl.getServers()) {
				servers.add(new ServerWrapper(server));
			}
			return servers;
		};

		@Override
		public String getAddress() {
			return impl.getAddress().toString();
		}
	}

	private static final class ServerWrapper implements com.prilavia.lumino.agent.ports.controller.Server {
		
		private final com.prilavia.deploy.Server impl;
		
		public ServerWrapper(com.prilavia.deploy.Server impl) {
			this.impl = impl;
		}

		@Override
		public String getName() {
			return impl.getName();
		}

		@Override
		public List<com.prilavia.lumino.agent.ports.controller.App> getApps() {
			ArrayList<com.prilavia.lumino.agent.ports.controller.App> apps = new ArrayList<>();
			for(com.prilavia.deploy.App app : impl.getApps()) {
				apps.add(new AppWrapper(app));
			}
			return apps;
		}
	}

	/**
	 * App view whose state is the deploy App state's toString form.
	 */
	private static final class AppWrapper implements com.prilavia.lumino.agent.ports.controller.App {
		final com.prilavia.deploy.App impl;
			
			public AppWrapper(com.prilavia.deploy.App impl) {
				this.impl = impl;
			}
	
			@Override
			public String getName() {
				return impl.getName();
			}
	
			@Override
			public String getState() {
				return impl.getState().toString();
			}
	
	}

}
