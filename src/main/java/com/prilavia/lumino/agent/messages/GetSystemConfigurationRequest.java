/*
 * Wraps a protobuf request that carries an optional header and an optional system name, holding
 * either a built, immutable message or a mutable builder and switching between them lazily. Writes
 * go through builder(), which turns a built message into a builder. message() builds from the
 * builder and caches the result, while messageOrBuilder() reads without forcing either form. The
 * header is also kept as a MessageHeader object in _header; sync() pushes a dirty header back into
 * the builder and hands the built message to the base through setMessage(4, ...). Protobuf bytes
 * and packets go through parseFrom. JSON goes through MessageFactory.mapper plus a presence
 * bitmask, and lookups by field name go through reflectableFields.
 */
package com.prilavia.lumino.agent.messages;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.service.messages.MessageHeader;

/**
 * The request message for getting the configuration of a system
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Protobuf",
                                                compatLevel = "3.4.0",
                                                admVersion = "nvx-core-all v3.5 (build 41)",
                                                date = "1/3/17 2:31 PM",
                                                buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = MessageFactory.class, vfid = MessageFactory.VFID, ofid = MessageFactory.OFID, typeId = MessageFactory.ID_GetSystemConfigurationRequest)
@JsonPropertyOrder({ "xRogType", "header", "systemName" })
public final class GetSystemConfigurationRequest extends com.prilavia.rog.impl.RogNode implements IGetSystemConfigurationRequest,
                                                                                               com.prilavia.rog.IRogJsonizable,
                                                                                               com.prilavia.sma.MessageReflector {

    /**
     * Reusable empty array of GetSystemConfigurationRequest
     */
    public static final GetSystemConfigurationRequest[] EMPTY_ARRAY = new GetSystemConfigurationRequest[0];

    // Read once, when the class loads, from runtime configuration with a default of true; when it
    // is true, each instance registers itself as its own message reflector in the constructor.
    final static boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Accessor for systemName at index 0, reached by the name-based lookup methods through
    // reflectableFields. Setting null clears the field, so the has-flag and the value never
    // disagree.
    private final static com.prilavia.rog.impl.RogField<GetSystemConfigurationRequest, String> _accSystemName = new com.prilavia.rog.impl.RogField<GetSystemConfigurationRequest, String>(0,
                                                                                                                                                                                "systemName",
                                                                                                                                                                                GetSystemConfigurationRequest.class,
                                                                                                                                                                                "systemName",
                                                                                                                                                                                String.class,
                                                                                                                                                                                null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(GetSystemConfigurationRequest node,
                                    String value) {
            // A null value is never passed to the builder's setter; it becomes a clear instead.
            if (value == null) node.clearSystemName();
            else node.setSystemName(value);
        }

        @Override
        public final String getValue(GetSystemConfigurationRequest node) {
            return node.getSystemName();
        }

        @Override
        public final boolean appendValueTo(GetSystemConfigurationRequest node,
                                           com.prilavia.lang.XString target) {
            // Returns false and appends nothing when the field is unset, so callers can tell an
            // absent name from a present one. A set empty string still appends nothing but returns
            // true.
            if (!node.hasSystemName()) return false;
            String value = node.getSystemName();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(GetSystemConfigurationRequest node) {
            return node.hasSystemName();
        }
    };

    // Maps a field name to its accessor. Only single-component paths consult it; dotted paths go
    // through UtlReflection instead.
    private final static java.util.HashMap<String, com.prilavia.rog.impl.RogField<GetSystemConfigurationRequest, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<GetSystemConfigurationRequest, ?>>(1);

    static {
        // Both spellings map to the same accessor, so "SystemName" and "systemName" resolve alike.
        reflectableFields.put("SystemName", _accSystemName);
        reflectableFields.put("systemName", _accSystemName);
    }

    // Presence bits carried through JSON; the value 2 in word 0 marks systemName as set.
    // syncFieldBitmask writes the bit before JSON output and desyncFieldBitmask applies it after
    // JSON input.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // When _protoBuilder is non-null it holds the current values, and a non-null _protoMessage
    // beside it is only a built snapshot that the next builder() call drops. When only
    // _protoMessage is set, it is the current state.
    private Messages.GetSystemConfigurationRequest _protoMessage;
    private Messages.GetSystemConfigurationRequest.Builder _protoBuilder;
    // Object view of the header, created lazily from the proto by getHeader. Edits made to this
    // object reach the proto only when sync() finds the header dirty.
    private MessageHeader _header;

    /**
     * Factory only constructor
     */
    GetSystemConfigurationRequest() {
        // Starts with no id and no message, so the proto state is created lazily on first access.
        this(null, null);
    }

    /**
     * Factory only constructor
     * 
     * @param id The UUID of the object.
     * @param protoMessage The message to initialize the object with.
     */
    GetSystemConfigurationRequest(com.eaio.uuid.UUID id,
                                  Messages.GetSystemConfigurationRequest protoMessage) {
        super(MessageFactory.VFID, MessageFactory.OFID, MessageFactory.ID_GetSystemConfigurationRequest, id, false);
        // A supplied message becomes the whole state and is handed to the base; otherwise the
        // base's slot 4 is set to null.
        if (protoMessage != null) this.message(protoMessage);
        else setMessage(4, null);
        if (USE_FIELD_REFLECTORS) setMessageReflector(this);
    }

    /**
     * Constructs a new GetSystemConfigurationRequest
     * 
     * @return The created GetSystemConfigurationRequest
     */
    public static GetSystemConfigurationRequest create() {
        // Every create variant delegates to MessageFactory, because the constructors are
        // package-private.
        return MessageFactory.createGetSystemConfigurationRequest();
    }

    /**
     * Constructs a new GetSystemConfigurationRequest
     * 
     * @param id The UUID to assign to the object.
     * @return The created GetSystemConfigurationRequest
     */
    public static GetSystemConfigurationRequest create(com.eaio.uuid.UUID id) {
        return MessageFactory.createGetSystemConfigurationRequest(id);
    }

    /**
     * Constructs a new GetSystemConfigurationRequest
     * 
     * @param protoMessage The message to initialize the object with.
     * @return The created GetSystemConfigurationRequest
     */
    public static GetSystemConfigurationRequest createFromProtoMessage(Messages.GetSystemConfigurationRequest protoMessage) {
        return MessageFactory.createGetSystemConfigurationRequestFromProtoMessage(protoMessage);
    }

    /**
     * Constructs a new GetSystemConfigurationRequest
     * 
     * @param serializedProtoMessage The message to initialize the object with.
     * @return The created GetSystemConfigurationRequest
     */
    public static GetSystemConfigurationRequest createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return MessageFactory.createGetSystemConfigurationRequestFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Constructs a new GetSystemConfigurationRequest
     * 
     * @param serializedProtoMessage The message to initialize the object with.
     * @return The created GetSystemConfigurationRequest
     */
    public static GetSystemConfigurationRequest createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return MessageFactory.createGetSystemConfigurationRequestFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Constructs a new GetSystemConfigurationRequest
     * 
     * @param serializedProtoMessage The message to initialize the object with.
     * @return The created GetSystemConfigurationRequest
     */
    public static GetSystemConfigurationRequest createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return MessageFactory.createGetSystemConfigurationRequestFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Constructs a new GetSystemConfigurationRequest
     * 
     * @param serialized The message to initialize the object with.
     * @return The created GetSystemConfigurationRequest
     */
    public static GetSystemConfigurationRequest createFrom(byte[] serialized) {
        // Alias of the byte-array protobuf path: it expects protobuf bytes, not JSON.
        return createFromSerializedProtoMessage(serialized);
    }

    /**
     * Deserializes a new GetSystemConfigurationRequest from a raw JSON string
     * 
     * @param serialized The message to initialize the object with.
     * @return The created GetSystemConfigurationRequest
     */
    public static GetSystemConfigurationRequest createFromRawJson(String serialized) {
        return MessageFactory.createGetSystemConfigurationRequestFromRawJson(serialized);
    }

    /**
     * Deserializes a new GetSystemConfigurationRequest from a JSON string
     * 
     * @param serialized The message to initialize the object with.
     * @return The created GetSystemConfigurationRequest
     */
    public static GetSystemConfigurationRequest createFromJson(String serialized) {
        return MessageFactory.createGetSystemConfigurationRequestFromJson(serialized);
    }

    // Listed first in the JSON property order and always included, so readers can tell the message
    // type before reading the fields.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    // Only the header has an object cache. It is cleared before a new message replaces the state,
    // so getHeader rebuilds the object from the new message and does not return a stale one.
    private final void clearCachedFieldValues() {
        _header = null;
    }

    // Clears the nested header's content, detaches the header, then clears the name.
    // deserializeFromRawJson calls this first, so fields missing from the input end up unset.
    public final void clearContent() {
        if (this.getHeader() != null) this.getHeader().clearContent();
        this.clearHeader();
        this.clearSystemName();
    }

    // Syncs the header recursively, then sets or clears bit 2 to match the name's presence. For
    // example, a word of 0 with the name set becomes 2, and a word of 3 with the name unset
    // becomes 1.
    public final void syncFieldBitmask() {
        if (this.getHeader() != null) this.getHeader().syncFieldBitmask();
        if (hasSystemName()) _fieldBitmask[0] |= 2l;
        else _fieldBitmask[0] &= ~2l;
    }

    // Reverse of syncFieldBitmask for use after a JSON read: when bit 2 is clear, the name is
    // cleared even if the JSON carried one, so the name survives only where the bitmask marks it
    // present.
    public final void desyncFieldBitmask() {
        if (this.getHeader() != null) this.getHeader().desyncFieldBitmask();
        if ((_fieldBitmask[0] & 2l) == 0) clearSystemName();
    }

    // Returns the builder that writes go through. An existing builder is reused; an existing
    // message is copied into a new builder with mergeFrom; with neither, a fresh builder is made.
    // Each new builder gets xRogType stamped, so built output always carries the type tag.
    private final Messages.GetSystemConfigurationRequest.Builder builder() {
        if (_protoBuilder != null) {
            // The snapshot would go stale once the caller writes through the builder. Dropping it
            // makes message() rebuild and keeps isDirty true.
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            _protoBuilder = Messages.GetSystemConfigurationRequest.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = Messages.GetSystemConfigurationRequest.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // A cached message is returned as is. Otherwise the builder is built and the result cached,
    // and the builder is kept so later writes continue on it. With no state at all, an empty
    // message carrying only the type is built and the builder is discarded, which leaves the node
    // clean.
    public final Messages.GetSystemConfigurationRequest message() {
        if (_protoMessage != null) {
            return _protoMessage;
        }
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = Messages.GetSystemConfigurationRequest.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Read path that never builds or converts. It prefers the builder because the builder holds
    // the newest values. Only with no state at all does it create a builder, which makes isDirty
    // true afterward.
    private final Messages.GetSystemConfigurationRequestOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) return _protoBuilder;
        if (_protoMessage != null) return _protoMessage;
        _protoBuilder = Messages.GetSystemConfigurationRequest.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Replaces the whole state with val and drops any builder. The getHeader() call materialises
    // _header from val; this works because callers clear the cache first, or _header is still null
    // during construction. The base then receives val in slot 4.
    private final void message(Messages.GetSystemConfigurationRequest val) {
        _protoMessage = val;
        _protoBuilder = null;
        this.getHeader();
        setMessage(4, val);
    }

    public final boolean isDirty() {
        // Dirty means a builder exists or no message has been built yet. For example, right after
        // message() builds from a builder, both fields are set and the node is still dirty; a node
        // that holds only a supplied message is clean.
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    public final Messages.GetSystemConfigurationRequest serializeToProtobuf() {
        // Syncing first makes header edits and builder changes reach the base's stored message
        // before it is returned.
        sync();
        return (Messages.GetSystemConfigurationRequest) getMessage();
    }

    public final String serializeToRawJson() {
        // Uses the shared mapper and does not touch the bitmask, so _xFieldBitmask_ shows whatever
        // the last sync wrote. Checked exceptions are wrapped; runtime exceptions are rethrown
        // unchanged.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            MessageFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public final String serializeToJson() {
        // Refreshes the bitmask first so the JSON carries the current presence bits.
        this.syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final GetSystemConfigurationRequest deserializeFromProtobuf(com.google.protobuf.Message message) {
        // The cast throws ClassCastException for any other message type. The cache is cleared
        // before message(...), so its getHeader call builds the header from the new message.
        this.clearCachedFieldValues();
        message((Messages.GetSystemConfigurationRequest) message);
        return this;
    }

    public final GetSystemConfigurationRequest deserializeFromRawJson(String serializedRawJson) {
        try {
            // Clearing first means fields absent from the JSON end up unset and are not kept.
            // Jackson then updates this instance in place. Any failure, runtime exceptions
            // included, is wrapped in a new RuntimeException.
            clearContent();
            MessageFactory.mapper.reader().withValueToUpdate(this).readValue(serializedRawJson);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final GetSystemConfigurationRequest deserializeFromJson(String serializedJson) {
        this.deserializeFromRawJson(serializedJson);
        // After the raw read, the bitmask just read from the JSON decides whether the name is
        // kept.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        // Also marks the header object read-only when one exists or can be created from the proto.
        // setHeader and setSystemName check readOnly and throw IllegalStateException.
        if (this.getHeader() != null) this.getHeader().setAsReadOnly();
    }

    /**
     * Gets the field id of the Header field
     */
    public static final int getHeaderFieldId() {
        // The field ids are constants; the header's id is one above systemName's.
        return 32736;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("header")
    public final void setHeader(MessageHeader val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _header = val;
        // Copies the header's currently built message into the builder. Later edits to the same
        // object reach the proto only through sync(), which checks the header's dirty state.
        if (val != null) builder().setHeader(val.message());
        else builder().clearHeader();
    }

    @Override
    public final void lendHeader(MessageHeader val) {
        // Behaves exactly like setHeader: the object is cached and its message copied.
        this.setHeader(val);
    }

    @com.fasterxml.jackson.annotation.JsonProperty("header")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override
    public final MessageHeader getHeader() {
        // Wraps the proto header once and caches the object, so repeated calls return the same
        // instance and edits to it persist until sync. With no proto state at all,
        // messageOrBuilder creates a builder here.
        if (_header == null && messageOrBuilder().hasHeader()) _header = MessageHeader.createFromProtoMessage(messageOrBuilder().getHeader());
        return _header;
    }

    @Override
    public final MessageHeader takeHeader() {
        // Returns the same cached object without detaching it from this node.
        return this.getHeader();
    }

    @Override
    public final void clearHeader() {
        // Nulling the cache after clearing the builder stops a later getHeader from recreating the
        // header object.
        builder().clearHeader();
        _header = null;
    }

    @Override
    public final boolean hasHeader() {
        // Reports presence in the proto, not whether the _header object exists.
        return messageOrBuilder().hasHeader();
    }

    /**
     * Gets the field id of the SystemName field
     */
    public static final int getSystemNameFieldId() {
        return 32735;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("systemName")
    public final void setSystemName(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field; it is not stored as a value.
        if (val != null) builder().setSystemName(val);
        else builder().clearSystemName();
    }

    @com.fasterxml.jackson.annotation.JsonProperty("systemName")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override
    public final String getSystemName() {
        // Returns null rather than the protobuf default for an unset field, so an absent name
        // stays distinguishable.
        return messageOrBuilder().hasSystemName() ? messageOrBuilder().getSystemName() : null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void lendSystemName(com.prilavia.lang.XString val) {
        // An uninitialized value clears the field; an initialized but mutable value is rejected
        // with IllegalArgumentException before anything changes.
        if (!val.isInitialized()) {
            setSystemName(null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        setSystemName(val.getValue());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setSystemNameFrom(long val) {
        // Stores the decimal text of the number; for example 42 becomes "42" and -7 becomes "-7".
        setSystemName(String.valueOf(val));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final <T extends com.prilavia.lang.XString> T getSystemNameTo(com.prilavia.lang.XString.Factory<T> factory) {
        String val = getSystemName();
        // Returns null when the name is unset and calls the factory only when a value exists.
        return val != null ? factory.create(val, false) : null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setSystemNameFrom(com.prilavia.lang.XString val) {
        // A null XString clears the field.
        setSystemName(val != null ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void getSystemNameTo(com.prilavia.lang.XString val) {
        // Writes null into val when the name is unset.
        val.setValue(getSystemName());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final com.prilavia.lang.XString getSystemNameUnsafe() {
        // Wraps the current value in a new XString on each call.
        return com.prilavia.lang.XString.create(getSystemName());
    }

    @Override
    public final void clearSystemName() {
        builder().clearSystemName();
    }

    @Override
    public final boolean hasSystemName() {
        return messageOrBuilder().hasSystemName();
    }

    public final byte[] serializeToByteArray() {
        // Syncing first makes a dirty header reach the builder before message() builds the bytes.
        sync();
        return message().toByteArray();
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // ByteBuffer.wrap shares the freshly made array rather than copying it.
        return java.nio.ByteBuffer.wrap(this.serializeToByteArray());
    }

    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        // Serializes to protobuf bytes, creates a packet from the factory with the type code
        // shown, and reads the bytes into its body, using the buffer's remaining count as the
        // length.
        java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(0x101);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final GetSystemConfigurationRequest deserializeFromByteArray(byte[] serializedProtoMessage) {
        Messages.GetSystemConfigurationRequest val;
        try {
            // If parsing fails, a RuntimeException is thrown and the node keeps its old state,
            // because the state is replaced only after a successful parse.
            val = Messages.GetSystemConfigurationRequest.parseFrom(serializedProtoMessage);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        this.clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final GetSystemConfigurationRequest deserializeFromByteBuffer(java.nio.ByteBuffer serializedProtoMessage) {
        // mark and the reset in finally restore the buffer's position even when parsing fails, so
        // the caller can read the same bytes again. For example, a position of 10 before the call
        // is 10 after it.
        serializedProtoMessage.mark();
        Messages.GetSystemConfigurationRequest val;
        try {
            val = Messages.GetSystemConfigurationRequest.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        } finally {
            serializedProtoMessage.reset();
        }
        this.clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final GetSystemConfigurationRequest deserializeFromPacket(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        Messages.GetSystemConfigurationRequest val;
        try {
            // Parses the packet body's buffer from offset 0.
            val = Messages.GetSystemConfigurationRequest.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        this.clearCachedFieldValues();
        message(val);
        return this;
    }

    // The header object reaches the builder only if it reports itself dirty after its own sync.
    // message() then builds or reuses the cached message, and the base's slot 4 is updated to it.
    public final void sync() {
        if (_header != null) {
            _header.sync();
            if (_header.isDirty()) builder().setHeader(_header.message());
        }
        setMessage(4, this.message());
    }

    @Override
    public final GetSystemConfigurationRequest copy() {
        // The header is cloned so the copy and the original never share a header object. The name
        // is copied by value, and a null name leaves it unset in the copy. Base-level fields are
        // copied last.
        GetSystemConfigurationRequest copy = GetSystemConfigurationRequest.create();
        {
            MessageHeader copier_header = this.getHeader();
            if (copier_header != null) copy.setHeader((MessageHeader) copier_header.clone());
            else copy.setHeader(null);
        }
        copy.setSystemName(this.getSystemName());
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    public boolean needsSync() {
        return false;
    }

    public final boolean fieldExists(Object message,
                                     String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // True for a directly mapped name, or for any property path that UtlReflection resolves on
        // message.
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(Object message,
                                            String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Direct fields are always reflectable. Otherwise the property's return type on message's
        // class decides: unknown names and arrays are rejected, while enums, primitives, Date,
        // Currency, String and XString subtypes are accepted. For example, an int property gives
        // true and an int[] property gives false.
        if (reflectableFields.containsKey(name)) return true;
        Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) return true;
        if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)) return true;
        return false;
    }

    public final String getFieldValueAsString(Object node,
                                              String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Dotted names are split into components. "systemName" uses the accessor map, while
        // "header.x" becomes two components resolved by reflection.
        return getFieldValueAsString(node, name.split("\\."));
    }

    public final String getFieldValueAsString(Object node,
                                              String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            // Multi-component paths are resolved against this instance by UtlReflection, starting
            // at index 0.
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        // Unknown names and unset values both give null.
        com.prilavia.rog.impl.RogField<GetSystemConfigurationRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) return val.toString();
        }
        return null;
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object node,
                                                                 String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(node, name.split("\\."));
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object node,
                                                                 String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            // Same resolution as getFieldValueAsString, but the result is wrapped in a new
            // XString.
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }
        com.prilavia.rog.impl.RogField<GetSystemConfigurationRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) return com.prilavia.lang.XString.create(val.toString());
        }
        return null;
    }

    public final boolean appendFieldValueTo(Object node,
                                            String name,
                                            com.prilavia.lang.XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(node, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(Object node,
                                            String[] pathComponents,
                                            com.prilavia.lang.XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            // A multi-component path appends the resolved value's toString. A single component
            // defers to the accessor, which returns false when the field is unset.
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }
        com.prilavia.rog.impl.RogField<GetSystemConfigurationRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, target);
        }
        return false;
    }

    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        // Matches serialize(), which produces a packet of protobuf bytes.
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final GetSystemConfigurationRequest deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final com.prilavia.ods.IStoreObject setFieldValue(int fieldNumber,
                                                          Object fieldValue) {
        // Returns this for any field number and value.
        return this;
    }

    public final String toJsonString(boolean addShadowMetadata,
                                     String metadataWrapperName,
                                     String dataWrapperName) {
        // Builds a separate mapper on each call. Auto-detection is off, so only annotated members
        // are written, and dates use a fixed GMT format. With addShadowMetadata, indent off and
        // default names, the output is {"metadata":M, "data": D}, where M is
        // metadataToJsonString() and D is this node's JSON.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // indent the json if specified in the environment config
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS,
                                                                                                       false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS,
                                                                                                                        false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS,
                                                                                                                                         false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS,
                                                                                                                                                          false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS,
                                                                                                                                                                           false).configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS,
                                                                                                                                                                                            true).configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS,
                                                                                                                                                                                                            false).configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT,
                                                                                                                                                                                                                             indent);
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            if (addShadowMetadata) {
                StringBuffer sb = new StringBuffer();
                // Null wrapper names fall back to "metadata" and "data".
                sb.append("{\"").append(metadataWrapperName == null ? "metadata" : metadataWrapperName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(dataWrapperName == null ? "data" : dataWrapperName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (addShadowMetadata) {
                // Closes the wrapper object that was opened before the node's JSON.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString() {
        // Plain JSON of this node, with no metadata wrapper.
        return this.toJsonString(false, null, null);
    }

    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor rogObjectVisitor) {
        // Visits the header, then systemName, passing null for an unset field.
        visitField(rogObjectVisitor, "header", getHeader());
        visitField(rogObjectVisitor, "systemName", getSystemName());
    }

    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Appends the base description, then the fields; an absent header or name prints as null,
        // as in "{Header=null,SystemName=alpha}".
        builder.append(super.toString());
        builder.append(" {");
        builder.append("Header=").append(this.getHeader());
        builder.append(",");
        builder.append("SystemName=").append(this.getSystemName());
        builder.append("}");
        return builder.toString();
    }
}
