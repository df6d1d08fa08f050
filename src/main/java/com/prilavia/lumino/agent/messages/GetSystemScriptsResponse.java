/*
 * Wraps a protobuf response message that carries a message header, a system name string and a
 * repeated list of scripts. It adds lazy object access, JSON, packet and reflection support on top
 * of it. The protobuf state is held either as a built immutable message or as a mutable builder;
 * builder() and message() switch between the two as fields are written and read. The header and
 * script wrapper objects are cached in fields, and sync() copies them back into the builder before
 * each binary serialization. The system name lives only in the protobuf. Deserializers parse
 * first, then drop the caches and store the new message, which re-decodes the header and scripts.
 * JSON goes through Jackson and uses a field bitmask to carry the system name's presence, and a
 * static accessor map lets callers read the system name by field name.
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
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIterator;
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
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * The property order fixes the JSON key sequence: the type id comes first, then header, systemName
 * and systemScripts, whatever order Jackson finds the annotated methods in.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactory.class, vfid = MessageFactory.VFID, ofid = MessageFactory.OFID, typeId = MessageFactory.ID_GetSystemScriptsResponse)
@JsonPropertyOrder({"xRogType","header","systemName","systemScripts"})
public final class GetSystemScriptsResponse extends RogNode implements IGetSystemScriptsResponse, IRogJsonizable, MessageReflector {
	/**
	 * Empty array of GetSystemScriptsResponse
	 */
	public final static GetSystemScriptsResponse[] EMPTY_ARRAY = new GetSystemScriptsResponse[0];

	/**
	 * Flag to indicate whether or not this message registers itself as its own message reflector
	 */
	final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	// field accessors
	/**
	 * Field accessor (or "reflector") for the string field systemName
	 */
	private static final RogField<GetSystemScriptsResponse, String> _accSystemName = new RogField<GetSystemScriptsResponse, String>(0, "systemName", GetSystemScriptsResponse.class, "systemName", String.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(GetSystemScriptsResponse node, String value) {
			// A null value clears the field, so the protobuf field becomes unset rather than being
			// given some stored value.
			if(value == null) node.clearSystemName(); 
			else node.setSystemName(value);
		}

		@Override
		public final String getValue(GetSystemScriptsResponse node) {
			return node.getSystemName();
		}

		@Override
		public final boolean appendValueTo(GetSystemScriptsResponse node, XString target) {
			// An unset name returns false and leaves target untouched, so callers can tell an
			// absent field from an empty one: a set but empty name appends nothing yet returns
			// true.
			if(!node.hasSystemName())
				return false;
			String value = node.getSystemName();
			if(value != null) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		final public boolean isFieldSet(GetSystemScriptsResponse node) {
			return node.hasSystemName();
		}
	};

	/**
	 * Map of field accessors by field name
	 */
	private final static HashMap<String, RogField<GetSystemScriptsResponse, ?>> reflectableFields;
	static {
		reflectableFields = new HashMap<String, RogField<GetSystemScriptsResponse, ?>>(1);
		// Both spellings map to the same accessor, so reflective lookups by "SystemName" or
		// "systemName" resolve here. Any other single name misses this map, and the reflector
		// methods below then fall back to UtlReflection or return null or false.
		reflectableFields.put("SystemName", _accSystemName);
		reflectableFields.put("systemName", _accSystemName);
	}

	/**
	 * Tracking for field assignment
	 *   0 - bit 1 (mask = 2^1) : String field systemName
	 */
	@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];

	/**
	 *  Protocol Buffers message member
	 */
	private Messages.GetSystemScriptsResponse _protoMessage;
	// When this and _protoMessage are both non-null, which is how message() leaves them after
	// building, the builder holds the current state. messageOrBuilder() reads the builder first,
	// and builder() drops the stale message.
	private Messages.GetSystemScriptsResponse.Builder _protoBuilder;

	/**
	 *  Fields
	 */
	private MessageHeader _header;
	// These are decoded lazily from the protobuf by getHeader and getSystemScripts. setHeader
	// writes the header into the builder at once. setSystemScripts only empties the repeated field
	// in the builder and keeps the array here, so scripts reach the protobuf only in sync(); until
	// then this array is the only copy.
	private Script[] _systemScripts;

	/**
	 * GetSystemScriptsResponse package-private constructor
	 */
	GetSystemScriptsResponse() {
		// With no id and no protobuf, the node starts with an empty message slot and no builder.
		this(null, null);
	}

	/**
	 * GetSystemScriptsResponse package-private constructor
	 */
	GetSystemScriptsResponse(UUID id, Messages.GetSystemScriptsResponse protoMessage){
		super(MessageFactory.VFID, MessageFactory.OFID, MessageFactory.ID_GetSystemScriptsResponse, id, false);
		// A given protobuf goes through message(), which also fills the header and script caches.
		// Otherwise slot 4 of the base node is set to null, and message() and sync() later fill
		// that same slot.
		if(protoMessage != null)
			message(protoMessage);
		else setMessage(4, null);
		// The runtime property "nv.rog.useFieldReflectors" is read once at class load and defaults
		// to true; when it is false, no reflector is registered for the node.
		if(USE_FIELD_REFLECTORS) 
			setMessageReflector(this);		
	}

	/**
	 * Create a GetSystemScriptsResponse
	 */
	public static GetSystemScriptsResponse create() {
		// Every static create method hands off to MessageFactory, which owns construction and
		// parsing.
		return MessageFactory.createGetSystemScriptsResponse();
	}

	/**
	 * Create a GetSystemScriptsResponse with a specified store object id
	 */
	public static GetSystemScriptsResponse create(UUID id) {
		return MessageFactory.createGetSystemScriptsResponse(id);
	}

	/**
	 * Create a GetSystemScriptsResponse from a protobuf message instance
	 */
	public static GetSystemScriptsResponse createFromProtoMessage(Messages.GetSystemScriptsResponse protoMessage) {
		return MessageFactory.createGetSystemScriptsResponseFromProtoMessage(protoMessage);
	}

	/**
	 * Create a GetSystemScriptsResponse from a buffer of protobuf serialized bytes
	 */
	public static GetSystemScriptsResponse createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return MessageFactory.createGetSystemScriptsResponseFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Create a GetSystemScriptsResponse from protobuf serialized bytes
	 */
	public static GetSystemScriptsResponse createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return MessageFactory.createGetSystemScriptsResponseFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Create a GetSystemScriptsResponse from a serialized packet
	 */
	public static GetSystemScriptsResponse createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return MessageFactory.createGetSystemScriptsResponseFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Create a GetSystemScriptsResponse by deserializing from a byte payload
	 */
	public static GetSystemScriptsResponse createFrom(byte[] serializedProtoMessage) {
		// This is an alias for the byte-array overload of createFromSerializedProtoMessage.
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Create a GetSystemScriptsResponse from a raw json string
	 */
	public static GetSystemScriptsResponse createFromRawJson(String json) {
		return MessageFactory.createGetSystemScriptsResponseFromRawJson(json);
	}

	/**
	 * Create a GetSystemScriptsResponse from a json string
	 */
	public static GetSystemScriptsResponse createFromJson(String json) {
		return MessageFactory.createGetSystemScriptsResponseFromJson(json);
	}

	/**
	 *  Type id
	 */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final private short getXRogType() {  
		// This exposes the node's type id as the JSON key "xRogType". Include.ALWAYS keeps it in
		// the output even where other null or empty values are dropped.
		return getType();
	}
	/**
	 * Clears all cached field values
	 */
	private final void clearCachedFieldValues() {
		// Only the wrapper caches are dropped; the message and builder are left alone.
		// Deserializers call this before message() so that the getters there decode from the new
		// protobuf instead of keeping the old wrappers.
		_header = null;
		_systemScripts = null;
	}

	/**
	 * Clear the contents of this message
	 */
	public final void clearContent() {
		// The nested header and each script are emptied before the fields are cleared, so a
		// wrapper object shared elsewhere is emptied too. deserializeFromRawJson calls this before
		// reading JSON into this same instance, so no old value survives the read.
		if(getHeader() != null)
			getHeader().clearContent();
		clearHeader();
		clearSystemName();
		if(getSystemScripts() != null)
			for(Script v : getSystemScripts()) {
				if(v != null)
					v.clearContent();
			}
		clearSystemScripts();
	}

	/**
	 * @see IRogNode#syncFieldBitmask()
	 */
	public final void syncFieldBitmask() {
		if(getHeader() != null) getHeader().syncFieldBitmask();
		// Mask 2L is bit 1, the systemName bit. For example, with the name set, a bitmask of 0
		// becomes 2; with it unset, 2 & ~2 gives 0. The header and scripts have no bits here; they
		// only recurse into their own bitmasks.
		if(hasSystemName()) _fieldBitmask[0] |= 2L;
		else _fieldBitmask[0] &= ~2L;
		// The iterator runs over an empty array when there are no scripts, so the loop needs no
		// null check.
		XIterator<Script> _systemScriptsValues = getSystemScriptsIterator();
		while(_systemScriptsValues.hasNext()) {
			Script v = _systemScriptsValues.next();
			if(v != null) v.syncFieldBitmask();
		}
	}

	/**
	 * @see IRogNode#desyncFieldBitmask()
	 */
	public final void desyncFieldBitmask() {
		if(getHeader() != null) getHeader().desyncFieldBitmask();
		// After a JSON read, a clear bit removes the name even if the JSON carried one. For
		// example, input with "systemName":"x" and _xFieldBitmask_ [0] ends with no system name.
		if((_fieldBitmask[0] & 2L) == 0) clearSystemName();
		XIterator<Script> _systemScriptsValues = getSystemScriptsIterator();
		while(_systemScriptsValues.hasNext()) {
			Script v = _systemScriptsValues.next();
			if(v != null) v.desyncFieldBitmask();
		}
	}

	/**
	 * Get (or possibly create) the actual protobuf builder for message 
	 */
	private final Messages.GetSystemScriptsResponse.Builder builder() {
		// The node moves into builder state. On return _protoMessage is null, so isDirty() reports
		// true and the next message() builds afresh.
		if (_protoBuilder != null) {
			if(_protoMessage != null) _protoMessage = null;
			return _protoBuilder;
		} else if (_protoMessage != null) {
			// The built message is copied into a fresh builder. The type id is stamped onto every
			// new builder so the encoded form carries it.
			_protoBuilder = Messages.GetSystemScriptsResponse.newBuilder(); 
			_protoBuilder.mergeFrom(_protoMessage); 
			_protoBuilder.setXRogType(getType()); 
			_protoMessage = null; 
			return _protoBuilder;
		}
		_protoBuilder = Messages.GetSystemScriptsResponse.newBuilder(); 
		_protoBuilder.setXRogType(getType()); 
		return _protoBuilder;
	}

	/**
	 * Get the real protobuff message
	 */
	public final Messages.GetSystemScriptsResponse message() {
		// A cached build is reused. Otherwise the builder is built and kept, so later builder()
		// calls go on editing it. With neither present, an empty message holding only the type id
		// is built and the builder is discarded, which leaves isDirty() false.
		if (_protoMessage != null) return _protoMessage;
		if(_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		_protoBuilder = Messages.GetSystemScriptsResponse.newBuilder();
		_protoBuilder.setXRogType(getType());
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}

	/**
	 * Expose a read-only view of the underlying protobuf message or builder
	 */
	private final Messages.GetSystemScriptsResponseOrBuilder messageOrBuilder() {
		// This gives a read-only view that prefers the builder because it holds the newest edits.
		// On a node with neither a message nor a builder, a builder is created so reads see
		// defaults.
		if(_protoBuilder != null) 
			return _protoBuilder;
		if (_protoMessage != null) 
			return _protoMessage;

		_protoBuilder = Messages.GetSystemScriptsResponse.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}

	/**
	 * Store the real protobuff message
	 */
	private final void message(Messages.GetSystemScriptsResponse val) {
		// Eager decoding fills the header and script caches from val; callers clear them first so
		// they are re-read. sync() rebuilds the repeated field only from _systemScripts, and
		// addSystemScripts extends that array, so both need the parsed scripts to be cached here.
		_protoMessage = val;
		_protoBuilder = null;
		getHeader(); getSystemScripts();
		setMessage(4, _protoMessage);
	}

	/**
	 * Flag to determine whether or not this ADM object has changes relative to the serialized form
	 */
	public final boolean isDirty() {
		// The node counts as dirty while a builder holds pending edits or while nothing has been
		// built yet. Edits made inside cached wrapper objects are not reflected in this flag.
		return _protoBuilder != null || _protoMessage == null;
	}

	/**
	 * Serialize this ADM message to protobuf
	 */
	@Override
	public final Messages.GetSystemScriptsResponse serializeToProtobuf() {
		// sync() stores the freshly built message in slot 4 through setMessage, and getMessage()
		// returns that slot.
		sync();
		return (Messages.GetSystemScriptsResponse)getMessage();
	}

	/**
	 * Serializes this ADM message as raw json
	 * <p>
	 * @return Json representation of the message serialized as a raw json string.
	 */
	public final String serializeToRawJson() {
		// This uses the shared MessageFactory mapper and decodes the bytes as UTF-8. It does not
		// refresh the bitmask; serializeToJson does that first. Checked exceptions are wrapped,
		// and runtime ones are rethrown unchanged.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			MessageFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e) {  
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * @see IRogJsonizable#serializeToJson()
	 */
	public final String serializeToJson() {
		// The bitmask is synced first so the written _xFieldBitmask_ matches which fields are
		// currently set.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	final public GetSystemScriptsResponse deserializeFromProtobuf(Message message) {
		// The caches are cleared before message() so its eager getters decode the new protobuf. A
		// message of any other type fails the cast with a ClassCastException.
		clearCachedFieldValues();
		this.message((Messages.GetSystemScriptsResponse)message);
		return this;
	}

	/**
	 * Populates this message from a raw json input
	 */
	public final GetSystemScriptsResponse deserializeFromRawJson(String json) {
		try {
			// Jackson updates this instance in place through the @JsonProperty setters, so it is
			// cleared first to drop old values. Every exception, runtime ones included, is wrapped
			// in a new RuntimeException.
			clearContent();
			MessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * @see IRogJsonizable#deserializeFromJson(String)
	 */
	@Override
	public final GetSystemScriptsResponse deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// The bitmask read from the JSON is applied after the fields are populated, so a name
		// marked unset is removed.
		desyncFieldBitmask();
		return this;
	}

	/**
	 * @see IRogNode#setAsReadOnly()
	 */
	@Override
	public final void setAsReadOnly() {
		// The read-only flag spreads to the header and to each non-null script. The setters check
		// the flag and throw IllegalStateException.
		super.setAsReadOnly();
		if(getHeader() != null) {
			getHeader().setAsReadOnly();
		}
		XIterator<Script> _systemScriptsValues = getSystemScriptsIterator();
		while(_systemScriptsValues.hasNext()) {
			Script v = _systemScriptsValues.next();
			if(v != null) v.setAsReadOnly();
		}
	}

	/**
	 * Get the "header" field id
	 */
	public static final int getHeaderFieldId() {
		return 32736;
	}

	/**
	 * Set the "header" field
	 */
	@Override
	@JsonProperty("header") 
	final public void setHeader(MessageHeader val) {
		// The wrapper is cached and its current message is copied into the builder immediately.
		// Later edits inside val reach this protobuf only when sync() finds val dirty and copies
		// it again.
		if (readOnly) throw new IllegalStateException("node is read only");
		_header = val;
		if(val != null) {
			builder().setHeader(val.message());
		} else { 
			builder().clearHeader();		
		}
	}

	/**
	 * @see IGetSystemScriptsResponse#lendHeader(MessageHeader)
	 */
	@Override
	public final void lendHeader(MessageHeader val) {
		setHeader(val);
	}

	/**
	 * Get the "header" field 
	 */
	@Override
	@JsonProperty("header") 
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	final public MessageHeader getHeader() {
		// The header is decoded once and the same wrapper is returned afterwards, so edits made on
		// it stay in the cache until sync().
		if(_header == null && messageOrBuilder().hasHeader())
			_header = MessageHeader.createFromProtoMessage(messageOrBuilder().getHeader());
		return _header;
	}

	/**
	 * @see com.prilavia.lumino.agent.messages.IGetSystemScriptsResponse#takeHeader
	 */
	@Override
	public final MessageHeader takeHeader() {
		// This returns the same cached object as getHeader; nothing is detached from this node.
		return getHeader();
	}

	/**
	 * Clear the "header"
	 */
	@Override
	public final void clearHeader() {
		// Both the builder field and the cache are cleared. Clearing only the cache would let
		// getHeader decode the header again from the protobuf.
		builder().clearHeader();
		_header = null;
	}

	/**
	 * Flag to determine if the "header" field is set
	 */
	@Override
	public final boolean hasHeader() {
		return messageOrBuilder().hasHeader();
	}

	/**
	 * Get the "systemName" field id
	 */
	public static final int getSystemNameFieldId() {
		return 32735;
	}

	/**
	 * Set the "systemName" field
	 */
	@Override
	@JsonProperty("systemName") 
	final public void setSystemName(String val) {
		// The name has no cache, so the builder is the only place it is stored; null clears it.
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null)
			builder().setSystemName(val);
		else { 
			builder().clearSystemName();
		}
	}

	/**
	 * Get the "systemName" field 
	 */
	@Override
	@JsonProperty("systemName") 
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	final public String getSystemName() {
		// The has-check makes an unset field return null instead of protobuf's empty-string
		// default.
		return messageOrBuilder().hasSystemName() ? messageOrBuilder().getSystemName() : null;
	}

	/**
	 * @see com.prilavia.lumino.agent.messages.IGetSystemScriptsResponse#lendSystemName
	 */
	@Override
	@JsonIgnore 
	final public void lendSystemName(XString val) {
		// An uninitialized XString clears the name, and a mutable one is rejected with
		// IllegalArgumentException. Only an immutable value is copied in.
		if(!val.isInitialized()) {
			setSystemName(null);
			return;
		}
		if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
		setSystemName(val.getValue());
	}

	/**
	 * @see com.prilavia.lumino.agent.messages.IGetSystemScriptsResponse#setSystemNameFrom
	 */
	@Override
	@JsonIgnore 
	final public void setSystemNameFrom(long val) {
		// The value is stored as decimal text: 42 becomes "42" and -7 becomes "-7".
		setSystemName(String.valueOf(val));
	}

	/**
	 * @see com.prilavia.lumino.agent.messages.IGetSystemScriptsResponse#getSystemNameTo
	 */
	@Override
	@JsonIgnore 
	public final <T extends XString> T getSystemNameTo(XString.Factory<T> factory) {
		// This returns null when the name is unset, without calling the factory.
		String val = getSystemName();
		if(val != null) 
			return factory.create(val, false);
		return null;
	} 

	/**
	 * @see com.prilavia.lumino.agent.messages.IGetSystemScriptsResponse#setSystemNameFrom
	 */
	@Override
	@JsonIgnore 
	final public void setSystemNameFrom(XString val) {
		// A null XString clears the name. Unlike lendSystemName, this checks neither
		// initialization nor mutability.
		this.setSystemName(val != null ? val.getValue() : null);
	}

	/**
	 * @see com.prilavia.lumino.agent.messages.IGetSystemScriptsResponse#getSystemNameTo
	 */
	@Override
	@JsonIgnore 
	final public void getSystemNameTo(XString val) {
		// An unset name sets val to null.
		val.setValue(getSystemName());
	}

	/**
	 * @see com.prilavia.lumino.agent.messages.IGetSystemScriptsResponse#getSystemNameUnsafe
	 */
	@Override
	@JsonIgnore 
	public final XString getSystemNameUnsafe() {
		// Each call wraps the current string in a new XString.
		return XString.create(getSystemName());
	}

	/**
	 * Clear the "systemName"
	 */
	@Override
	public final void clearSystemName() {
		// Only the builder is touched, since systemName has no cached copy.
		builder().clearSystemName();
	}

	/**
	 * Flag to determine if the "systemName" field is set
	 */
	@Override
	public final boolean hasSystemName() {
		return messageOrBuilder().hasSystemName();
	}

	/**
	 * Get the "systemScripts" field id
	 */
	public static final int getSystemScriptsFieldId() {
		return 32734;
	}

	/**
	 * Set the "systemScripts" field
	 */
	@Override
	@JsonProperty("systemScripts") 
	final public void setSystemScripts(Script[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// The array is kept by reference, not copied, and its entries are written to the protobuf
		// only in sync(). Null and an empty array both give zero encoded scripts, but
		// getSystemScripts then returns null or the empty array respectively.
		builder().clearSystemScripts();
		_systemScripts = val;
	}

	/**
	 * Setter for the systemScripts repeating field 
	 */
	@Override
	@JsonIgnore 
	final public void setSystemScriptsFrom(XIterator<Script> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setSystemScripts(null);
			return;
		}
		// The iterator is rewound before use. An empty source yields a zero-length array rather
		// than null.
		val.toFirst();
		if(!val.hasNext()) {
			this.setSystemScripts(new Script[0]);
			return;
		}
		int len;
		Script[] vArray;
		// When the backing array's length equals the iterator length, that array itself is stored,
		// so the field shares it with the caller. Otherwise the window is copied: for a backing
		// array of length 10 with offset 2 and length 3, a new 3-element array gets elements 2 to
		// 4.
		if(val instanceof XArrayIterator) {
			@SuppressWarnings("unchecked")
			XArrayIterator<Script> arrayIterator = (XArrayIterator<Script>)val;
			vArray = arrayIterator.array();
			if(vArray.length != arrayIterator.length()) {
				vArray = new Script[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			// The general path walks the iterator twice: once to count the entries and once to
			// fill the array. It then rewinds again so the caller gets it back at the start.
			len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Script[len];
			val.toFirst();
			for(int i=0; i != len; i++)
				vArray[i] = val.next();
			val.toFirst();
		}
		this.setSystemScripts(vArray);
	}

	/**
	 * Adds a single value to the systemScripts repeating field
	 */
	@Override
	@JsonIgnore 
	final public void addSystemScripts(Script val) {
		// A null script is ignored. Each add copies the array into one that is one longer, so n
		// adds cost O(n²) copying. For example, two scripts become a three-element array with val
		// at index 2.
		if (readOnly) throw new IllegalStateException("node is read only");
		if(val == null)
			return;

		final Script[] vArray;
		if(_systemScripts == null) {
			vArray = new Script[1];
			vArray[0] = val; 
		} else {
			vArray = new Script[_systemScripts.length+1];
			System.arraycopy(_systemScripts, 0, vArray, 0, _systemScripts.length);
			vArray[vArray.length-1] = val;
		}
		setSystemScripts(vArray);
	}

	/**
	 * @see IGetSystemScriptsResponse#lendSystemScriptsFrom(XIterator<Script>)
	 */
	@Override
	@JsonIgnore 
	public final void lendSystemScriptsFrom(XIterator<Script> val) {
		setSystemScriptsFrom(val);
	}

	/**
	 * @see IGetSystemScriptsResponse#lendSystemScripts(Script)
	 */
	@Override
	@JsonProperty("systemScripts") 
	public final void lendSystemScripts(Script val) {
		// The single-script overload is also the JSON "systemScripts" setter and appends one
		// element per call.
		addSystemScripts(val);
	}

	/**
	 * @see IGetSystemScriptsResponse#lendSystemScripts(Script[])
	 */
	@Override
	public final void lendSystemScripts(Script[] val) {
		setSystemScripts(val);
	}


	/**
	 * Get the "systemScripts" field 
	 */
	@Override
	@JsonProperty("systemScripts") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final Script[] getSystemScripts() {
		// Scripts are decoded once when the cache is empty and the protobuf holds any. With zero
		// encoded scripts this returns null, which NON_EMPTY leaves out of the JSON.
		if(_systemScripts == null && messageOrBuilder().getSystemScriptsCount() > 0) {
			_systemScripts = new Script[messageOrBuilder().getSystemScriptsCount()];
			int i = 0;
			for(Messages.Script val : messageOrBuilder().getSystemScriptsList())
				_systemScripts[i++] = Script.createFromProtoMessage(val);
		}
		return _systemScripts;
	}

	/**
	 * @see IGetSystemScriptsResponse#getSystemScriptsEmptyIfNull
	 */
	@Override
	public final Script[] getSystemScriptsEmptyIfNull() {
		Script[] val = getSystemScripts();
		// A missing field returns the shared Script.EMPTY_ARRAY instead of allocating a new array.
		return val != null ? val : Script.EMPTY_ARRAY;
	}

	/**
	 * @see IGetSystemScriptsResponse#getSystemScriptsIterator
	 */
	@Override
	@JsonIgnore 
	public final XIterator<Script> getSystemScriptsIterator() {
		// Each call makes a new iterator over the current array.
		return new XArrayIterator<Script>(getSystemScriptsEmptyIfNull());
	}

	/**
	 * @see com.prilavia.lumino.agent.messages.IGetSystemScriptsResponse#takeSystemScripts
	 */
	@Override
	public final Script[] takeSystemScripts() {
		return getSystemScripts();
	}


	/**
	 * Clear the "systemScripts"
	 */
	@Override
	public final void clearSystemScripts() {
		// The builder field and the cache are both cleared, so getSystemScripts does not decode
		// the scripts again.
		builder().clearSystemScripts();
		_systemScripts = null;
	}

	/**
	 * Serialize this ADM message as a byte array
	 */
	public final byte[] serializeToByteArray() {
		// sync() must run first, or cached header and script edits would be missing from the
		// bytes.
		sync();
		return message().toByteArray();
	}

	/**
	 * Serialize this ADM message as a byte buffer
	 */
	public final ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray());
	}

	/**
	 * Serialize this ADM message as a packet
	 */
	public final PktPacket serializeToPacket() {
		// The body of a packet created by PktFactory is filled from the encoded bytes. remaining()
		// is the full encoded length because ByteBuffer.wrap starts at position 0.
		sync();
		ByteBuffer serializedMessage = serializeToByteBuffer();
		PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext
			.create()
			.setBuffer(serializedMessage);
		try {
			PktPacket packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(
				deserializeContext,
				serializedMessage.remaining(),
				null
			);
			return packet;
		}
		catch (Exception e) {  
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Deserialize this ADM message from a byte array
	 */
	@Override
	public final GetSystemScriptsResponse deserializeFromByteArray(byte[] array) {
		Messages.GetSystemScriptsResponse val;

		try {
			// A parse failure is wrapped in a RuntimeException. The caches and message are cleared
			// only after a successful parse, so a bad input leaves this node unchanged.
			val = Messages.GetSystemScriptsResponse.parseFrom(array);
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);

		return this;
	}

	/**
	 * Deserialize this ADM message from a byte buffer
	 */
	@Override
	public final GetSystemScriptsResponse deserializeFromByteBuffer(ByteBuffer buffer) {
		// Mark and reset in the finally block put the caller's buffer position back after reading,
		// on success or on failure.
		buffer.mark();
		Messages.GetSystemScriptsResponse val;
		try {
			val = Messages.GetSystemScriptsResponse.parseFrom(UtlBuffer.inputStream(buffer));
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
	 * Deserialize this ADM message from a serialized packet object
	 */
	@Override
	public final GetSystemScriptsResponse deserializeFromPacket(PktPacket packet) {
		Messages.GetSystemScriptsResponse val;

		try {
			// The packet body is read from offset 0 of its buffer.
			val = Messages.GetSystemScriptsResponse.parseFrom(packet.getBody().getBuffer().inputStream(0));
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
	 * Sync protobuf msg with adm msg
	 */
	public final void sync() {
		// A cached header is synced and copied into the builder only when it reports dirty;
		// setHeader already copied it once.
		if(_header != null) {
			_header.sync();
			if(_header.isDirty())
				builder().setHeader(_header.message());
		}

		// The repeated field is rebuilt in array order from the cache, skipping null entries. For
		// example, [a, null, b] encodes two scripts, and after re-decoding getSystemScripts
		// returns [a, b].
		builder().clearSystemScripts();
		if(_systemScripts != null) {
			for(Script v : _systemScripts) {
				if(v != null) {
					v.sync();
					builder().addSystemScripts(v.message());
				}
			}
		}
		// Slot 4 is refreshed with the newly built message. serializeToProtobuf returns that slot.
		setMessage(4, message());
	}

	/**
	 * Copy this message
	 */
	@Override
	@SuppressWarnings({"unchecked"})
	public final GetSystemScriptsResponse copy() {
		// This is a deep copy: the header and each script are cloned, a null entry stays null, and
		// the String name is shared since it is immutable. The copy's scripts stay in its cache
		// until its own sync().
		GetSystemScriptsResponse copy = create();

		MessageHeader copier_header = getHeader();
		if (copier_header != null) {
			copy.setHeader((MessageHeader)copier_header.clone());
		} else {
			copy.setHeader(null);
		}

		copy.setSystemName(getSystemName());

		Script[] copier_systemScripts = getSystemScripts();
		if (copier_systemScripts != null) {
			Script[] copy_systemScripts = new Script[copier_systemScripts.length];
			for (int i = 0; i < copier_systemScripts.length; i++) {
				// A null entry stays null in the copy.
				copy_systemScripts[i] = copier_systemScripts[i] != null ? (Script)copier_systemScripts[i].clone() : null;
			}
			copy.setSystemScripts(copy_systemScripts);
		} else {
			copy.setSystemScripts(null);
		}

		// copy message metadata
		copyCopyableFieldsToCopy(copy);
		return copy;
	}

	/**
	 * @see com.prilavia.sma.MessageReflector#needsSync
	 */
	public boolean needsSync() {
		return false;
	}

	/**
	 * @see com.prilavia.sma.MessageReflector#fieldExists
	 */
	public final boolean fieldExists(Object message, String name) {
		if(name == null)
			throw new IllegalArgumentException("name cannot be null");

		// A name counts as existing when it is in the accessor map or UtlReflection finds that
		// path on the passed message object.
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	/**
	 * @see com.prilavia.sma.MessageReflector#isFieldReflectable
	 */
	public final boolean isFieldReflectable(Object message, String name) {
		if(name == null)
			throw new IllegalArgumentException("name cannot be null");
		
		if(reflectableFields.containsKey(name))
			return true;
		
		// The type is taken from the passed message's class. Only scalar types count as
		// reflectable: enums, primitives, Date, Currency, String and XString subtypes. Array types
		// never count; for example, a path whose getter returns Script[] is an array and gives
		// false.
		final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if(c != null) {
			if (!c.isArray()) {
				if(c.isEnum() || c.isPrimitive()) return true;
				if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * @see com.prilavia.sma.MessageReflector#getFieldValueAsString(Object,String)
	 */
	public final String getFieldValueAsString(Object message, String name) {
		if(name == null)
			throw new IllegalArgumentException("name cannot be null");

		// A dotted name is split into path parts, so "a.b" becomes ["a","b"].
		return getFieldValueAsString(message, name.split("\\."));
	}

	/**
	 * @see com.prilavia.sma.MessageReflector#getFieldValueAsString(Object,String[])
	 */
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if(pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		// Multi-part paths are resolved reflectively from this node rather than from the message
		// argument. Single names use only the accessor map, so "header" on its own returns null
		// here.
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}

		// An unknown single name and an unset systemName both give null, so callers cannot tell
		// the two apart.
		RogField<GetSystemScriptsResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
		if(accessor != null) {
			Object val = accessor.getValue(this);
			if(val != null)
				return val.toString();
			return null; 
		}
		return null;
	}

	/**
	 * @see com.prilavia.sma.MessageReflector#getFieldValueAsRawString(Object,String)
	 */
	public final XString getFieldValueAsRawString(Object message, String name) {
		if(name == null)
			throw new IllegalArgumentException("name cannot be null");

		return getFieldValueAsRawString(message, name.split("\\."));
	}

	/**
	 * @see com.prilavia.sma.MessageReflector#getFieldValueAsRawString(Object,String[])
	 */
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if(pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			// A value found on a multi-part path is wrapped as a new XString of its toString().
			return object == null ? null : XString.create(object.toString());
		}

		RogField<GetSystemScriptsResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
		if(accessor != null) {
			Object val = accessor.getValue(this);
			if(val != null)
				return XString.create(val.toString());
			return null; 
		}
		return null;
	}

	/**
	 * @see com.prilavia.sma.MessageReflector#appendFieldValueTo(Object,String,XString)
	 */
	public final boolean appendFieldValueTo(Object message, String name, XString target) {
		if(name == null)
			throw new IllegalArgumentException("name cannot be null");

		return appendFieldValueTo(message, name.split("\\."), target);
	}

	/**
	 * @see com.prilavia.sma.MessageReflector#appendFieldValueTo(Object,String[],XString)
	 */
	public final boolean appendFieldValueTo(Object message, String[] pathComponents, XString target) {
		if(pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		// A null value at the end of a multi-part path returns false and appends nothing.
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if(object == null)
				return false;
			target.append(object.toString());
			return true;
		}

		RogField<GetSystemScriptsResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
		// The accessor appends the value and returns false when the field is unset.
		if(accessor != null) 
			return accessor.appendValueTo(this, target);

		return false;
	}

	/**
	 * @see com.prilavia.ods.IStoreObject#getContentEncodingType
	 */
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}

	// PktSerializable
	/**
	 * @see com.prilavia.pkt.PktSerializable#serialize	
	 */
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	/**
	 * @see com.prilavia.pkt.PktSerializable#deserialize(PktPacket)
	 */
	@Override
	public final GetSystemScriptsResponse deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	/**
	 * @see com.prilavia.ods.IStoreObject#setFieldValue
	 */
	@Override
	public final IStoreObject setFieldValue(int id, Object val) {
		return this;
	}

	/**
	 * Serializes this ADM message as json
	 * <p>
	 * @param includeMetadata Should the metadata information be included?
	 * @param metadataObjectName Message metadata object name to render in json string.
	 * @param payloadObjectName Message content/payload object name to render in json string.
	 * @return the json payload
	 */
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// A new mapper is built on each call. Auto-detection is off, so only @JsonProperty members
		// are written. Indentation follows the runtime property "nv.indent.json", default false.
		// This method does not refresh the field bitmask.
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

		// Dates are written in the pattern yyyyMMdd-HH:mm:ss.SSS in GMT.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if(includeMetadata) {
				StringBuffer sb = new StringBuffer();
				// A null name falls back to "metadata" or "data". Without indentation the output
				// reads {"metadata":M, "data": {...}}, with the closing brace written after the
				// message body.
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(this.metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if(includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e) {
			if(e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * @see com.prilavia.rog.IRogJsonizable#toJsonString()
	 */
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	/**
	 * @see RogNode#visitFields(RogGraphVisitor)
	 */
	protected final void visitFields(RogGraphVisitor visitor) {
		// The three fields are visited in declaration order; the getters may decode the header and
		// scripts on first use.
		visitField(visitor, "header", getHeader());
		visitField(visitor, "systemName", getSystemName());
		visitField(visitor, "systemScripts", getSystemScripts());
	}

	/**
	 * ToString implementation (for debugging)
	 */
	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// The header and scripts print through their own toString. Arrays.toString prints "null"
		// when there are no scripts.
		builder.append("Header=").append(getHeader());
		builder.append(",");
		builder.append("SystemName=").append(getSystemName());
		builder.append(",");
		builder.append("SystemScripts=").append(Arrays.toString(getSystemScripts()));
		builder.append("}");
		return builder.toString();
	}
}
