/*
 * Holds a request message with a header and an optional system name, backed by a protobuf message
 * that the node keeps either as a built message, as an editable builder, or as both, with the
 * builder winning. Setters go through builder(), which turns a built message back into a builder.
 * Readers use messageOrBuilder(), and message() builds on demand. sync() folds header edits back
 * in and hands the built message to the superclass, and every protobuf, byte and packet serializer
 * calls it first. Deserializers parse, drop the cached header and install the new message. JSON
 * goes through Jackson, with a field bitmask recording which optional fields are set.
 */
package com.prilavia.lumino.agent.messages;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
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

/**
 * A request node whose only payload fields are the header and the system name. The Jackson
 * annotations write the type id, header and system name in that order, and the class answers
 * reflective field lookups itself when field reflectors are enabled.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactory.class, vfid = MessageFactory.VFID, ofid = MessageFactory.OFID, typeId = MessageFactory.ID_GetSystemLocalizationVariablesRequest)
@JsonPropertyOrder({ "xRogType", "header", "systemName" })
public final class GetSystemLocalizationVariablesRequest extends com.prilavia.rog.impl.RogNode implements IGetSystemLocalizationVariablesRequest, com.prilavia.rog.IRogJsonizable, MessageReflector {

    // FIELDS
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Bridges name-based reflection to the typed accessors. Setting null clears the field rather
    // than storing null, so reflection and direct calls agree on what "unset" means.
    private final static RogField<GetSystemLocalizationVariablesRequest, String> _accSystemName = 
        new RogField<GetSystemLocalizationVariablesRequest, String>(0, "systemName", GetSystemLocalizationVariablesRequest.class, "systemName", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(GetSystemLocalizationVariablesRequest node, String value) {
            if(value == null) node.clearSystemName();
            else node.setSystemName(value);
        }
        @Override public final String getValue(GetSystemLocalizationVariablesRequest node) {
            return node.getSystemName();
        }
        // Returns false and leaves the target untouched when the name is unset, so callers can
        // tell "appended nothing" from "appended an empty string".
        @Override public final boolean appendValueTo(GetSystemLocalizationVariablesRequest node, com.prilavia.lang.XString target) {
            if(!node.hasSystemName()) return false;
            String value = node.getSystemName();
            if(value != null) {target.append(value); return true;}
            else return false;
        }
        @Override public final boolean isFieldSet(GetSystemLocalizationVariablesRequest node) {
            return node.hasSystemName();
        }
    }; 
    // Lookups are exact-key. Only "SystemName" and "systemName" resolve, both to the same
    // accessor; any other spelling, and "header", misses here.
    private static final HashMap<String, RogField<GetSystemLocalizationVariablesRequest, ?>> reflectableFields = new HashMap<String,RogField<GetSystemLocalizationVariablesRequest,?>>(1);
    static {
        
        reflectableFields.put("SystemName",_accSystemName);
        reflectableFields.put("systemName",_accSystemName);
    }

    // Shared zero-length array for callers that need an empty result without allocating.
    public static final GetSystemLocalizationVariablesRequest[] EMPTY_ARRAY = new GetSystemLocalizationVariablesRequest[0];
    // Bit 0x2 of the single word records whether the system name is set. It travels in JSON as
    // "_xFieldBitmask_" so a reader can clear fields the writer had unset.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Last built immutable message. It is null when edits are pending in the builder or nothing
    // has been built yet.
    private Messages.GetSystemLocalizationVariablesRequest _protoMessage;
    // Pending edits. When both this and the built message are non-null, this builder holds the
    // newest state.
    private Messages.GetSystemLocalizationVariablesRequest.Builder _protoBuilder;
    // Lazily created wrapper around the proto header. Edits made to it in place reach this message
    // only through sync().
    private MessageHeader _header;

    // PUBLIC STATIC FACTORY METHODS
    /**
     * Creates a new, uninitialized instance of this type.
     * @return the new instance
     */
    public static GetSystemLocalizationVariablesRequest create() {
        return MessageFactory.createGetSystemLocalizationVariablesRequest();
    }

    /**
     * Creates a new, uninitialized instance of this type using specified <tt>id</tt>.
     * @param id The id of the new instance.
     * @return the new instance
     */
    public static GetSystemLocalizationVariablesRequest create(UUID id) {
        return MessageFactory.createGetSystemLocalizationVariablesRequest(id);
    }

    public static GetSystemLocalizationVariablesRequest createFromProtoMessage(Messages.GetSystemLocalizationVariablesRequest protoMessage) {
        return MessageFactory.createGetSystemLocalizationVariablesRequestFromProtoMessage(protoMessage);
    }

    public static GetSystemLocalizationVariablesRequest createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage){
        return MessageFactory.createGetSystemLocalizationVariablesRequestFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static GetSystemLocalizationVariablesRequest createFromSerializedProtoMessage(byte[] serializedProtoMessage){
        return MessageFactory.createGetSystemLocalizationVariablesRequestFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static GetSystemLocalizationVariablesRequest createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return MessageFactory.createGetSystemLocalizationVariablesRequestFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static GetSystemLocalizationVariablesRequest createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static GetSystemLocalizationVariablesRequest createFromRawJson(String json) {
        return MessageFactory.createGetSystemLocalizationVariablesRequestFromRawJson(json);
    }

    public static GetSystemLocalizationVariablesRequest createFromJson(String json) {
        return MessageFactory.createGetSystemLocalizationVariablesRequestFromJson(json);
    }


    // CONSTRUCTORS
    GetSystemLocalizationVariablesRequest() {
        // Starts with no id and no message, so the first read or write creates an empty builder.
        this(null, null);
    }

    GetSystemLocalizationVariablesRequest(UUID id, Messages.GetSystemLocalizationVariablesRequest protoMessage) {
        // Type ids match those in @AdmFactoryInfo. Without a message, the base node's message
        // starts null and the node holds neither form.
        super(MessageFactory.VFID, MessageFactory.OFID, MessageFactory.ID_GetSystemLocalizationVariablesRequest, id, false);
        if(protoMessage != null)
            message(protoMessage);
        else
            super.setMessage(4, null);
        // When the runtime setting (default true) is on, the node serves its own name-based field
        // lookups from the accessor map below.
        if(USE_FIELD_REFLECTORS) setMessageReflector(this);
    }

    // PUBLIC METHODS
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {return getType();}

    // Dropping the wrapper forces the next getHeader() to rebuild it from the newly installed
    // message. Without this, message(val) would keep the old wrapper, because getHeader() only
    // creates one when the cache is null.
    private final void clearCachedFieldValues() {
        _header = null;
    }

    // Empties the header object itself before detaching it, so any other holder of that same
    // MessageHeader also sees it cleared. The system name is then removed from the builder.
    public final void clearContent() {
        if(getHeader() != null) getHeader().clearContent();
        clearHeader();
        clearSystemName();
    }

    // Recomputes bit 0x2 from the current state and recurses into the header. For example, with
    // systemName "core" the word goes from 0x0 to 0x2; after clearSystemName() the bit is cleared
    // again.
    public final void syncFieldBitmask() {
        if(getHeader() != null) getHeader().syncFieldBitmask();if(hasSystemName()) _fieldBitmask[0] |= 0x2L; else  _fieldBitmask[0] &= ~0x2L;
    }

    // Only clears, never sets. If JSON carried a system name but a bitmask without 0x2, the name
    // read from JSON is dropped here.
    public final void desyncFieldBitmask() {
        if(getHeader() != null) getHeader().desyncFieldBitmask();
        if((_fieldBitmask[0] & 0x2L) == 0) clearSystemName();
    }

    // Write path with three cases. An existing builder is returned and any built message is
    // discarded as stale. A built message is merged into a fresh builder and then dropped. With
    // neither, an empty builder is started. The type id is stamped in both new-builder cases, so
    // built messages always carry it.
    private final Messages.GetSystemLocalizationVariablesRequest.Builder builder() {
        if(_protoBuilder != null) {
            if(_protoMessage != null) _protoMessage = null;
            return _protoBuilder;
        }
        if(_protoMessage != null) {
            _protoBuilder = Messages.GetSystemLocalizationVariablesRequest.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = Messages.GetSystemLocalizationVariablesRequest.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // A built message is returned as is. A pending builder is built, but the builder is kept, so
    // later edits continue on it and the next builder() call discards this result. With neither,
    // an empty message carrying only the type id is built and no builder is left behind.
    public final Messages.GetSystemLocalizationVariablesRequest message() {
        if(_protoMessage != null) return _protoMessage;
        else if(_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        else {
            _protoBuilder = Messages.GetSystemLocalizationVariablesRequest.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    // Read path. It prefers the builder because it holds the latest edits. On a node with neither
    // form it starts an empty builder, so reading from a fresh node leaves a builder in place.
    private final Messages.GetSystemLocalizationVariablesRequestOrBuilder messageOrBuilder() {
        if(_protoBuilder != null) return _protoBuilder;
        else if(_protoMessage != null) return _protoMessage;
        else {
            _protoBuilder = Messages.GetSystemLocalizationVariablesRequest.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }
    
    // Installs a parsed message and drops pending edits. The getHeader() call repopulates the
    // header cache from the new message, and the superclass holds the message (encoding 4) used
    // by serializeToProtobuf().
    private final void message(Messages.GetSystemLocalizationVariablesRequest val) {
        _protoMessage = val;
        _protoBuilder = null;
        getHeader();
        super.setMessage(4, val);
    }

    // True while edits are pending or nothing was ever built. It stays true after message() builds
    // from a builder, because the builder is kept.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    public final Messages.GetSystemLocalizationVariablesRequest serializeToProtobuf() {
        // Syncs first so the superclass copy includes header edits. The cast then returns that
        // same message.
        sync();
        return (Messages.GetSystemLocalizationVariablesRequest) super.getMessage();
    }

    // Writes the bitmask as it currently stands without recomputing it. Runtime exceptions pass
    // through unchanged, and checked ones are wrapped.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            MessageFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    // Refreshes the bitmask so the JSON records exactly which fields are set at this moment.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final GetSystemLocalizationVariablesRequest deserializeFromProtobuf(Message message) {
        clearCachedFieldValues();
        message((Messages.GetSystemLocalizationVariablesRequest) message);
        return this;
    }

    // Clears first, so fields absent from the JSON don't keep old values; Jackson then updates
    // this instance in place through its annotated setters. Unlike the serializers, every failure
    // is wrapped in a new RuntimeException, including runtime ones.
    public final GetSystemLocalizationVariablesRequest deserializeFromRawJson(String json) {
        try {
            clearContent();
            MessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public final GetSystemLocalizationVariablesRequest deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // READ ONLY METHODS
    @Override
	public final void setAsReadOnly() {
        // Also freezes the header. getHeader() may first create the wrapper from the proto, so a
        // header present only in the message is frozen too.
        super.setAsReadOnly();
        if(getHeader() != null) getHeader().setAsReadOnly();
    }

    // HEADER
    public static final int getHeaderFieldId() {return 32736;}

    // Caches the given wrapper and copies its current message into the builder. Later in-place
    // edits to val are picked up by sync(). Null removes the header from both the cache and the
    // builder.
    @Override
    @JsonProperty("header")
    public final void setHeader(MessageHeader val) {
        if(super.readOnly)
            throw new IllegalStateException("node is read only");
        _header = val;
        if(val != null) builder().setHeader(val.message());
        else builder().clearHeader();
    }

    // Behaves exactly like setHeader. The node keeps a reference to val.
    @Override
    public final void lendHeader(MessageHeader val) {setHeader(val);}

    // Returns the same wrapper on every call until it is cleared or a new message is installed,
    // and null when the message has no header.
    @Override
    @JsonProperty("header") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final MessageHeader getHeader() {
        if(_header == null && messageOrBuilder().hasHeader()) {
            _header = MessageHeader.createFromProtoMessage(messageOrBuilder().getHeader());
        }
        return _header;
    }

    // Hands back the cached header without detaching it, so the header remains part of this
    // message.
    @Override
    public final MessageHeader takeHeader() {return getHeader();}

    @Override 
    public final void clearHeader() {
        builder().clearHeader();
        _header = null;
    }

    // Asks the proto, not the cache. setHeader and clearHeader update both together, so the two
    // agree.
    @Override 
    public final boolean hasHeader() {
        return messageOrBuilder().hasHeader();
    }

    // SYSTEM NAME
    public static final int getSystemNameFieldId() {return 32735;}

    // Rejects writes on a read-only node with IllegalStateException. Null clears the field, so an
    // empty string stays distinct from unset.
    @Override
    @JsonProperty("systemName")
    public final void setSystemName(String val) {
        if(super.readOnly)
            throw new IllegalStateException("node is read only");
        if(val != null) builder().setSystemName(val);
        else builder().clearSystemName();
    }

    // Returns null only when the field is unset; an empty string is returned as is.
    @Override
    @JsonProperty("systemName") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSystemName() {
        return messageOrBuilder().hasSystemName() ? messageOrBuilder().getSystemName() : null;
    }

    // Uninitialized clears the field, and a mutable value is rejected with
    // IllegalArgumentException. Otherwise the value's String is stored.
    @JsonIgnore @Override
    public final void lendSystemName(XString val) {
        if(!val.isInitialized()) setSystemName(null);
        else if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        else setSystemName(val.getValue());
    }

    // Stores the decimal text, for example 42 becomes "42" and -7 becomes "-7".
    @JsonIgnore @Override
    public final void setSystemNameFrom(long val) {
        setSystemName(String.valueOf(val));
    }

    // Returns null without calling the factory when the name is unset.
    @JsonIgnore @Override
    public final <T extends com.prilavia.lang.XString> T getSystemNameTo(com.prilavia.lang.XString.Factory<T> factory) {
        String val = getSystemName();
        if(val != null) return factory.create(val, false);
        else return null;
    }

    // A null XString clears the field, the same as setSystemName(null).
    @JsonIgnore @Override
    public final void setSystemNameFrom(XString val) {
        setSystemName(val != null ? val.getValue() : null);
    }

    // Overwrites the target, setting it to null when the name is unset.
    @JsonIgnore @Override
    public final void getSystemNameTo(XString val) {
        val.setValue(getSystemName());
    }

    // Allocates a new XString on every call.
    @JsonIgnore @Override
    public final com.prilavia.lang.XString getSystemNameUnsafe() {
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
    // INTERNAL METHODS






    public final byte[] serializeToByteArray() {
        // After sync(), message() returns the instance sync just built, so the bytes match what
        // the superclass holds.
        sync();
        return message().toByteArray();
    }

    public final ByteBuffer serializeToByteBuffer() {
        // The buffer is a fresh wrapper with position 0 and limit equal to the encoded length.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    // Encodes, then has the packet body read those bytes using the buffer's remaining count as the
    // length. Runtime exceptions pass through unchanged, and checked ones are wrapped.
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();
        com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final GetSystemLocalizationVariablesRequest deserializeFromByteArray(byte[] array) {
        Messages.GetSystemLocalizationVariablesRequest val;
        try {
            val = Messages.GetSystemLocalizationVariablesRequest.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final GetSystemLocalizationVariablesRequest deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark/reset in the finally block restores the caller's buffer position whether the parse
        // succeeds or fails. Any mark the caller had set is replaced.
        buffer.mark();
        Messages.GetSystemLocalizationVariablesRequest val;
        try {
            val = Messages.GetSystemLocalizationVariablesRequest.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final GetSystemLocalizationVariablesRequest deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        Messages.GetSystemLocalizationVariablesRequest val;
        try {
            // Reads the body from offset 0, regardless of any read position the caller left in it.
            val = Messages.GetSystemLocalizationVariablesRequest.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // The cached header can be edited in place without touching this node's builder. Its changes
    // reach this message only here, when its dirty state is copied back before the final message
    // is built and handed to the superclass.
    public final void sync() {
        if(_header != null) {
            // The header syncs its own nested edits first, so its dirty check below reflects them.
            _header.sync();
            if(_header.isDirty()) builder().setHeader(_header.message()); // set header
        }
        // Builds the message, which nulls nothing but makes the built message current, and stores
        // it in the superclass under the same encoding used by message(val).
        super.setMessage(4, this.message());
    }

    @Override
    public final GetSystemLocalizationVariablesRequest copy() {
        GetSystemLocalizationVariablesRequest copy = GetSystemLocalizationVariablesRequest.create();
        MessageHeader copier_header = getHeader(); // header
        if(copier_header != null)
            copy.setHeader((MessageHeader) copier_header.clone());
        else copy.setHeader(null);
        copy.setSystemName(getSystemName()); // string
        copyCopyableFieldsToCopy(copy);
        return copy;
    }


    public boolean needsSync() {
        return false;
    }

    // Checks the accessor map first, then falls back to a reflective path lookup on the given
    // object.
    public final boolean fieldExists(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Map keys are always reflectable. Otherwise the property's unwrapped return type must be an
    // enum, primitive, Date, Currency, String or XString subtype. Arrays are always excluded, so
    // an int[] property returns false.
    public final boolean isFieldReflectable(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        if(reflectableFields.containsKey(name)) return true;
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if(c != null && !c.isArray()) {
            if (c.isEnum() || c.isPrimitive()) return true;
            if (c == Date.class || c == Currency.class || c == String.class) return true;
            if(XString.class.isAssignableFrom(c)) return true;
        }
        return false;
    }

    // Splits on dots, so "header.sequence" becomes two components and goes the reflective route,
    // while "systemName" stays a single map lookup.
    public final String getFieldValueAsString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    // A single component is resolved only through the map, so "header" alone returns null. Longer
    // paths are walked reflectively starting from this node.
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length == 1) {
            RogField<GetSystemLocalizationVariablesRequest,?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            }
            else return null;
        }
        else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same resolution as getFieldValueAsString, but wraps the text in a new XString.
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length == 1) {
            RogField<GetSystemLocalizationVariablesRequest,?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
            }
            else return null;
        }
        else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }
    }

    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target ) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Returns whether anything was appended. A missing single-component name or a null reflective
    // result appends nothing and returns false.
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length == 1) {
            RogField<GetSystemLocalizationVariablesRequest,?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) return accessor.appendValueTo(this, target);
            else return false;
        }
        else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) return false;
            target.append(object.toString());
            return true;
        }
    }


    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final GetSystemLocalizationVariablesRequest deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
      return this;
    }

    // Builds a fresh mapper on each call that uses annotations only, so just @JsonProperty members
    // are written, with dates in GMT. With metadata, null names and no indent, the output is
    // {"metadata":M, "data": P}, where M is metadataToJsonString() and P is this node's JSON.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from a runtime setting and defaults to off.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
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
            if(includeMetadata == true) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata == true) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    // Writes only the payload, with no metadata wrapper.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    protected final void visitFields(RogGraphVisitor visitor) {
        // Visits the header before the system name, and passes null for either one when it is
        // unset.
        visitField(visitor, "header", getHeader());
        visitField(visitor, "systemName", getSystemName());
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Appends the fields after the superclass text, for example "
        // {Header=null,SystemName=core}" for a node with no header.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("Header=").append(getHeader()).append(",");
        builder.append("SystemName=").append(getSystemName());
        builder.append("}");
        return builder.toString();
    }

}
