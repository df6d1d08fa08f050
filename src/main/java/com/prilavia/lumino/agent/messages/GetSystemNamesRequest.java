/*
 * A request message that carries one optional boolean, excludeInternal, and an optional
 * MessageHeader, with its state held in a protobuf message. Reads use whichever of an immutable
 * built message or a mutable builder is current. Writes go through builder(), which discards the
 * built message. message() builds a new one on demand. The header is cached as a separate
 * MessageHeader object, and sync() copies it back into the builder before byte, packet or protobuf
 * output. JSON passes through Jackson annotations, with a one-word bitmask that carries the
 * presence of excludeInternal through serializeToJson and deserializeFromJson.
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
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.service.messages.MessageHeader;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

@AdmGenerated(encoding="Protobuf",compatLevel="3.4.0",admVersion="nvx-core-all v3.5 (build 41)",date="1/3/17 2:31 PM",buildInfo="nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@AdmFactoryInfo(factoryClass=MessageFactory.class,vfid=MessageFactory.VFID,ofid=MessageFactory.OFID,typeId=MessageFactory.ID_GetSystemNamesRequest)
@JsonPropertyOrder({"xRogType", "excludeInternal", "header"})
public final class GetSystemNamesRequest extends RogNode
    implements IGetSystemNamesRequest, IRogJsonizable, MessageReflector
{
    // Read once from the runtime property "nv.rog.useFieldReflectors" (default true); when true,
    // each constructed instance registers itself as its own MessageReflector, so the name-based
    // lookups below serve field queries.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    public static final GetSystemNamesRequest[] EMPTY_ARRAY = new GetSystemNamesRequest[0];

    // Accessor for excludeInternal used by the name-based lookups below; it maps a null value to
    // clearing the field, so an accessor write can make the field unset rather than false.
    private static final RogField<GetSystemNamesRequest, Boolean> _accExcludeInternal = new RogField<GetSystemNamesRequest, Boolean>(
        0, "excludeInternal", GetSystemNamesRequest.class, "excludeInternal", Boolean.class, null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(GetSystemNamesRequest node, Boolean value) {
            if (value == null) {
                node.clearExcludeInternal();
            } else {
                node.setExcludeInternal(value);
            }
        }
        @Override
        public final Boolean getValue(GetSystemNamesRequest node) {
            return node.getExcludeInternal();
        }
        @Override
        public final boolean appendValueTo(GetSystemNamesRequest node, XString target) {
            // Unlike getValue, which reports false for an unset field, this appends nothing and
            // returns false, so callers can tell a missing value from an explicit false.
            if (!node.hasExcludeInternal()) {
                return false;
            }
            target.append(node.getExcludeInternal());
            return true;
        }
        @Override
        public final boolean isFieldSet(GetSystemNamesRequest node) {
            return node.hasExcludeInternal(); 
        }
    };

    // Both the capitalized and camel-case spellings map to the same accessor, so either name
    // resolves; any other single-component name finds no entry.
    private static final HashMap<String, RogField<GetSystemNamesRequest, ?>> reflectableFields = new HashMap<String, RogField<GetSystemNamesRequest, ?>>(1);

    static {
        reflectableFields.put("ExcludeInternal", _accExcludeInternal);
        reflectableFields.put("excludeInternal", _accExcludeInternal);
    }

    // Bit 0 mirrors whether excludeInternal is set. It is written to JSON because
    // getExcludeInternal is always emitted, even when unset, and desyncFieldBitmask uses this bit
    // to restore the unset state on read.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // At most one of these two reflects the latest edits: builder() nulls _protoMessage, while
    // message() may leave both non-null, and in that case messageOrBuilder reads the builder.
    private Messages.GetSystemNamesRequest _protoMessage;
    private Messages.GetSystemNamesRequest.Builder _protoBuilder;

    // Wrapper built lazily from the proto header; edits made through it reach the builder only
    // when sync() runs.
    private MessageHeader _header;

    GetSystemNamesRequest() {
        this(null, null);
    }

    // With a proto message the node adopts it directly; without one it registers null with the
    // base node, passing the same first argument, 4, that message(val) and sync() use.
    GetSystemNamesRequest(UUID id, Messages.GetSystemNamesRequest protoMessage) {
        super(MessageFactory.VFID, MessageFactory.OFID, MessageFactory.ID_GetSystemNamesRequest, id, false);
        if (protoMessage != null)
            message(protoMessage);
        else
            setMessage(4, null);
        if (USE_FIELD_REFLECTORS) {
            setMessageReflector(this);
        }
    }

    // Every create variant delegates to MessageFactory, which owns instance construction.
    public static GetSystemNamesRequest create() {
        return MessageFactory.createGetSystemNamesRequest();
    }

    public static GetSystemNamesRequest create(UUID id) {
        return MessageFactory.createGetSystemNamesRequest(id);
    }

    public static GetSystemNamesRequest createFromProtoMessage(Messages.GetSystemNamesRequest protoMessage) {
        return MessageFactory.createGetSystemNamesRequestFromProtoMessage(protoMessage);
    }

    public static GetSystemNamesRequest createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return MessageFactory.createGetSystemNamesRequestFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static GetSystemNamesRequest createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return MessageFactory.createGetSystemNamesRequestFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static GetSystemNamesRequest createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return MessageFactory.createGetSystemNamesRequestFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static GetSystemNamesRequest createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static GetSystemNamesRequest createFromRawJson(String json) {
        return MessageFactory.createGetSystemNamesRequestFromRawJson(json);
    }

    public static GetSystemNamesRequest createFromJson(String json) {
        return MessageFactory.createGetSystemNamesRequestFromJson(json);
    }

    // Emits the node's type code as "xRogType" on every JSON write, listed first by the property
    // order above.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    // Drops the cached header wrapper so the next getHeader() rebuilds it from a newly adopted
    // proto message.
    private final void clearCachedFieldValues() {
        _header = null;
    }

    public final void clearContent() {
        // getHeader() may build a wrapper from the proto just so its content can be cleared before
        // the header is removed from both the builder and the cache.
        clearExcludeInternal();
        if (getHeader() != null) {
            getHeader().clearContent();
        }
        clearHeader();
    }

    // Example: after setExcludeInternal(false), the field counts as set, so bit 0 becomes 1; after
    // clearExcludeInternal() it returns to 0. The header keeps its own mask and is updated
    // recursively.
    public final void syncFieldBitmask() {
        if (hasExcludeInternal()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
        if (getHeader() != null) {
            getHeader().syncFieldBitmask();
        }
    }

    // The inverse of syncFieldBitmask: a zero bit clears excludeInternal, undoing the value that
    // the JSON reader set from the always-present "excludeInternal" property; a set bit changes
    // nothing.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 1L) == 0) clearExcludeInternal();
        if (getHeader() != null) {
            getHeader().desyncFieldBitmask();
        }
    }

    // Returns the editable builder. If a builder exists, any built message is discarded because
    // the coming edit would make it stale. If only a built message exists, its contents are copied
    // into a new builder and xRogType is restamped from getType(). Otherwise a new builder starts
    // with only xRogType.
    private final Messages.GetSystemNamesRequest.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        } else if (_protoMessage != null) {
            _protoBuilder = Messages.GetSystemNamesRequest.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        } else {
            _protoBuilder = Messages.GetSystemNamesRequest.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    // A cached build is returned as is. A builder is built but kept, so isDirty stays true. With
    // neither, an empty message holding only xRogType is built and the temporary builder is
    // dropped, leaving the node clean.
    public final Messages.GetSystemNamesRequest message() {
        if (_protoMessage != null) {
            return _protoMessage;
        } else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } else {
            _protoBuilder = Messages.GetSystemNamesRequest.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    // Prefers the builder because it holds the newest edits; on an empty node it creates a
    // builder, so even a read leaves isDirty() true.
    private final Messages.GetSystemNamesRequestOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        } else if (_protoMessage != null) {
            return _protoMessage;
        } else {
            _protoBuilder = Messages.GetSystemNamesRequest.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    // Adopts the given message as the current state and drops any builder. getHeader() runs right
    // after the cache is reset, which creates the header wrapper from the new message before the
    // message is registered with the base node.
    private final void message(Messages.GetSystemNamesRequest val) {
        _protoMessage = val;
        _protoBuilder = null;
        getHeader();
        setMessage(4, val);
    }

    public final boolean isDirty()
    {
        // True while a builder exists, even one already built by message(), or when no message has
        // been adopted yet.
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    public final Messages.GetSystemNamesRequest serializeToProtobuf() {
        // sync() first folds header edits into the builder and registers the latest built message
        // with the base node; that stored message is what is returned.
        sync();
        return (Messages.GetSystemNamesRequest)getMessage();
    }

    public final String serializeToRawJson() {
        // Uses the shared MessageFactory mapper and does not refresh the bitmask; checked failures
        // are wrapped in RuntimeException.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            MessageFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }
    }

    public final String serializeToJson() {
        // Refreshes the bitmask first so "_xFieldBitmask_" in the output matches which fields are
        // set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final GetSystemNamesRequest deserializeFromProtobuf(Message message) {
        // The given message replaces all current state; a message of another type fails the cast
        // with ClassCastException.
        clearCachedFieldValues();
        message((Messages.GetSystemNamesRequest)message);
        return this;
    }

    public final GetSystemNamesRequest deserializeFromRawJson(String json) {
        try {
            // Clearing first keeps fields absent from the JSON from retaining old values, since
            // the reader updates this instance in place.
            clearContent();
            MessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final GetSystemNamesRequest deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // Runs after the raw read so an excludeInternal that was unset when written becomes unset
        // again, not false.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        // Read-only status is pushed down to the header wrapper as well, so its setters are locked
        // too.
        super.setAsReadOnly();
        if (getHeader() != null) {
            getHeader().setAsReadOnly();
        }
    }

    public static final int getExcludeInternalFieldId()
    {
        return 32735;
    }

    @Override
    @JsonProperty("excludeInternal")
    public final void setExcludeInternal(boolean val) {
        // Writing through builder() marks the node dirty until the next message() or sync().
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setExcludeInternal(val);
    }

    @Override
    @JsonProperty("excludeInternal")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getExcludeInternal() {
        // An unset field reads as false; only hasExcludeInternal distinguishes the two. Because
        // the property is always included, an unset field still appears in JSON as false.
        return messageOrBuilder().hasExcludeInternal() ? messageOrBuilder().getExcludeInternal() : false;
    }

    @Override
    public final void clearExcludeInternal() {
        builder().clearExcludeInternal();
    }

    @Override
    public final boolean hasExcludeInternal() {
        return messageOrBuilder().hasExcludeInternal();
    }

    public static final int getHeaderFieldId()
    {
        return 32736;
    }

    @Override
    @JsonProperty("header")
    public final void setHeader(MessageHeader val) {
        // The wrapper is cached and its current message copied into the builder; later edits to
        // val reach the builder only through sync(). Null removes the header.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _header = val;
        if (val != null) {
            builder().setHeader(val.message());
        } else {
            builder().clearHeader();
        }
    }

    @Override
    public final void lendHeader(MessageHeader val) {
        // Stores the given object itself as the cached header, exactly as setHeader does.
        setHeader(val);
    }

    @Override
    @JsonProperty("header")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final MessageHeader getHeader() {
        // The first call wraps the proto header and caches it, so later calls return the same
        // object until the cache is cleared. Returns null when no header is present, and JSON then
        // omits the property.
        if (_header == null && messageOrBuilder().hasHeader()) {
            _header = MessageHeader.createFromProtoMessage(messageOrBuilder().getHeader());
        }
        return _header;
    }

    @Override
    public final MessageHeader takeHeader() {
        // Returns the same cached wrapper as getHeader and leaves the header in place.
        return getHeader();
    }

    @Override
    public final void clearHeader() {
        // Both the builder field and the cached wrapper must be cleared, or a later getHeader()
        // would return the old object.
        builder().clearHeader();
        _header = null;
    }

    @Override
    public final boolean hasHeader() {
        return messageOrBuilder().hasHeader();
    }

    public final byte[] serializeToByteArray() {
        // sync() runs first so pending header edits are included in the bytes.
        sync();
        return message().toByteArray();
    }

    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    // Creates a packet with type code 257 and fills its body from the full encoded message, whose
    // length is the fresh buffer's remaining() count.
    public final PktPacket serializeToPacket() {
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }
    }

    @Override
    public final GetSystemNamesRequest deserializeFromByteArray(byte[] array) {
        // Parsing comes before any state change, so a malformed array throws RuntimeException and
        // leaves the node untouched.
        Messages.GetSystemNamesRequest val;
        try {
            val = Messages.GetSystemNamesRequest.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final GetSystemNamesRequest deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset return the buffer's position to where it was on entry, even if parsing
        // fails; any mark the caller set earlier is replaced.
        buffer.mark();
        Messages.GetSystemNamesRequest val;
        try {
            val = Messages.GetSystemNamesRequest.parseFrom(UtlBuffer.inputStream(buffer));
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
    public final GetSystemNamesRequest deserializeFromPacket(PktPacket packet) {
        Messages.GetSystemNamesRequest val;
        try {
            // Parses the packet body from offset 0 of its buffer; parse and I/O failures are
            // wrapped in RuntimeException before any state changes.
            val = Messages.GetSystemNamesRequest.parseFrom(packet.getBody().getBuffer().inputStream(0));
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
        // The header syncs its own nested state first, and its message is copied into the builder
        // only if the header reports itself dirty. message() then builds the current state, which
        // is registered with the base node.
        if (_header != null) {
            _header.sync();
            if (_header.isDirty()) {
                builder().setHeader(_header.message());
            }
        }
        setMessage(4, message());
    }

    @Override
    public final GetSystemNamesRequest copy() {
        // An unset excludeInternal in the source arrives as an explicit false in the copy, because
        // it is copied through the getter. The header is cloned so the two nodes do not share a
        // wrapper, and the base node then copies its own copyable fields.
        GetSystemNamesRequest _copy_ = GetSystemNamesRequest.create();
        _copy_.setExcludeInternal(this.getExcludeInternal());
        MessageHeader _copier_header_ = this.getHeader();
        if (_copier_header_ != null) {
            _copy_.setHeader((MessageHeader)_copier_header_.clone());
        } else {
            _copy_.setHeader(null);
        }
        this.copyCopyableFieldsToCopy(_copy_);
        return _copy_;
    }

    public boolean needsSync() {
        return false;
    }

    @SuppressWarnings("unchecked")
    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) ? true : UtlReflection.hasPath(message, name);
    }

    @SuppressWarnings("unchecked")
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) {
            return false;
        }
        else if (c.isEnum() || c.isPrimitive()) {
            return true;
        } else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
            return true;
        } else {
            return false;
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // The name is split on dots, so "header.x" becomes the components "header" and "x".
        return getFieldValueAsString(message, name.split("\\."));
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        // Paths with more than one component are resolved by reflection starting from this node,
        // not the message argument. A single name goes through the accessor table, and an unknown
        // name yields null. Example: an unset excludeInternal gives "false", because getValue
        // reports false.
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }

        RogField<GetSystemNamesRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        } else {
            return null;
        }
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        // Same resolution as the String variant: reflection for dotted paths, the accessor table
        // for single names, null when nothing is found.
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }

        RogField<GetSystemNamesRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return val != null ? XString.create(val.toString()) : null;
        } else {
            return null;
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
    {
        // A dotted path appends its value's text when non-null. A single name defers to the
        // accessor's appendValueTo, which appends nothing and returns false for an unset
        // excludeInternal.
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            } else {
                target.append(object.toString());
                return true;
            }
        }

        RogField<GetSystemNamesRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, target);
        } else {
            return false;
        }
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        // Reports Protobuf for every instance, matching the protobuf-backed state.
        return IStoreObject.EncodingType.Protobuf;
    }

    // Packet serialization, so it includes sync() and the header's pending edits.
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final GetSystemNamesRequest deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a new mapper on each call that sees only annotated members. Indentation follows
        // "nv.indent.json", and dates use a GMT "yyyyMMdd-HH:mm:ss.SSS" format.
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the payload is wrapped as {"metadata":<meta>, "data": <payload>},
            // using these default names when the given ones are null. The closing brace is written
            // after the payload.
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
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Visits both fields; excludeInternal is reported as false when unset, and the header may be
    // null.
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "excludeInternal", getExcludeInternal());
        visitField(visitor, "header", getHeader());
    }
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Example: with nothing set, the text after the base node's part is "
        // {ExcludeInternal=false,Header=null}".
        builder.append(super.toString());
        builder.append(" {");
        builder.append("ExcludeInternal=").append(this.getExcludeInternal());builder.append(",");
        builder.append("Header=").append(this.getHeader());
        builder.append("}");
        return builder.toString();
    }
}
