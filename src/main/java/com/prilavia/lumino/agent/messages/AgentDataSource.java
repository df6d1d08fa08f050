/*
 * Wraps a protobuf AgentDataSource with type, url and databaseName fields. Its state is held as a
 * built immutable message, a mutable builder, or briefly both. Writes go through builder(), which
 * turns a held message into a builder. Reads go through messageOrBuilder(), which prefers the
 * builder as the newest state, and message() builds a snapshot when one is needed. Static
 * factories and the deserialize methods install a parsed message, and the serialize methods build
 * one and copy its bytes to arrays, buffers or native memory.
 */
package com.prilavia.lumino.agent.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Holds an agent data source
 */
@AdmFactoryInfo(typeId = MessageFactory.ID_AgentDataSource, vfid = MessageFactory.VFID, ofid = MessageFactory.OFID, factoryClass = MessageFactory.class)
@AdmGenerated(buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)",
    encoding = "Protobuf",
    compatLevel = "3.4.0",
    admVersion = "nvx-core-all v3.5 (build 41)",
    date = "1/3/17 2:31 PM"
)
@JsonPropertyOrder({"type", "url", "databaseName"})
public final class AgentDataSource implements IAgentDataSource {
    /**
     * A convenience empty array containing zero elements.
     */
    public static final AgentDataSource[] EMPTY_ARRAY = new AgentDataSource[0];
    // Bit 2 marks url present and bit 4 marks databaseName present; no bit is ever set for type.
    // Jackson reads and writes it under the _xFieldBitmask_ name alongside the fields.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Checked by the set methods and by the lend and setFrom helpers that call them, which then
    // throw IllegalStateException. The clear and deserialize methods do not consult it, and
    // nothing resets it.
    private boolean readOnly;
    // Built snapshot. When both this and _protoBuilder are non-null they hold the same content,
    // and builder() drops this snapshot as soon as an edit may follow.
    private Messages.AgentDataSource _protoMessage;
    private Messages.AgentDataSource.Builder _protoBuilder;

    public AgentDataSource() {}

    // A null message leaves both holders empty, so the first read or write creates a fresh empty
    // builder.
    AgentDataSource(final Messages.AgentDataSource protoMessage) {
        if (protoMessage != null) {
            message(protoMessage);
        }
    }

    /**
     * Create a new mutable instance of AgentDataSource.
     *
     * @return a new mutable instance of AgentDataSource
     */
    public static AgentDataSource create() {
        return new AgentDataSource();
    }

    /**
     * Create a new (potentially immutable) instance of AgentDataSource using the supplied protobuf message instance.
     *
     *@return a new instance of AgentDataSource with the supplied protobuf message instance.
     */
    public static AgentDataSource createFromProtoMessage(final Messages.AgentDataSource protoMessage) {
        return new AgentDataSource(protoMessage);
    }

    /**
     * Create a new (potentially immutable) instance of AgentDataSource by deserializing
     * the protobuf message from the provided ByteBuffer.
     *
     *@return a new instance of AgentDataSource with the deserilalized protobuf message instance.
     */
    public static AgentDataSource createFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) {
        // The size limit is set to the bytes remaining, for example 300, so the parser's
        // total-size cap matches the supplied data. Checked parse and IO exceptions are wrapped in
        // RuntimeException, while runtime exceptions pass through unchanged.
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new AgentDataSource(Messages.AgentDataSource.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Create a new (potentially immutable) instance of AgentDataSource by deserializing
     * the protobuf message from the provided byte array.
     *
     *@return a new instance of AgentDataSource with the deserilalized protobuf message instance.
     */
    public static AgentDataSource createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        try {
            return new AgentDataSource(Messages.AgentDataSource.parseFrom(serializedProtoMessage));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Create a new (potentially immutable) instance of AgentDataSource by deserializing
     * the protobuf message from the provided PktPacket
     *
     *@return a new instance of AgentDataSource with the deserilalized protobuf message instance.
     */
    public static AgentDataSource createFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {
        try {
            // Reads the packet body from offset 0 and caps the parser at the body length.
            // Exceptions are handled as in the other overloads.
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return new AgentDataSource(Messages.AgentDataSource.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Create a new (potentially immutable) instance of AgentDataSource by deserializing
     * the protobuf message from the provided byte array.
     *
     *@return a new instance of AgentDataSource with the deserilalized protobuf message instance.
     */
    public static AgentDataSource createFrom(final byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    private final void clearCachedFieldValues() {
    }

    // Clears all three fields through the builder, leaving the instance dirty with an empty
    // builder; the bitmask is left unchanged.
    public final void clearContent() {
        clearType();
        clearUrl();
        clearDatabaseName();
    }
    
    // Example: with url present, databaseName absent and a mask of 6, the mask becomes 6 | 2 = 6
    // and then 6 & ~4 = 2. Other bits are left as they were.
    public final void syncFieldBitmask() {
        if (hasUrl()) {
            _fieldBitmask[0] = _fieldBitmask[0] | 2;
        } else {
            _fieldBitmask[0] = _fieldBitmask[0] & ~2;
        }
        if (hasDatabaseName()) {
            _fieldBitmask[0] = _fieldBitmask[0] | 4;
        } else {
            _fieldBitmask[0] = _fieldBitmask[0] & ~4;
        }
    }
    
    // Works as the reverse of syncFieldBitmask: a field whose bit is clear is removed. With mask
    // 2, databaseName is cleared and url is kept. A set bit never restores a value, and type is
    // not affected.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 2) == 0) {
            clearUrl();
        }
        if ((_fieldBitmask[0] & 4) == 0) {
            clearDatabaseName();
        }
    }

    // An existing builder is returned after dropping any cached snapshot, so message() cannot
    // return stale content. A held message is copied into a new builder with mergeFrom. Otherwise
    // an empty builder is started. After this call _protoMessage is null in every case.
    private final Messages.AgentDataSource.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            _protoBuilder = Messages.AgentDataSource.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = Messages.AgentDataSource.newBuilder();
        return _protoBuilder;
    }

    // Returns the cached snapshot if there is one. Otherwise it builds from the builder and keeps
    // both; later edits go through builder(), which discards the snapshot. With neither held, it
    // builds an empty message and drops the temporary builder, leaving message-only state.
    public final Messages.AgentDataSource message() {
        if (_protoMessage != null) {
            return _protoMessage;
        }
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = Messages.AgentDataSource.newBuilder();
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // The builder is preferred because it holds the newest edits. With neither held, an empty
    // builder is started, so even a read can leave the instance dirty.
    private final Messages.AgentDataSourceOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = Messages.AgentDataSource.newBuilder();
        return _protoBuilder;
    }

    private final void message(final Messages.AgentDataSource val) {
        _protoMessage = val;
        _protoBuilder = null;
    }

    public final boolean isDirty() {
        // Dirty means there is builder state or nothing at all. An instance holding only a parsed
        // or built message is clean.
        return _protoBuilder != null || _protoMessage == null;
    }

    public final void setAsReadOnly() {
        this.readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    /**
     * Returns the field id for field type
     */
    public static final int getTypeFieldId() {
        return 1;
    }

    @JsonProperty("type")
    public final void setType(final AgentDataSourceType val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        // A null argument clears the field. A non-null value is mapped to the protobuf enum by its
        // numeric val, so INFLUX goes through number 1.
        if (val != null) {
            builder().setType(Messages.AgentDataSourceType.valueOf(val.val));
        } else {
            builder().clearType();
        }
    }

    @JsonProperty("type")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final AgentDataSourceType getType() {
        // An absent field gives null. A present value is mapped back through
        // AgentDataSourceType.fromValue, which throws IllegalArgumentException for any number it
        // does not know.
        final Messages.AgentDataSourceType val = messageOrBuilder().hasType() ? messageOrBuilder().getType() : null;
        return val == null ? null : AgentDataSourceType.fromValue(val.getNumber());
    }

    public final void clearType() {
        builder().clearType();
    }

    public final boolean hasType() {
        return messageOrBuilder().hasType();
    }

    /**
     * Returns the field id for field url
     */
    public static final int getUrlFieldId() {
        return 2;
    }

    @JsonProperty("url")
    public final void setUrl(final String val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        // Null clears the field rather than storing text, so hasUrl then returns false.
        if (val != null) {
            builder().setUrl(val);
        } else {
            builder().clearUrl();
        }
    }

    @JsonProperty("url")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getUrl() {
        return messageOrBuilder().hasUrl() ? messageOrBuilder().getUrl() : null;
    }

    @JsonIgnore
    public final void lendUrl(final XString val) {
        // An uninitialized XString clears the url and a mutable one is rejected. Only an immutable
        // one has its value copied in.
        if (!val.isInitialized()) {
            setUrl(null);
        } else if (!val.isImmutable()) {
            throw new java.lang.IllegalArgumentException("value is mutable");
        } else {
            setUrl(val.getValue());
        }
    }

    @JsonIgnore
    public final void setUrlFrom(final long val) {
        // Stores the decimal text, so 42 becomes "42".
        setUrl(String.valueOf(val));
    }

    @JsonIgnore
    public final <T extends XString> T getUrlTo(final XString.Factory<T> factory) {
        final String val = getUrl();
        // When url is absent, null is returned and the factory is never called.
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @JsonIgnore
    public final void setUrlFrom(final XString val) {
        setUrl(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    public final void getUrlTo(final XString val) {
        // When url is absent, the target receives null.
        val.setValue(getUrl());
    }

    @JsonIgnore
    public final XString getUrlUnsafe() {
        return XString.create(getUrl());
    }

    public final void clearUrl() {
        builder().clearUrl();
    }

    public final boolean hasUrl() {
        return messageOrBuilder().hasUrl();
    }

    /**
     * Returns the field id for field databaseName
     */
    public static final int getDatabaseNameFieldId() {
        return 3;
    }

    @JsonProperty("databaseName")
    public final void setDatabaseName(final String val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        // Follows the same rules as setUrl: null clears the field, so hasDatabaseName then returns
        // false.
        if (val != null) {
            builder().setDatabaseName(val);
        } else {
            builder().clearDatabaseName();
        }
    }

    @JsonProperty("databaseName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getDatabaseName() {
        return messageOrBuilder().hasDatabaseName() ? messageOrBuilder().getDatabaseName() : null;
    }

    @JsonIgnore
    public final void lendDatabaseName(final XString val) {
        // Follows the same rules as lendUrl: an uninitialized value clears the field, a mutable
        // one throws, and an immutable one is copied.
        if (!val.isInitialized()) {
            setDatabaseName(null);
        } else if (!val.isImmutable()) {
            throw new java.lang.IllegalArgumentException("value is mutable");
        } else {
            setDatabaseName(val.getValue());
        }
    }

    @JsonIgnore
    public final void setDatabaseNameFrom(final long val) {
        setDatabaseName(String.valueOf(val));
    }

    @JsonIgnore
    public final <T extends XString> T getDatabaseNameTo(final XString.Factory<T> factory) {
        final String val = getDatabaseName();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @JsonIgnore
    public final void setDatabaseNameFrom(final XString val) {
        setDatabaseName(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    public final void getDatabaseNameTo(final XString val) {
        val.setValue(getDatabaseName());
    }

    @JsonIgnore
    public final XString getDatabaseNameUnsafe() {
        return XString.create(getDatabaseName());
    }

    public final void clearDatabaseName() {
        builder().clearDatabaseName();
    }

    public final boolean hasDatabaseName() {
        return messageOrBuilder().hasDatabaseName();
    }

    public final byte[] serializeToByteArray() {
        // Serializes from a built snapshot, then calls builder() to drop that snapshot so later
        // edits are not hidden behind it. A message-only instance therefore ends up holding a
        // builder copy and reports dirty.
        sync();
        final byte[] bytes =  message().toByteArray();
        builder();
        return bytes;
    }

    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked() {
        return false;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Performs a full serialization only to measure the length. serializeToNative writes this
        // many bytes only if the content has not changed in between.
        return serializeToByteArray().length;
    }

    public final int serializeToNative(final long address, final int addressOffset ) {
        // Stages the bytes in a temporary IOBuffer, copies them to address plus addressOffset, and
        // disposes the staging buffer. The caller must provide room for the returned byte count.
        final byte[] bytes = serializeToByteArray();
        final IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBuffer().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

    public final AgentDataSource deserializeFromByteArray(final byte[] array) {
        Messages.AgentDataSource val;
        try {
            // Only a parse failure is wrapped in RuntimeException. On success the parsed message
            // replaces all state, including any pending builder edits, while the read-only flag
            // and bitmask stay as they were.
            val = Messages.AgentDataSource.parseFrom(array);
        } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final AgentDataSource deserializeFromByteBuffer(final ByteBuffer buffer) {
        // mark and reset restore the buffer's position even when parsing fails. Any mark the
        // caller had set is replaced.
        buffer.mark();
        Messages.AgentDataSource val;
        try {
            val = Messages.AgentDataSource.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (final IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final void sync() {
    }

    public final AgentDataSource deserializeFromNative(final long address, final int addressOffset, final int length) {
        // Copies length bytes from native memory into a temporary buffer and parses them. The
        // buffer is disposed in finally, so this also happens on failure.
        final IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);
        try {
            deserializeFromByteBuffer(buf.getBuffer());
        } finally {
            buf.dispose();
        }
        return this;
    }

    // Instances are not reference counted: acquire returns the same object, the owner count
    // reports Integer.MAX_VALUE, and dispose does nothing.
    public final boolean isReferenceCounted() {
        return false;
    }

    public final AgentDataSource acquire() {
        return this;
    }

    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    public final void dispose() {
    }

    @Override
    public final Object clone() {
        // Copies only the fields that are present, so the clone has the same presence. It starts
        // writable with a zero bitmask.
        final AgentDataSource clonee = create();
        if (hasType()) {
            clonee.setType(getType());
        }
        if (hasUrl()) {
            clonee.setUrl(getUrl());
        }
        if (hasDatabaseName()) {
            clonee.setDatabaseName(getDatabaseName());
        }
        return clonee;
    }

    // No field is required here, so validation always passes and adds no errors.
    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(final java.util.List<XString> results, final String errorPrefix) {
    }

    @Override
    public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        // Produces, for example, {Type=INFLUX,Url=null,DatabaseName=metrics}, printing null for
        // absent fields.
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("Type=").append(getType());
        builder.append(",");
        builder.append("Url=").append(getUrl());
        builder.append(",");
        builder.append("DatabaseName=").append(getDatabaseName());
        builder.append("}");
        return builder.toString();
    }

}
