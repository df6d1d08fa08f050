/*
 * Wraps a protobuf GetSystemScriptsRequest message with two fields, a header and a system name,
 * behind getters and setters, and converts it to and from protobuf bytes, byte buffers, packets
 * and JSON. State lives in either a built immutable message (_protoMessage) or a mutable builder
 * (_protoBuilder): writes go through builder(), which drops any built message, and reads go
 * through messageOrBuilder(), which prefers the builder. The header is also cached as a
 * MessageHeader object in _header, and sync() copies that object's edits back into the builder
 * before any protobuf output. A static field table plus the MessageReflector methods let callers
 * read the system name by name, with dotted paths resolved by reflection. JSON output marks
 * system-name presence in a bitmask, using bit value 2.
 */
package com.prilavia.lumino.agent.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;

@AdmGenerated(encoding="Protobuf",compatLevel="3.4.0",admVersion="nvx-core-all v3.5 (build 41)",date="1/3/17 2:31 PM", buildInfo="nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@AdmFactoryInfo(vfid=MessageFactory.VFID, ofid=MessageFactory.OFID, typeId=MessageFactory.ID_GetSystemScriptsRequest,factoryClass=MessageFactory.class)
@JsonPropertyOrder({ "xRogType", "header", "systemName" })
public final class GetSystemScriptsRequest extends RogNode implements IGetSystemScriptsRequest,IRogJsonizable,MessageReflector {

    public final static GetSystemScriptsRequest[] EMPTY_ARRAY = {  };

    // Read once at class load from the runtime property "nv.rog.useFieldReflectors", defaulting to
    // true; when true, each constructed object registers itself as its own message reflector.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Accessor for systemName that the name-based lookups use through reflectableFields instead of
    // reflection.
    private static final com.prilavia.rog.impl.RogField<GetSystemScriptsRequest, String> systemNameField = new com.prilavia.rog.impl.RogField<GetSystemScriptsRequest, String>(0, "systemName", GetSystemScriptsRequest.class, "systemName", String.class, null) {

        private static final long serialVersionUID = 1L;

        // A null value clears the field rather than storing null.
        public final void setValue(GetSystemScriptsRequest node, String value) {
            if (value == null) {
                node.clearSystemName();
            } else {
                node.setSystemName(value);
            }
        }

        public final String getValue(GetSystemScriptsRequest node) {
            return node.getSystemName();
        }

        // Returns true only when a value was appended, so an unset field leaves target untouched
        // and yields false.
        public final boolean appendValueTo(GetSystemScriptsRequest node, XString target) {
            if (!node.hasSystemName()) {
                return false;
            }
            String value = node.getSystemName();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }

        public final boolean isFieldSet(GetSystemScriptsRequest node) {
            return node.hasSystemName();
        }
    };

    private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<GetSystemScriptsRequest, ?>> reflectableFields;

    static {
        reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<GetSystemScriptsRequest, ?>>(1);
        reflectableFields.put("SystemName", systemNameField);
        reflectableFields.put("systemName", systemNameField);
    }

    // Presence flags written to and read from JSON; syncFieldBitmask and desyncFieldBitmask use
    // only bit value 2, for systemName.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    GetSystemScriptsRequest() {
        // Passes nulls, so the object starts with no id and no content until a message or field is
        // set.
        this(null, null);
    }

    GetSystemScriptsRequest(com.eaio.uuid.UUID objectId, Messages.GetSystemScriptsRequest protoMessage) {
        // The factory ids identify this type to the base node; they must match the ids
        // MessageFactory uses to create it.
        super(MessageFactory.VFID, MessageFactory.OFID, MessageFactory.ID_GetSystemScriptsRequest, objectId, false);
        // A supplied message is adopted as is; otherwise the base node's message slot 4 is set to
        // null, the same slot that sync() and message(val) later fill.
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(4, null);
        }
        if (USE_FIELD_REFLECTORS) {
            setMessageReflector(this);
        }
    }

    // Every create method delegates to MessageFactory, which builds the instance through the
    // package-private constructors.
    public static GetSystemScriptsRequest create() {
        return MessageFactory.createGetSystemScriptsRequest();
    }

    public static GetSystemScriptsRequest create(com.eaio.uuid.UUID objectId) {
        return MessageFactory.createGetSystemScriptsRequest(objectId);
    }

    public static GetSystemScriptsRequest createFromProtoMessage(Messages.GetSystemScriptsRequest protoMessage) {
        return MessageFactory.createGetSystemScriptsRequestFromProtoMessage(protoMessage);
    }

    public static GetSystemScriptsRequest createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return MessageFactory.createGetSystemScriptsRequestFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static GetSystemScriptsRequest createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return MessageFactory.createGetSystemScriptsRequestFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static GetSystemScriptsRequest createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return MessageFactory.createGetSystemScriptsRequestFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static GetSystemScriptsRequest createFrom(byte[] content) {
        return createFromSerializedProtoMessage(content);
    }

    public static GetSystemScriptsRequest createFromRawJson(String json) {
        return MessageFactory.createGetSystemScriptsRequestFromRawJson(json);
    }

    public static GetSystemScriptsRequest createFromJson(String json) {
        return MessageFactory.createGetSystemScriptsRequestFromJson(json);
    }

    @JsonProperty("xRogType")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    // Wrapper for the header, built lazily by getHeader() and holding edits that only reach the
    // protobuf state when sync() runs.
    private com.prilavia.service.messages.MessageHeader _header;

    // Must run before adopting a different protobuf message, or getHeader() would keep returning
    // the wrapper of the old header.
    private final void clearCachedFieldValues() {
        _header = null;
    }

    public final void clearContent() {
        // The header's own content is cleared before it is dropped, so a caller still holding that
        // header object sees it emptied too.
        if (getHeader()!= null) {
            getHeader().clearContent();
        }
        clearHeader();
        clearSystemName();
    }

    // Brings the bitmask in line with actual presence before JSON output; for example, with system
    // name "alpha" set and no other bits, _fieldBitmask[0] becomes 2, and after clearSystemName it
    // returns to 0.
    public final void syncFieldBitmask() {
        if (getHeader() != null) {
            getHeader().syncFieldBitmask();
        }
        if (hasSystemName()) {
            _fieldBitmask[0] |= 2;
        } else {
            _fieldBitmask[0] &= ~2L;
        }
    }

    public final void desyncFieldBitmask() {
        // Applied after reading JSON: if bit value 2 is absent from the bitmask, any system name
        // that was read is cleared again.
        if (getHeader() != null) {
            getHeader().desyncFieldBitmask();
        }
        if ((_fieldBitmask[0] & 2) == 0) {
            clearSystemName();
        }
    }

    private Messages.GetSystemScriptsRequest _protoMessage;

    private Messages.GetSystemScriptsRequest.Builder _protoBuilder;

    // Three cases: an existing builder is returned and any built message is dropped, since it may
    // no longer match the builder; a built message alone is copied into a new builder; with
    // neither, an empty builder is started. Each new builder gets the type id set.
    private final Messages.GetSystemScriptsRequest.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        } else {
            if (_protoMessage != null) {
                _protoBuilder = Messages.GetSystemScriptsRequest.newBuilder();
                _protoBuilder.mergeFrom(_protoMessage);
                _protoBuilder.setXRogType(getType());
                _protoMessage = null;
                return _protoBuilder;
            }
            _protoBuilder = Messages.GetSystemScriptsRequest.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    public final Messages.GetSystemScriptsRequest message() {
        if (_protoMessage != null) {
            // Returns the cached message; otherwise it builds from the builder while keeping the
            // builder, so a later builder() call drops this built message again.
            return _protoMessage;
        } else {
            if (_protoBuilder != null) {
                _protoMessage = _protoBuilder.build();
                return _protoMessage;
            }
            // With no state at all, an empty message carrying only the type id is built and the
            // temporary builder is discarded.
            _protoBuilder = Messages.GetSystemScriptsRequest.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    private final Messages.GetSystemScriptsRequestOrBuilder messageOrBuilder() {
        // The builder wins because it holds the latest writes; reading through it avoids a build
        // on every getter.
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            return _protoMessage;
        }
        // Creating a builder here means a read on a fresh object makes isDirty() return true.
        _protoBuilder = Messages.GetSystemScriptsRequest.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Takes the supplied message as the whole state and drops the builder; getHeader() then fills
    // the header cache from the new message, which is why callers clear that cache first.
    private final void message(Messages.GetSystemScriptsRequest val) {
        _protoMessage = val;
        _protoBuilder = null;
        getHeader();
        setMessage(4, val);
    }

    public final boolean isDirty() {
        // True while unbuilt writes exist or nothing has been built; for example, right after
        // deserializeFromByteArray it is false, and any setter makes it true.
        return _protoBuilder != null || _protoMessage == null;
    }

    public final Messages.GetSystemScriptsRequest serializeToProtobuf() {
        // sync() stores the current message in the base node, so getMessage() then returns it,
        // including header edits.
        sync();
        return (Messages.GetSystemScriptsRequest) getMessage();
    }

    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // Uses the shared MessageFactory.mapper; checked exceptions are wrapped in
            // RuntimeException, while runtime exceptions pass through unchanged.
            MessageFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    public final String serializeToJson() {
        // Updates the bitmask first so the "_xFieldBitmask_" property written to JSON matches
        // current field presence.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    public final GetSystemScriptsRequest deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        // The cast throws ClassCastException if the message is of another type; the header cache
        // is cleared beforehand.
        message((Messages.GetSystemScriptsRequest) message);
        return this;
    }

    public final GetSystemScriptsRequest deserializeFromRawJson(String json) {
        try {
            // Clearing first keeps fields absent from the JSON from retaining old values, since
            // the mapper updates this object in place through its annotated setters.
            clearContent();
            MessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            // Unlike the serializers, every failure, including a runtime exception, is wrapped in
            // a new RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public final GetSystemScriptsRequest deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    public final void setAsReadOnly() {
        // The header is frozen along with this object, so its setters throw too once this node is
        // read only.
        super.setAsReadOnly();
        if (getHeader() != null) {
            getHeader().setAsReadOnly();
        }
    }

    /**
    * Gets the field id for header
    *
    * @return The field id for header
    */
    public static final int getHeaderFieldId() {
        return 32736;
    }

    @JsonProperty("header")
    public final void setHeader(com.prilavia.service.messages.MessageHeader val) {
        // Setters on a read-only node throw IllegalStateException before touching any state.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The passed object itself is cached, not a copy, and its current message is copied into
        // the builder; later edits to val reach the builder only when sync() runs.
        _header = val;
        if (val != null) {
            builder().setHeader(val.message());
        } else {
            builder().clearHeader();
        }
    }

    public final void lendHeader(com.prilavia.service.messages.MessageHeader val) {
        // Behaves exactly like setHeader; the passed header is cached and shared the same way.
        setHeader(val);
    }

    @JsonProperty("header")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final com.prilavia.service.messages.MessageHeader getHeader() {
        // Builds the wrapper on first use from the protobuf header and reuses it afterwards;
        // returns null when no header is set.
        if (_header == null) {
            if (messageOrBuilder().hasHeader()) {
                _header = com.prilavia.service.messages.MessageHeader.createFromProtoMessage(messageOrBuilder().getHeader());
            }
        }
        return _header;
    }

    public final com.prilavia.service.messages.MessageHeader takeHeader() {
        // Returns the same cached header as getHeader() and does not remove it from this object.
        return getHeader();
    }

    public final void clearHeader() {
        builder().clearHeader();
        _header = null;
    }

    public final boolean hasHeader() {
        // Checks the protobuf state, not the _header cache.
        return messageOrBuilder().hasHeader();
    }

    /**
    * Gets the field id for systemName
    *
    * @return The field id for systemName
    */
    public static final int getSystemNameFieldId() {
        return 32735;
    }

    @JsonProperty("systemName")
    public final void setSystemName(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null value clears the field, so getSystemName() then returns null.
        if (val != null) {
            builder().setSystemName(val);
        } else {
            builder().clearSystemName();
        }
    }

    @JsonProperty("systemName")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getSystemName() {
        // Returns null when the field is unset, so null and absent mean the same thing to callers.
        return messageOrBuilder().hasSystemName() ? messageOrBuilder().getSystemName() : null;
    }

    @JsonIgnore
    public final void lendSystemName(XString val) {
        // An uninitialized value clears the field and an immutable one is copied; a mutable
        // XString is rejected with IllegalArgumentException.
        if (!val.isInitialized()) {
            setSystemName(null);
        } else if (val.isImmutable()) {
            setSystemName(val.getValue());
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @JsonIgnore
    public final void setSystemNameFrom(long val) {
        // Stores the decimal text of the number; for example, 42 becomes "42" and -7 becomes "-7".
        setSystemName(String.valueOf(val));
    }

    @JsonIgnore
    public final <T extends XString> T getSystemNameTo(XString.Factory<T> factory) {
        String val = getSystemName();
        // Returns null without calling the factory when the field is unset.
        return (val != null) ?  factory.create(val, false) : null;
    }

    @JsonIgnore
    public final void setSystemNameFrom(XString val) {
        // A null XString clears the field, just as setSystemName(null) does.
        setSystemName(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    public final void getSystemNameTo(XString val) {
        // Writes into the caller's XString and sets it to null when the field is unset.
        val.setValue(getSystemName());
    }

    @JsonIgnore
    public final XString getSystemNameUnsafe() {
        // Creates a new XString on every call.
        return XString.create(getSystemName());
    }

    public final void clearSystemName() {
        builder().clearSystemName();
    }

    public final boolean hasSystemName() {
        return messageOrBuilder().hasSystemName();
    }

    public final byte[] serializeToByteArray() {
        // sync() runs first so that pending header edits are part of the bytes.
        sync();
        return message().toByteArray();
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        // The serialized bytes are loaded into the packet body by deserializing them into a new
        // packet of type 257, reading all remaining bytes of the buffer.
        com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    public final GetSystemScriptsRequest deserializeFromByteArray(byte[] content) {
        Messages.GetSystemScriptsRequest val;
        try {
            // Parse failures surface as RuntimeException before any state changes, so a bad input
            // leaves this object as it was.
            val = Messages.GetSystemScriptsRequest.parseFrom(content);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final GetSystemScriptsRequest deserializeFromByteBuffer(java.nio.ByteBuffer content) {
        Messages.GetSystemScriptsRequest val;
        // mark() and reset() in finally restore the buffer's position, even on failure, so the
        // caller can reread the same bytes; any mark the caller had set is replaced.
        content.mark();
        try {
            val = Messages.GetSystemScriptsRequest.parseFrom(com.prilavia.util.UtlBuffer.inputStream(content));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        } finally {
            content.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final GetSystemScriptsRequest deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        Messages.GetSystemScriptsRequest val;
        try {
            // Parsing starts at offset 0 of the packet body's buffer.
            val = Messages.GetSystemScriptsRequest.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final void sync() {
        // The header is synced first; its message is copied into the builder only if it changed,
        // and then the current built message is stored in base slot 4.
        if (_header != null) {
            _header.sync();
            if (_header.isDirty()) {
                builder().setHeader(_header.message());
            }
        }
        setMessage(4, message());
    }

    public final GetSystemScriptsRequest copy() {
        // The copy gets a clone of the header, so later edits on either object do not reach the
        // other's header; the base class then copies its own copyable fields.
        GetSystemScriptsRequest copy = create();
        com.prilavia.service.messages.MessageHeader header = getHeader();
        if (header != null) {
            copy.setHeader((com.prilavia.service.messages.MessageHeader) header.clone());
        } else {
            copy.setHeader(null);
        }
        copy.setSystemName(getSystemName());
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    public boolean needsSync() {
        return false;
    }

    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Checks the field table first, then falls back to a reflection path lookup on the message
        // argument; a null name throws IllegalArgumentException.
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Names in the table are reflectable at once; for any other name the outcome depends on
        // the return type found by reflection.
        com.prilavia.rog.impl.RogField<GetSystemScriptsRequest, ?> field = reflectableFields.get(name);
        if (field != null) {
            return true;
        }
        java.lang.Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Arrays and unresolved names are rejected; enums and primitives are accepted; other
        // object types are accepted only if they are Date, Currency, String or an XString subtype.
        if ((c == null) || c.isArray()) {
            return false;
        }
        if (c.isEnum()) {
            return true;
        }
        if (!c.isPrimitive()) {
            if ((c == java.util.Date.class) || (c == java.util.Currency.class) || (c == String.class) || XString.class.isAssignableFrom(c)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on dots, so "header.x" becomes ["header", "x"] and "systemName" stays a single
        // component.
        return getFieldValueAsString(message, name.split("\\."));
    }

    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if ((pathComponents == null) || (pathComponents.length == 0)) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // Multi-part paths are read by reflection starting from this object, not from the message
        // argument; single names are resolved only through the field table, so "header" alone
        // returns null.
        if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null : String.valueOf(object);
        }
        com.prilavia.rog.impl.RogField<GetSystemScriptsRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) {
                return val.toString();
            }
            return null;
        }
        return null;
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on dots just as getFieldValueAsString(Object, String) does.
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if ((pathComponents == null) || (pathComponents.length == 0)) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // Same path rules as getFieldValueAsString, but the text is returned wrapped in a new
        // XString.
        if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null : XString.create(object.toString());
        }
        com.prilavia.rog.impl.RogField<GetSystemScriptsRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) {
                return XString.create(val.toString());
            }
            return null;
        }
        return null;
    }

    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on dots and delegates to the path-array overload.
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(Object message, String[] pathComponents, XString target) {
        if ((pathComponents == null) || (pathComponents.length == 0)) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // Returns true only when something was appended; a null value or a name absent from the
        // field table yields false and leaves target unchanged.
        if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }
        com.prilavia.rog.impl.RogField<GetSystemScriptsRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, target);
        }
        return false;
    }

    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    // Same as serializeToPacket(), including the sync() it runs.
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    public final GetSystemScriptsRequest deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final com.prilavia.ods.IStoreObject setFieldValue(int fieldId, Object val) {
        return this;
    }

    public final String toJsonString(boolean includeMetadata, String metadataKey, String dataKey) {
        // A fresh mapper per call, set to write only annotated properties, so no other getters or
        // fields leak into the output.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation comes from the runtime property "nv.indent.json", defaulting to false.
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        // Any Date values are written in GMT in the form yyyyMMdd-HH:mm:ss.SSS.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata and no indentation the output is {"metadata":M, "data": {...}}; a null
            // metadataKey or dataKey falls back to "metadata" or "data".
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataKey == null) ? "metadata" : metadataKey).append("\":");
                sb.append(metadataToJsonString());
                sb.append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append((dataKey == null) ? "data" : dataKey).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString() {
        // Produces plain JSON for this object, without any metadata wrapper.
        return toJsonString(false, null, null);
    }

    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Visits header then systemName, passing null for unset fields.
        visitField(visitor, "header", getHeader());
        visitField(visitor, "systemName", getSystemName());
    }

    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // With no header and system name "alpha", the result ends in "
        // {Header=null,SystemName=alpha}" after the base text.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("Header=").append(getHeader());
        builder.append(",");
        builder.append("SystemName=").append(getSystemName());
        builder.append("}");
        return builder.toString();
    }
}
