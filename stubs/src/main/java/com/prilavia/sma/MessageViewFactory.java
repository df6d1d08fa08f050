// Stand-in for the platform's message view factory, written from this project's callers.
package com.prilavia.sma;

/**
 * Creates the messages of one factory id, empty or from their serialized form.
 */
public interface MessageViewFactory {
    short getVfid();

    MessageView create(short type);

    MessageView wrap(short type, int encodingType, Object serializedMessage);
}
