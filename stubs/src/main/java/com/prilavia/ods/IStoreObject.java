// Stand-in for the platform's stored object contract, written from this project's callers.
package com.prilavia.ods;

import com.prilavia.pkt.PktPacket;

/**
 * An object that can be stored as a packet and rebuilt from one.
 */
public interface IStoreObject {
    enum EncodingType {
        Protobuf
    }

    EncodingType getContentEncodingType();

    PktPacket serialize();

    IStoreObject deserialize(PktPacket packet);

    IStoreObject setFieldValue(int id, Object val);
}
