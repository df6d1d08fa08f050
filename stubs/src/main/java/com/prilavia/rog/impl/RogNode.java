// Stand-in for the platform's object graph node, written from this project's callers.
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.google.protobuf.Message;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.sma.MessageReflector;

import java.nio.ByteBuffer;

/**
 * The base of the generated messages and state: it knows the node's factory ids, type and id,
 * and holds the node's serialized message with its encoding.
 */
public abstract class RogNode implements IRogNode, IRogMessage {
    private final short vfid;
    private final short ofid;
    private final short type;
    private UUID id;
    private int encoding;
    private Object message;
    private MessageReflector messageReflector;
    protected boolean readOnly;

    protected RogNode(short vfid, short ofid, short type, UUID id, boolean isState) {
        this.vfid = vfid;
        this.ofid = ofid;
        this.type = type;
        this.id = id;
    }

    @Override
    public final short getVfid() {
        return vfid;
    }

    @Override
    public final short getType() {
        return type;
    }

    /**
     * Holds the node's message in the given encoding (4: protobuf).
     */
    protected final void setMessage(int encoding, Object message) {
        this.encoding = encoding;
        this.message = message;
    }

    protected final Object getMessage() {
        return message;
    }

    protected final void setMessageReflector(MessageReflector messageReflector) {
        this.messageReflector = messageReflector;
    }

    public void setAsReadOnly() {
        readOnly = true;
    }

    @Override
    public IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    /**
     * The base node's own fields: a copy gets a new id, so nothing is copied here.
     */
    protected final void copyCopyableFieldsToCopy(RogNode copy) {
    }

    protected final void visitField(RogGraphVisitor visitor, String name, Object value) {
        visitor.visitField(this, name, value);
    }

    protected abstract void visitFields(RogGraphVisitor visitor);

    protected final String metadataToJsonString() {
        return "{\"vfid\":" + vfid + ", \"ofid\":" + ofid + ", \"type\":" + type
            + ", \"id\":" + (id == null ? "null" : "\"" + id + "\"")
            + ", \"encoding\":" + encoding + "}";
    }

    public abstract Message serializeToProtobuf();

    public abstract RogNode deserializeFromProtobuf(Message message);

    public abstract RogNode deserializeFromByteArray(byte[] array);

    public abstract RogNode deserializeFromByteBuffer(ByteBuffer buffer);

    public abstract RogNode deserializeFromPacket(PktPacket packet);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[vfid=" + vfid + ", type=" + type + ", id=" + id + "]";
    }
}
