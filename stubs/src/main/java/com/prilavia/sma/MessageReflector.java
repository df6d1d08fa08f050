// Stand-in for the platform's message field reflection contract, written from this project's
// callers.
package com.prilavia.sma;

/**
 * Reads a message's fields by name.
 */
public interface MessageReflector {
}
