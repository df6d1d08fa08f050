// Stand-in for the platform's own service messages, written from this project's callers.
package com.prilavia.service.messages;

/**
 * A request that asks whether the service answers.
 */
public final class PingRequest extends ServiceMessage {
    public static final short TYPE = 1;

    @Override
    public short getType() {
        return TYPE;
    }
}
