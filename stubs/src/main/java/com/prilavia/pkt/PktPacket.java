// Stand-in for the platform's packet, written from this project's callers.
package com.prilavia.pkt;

import java.nio.ByteBuffer;

/**
 * A packet of a given type whose body holds a serialized message.
 */
public final class PktPacket {
    public final class Body implements PktSerializable {
        private final PktBuffer buffer = new PktBuffer();

        public PktBuffer getBuffer() {
            return buffer;
        }

        @Override
        public void deserialize(DeserializeContext context, int length, Object listener) {
            byte[] bytes = new byte[length];
            ByteBuffer source = context.getBuffer().duplicate();
            source.get(bytes);
            buffer.setBytes(bytes);
        }
    }

    private final Body body = new Body();

    PktPacket(int type) {
    }

    public Body getBody() {
        return body;
    }
}
