// Stand-in for the platform's in-process launcher of a service, written from this project's
// callers.
package com.prilavia.service;

import java.util.function.Consumer;

/**
 * A service that a client runs in its own process. Messages reach it and leave it as a bus would
 * carry them: as factory ids, type and protobuf bytes.
 */
public interface EmbeddedServerController {
    /**
     * A message leaving the service, in the form a bus would carry it.
     */
    final class Delivery {
        public final short vfid;
        public final short type;
        public final byte[] bytes;

        public Delivery(short vfid, short type, byte[] bytes) {
            this.vfid = vfid;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /**
     * Starts the service; what it sends goes to the given receiver.
     */
    void start(Consumer<Delivery> receiver) throws Exception;

    void receive(Delivery delivery);

    void stop();
}
