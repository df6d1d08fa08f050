// Stand-in for the platform's service client, written from this project's callers.
package com.prilavia.service;

/**
 * A client of one service.
 */
public abstract class AbstractClient {
    /**
     * Stops the service that this client launched.
     */
    public void close() {
    }
}
