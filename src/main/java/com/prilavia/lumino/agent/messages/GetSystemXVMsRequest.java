/*
 * Wraps a protobuf GetSystemXVMsRequest as a ROG node holding an optional MessageHeader and an
 * optional system name, and converts it to and from protobuf objects, byte arrays, buffers,
 * packets and JSON. Field state sits either in an immutable built message or in a mutable builder:
 * writes go through builder(), reads through messageOrBuilder(), and message() builds and caches
 * the immutable form. The header is also cached as a wrapper object whose edits reach the protobuf
 * only when sync() runs, which the protobuf, byte, buffer and packet serializers call first. JSON
 * presence of the system name travels in a bitmask kept in step by syncFieldBitmask and
 * desyncFieldBitmask, and lookups of fields by name go through a static accessor map.
 */
package com.prilavia.lumino.agent.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.service.messages.MessageHeader;
import com.prilavia.sma.MessageReflector;

@AdmGenerated(encoding = "Protobuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactory.class, vfid = MessageFactory.VFID, ofid = MessageFactory.OFID, typeId = MessageFactory.ID_GetSystemXVMsRequest)
@JsonPropertyOrder({ "xRogType", "header", "systemName" })
public final   class GetSystemXVMsRequest extends RogNode implements com.prilavia.lumino.agent.messages.IGetSystemXVMsRequest, IRogJsonizable, MessageReflector {
    public static final GetSystemXVMsRequest[] EMPTY_ARRAY = new GetSystemXVMsRequest[0];

    // Internal to the class
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];
    // At most one of these two is used as the source of field values: messageOrBuilder() prefers
    // the builder whenever it exists. Both can be non-null after message() builds from a live
    // builder, which keeps the builder for further edits.
    private Messages.GetSystemXVMsRequest _protoMessage;
    private Messages.GetSystemXVMsRequest.Builder _protoBuilder;
    // Cached wrapper around the protobuf header; it can drift from the protobuf until sync()
    // copies it back, and it must be dropped whenever the protobuf is replaced.
    private MessageHeader _header;

    /**
    * GetSystemXVMsRequest constructor
    */
    GetSystemXVMsRequest() {
        // Delegates with no UUID and no message, so the node starts empty and the stored message
        // is set to null.
        this(null, null);
    }

    /**
    * GetSystemXVMsRequest constructor
    * @param uuid uuid for the message
    * @param protoMessage protobuf message to wrap, or null
    */
     GetSystemXVMsRequest(com.eaio.uuid.UUID uuid, Messages.GetSystemXVMsRequest protoMessage) {
        super(MessageFactory.VFID, MessageFactory.OFID, MessageFactory.ID_GetSystemXVMsRequest, uuid, false);
        // Wrapping a given message also materialises the header cache through message(); with no
        // message the builder is created lazily on first access instead.
        if(protoMessage != null) message(protoMessage); else setMessage(4, null);
        if(USE_FIELD_REFLECTORS) {
            setMessageReflector(this);
        }
    }

    // Read once when the class is initialised, from the runtime setting
    // "nv.rog.useFieldReflectors" with true as the default, so it is fixed before any constructor
    // runs.
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Instances come from MessageFactory rather than the package-private constructors;
    // create(uuid) differs only in the UUID passed on.
    public static GetSystemXVMsRequest	    create() {
        return  MessageFactory.createGetSystemXVMsRequest();
    }

    public static GetSystemXVMsRequest	    create(com.eaio.uuid.UUID uuid) {
        return  MessageFactory.createGetSystemXVMsRequest(uuid);
    }

    public static GetSystemXVMsRequest	    createFromProtoMessage(Messages.GetSystemXVMsRequest protoMessage) {
        return  MessageFactory.createGetSystemXVMsRequestFromProtoMessage(protoMessage);
    }

    public static GetSystemXVMsRequest	    createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return  MessageFactory.createGetSystemXVMsRequestFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static GetSystemXVMsRequest	    createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return  MessageFactory.createGetSystemXVMsRequestFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static GetSystemXVMsRequest	    createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return  MessageFactory.createGetSystemXVMsRequestFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Same as createFromSerializedProtoMessage(byte[]), under a shorter name.
    public static GetSystemXVMsRequest	    createFrom(byte[] serializedProtoMessage) {
        return  createFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static GetSystemXVMsRequest		createFromRawJson(String json) {
        return MessageFactory.createGetSystemXVMsRequestFromRawJson(json);
    }

    public static GetSystemXVMsRequest		createFromJson(String json) {
        return MessageFactory.createGetSystemXVMsRequestFromJson(json);
    }

    // Private, but Jackson still writes it because of the annotation, and ALWAYS includes it even
    // when other fields are omitted.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private  final short    getXRogType() { return getType(); }

    // Only the header wrapper is cached; the system name is always read from the protobuf, so
    // nothing else needs dropping.
    private final void clearCachedFieldValues() {
        _header = null;
    }

    // Clears the header's own content before detaching it, so any caller still holding that header
    // object sees it emptied too. Calling getHeader() here may first build a wrapper from the
    // protobuf just to clear it.
    public  final void clearContent() {
        if(getHeader() != null) {
            getHeader().clearContent();
        }
        clearHeader();
        clearSystemName();
    }

    // Bit 2 of the first bitmask word records whether systemName is present, e.g. with a name set
    // the word goes from 0 to 2, and with none it is masked back to 0. serializeToJson calls this
    // so the JSON carries presence.
    public  final void syncFieldBitmask() {
        if(getHeader() != null) {
            getHeader().syncFieldBitmask();
        }
        if(hasSystemName()) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L;
        }
    }

    // Inverse of syncFieldBitmask, run after JSON is read: if bit 2 is clear, any system name that
    // came in is removed. clearContent does not reset the bitmask, so a value left from earlier
    // use also counts here.
    public  final void desyncFieldBitmask() {
        if(getHeader() != null) {
            getHeader().desyncFieldBitmask();
        }
        if((_fieldBitmask[0] & 2L) == 0) {
            clearSystemName();
        }
    }

    // Returns a writable builder in one of three ways: reuse the live one (discarding a built
    // message, which is now stale), copy an existing message into a new builder, or start empty.
    // Each new builder gets the xRogType so it is never missing from the protobuf.
    private final Messages.GetSystemXVMsRequest.Builder builder() {
        if(_protoBuilder != null) {
            if(_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        if(_protoMessage != null) {
            _protoBuilder = Messages.GetSystemXVMsRequest.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = Messages.GetSystemXVMsRequest.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // When a builder exists, its build is cached but the builder is kept, so isDirty() stays true.
    // The empty case drops the builder afterwards, leaving a clean node whose message holds only
    // the xRogType.
    public  final Messages.GetSystemXVMsRequest message() {
        if(_protoMessage != null) {
            return _protoMessage;
        }
        if(_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = Messages.GetSystemXVMsRequest.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Read path: never discards a built message, but on a node with neither form it creates a
    // builder, so reads alone can leave the node dirty.
    private final Messages.GetSystemXVMsRequestOrBuilder messageOrBuilder() {
        if(_protoBuilder != null) return _protoBuilder;
        if(_protoMessage != null) return _protoMessage;
        _protoBuilder = Messages.GetSystemXVMsRequest.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Replaces all state with the given message; getHeader() refills the header cache from it, so
    // callers must have cleared the old cache first, as deserializeFromProtobuf and the byte
    // parsers do.
    private final void message(Messages.GetSystemXVMsRequest val) {
        _protoMessage = val;
        _protoBuilder = null;
        getHeader();
        setMessage(4, val);
    }

    // True while edits may be pending in a builder or before any message has been produced.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    public  final Messages.GetSystemXVMsRequest serializeToProtobuf() {
        // sync() stores the freshly built message, so getMessage() returns the current content and
        // the cast is to the type stored there.
        sync();
        return (Messages.GetSystemXVMsRequest) getMessage();
    }

    // Writes with the shared MessageFactory mapper and does not touch the bitmask; checked
    // exceptions are wrapped and runtime ones rethrown unchanged.
    public  final String  serializeToRawJson() {
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            MessageFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception ex) {
            if(ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new RuntimeException(ex);
        }
    }

    public  final String  serializeToJson() {
        // Refreshes the presence bit first so the bitmask in the JSON matches the current fields.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public  final GetSystemXVMsRequest deserializeFromProtobuf(com.google.protobuf.Message message) {
        // The cached header belongs to the old message and would otherwise mask the new one. A
        // message of another type fails the cast with ClassCastException.
        clearCachedFieldValues();
        message((Messages.GetSystemXVMsRequest)message);
        return this;
    }

    public final GetSystemXVMsRequest deserializeFromRawJson(String json) {
        try {
            // Empties the node first, then Jackson updates this same object through the annotated
            // setters; every exception, runtime ones included, is wrapped.
            clearContent();
            MessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public  final GetSystemXVMsRequest deserializeFromJson(String json) {
        // Clear and deserialize
        deserializeFromRawJson(json);
        // Now restore appropriate builder field presence
        desyncFieldBitmask();
        return this;
    }

    @Override
    public  final void setAsReadOnly() {
        // The header wrapper is a separate node, so it is locked as well; its setters would
        // otherwise still accept changes.
        super.setAsReadOnly();
        if(getHeader() != null) getHeader().setAsReadOnly();
    }

    public static final int getHeaderFieldId() { return 32736; }

    @Override
    @JsonProperty("header")
    public  final void setHeader(MessageHeader val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _header = val;
        if(val != null) { 
            builder().setHeader(val.message());
        }
        else {
            builder().clearHeader();
        }
    }

    @Override
    public  final void lendHeader(MessageHeader val) {
        setHeader(val);
    }

    @Override
    @JsonProperty("header")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public  final MessageHeader getHeader() {
        // Builds the wrapper only once, on first read of a header that exists, and returns the
        // cached one after that; returns null when no header is present.
        if(_header == null && messageOrBuilder().hasHeader()) {
            _header = MessageHeader.createFromProtoMessage(messageOrBuilder().getHeader());
        }
        return _header;
    }

    @Override
    public  final MessageHeader takeHeader() {
        // Returns the same cached wrapper as getHeader(); the header is not removed.
        return getHeader();
    }

    @Override
    public  final void clearHeader() {
        // Clears the protobuf field and the cache together so a stale wrapper cannot bring it back
        // on the next read.
        builder().clearHeader();
        _header = null;
    }

    @Override
    public  final boolean hasHeader() {
        // Answers from the protobuf, not the cache, so a header set with setHeader(null) reports
        // false.
        return messageOrBuilder().hasHeader();
    }

    public static final int getSystemNameFieldId() { return 32735; }

    @Override
    @JsonProperty("systemName")
    public  final void setSystemName(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) { builder().setSystemName(val); } else { builder().clearSystemName(); }
    }

    @Override
    @JsonProperty("systemName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public  final String getSystemName() {
        // Returns null when absent instead of the protobuf default, e.g. after setSystemName(null)
        // this is null while after setSystemName("") it is "".
        return messageOrBuilder().hasSystemName() ? messageOrBuilder().getSystemName() : null;
    }

    @Override
    @JsonIgnore
    public  final void lendSystemName(com.prilavia.lang.XString val) {
        if(!val.isInitialized()) {
            setSystemName(null);
        }
        else {
            if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setSystemName(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public  final void setSystemNameFrom(long val) {
        // Stores the decimal form, e.g. 42 becomes "42".
        setSystemName(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public  final <T extends com.prilavia.lang.XString> T getSystemNameTo(com.prilavia.lang.XString.Factory<T> factory) {
        final String val = getSystemName();
        if(val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public  final void setSystemNameFrom(com.prilavia.lang.XString val) {
        // Null clears the field, the same as setSystemName(null).
        setSystemName(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public  final void getSystemNameTo(com.prilavia.lang.XString val) {
        // Copies the name into the caller's XString, passing null when it is absent.
        val.setValue(getSystemName());
    }

    @Override
    @JsonIgnore
    public  final com.prilavia.lang.XString getSystemNameUnsafe() {
        return com.prilavia.lang.XString.create(getSystemName());
    }

    @Override
    public  final void clearSystemName() {
        builder().clearSystemName();
    }

    @Override
    public  final boolean hasSystemName() {
        return messageOrBuilder().hasSystemName();
    }

    public  final byte[] serializeToByteArray() {
        // Brings the cached header into the protobuf before message() builds the bytes.
        sync();
        return message().toByteArray();
    }

    public  final java.nio.ByteBuffer serializeToByteBuffer() {
        // Gets its sync through serializeToByteArray; the buffer wraps that array without copying
        // it.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    public  final com.prilavia.pkt.PktPacket serializeToPacket() {
        // Redundant with the sync inside serializeToByteBuffer, but it keeps the method
        // self-contained. The bytes are then loaded into a new packet body, using the buffer's
        // remaining count as the length.
        sync();
        final java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        final com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = 
            com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
	    try {
            final com.prilavia.pkt.PktPacket packet = 
                com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(
                deserializeContext,
                serializedMessage.remaining(),
                null
            );
            return packet;
        }
        catch(Exception ex) {
            if(ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new RuntimeException(ex);
        }
    }

    @Override
    public  final GetSystemXVMsRequest deserializeFromByteArray(byte[] array) {
        // Parsing finishes before any state changes, so malformed bytes throw a RuntimeException
        // and leave the node as it was.
        final Messages.GetSystemXVMsRequest val;
        try {
            val = Messages.GetSystemXVMsRequest.parseFrom(array);
        }
        catch(final com.google.protobuf.InvalidProtocolBufferException pe) {
            throw new RuntimeException(pe);
        }
        clearCachedFieldValues(); 
        message(val);
        return this;
    }

    @Override
    public  final GetSystemXVMsRequest deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark/reset put the caller's buffer position back whether parsing succeeds or fails; the
        // buffer's previous mark is replaced.
        buffer.mark();
        final Messages.GetSystemXVMsRequest val;
        try {
            val = Messages.GetSystemXVMsRequest.parseFrom(
                com.prilavia.util.UtlBuffer.inputStream(buffer)
            );
        }
        catch(final com.google.protobuf.InvalidProtocolBufferException pe) {
            throw new RuntimeException(pe);
        }
        catch(final java.io.IOException ie) {
            throw new RuntimeException(ie);
        }
        finally {
            buffer.reset();
        }
        clearCachedFieldValues(); 
        message(val);
        return this;
    }

    @Override
    public  final GetSystemXVMsRequest deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        final Messages.GetSystemXVMsRequest val;
        try {
            // Parsing starts at offset 0 of the packet body's buffer.
            val = Messages.GetSystemXVMsRequest.parseFrom(
                packet.getBody().getBuffer().inputStream(0)
            );
        }
        catch(final com.google.protobuf.InvalidProtocolBufferException pe) {
            throw new RuntimeException(pe);
        }
        catch(final java.io.IOException ie) {
            throw new RuntimeException(ie);
        }
        clearCachedFieldValues(); 
        message(val);
        return this;
    }

    // Only a dirty header is copied back, which avoids rebuilding the builder for an unchanged
    // header. Then message() builds the protobuf and the result is stored as the current message.
    public  final void sync() {
        if(_header != null) {
            _header.sync();
            if(_header.isDirty()) builder().setHeader(_header.message());
        }
        setMessage(4, message());
    }

    @Override
    public  final GetSystemXVMsRequest copy() {
        // The header is cloned so the copy does not share a mutable wrapper with this node, and
        // the name is copied through its setter, where null keeps it absent.
        GetSystemXVMsRequest copy = GetSystemXVMsRequest.create();
        final MessageHeader copier_header = getHeader();
        if(copier_header != null) {
            copy.setHeader((MessageHeader)copier_header.clone());
        }
        else {
            copy.setHeader(null);
        }
        copy.setSystemName(getSystemName());
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    // Always false here; callers relying on it will not be asked to sync this node.
    public boolean needsSync() { return false; }

    // Reflector fields
    private static final RogField<GetSystemXVMsRequest, String>  _accSystemName = new RogField<GetSystemXVMsRequest, String>(0, "systemName", GetSystemXVMsRequest.class, "systemName", String.class,null) { 
        // One accessor shared by both map keys below; it goes through the public methods, so
        // read-only checks still apply.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(GetSystemXVMsRequest node, String value) { if(value == null) { node.clearSystemName(); } else { node.setSystemName(value); } }
        @Override
        public final String getValue(GetSystemXVMsRequest node) { return node.getSystemName(); }
        @Override
        public final boolean appendValueTo(GetSystemXVMsRequest node, com.prilavia.lang.XString target) { if(!node.hasSystemName()) return false; String value = node.getSystemName(); if(value != null) { target.append(value); return true; } else { return false; } }
        @Override
        public final boolean isFieldSet(GetSystemXVMsRequest node) { return node.hasSystemName(); }
    };

    // Lists only systemName; the header is reached through dotted paths handled by UtlReflection
    // instead.
    private static final java.util.HashMap<String, RogField<GetSystemXVMsRequest, ?>> reflectableFields = new java.util.HashMap<>(1);
    static {
        // Both capitalisations map to the same accessor, so either spelling is found.
        reflectableFields.put("SystemName", _accSystemName);
        reflectableFields.put("systemName", _accSystemName);
    }

    public final boolean fieldExists(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        // The accessor map is checked first, then a reflective path lookup on the message
        // argument.
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        if(reflectableFields.containsKey(name)) return true;
        // Any other name counts as reflectable only when it resolves to one non-array scalar-like
        // type: enum, primitive, Date, Currency, String or an XString subclass.
        final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if(c != null && !c.isArray()) {
            if(c.isEnum() || c.isPrimitive() || c == java.util.Date.class || c == java.util.Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)) { 
                return true; 
            } 
        }
        return false;
    }

    public final String getFieldValueAsString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        // Dots split the name into a path, e.g. "header.x" becomes two components.
        return getFieldValueAsString(message, name.split("\\."));
    }

    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // A dotted path is resolved by reflection on this node, not on the message argument; a
        // single name is looked up in the accessor map only.
        if(pathComponents.length != 1) {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        // A single name missing from the map returns null, e.g. "header" alone yields null because
        // only systemName is mapped.
        final RogField<GetSystemXVMsRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            Object val = accessor.getValue(this);
            if(val != null) {
                return val.toString();
            }
        }
        return null;
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length != 1) {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            // Same lookup as getFieldValueAsString, with the result wrapped in a new XString.
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }
        final RogField<GetSystemXVMsRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            Object val = accessor.getValue(this);
            if(val != null) {
                return com.prilavia.lang.XString.create(val.toString());
            }
        }
        return null;
    }

    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length != 1) {
            // Returns false without appending when the path resolves to null; otherwise appends
            // the value's string form.
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) return false;
            target.append(object.toString());
            return true;
        }
        final RogField<GetSystemXVMsRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
        // False when the name has no accessor or the field is absent.
        return accessor != null && accessor.appendValueTo(this, target);
    }

    public  final IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    // Packet form is the default wire form for this node; deserialize below is its inverse.
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public  final GetSystemXVMsRequest deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public  final com.prilavia.ods.IStoreObject setFieldValue(int attributeId, Object val) { return this; }

    public  final String    toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper on each call that only honours annotated members, so the output matches the
        // @JsonProperty set. Indentation comes from the runtime setting "nv.indent.json", false by
        // default.
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
        ;
        // Any Date values are written in GMT with this pattern.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata and no indentation the output is {"metadata":M, "data": P}, where M is
            // metadataToJsonString() and P is this node's JSON; null names fall back to "metadata"
            // and "data". The bitmask is not synced here.
            if(includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",").append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":").append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception ex) {
            if(ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new RuntimeException(ex);
        }
    }

    public  final String    toJsonString(){
        return toJsonString(false, null, null);
    }

    protected  final void  visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Visits in declared order, header then systemName, passing the current values, null for
        // absent ones.
        visitField(visitor, "header", getHeader());
        visitField(visitor, "systemName", getSystemName());
    }

    @Override
    public  final String toString() {
        final java.text.DateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // Produces the base description followed by {Header=...,SystemName=...}, printing null for
        // absent fields.
        builder.append(super.toString())
            .append(" {").append("Header=")
            .append(getHeader()).append(",").append("SystemName=")
            .append(getSystemName()).append("}");
        return builder.toString();
    }
}
