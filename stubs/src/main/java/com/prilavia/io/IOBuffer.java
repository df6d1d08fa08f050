// Stand-in for the platform's pooled I/O buffer, written from this project's callers.
package com.prilavia.io;

import java.nio.ByteBuffer;

/**
 * A buffer of a given capacity, direct or on the heap.
 */
public final class IOBuffer {
    private ByteBuffer buffer;

    private IOBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public static IOBuffer create(int capacity, boolean direct) {
        return new IOBuffer(direct ? ByteBuffer.allocateDirect(capacity) : ByteBuffer.allocate(capacity));
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public void dispose() {
        buffer = null;
    }
}
