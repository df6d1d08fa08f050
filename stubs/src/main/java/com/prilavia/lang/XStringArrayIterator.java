// Stand-in for the platform's string array iterator, written from this project's callers.
package com.prilavia.lang;

public final class XStringArrayIterator extends XArrayIterator<String> implements XStringIterator {
    public XStringArrayIterator(String[] array) {
        super(array);
    }
}
