/*
 * Wraps a protobuf GetSystemConfigurationResponse message as a graph node and converts it to and
 * from protobuf bytes, byte buffers, packets and JSON; its only application field is a
 * MessageHeader. The proto state is held lazily, either as an immutable built message or as a
 * mutable builder. Reads go through messageOrBuilder, writes go through builder(), which turns a
 * message into a builder, and message() freezes the builder back into a message that sync hands to
 * the base node. The header is cached as a wrapper object, so sync must run before serializing to
 * push edits made on that wrapper into the proto. Reflection helpers resolve field names and
 * dotted paths into strings.
 */
package com.prilavia.lumino.agent.messages;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.service.messages.MessageHeader;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.TimeZone;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Protobuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactory.class, vfid = MessageFactory.VFID, ofid = MessageFactory.OFID, typeId = MessageFactory.ID_GetSystemConfigurationResponse)
@JsonPropertyOrder({"xRogType", "header"})
public final class GetSystemConfigurationResponse extends com.prilavia.rog.impl.RogNode implements IGetSystemConfigurationResponse, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector {
    // A shared zero-length array; being empty it holds no state and can be handed to any number of
    // callers.
    public static final GetSystemConfigurationResponse[] EMPTY_ARRAY = new GetSystemConfigurationResponse[0];

    // Jackson serializes this as the property _xFieldBitmask_; one long gives room for 64 flag
    // bits.
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];
    // Read once at class load from the runtime key nv.rog.useFieldReflectors, defaulting to true;
    // when true, every constructed instance registers itself as its own message reflector.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // The reflection methods look names up here first; a single-component name missing from this
    // map yields null or false.
    private final static java.util.HashMap<String, RogField<GetSystemConfigurationResponse,?>> reflectableFields = new java.util.HashMap<String, RogField<GetSystemConfigurationResponse,?>> (0);
    // When both this and the builder are set (after message() builds from a live builder), the
    // builder stays authoritative: builder() drops this snapshot before handing the builder out,
    // and messageOrBuilder reads the builder first.
    private Messages.GetSystemConfigurationResponse _protoMessage;
    private Messages.GetSystemConfigurationResponse.Builder _protoBuilder;
    // Filled lazily by getHeader and emptied by clearHeader or clearCachedFieldValues; edits made
    // on this wrapper reach the proto only when sync runs.
    private com.prilavia.service.messages.MessageHeader _header;

    /**
     * Creates a new instance of {@link GetSystemConfigurationResponse} using the {@link MessageFactory}
     *
     * @return New instance of {@link GetSystemConfigurationResponse}
     */
    public static GetSystemConfigurationResponse create() {
        return MessageFactory.createGetSystemConfigurationResponse();
    }

    /**
     * Creates a new instance of {@link GetSystemConfigurationResponse} using
     * the {@link MessageFactory}
     *
     * @param id A non-null {@link UUID} to associate with the node
     *
     * @return New instance of {@link GetSystemConfigurationResponse}
     */
    public static GetSystemConfigurationResponse create(com.eaio.uuid.UUID id) {
        return MessageFactory.createGetSystemConfigurationResponse(id);
    }

    /**
     * Creates a new instance from a {@link Message}
     *
     * @param protoMessage A non-null {@link Message}
     *
     * @return New instance from the specified {@link Message}
     */
    public static GetSystemConfigurationResponse createFromProtoMessage(Messages.GetSystemConfigurationResponse protoMessage) {
        return MessageFactory.createGetSystemConfigurationResponseFromProtoMessage(protoMessage);
    }

    /**
     * Creates a new instance from a serialized {@link Message}
     *
     * @param serializedProtoMessage A serialized {@link Message}
     *
     * @return New instance from the specified {@link Message}
     */
    public static GetSystemConfigurationResponse createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return MessageFactory.createGetSystemConfigurationResponseFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new instance from a serialized {@link Message}
     *
     * @param serializedProtoMessage A serialized {@link Message}
     *
     * @return New instance from the specified {@link Message}
     */
    public static GetSystemConfigurationResponse createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return MessageFactory.createGetSystemConfigurationResponseFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new instance from a serialized packet
     *
     * @param serializedProtoMessage A serialized packet
     *
     * @return New instance from the specified packet
     */
    public static GetSystemConfigurationResponse createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return MessageFactory.createGetSystemConfigurationResponseFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new instance from a serialized message.
     *
     * @param serialized A serialized {@link Message}
     *
     * @return Deserialized {@link GetSystemConfigurationResponse} instance
     */
    public static GetSystemConfigurationResponse createFrom(byte[] serialized) {
        // Delegates to the protobuf byte-array path, so the bytes must be protobuf-encoded and not
        // JSON.
        return GetSystemConfigurationResponse.createFromSerializedProtoMessage(serialized);
    }

    /**
     * Creates a new instance of {@link GetSystemConfigurationResponse} from a JSON string
     *
     * @param json A JSON string
     *
     * @return New instance of {@link GetSystemConfigurationResponse}
     */
    public static GetSystemConfigurationResponse createFromRawJson(String json) {
        return MessageFactory.createGetSystemConfigurationResponseFromRawJson(json);
    }

    /**
     * Creates a new instance of {@link GetSystemConfigurationResponse} from a JSON string
     *
     * @param json A JSON string
     *
     * @return New instance of {@link GetSystemConfigurationResponse}
     */
    public static GetSystemConfigurationResponse createFromJson(String json) {
        return MessageFactory.createGetSystemConfigurationResponseFromJson(json);
    }

    GetSystemConfigurationResponse() {
        // A null id and no message leave both proto fields empty, so the first access builds an
        // empty message that carries only the type id.
        this(null, null);
    }

    GetSystemConfigurationResponse(com.eaio.uuid.UUID id, Messages.GetSystemConfigurationResponse protoMessage) {
        super(MessageFactory.VFID, MessageFactory.OFID, MessageFactory.ID_GetSystemConfigurationResponse, id, false);
        // Adopting a supplied message leaves the node clean, because message() clears the builder.
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(4, null);
        }
        if (USE_FIELD_REFLECTORS) {
            setMessageReflector(this);
        }
    }

    // Written to every JSON output as xRogType, even when the other fields are null, and placed
    // first by JsonPropertyOrder.
    @JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS)
    final private short getXRogType() {
        return getType();
    }

    // Drops only the header wrapper, so the next getHeader rebuilds it from whichever proto is
    // current; deserializers call this before adopting a new message so that a wrapper from the
    // old message is not returned.
    private final void clearCachedFieldValues() {
        _header = null;
    }

    // Clears the nested header's content first, then removes the header from the proto;
    // clearHeader goes through builder(), so an adopted message turns into a builder and the node
    // reports dirty.
    public final void clearContent() {
        if (getHeader() != null) {
            getHeader().clearContent();
        }
        clearHeader();
    }

    // The header is the only nested node, so the bitmask sync goes only to it; getHeader may build
    // the wrapper from the proto as a side effect.
    public final void syncFieldBitmask() {
        if (getHeader() != null) {
            getHeader().syncFieldBitmask();
        }
    }

    public final void desyncFieldBitmask() {
        if (getHeader() != null) {
            getHeader().desyncFieldBitmask();
        }
    }

    // Returns the builder and always leaves _protoMessage null, so the next message() call
    // rebuilds and cannot return a snapshot that predates the caller's edits.
    private final Messages.GetSystemConfigurationResponse.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        } else if (_protoMessage != null) {
            // Copies the adopted message into a fresh builder, so edits never touch the immutable
            // message.
            _protoBuilder = Messages.GetSystemConfigurationResponse.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            // Stamps xRogType from the node's type, so the built message carries it even if the
            // adopted one did not.
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        } else {
            _protoBuilder = Messages.GetSystemConfigurationResponse.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    // Returns the cached snapshot if there is one, otherwise builds from the builder and keeps the
    // builder for further edits; with neither, it builds an empty typed message and drops the
    // temporary builder, so isDirty then reports clean.
    public final Messages.GetSystemConfigurationResponse message() {
        if (_protoMessage != null) {
            return _protoMessage;
        } else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } else {
            _protoBuilder = Messages.GetSystemConfigurationResponse.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    // Prefers the builder because it holds the latest edits; on an empty node it creates a builder
    // rather than a message, so a plain read such as hasHeader leaves the node dirty.
    private final Messages.GetSystemConfigurationResponseOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        } else if (_protoMessage != null) {
            return _protoMessage;
        } else {
            _protoBuilder = Messages.GetSystemConfigurationResponse.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    private final void message(Messages.GetSystemConfigurationResponse val) {
        // Adopting a message discards any pending builder edits.
        _protoMessage = val;
        _protoBuilder = null;
        // The builder is now null, so getHeader reads the new message; a wrapper already in
        // _header would be kept, which is why the deserializers clear it first.
        getHeader();
        // Encoding 4 is protobuf; the constructor sets the base node's message to null with the
        // same encoding when no message is given.
        setMessage(4, val);
    }

    // Dirty while edits sit in the builder or before any message exists; a freshly adopted
    // message is clean.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    public final Messages.GetSystemConfigurationResponse serializeToProtobuf() {
        // sync pushes header edits and stores the built message on the base node, so the cast
        // matches the type stored there.
        sync();
        return (Messages.GetSystemConfigurationResponse)getMessage();
    }

    // Uses the factory's shared mapper, unlike toJsonString, which configures its own; checked
    // exceptions are wrapped and runtime exceptions rethrown unchanged, and the field bitmask is
    // not synced here.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            MessageFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final String serializeToJson() {
        syncFieldBitmask();
        return this.serializeToRawJson();
    }

    @Override
    public final GetSystemConfigurationResponse deserializeFromProtobuf(Message message) {
        clearCachedFieldValues();
        message((Messages.GetSystemConfigurationResponse)message);
        return this;
    }

    public final GetSystemConfigurationResponse deserializeFromRawJson(String json) {
        try {
            // Clearing first keeps a header from earlier state from surviving when the JSON has no
            // header property.
            clearContent();
            // Updates this instance in place, so a header property in the JSON arrives through
            // setHeader; any failure, even a runtime one, is wrapped in a new RuntimeException.
            MessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final GetSystemConfigurationResponse deserializeFromJson(String json) {
        // Mirrors serializeToJson in reverse: a raw read, then the bitmask desync passed down to
        // the header.
        this.deserializeFromRawJson(json);
        this.desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        // After this, setHeader throws IllegalStateException; getHeader may build the header
        // wrapper here so that it is locked as well.
        super.setAsReadOnly();
        if (getHeader() != null) {
            getHeader().setAsReadOnly();
        }
    }

    public static final int getHeaderFieldId() {
        // Static, so the header's field id can be read without an instance.
        return 32736;
    }

    /**
     * Serialized to JSON property {@code header}
     *
     * @param val Value to assign to the {@code header} property
     */
    @Override
    @JsonProperty("header")
    public final void setHeader(MessageHeader val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stores the caller's wrapper itself and writes its current proto into the builder; later
        // edits to val reach the proto only when sync finds val dirty.
        _header = val;
        if (val != null) {
            builder().setHeader(val.message());
        } else {
            // A null value removes the header from the proto as well as from the cache.
            builder().clearHeader();
        }
    }

    @Override
    public final void lendHeader(MessageHeader val) {
        setHeader(val);
    }

    /**
     * Serialized to JSON property {@code header}
     *
     * @return Value of the {@code header} property
     */
    @Override
    @JsonProperty("header") @JsonInclude(JsonInclude.Include.NON_NULL)
    final public MessageHeader getHeader() {
        // Wraps the proto header once, and later calls return the same wrapper, so edits on it
        // persist and sync can push them; on an empty node the first messageOrBuilder call creates
        // a builder.
        if (_header == null && messageOrBuilder().hasHeader()) {
            _header = MessageHeader.createFromProtoMessage(messageOrBuilder().getHeader());
        }
        return _header;
    }

    @Override
    public final MessageHeader takeHeader() {
        // Returns the same cached wrapper as getHeader and leaves it attached to this node.
        return getHeader();
    }

    @Override
    public final void clearHeader() {
        // Going through builder() first converts an adopted message, so the clear lands on a
        // mutable copy.
        builder().clearHeader();
        _header = null;
    }

    @Override
    public final boolean hasHeader() {
        // Reads presence from the proto; setHeader and clearHeader update the proto and the cache
        // together.
        return messageOrBuilder().hasHeader();
    }

    public boolean needsSync() {
        return false;
    }

    public final byte[] serializeToByteArray() {
        // Without sync, header edits still held only in the wrapper would be missing from the
        // bytes.
        sync();
        return message().toByteArray();
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // Wraps the fresh array with position 0 and limit equal to its length, so remaining()
        // equals the encoded size.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    public final PktPacket serializeToPacket() {
        sync();
        // The packet body is filled by deserializing from this buffer with remaining() as the
        // length; for example, a 12-byte message gives a body length of 12.
        final java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext
            .create()
            .setBuffer(serializedMessage);
        try {
            // The packet comes from the shared packet factory with code 257.
            final PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final GetSystemConfigurationResponse deserializeFromByteArray(byte[] array) {
        final Messages.GetSystemConfigurationResponse val;
        try {
            // Parsing comes before any state change, so a malformed array leaves this node as it
            // was and surfaces as a RuntimeException.
            val = Messages.GetSystemConfigurationResponse.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final GetSystemConfigurationResponse deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark and the reset in finally restore the caller's buffer position whether parsing
        // succeeds or fails; the parse reads through a stream over the buffer.
        buffer.mark();
        final Messages.GetSystemConfigurationResponse val;
        try {
            val = Messages.GetSystemConfigurationResponse.parseFrom(UtlBuffer.inputStream(buffer));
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
    public final GetSystemConfigurationResponse deserializeFromPacket(PktPacket packet) {
        final Messages.GetSystemConfigurationResponse val;
        try {
            // Reads the packet body from offset 0, and the node is left unchanged if parsing
            // fails.
            val = Messages.GetSystemConfigurationResponse.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final void sync() {
        // Syncs the cached header first so its own nested edits are in its proto, and copies it
        // into the builder only when it is dirty, so an untouched wrapper costs no builder
        // conversion.
        if (_header != null) {
            _header.sync();
            if (_header.isDirty()) {
                builder().setHeader(_header.message());
            }
        }
        // Publishes the built message with encoding 4, so serializeToProtobuf() returns the same
        // instance message() holds.
        setMessage(4, message());
    }

    @Override
    public final GetSystemConfigurationResponse copy() {
        // Fills the copy through its public setters; the header is cloned so the copy and the
        // source do not share a wrapper, and a null header still calls setHeader(null), which
        // creates a builder in the copy.
        final GetSystemConfigurationResponse copy = GetSystemConfigurationResponse.create();
        final MessageHeader copyHeader = getHeader();
        if (copyHeader != null) {
            copy.setHeader((MessageHeader)copyHeader.clone());
        } else {
            copy.setHeader(null);
        }
        // Copies whatever fields the base node marks as copyable.
        this.copyCopyableFieldsToCopy(copy);
        return copy;
    }

    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // True if the name is in the accessor map or the reflection utility can resolve it as a
        // path on the given message; a null name throws.
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message,name);
    }

    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        // Resolves the property's return type on the message's class; for example, an int property
        // gives true, int[] gives false and a MessageHeader gives false.
        final Class<?> type = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(),name);
        if (type == null || type.isArray()) {
            return false;
        } else if (type.isEnum() || type.isPrimitive()) {
            return true;
        } else if (type == Date.class || type == Currency.class || type == String.class || XString.class.isAssignableFrom(type)) {
            return true;
        }
        return false;
    }

    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on a literal dot, so "header.x" becomes ["header", "x"].
        return getFieldValueAsString(message, name.split("\\."));
    }

    public final String getFieldValueAsString(Object message, String [] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            // Multi-component paths are walked by reflection starting at this node from index 0,
            // and the message argument is not used; a null result yields null.
            final Object object = com.prilavia.util.UtlReflection.getProperty(this,0,pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        // A single component is looked up only in the accessor map, so an unknown name or a null
        // value returns null.
        final RogField<GetSystemConfigurationResponse,?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            if (val != null) {
                return val.toString();
            }
        }
        return null;
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(Object message, String [] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this,0,pathComponents);
            // Same resolution as getFieldValueAsString, but each result is wrapped in a newly
            // created XString.
            return object == null ? null : XString.create(object.toString());
        }
        final RogField<GetSystemConfigurationResponse,?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            if (val != null) {
                return XString.create(val.toString());
            }
        }
        return null;
    }

    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(Object node, String [] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            // Returns whether anything was appended; a null value appends nothing and gives false.
            final Object object = com.prilavia.util.UtlReflection.getProperty(this,0,pathComponents);
            if (object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }
        final RogField<GetSystemConfigurationResponse,?> accessor = reflectableFields.get(pathComponents[0]);
        return accessor != null ? accessor.appendValueTo(this, target) : false;
    }

    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        // Protobuf, matching the encoding under which setMessage stores the message.
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    public final PktPacket serialize() {
        // Packet serialization and deserialization are aliases of the packet methods.
        return this.serializeToPacket();
    }

    @Override
    public final GetSystemConfigurationResponse deserialize(PktPacket packet) {
        return this.deserializeFromPacket(packet);
    }

    @Override
    public final com.prilavia.ods.IStoreObject setFieldValue(int fieldId, Object val) {
        return this;
    }

    /**
     * Serializes to JSON.
     *
     * @param includeMetadata If true, includes additional metadata in the form
     *        of the containing type's unique vfid, ofid and typeid
     * @param metadataObjectName Overridable attribute name for the metadata
     *        object (defaults to metadata if null)
     * @param payloadObjectName Overridable attribute name for the payload
     *        data field (defaults to data if null).
     *
     * @return A JSON string
     */
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper on each call, with auto-detection off, so only the annotated members appear
        // in the output.
        final ObjectMapper mapper = new ObjectMapper();
        // Taken from the runtime key nv.indent.json, defaulting to false; it also chooses between
        // newline and space separators.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // setup default date format
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Fixing GMT makes dates print the same whatever the default time zone is.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        // write json
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                // With metadata, unindented and default names, the output is {"metadata":M,
                // "data": {...}}, where M comes from metadataToJsonString.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object opened before the payload.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public final String toJsonString() {
        // Plain JSON of the node, without a metadata wrapper.
        return toJsonString(false, null, null);
    }

    protected final void visitFields(RogGraphVisitor visitor) {
        // The header is the only field visited; a null header is passed on as it is.
        visitField(visitor, "header", getHeader());
    }

    @Override
    public final String toString() {
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Prints the base node's text followed by the header, for example "... {Header=null}" when
        // there is no header; getHeader may build the wrapper as a side effect.
        builder.append(super.toString()).append(" {");
        builder.append("Header=").append(getHeader());
        builder.append("}");
        return builder.toString();
    }

}
