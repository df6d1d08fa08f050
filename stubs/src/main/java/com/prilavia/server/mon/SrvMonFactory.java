// Stand-in for the platform's heartbeat message factory, written from this project's callers.
package com.prilavia.server.mon;

/**
 * Registered by the service on its engine; the heartbeats here come from the discovery folder, so
 * it creates nothing.
 */
public class SrvMonFactory {
    public SrvMonFactory() {
    }
}
