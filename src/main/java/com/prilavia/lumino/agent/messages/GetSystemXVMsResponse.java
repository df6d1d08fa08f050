/*
 * Wraps a protobuf response that carries a header, a system name, two repeated lists of nested
 * Host and XVM records and an internal string, and exposes it as a mutable node with setters, lazy
 * getters, and protobuf, byte, packet and JSON serialization. The two string fields live only in a
 * protobuf builder. The header and both lists are also cached as wrapper objects, which getters
 * build lazily from the proto and setters replace. Edits held in those caches reach the proto only
 * when sync() runs, and each protobuf, byte-array and packet serializer calls it first. A one-word
 * bitmask records which string fields are set, so JSON written after syncFieldBitmask and read
 * back before desyncFieldBitmask restores unset fields as unset.
 */
package com.prilavia.lumino.agent.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Response message carrying a system's name along with its discovered and undiscovered XVMs.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Protobuf",compatLevel="3.4.0",admVersion="nvx-core-all v3.5 (build 41)",date="1/3/17 2:31 PM",buildInfo="nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.lumino.agent.messages.MessageFactory.class,vfid=MessageFactory.VFID,ofid=MessageFactory.OFID,typeId=MessageFactory.ID_GetSystemXVMsResponse)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType", "header", "systemName", "discoveredXvms", "undiscoveredXvms", "internal"})
public final class GetSystemXVMsResponse extends com.prilavia.rog.impl.RogNode implements IGetSystemXVMsResponse, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector
{
    // Shared zero-length array; having no slots, it can be handed to any caller without copying.
    public static final GetSystemXVMsResponse[] EMPTY_ARRAY = new GetSystemXVMsResponse[0];
    // Read once at class load from the runtime setting nv.rog.useFieldReflectors, defaulting to
    // true; when true each constructed instance passes itself to setMessageReflector, so the
    // field-lookup methods at the end of the class serve reflective callers.
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Accessor for systemName used by the name lookups; setValue maps null to clearSystemName so
    // null never reaches the builder, and appendValueTo returns false without touching target when
    // the field is unset.
    private static final com.prilavia.rog.impl.RogField<GetSystemXVMsResponse, String> _accSystemName = new com.prilavia.rog.impl.RogField<GetSystemXVMsResponse, String>(0, "systemName", GetSystemXVMsResponse.class, "systemName", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void     setValue(GetSystemXVMsResponse node, String value) { if (value == null) node.clearSystemName(); else node.setSystemName(value); }
        @Override public final String getValue(GetSystemXVMsResponse node) { return node.getSystemName(); }
        @Override public final boolean appendValueTo(GetSystemXVMsResponse node, com.prilavia.lang.XString target) { if (!node.hasSystemName()) return false; String value = node.getSystemName(); if (value != null) { target.append(value); return true; } return false; }
        @Override public final boolean isFieldSet(GetSystemXVMsResponse node) { return node.hasSystemName(); }
    };

    // Accessor for internal with the same null and unset handling as the systemName accessor.
    private final static com.prilavia.rog.impl.RogField<GetSystemXVMsResponse, String> _accInternal = new com.prilavia.rog.impl.RogField<GetSystemXVMsResponse, String>(0, "internal", GetSystemXVMsResponse.class, "internal", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void     setValue(GetSystemXVMsResponse node, String value) { if (value == null) node.clearInternal(); else node.setInternal(value); }
        @Override public final String getValue(GetSystemXVMsResponse node) { return node.getInternal(); }
        @Override public final boolean appendValueTo(GetSystemXVMsResponse node, com.prilavia.lang.XString target) { if (!node.hasInternal()) return false; String value = node.getInternal(); if (value != null) { target.append(value); return true; } return false; }
        @Override public final boolean isFieldSet(GetSystemXVMsResponse node) { return node.hasInternal(); }
    };


    // Maps names to accessors; each string field is registered under both its capitalised and
    // camel-case spelling, so "SystemName" and "systemName" resolve to the same accessor. The
    // header and both lists have no entry, so a single-name value lookup for them returns null.
    private final static java.util.HashMap<String, com.prilavia.rog.impl.RogField<GetSystemXVMsResponse, ?>> reflectableFields = new java.util.HashMap<>(2);
    static {
        reflectableFields.put("SystemName", _accSystemName);
        reflectableFields.put("systemName", _accSystemName);
        reflectableFields.put("Internal", _accInternal);
        reflectableFields.put("internal", _accInternal);
    }

    // Bit 1 marks systemName and bit 4 marks internal; no other bit of the single long is touched
    // in this class. It is written into the JSON as _xFieldBitmask_, so the set/unset state
    // travels with the JSON text.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Either or both of the message and the builder may be present: builder() drops the message
    // whenever it hands out the builder, and message() keeps the builder after building from it,
    // so a present builder holds the current values.
    private Messages.GetSystemXVMsResponse _protoMessage;
    // Mutable form, created on the first write by builder() or on the first read by
    // messageOrBuilder() when neither form exists yet.
    private Messages.GetSystemXVMsResponse.Builder _protoBuilder;
    // Wrapper cache for the header; built lazily by getHeader(), written to the builder at once by
    // setHeader(), and written again by sync() when the header reports itself dirty.
    private com.prilavia.service.messages.MessageHeader _header;
    // Wrapper cache for discoveredXvms; once set or materialised it, not the builder's repeated
    // field, decides the list, because sync() empties that field and refills it from this array.
    private Host[] _discoveredXvms;
    // Wrapper cache for undiscoveredXvms, with the same role as the discoveredXvms cache.
    private XVM[] _undiscoveredXvms;

    // Builds an empty node with no object id and no proto message.
    GetSystemXVMsResponse()
    {
        this(null, null);
    }

    // Registers the node under the factory's ids and this type, then either adopts protoMessage,
    // which also fills the wrapper caches, or stores no message at all.
    GetSystemXVMsResponse(com.eaio.uuid.UUID id, Messages.GetSystemXVMsResponse protoMessage)
    {
        super(MessageFactory.VFID, MessageFactory.OFID, MessageFactory.ID_GetSystemXVMsResponse, id, false);
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            // Without a proto message, the message (encoding 4) is explicitly set to null so
            // getMessage() has nothing stale to return before the first sync().
            setMessage(4, null);
        }
        if (USE_FIELD_REFLECTORS)
            setMessageReflector(this);
    }


    /**
     * Creates an instance of GetSystemXVMsResponse.
     *
     * @return an instance of GetSystemXVMsResponse.
     */
    public static GetSystemXVMsResponse create() {
        // Delegates to MessageFactory, as every create method here does, except createFrom, which
        // goes through createFromSerializedProtoMessage.
        return com.prilavia.lumino.agent.messages.MessageFactory.createGetSystemXVMsResponse();
    }
    
    /**
     * Creates an instance of GetSystemXVMsResponse with the supplied object id.
     *
     * @param objId The object id to assign.
     * @return an instance of GetSystemXVMsResponse.
     */
    public static GetSystemXVMsResponse create(com.eaio.uuid.UUID objId) {
        return com.prilavia.lumino.agent.messages.MessageFactory.createGetSystemXVMsResponse(objId);
    }

    /**
     * Creates an instance of GetSystemXVMsResponse from the supplied protobuf message.
     *
     * @param protoMessage The protobuf message to use.
     * @return an instance of GetSystemXVMsResponse.
     */
    public static GetSystemXVMsResponse createFromProtoMessage(Messages.GetSystemXVMsResponse protoMessage) {
        return com.prilavia.lumino.agent.messages.MessageFactory.createGetSystemXVMsResponseFromProtoMessage(protoMessage);
    }

    /**
     * Creates an instance of GetSystemXVMsResponse from the supplied serialize protobuf message.
     *
     * @param serializedProtoMessage The serialized protobuf message to use.
     * @return an instance of GetSystemXVMsResponse.
     */
    public static GetSystemXVMsResponse createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return com.prilavia.lumino.agent.messages.MessageFactory.createGetSystemXVMsResponseFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates an instance of GetSystemXVMsResponse from the supplied serialize protobuf message.
     *
     * @param serializedProtoMessage The serialized protobuf message to use.
     * @return an instance of GetSystemXVMsResponse.
     */
    public static GetSystemXVMsResponse createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return com.prilavia.lumino.agent.messages.MessageFactory.createGetSystemXVMsResponseFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates an instance of GetSystemXVMsResponse from the supplied packet.
     *
     * @param serializedProtoMessage The serialized protobuf packet to use.
     * @return an instance of GetSystemXVMsResponse.
     */
    public static GetSystemXVMsResponse createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return com.prilavia.lumino.agent.messages.MessageFactory.createGetSystemXVMsResponseFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates an instance of GetSystemXVMsResponse from a serialized protobuf message.
     *
     * @param bytes The bytes of a serialized protobuf message.
     * @return an instance of GetSystemXVMsResponse.
     */
    public static GetSystemXVMsResponse createFrom(byte[] bytes) {
        // A shorter name for createFromSerializedProtoMessage(byte[]).
        return com.prilavia.lumino.agent.messages.GetSystemXVMsResponse.createFromSerializedProtoMessage(bytes);
    }
    /**
     * Creates an instance of GetSystemXVMsResponse from the supplied json string.
     *
     * @param json The json string to use.
     * @return an instance of GetSystemXVMsResponse.
     */
    public static GetSystemXVMsResponse createFromRawJson(String json) {
        return com.prilavia.lumino.agent.messages.MessageFactory.createGetSystemXVMsResponseFromRawJson(json);
    }

    /**
     * Creates an instance of GetSystemXVMsResponse from the supplied json string.
     *
     * @param json The json string to use.
     * @return an instance of GetSystemXVMsResponse.
     */
     public static GetSystemXVMsResponse createFromJson(String json) {
        return com.prilavia.lumino.agent.messages.MessageFactory.createGetSystemXVMsResponseFromJson(json);
    }

    // Exposes the node's type id as the JSON property xRogType; it is always written and comes
    // first in the declared property order.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    private final short getXRogType() { return getType(); }

    // Drops only the wrapper caches and leaves the proto untouched; the next getter call rebuilds
    // them from the current message or builder. Deserializers call this before message(val), so
    // the getters inside it do not return the old arrays.
    private final void clearCachedFieldValues()
    {
        // Clear cached values for fields.
        _header = null;
        _discoveredXvms = null;
        _undiscoveredXvms = null;
    }

    // Empties the node field by field. The header and list elements are cleared while still
    // reachable through the getters and only then detached, so any other reference to those same
    // objects sees them emptied too.
    public final void clearContent()
    {
        if (getHeader() != null) 
            getHeader().clearContent();
        clearHeader();
        clearSystemName();
        if (getDiscoveredXvms() != null) {
            for (Host v : getDiscoveredXvms()) {
                if (v != null)
                    v.clearContent();
            }
        }
        clearDiscoveredXvms();
        if (getUndiscoveredXvms() != null) {
            for (XVM v : getUndiscoveredXvms()) {
                if (v != null)
                    v.clearContent();
            }
        }
        clearUndiscoveredXvms();
        clearInternal();
    }

    // Copies the presence of each string field into the bitmask and recurses into the header and
    // every non-null list element. Example: with systemName set and internal unset, a mask of 0
    // becomes 2 (binary 10), and a previous 18 (binary 10010) also becomes 2.
    public final void syncFieldBitmask()
    {
        // Sync field bitmasks.
        if (getHeader() != null) 
            getHeader().syncFieldBitmask();
        if (hasSystemName())
            _fieldBitmask[0] |= 1L << 1;
        else
            _fieldBitmask[0] &= ~(1L << 1);
        // The iterators come from the getters, so this can materialise the wrapper arrays from the
        // proto as a side effect.
        com.prilavia.lang.XIterator<Host> _discoveredXvmsValues = getDiscoveredXvmsIterator();
        while (_discoveredXvmsValues.hasNext()) {
            Host v = _discoveredXvmsValues.next();
            if (v != null)
                v.syncFieldBitmask();
        }
        com.prilavia.lang.XIterator<XVM> _undiscoveredXvmsValues = getUndiscoveredXvmsIterator();
        while (_undiscoveredXvmsValues.hasNext()) {
            XVM v = _undiscoveredXvmsValues.next();
            if (v != null)
                v.syncFieldBitmask();
        }
        if (hasInternal())
            _fieldBitmask[0] |= 1L << 4;
        else
            _fieldBitmask[0] &= ~(1L << 4);
    }

    // Reverse of syncFieldBitmask, run after JSON is read in: it clears each string field whose
    // bit is 0 and recurses into nested nodes, but never sets a field. Example: a mask of 16
    // clears systemName and keeps internal as the JSON set it.
    public final void desyncFieldBitmask()
    {
        // Desync field bitmasks.
        if (getHeader() != null) 
            getHeader().desyncFieldBitmask();
        if ((_fieldBitmask[0] & (1L << 1)) == 0)
            clearSystemName();
        com.prilavia.lang.XIterator<Host> _discoveredXvmsValues = getDiscoveredXvmsIterator();
        while (_discoveredXvmsValues.hasNext()) {
            Host v = _discoveredXvmsValues.next();
            if (v != null)
                v.desyncFieldBitmask();
        }
        com.prilavia.lang.XIterator<XVM> _undiscoveredXvmsValues = getUndiscoveredXvmsIterator();
        while (_undiscoveredXvmsValues.hasNext()) {
            XVM v = _undiscoveredXvmsValues.next();
            if (v != null)
                v.desyncFieldBitmask();
        }
        if ((_fieldBitmask[0] & (1L << 4)) == 0)
            clearInternal();
    }

    // Returns the builder for writes. A cached immutable message is first merged into a new
    // builder and then discarded, so a later message() must rebuild and so includes the write.
    // Example: after deserialising, the first setter call copies the parsed message into a new
    // builder. Each new builder gets xRogType set to this node's type.
    private final Messages.GetSystemXVMsResponse.Builder builder()
    {
        if (_protoBuilder != null) {
            if (_protoMessage != null)
                _protoMessage = null;
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            _protoBuilder = Messages.GetSystemXVMsResponse.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = Messages.GetSystemXVMsResponse.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Returns the immutable message, building it when needed. When a builder exists it is kept
    // after build(), so isDirty() stays true. When neither form exists, an empty message carrying
    // only xRogType is built and the temporary builder is dropped, which makes isDirty() false.
    public final Messages.GetSystemXVMsResponse message()
    {
        if (_protoMessage != null)
            return _protoMessage;
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = Messages.GetSystemXVMsResponse.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Read path: the builder wins because it holds values at least as new as any cached message.
    // When neither form exists this creates a builder rather than a message, so just reading a
    // fresh node leaves it dirty.
    private final Messages.GetSystemXVMsResponseOrBuilder messageOrBuilder()
    {
        if (_protoBuilder != null)
            return _protoBuilder;
        if (_protoMessage != null)
            return _protoMessage;
        _protoBuilder = Messages.GetSystemXVMsResponse.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Adopts val as the current state. The three getter calls are required: they fill the header
    // and both list caches from val, and sync() rebuilds the repeated fields only from those
    // caches, so without them a later sync() would erase the lists that arrived in val.
    private final void message(Messages.GetSystemXVMsResponse val)
    {
        _protoMessage = val;
        _protoBuilder = null;
        this.getHeader();
        this.getDiscoveredXvms();
        this.getUndiscoveredXvms();
        // Publishes the message with encoding 4, which serializeToProtobuf reads back through
        // getMessage().
        setMessage(4, val);
    }

    // Dirty means a builder may hold edits not yet frozen, or no message exists yet; a node fresh
    // from deserialising holds only a message and stays clean until its first write.
    public   final  boolean isDirty()
    {
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    public final Messages.GetSystemXVMsResponse serializeToProtobuf()
    {
        // sync() must run first so that edits held in the wrapper arrays and in a dirty header
        // reach the message stored with encoding 4.
        sync();
        return (Messages.GetSystemXVMsResponse) getMessage();
    }

    // Writes this node with the shared MessageFactory mapper as UTF-8 JSON without touching the
    // bitmask, so _xFieldBitmask_ carries whatever the last syncFieldBitmask left. Checked
    // exceptions are wrapped in RuntimeException; runtime ones pass through unchanged.
    public final String serializeToRawJson()
    {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            com.prilavia.lumino.agent.messages.MessageFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    // Refreshes the bitmask first so the JSON reflects the current set/unset state of the string
    // fields.
    public final String serializeToJson()
    {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    // Caches are cleared before adopting the message because the getters in message(val) rebuild
    // only a null cache. A message of any other type fails the cast with ClassCastException.
    @Override
    public final GetSystemXVMsResponse deserializeFromProtobuf(Message message)
    {
        clearCachedFieldValues();
        message((Messages.GetSystemXVMsResponse) message);
        return this;
    }

    // Empties the node, then has Jackson update this same instance through its annotated setters.
    // Every failure, runtime or checked, comes out as a new RuntimeException, and one raised
    // partway through leaves the node cleared or partly filled.
    public final GetSystemXVMsResponse deserializeFromRawJson(String json)
    {
        try {
            this.clearContent();
            com.prilavia.lumino.agent.messages.MessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Order matters: the JSON is read first so that desyncFieldBitmask tests the mask just read,
    // not the previous one.
    @Override
    public final GetSystemXVMsResponse deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // Marks this node, the header and every non-null list element read-only, so this node's
    // setters guarded by readOnly throw IllegalStateException from then on.
    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
        if (getHeader() != null)
            getHeader().setAsReadOnly();
        com.prilavia.lang.XIterator<Host> _discoveredXvmsValues = getDiscoveredXvmsIterator();
        while (_discoveredXvmsValues.hasNext()) {
            Host v = _discoveredXvmsValues.next();
            if (v != null)
                v.setAsReadOnly();
        }
        com.prilavia.lang.XIterator<XVM> _undiscoveredXvmsValues = getUndiscoveredXvmsIterator();
        while (_undiscoveredXvmsValues.hasNext()) {
            XVM v = _undiscoveredXvmsValues.next();
            if (v != null)
                v.setAsReadOnly();
        }
    }

    // Constant id reported for the header field; the ids of systemName, discoveredXvms,
    // undiscoveredXvms and internal count down by one in that order.
    public static final int getHeaderFieldId() { return 32736; }

    /**
     * Sets the message header.
     *
     * @param val The message header.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("header")
    public final void setHeader(com.prilavia.service.messages.MessageHeader val)
    {
        // Writes both the cache and the builder immediately; later edits made to val reach the
        // builder only when sync() finds the header dirty.
        if (readOnly) throw new IllegalStateException("node is read only");
        _header = val;
        if (val != null)
            builder().setHeader(val.message());
        else
            builder().clearHeader();
    }

    // Same as setHeader; the node keeps a reference to val in its cache.
    @Override
    public final void lendHeader(com.prilavia.service.messages.MessageHeader val)
    {
        setHeader(val);
    }

    /**
     * Gets the message header.
     *
     * @return The message header.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("header")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.service.messages.MessageHeader getHeader()
    {
        // Built once from the proto and then reused, so repeated calls return the same wrapper and
        // edits made through it are kept until sync(); null when no header is present.
        if (_header == null) {
            if (messageOrBuilder().hasHeader()) 
                _header = com.prilavia.service.messages.MessageHeader.createFromProtoMessage(messageOrBuilder().getHeader());
        }
        return _header;
    }

    // Returns the same object as getHeader(); the header stays attached to this node.
    @Override
    public final com.prilavia.service.messages.MessageHeader takeHeader()
    {
        return getHeader();
    }

    /**
     * Clears the message header.
     */
    @Override
    public final void clearHeader()
    {
        // Both stores are reset; clearing only the cache would let getHeader() rebuild the old
        // header from the builder.
        builder().clearHeader();
        _header = null;
    }

    // Reads the proto, not the cache; because setHeader writes the builder eagerly, a non-null
    // header reports true at once and a null one reports false.
    @Override
    public final boolean hasHeader()
    {
        return messageOrBuilder().hasHeader();
    }

    public static final int getSystemNameFieldId() { return 32735; }

    /**
     * Sets the value for field systemName.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("systemName")
    public final void setSystemName(String val)
    {
        // Kept only in the builder with no cache, so a set is visible to getSystemName() at once;
        // null clears the field instead of being stored.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null)
            builder().setSystemName(val);
        else
            builder().clearSystemName();
    }

    /**
     * Gets the value of field systemName.
     *
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("systemName")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getSystemName()
    {
        // Returns null for an unset field instead of the protobuf default empty string, so an
        // empty name and a missing one can be told apart.
        return messageOrBuilder().hasSystemName() ? messageOrBuilder().getSystemName() : null;
    }

    /**
     * Borrows an unmodifiable view of systemName.
     *
     * @param val The value to use.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendSystemName(com.prilavia.lang.XString val)
    {
        // val must be non-null. An uninitialised XString clears the field, a mutable one is
        // rejected with IllegalArgumentException, and otherwise its current string is stored.
        if (!val.isInitialized()) {
            setSystemName(null);
            return;
        }
        if (!val.isImmutable())
            throw new IllegalArgumentException("value is mutable");
        setSystemName(val.getValue());
    }

    /**
     * Sets the value for field systemName.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void     setSystemNameFrom(long val)
    {
        // Stores the decimal text of val; for example 42 becomes "42" and -7 becomes "-7".
        setSystemName(String.valueOf(val));
    }

    /**
     * Parses the value of systemName into a string.
     *
     * @return The value parsed into a string.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getSystemNameTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        // Returns null without calling the factory when the field is unset; otherwise asks the
        // factory for an instance, passing false as its second argument.
        String val = getSystemName();
        if (val != null)
            return factory.create(val, false);
        return null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setSystemNameFrom(com.prilavia.lang.XString val)
    {
        // A null val clears the field.
        setSystemName(val != null ? val.getValue() : null);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getSystemNameTo(com.prilavia.lang.XString val)
    {
        // val must be non-null; it receives null when the field is unset.
        val.setValue(getSystemName());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getSystemNameUnsafe()
    {
        // Wraps the current value in a new XString on each call.
        return com.prilavia.lang.XString.create(getSystemName());
    }

    /**
     * Deletes the value of the systemName field.
     */
    @Override
    public final void clearSystemName()
    {
        // Only the builder holds systemName, so there is no cache to reset.
        builder().clearSystemName();
    }

    @Override
    public final boolean hasSystemName()
    {
        return messageOrBuilder().hasSystemName();
    }

    public static final int getDiscoveredXvmsFieldId() { return 32734; }

    /**
     * Sets the value for field discoveredXvms.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("discoveredXvms")
    public final void setDiscoveredXvms(Host[] val)
    {
        // Replaces the list by reference: the builder's repeated field is emptied and val becomes
        // the cache, to be written into the builder at the next sync(). Until then the builder
        // count is 0 while getDiscoveredXvms() returns val. A null val leaves the list absent, and
        // an empty array is kept as an empty array.
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().clearDiscoveredXvms();
        _discoveredXvms = val;
    }

    /**
     * Sets the value for field discoveredXvms from the values in val.
     *
     * @param val The value containing the values to pull from.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDiscoveredXvmsFrom(com.prilavia.lang.XIterator<Host> val)
    {
        // Copies the iterator's elements into an array and passes it to setDiscoveredXvms; null
        // clears the list and an empty iterator stores a zero-length array. The iterator is
        // rewound first, so elements already consumed are included.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDiscoveredXvms(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDiscoveredXvms(new Host[0]);
            return;
        }
        Host[] vArray;
        // An array-backed iterator's array is stored as-is, without a copy, when its length equals
        // the iterator's length; otherwise that span is copied out. Example: a backing length of 5
        // with iterator length 3 at offset 2 copies elements 2 to 4 into a new length-3 array.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<Host> arrayIterator = (com.prilavia.lang.XArrayIterator<Host>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Host[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Other iterators are walked twice, once to count and, after a rewind, once to fill;
            // the final toFirst leaves the iterator rewound for the caller.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Host[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        setDiscoveredXvms(vArray );
    }

    /**
     * Adds the supplied value to field discoveredXvms.
     *
     * @param val The value to add.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDiscoveredXvms(Host val)
    {
        // Appends by copying into a new array one element longer and replacing the list through
        // setDiscoveredXvms, so a list of 2 becomes a new array of 3 with val last; null is
        // ignored. It reads the cache field directly, relying on message(val) having materialised
        // any entries that came with the proto.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) return;
        Host[] vArray;
        if (_discoveredXvms == null) {
            vArray = new Host[1];
            vArray[0] = val;
        } else {
            vArray = new Host[_discoveredXvms.length + 1];
            System.arraycopy(_discoveredXvms, 0, vArray, 0, _discoveredXvms.length);
            vArray[vArray.length - 1] = val;
        }
        setDiscoveredXvms(vArray);
    }

    /**
     * Borrows to an unmodifiable view of the values in v.
     *
     * @param val The value to use.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendDiscoveredXvmsFrom(com.prilavia.lang.XIterator<Host> val)
    {
        // Same as setDiscoveredXvmsFrom, including storing an array-backed iterator's array
        // without a copy when the lengths match.
        setDiscoveredXvmsFrom(val);
    }

    // Appends a single element; null is ignored.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("discoveredXvms")
    public final void lendDiscoveredXvms(Host val)
    {
        addDiscoveredXvms(val);
    }

    // Same as setDiscoveredXvms; val is stored by reference.
    @Override
    public final void lendDiscoveredXvms(Host[] val)
    {
        setDiscoveredXvms(val);
    }

    /**
     * Gets the value of field discoveredXvms.
     *
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("discoveredXvms")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Host[] getDiscoveredXvms()
    {
        // Builds the wrapper array from the proto only while the cache is null and the proto has
        // entries, so an unset or empty list returns null and each later call returns the same
        // cached array.
        if (_discoveredXvms == null) {
            if (messageOrBuilder().getDiscoveredXvmsCount() > 0) {
                _discoveredXvms = new Host[messageOrBuilder().getDiscoveredXvmsCount()];
                int i = 0;
                for (Messages.Host val : messageOrBuilder().getDiscoveredXvmsList()) {
                    _discoveredXvms[i++] = Host.createFromProtoMessage(val);
                }
            }
        }
        return _discoveredXvms;
    }

    // Never returns null; an absent list becomes the shared zero-length Host.EMPTY_ARRAY.
    @Override
    public final Host[] getDiscoveredXvmsEmptyIfNull()
    {
        Host[] val = getDiscoveredXvms();
        return val != null ? val : Host.EMPTY_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<Host> getDiscoveredXvmsIterator() 
    {
        // Iterates over the cached array itself, and calling it can materialise that array from
        // the proto.
        return new com.prilavia.lang.XArrayIterator<Host>(getDiscoveredXvmsEmptyIfNull());
    }

    @Override
    public final Host[] takeDiscoveredXvms()
    {
        // Returns the cached array itself; the node keeps its reference.
        return getDiscoveredXvms();
    }

    /**
     * Deletes the value of the discoveredXvms field.
     */
    @Override
    public final void clearDiscoveredXvms()
    {
        // Both stores are reset; resetting only the cache would let the getter rebuild the old
        // list from the builder.
        builder().clearDiscoveredXvms();
        _discoveredXvms = null;
    }

    public static final int getUndiscoveredXvmsFieldId() { return 32733; }

    /**
     * Sets the value for field undiscoveredXvms.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("undiscoveredXvms")
    public final void setUndiscoveredXvms(XVM[] val)
    {
        // Same contract as setDiscoveredXvms: the builder list is emptied, val is cached by
        // reference, and the next sync() writes it back.
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().clearUndiscoveredXvms();
        _undiscoveredXvms = val;
    }

    /**
     * Sets the value for field undiscoveredXvms from the values in val.
     *
     * @param val The value containing the values to pull from.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setUndiscoveredXvmsFrom(com.prilavia.lang.XIterator<XVM> val)
    {
        // Mirrors setDiscoveredXvmsFrom for XVM elements, including storing an array-backed
        // iterator's array without a copy when the lengths match.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setUndiscoveredXvms(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setUndiscoveredXvms(new XVM[0]);
            return;
        }
        XVM[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<XVM> arrayIterator = (com.prilavia.lang.XArrayIterator<XVM>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new XVM[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new XVM[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        setUndiscoveredXvms(vArray );
    }

    /**
     * Adds the supplied value to field undiscoveredXvms.
     *
     * @param val The value to add.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addUndiscoveredXvms(XVM val)
    {
        // Mirrors addDiscoveredXvms: null is ignored, and each append copies the whole list into a
        // new array one element longer.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) return;
        XVM[] vArray;
        if (_undiscoveredXvms == null) {
            vArray = new XVM[1];
            vArray[0] = val;
        } else {
            vArray = new XVM[_undiscoveredXvms.length + 1];
            System.arraycopy(_undiscoveredXvms, 0, vArray, 0, _undiscoveredXvms.length);
            vArray[vArray.length - 1] = val;
        }
        setUndiscoveredXvms(vArray);
    }

    /**
     * Borrows to an unmodifiable view of the values in v.
     *
     * @param val The value to use.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendUndiscoveredXvmsFrom(com.prilavia.lang.XIterator<XVM> val)
    {
        setUndiscoveredXvmsFrom(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("undiscoveredXvms")
    public final void lendUndiscoveredXvms(XVM val)
    {
        addUndiscoveredXvms(val);
    }

    @Override
    public final void lendUndiscoveredXvms(XVM[] val)
    {
        setUndiscoveredXvms(val);
    }

    /**
     * Gets the value of field undiscoveredXvms.
     *
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("undiscoveredXvms")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final XVM[] getUndiscoveredXvms()
    {
        // Built lazily like getDiscoveredXvms; null when nothing was set and the proto list is
        // empty.
        if (_undiscoveredXvms == null) {
            if (messageOrBuilder().getUndiscoveredXvmsCount() > 0) {
                _undiscoveredXvms = new XVM[messageOrBuilder().getUndiscoveredXvmsCount()];
                int i = 0;
                for (Messages.XVM val : messageOrBuilder().getUndiscoveredXvmsList()) {
                    _undiscoveredXvms[i++] = XVM.createFromProtoMessage(val);
                }
            }
        }
        return _undiscoveredXvms;
    }

    @Override
    public final XVM[] getUndiscoveredXvmsEmptyIfNull()
    {
        XVM[] val = getUndiscoveredXvms();
        // Falls back to the shared XVM.EMPTY_ARRAY instead of null.
        return val != null ? val : XVM.EMPTY_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<XVM> getUndiscoveredXvmsIterator() 
    {
        return new com.prilavia.lang.XArrayIterator<XVM>(getUndiscoveredXvmsEmptyIfNull());
    }

    @Override
    public final XVM[] takeUndiscoveredXvms()
    {
        return getUndiscoveredXvms();
    }

    /**
     * Deletes the value of the undiscoveredXvms field.
     */
    @Override
    public final void clearUndiscoveredXvms()
    {
        // Clears the builder and the cache together for the same reason as clearDiscoveredXvms.
        builder().clearUndiscoveredXvms();
        _undiscoveredXvms = null;
    }

    public static final int getInternalFieldId() { return 32732; }

    /**
     * Sets the value for field internal.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("internal")
    public final void setInternal(String val)
    {
        // Stored the same way as systemName: only in the builder, with null clearing the field.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null)
            builder().setInternal(val);
        else
            builder().clearInternal();
    }

    /**
     * Gets the value of field internal.
     *
     * @return The value of the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("internal")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getInternal()
    {
        // Null when unset, so it can be told apart from an empty string.
        return messageOrBuilder().hasInternal() ? messageOrBuilder().getInternal() : null;
    }

    /**
     * Borrows an unmodifiable view of internal.
     *
     * @param val The value to use.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendInternal(com.prilavia.lang.XString val)
    {
        // Same rules as lendSystemName: val must be non-null, an uninitialised value clears the
        // field and a mutable one is rejected.
        if (!val.isInitialized()) {
            setInternal(null);
            return;
        }
        if (!val.isImmutable())
            throw new IllegalArgumentException("value is mutable");
        setInternal(val.getValue());
    }

    /**
     * Sets the value for field internal.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void     setInternalFrom(long val)
    {
        // Stores the decimal text of val; for example 0 becomes "0".
        setInternal(String.valueOf(val));
    }

    /**
     * Parses the value of internal into a string.
     *
     * @return The value parsed into a string.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getInternalTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        String val = getInternal();
        if (val != null)
            return factory.create(val, false);
        return null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setInternalFrom(com.prilavia.lang.XString val)
    {
        setInternal(val != null ? val.getValue() : null);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getInternalTo(com.prilavia.lang.XString val)
    {
        val.setValue(getInternal());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getInternalUnsafe()
    {
        return com.prilavia.lang.XString.create(getInternal());
    }

    /**
     * Deletes the value of the internal field. 
     */
    @Override
    public final void clearInternal()
    {
        builder().clearInternal();
    }

    @Override
    public final boolean hasInternal()
    {
        return messageOrBuilder().hasInternal();
    }

    public final byte[] serializeToByteArray()
    {
        // sync() pushes cached header and list edits into the builder, and message() then builds
        // from it, so the bytes include every pending change.
        sync();
        return message().toByteArray();
    }

    public final ByteBuffer serializeToByteBuffer()
    {
        // Wraps the array without copying, with position 0 and limit equal to the byte count.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        // sync() runs here and again inside serializeToByteBuffer; the bytes come from the second
        // run.
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();
        // The bytes reach a new packet, created by the packet factory for id 257, by having its
        // body deserialize from the buffer, reading serializedMessage.remaining() bytes.
        com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final GetSystemXVMsResponse deserializeFromByteArray(byte[] array)
    {
        Messages.GetSystemXVMsResponse val = null;
        try {
            // Parsing happens before anything is cleared, so malformed input throws
            // RuntimeException and leaves the node as it was.
            val = Messages.GetSystemXVMsResponse.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final GetSystemXVMsResponse deserializeFromByteBuffer(ByteBuffer buffer)
    {
        Messages.GetSystemXVMsResponse val = null;
        // Mark and the reset in finally restore the buffer's position whether or not parsing
        // succeeds, so the caller can read the same bytes again; any mark the caller had set is
        // replaced.
        buffer.mark();
        try {
            val = Messages.GetSystemXVMsResponse.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final GetSystemXVMsResponse deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
    {
        Messages.GetSystemXVMsResponse val = null;
        try {
            // Reads the packet body's buffer from offset 0; parse and I/O errors become
            // RuntimeException before the node is changed.
            val = Messages.GetSystemXVMsResponse.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // Pushes wrapper state into the builder in a fixed order, header first and then each list
    // rebuilt from scratch. Each element is synced before its message is taken, so nested edits
    // are included.
    public final void sync()
    {
        // An untouched header cache is left alone, since the builder already holds the copy that
        // setHeader or the proto supplied; it is rewritten only when the header reports dirty.
        if (_header != null) {
            _header.sync();
            if (_header.isDirty())
                builder().setHeader(_header.message());
        }
        // Clearing and then re-adding makes the cache decide the list. Null elements are skipped,
        // so [h1, null, h2] yields two proto entries and a later deserialise returns a length-2
        // array.
        builder().clearDiscoveredXvms();
        if (_discoveredXvms != null) {
            for (Host v : _discoveredXvms) {
                if (v != null) {
                    v.sync();
                    builder().addDiscoveredXvms(v.message());
                }
            }
        }
        builder().clearUndiscoveredXvms();
        if (_undiscoveredXvms != null) {
            for (XVM v : _undiscoveredXvms) {
                if (v != null) {
                    v.sync();
                    builder().addUndiscoveredXvms(v.message());
                }
            }
        }
        // builder() above has discarded the cached message, so message() builds a fresh one and it
        // is published with encoding 4.
        setMessage(4, message());
    }

    // Deep copy: the header and each list element are cloned, the strings are copied by value, and
    // copyCopyableFieldsToCopy adds what the base class copies. Null list elements stay null in
    // the copy's arrays, and the lists sit in the copy's caches until it is synced.
    @Override
    public final GetSystemXVMsResponse copy()
    {
        GetSystemXVMsResponse copy = create();
        com.prilavia.service.messages.MessageHeader copier_header = getHeader();
        if (copier_header != null)
            copy.setHeader((com.prilavia.service.messages.MessageHeader) copier_header.clone());
        else
            copy.setHeader(null);
        copy.setSystemName(getSystemName());
        Host[] copier_discoveredXvms = getDiscoveredXvms();
        if (copier_discoveredXvms != null) {
            Host[] copy_discoveredXvms = new Host[copier_discoveredXvms.length];
            for (int i = 0; i < copier_discoveredXvms.length; i++)
                copy_discoveredXvms[i] = copier_discoveredXvms[i] != null ? (Host) copier_discoveredXvms[i].clone() : null;
            copy.setDiscoveredXvms(copy_discoveredXvms);
        } else {
            copy.setDiscoveredXvms(null);
        }
        XVM[] copier_undiscoveredXvms = getUndiscoveredXvms();
        if (copier_undiscoveredXvms != null) {
            XVM[] copy_undiscoveredXvms = new XVM[copier_undiscoveredXvms.length];
            for (int i = 0; i < copier_undiscoveredXvms.length; i++)
                copy_undiscoveredXvms[i] = copier_undiscoveredXvms[i] != null ? (XVM) copier_undiscoveredXvms[i].clone() : null;
            copy.setUndiscoveredXvms(copy_undiscoveredXvms);
        } else {
            copy.setUndiscoveredXvms(null);
        }
        copy.setInternal(getInternal());
        copyCopyableFieldsToCopy(copy);
        return copy;
    }public boolean needsSync()
	{
		return false;
	}

    // True when name is a registered string field or UtlReflection finds the path on message; a
    // null name throws IllegalArgumentException.
    public final boolean fieldExists(Object message, String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return this.reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        // Fields with a registered accessor are reflectable.
        if (this.reflectableFields.containsKey(name))
            return true;
        // Names without an accessor are judged by the unwrapped return type of the named property:
        // unknown names and arrays give false; enums, primitives, Date, Currency, String and
        // XString subclasses give true; any other type gives false.
        java.lang.Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray())
            return false; // Arrays are not reflectable.
        if (c.isEnum() || c.isPrimitive())
            return true;  // Enums and primitives are reflectable.
        if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c))
            return true; // Dates, Currencies, Strings and XStrings are reflectable.
        return false;
    }

    public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        // Splits on literal dots: "header.x" becomes two components and "systemName" one, while an
        // empty name becomes one empty component that matches no accessor and so gives null.
        return getFieldValueAsString(message, name.split("\\."));
    }

    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Paths of several components are resolved by reflection starting from this node, not from
        // the message argument; a single name uses only the accessor map, so the header and list
        // names give null.
        if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        com.prilavia.rog.impl.RogField<GetSystemXVMsResponse, ?> accessor = this.reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null)
                return val.toString();
        }
        return null;
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        // Same splitting and resolution as getFieldValueAsString, with the result wrapped in a new
        // XString.
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }
        com.prilavia.rog.impl.RogField<GetSystemXVMsResponse, ?> accessor = this.reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null)
                return com.prilavia.lang.XString.create(val.toString());
        }
        return null;
    }

    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        // Appends the value to target and reports whether anything was appended; false for an
        // unset field, an unknown single name or a null reflected value.
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target)
    {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null)
                return false;
             target.append(object.toString());
            return true;
        }
        com.prilavia.rog.impl.RogField<GetSystemXVMsResponse, ?> accessor = this.reflectableFields.get(pathComponents[0]);
        if (accessor != null)
            return accessor.appendValueTo(this, target);
        return false;
    }

    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() 
    {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    public final com.prilavia.pkt.PktPacket serialize() 
    {
        // The packet form backs the generic serialize and deserialize pair.
        return serializeToPacket();
    }

    @Override
    public final GetSystemXVMsResponse deserialize(com.prilavia.pkt.PktPacket packet)
    {
        return deserializeFromPacket(packet);
	}

    @Override
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) { return this; }

    // Builds a new ObjectMapper on each call that writes only annotated properties, since all
    // auto-detection is off, formats dates as yyyyMMdd-HH:mm:ss.SSS in GMT, and indents when
    // nv.indent.json is true. Unlike serializeToJson, it does not refresh the bitmask first.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) 
    {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata the payload is wrapped; unindented with null names it reads
            // {"metadata":M, "data": P}, where M is metadataToJsonString() and P is this node's
            // JSON.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString() 
    {
        return toJsonString(false, null, null);
    }

    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
        // Reports the five fields to the visitor in declaration order through the getters, which
        // can build the lazy caches.
        visitField(visitor, "header", getHeader());
        visitField(visitor, "systemName", getSystemName());
        visitField(visitor, "discoveredXvms", getDiscoveredXvms());
        visitField(visitor, "undiscoveredXvms", getUndiscoveredXvms());
        visitField(visitor, "internal", getInternal());
    }

    @Override
    public final String toString()
    {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // The output is the base string followed by "
        // {Header=...,SystemName=...,DiscoveredXvms=[...],UndiscoveredXvms=[...],Internal=...}",
        // where an unset field or an absent list prints as null.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("Header").append('=').append(this.getHeader());
        builder.append(',');
        builder.append("SystemName").append('=').append(this.getSystemName());
        builder.append(',');
        builder.append("DiscoveredXvms").append('=').append(java.util.Arrays.toString(this.getDiscoveredXvms()));
        builder.append(',');
        builder.append("UndiscoveredXvms").append('=').append(java.util.Arrays.toString(this.getUndiscoveredXvms()));
        builder.append(',');
        builder.append("Internal").append('=').append(this.getInternal());
        builder.append('}');
        return builder.toString();
    }
}
