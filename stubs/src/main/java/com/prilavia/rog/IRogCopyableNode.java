// Stand-in for the platform's copyable node contract, written from this project's callers.
package com.prilavia.rog;

public interface IRogCopyableNode<T> {
    T copy();
}
