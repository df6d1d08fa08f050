// Stand-in for the platform's string iterator, written from this project's callers.
package com.prilavia.lang;

public interface XStringIterator extends XIterator<String> {
}
