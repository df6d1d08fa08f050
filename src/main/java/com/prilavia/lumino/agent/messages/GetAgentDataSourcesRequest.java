/*
 * Wraps a protobuf GetAgentDataSourcesRequest whose only content is a MessageHeader. It holds an
 * immutable built message, a mutable builder, or both, plus a cached header wrapper. Reads go
 * through messageOrBuilder and writes go through builder, which discards the stale built message;
 * message() rebuilds it. sync() must run before encoding, so edits made inside the cached header
 * reach the builder and the parent's slot 4. Content moves to and from bytes, buffers, packets and
 * Jackson JSON, and dotted-path field queries fall back to reflection.
 */
package com.prilavia.lumino.agent.messages;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.service.messages.MessageHeader;
import com.prilavia.sma.MessageReflector;

@AdmGenerated(encoding = "Protobuf",
              compatLevel = "3.4.0",
              admVersion = "nvx-core-all v3.5 (build 41)",
              date = "1/3/17 2:31 PM",
              buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactory.class,
                vfid = MessageFactory.VFID,
                ofid = MessageFactory.OFID,
                typeId = MessageFactory.ID_GetAgentDataSourcesRequest)
@JsonPropertyOrder({ "xRogType", "header" })
public final class GetAgentDataSourcesRequest extends com.prilavia.rog.impl.RogNode implements IGetAgentDataSourcesRequest, IRogJsonizable, MessageReflector {

	public static final GetAgentDataSourcesRequest[] EMPTY_ARRAY = new GetAgentDataSourcesRequest[0];
	// Read once when the class loads from the runtime setting nv.rog.useFieldReflectors,
	// defaulting to true; when true each instance registers itself as its own message reflector.
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// Name-keyed accessors consulted first by the reflection methods; a name not found here falls
	// back to UtlReflection, or yields null or false.
	private static final java.util.HashMap<String, RogField<GetAgentDataSourcesRequest, ?>> reflectableFields = new java.util.HashMap<>(0);

	GetAgentDataSourcesRequest() {
		this(null, null);
	}

	// A non-null proto message becomes the current content; otherwise the parent's slot 4 is set
	// to null and no message exists, so isDirty reports true.
	GetAgentDataSourcesRequest(com.eaio.uuid.UUID id, Messages.GetAgentDataSourcesRequest protoMessage) {
		super(MessageFactory.VFID, MessageFactory.OFID, MessageFactory.ID_GetAgentDataSourcesRequest, id, false);
		if (protoMessage != null)
			message(protoMessage);
		else
			setMessage(4, null);
		if (USE_FIELD_REFLECTORS) setMessageReflector(this);
	}

	public static GetAgentDataSourcesRequest create() {
		return MessageFactory.createGetAgentDataSourcesRequest();
	}

	public static GetAgentDataSourcesRequest create(com.eaio.uuid.UUID id) {
		return MessageFactory.createGetAgentDataSourcesRequest(id);
	}

	public static GetAgentDataSourcesRequest createFromProtoMessage(Messages.GetAgentDataSourcesRequest protoMessage) {
		return MessageFactory.createGetAgentDataSourcesRequestFromProtoMessage(protoMessage);
	}

	public static GetAgentDataSourcesRequest createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		return MessageFactory.createGetAgentDataSourcesRequestFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static GetAgentDataSourcesRequest createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return MessageFactory.createGetAgentDataSourcesRequestFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static GetAgentDataSourcesRequest createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return MessageFactory.createGetAgentDataSourcesRequestFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static GetAgentDataSourcesRequest createFrom(byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static GetAgentDataSourcesRequest createFromRawJson(String json) {
		return MessageFactory.createGetAgentDataSourcesRequestFromRawJson(json);
	}

	public static GetAgentDataSourcesRequest createFromJson(String json) {
		return MessageFactory.createGetAgentDataSourcesRequestFromJson(json);
	}

	// Written to JSON on every serialization whatever its value, taken from the node type passed
	// to the superclass.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		return getType();
	}

	// Dropping the cached header before adopting new content makes getHeader rewrap it from the
	// new message; otherwise the wrapper from the previous content would still be returned.
	private final void clearCachedFieldValues() {
		_header = null;
	}

	// Clears the header's own content first, then removes the header from this message and drops
	// the cached wrapper.
	public final void clearContent() {
		if (getHeader() != null) getHeader().clearContent();
		clearHeader();
	}

	public final void syncFieldBitmask() {
		if (getHeader() != null) getHeader().syncFieldBitmask();
	}

	public final void desyncFieldBitmask() {
		if (getHeader() != null) getHeader().desyncFieldBitmask();
	}

	// Returns the builder for writes. An existing builder holds the newest state, so any built
	// message is discarded as stale. Otherwise a built message is copied into a new builder with
	// xRogType set again, or an empty builder carrying only xRogType is made. After this call
	// _protoMessage is always null.
	private final Messages.GetAgentDataSourcesRequest.Builder builder() {
		if (_protoBuilder != null) {
			if (_protoMessage != null) _protoMessage = null;
			return _protoBuilder;
		}
		if (_protoMessage != null) {
			_protoBuilder = Messages.GetAgentDataSourcesRequest.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
			_protoMessage = null;
			return _protoBuilder;
		}
		_protoBuilder = Messages.GetAgentDataSourcesRequest.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}

	// Returns the built message, building from the builder when needed; the builder is kept, so
	// both may be set until the next builder() call. With neither present it builds a message
	// carrying only xRogType and drops the temporary builder, which leaves the node clean.
	public final Messages.GetAgentDataSourcesRequest message() {
		if (_protoMessage != null) {
			return _protoMessage;
		}
		if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		_protoBuilder = Messages.GetAgentDataSourcesRequest.newBuilder();
		_protoBuilder.setXRogType(getType());
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}

	// A read-only view that never builds; the builder wins because it may hold unbuilt edits. With
	// neither present, a new builder is created and kept, so later reads and writes share it.
	private final Messages.GetAgentDataSourcesRequestOrBuilder messageOrBuilder() {
		if (_protoBuilder != null) {
			return _protoBuilder;
		}
		if (_protoMessage != null) {
			return _protoMessage;
		}
		_protoBuilder = Messages.GetAgentDataSourcesRequest.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}

	// Adopts val as the current content, discards any builder, wraps val's header eagerly if it
	// has one, and stores val in the parent's slot 4.
	private final void message(Messages.GetAgentDataSourcesRequest val) {
		_protoMessage = val;
		_protoBuilder = null;
		getHeader();
		setMessage(4, val);
	}

	// True while a builder exists, since it may hold unbuilt edits, or while no message has been
	// built yet; calling message() on a fresh node makes it false.
	public final boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null;
	}

	// Syncs first so the parent's slot 4 holds the latest built message, then returns that slot
	// cast back to the proto type.
	@Override
	public final Messages.GetAgentDataSourcesRequest serializeToProtobuf() {
		sync();
		return (Messages.GetAgentDataSourcesRequest)getMessage();
	}

	// Writes this node with the factory's shared mapper and decodes the bytes as UTF-8; runtime
	// exceptions pass through unchanged, and checked ones are wrapped.
	public final String serializeToRawJson() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			MessageFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception ex) {
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
		    throw new RuntimeException(ex);
		}
	}

	// Syncs the header's field bitmask before writing; deserializeFromJson reverses this with
	// desyncFieldBitmask after reading.
	public final String serializeToJson() {
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	public final GetAgentDataSourcesRequest deserializeFromProtobuf(com.google.protobuf.Message message) {
		clearCachedFieldValues();
		message((Messages.GetAgentDataSourcesRequest)message);
		return this;
	}

	// Clears the current content, then has Jackson update this same instance through its
	// @JsonProperty setters such as setHeader; every exception, runtime or checked, is wrapped in
	// a new RuntimeException.
	public final GetAgentDataSourcesRequest deserializeFromRawJson(String json) {
		try {
			clearContent();
			MessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public final GetAgentDataSourcesRequest deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if (getHeader() != null) getHeader().setAsReadOnly();
	}

	public static final int getHeaderFieldId() {
		return 32736;
	}

	// Rejected once the node is read-only. The wrapper is cached as given and its current proto
	// message is copied into the builder. Later edits made inside the wrapper reach this message
	// only when sync() finds the header dirty. Null removes the header.
	@Override
	@JsonProperty("header")
	public final void setHeader(MessageHeader val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_header = val;
		if (val != null) {
			builder().setHeader(val.message());
		}
		else {
			builder().clearHeader();
		}
	}

	@Override
	public final void lendHeader(MessageHeader val) {
		setHeader(val);
	}

	// Wraps the proto header on first access and caches the wrapper, so repeated calls return the
	// same object until the cache is cleared.
	@Override
	@JsonProperty("header")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final MessageHeader getHeader() {
		if (_header == null && messageOrBuilder().hasHeader()) {
			_header = MessageHeader.createFromProtoMessage(messageOrBuilder().getHeader());
		}
		return _header;
	}

	@Override
	public final MessageHeader takeHeader() {
		return getHeader();
	}

	@Override
	public final void clearHeader() {
		builder().clearHeader();
		_header = null;
	}

	@Override
	public final boolean hasHeader() {
		return messageOrBuilder().hasHeader();
	}

	// Syncs before encoding so header edits are included; serializeToByteBuffer wraps the same
	// fresh array.
	public final byte[] serializeToByteArray() {
		sync();
		return message().toByteArray();
	}

	public final java.nio.ByteBuffer serializeToByteBuffer() {
		return java.nio.ByteBuffer.wrap(serializeToByteArray());
	}

	// Encodes to protobuf bytes, then loads them into the body of the packet returned by
	// createPacket(257), passing remaining() as the length; checked failures are wrapped.
	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		sync();
		java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
		com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		com.prilavia.pkt.PktPacket packet;
		try {
			packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
		}
		catch (Exception ex) {
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
		return packet;
	}

	// A parse failure throws before any state changes, so the node keeps its old content. On
	// success the cached header is dropped and the parsed message is adopted.
	@Override
	public final GetAgentDataSourcesRequest deserializeFromByteArray(byte[] array) {
		Messages.GetAgentDataSourcesRequest val;
		try {
			val = Messages.GetAgentDataSourcesRequest.parseFrom(array);
		}
		catch (com.google.protobuf.InvalidProtocolBufferException ex) {
			throw new RuntimeException(ex);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	@Override
	public final GetAgentDataSourcesRequest deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// mark and reset restore the buffer position even when parsing fails: a buffer at position
		// 0 with 20 readable bytes is still at position 0 afterwards, so the caller can read it
		// again.
		buffer.mark();
		Messages.GetAgentDataSourcesRequest val;
		try {
			val = Messages.GetAgentDataSourcesRequest.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
		}
		catch (com.google.protobuf.InvalidProtocolBufferException ex) {
			throw new RuntimeException(ex);
		}
		catch (java.io.IOException ex) {
			throw new RuntimeException(ex);
		}
		finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	@Override
	public final GetAgentDataSourcesRequest deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
		Messages.GetAgentDataSourcesRequest val;
		try {
			val = Messages.GetAgentDataSourcesRequest.parseFrom(packet.getBody().getBuffer().inputStream(0));
		}
		catch (com.google.protobuf.InvalidProtocolBufferException ex) {
			throw new RuntimeException(ex);
		}
		catch (java.io.IOException ex) {
			throw new RuntimeException(ex);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	// Lets the header flush its own pending edits, copies its message into the builder only if it
	// reports dirty, then builds the message and stores it in the parent's slot 4. Without this
	// step, edits made through the header object after setHeader would be lost when encoding.
	public final void sync() {
		if (_header != null) {
			_header.sync();
			if  (_header.isDirty()) {
				builder().setHeader(_header.message());
			}
		}
		setMessage(4, message());
	}

	// The header is cloned so the copy gets its own header object rather than this node's; a null
	// header is set explicitly, and the superclass then copies its copyable fields.
	@Override
	public final GetAgentDataSourcesRequest copy() {
		GetAgentDataSourcesRequest copy = create();
		MessageHeader copier_header = getHeader();
		if (copier_header != null) {
			copy.setHeader((MessageHeader)copier_header.clone());
		}
		else {
			copy.setHeader(null);
		}
		copyCopyableFieldsToCopy(copy);
		return copy;
	}

	public boolean needsSync() {
		return false;
	}

	// True when name is a registered accessor or UtlReflection finds the dotted path on message; a
	// null name is rejected.
	public final boolean fieldExists(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
	}

	// Judges by the unwrapped return type of name on the message's class. Unknown or array types
	// are not reflectable, while enums and primitives are. Among object types, only Date,
	// Currency, String and XString subtypes are.
	public final boolean isFieldReflectable(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(name)) return true;
		Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null || c.isArray()) return false;
		if (c.isEnum() || c.isPrimitive()) return true;
		if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)) return true;
		return false;
	}

	public final String getFieldValueAsString(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsString(message, name.split("\\."));
	}

	// A path with several components, such as header.x split on dots, is resolved by UtlReflection
	// starting from this node. A single name is looked up only in reflectableFields and yields
	// null when it is unknown or its value is null.
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if (pathComponents.length != 1) {
			Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
		RogField<GetAgentDataSourcesRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			if (val != null) {
				return val.toString();
			}
			else {
				return null;
			}
		}
		else {
			return null;
		}
	}

	public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	// Resolves the path the same way as getFieldValueAsString, but wraps the resulting text in a
	// new XString.
	public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if (pathComponents.length != 1) {
			Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : com.prilavia.lang.XString.create(object.toString());
		}
		RogField<GetAgentDataSourcesRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			if (val != null) {
				return com.prilavia.lang.XString.create(val.toString());
			}
			else {
				return null;
			}
		}
		else {
			return null;
		}
	}

	public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	// Returns false when the value is null or a single name has no accessor; otherwise the value's
	// text is appended to target and the method returns true.
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if (pathComponents.length != 1) {
			Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null ) {
				return false;
			}
			target.append(object.toString());
			return true;
		}
		RogField<GetAgentDataSourcesRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			return accessor.appendValueTo(this, target);
		}
		else {
			return false;
		}
	}

	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}

	public final com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final GetAgentDataSourcesRequest deserialize(com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	@Override
	public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
		return this;
	}

	// Builds a fresh mapper on each call that honours annotations only, with all auto-detection
	// off, so only @JsonProperty members are written. Dates use yyyyMMdd-HH:mm:ss.SSS in GMT, and
	// indentation follows nv.indent.json.
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		ObjectMapper mapper = new ObjectMapper();
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			  .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			  .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			  .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			  .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			  .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			  .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			  .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			  .configure(SerializationFeature.INDENT_OUTPUT, indent);
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// With default names and no indent the output is {"metadata":M, "data": P}, where M
			// comes from metadataToJsonString() and P is this node; the closing brace is written
			// after the payload.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append((metadataObjectName == null ? "metadata" : metadataObjectName)).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append((payloadObjectName == null ? "data" : payloadObjectName)).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception ex) {
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
			throw new RuntimeException(ex);
		}
	}

	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	// Visits only the header, loaded through getHeader so that a header still held in proto form
	// is wrapped first.
	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "header", getHeader());
	}

	// Prints the superclass description followed by the header, wrapping the header first if
	// needed.
	@Override
	public final String toString() {
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" {");
		builder.append("Header=").append(getHeader());
		builder.append("}");
		return builder.toString();
	}

	// Written to JSON under _xFieldBitmask_ alongside xRogType and header.
	@JsonProperty("_xFieldBitmask_")
	private final long _fieldBitmask[] = new long[1];
	// The immutable built form of the content; builder() sets it to null whenever it hands out the
	// builder for writing.
	private Messages.GetAgentDataSourcesRequest _protoMessage;
	// The mutable form used for writes; it can coexist with _protoMessage right after message()
	// builds from it.
	private Messages.GetAgentDataSourcesRequest.Builder _protoBuilder;
	// The cached header wrapper; null means the header has not been loaded yet or has been
	// removed.
	private MessageHeader _header;

}
