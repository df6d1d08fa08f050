// Stand-in for the platform's own service messages, written from this project's callers.
package com.prilavia.service.messages;

/**
 * The first request that a client sends to the service it launched.
 */
public final class FirstRequest extends ServiceMessage {
    public static final short TYPE = 3;

    @Override
    public short getType() {
        return TYPE;
    }
}
