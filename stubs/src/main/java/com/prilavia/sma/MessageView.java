// Stand-in for the platform's message view, written from this project's callers.
package com.prilavia.sma;

/**
 * A message, known by the id of its factory and its type within that factory.
 */
public interface MessageView {
    short getVfid();

    short getType();
}
