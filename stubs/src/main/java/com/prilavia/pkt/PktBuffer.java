// Stand-in for the platform's packet buffer, written from this project's callers.
package com.prilavia.pkt;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * The bytes of a packet's body.
 */
public final class PktBuffer {
    private byte[] bytes = new byte[0];

    void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public int getLength() {
        return bytes.length;
    }

    public InputStream inputStream(int offset) {
        return new ByteArrayInputStream(bytes, offset, bytes.length - offset);
    }
}
