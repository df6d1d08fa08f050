// Stand-in for the platform's iterator type, written from this project's callers.
package com.prilavia.lang;

/**
 * An iterator that can be rewound to its first element.
 */
public interface XIterator<T> {
    boolean hasNext();

    T next();

    XIterator<T> toFirst();
}
