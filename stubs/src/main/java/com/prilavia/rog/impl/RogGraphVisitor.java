// Stand-in for the platform's object graph visitor, written from this project's callers.
package com.prilavia.rog.impl;

public interface RogGraphVisitor {
    void visitField(RogNode node, String name, Object value);
}
