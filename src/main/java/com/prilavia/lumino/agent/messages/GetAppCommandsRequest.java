/*
 * Holds a request message with an optional MessageHeader and three optional strings (systemName,
 * xvmName, appName), kept in a protobuf message or builder. Setters write into a builder that is
 * created on demand. Getters read whichever of builder or built message is current. message()
 * builds a snapshot, and sync() pushes header changes into the builder before rebuilding and
 * registering the snapshot with the base node. Byte array, buffer, packet and JSON conversions all
 * pass through that backing message. A static name-to-accessor map lets callers read fields by
 * name or by dotted path.
 */
package com.prilavia.lumino.agent.messages;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.prilavia.ci.XRuntime;
import com.prilavia.service.messages.MessageHeader;
import com.prilavia.sma.MessageReflector;

import java.nio.ByteBuffer;
import java.util.Currency;
import java.util.Date;

/**
 * The Jackson property order writes the type code first, then header and the three names, so JSON
 * output keeps a fixed key order.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Protobuf", compatLevel="3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date="1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)" )
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = MessageFactory.class, vfid = MessageFactory.VFID, ofid = MessageFactory.OFID, typeId = MessageFactory.ID_GetAppCommandsRequest)
@JsonPropertyOrder(
	value = {
	    "xRogType",
	    "header",
	    "systemName",
	    "xvmName",
	    "appName"
	}
)
public final class GetAppCommandsRequest extends com.prilavia.rog.impl.RogNode implements IGetAppCommandsRequest, com.prilavia.rog.IRogJsonizable, MessageReflector
{
	// Constructors have package access, so code outside the package gets instances only through
	// these static factories, which all delegate to MessageFactory.
	public static GetAppCommandsRequest create()
	{
		return MessageFactory.createGetAppCommandsRequest();
	}

	public static GetAppCommandsRequest create(com.eaio.uuid.UUID id)
	{
		return MessageFactory.createGetAppCommandsRequest(id);
	}

	public static GetAppCommandsRequest createFromProtoMessage(Messages.GetAppCommandsRequest msg)
	{
		return MessageFactory.createGetAppCommandsRequestFromProtoMessage(msg);
	}

	public static GetAppCommandsRequest createFromSerializedProtoMessage(ByteBuffer msg)
	{
		return MessageFactory.createGetAppCommandsRequestFromSerializedProtoMessage(msg);
	}

	public static GetAppCommandsRequest createFromSerializedProtoMessage(byte[] msg)
	{
		return MessageFactory.createGetAppCommandsRequestFromSerializedProtoMessage(msg);
	}

	public static GetAppCommandsRequest createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket msg)
	{
		return MessageFactory.createGetAppCommandsRequestFromSerializedProtoMessage(msg);
	}

	// Shorthand for the byte-array createFromSerializedProtoMessage.
	public static GetAppCommandsRequest createFrom(byte[] serializedProtoMessage)
	{
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static GetAppCommandsRequest createFromRawJson(String msg)
	{
		return MessageFactory.createGetAppCommandsRequestFromRawJson(msg);
	}

	public static GetAppCommandsRequest createFromJson(String msg)
	{
		return MessageFactory.createGetAppCommandsRequestFromJson(msg);
	}

	// Shared zero-length array, so callers need not allocate one.
	public static final GetAppCommandsRequest[] EMPTY_ARRAY = new GetAppCommandsRequest[0];

	// Private, but exposed to Jackson as "xRogType" and written even when other fields are
	// omitted, so every JSON form carries the node's type code.
	@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	private final short getXRogType()
	{
		return getType();
	}

	// Drops the cached header wrapper so that the next getHeader() rebuilds it from whatever
	// backing message is installed next; deserializers call this before swapping the message.
	private final void clearCachedFieldValues()
	{
		this._header = null;
	}

	// Empties the attached header object in place before detaching it, then clears the three
	// strings through the builder, so afterwards every has* method returns false.
	public final void clearContent()
	{
		if (getHeader() != null) {
			getHeader().clearContent();
		}

		clearHeader();		
		clearSystemName();		
		clearXvmName();		
		clearAppName();
	}

	// Mirrors string presence into bits 0x2 (systemName), 0x4 (xvmName) and 0x8 (appName) of the
	// first bitmask word; the header is not given a bit here. Example: with only appName set, bits
	// 0x2 and 0x4 are cleared and 0x8 is set, so those three bits read 0x8.
	public final void syncFieldBitmask()
	{
		if (getHeader() != null) {
			getHeader().syncFieldBitmask();
		}
		if (hasSystemName()) _fieldBitmask[0] |= 0x2L;  else _fieldBitmask[0] &= ~0x2L;
		if (hasXvmName()) _fieldBitmask[0] |= 0x4L;  else _fieldBitmask[0] &= ~0x4L;
		if (hasAppName()) _fieldBitmask[0] |= 0x8L;  else _fieldBitmask[0] &= ~0x8L;
	}

	// Reverse of syncFieldBitmask: it only clears, never sets. Example: with the bitmask word at
	// 0x8, systemName and xvmName are cleared and appName is kept.
	public final void desyncFieldBitmask()
	{
		if (getHeader() != null) {
			getHeader().desyncFieldBitmask();
		}
		if ((_fieldBitmask[0] & 0x2L) == 0) clearSystemName();
		if ((_fieldBitmask[0] & 0x4L) == 0) clearXvmName();
		if ((_fieldBitmask[0] & 0x8L) == 0) clearAppName();
	}

	// Presence bits written to and read from JSON under "_xFieldBitmask_"; one long holds the
	// three bits in use.
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	// Built snapshot of the fields; it is only current while no builder edits have happened since
	// it was built.
	private Messages.GetAppCommandsRequest _protoMessage;
	// Pending edits. It may coexist with _protoMessage right after message() builds from it, and
	// builder() nulls _protoMessage on each access.
	private Messages.GetAppCommandsRequest.Builder _protoBuilder;

	// Returns the builder for writing and discards any built snapshot, since an edit is assumed.
	// With a builder present, the snapshot is dropped. With only a snapshot, a new builder is
	// seeded from it, and the type code is re-set. With neither, a fresh builder carries only the
	// type code.
	private final Messages.GetAppCommandsRequest.Builder builder()
	{
		if (_protoBuilder != null) {
			if (_protoMessage != null) {
				_protoMessage = null;	//invalidate message we've built.
			}
			return _protoBuilder;
		}

		if (_protoMessage != null) {
			_protoBuilder = Messages.GetAppCommandsRequest.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
			_protoMessage = null;
			return _protoBuilder;
		}
		_protoBuilder = Messages.GetAppCommandsRequest.newBuilder();

		_protoBuilder.setXRogType(getType());

		return _protoBuilder;
	}

	// Returns the current snapshot. If only a builder exists, the snapshot is built from it and
	// the builder is kept, so later edits continue on it. If neither exists, it builds an empty
	// message holding just the type code and drops the temporary builder.
	public final Messages.GetAppCommandsRequest message()
	{
		if (_protoMessage != null) {
			return _protoMessage;
		}

		if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		_protoBuilder = Messages.GetAppCommandsRequest.newBuilder();

		_protoBuilder.setXRogType(getType());

		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}

	// Read view that prefers the builder because it holds the newest edits, and it invalidates
	// nothing. When neither form exists, it leaves a new builder behind, so a first read through
	// any getter creates one.
	private final Messages.GetAppCommandsRequestOrBuilder messageOrBuilder()
	{
		if (_protoBuilder != null) {
			return _protoBuilder;
		}

		if (_protoMessage != null) {
			return _protoMessage;
		}

		_protoBuilder = Messages.GetAppCommandsRequest.newBuilder();

		_protoBuilder.setXRogType(getType());

		return _protoBuilder;
	}

	// Installs a parsed message as the only state. getHeader() runs right away so a header present
	// in val is wrapped into _header. Callers clear the old cached header first, because otherwise
	// the getHeader() call would return the stale wrapper.
	private final void message(final Messages.GetAppCommandsRequest val)
	{
		this._protoMessage = val;
		this._protoBuilder = null;
		getHeader();
		setMessage(4, val);
	}

	// True while a builder may hold unbuilt edits or no snapshot exists. Example: after message()
	// builds from an existing builder, the builder is kept, so this still returns true.
	public final boolean isDirty()
	{
		return _protoBuilder != null || _protoMessage == null;
	}

	// Always false; the shown sync paths are triggered by serialize calls, not by this flag.
	public boolean needsSync()
	{
		return false;
	}

	// sync() stores the current snapshot through setMessage, and getMessage() returns that stored
	// message.
	@Override
	public final Messages.GetAppCommandsRequest serializeToProtobuf()
	{
		sync(); //ensure message is up to date
		return (Messages.GetAppCommandsRequest) getMessage();
	}

	// The argument is cast, so a protobuf message of another type causes a ClassCastException
	// before any state changes.
	@Override
	public final GetAppCommandsRequest deserializeFromProtobuf(com.google.protobuf.Message serializedProtoMessage)
	{
		clearCachedFieldValues();
		message((Messages.GetAppCommandsRequest) serializedProtoMessage);
		return this;
	}

	// Uses the shared MessageFactory mapper and writes _fieldBitmask as it stands, without syncing
	// it. Runtime exceptions pass through unchanged; checked ones are wrapped.
	public final String serializeToRawJson()
	{
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			MessageFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	// Bitmask is synced first, so the written presence bits match the fields present.
	public final String serializeToJson()
	{
		syncFieldBitmask();
		return serializeToRawJson();
	}

	// Clears the content first so fields missing from the JSON do not keep earlier values, then
	// lets Jackson update this object in place. Every failure, runtime or checked, comes back
	// wrapped in a new RuntimeException.
	public final GetAppCommandsRequest deserializeFromRawJson(String serializedJsonMessage)
	{
		try {
			this.clearContent();
			MessageFactory.mapper.reader().withValueToUpdate(this).readValue(serializedJsonMessage);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// After reading, any string whose presence bit is zero is cleared (see desyncFieldBitmask).
	@Override
	public final GetAppCommandsRequest deserializeFromJson(String serializedJsonMessage)
	{
		deserializeFromRawJson(serializedJsonMessage);
		desyncFieldBitmask();
		return this;
	}

	// The header may first be wrapped from the backing message by getHeader(), and is then marked
	// read-only along with this node.
	@Override
	public final void setAsReadOnly()
	{
		super.setAsReadOnly();
		if (this.getHeader() != null) {
			this.getHeader().setAsReadOnly();
		}
	}


	// Empty node with no id; the two-argument constructor registers a null message.
	GetAppCommandsRequest()
	{
		this(null, null);
	}

	// The id may be null. A non-null message is installed through message(val), which also wraps
	// its header. When USE_FIELD_REFLECTORS is true, this object registers itself as its own
	// reflector for the name-based lookups below.
	GetAppCommandsRequest(com.eaio.uuid.UUID id, Messages.GetAppCommandsRequest serializedProtoMessage)
	{
		super(MessageFactory.VFID, MessageFactory.OFID, MessageFactory.ID_GetAppCommandsRequest, id, false);
		if (serializedProtoMessage != null) {
			message(serializedProtoMessage);
		} else {
			setMessage(4, null);
		}
		if (USE_FIELD_REFLECTORS) {
			setMessageReflector(this);
		}
	}


	// Header
	public final static int getHeaderFieldId()
	{
		// Field ids fall by one from the header to appName.
		return 0x7FE0;
	}

	// Keeps the wrapper in _header and copies its current protobuf form into the builder; later
	// changes to that header object reach the builder only when sync() finds it dirty. A null
	// value removes the header. Read-only nodes reject the call with IllegalStateException.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="header")
	public final void setHeader(MessageHeader val)
	{
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_header = val;

		if (val != null) {
			builder().setHeader(val.message());
		} else {
			builder().clearHeader();
		}
	}

	// Same as setHeader; no separate ownership handling is done.
	@Override
	public final void lendHeader(MessageHeader val)
	{
		setHeader(val);
	}

	// Wraps the stored header once and caches the wrapper until clearHeader or
	// clearCachedFieldValues drops it; returns null when no header is present.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="header", required=false)
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final MessageHeader getHeader()
	{
		if (_header == null && messageOrBuilder().hasHeader()) {
			_header = MessageHeader.createFromProtoMessage(messageOrBuilder().getHeader());
		}
		return _header;
	}

	// Returns the same wrapper as getHeader without detaching it from this node.
	@Override
	public final MessageHeader takeHeader()
	{
		return getHeader();
	}

	// Removes both the stored header and the cached wrapper, so getHeader() returns null
	// afterwards.
	@Override
	public final void clearHeader()
	{
		builder().clearHeader();
		_header = null;
	}

	// Checks the protobuf form, not _header; a header given to setHeader counts because setHeader
	// also wrote it to the builder.
	@Override
	public final boolean hasHeader()
	{
		return messageOrBuilder().hasHeader();
	}

	// Cached wrapper for the header; null means "not yet wrapped" or "absent".
	private MessageHeader _header;	

	// SystemName
	public final static int getSystemNameFieldId()
	{
		return 0x7FDF;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="systemName")
	public final void setSystemName(String val)
	{
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val != null) {
			builder().setSystemName(val);
		} else {
			builder().clearSystemName();
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="systemName", required=false)
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getSystemName()
	{
		return (messageOrBuilder().hasSystemName()) ? messageOrBuilder().getSystemName() : null;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void lendSystemName(com.prilavia.lang.XString val)
	{
		if (!val.isInitialized()) {
			setSystemName(null);
			return;
		}

		if (val.isImmutable()) {
			setSystemName(val.getValue());
		} else {
			throw new IllegalArgumentException("value is mutable");
		}
	}

		
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setSystemNameFrom(long val)
	{
		setSystemName(String.valueOf(val));
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	@SuppressWarnings("unchecked")
	public final <T extends com.prilavia.lang.XString> T getSystemNameTo(com.prilavia.lang.XString.Factory<T> factory)
	{
		final String val = getSystemName();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setSystemNameFrom(com.prilavia.lang.XString val)
	{
		setSystemName(val != null ? val.getValue() : null);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void getSystemNameTo(com.prilavia.lang.XString val)
	{
		val.setValue(getSystemName());
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final com.prilavia.lang.XString getSystemNameUnsafe()
	{
		return com.prilavia.lang.XString.create(getSystemName());
	}

	@Override
	public final void clearSystemName()
	{
		builder().clearSystemName();
	}

	@Override
	public final boolean hasSystemName()
	{
		return messageOrBuilder().hasSystemName();
	}

		

	// XvmName
	public final static int getXvmNameFieldId()
	{
		return 0x7FDE;
	}

	// Same null, empty-string and read-only rules as setSystemName.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="xvmName")
	public final void setXvmName(String val)
	{
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val != null) {
			builder().setXvmName(val);
		} else {
			builder().clearXvmName();
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="xvmName", required=false)
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getXvmName()
	{
		return (messageOrBuilder().hasXvmName()) ? messageOrBuilder().getXvmName() : null;
	}

	// Same uninitialized, immutable and mutable handling as lendSystemName.
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void lendXvmName(com.prilavia.lang.XString val)
	{
		if (!val.isInitialized()) {
			setXvmName(null);
			return;
		}

		if (val.isImmutable()) {
			setXvmName(val.getValue());
		} else {
			throw new IllegalArgumentException("value is mutable");
		}
	}

		
	// Decimal text of the number, as in setSystemNameFrom.
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setXvmNameFrom(long val)
	{
		setXvmName(String.valueOf(val));
	}

	// Returns null without calling the factory when xvmName is absent.
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	@SuppressWarnings("unchecked")
	public final <T extends com.prilavia.lang.XString> T getXvmNameTo(com.prilavia.lang.XString.Factory<T> factory)
	{
		final String val = getXvmName();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setXvmNameFrom(com.prilavia.lang.XString val)
	{
		setXvmName(val != null ? val.getValue() : null);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void getXvmNameTo(com.prilavia.lang.XString val)
	{
		val.setValue(getXvmName());
	}

	// New XString per call, built from the current value or null.
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final com.prilavia.lang.XString getXvmNameUnsafe()
	{
		return com.prilavia.lang.XString.create(getXvmName());
	}

	@Override
	public final void clearXvmName()
	{
		builder().clearXvmName();
	}

	@Override
	public final boolean hasXvmName()
	{
		return messageOrBuilder().hasXvmName();
	}

		

	// AppName
	public final static int getAppNameFieldId()
	{
		return 0x7FDD;
	}

	// Same null, empty-string and read-only rules as setSystemName.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="appName")
	public final void setAppName(String val)
	{
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val != null) {
			builder().setAppName(val);
		} else {
			builder().clearAppName();
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty(value="appName", required=false)
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getAppName()
	{
		return (messageOrBuilder().hasAppName()) ? messageOrBuilder().getAppName() : null;
	}

	// Same uninitialized, immutable and mutable handling as lendSystemName.
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void lendAppName(com.prilavia.lang.XString val)
	{
		if (!val.isInitialized()) {
			setAppName(null);
			return;
		}

		if (val.isImmutable()) {
			setAppName(val.getValue());
		} else {
			throw new IllegalArgumentException("value is mutable");
		}
	}

		
	// Decimal text of the number, as in setSystemNameFrom.
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setAppNameFrom(long val)
	{
		setAppName(String.valueOf(val));
	}

	// Returns null without calling the factory when appName is absent.
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	@SuppressWarnings("unchecked")
	public final <T extends com.prilavia.lang.XString> T getAppNameTo(com.prilavia.lang.XString.Factory<T> factory)
	{
		final String val = getAppName();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setAppNameFrom(com.prilavia.lang.XString val)
	{
		setAppName(val != null ? val.getValue() : null);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void getAppNameTo(com.prilavia.lang.XString val)
	{
		val.setValue(getAppName());
	}

	// New XString per call, built from the current value or null.
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final com.prilavia.lang.XString getAppNameUnsafe()
	{
		return com.prilavia.lang.XString.create(getAppName());
	}

	@Override
	public final void clearAppName()
	{
		builder().clearAppName();
	}

	@Override
	public final boolean hasAppName()
	{
		return messageOrBuilder().hasAppName();
	}

		

	// sync() must run first so header edits are in the snapshot that message() returns.
	public final byte[] serializeToByteArray()
	{
		sync(); //ensure message is up to date
		return message().toByteArray();
	}

	public final ByteBuffer serializeToByteBuffer()
	{
		return ByteBuffer.wrap(serializeToByteArray());
	}

	// Syncs, then syncs again through serializeToByteBuffer, and copies the protobuf bytes into
	// the body of a new packet of type 0x101. The byte count comes from the buffer's remaining()
	// value. Checked exceptions are wrapped and runtime ones are rethrown unchanged.
	public final com.prilavia.pkt.PktPacket serializeToPacket()
	{
		//ensure message is up to date
		sync();
		
		final ByteBuffer serializedMsg = serializeToByteBuffer();
		final com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMsg);
		try {
			final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(0x101);
			packet.getBody().deserialize(deserializeContext, serializedMsg.remaining(), null);
			return packet;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	// Parsing happens before any state is touched, so on malformed input the RuntimeException
	// leaves this node unchanged.
	@Override
	public final GetAppCommandsRequest deserializeFromByteArray(byte[] serializedMessage)
	{
		Messages.GetAppCommandsRequest val;
		try {
			val = Messages.GetAppCommandsRequest.parseFrom(serializedMessage);
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	// The mark and reset keep the caller's buffer position the same on success and on failure. Any
	// mark the caller had set is replaced. A parse or IO failure leaves this node unchanged.
	@Override
	public final GetAppCommandsRequest deserializeFromByteBuffer(ByteBuffer serializedMessage)
	{
		serializedMessage.mark();
		Messages.GetAppCommandsRequest val;
		try {
			val = Messages.GetAppCommandsRequest.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedMessage));
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		} finally {
			serializedMessage.reset();
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	// Parses from the packet body's buffer stream; as with the other deserializers, state changes
	// only after a successful parse.
	@Override
	public final GetAppCommandsRequest deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
	{
		Messages.GetAppCommandsRequest val;
		try {
			val = Messages.GetAppCommandsRequest.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	// Clones the header so the copy and this node do not share a header object, and copies the
	// strings by value, where null leaves them cleared. The base class then copies whatever
	// further fields it handles.
	@Override
	public final GetAppCommandsRequest copy()
	{
		final GetAppCommandsRequest copy = create();

		final MessageHeader copier_header = getHeader();
		if (copier_header != null) {
			copy.setHeader((MessageHeader) copier_header.clone());
		} else {
			copy.setHeader(null);
		}


		copy.setSystemName(getSystemName());


		copy.setXvmName(getXvmName());


		copy.setAppName(getAppName());


		//copy custom/generated/complex types
		copyCopyableFieldsToCopy(copy);
		return copy;
	}

	// Order matters: the header is synced and, if dirty, pushed into the builder, which drops the
	// old snapshot. message() then builds a snapshot that includes it, and setMessage registers it
	// with the base node.
	public final void sync()
	{  				
		if (_header != null) {
			_header.sync();
			if (_header.isDirty()) {
				this.builder().setHeader(_header.message());
			}
		}

		setMessage(4, message());
	}

	// Accessor used by the name-based lookups. setValue clears on null. appendValueTo returns
	// false when the field is absent and true after appending. Example: with systemName "east" and
	// target "sys=", the target becomes "sys=east".
	private static final com.prilavia.rog.impl.RogField<GetAppCommandsRequest, String> _accSystemName = new com.prilavia.rog.impl.RogField<GetAppCommandsRequest, String>(
		0, "systemName", GetAppCommandsRequest.class, "systemName", String.class, null) {
		private static final long serialVersionUID = 0x1L;
		@Override
		public final void setValue(GetAppCommandsRequest node, String value)
		{
			if (value == null) {
				node.clearSystemName();
			} else {
				node.setSystemName(value);
			}
		}
		@Override
		public final String getValue(GetAppCommandsRequest node)
		{
			return node.getSystemName();
		}
		@Override
		public final boolean appendValueTo(GetAppCommandsRequest node, com.prilavia.lang.XString target)
		{
			if (!node.hasSystemName()) {
				return false;
			}
			final String value = node.getSystemName();
			if (value != null) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}
		@Override
		public final boolean isFieldSet(GetAppCommandsRequest node)
		{
			return node.hasSystemName();
		}
	};

	// Same accessor pattern as _accSystemName, for xvmName.
	private static final com.prilavia.rog.impl.RogField<GetAppCommandsRequest, String> _accXvmName = new com.prilavia.rog.impl.RogField<GetAppCommandsRequest, String>(
		0, "xvmName", GetAppCommandsRequest.class, "xvmName", String.class, null) {
		private static final long serialVersionUID = 0x1L;
		@Override
		public final void setValue(GetAppCommandsRequest node, String value)
		{
			if (value == null) {
				node.clearXvmName();
			} else {
				node.setXvmName(value);
			}
		}
		@Override
		public final String getValue(GetAppCommandsRequest node)
		{
			return node.getXvmName();
		}
		@Override
		public final boolean appendValueTo(GetAppCommandsRequest node, com.prilavia.lang.XString target)
		{
			if (!node.hasXvmName()) {
				return false;
			}
			final String value = node.getXvmName();
			if (value != null) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}
		@Override
		public final boolean isFieldSet(GetAppCommandsRequest node)
		{
			return node.hasXvmName();
		}
	};

	// Same accessor pattern as _accSystemName, for appName.
	private static final com.prilavia.rog.impl.RogField<GetAppCommandsRequest, String> _accAppName = new com.prilavia.rog.impl.RogField<GetAppCommandsRequest, String>(
		0, "appName", GetAppCommandsRequest.class, "appName", String.class, null) {
		private static final long serialVersionUID = 0x1L;
		@Override
		public final void setValue(GetAppCommandsRequest node, String value)
		{
			if (value == null) {
				node.clearAppName();
			} else {
				node.setAppName(value);
			}
		}
		@Override
		public final String getValue(GetAppCommandsRequest node)
		{
			return node.getAppName();
		}
		@Override
		public final boolean appendValueTo(GetAppCommandsRequest node, com.prilavia.lang.XString target)
		{
			if (!node.hasAppName()) {
				return false;
			}
			final String value = node.getAppName();
			if (value != null) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}
		@Override
		public final boolean isFieldSet(GetAppCommandsRequest node)
		{
			return node.hasAppName();
		}
	};

	// Read once when the class loads, from the "nv.rog.useFieldReflectors" runtime setting,
	// defaulting to true.
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	// Each field is filed under both its capitalized and camel-case name, six keys for three
	// accessors. Lookups are case-exact, so "SYSTEMNAME" finds nothing.
	private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<GetAppCommandsRequest, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<GetAppCommandsRequest, ?>>(3);
		
	static {
		reflectableFields.put("SystemName", _accSystemName);	
		reflectableFields.put("systemName", _accSystemName);	
		reflectableFields.put("XvmName", _accXvmName);	
		reflectableFields.put("xvmName", _accXvmName);	
		reflectableFields.put("AppName", _accAppName);	
		reflectableFields.put("appName", _accAppName);
	}

    // Known names match without reflection. Any other name, including dotted paths, is checked by
    // reflection on the object passed as message.
    public final boolean fieldExists(Object message, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || (com.prilavia.util.UtlReflection.hasPath(message, name));
    }

    // Any of the six known names returns true. Otherwise the name's return type, found by
    // reflection on message's class, must be a non-array enum, primitive, Date, Currency, String
    // or XString subtype. For example, a name whose type is MessageHeader is rejected.
    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        if (reflectableFields.containsKey(name)) {
            return true;
        }

        final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c != null && !c.isArray()
            && ((c.isEnum() || c.isPrimitive())
                || (c == Date.class || c == Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)))
        ) {
            return true;
        } else {
            return false;
        }
    }

    // Splits on literal dots; "header.x" becomes ["header", "x"], and a name without dots stays a
    // single component.
    public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        } 

        return getFieldValueAsString(message, name.split("\\."));
    }

    // A single component is looked up only in reflectableFields, so an unknown single name such as
    // "header" yields null with no reflection fallback. Two or more components are resolved by
    // reflection on this node, starting at index 0. Absent values give null.
    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length == 1) 
        {
			final com.prilavia.rog.impl.RogField<GetAppCommandsRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                } else {
                    return null;
                }
            } else {
                return null;
            }

        } else {
            final Object o = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return o == null ? null : String.valueOf(o);
        }
    }

    // Same splitting as getFieldValueAsString.
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        } 

        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same resolution as getFieldValueAsString(Object, String[]), with each non-null result
    // wrapped in a new XString.
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length == 1) 
        {
			final com.prilavia.rog.impl.RogField<GetAppCommandsRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return com.prilavia.lang.XString.create(val.toString());
                } else {
                    return null;
                }
            } else {
                return null;
            }

        } else {
            final Object o = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return o == null ? null : com.prilavia.lang.XString.create(o.toString());
        }
    }

    // Same splitting as getFieldValueAsString.
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        } 

        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Returns whether anything was appended. An unknown single name or a null value from a path
    // leaves the target untouched and returns false.
    public final boolean appendFieldValueTo(Object message, String[] pathComponents, com.prilavia.lang.XString target)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length == 1) 
        {
			final com.prilavia.rog.impl.RogField<GetAppCommandsRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
                return accessor.appendValueTo(this, target);
            } else {
                return false;
            }

        } else {
            final Object o = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (o == null) return false;
            target.append(o.toString());
            return true;
        }
    }

	/********************************************************** IStoreObject ***********************************************************/	

	@Override
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
	{
		// Tells the store that the content is protobuf bytes, matching serialize().
		return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
	}

	// Store serialization goes through the packet path, including its sync.
	@Override
	public final com.prilavia.pkt.PktPacket serialize()
	{
		return serializeToPacket();
	}

	@Override
	public final GetAppCommandsRequest deserialize(com.prilavia.pkt.PktPacket serialized)
	{
		return deserializeFromPacket(serialized);
	}

	@Override
	public final com.prilavia.ods.IStoreObject setFieldValue(int fieldId, Object val)
	{
		return this;
	}

	// Uses a fresh mapper per call with auto-detection off, so only annotated members are written.
	// Indentation comes from "nv.indent.json", and dates use a GMT pattern. With metadata and null
	// names and no indent, the output is {"metadata":M, "data": {...}}, where M is
	// metadataToJsonString(). The bitmask is written unsynced.
	public final String toJsonString(
		final boolean includeMetadata,
		final String metadataObjectName,
		final String payloadObjectName
	) {
		final ObjectMapper mapper = new ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false);

		mapper
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
		
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {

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
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	// Writes this node alone, with no metadata wrapper.
	public final String toJsonString()
	{
		return toJsonString(false, null, null);
	}

	// Visits the four fields in declaration order and passes null for absent ones.
	@Override
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
	{
		visitField(visitor, "header", getHeader());
		visitField(visitor, "systemName", getSystemName());
		visitField(visitor, "xvmName", getXvmName());
		visitField(visitor, "appName", getAppName());
	}

	// Appends the base description and then the four fields, with absent ones printed as null.
	// Example: {Header=null,SystemName=east,XvmName=null,AppName=orders}. Calling it may wrap the
	// header or create a builder, through the getters.
	@Override
	public final String toString()
	{
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final java.lang.StringBuilder builder = new java.lang.StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		builder.append("Header=");
		builder.append(getHeader());
		builder.append(",");
		builder.append("SystemName=");
		builder.append(getSystemName());
		builder.append(",");
		builder.append("XvmName=");
		builder.append(getXvmName());
		builder.append(",");
		builder.append("AppName=");
		builder.append(getAppName());
		builder.append("}");

		return builder.toString();
	}
}
