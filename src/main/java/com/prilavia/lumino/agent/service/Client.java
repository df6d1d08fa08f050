package com.prilavia.lumino.agent.service;

/**
 * Client for the agent service. There is no message bus here, so the first request launches the
 * service App in this process.
 */
public final class Client extends AbstractClient {

	public Client() {
		super(null, App.APP_MAJOR_VERSION, App.APP_MINOR_VERSION, null);
	}

	@Override
	protected final AbstractApp createApp() {
		return new App();
	}
}
