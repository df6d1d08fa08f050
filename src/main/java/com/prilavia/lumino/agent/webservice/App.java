/*
 * Starts the agent's web service. main builds a server descriptor and an app descriptor whose main
 * class is this class, attaches the app to the server, saves both, then starts a controller for
 * that server. The constructor passes fixed identifiers from the service-level App to the base
 * class.
 */
package com.prilavia.lumino.agent.webservice;

import com.google.inject.AbstractModule;
import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.controller.SrvController;
import com.prilavia.webservice.AbstractApp;

import java.util.Set;

/**
 * App main entry class.
 */
public final class App extends AbstractApp {
	/**
	 * Constructor
	 */
	public App() {
		super("lumino-agent", com.prilavia.lumino.agent.service.App.APP_NAME, com.prilavia.lumino.agent.service.App.APP_NAME_FOR_CONFIG, com.prilavia.lumino.agent.service.App.APP_PART);
	}
	
	/**
	 * Registers no extra Guice modules; the given set is left unchanged.
	 */
	@Override
	protected final void doAddGuiceModules(Set<AbstractModule> modules) {}
	
	/**
	 * Main entry point: creates and saves the server and app descriptors, then starts the server.
	 */
	public static void main(String [] args) throws Exception {
		// Example name: APP_NAME + "-web-server-" + APP_PART; the app descriptor below uses
		// "-web-" instead.
		final SrvConfigDescriptor serverDescriptor = SrvConfigDescriptor.create(com.prilavia.lumino.agent.service.App.APP_NAME + "-web-server-" + com.prilavia.lumino.agent.service.App.APP_PART);
		final SrvConfigAppDescriptor serviceAppDescriptor = SrvConfigAppDescriptor.create(com.prilavia.lumino.agent.service.App.APP_NAME + "-web-" + com.prilavia.lumino.agent.service.App.APP_PART);
		serviceAppDescriptor.setMainClass("com.prilavia.lumino.agent.webservice.App");
		serverDescriptor.addApp(serviceAppDescriptor);
		serverDescriptor.save();
		// The app descriptor is saved with the server's name as its argument, tying it to the
		// server descriptor saved just before.
		serviceAppDescriptor.save(serverDescriptor.getName());
		final SrvController serverController	= SrvController.getInstance(serverDescriptor);
		serverController.start();
	}
}
