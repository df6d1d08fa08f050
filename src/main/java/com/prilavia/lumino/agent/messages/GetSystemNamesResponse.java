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
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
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
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

@AdmGenerated(encoding = "Protobuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactory.class, vfid = MessageFactory.VFID, ofid = MessageFactory.OFID, typeId = MessageFactory.ID_GetSystemNamesResponse)
@JsonPropertyOrder({"xRogType", "header","systemNames"})
public final class GetSystemNamesResponse extends RogNode implements IGetSystemNamesResponse, IRogJsonizable, MessageReflector {

    public static final GetSystemNamesResponse[] EMPTY_ARRAY = new GetSystemNamesResponse[0];
    // Read once at class load from the runtime property, defaulting to true. When true, this
    // object serves as its own MessageReflector.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    private static final HashMap<String, RogField<GetSystemNamesResponse, ?>> reflectableFields = new HashMap<>(0);

    // The bitmask is written to JSON under this fixed name.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    private com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponse _protoMessage;
    private com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponse.Builder _protoBuilder;

private MessageHeader _header;
private java.lang.String[] _systemNames;


    GetSystemNamesResponse() {
        this(null, null);
    }

    GetSystemNamesResponse(UUID id, com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponse protoMessage) {
        super(MessageFactory.VFID, MessageFactory.OFID, MessageFactory.ID_GetSystemNamesResponse, id, false);
        if (protoMessage != null) {
            this.message(protoMessage);
        } else {
            // Without a message, the base node is given null. The message is first built lazily by
            // message().
            this.setMessage(4, null);
        }

        if (USE_FIELD_REFLECTORS) {
            setMessageReflector(this);
        }
    }

    /**
    * Creates a new {@code GetSystemNamesResponse} instance.
    * @return A new {@code GetSystemNamesResponse} instance.
    */
    public static GetSystemNamesResponse create() {
        // Creation goes through MessageFactory rather than the constructor. The create variants
        // below also delegate to it.
        return MessageFactory.createGetSystemNamesResponse();
    }
    
    /**
    * Creates a new {@code GetSystemNamesResponse} instance using the specified UUID.
    * @param id the UUID to assign.
    * @return A new {@code GetSystemNamesResponse} instance.
    */
    public static GetSystemNamesResponse create(UUID id) {
        return MessageFactory.createGetSystemNamesResponse(id);
    }

    /**
    * Creates a new {@code GetSystemNamesResponse} instance using the specified internal Protobuf message object.
    *
    * <p>Note that the Protobuf created message object provided is lent and must not be muted afterward.
    *
    * @param protoMessage The Protobuf message object 
    * @return A new {@code GetSystemNamesResponse} instance.
    */
    public static GetSystemNamesResponse createFromProtoMessage(com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponse protoMessage) {
        return MessageFactory.createGetSystemNamesResponseFromProtoMessage(protoMessage);
    }
    
    /**
    * Creates a new {@code GetSystemNamesResponse} instance by deserializing the specified inbound serialized message byte buffer.
    * The buffer position should point to the first byte of the serialized message to deserialize and the limit should point one after the last byte.
    *
    * @param serializedProtoMessage The inbound serialized message to deserialize
    * @return A new {@code GetSystemNamesResponse} instance.
    */
    public static GetSystemNamesResponse createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return MessageFactory.createGetSystemNamesResponseFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
    * Creates a new {@code GetSystemNamesResponse} instance by deserializing the specified inbound serialized message byte array.
    *
    * @param serializedProtoMessage The inbound serialized message to deserialize
    * @return A new {@code GetSystemNamesResponse} instance.
    */
    public static GetSystemNamesResponse createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return MessageFactory.createGetSystemNamesResponseFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
    * Creates a new {@code GetSystemNamesResponse} instance by deserializing the specified inbound packet object.
    *
    * @param serializedProtoMessage the serialized inbound packet to deserialize.
    * @return A new {@code GetSystemNamesResponse} instance.
    */
    public static GetSystemNamesResponse createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return MessageFactory.createGetSystemNamesResponseFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
    * Creates a new {@code GetSystemNamesResponse} from a serialized byte array.
    *
    * @param serializedMessage The inbound serialized message to deserialize
    * @return A new {@code GetSystemNamesResponse} instance.
    */
    public static GetSystemNamesResponse createFrom(byte[] serializedMessage) {
        return createFromSerializedProtoMessage(serializedMessage); 
    }

    /**
    * Creates a new {@code GetSystemNamesResponse} instance by deserializing the specified Raw JSON message string.
    *
    * @param rawJsonMessage The inbound Raw JSON message to deserialize
    * @return A new {@code GetSystemNamesResponse} instance.
    */
    public static GetSystemNamesResponse createFromRawJson(String rawJsonMessage) {
        return MessageFactory.createGetSystemNamesResponseFromRawJson(rawJsonMessage);
    }

    /**
    * Creates a new {@code GetSystemNamesResponse} instance by deserializing the specified JSON message string.
    *
    * @param jsonMessage The inbound JSON message to deserialize
    * @return A new {@code GetSystemNamesResponse} instance.
    */
    public static GetSystemNamesResponse createFromJson(String jsonMessage) {
        return MessageFactory.createGetSystemNamesResponseFromJson(jsonMessage);
    }


	// Written with ALWAYS so the type id is present in every JSON output, even though this getter
	// is private.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		return this.getType();
	}
	
	private final void clearCachedFieldValues() {
		_header = null;
		_systemNames = null;
	}

    public final void clearContent() {
        // The header's own content is cleared before the header is detached, so anyone still
        // holding that header object sees it emptied.
        if (getHeader() != null)
            getHeader().clearContent();
        clearHeader();
        clearSystemNames();
    }

    public final void syncFieldBitmask() {
        if (getHeader() != null)
            getHeader().syncFieldBitmask();
    }

    public final void desyncFieldBitmask() {
        if (getHeader() != null)
            getHeader().desyncFieldBitmask();
    }

    // Returns the builder that owns all pending edits. Dropping _protoMessage here is required:
    // after any edit the built message is stale, and message() must rebuild from the builder. If
    // only a message exists, its content is merged into a new builder first so nothing is lost.
    private final com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponse.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        else {
            if (_protoMessage != null) {
                _protoBuilder = com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponse.newBuilder();
                _protoBuilder.mergeFrom(_protoMessage);
                _protoBuilder.setXRogType(getType());
                _protoMessage = null;
                return _protoBuilder;
            } 
        }

        _protoBuilder = com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponse.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Returns the built message, building it from the builder when needed. The builder is kept
    // after building, so both may be non-null until the next builder() call drops the message.
    // With neither present, an empty message carrying only xRogType is built, and the builder is
    // dropped again.
    public final com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponse message() {
        if (_protoMessage != null) {
            return _protoMessage;
        }

        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }

        _protoBuilder = com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponse.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // For reads only. It prefers the builder because it holds the latest edits, and creates a
    // builder only when there is no state yet.
    private final com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponseOrBuilder messageOrBuilder() {
        if (_protoBuilder != null)
            return _protoBuilder;

        if (_protoMessage != null) 
            return _protoMessage;            

        _protoBuilder = com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponse.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Adopts a parsed message as the whole state and discards any builder. getHeader() is called
    // so the header wrapper is cached right away from the new message. Callers clear the cached
    // field values first, or the old _header would win.
    private final void message(com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponse val) {
        _protoMessage = val;
        _protoBuilder = null;        


        getHeader();
        this.setMessage(4, val);
    }

    // Dirty means there are edits not yet built, or no message has been built yet.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
    * Serializes this {@code GetSystemNamesResponse} object to a Protobuf message object.
    *
    * <p>Note that this method returns a protobuf message objects which is lent to the caller and should not be muted afterward.
    *
    * @return The Protobuf message object.
    */
    public final com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponse serializeToProtobuf() {
        // getMessage() is current only after sync(). Without it, edits made since the last sync,
        // including changes to the header, would be missing.
        sync();
        return (com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponse)this.getMessage();
    }

    /**
    * Serializes this {@code GetSystemNamesResponse} object into a Raw JSON string.
    *
    * @return The Raw JSON serialized version of this instance.
    */
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            MessageFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
    }

    
    /**
    * Serializes this {@code GetSystemNamesResponse} object into a JSON string.
    *
    * @return The JSON serialized version of this instance.
    */
    public final String serializeToJson() {
        // The JSON form includes the field bitmask, so it is synced before writing.
        // deserializeFromJson undoes this with desyncFieldBitmask. The raw variants skip both
        // steps.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
    * Deserializes the specified incoming Protobuf message object and populates the fields of self with its values.
    *
    * <p>Note that the incoming message object instance is absorbed and must not be muted afterward.
    *
    * @return A reference to self.
    */
    public final GetSystemNamesResponse deserializeFromProtobuf(Message message) {
        // The getters load from the message only while their cache is null. Clearing first makes
        // them read the new message and not the old values.
        clearCachedFieldValues();

        message((com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponse)message);
        return this;
    }

    /**
    * Deserializes the specified inbound JSON message string and populates the fields of self with its values.
    *
    * @param msgBuffer The JSON message to deserialize.
    * @return A reference to self.
    */
    public final GetSystemNamesResponse deserializeFromRawJson(String msgBuffer) {
        try {
            // Fields that are missing from the JSON must not keep their old values. Every failure,
            // including RuntimeExceptions, comes out wrapped in a new RuntimeException.
            clearContent();
            MessageFactory.mapper.reader().withValueToUpdate(this).readValue(msgBuffer);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this;
    }

    /**
    * Deserializes the specified inbound JSON message string and populates the fields of self with its values.
    *
    * @param msgBuffer The JSON message to deserialize.
    * @return A reference to self.
    */
    public final GetSystemNamesResponse deserializeFromJson(String msgBuffer) {
        deserializeFromRawJson(msgBuffer);
        
        desyncFieldBitmask();
        return this;
    }
	
	@Override
	public final void setAsReadOnly() {
		// Read-only also applies to the header. Setters on either object then throw
		// IllegalStateException.
		super.setAsReadOnly();
        
		if (this.getHeader() != null)
			this.getHeader().setAsReadOnly();

	}

    /**
    * Gets the field id of the {@code header} field.
    * @return The field id of the {@code header} field.
    */
    public final static int getHeaderFieldId() {
        return 32736;
    }

    /**
    * Sets the value of the {@code header} field.
    *
    * @param val The value to set.
    */
	@JsonProperty("header")
	public final void setHeader(MessageHeader val) {

        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The wrapper is cached, and its current message() is copied into the builder. Later
        // changes to the header reach this message only through sync().
        _header = val;
        if (val != null) {
            builder().setHeader(val.message());
        }
        else {
            builder().clearHeader();
        }
    }

	public final void lendHeader(MessageHeader val) {
		setHeader(val);
	}

    /**
    * Gets the value of the {@code header} field.
    *
    * @return The value of the {@code header} field.
    */
	@JsonProperty("header")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final MessageHeader getHeader() {
		// The wrapper is created at most once per loaded message and then reused. This is what
		// lets sync() pick up edits made through it.
		if (_header == null && messageOrBuilder().hasHeader()) {
			_header = MessageHeader.createFromProtoMessage(messageOrBuilder().getHeader());
		}

        return _header;
    }

	public final MessageHeader takeHeader() {
		return getHeader();
	}

	public final void clearHeader() {
		builder().clearHeader();
		_header = null;
    }

    /**
    * Checks to see if the {@code header} field has been set.
    *
    * @return {@code true} if the {@code header} field has been set. {@code false} otherwise.
    */
    public final boolean hasHeader() {
        return messageOrBuilder().hasHeader();
    }
    /**
    * Gets the field id of the {@code systemNames} field.
    * @return The field id of the {@code systemNames} field.
    */
    public final static int getSystemNamesFieldId() {
        return 32735;
    }

    /**
    * Sets the value of the {@code systemNames} field.
    *
    * @param val The value to set.
    */
	@JsonProperty("systemNames")
	public final void setSystemNames(java.lang.String[] val) {

        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Every element is checked before any state changes, so a rejected array leaves the field
        // as it was.
        if (val != null && val.length > 0)
            for (int i = 0; i < val.length; ++i) 
                if (val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");

        // The array passed in becomes the cached value that getSystemNames returns. The builder
        // gets its own String copies.
        _systemNames = val;
        builder().clearSystemNames();
        if (val != null) {
                for (java.lang.String v : val)
                builder().addSystemNames(new java.lang.String(v));
        }
    }

    /**
    * Sets the value of the {@code systemNames} field. Note that the elements are copied from the specified iterator.
    *
    * @param val The value to set.
    */
    @JsonIgnore
    public final void setSystemNamesFrom(XIterator<java.lang.String> val) {

        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setSystemNames(null);
            return;
        }

        // Reject null elements before changing anything.
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) 
                if (val.next() == null)
                    throw new NullPointerException("Can't add a null value to an array field.");

            val.toFirst();
        }

        // Shortcut to array reflector impl.
        val.toFirst();
        // An empty iterator sets a zero-length array. It is cached, so getSystemNames returns it
        // although the builder holds no elements.
        if (!val.hasNext()) { // Empty iterator.
            setSystemNames(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        } else if (val instanceof com.prilavia.lang.XStringArrayIterator) {
            com.prilavia.lang.XStringArrayIterator a = (com.prilavia.lang.XStringArrayIterator)val;

            java.lang.String[] vArray = a.array();
            // The iterator may cover only a slice of its backing array. For offset 2 and length 3
            // over a 10-element array, the 3 elements are copied into a new array. When the
            // lengths match, the backing array is used as is.
            if (vArray.length != a.length()) {
                vArray = new java.lang.String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

            setSystemNames(vArray);
            // The caller's iterator is left rewound to its first element on every non-empty path.
            val.toFirst(); // Reset the input iterator to first.
        } else {
            // The cache is cleared so that getSystemNames rebuilds it from the builder after this
            // loop.
            _systemNames = null;
            builder().clearSystemNames(); 
            
            while (val.hasNext()) {
                java.lang.String v = val.next();
                
                builder().addSystemNames(new java.lang.String(v));
            }
            val.toFirst(); // Reset the input iterator to first.
        }

    }

    /**
    * Add to the value of the {@code systemNames} field.
    *
    * @param v The value to add.
    */
    @JsonIgnore
    public final void addSystemNames(java.lang.String v) {

        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (v == null) throw new NullPointerException("Can't add a null value to an array field.");

        // The cached array no longer matches the builder, so it is dropped and rebuilt on the next
        // read.
        _systemNames = null;
		builder().addSystemNames(new java.lang.String(v));
    }

    /**
    * Gets the value of the {@code systemNames} field.
    *
    * @return The value of the {@code systemNames} field.
    */
	@JsonProperty("systemNames")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final java.lang.String[] getSystemNames() {
		// Returns null, not an empty array, when there are no elements. This is why the field is
		// left out of NON_EMPTY JSON, and why getSystemNamesEmptyIfNull exists. The array is built
		// from the message once, then cached.
		if (_systemNames == null && messageOrBuilder().getSystemNamesCount()>0) {
            _systemNames =  new java.lang.String[messageOrBuilder().getSystemNamesCount()];
            int i = 0;
            for (java.lang.String val : messageOrBuilder().getSystemNamesList())
                _systemNames[i++] = val;
		}

        return _systemNames;
    }


    /**
    * Gets the value of the {@code systemNames} field, and if null, a zero length value instead.
    *
    * @return The value of the {@code systemNames} field.
    */
    public final java.lang.String[] getSystemNamesEmptyIfNull() {
        final java.lang.String[] val = getSystemNames();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    /**
    * Gets an iterator for the {@code systemNames} field.
    *
    * @return An iterator for the {@code systemNames} field.
    */
    @JsonIgnore
    public final com.prilavia.lang.XStringIterator getSystemNamesIterator() {
        // Never null: an unset field yields an iterator over an empty array.
        return new com.prilavia.lang.XStringArrayIterator(getSystemNamesEmptyIfNull());
    }


    /**
    * Clears the value of the {@code systemNames} field.
    */
    public final void clearSystemNames() {
        builder().clearSystemNames();
        _systemNames = null;
    }


    /**
    * Serializes this {@code GetSystemNamesResponse} object to a byte array.
    *
    * @return The serialized version of this instance.
    */
    public final byte[] serializeToByteArray() {
        
        sync();
        return message().toByteArray();
    }

    /**
    * Serializes this {@code GetSystemNamesResponse} object to a read-mode byte buffer.
    *
    * @return The serialized version of this instance.
    */
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    /**
    * Serializes this {@code GetSystemNamesResponse} object to an outbound message packet object.
    *
    * @return the serialized outbound packet, mutable.
    */
    public final PktPacket serializeToPacket() {
        sync();
        
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            // The body is filled from the serialized bytes: remaining() is the full array length,
            // because the buffer comes from wrap().
            final PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);

            return packet;
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
    }

    /**
    * Deserializes the Protobuf message object contained in the specified byte array and populates the fields of self with its values.
    *
    * @return A reference to self.
    */
    public final GetSystemNamesResponse deserializeFromByteArray(byte[] array) {
        
        com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponse val;
        try {
            val = com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponse.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }

        // Parse before touching any state: on a parse failure, this object is left unchanged.
        clearCachedFieldValues();

        message(val);

        return this;
    }

    /**
    * Deserializes the Protobuf message object contained in the specified byte buffer and populates the fields of self with its values.
    * The buffer position should point to the first byte of the serialized message to deserialize and the limit should point one after the last byte.
    *
    * @return A reference to self.
    */
    public final GetSystemNamesResponse deserializeFromByteBuffer(ByteBuffer buffer) {
        
        // mark/reset restores the buffer position even when parsing fails, so the caller's buffer
        // position never moves.
        buffer.mark();
        com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponse val;
        try {
            val = com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponse.parseFrom(UtlBuffer.inputStream(buffer));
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

    /**
    * Deserializes the inbound protobuf message packet object and populates the fields of self with its values.
    *
    * @param packet The serialized inbound packet to deserialize.
    * @return A reference to self.
    */
    public final GetSystemNamesResponse deserializeFromPacket(PktPacket packet) {
        
        com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponse val;
        try {
            // Parsing starts at offset 0 of the packet body buffer.
            val = com.prilavia.lumino.agent.messages.Messages.GetSystemNamesResponse.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();

        message(val);

        return this;
    }

    /**
    * Synchronizes internal Protobuf message object with changes made to mutable internal object.
    */
    public final void sync() {
        // Edits made through the cached header wrapper reach only that wrapper. They are copied
        // into this builder here, and only when the header reports itself dirty.
        if (_header != null) {
            _header.sync();
            if (_header.isDirty()) {
                builder().setHeader(_header.message());
            }
        }

        
        // Builds the current message and hands it to the base node, so serializers that read
        // getMessage() see the latest edits.
        this.setMessage(4, this.message());
        
    }

    /**
    * Creates a copy of this {@code GetSystemNamesResponse} object.
    *
    * @return An instance copy of self
    */
    public final GetSystemNamesResponse copy() {
        // The header is deep-copied through clone(). The name array is cloned too, which is enough
        // because Strings are immutable. A null source clears the field in the copy.
        final GetSystemNamesResponse copy = GetSystemNamesResponse.create();
        final MessageHeader copier_header = this.getHeader();
        if (copier_header != null) {
            copy.setHeader((MessageHeader)copier_header.clone());
        } else {
            copy.setHeader(null);
        }
        
		final java.lang.String[] copier_systemNames = this.getSystemNames(); 
		if (copier_systemNames != null) {
			copy.setSystemNames(copier_systemNames.clone());
		} else {
			copy.clearSystemNames();
		}


        // Fields handled by the base node are copied after the ones above.
        this.copyCopyableFieldsToCopy(copy);

        return copy;
    }

    public boolean needsSync() {
        return false;
    }

    public final boolean fieldExists(Object message, String fieldName) {
        if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
        
        // A name counts as existing if it is in the local accessor map, or if UtlReflection can
        // resolve it as a path on the given message.
        return reflectableFields.containsKey(fieldName) || UtlReflection.hasPath(message, fieldName);
    }

    public final boolean isFieldReflectable(Object message, String fieldName) {
        if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
        
		if (reflectableFields.containsKey(fieldName)) {
			return true;
		} else {
			final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), fieldName);
            // Arrays are never reflectable, so systemNames qualifies only through the accessor
            // map. Enums, primitives, Date, Currency, String and XString types are reflectable.
            if (c == null || c.isArray()) {
                return false;
            } else if (c.isEnum() || c.isPrimitive()) {
                return true;
            } else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
                return true;
            } 
        }

        return false;
	}

	public final String getFieldValueAsString(Object message, String fieldName) {
        if (fieldName == null) throw new IllegalArgumentException("name cannot be null");

		// Dotted names become path components, so "header.x" becomes ["header", "x"].
		return getFieldValueAsString(message, fieldName.split("\\."));
	}

	public final String getFieldValueAsString(Object message, String[] fieldNames) {
		if (fieldNames == null || fieldNames.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		} else if (fieldNames.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, fieldNames);
			return (object == null ? null : String.valueOf(object));
		} else {
	    	final RogField<GetSystemNamesResponse, ?> accessor = reflectableFields.get(fieldNames[0]);
	        if (accessor != null) {
	        	final Object val = accessor.getValue(this);
	        	if (val != null) {
	        		return val.toString();
	        	}
	        }
        }

        return null;
	}

	public final XString getFieldValueAsRawString(Object message, String fieldName) {
        if (fieldName == null) throw new IllegalArgumentException("name cannot be null");

		return getFieldValueAsRawString(message, fieldName.split("\\."));
	}

	public final XString getFieldValueAsRawString(Object message, String[] fieldNames) {
		if (fieldNames == null || fieldNames.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		} else if (fieldNames.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, fieldNames);
			return (object == null ? null : XString.create(object.toString()));
		} else {
	    	final RogField<GetSystemNamesResponse, ?> accessor = reflectableFields.get(fieldNames[0]);
	        if (accessor != null) {
	        	final Object val = accessor.getValue(this);
	        	if (val != null) {
	        		return XString.create(val.toString());
	        	}
	        }
        }

        return null;
	}

	public final boolean appendFieldValueTo(Object message, String fieldName, XString target) {
        if (fieldName == null) throw new IllegalArgumentException("name cannot be null");

		return appendFieldValueTo(message, fieldName.split("\\."), target);
	}

	// Returns true only when something was appended. A null value found by reflection, or a name
	// missing from the map, appends nothing and returns false.
	public final boolean appendFieldValueTo(Object node, String[] fieldNames, XString target) {
		if (fieldNames == null || fieldNames.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		} else if (fieldNames.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, fieldNames);
			if (object == null) {
				return false;
			}
			target.append(object.toString());
	    } else {
	    	final RogField<GetSystemNamesResponse, ?> accessor = reflectableFields.get(fieldNames[0]);
	        if (accessor != null) {
				return accessor.appendValueTo(this, target);
	        }

			return false;
	    }

		return true;
	}

	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}

	public final PktPacket serialize() {
		return serializeToPacket();
	}

	public final GetSystemNamesResponse deserialize(PktPacket inbound) {
		return deserializeFromPacket(inbound);
	}

	public final IStoreObject setFieldValue(int pFieldId, Object value) {
		return this;
	}

    /**
    * Serializes this object to JSON form.
    * @param includeMetadata Whether to include metadata in the JSON 
    * @param metadataObjectName An optional object name for the metadata
    * @param payloadObjectName An optional object name for the payload, or {@code null}
    * @return The JSON String
    */
    
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is created on each call. Auto-detection is off, so only members annotated
        // with @JsonProperty are written. Indentation follows the nv.indent.json property.
        final ObjectMapper mapper = new ObjectMapper();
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

        // Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT")); //Adjusting hours field based on UTC.
        
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is wrapped as {"metadata":<meta>, "data": <payload>} when
            // not indented. Null names fall back to "metadata" and "data".
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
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
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
    }

    /**
    * Serializes this object to JSON form.
    * @return The JSON String
    */
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {

        // Visits the same two fields, in the same order, as the JSON property order.
        visitField(visitor, "header", getHeader());
        visitField(visitor, "systemNames", getSystemNames());
    }

    /**
    * Returns internal fields of this instance.
    *
    *@return internal fields of this instance.
    */
    public final String toString() {
        
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT")); //Adjusting hours field based on UTC.
            final StringBuilder builder = new StringBuilder();
        
        builder.append(super.toString());
        builder.append(" {");
        builder.append("Header").append("=").append(this.getHeader());
        builder.append(",");
        // Arrays.toString prints "null" for a field that was never set, and "[a, b]" for two
        // names.
        builder.append("SystemNames").append("=").append(java.util.Arrays.toString(this.getSystemNames()));

        
        builder.append("}");
        return builder.toString();
        
    }




}
