// Stand-in for the platform's stored object factory contract, written from this project's callers.
package com.prilavia.ods;

import com.eaio.uuid.UUID;
import com.prilavia.pkt.PktPacket;

public interface IStoreObjectFactory {
    short getOfid();

    IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket serializedMessage);
}
