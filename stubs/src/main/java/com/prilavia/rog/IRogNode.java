// Stand-in for the platform's object graph node contract, written from this project's callers.
package com.prilavia.rog;

import com.prilavia.ods.IStoreObject;

public interface IRogNode extends IStoreObject {
    short getType();
}
