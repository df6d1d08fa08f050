// Stand-in for the platform's array iterator, written from this project's callers.
package com.prilavia.lang;

/**
 * Iterates over a slice of an array, which it exposes so that a caller can copy it at once.
 */
public class XArrayIterator<T> implements XIterator<T> {
    private final T[] array;
    private final int offset;
    private final int length;
    private int index;

    public XArrayIterator(T[] array) {
        this.array = array;
        this.offset = 0;
        this.length = array.length;
    }

    public final T[] array() {
        return array;
    }

    public final int offset() {
        return offset;
    }

    public final int length() {
        return length;
    }

    @Override
    public final boolean hasNext() {
        return index < length;
    }

    @Override
    public final T next() {
        if (index >= length) {
            throw new java.util.NoSuchElementException();
        }
        return array[offset + index++];
    }

    @Override
    public final XArrayIterator<T> toFirst() {
        index = 0;
        return this;
    }
}
