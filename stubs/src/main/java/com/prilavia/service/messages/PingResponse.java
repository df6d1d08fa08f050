// Stand-in for the platform's own service messages, written from this project's callers.
package com.prilavia.service.messages;

/**
 * The answer to a PingRequest.
 */
public final class PingResponse extends ServiceMessage {
    public static final short TYPE = 2;

    @Override
    public short getType() {
        return TYPE;
    }
}
