// Stand-in for the platform's string holder, written from this project's callers.
package com.prilavia.lang;

/**
 * A holder of a string value. One made by create(value) is immutable; a holder with no value is
 * not initialized.
 */
public class XString {
    public interface Factory<T extends XString> {
        T create(String value, boolean mutable);
    }

    private final StringBuilder value = new StringBuilder();
    private boolean initialized;
    private final boolean mutable;

    protected XString(String value, boolean mutable) {
        this.mutable = mutable;
        setValue(value);
    }

    public static XString create(String value) {
        return new XString(value, false);
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final boolean isImmutable() {
        return !mutable;
    }

    public final String getValue() {
        return initialized ? value.toString() : null;
    }

    public final void setValue(String val) {
        value.setLength(0);
        initialized = val != null;
        if (val != null) {
            value.append(val);
        }
    }

    public final XString append(String val) {
        value.append(val);
        initialized = true;
        return this;
    }

    public final XString append(boolean val) {
        return append(String.valueOf(val));
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
