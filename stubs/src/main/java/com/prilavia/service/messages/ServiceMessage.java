// Stand-in for the platform's own service messages, written from this project's callers.
package com.prilavia.service.messages;

import com.prilavia.rog.IRogMessage;

/**
 * A message of the service platform itself (ping, first request, agent started): all it carries
 * is its header, and its bytes are the header's.
 */
public abstract class ServiceMessage implements IRogMessage {
    public static final short VFID = 0;

    private MessageHeader header = MessageHeader.create();

    @Override
    public final short getVfid() {
        return VFID;
    }

    public final MessageHeader getHeader() {
        return header;
    }

    final void setHeader(MessageHeader header) {
        this.header = header;
    }

    @Override
    public final byte[] serializeToByteArray() {
        return header.message().toByteArray();
    }
}
