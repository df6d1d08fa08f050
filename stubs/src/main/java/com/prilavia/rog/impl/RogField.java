// Stand-in for the platform's field accessor, written from this project's callers.
package com.prilavia.rog.impl;

import com.prilavia.lang.XString;

import java.io.Serializable;

/**
 * Reads and writes one field of a node of type N, whose values are of type V.
 */
public abstract class RogField<N, V> implements Serializable {
    private static final long serialVersionUID = 1L;

    protected RogField(int index, String name, Class<N> nodeType, String propertyName, Class<V> valueType, Object defaultValue) {
    }

    public abstract void setValue(N node, V value);

    public abstract V getValue(N node);

    public abstract boolean appendValueTo(N node, XString target);

    public abstract boolean isFieldSet(N node);
}
