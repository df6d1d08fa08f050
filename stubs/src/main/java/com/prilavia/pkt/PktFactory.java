// Stand-in for the platform's packet factory, written from this project's callers.
package com.prilavia.pkt;

public final class PktFactory {
    private static final PktFactory INSTANCE = new PktFactory();

    private PktFactory() {
    }

    public static PktFactory getInstance() {
        return INSTANCE;
    }

    public PktPacket createPacket(int type) {
        return new PktPacket(type);
    }
}
