// Stand-in for the platform's packet serialization contract, written from this project's callers.
package com.prilavia.pkt;

import java.nio.ByteBuffer;

/**
 * Something that fills itself from the bytes a context points at.
 */
public interface PktSerializable {
    final class DeserializeContext {
        private ByteBuffer buffer;

        private DeserializeContext() {
        }

        public static DeserializeContext create() {
            return new DeserializeContext();
        }

        public DeserializeContext setBuffer(ByteBuffer buffer) {
            this.buffer = buffer;
            return this;
        }

        public ByteBuffer getBuffer() {
            return buffer;
        }
    }

    /**
     * Takes length bytes from the context's buffer, from its position on.
     */
    void deserialize(DeserializeContext context, int length, Object listener);
}
