// Stand-in for the platform's application engine, written from this project's callers.
package com.prilavia.aep;

import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the factories registered with it, and rebuilds a message from its protobuf bytes through
 * the factory registered for the message's vfid, as a message bus would deliver it.
 */
public final class AepEngine {
    private static final int PROTOBUF = 3;

    private final Map<Short, MessageViewFactory> viewFactories = new ConcurrentHashMap<>();

    /**
     * Factories of other kinds (stored objects, monitoring types) are accepted and need nothing
     * here: nothing is stored or received in their form.
     */
    public void registerFactory(Object factory) {
        if (factory instanceof MessageViewFactory) {
            MessageViewFactory viewFactory = (MessageViewFactory)factory;
            viewFactories.put(viewFactory.getVfid(), viewFactory);
        }
    }

    public MessageView wrap(short vfid, short type, byte[] serializedMessage) {
        MessageViewFactory factory = viewFactories.get(vfid);
        if (factory == null) {
            throw new IllegalStateException("no factory registered for vfid " + vfid);
        }
        return factory.wrap(type, PROTOBUF, serializedMessage);
    }
}
