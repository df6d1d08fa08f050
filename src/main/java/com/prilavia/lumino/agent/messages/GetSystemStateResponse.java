/*
 * Wraps the protobuf message Messages.GetSystemStateResponse, which holds a header and a system
 * state, as a RogNode that can be edited, serialized and read back. Its state sits in either an
 * immutable built message or a mutable builder, converted lazily between the two. The header and
 * system state wrappers are cached and built from the proto on first access. Setters write through
 * to the builder, and sync() pushes edited children back before the built message is handed to
 * setMessage. Separate paths serialize to bytes, ByteBuffer, packet or JSON, and deserialization
 * replaces the message after dropping cached wrappers.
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

@AdmGenerated(
	encoding="Protobuf",
	compatLevel="3.4.0",
	admVersion="nvx-core-all v3.5 (build 41)",
	date="1/3/17 2:31 PM",
	buildInfo="nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)"
)
@AdmFactoryInfo(
	factoryClass=MessageFactory.class,
	vfid=MessageFactory.VFID,
	ofid=MessageFactory.OFID,
	typeId=MessageFactory.ID_GetSystemStateResponse
)
@JsonPropertyOrder({ 
	"xRogType", 
	"header", 
	"systemState"
})
public final class GetSystemStateResponse extends RogNode implements IGetSystemStateResponse, IRogJsonizable, MessageReflector {

	// Shared zero-length array, so callers needing an empty result don't allocate one.
	public static final GetSystemStateResponse[] EMPTY_ARRAY = new GetSystemStateResponse[0];

	// Read once at class load from the runtime property "nv.rog.useFieldReflectors", defaulting to
	// true; the constructor uses it to decide whether this object registers itself as its own
	// message reflector.
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// Maps a single path component to a field accessor. Nothing in this class adds entries, so the
	// single-component lookups below find nothing unless entries come from elsewhere.
	private static final HashMap<String, RogField<GetSystemStateResponse, ?>> reflectableFields = new HashMap<>(0);
	
	//===========================================================================================
	// Fields
	//===========================================================================================

	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	
	// At most one of these is authoritative: builder() discards the cached message whenever a
	// builder exists, and message() caches a built message while keeping the builder.
	private Messages.GetSystemStateResponse _protoMessage;
	private Messages.GetSystemStateResponse.Builder _protoBuilder;

	// Lazily built wrapper around the proto's header; clearCachedFieldValues resets it so the
	// getter rebuilds it from a newly adopted message.
	private MessageHeader _header;
	
	private SystemState _systemState;
	
	//===========================================================================================
	// Construction
	//===========================================================================================

	GetSystemStateResponse() {
		// Null id and null message, so the object starts with no content.
		this(null, null);
	}

	GetSystemStateResponse(UUID id, Messages.GetSystemStateResponse protoMessage) {
		super(MessageFactory.VFID, MessageFactory.OFID, MessageFactory.ID_GetSystemStateResponse, id, false);
		// A supplied proto is adopted as-is; otherwise the base node is told there is no message
		// yet.
		if (protoMessage != null) {
			message(protoMessage);
		} else {
			setMessage(4, null);
		}
		// Registers this object as its own reflector, so the reflection methods below answer
		// field-path queries for it.
		if(USE_FIELD_REFLECTORS) {
			this.setMessageReflector(this);
		}
	}

	public static GetSystemStateResponse create() {
		return MessageFactory.createGetSystemStateResponse();
	}

	public static GetSystemStateResponse create(UUID id) {
		return MessageFactory.createGetSystemStateResponse(id);
	}

	public static GetSystemStateResponse createFromProtoMessage(Messages.GetSystemStateResponse protoMessage) {
		return MessageFactory.createGetSystemStateResponseFromProtoMessage(protoMessage);
	}

	public static GetSystemStateResponse createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return MessageFactory.createGetSystemStateResponseFromSerializedProtoMessage(serializedProtoMessage);
	}
	
	public static GetSystemStateResponse createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return MessageFactory.createGetSystemStateResponseFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static GetSystemStateResponse createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return MessageFactory.createGetSystemStateResponseFromSerializedProtoMessage(serializedProtoMessage);
	}
	
	public static GetSystemStateResponse createFrom(byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}
	
	public static GetSystemStateResponse createFromRawJson(String rawJson) {
		return MessageFactory.createGetSystemStateResponseFromRawJson(rawJson);
	}

	public static GetSystemStateResponse createFromJson(String json) {
		return MessageFactory.createGetSystemStateResponseFromJson(json);
	}

	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		// Exposed in JSON as "xRogType" and always included, so a reader can tell which message
		// type the JSON holds.
		return getType();
	}

	// Needed before adopting a new message, because message(val) and the getters only fill
	// wrappers that are still null; otherwise the old wrappers would survive.
	private final void clearCachedFieldValues() {
		_header = null;
		_systemState = null;
	}
	
	// Each child's contents are cleared before the field itself is dropped. The getter may first
	// build the wrapper from the proto just so it can be cleared.
	public final void clearContent() {
		if(getHeader() != null) {
			getHeader().clearContent();
		}
		clearHeader();
		if(getSystemState() != null) {
			getSystemState().clearContent();
		}
		clearSystemState();
	}
	
	
	// Only passes the call down to the child wrappers that exist or can be built from the proto;
	// this object's own bitmask isn't touched here.
	public final void syncFieldBitmask() {
		
		if(getHeader() != null) {
			getHeader().syncFieldBitmask();
		} 
		if(getSystemState() != null) {
			getSystemState().syncFieldBitmask();
		} 
	}
	
	public final void desyncFieldBitmask() {
		
		if(getHeader() != null) {
			getHeader().desyncFieldBitmask();
		} 
		if(getSystemState() != null) {
			getSystemState().desyncFieldBitmask();
		} 
	}
	
	// Returns the builder that edits go into. If a builder exists, the cached message goes stale
	// and is dropped. If only a message exists, it is merged into a new builder and then dropped.
	// With neither, an empty builder is made, stamped with this node's type.
	private final Messages.GetSystemStateResponse.Builder builder() {
		// if we already have a builder, drop any cached message so it is rebuilt from the builder
		if (_protoBuilder != null) {
			if (_protoMessage != null) {
				_protoMessage = null;
			}
			return _protoBuilder;
		}

		// We have a message: create an empty builder and merge the message into it.
		if (_protoMessage != null) {
			_protoBuilder = Messages.GetSystemStateResponse.newBuilder();		
			_protoBuilder.mergeFrom(_protoMessage /* message is copied into the builder */);
			_protoBuilder.setXRogType(this.getType());
			_protoMessage = null;
			return _protoBuilder;
		}

		// If we reach here we are creating from scratch.
		_protoBuilder = Messages.GetSystemStateResponse.newBuilder();
		_protoBuilder.setXRogType(this.getType());
		return _protoBuilder;
	}

	// A cached message is returned directly. Otherwise a builder is built and the result cached,
	// but the builder is kept, so the next builder() call drops the cache again. With neither, an
	// empty message is built and the builder discarded, leaving isDirty() false.
	public final Messages.GetSystemStateResponse message() {		
		if ( _protoMessage != null ) {
			return _protoMessage;
		}

		if ( _protoBuilder != null ) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		} 

		_protoBuilder = Messages.GetSystemStateResponse.newBuilder();
		_protoBuilder.setXRogType(this.getType());
		_protoMessage = _protoBuilder.build();		
		_protoBuilder = null;
		return _protoMessage;
	}

	// Read-only view that prefers the builder because it holds the latest edits. Creating a
	// builder when neither exists makes the object dirty.
	private final Messages.GetSystemStateResponseOrBuilder messageOrBuilder() {
		if (_protoBuilder != null) {
			return _protoBuilder;
		}
		if (_protoMessage != null) {
			return _protoMessage;
		} 
		_protoBuilder = Messages.GetSystemStateResponse.newBuilder();
		_protoBuilder.setXRogType(this.getType());
		return _protoBuilder;
	}

	
	// Adopts val as the clean state. The getter calls fill the null child caches from val, and the
	// base node receives the same message.
	private final void message(Messages.GetSystemStateResponse val) {
		_protoMessage = val;
		_protoBuilder = null;
		getHeader();
		getSystemState();
		setMessage(4, val);
	}

	// Example: a fresh object has both fields null, so it is dirty; after message() on it, the
	// message is set and the builder null, so it is clean; after any setter, the builder exists,
	// so it is dirty.
	public final boolean isDirty() {
		return (_protoBuilder != null || _protoMessage == null); 
	}

	@Override
	public final Messages.GetSystemStateResponse serializeToProtobuf() {
		// Syncing first ensures edits made inside child wrappers reach the message handed to the
		// base node, which is then returned.
		sync();
		return (Messages.GetSystemStateResponse)this.getMessage();
	}

	
	// Writes through the shared MessageFactory mapper as UTF-8. Runtime exceptions propagate
	// unchanged and checked ones are wrapped.
	public final String serializeToRawJson() {
		
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			MessageFactory.mapper.writeValue(baos,  this);
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	public final String serializeToJson() {
		// The children's bitmasks are synced before writing so the JSON carries them.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	public final GetSystemStateResponse deserializeFromProtobuf(Message message) {
		// The cast throws ClassCastException for any other message type, which happens before
		// message() runs.
		clearCachedFieldValues();
		message((Messages.GetSystemStateResponse)message);
		return this;
	}
	public final GetSystemStateResponse deserializeFromRawJson(String json) {
		try {
			// Clearing first means fields missing from the JSON don't keep earlier values; Jackson
			// then updates this instance in place through the annotated setters. Every exception
			// is wrapped, including runtime ones.
			this.clearContent();
			MessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final GetSystemStateResponse deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// Reverses the bitmask sync done by serializeToJson, after the fields have been read.
		desyncFieldBitmask();
		return this;
	}

	@Override
	public final void setAsReadOnly() {
		// Marks the children read-only too, building them from the proto if needed, so the setters
		// on both levels then throw IllegalStateException.
		super.setAsReadOnly();
		if(getHeader() != null) {
			getHeader().setAsReadOnly();
		}
		if(getSystemState() != null) {
			getSystemState().setAsReadOnly();
		}
		
	}
	
	//===========================================================================================
	// IGetSystemStateResponse Properties
	//===========================================================================================
	
	public static final int getHeaderFieldId() {
		return 32736;
	}

	@Override
	@JsonProperty("header")
	public final void setHeader(com.prilavia.service.messages.MessageHeader val) {

		// Checked before any change, so a rejected call leaves both the cache and the builder
		// untouched.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// The builder gets a snapshot of val.message() taken now. Later edits made through val
		// reach the builder only when sync() finds val dirty.
		this._header = val;
		if (val != null) {
			builder().setHeader(val.message());
		} else {
			builder().clearHeader();
		}
	}

	@Override
	public final void lendHeader(com.prilavia.service.messages.MessageHeader val) {
		// Same as setHeader; no separate ownership handling.
		setHeader(val);
	}

	@JsonProperty("header")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@Override
	public final com.prilavia.service.messages.MessageHeader getHeader() {
		// Make sure that the instantiated value is consistent with the serialized value
		if (_header == null && messageOrBuilder().hasHeader()) {
			_header = com.prilavia.service.messages.MessageHeader.createFromProtoMessage(messageOrBuilder().getHeader());
		}
		return this._header;
	}

	@Override
	public final com.prilavia.service.messages.MessageHeader takeHeader() {
		// Returns the same cached instance as getHeader; the field stays set.
		return getHeader();
	}
	@Override
	public final void clearHeader() {
		builder().clearHeader();
		_header = null;
	}
	@Override
	public final boolean hasHeader() {
		// Answers from the proto rather than the cache.
		return messageOrBuilder().hasHeader();
	}
	
	public static final int getSystemStateFieldId() {
		return 32735;
	}
	
	@Override
	@JsonProperty("systemState")
	public final void setSystemState(com.prilavia.lumino.agent.messages.SystemState val) {

		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// As with the header, the builder holds a snapshot of val's message, refreshed by sync()
		// when val is dirty.
		this._systemState = val;
		if (val != null) {
			builder().setSystemState(val.message());
		} else {
			builder().clearSystemState();
		}
	}

	@Override
	public final void lendSystemState(com.prilavia.lumino.agent.messages.SystemState val) {
		setSystemState(val);
	}

	@Override
	@JsonProperty("systemState")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.lumino.agent.messages.SystemState getSystemState() {
		// Make sure that the instantiated value is consistent with the serialized value
		if (_systemState == null && messageOrBuilder().hasSystemState()) {
			_systemState = com.prilavia.lumino.agent.messages.SystemState.createFromProtoMessage(messageOrBuilder().getSystemState());
		}
		return this._systemState;
	}

	@Override
	public final com.prilavia.lumino.agent.messages.SystemState takeSystemState() {
		return getSystemState();
	}
	@Override
	public final void clearSystemState() {
		builder().clearSystemState();
		_systemState = null;
	}
	@Override
	public final boolean hasSystemState() {
		return messageOrBuilder().hasSystemState();
	}
	
	
	public final byte[] serializeToByteArray() {
		// Syncing first makes edits inside child wrappers appear in the bytes.
		sync();
		return message().toByteArray();
	}

	public final ByteBuffer serializeToByteBuffer() {
		// Wraps a fresh array, so the buffer starts at position 0 and remaining() equals the
		// encoded length.
		return ByteBuffer.wrap(serializeToByteArray());
	}

	public final PktPacket serializeToPacket() {
		this.sync();
		final ByteBuffer serializedMessage = serializeToByteBuffer();
		final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			// The packet body is filled from the encoded buffer, taking all of its remaining
			// bytes.
			final PktPacket packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			return packet;
		} catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public final GetSystemStateResponse deserializeFromByteArray(byte[] array) {

		Messages.GetSystemStateResponse val;
		try {
			// Parsing happens before the caches are cleared, so malformed input throws a wrapped
			// exception and leaves this object unchanged.
			val = Messages.GetSystemStateResponse.parseFrom(array);
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}

		clearCachedFieldValues();
		message(val);
		return this;
	}

	@Override
	public final GetSystemStateResponse deserializeFromByteBuffer(ByteBuffer buffer) {

		// Mark and reset in finally restore the caller's buffer position on success or failure.
		// Any mark the caller had set is replaced.
		buffer.mark();
		Messages.GetSystemStateResponse val;
		try {
			val = Messages.GetSystemStateResponse.parseFrom(UtlBuffer.inputStream(buffer));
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
	public final GetSystemStateResponse deserializeFromPacket(PktPacket packet) {

		Messages.GetSystemStateResponse val;
		try {
			// Parses the packet body from offset 0 of its buffer. As with the other parsers,
			// failure leaves the current state intact.
			val = Messages.GetSystemStateResponse.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}
	

	// Only wrappers that were instantiated can hold edits. Each one is synced recursively and its
	// message copied in only if dirty; uninstantiated children stay in the proto as they are. The
	// final message() call builds from the builder if one exists.
	public final void sync() {
		if(_header != null) {
			_header.sync();
			if(_header.isDirty()) {
				this.builder().setHeader(_header.message());
			}
		}
		if(_systemState != null) {
			_systemState.sync();
			if(_systemState.isDirty()) {
				this.builder().setSystemState(_systemState.message());
			}
		}
		setMessage(4, this.message());
	}

	@Override
	public final GetSystemStateResponse copy() { 

		// Children are copied with clone() rather than shared, so edits to the copy don't reach
		// this object. The base class then copies its own copyable fields.
		final GetSystemStateResponse copy = create();
		
		MessageHeader header = getHeader();
		if(header != null) {
			copy.setHeader((MessageHeader)header.clone());
		} else {
			copy.setHeader(null);
		}
		
		SystemState systemState = getSystemState();
		if(systemState != null) {
			copy.setSystemState((SystemState)systemState.clone());
		} else {
			copy.setSystemState(null);
		}
		
		copyCopyableFieldsToCopy(copy);
		return copy;
	}
	
	public boolean needsSync() {
		return false;
	}

	// A path counts as existing if the accessor map has it or UtlReflection finds it on the given
	// message object.
	public final boolean fieldExists(Object message, String fieldPath) {
	    if (fieldPath == null) {
	        throw new IllegalArgumentException("name cannot be null");
	    }
	    return reflectableFields.containsKey(fieldPath) 
	            ? true 
	            : UtlReflection.hasPath(message, fieldPath);
	}
	
	public final boolean isFieldReflectable(Object message, String fieldPath) {
		if (fieldPath == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		if(reflectableFields.containsKey(fieldPath)) { 
			return true;
		}
		
		// TODO - put result into reflectableFields map to speed up next time
		final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), fieldPath);
		if (c == null || c.isArray()) {
			return false;
		}
		if (c.isEnum() || c.isPrimitive() || c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
			return true;
		}
		return false;
	}
	
	public final String getFieldValueAsString(Object message, String fieldPath) {
		if (fieldPath == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Splits on a literal dot, so "header.x" becomes ["header", "x"].
		return getFieldValueAsString(message, fieldPath.split("\\."));
	}
	
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		// A single component is answered only from the accessor map, giving null when it has no
		// entry. Longer paths are walked with UtlReflection from this object starting at index 0.
		if (pathComponents.length == 1) {
			final RogField<GetSystemStateResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				final Object val = accessor.getValue(this);
				return val != null ? val.toString() : null;
			} else {
		   		return null;
			}
		} else {
    		final Object object = UtlReflection.getProperty(this, 0, pathComponents);
    		return object == null ? null : String.valueOf(object);
		}
	}
	
	public final XString getFieldValueAsRawString(Object message, String fieldPath) {
		if (fieldPath == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message, fieldPath.split("\\."));
	}
	
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if (pathComponents.length == 1) {
			final RogField<GetSystemStateResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				final Object val = accessor.getValue(this);
				// Same path rules as getFieldValueAsString; the text is wrapped in a new XString.
				return val != null ? XString.create(val.toString()) : null;
			} else {
			    return null;
			}
		} else {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
    		return object == null ? null : XString.create(object.toString());				
		}
	}

	public final boolean appendFieldValueTo(Object message, String fieldPath, XString target) {
		if (fieldPath == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, fieldPath.split("\\."), target);
	}
	
	public final boolean appendFieldValueTo(Object message, String[] pathComponents, XString target) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if(pathComponents.length == 1) {
			final RogField<GetSystemStateResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				// Returns true only if something was appended; a missing accessor or null property
				// appends nothing and returns false.
				return accessor.appendValueTo(this, target);
			} else {
				return false;
			}
		} else {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) {
				return false;
			} else {
				target.append(object.toString());
				return true;
			}
		}
	}

	public final IStoreObject.EncodingType getContentEncodingType() {
		// Matches the Protobuf encoding declared in the class annotation.
		return IStoreObject.EncodingType.Protobuf;
	}
	
	public final PktPacket serialize() {
		// Packet serialization, which syncs before encoding.
		return this.serializeToPacket();
	}

	@Override
	public final GetSystemStateResponse deserialize(PktPacket packet) {
		return this.deserializeFromPacket(packet);
	}

	@Override
	public final IStoreObject setFieldValue(int fid, Object val) {
		
		return this;
		
	}
	
	
	public final String toJsonString(boolean includeMetadata, String metdataName, String objectName) {
		// A new mapper is built on every call. With auto-detection off, only @JsonProperty members
		// are written: xRogType, the bitmask, header and systemState.
		ObjectMapper mapper = new ObjectMapper();
		// Indentation comes from the runtime property "nv.indent.json", defaulting to false.
		boolean indent = XRuntime.getValue("nv.indent.json",false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS,false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS,false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS,false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS,false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS,false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent);
		
		// Dates are written in GMT with this pattern, for example 20240101-13:05:09.250.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT") );		
		mapper.setDateFormat(dateFormat);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// Wraps the object in an envelope. Without indentation and with null names, the output
			// is {"metadata":M, "data": {...}}, where M is metadataToJsonString().
			if(includeMetadata) {
				final StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metdataName == null ? "metadata" : metdataName).append("\":");
				sb.append(this.metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(objectName == null ? "data" : objectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos,  this);
			if(includeMetadata) {
				baos.write(((indent ? "\n}" : "}")).getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	public final String toJsonString() {	
		// No metadata envelope; only the object's own JSON.
		return toJsonString(false, null, null);
	}
	
	protected final void visitFields(RogGraphVisitor visitor) {

		// Visits header, then systemState; the getters may build the wrappers from the proto.
		visitField(visitor, "header", getHeader());
		visitField(visitor, "systemState", getSystemState());
		
	}
	
	@Override
	public final String toString() {
		DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(TimeZone.getTimeZone("GMT") );
		StringBuilder sb = new StringBuilder();
		// The base node's text comes first, then each child's toString, which may build the
		// wrappers from the proto.
		sb.append(super.toString());
		sb.append(" {");
		sb.append("Header=");
		sb.append(this.getHeader());
		sb.append(",");
		sb.append("SystemState=");
		sb.append(this.getSystemState());
		sb.append("}");
		return sb.toString();
	}
	
	
}
