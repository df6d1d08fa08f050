// Stand-in for the platform's buffer helpers, written from this project's callers.
package com.prilavia.util;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;

import sun.misc.Unsafe;

/**
 * Reads a ByteBuffer as a stream, and copies bytes between a ByteBuffer and native memory.
 */
public final class UtlBuffer {
    private static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe)field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UtlBuffer() {
    }

    /**
     * A stream over the buffer's remaining bytes; reading it moves the buffer's position.
     */
    public static InputStream inputStream(final ByteBuffer buffer) {
        return new InputStream() {
            @Override
            public int read() {
                return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
            }

            @Override
            public int read(byte[] bytes, int offset, int length) {
                if (length == 0) {
                    return 0;
                }
                if (!buffer.hasRemaining()) {
                    return -1;
                }
                int count = Math.min(length, buffer.remaining());
                buffer.get(bytes, offset, count);
                return count;
            }
        };
    }

    public static void copyToNative(ByteBuffer source, int sourceOffset, long address, int addressOffset, int length) {
        for (int i = 0; i < length; i++) {
            UNSAFE.putByte(address + addressOffset + i, source.get(sourceOffset + i));
        }
    }

    public static void copyFromNative(long address, int addressOffset, ByteBuffer target, int targetOffset, int length) {
        for (int i = 0; i < length; i++) {
            target.put(targetOffset + i, UNSAFE.getByte(address + addressOffset + i));
        }
        target.position(targetOffset).limit(targetOffset + length);
    }
}
