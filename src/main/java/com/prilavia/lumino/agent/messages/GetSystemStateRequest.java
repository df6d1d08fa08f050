/*
 * Represents a request that carries an optional message header and an optional system name, and
 * converts it to and from protobuf bytes, packets and JSON. The content lives in a generated
 * protobuf type that moves between two forms: an immutable built message and a mutable builder.
 * Setters go through builder(), which drops the built form; reads go through messageOrBuilder();
 * message() builds the content and caches the result. The header is also cached as a MessageHeader
 * object, and sync() copies that object's edits back into the builder before passing the built
 * message to the base node. Name-based field access looks names up in a static accessor map and
 * falls back to UtlReflection for dotted paths.
 */
package com.prilavia.lumino.agent.messages;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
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
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;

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
	typeId=MessageFactory.ID_GetSystemStateRequest
)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType", "header", "systemName"})
public final class GetSystemStateRequest extends RogNode implements IGetSystemStateRequest, IRogJsonizable, MessageReflector {
	// Shared zero-length array, so callers that need an empty array of this type do not have to
	// allocate one.
	public static final GetSystemStateRequest[] EMPTY_ARRAY = new GetSystemStateRequest[0];
	// Read once at class load from the runtime setting "nv.rog.useFieldReflectors", defaulting to
	// true. When it is true, the constructor registers each instance as its own message reflector.
	final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// One word of presence bits carried in JSON. Only bit 0x2 (system name) is written by
	// syncFieldBitmask and tested by desyncFieldBitmask; the header has no bit here.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	// Lazily filled header object. It can hold edits that do not reach the builder until sync
	// runs.
	private MessageHeader _header;
	// Accessor for the system name, which the name-based reflection methods use. Setting a null
	// value through it clears the field instead of storing null.
	private static final RogField<GetSystemStateRequest, String> _accSystemName = new RogField<GetSystemStateRequest, String>(0, "systemName", GetSystemStateRequest.class, "systemName", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(GetSystemStateRequest node, String value) {
			if (value == null) {
				node.clearSystemName();
			} else {
				node.setSystemName(value);
			}
		}
		@Override
		public final String getValue(GetSystemStateRequest node) {
			return node.getSystemName();
		}
		// Returns true only when the field is present and text was appended; an absent field
		// leaves target unchanged.
		@Override
		public final boolean appendValueTo(GetSystemStateRequest node, XString target) {
			if (!node.hasSystemName())
				return false;
			String value = node.getSystemName();
			if (value != null) {
				target.append(value);
				return true;
			}
			return false;
		}
		@Override
		public final boolean isFieldSet(GetSystemStateRequest node) {
			return node.hasSystemName();
		}
	};

	// Both spellings map to the same accessor, so "SystemName" and "systemName" resolve alike. The
	// header is not in the map and can only be reached through the reflection fallback.
	private static final HashMap<String, RogField<GetSystemStateRequest, ?>> reflectableFields = new HashMap<String, RogField<GetSystemStateRequest, ?>>(1);
	static {
		reflectableFields.put("SystemName", _accSystemName);
		reflectableFields.put("systemName", _accSystemName);
	}
	// Built form of the content. builder() nulls it as soon as an edit starts, so a non-null value
	// with no builder means the content is unchanged since it was built or received.
	private Messages.GetSystemStateRequest _protoMessage;
	// Mutable form of the content. Once it exists, reads go to it even when message() has also
	// cached a build of it.
	private Messages.GetSystemStateRequest.Builder _protoBuilder;

	GetSystemStateRequest() {
		this(null, null);
	}
	// Given a proto message, the node adopts it through message(). Otherwise the base node gets a
	// null message and the content starts empty; the builder is created on first access.
	GetSystemStateRequest(final UUID id, final Messages.GetSystemStateRequest protoMessage) {
		super(MessageFactory.VFID, MessageFactory.OFID, MessageFactory.ID_GetSystemStateRequest, id, false);
		if (protoMessage != null) {
			message(protoMessage);
		} else {
			setMessage(4, null);
		}
		if (USE_FIELD_REFLECTORS) {
			setMessageReflector(this);
		}
	}

	/**
	 * Factory method to create a new instance of this type.
	 */
	public static GetSystemStateRequest create() {
		return MessageFactory.createGetSystemStateRequest();
	}

	/**
	 * Factory method to create a new instance of this type.
	 */
	public static GetSystemStateRequest create(final UUID id) {
		return MessageFactory.createGetSystemStateRequest(id);
	}

	/**
	 * Factory method to create a new instance of this type from the specified protobuf message.
	 */
	public static GetSystemStateRequest createFromProtoMessage(final Messages.GetSystemStateRequest protoMessage) {
		return MessageFactory.createGetSystemStateRequestFromProtoMessage(protoMessage);
	}

	/**
	 * Factory method to create a new instance of this type from the specified serialized proto message.
	 */
	public static GetSystemStateRequest createFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) {
		return MessageFactory.createGetSystemStateRequestFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Factory method to create a new instance of this type from the specified serialized proto message.
	 */
	public static GetSystemStateRequest createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
		return MessageFactory.createGetSystemStateRequestFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Factory method to create a new instance of this type from the specified serialized proto message.
	 */
	public static GetSystemStateRequest createFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {
		return MessageFactory.createGetSystemStateRequestFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Factory method to create a new instance of this type from the specified serialized proto message.
	 */
	public static GetSystemStateRequest createFrom(final byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Factory method to create a new instance of this type from the specified raw json content.
	 */
	public static GetSystemStateRequest createFromRawJson(final String json) {
		return MessageFactory.createGetSystemStateRequestFromRawJson(json);
	}

	/**
	 * Factory method to create a new instance of this type from the specified json content.
	 */
	public static GetSystemStateRequest createFromJson(final String json) {
		return MessageFactory.createGetSystemStateRequestFromJson(json);
	}

	// Written as "xRogType" in every JSON output, so a reader can tell which type the object
	// holds.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	private final short getXRogType() { return getType(); }
	
	// Only the header is cached as an object. The system name is always read straight from the
	// proto, so it needs no clearing here.
	private final void clearCachedFieldValues() {
		_header = null;
	}
	
	// Empties the header's content before dropping it, so a header object that a caller still
	// holds is emptied as well.
	public final void clearContent() {
		if (getHeader() != null)
			getHeader().clearContent();
		clearHeader();
		clearSystemName();
	}

	// Records whether the system name is present in bit 0x2 and lets the header record its own
	// bits. For example, a set system name turns a bitmask of 0 into 2.
	public final void syncFieldBitmask() {
		if (getHeader() != null)
			getHeader().syncFieldBitmask();
		if (hasSystemName()) _fieldBitmask[0] |= 0x2L; else _fieldBitmask[0] &= ~0x2L;
	}

	// Runs after JSON is read. If the bitmask lacks bit 0x2, the system name is cleared even if a
	// value was read, so the bitmask wins over the field.
	public final void desyncFieldBitmask() {
		if (getHeader() != null)
			getHeader().desyncFieldBitmask();
		if ((_fieldBitmask[0] & 0x2L) == 0) clearSystemName();
	}
	

	// Returns the builder for edits. When only a built message exists, it is merged into a new
	// builder and the message is dropped, so the next message() call rebuilds with the edit
	// included. Each new builder is stamped with this node's type.
	private final Messages.GetSystemStateRequest.Builder builder() {
		if (_protoBuilder != null) {
			if (_protoMessage != null) {
				_protoMessage = null;
			}
			return _protoBuilder;
		}
		if (_protoMessage != null) {
			_protoBuilder = Messages.GetSystemStateRequest.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
			_protoMessage = null;
			return _protoBuilder;
		}
		_protoBuilder = Messages.GetSystemStateRequest.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}

	// Returns the cached build if there is one. Otherwise it builds from the builder and keeps the
	// builder, so later edits continue on it. With neither form present, it builds an empty
	// message carrying only the type and discards the temporary builder.
	public final Messages.GetSystemStateRequest message() {
		if (_protoMessage != null) {
			return _protoMessage;
		}
		if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		_protoBuilder = Messages.GetSystemStateRequest.newBuilder();
		_protoBuilder.setXRogType(getType());
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}

	// The builder wins because it holds the newest edits. If neither form exists, a builder is
	// created, so even a read on an empty node leaves it dirty.
	private final Messages.GetSystemStateRequestOrBuilder messageOrBuilder() {
		if (_protoBuilder != null) {
			return _protoBuilder;
		}
		if (_protoMessage != null) {
			return _protoMessage;
		}
		_protoBuilder = Messages.GetSystemStateRequest.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}

	// Adopts the incoming message as the whole state, discarding any pending builder edits.
	private final void message(final Messages.GetSystemStateRequest val) {
		_protoMessage = val;
		_protoBuilder = null;
		// Access message to prompt re-read
		getHeader();
		// Hands the same message to the base node so both views agree.
		setMessage(4, val);
	}

	// True while edits sit in the builder or before any message has been built; false once a
	// message is held and no builder remains.
	public final boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null;
	}

	@Override
	public final Messages.GetSystemStateRequest serializeToProtobuf() {
		sync();
		return (Messages.GetSystemStateRequest)getMessage();
	}

	// Writes the current state without refreshing the bitmask. Checked exceptions are wrapped in
	// RuntimeException; runtime exceptions are rethrown as they are.
	public final String serializeToRawJson() {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			MessageFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (final Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	// Refreshes the bitmask first, so the JSON carries current presence bits.
	public final String serializeToJson() {
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	public final GetSystemStateRequest deserializeFromProtobuf(final Message message) {
		clearCachedFieldValues();
		message((Messages.GetSystemStateRequest)message);
		return this;
	}

	// Clears the node and then lets Jackson update this instance in place, so fields absent from
	// the JSON end up empty instead of keeping old values. Any failure is wrapped in
	// RuntimeException.
	public final GetSystemStateRequest deserializeFromRawJson(final String json) {
		try {
			clearContent();
			final com.fasterxml.jackson.databind.ObjectReader reader = MessageFactory.mapper.reader().withValueToUpdate(this);
			reader.readValue(json);
			return this;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final GetSystemStateRequest deserializeFromJson(final String json) {
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if (getHeader() != null)
			getHeader().setAsReadOnly();
	}

	public static final int getHeaderFieldId() {
		return 32736;
	}
	@Override
	@JsonProperty("header")
	public final void setHeader(final MessageHeader val) {
		if (readOnly) 
			throw new IllegalStateException("node is read only");
		_header = val;
		if (val != null) {
			builder().setHeader(val.message());
		} else {
			builder().clearHeader();
		}
	}
	
	@Override
	public final void lendHeader(final MessageHeader val) {
		setHeader(val);
	}
	@Override
	@JsonProperty("header")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final MessageHeader getHeader() {
		if (_header == null) {
			if (messageOrBuilder().hasHeader()) {
				_header = MessageHeader.createFromProtoMessage(messageOrBuilder().getHeader());
			}
		}
		return _header;
	}
	
	@Override
	public final MessageHeader takeHeader() {
		return getHeader();
	}

	@Override
	public final void clearHeader() {
		// The builder is cleared first, so a later getHeader finds no header and does not rebuild
		// the cache.
		builder().clearHeader();
		_header = null;
	}

	@Override
	public final boolean hasHeader() {
		return messageOrBuilder().hasHeader();
	}

	public static final int getSystemNameFieldId() {
		return 32735;
	}
	@Override
	@JsonProperty("systemName")
	public final void setSystemName(final String val) {
		if (readOnly) 
			throw new IllegalStateException("node is read only");
		if (val != null) {
			builder().setSystemName(val);
		} else {
			builder().clearSystemName();
		}
	}
	@Override
	@JsonProperty("systemName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getSystemName() {
		return messageOrBuilder().hasSystemName() ? messageOrBuilder().getSystemName() : null;
	}

	@Override
	@JsonIgnore
	public final void lendSystemName(final XString val) {
		if (!val.isInitialized()) {
			setSystemName(null);
			return;
		}
		if (!val.isImmutable()) 
			throw new IllegalArgumentException("value is mutable");
		setSystemName(val.getValue());
	}

	@JsonIgnore
	@Override
	public final void setSystemNameFrom(final long val) {
		setSystemName(String.valueOf(val));
	}

	@SuppressWarnings("unchecked")
	@JsonIgnore
	@Override
	public final <T extends XString> T getSystemNameTo(final XString.Factory<T> factory) {
		String val = getSystemName();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}

	@JsonIgnore
	@Override
	public final void setSystemNameFrom(final XString val) {
		setSystemName(val != null ? val.getValue() : null);
	}

	@JsonIgnore
	@Override
	public final void getSystemNameTo(XString val) {
		val.setValue(getSystemName());
	}

	@JsonIgnore
	@Override
	public final XString getSystemNameUnsafe() {
		return XString.create(getSystemName());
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
		// sync runs first so pending header edits are part of the bytes.
		sync();
		return message().toByteArray();
	}

	public final ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray());
	}

	// Encodes the content to bytes and then has a new packet of kind 0x0101 read them in as its
	// body.
	public final PktPacket serializeToPacket() {
		sync();
		final ByteBuffer serializedMessage = serializeToByteBuffer();
		PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create()
			.setBuffer(serializedMessage);
		try {
			PktPacket packet = PktFactory.getInstance().createPacket(0x0101);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			return packet;
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	@Override
	public final GetSystemStateRequest deserializeFromByteArray(final byte[] array) {
		final Messages.GetSystemStateRequest val;
		try {
			val = Messages.GetSystemStateRequest.parseFrom(array);
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}

		clearCachedFieldValues();
		message(val);
		return this;
	}

	@Override
	public final GetSystemStateRequest deserializeFromByteBuffer(final ByteBuffer buffer) {
		buffer.mark();
		final Messages.GetSystemStateRequest val;
		try {
			val = Messages.GetSystemStateRequest.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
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
	public final GetSystemStateRequest deserializeFromPacket(final PktPacket packet) {
		final Messages.GetSystemStateRequest val;
		try {
			// Parses from the start of the packet body's buffer. A parse failure leaves this node
			// unchanged.
			val = Messages.GetSystemStateRequest.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}
	
	// Copies the header into the builder only when the header object reports itself dirty, so a
	// clean node keeps its built message. The base node is then given the current built message.
	public final void sync() {
		if (_header != null) {
			_header.sync();
			if (_header.isDirty()) {
				builder().setHeader(_header.message());
			}
		}

		setMessage(4, message());
	}

	@Override
	public final GetSystemStateRequest copy() {
		GetSystemStateRequest copy = create();
		MessageHeader copier_header = getHeader();
		if (copier_header != null) {
			copy.setHeader((MessageHeader)copier_header.clone());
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

	// True for a name in the accessor map; any other name is checked as a path on the message
	// argument.
	public final boolean fieldExists(final Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	// Names in the map are reflectable. Otherwise the property's unwrapped type on the message
	// argument decides: enums, primitives, Date, Currency, String and XString subtypes qualify,
	// while arrays and unresolved names do not.
	public final boolean isFieldReflectable(final Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		if (reflectableFields.containsKey(name)) {
			return true;
		}

		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if ( c == null || c.isArray()) {
			return false;
		}

		if (c.isEnum() || c.isPrimitive()) {
			return true;
		}

		if (
			c == Date.class ||
			c == Currency.class ||
			c == String.class ||
			XString.class.isAssignableFrom(c)
		) {
			return true;
		}

		return false;
	}

	public final String getFieldValueAsString(final Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Splits on dots. "systemName" becomes one component, while "header.x" becomes two and
		// goes to the path lookup.
		return getFieldValueAsString(message, name.split("\\."));		
	}
	
	// A single component is looked up only in the accessor map, so "header" alone returns null.
	// Longer paths are resolved by UtlReflection starting at this node, from component 0.
	public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if (pathComponents.length == 1) {
			RogField<GetSystemStateRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this);
				return val != null ? val.toString() : null;
			}
			return null;
		} else {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
	}

	public final XString getFieldValueAsRawString(final Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message, name.split("\\."));		
	}
	
	// Same lookup as getFieldValueAsString, but a found value is wrapped in a new XString.
	public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if (pathComponents.length == 1) {
			RogField<GetSystemStateRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this);
				return val != null ? XString.create(val.toString()) : null;
			}
			return null;
		} else {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		}
	}

	public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, name.split("\\."), target);
	}
	
	// Returns false and appends nothing when a single name is unknown or a path resolves to null.
	public final boolean appendFieldValueTo(final Object message, final String[] pathComponents, final XString target) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if (pathComponents.length == 1) {
			RogField<GetSystemStateRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				return accessor.appendValueTo(this, target);
			}
			return false;
		} else {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) {
				return false;
			}
			target.append(object.toString());
			return true;
		}
	}

	// Store objects of this type always report protobuf encoding.
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}

	// The packet forms used by store objects are the same as serializeToPacket and
	// deserializeFromPacket.
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final GetSystemStateRequest deserialize(final PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	@Override
	public final IStoreObject setFieldValue(final int id, final Object val) {
		/** Ignored. */
		return this;
	}
	// Builds a new mapper on each call with auto-detection off, so only annotated members appear.
	// Dates use the form yyyyMMdd-HH:mm:ss.SSS in GMT, and indentation follows "nv.indent.json".
	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
		final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true).
				configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false).
				configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false).
				configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false).
				configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false).
				configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false).
				configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true).
				configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false).
				configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata, the payload is wrapped as {"metadata": <metadata>, "data":
			// <payload>}. Null names fall back to "metadata" and "data".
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
		} catch (final Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	// Plain JSON of the payload alone, with no metadata wrapper.
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	// Visits the header first and the system name second, passing null for absent fields.
	protected final void visitFields(final RogGraphVisitor visitor) {
		visitField(visitor, "header", getHeader());
		visitField(visitor, "systemName", getSystemName());
	}
	
	@Override
	public final String toString() {
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		builder.append("Header=").append(getHeader());
		builder.append(",");
		builder.append("SystemName=").append(getSystemName());
		builder.append("}");
		return builder.toString();
	}


}
