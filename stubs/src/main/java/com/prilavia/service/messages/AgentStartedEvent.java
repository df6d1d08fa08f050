// Stand-in for the platform's own service messages, written from this project's callers.
package com.prilavia.service.messages;

/**
 * The answer to a FirstRequest: the service has started.
 */
public final class AgentStartedEvent extends ServiceMessage {
    public static final short TYPE = 4;

    @Override
    public short getType() {
        return TYPE;
    }
}
