/*
 * Wraps one protobuf response message that carries an optional message header and a list of agent
 * data sources, and converts it to and from protobuf bytes, byte buffers, packets and JSON. The
 * content lives in one of two protobuf forms, an immutable built message or a mutable builder,
 * alongside child nodes decoded lazily into _header and _dataSources. Reads use the cached nodes
 * or whichever protobuf form is current, and setters update the caches and the builder. sync()
 * writes the cached children back into the builder and rebuilds the message, and the serialize
 * methods call it first. Each deserialize method drops the caches and then reloads them from the
 * newly parsed message.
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
 * JSON output order is xRogType first, then header, then dataSources; the factory annotation ties
 * this class to its type id in MessageFactory.
 */
@JsonPropertyOrder(value = { "xRogType", "header", "dataSources" })
@AdmGenerated(encoding = "Protobuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactory.class, typeId = MessageFactory.ID_GetAgentDataSourcesResponse, ofid = MessageFactory.OFID, vfid = MessageFactory.VFID)
public final class GetAgentDataSourcesResponse extends RogNode
		implements IGetAgentDataSourcesResponse, IRogJsonizable, MessageReflector {

	// Shared zero-length array for callers that need an empty result without allocating.
	public static final GetAgentDataSourcesResponse[] EMPTY_ARRAY = new GetAgentDataSourcesResponse[0];

	// BEGIN: REFLECTION SUPPORT
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// Per-name accessors used as the fast path by fieldExists, isFieldReflectable and the field
	// value methods; nothing in this class adds entries, so lookups fall through to UtlReflection
	// or return null or false.
	private static final HashMap<String, RogField<GetAgentDataSourcesResponse, ?>> reflectableFields = new HashMap<String, RogField<GetAgentDataSourcesResponse, ?>>(0);
	// END: REFLECTION SUPPORT

	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	// Built form of the content; builder() nulls it whenever the builder is about to change, so a
	// stale build is never returned.
	private Messages.GetAgentDataSourcesResponse _protoMessage;
	// Mutable form; while non-null, messageOrBuilder() reads from it and isDirty() reports true.
	private Messages.GetAgentDataSourcesResponse.Builder _protoBuilder;

	/* cached nodes */
	private MessageHeader _header;
	// Filled lazily by getDataSources(); once set, this array rather than the protobuf list is
	// what sync() writes back.
	private AgentDataSource[] _dataSources;

	// Creates an instance with no object id and no content.
	GetAgentDataSourcesResponse() {
		this(null, null);
	}

	GetAgentDataSourcesResponse(UUID oid, Messages.GetAgentDataSourcesResponse protoMsg) {
		super(MessageFactory.VFID, MessageFactory.OFID, MessageFactory.ID_GetAgentDataSourcesResponse, oid, false);

		// A supplied message becomes the current content and the child caches are decoded from it
		// at once; otherwise the base node gets a null message until the first sync().
		if (protoMsg != null) {
			this.message(protoMsg);
		}
		else {
			setMessage(4, null);
		}

		// BEGIN: REFLECTION SUPPORT
		if (USE_FIELD_REFLECTORS) {
			// With the runtime flag nv.rog.useFieldReflectors on (true unless configured
			// otherwise), the node acts as its own reflector, so path lookups reach fieldExists
			// and the field value methods below.
			this.setMessageReflector(this);
		}
		// END: REFLECTION SUPPORT
	}

	/**
	 * Create a GetAgentDataSourcesResponse
	 *
	 * @return new instance of GetAgentDataSourcesResponse
	 */
	public static GetAgentDataSourcesResponse create() {
		// Instances come from MessageFactory rather than from the package-private constructors.
		return MessageFactory.createGetAgentDataSourcesResponse();
	}

	/**
	 * Create a GetAgentDataSourcesResponse
	 *
	 * @param oid
	 *            the object id
	 * @return new instance of GetAgentDataSourcesResponse
	 */
	public static GetAgentDataSourcesResponse create(UUID oid) {
		return MessageFactory.createGetAgentDataSourcesResponse(oid);
	}

	/**
	 * Create a GetAgentDataSourcesResponse from a protobuf message
	 *
	 * @param protoMsg
	 *            a protobuf GetAgentDataSourcesResponse
	 *
	 * @return new instance of GetAgentDataSourcesResponse
	 */
	public static GetAgentDataSourcesResponse createFromProtoMessage(Messages.GetAgentDataSourcesResponse protoMsg) {
		return MessageFactory.createGetAgentDataSourcesResponseFromProtoMessage(protoMsg);
	}

	/**
	 * Create a GetAgentDataSourcesResponse from a serialized protobuf byte buffer.
	 *
	 * @param data
	 *            Protobuf bytes.
	 *
	 * @return new instance of GetAgentDataSourcesResponse
	 */
	public static GetAgentDataSourcesResponse createFromSerializedProtoMessage(ByteBuffer data) {
		return MessageFactory.createGetAgentDataSourcesResponseFromSerializedProtoMessage(data);
	}

	/**
	 * Create a GetAgentDataSourcesResponse from a serialized protobuf byte array.
	 *
	 * @param data
	 *            Protobuf bytes.
	 *
	 * @return new instance of GetAgentDataSourcesResponse
	 */
	public static GetAgentDataSourcesResponse createFromSerializedProtoMessage(byte[] data) {
		return MessageFactory.createGetAgentDataSourcesResponseFromSerializedProtoMessage(data);
	}

	/**
	 * Create a GetAgentDataSourcesResponse from a serialized protobuf packet.
	 *
	 * @param packet
	 *            packet containing Protobuf bytes.
	 *
	 * @return new instance of GetAgentDataSourcesResponse
	 */
	public static GetAgentDataSourcesResponse createFromSerializedProtoMessage(PktPacket packet) {
		return MessageFactory.createGetAgentDataSourcesResponseFromSerializedProtoMessage(packet);
	}

	/**
	 * Create a GetAgentDataSourcesResponse from a serialized protobuf byte array.
	 *
	 * @param data
	 *            Protobuf bytes.
	 *
	 * @return new instance of GetAgentDataSourcesResponse
	 */
	public static GetAgentDataSourcesResponse createFrom(byte[] data) {
		// Takes the protobuf byte-array path only; JSON is read by createFromJson or
		// createFromRawJson.
		return createFromSerializedProtoMessage(data);
	}

	/**
	 * Create a GetAgentDataSourcesResponse from a JSON string.
	 *
	 * @param json
	 *            String containing Json.
	 *
	 * @return new instance of GetAgentDataSourcesResponse
	 */
	public static GetAgentDataSourcesResponse createFromRawJson(String json) {
		return MessageFactory.createGetAgentDataSourcesResponseFromRawJson(json);
	}

	/**
	 * Create a GetAgentDataSourcesResponse from a JSON string.
	 *
	 * @param json
	 *            String containing Json.
	 *
	 * @return new instance of GetAgentDataSourcesResponse
	 */
	public static GetAgentDataSourcesResponse createFromJson(String json) {
		return MessageFactory.createGetAgentDataSourcesResponseFromJson(json);
	}

	// Private getter exposed only to Jackson; ALWAYS keeps the type id in every JSON document,
	// even when every other field is omitted.
	@JsonProperty(value = "xRogType")
	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		return this.getType();
	}

	// Drops the decoded children without touching the protobuf content, so the next getHeader() or
	// getDataSources() decodes afresh.
	private final void clearCachedFieldValues() {

		this._header = null;
		this._dataSources = null;
	}

	// Clears each child's content first, then removes the fields themselves; null data source
	// entries are skipped. JSON deserialization runs this first, so fields absent from the input
	// do not keep their old values.
	public final void clearContent() {

		if (getHeader() != null)
			getHeader().clearContent();
		clearHeader();
		if (getDataSources() != null) {
			for (final AgentDataSource val : getDataSources()) {
				if (val != null)
					val.clearContent();
			}
		}
		clearDataSources();
	}

	// Passes the bitmask sync down to the header and each non-null data source; a null list yields
	// an empty iterator, so it needs no guard.
	public final void syncFieldBitmask() {

		if (getHeader() != null)
			getHeader().syncFieldBitmask();
		final XIterator<AgentDataSource> dataSourcesValues = getDataSourcesIterator();
		while (dataSourcesValues.hasNext()) {
			final AgentDataSource val = dataSourcesValues.next();
			if (val != null)
				val.syncFieldBitmask();
		}
	}

	// Mirror of syncFieldBitmask, run by deserializeFromJson after the fields are read.
	public final void desyncFieldBitmask() {

		if (getHeader() != null)
			getHeader().desyncFieldBitmask();
		final XIterator<AgentDataSource> dataSourcesValues = getDataSourcesIterator();
		while (dataSourcesValues.hasNext()) {
			final AgentDataSource val = dataSourcesValues.next();
			if (val != null)
				val.desyncFieldBitmask();
		}
	}

	// Returns the builder that is about to be edited, creating it when needed. When only a built
	// message exists, its content is merged into a new builder. Every new builder is stamped with
	// the rog type.
	private final Messages.GetAgentDataSourcesResponse.Builder builder() {
		if (_protoBuilder != null) {
			// If message() built from this builder earlier, that build no longer matches once the
			// builder changes, so it is dropped and message() rebuilds.
			if (_protoMessage != null) {
				_protoMessage = null;
			}
			return _protoBuilder;
		}
		else if (_protoMessage != null) {
			_protoBuilder = Messages.GetAgentDataSourcesResponse.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(this.getType());
			_protoMessage = null;
			return _protoBuilder;
		}
		else {
			_protoBuilder = Messages.GetAgentDataSourcesResponse.newBuilder();
			_protoBuilder.setXRogType(this.getType());
			return _protoBuilder;
		}
	}

	// Builds from the builder when needed but keeps the builder, so later edits through builder()
	// still work. With neither form present it builds an empty message that carries only the rog
	// type and then drops the builder, which leaves isDirty() false.
	public final Messages.GetAgentDataSourcesResponse message() {
		if (_protoMessage != null) {
			return _protoMessage;
		}
		else if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		else {
			_protoBuilder = Messages.GetAgentDataSourcesResponse.newBuilder();
			_protoBuilder.setXRogType(this.getType());
			_protoMessage = _protoBuilder.build();
			_protoBuilder = null;
			return _protoMessage;
		}
	}

	// Prefers the builder because it holds any edits not yet built; with neither form present it
	// starts a builder, so the node counts as dirty afterwards.
	private final Messages.GetAgentDataSourcesResponseOrBuilder messageOrBuilder() {
		if (_protoBuilder != null) {
			return _protoBuilder;
		}
		else if (_protoMessage != null) {
			return _protoMessage;
		}
		else {
			_protoBuilder = Messages.GetAgentDataSourcesResponse.newBuilder();
			_protoBuilder.setXRogType(this.getType());
			return _protoBuilder;
		}
	}

	// Installs the given message as the current content and discards the builder. Callers that
	// reuse a node clear the caches first, because getHeader() and getDataSources() return any
	// value already cached.
	private final void message(Messages.GetAgentDataSourcesResponse val) {
		_protoMessage = val;
		_protoBuilder = null;

		// Loading the data source cache before the message is registered matters because sync()
		// rebuilds the data source list only from _dataSources; an entry left only in the protobuf
		// would be dropped on the next sync.
		getHeader();
		getDataSources();
		setMessage(4, val);
	}

	// Dirty means edits are pending in the builder or nothing has been built yet; a node holding
	// only a built message is clean.
	public final boolean isDirty() {
		return (_protoBuilder != null || _protoMessage == null);
	}

	// Syncs first so the cached children are written into the builder, then returns the message
	// that sync() just handed to the base node.
	public final Messages.GetAgentDataSourcesResponse serializeToProtobuf() {
		this.sync();
		return (Messages.GetAgentDataSourcesResponse) getMessage();
	}

	// Uses the shared factory mapper without syncing bitmasks; checked exceptions are wrapped in
	// RuntimeException and unchecked ones are rethrown as they are.
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			MessageFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			else {
				throw new RuntimeException(e);
			}
		}
	}

	// Unlike serializeToRawJson, syncs the children's field bitmasks before writing.
	public final String serializeToJson() {
		this.syncFieldBitmask();
		return this.serializeToRawJson();
	}

	// Any other message type fails the cast with ClassCastException. The caches are cleared before
	// loading so old children do not carry over into the new content.
	public final GetAgentDataSourcesResponse deserializeFromProtobuf(Message message) {
		clearCachedFieldValues();
		this.message((Messages.GetAgentDataSourcesResponse) message);
		return this;
	}

	// Jackson updates this instance in place through the annotated setters. Because clearContent()
	// runs before parsing, a parse failure leaves the node cleared. Every failure, even an
	// unchecked one, is rethrown wrapped in RuntimeException.
	public final GetAgentDataSourcesResponse deserializeFromRawJson(String json) {
		try {
			this.clearContent();
			MessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public final GetAgentDataSourcesResponse deserializeFromJson(String json) {
		this.deserializeFromRawJson(json);
		this.desyncFieldBitmask();
		return this;
	}

	// Marks the base node read-only, then passes that on to the header and to each non-null data
	// source.
	public final void setAsReadOnly() {
		super.setAsReadOnly();

		if (getHeader() != null)
			getHeader().setAsReadOnly();
		final XIterator<AgentDataSource> dataSourcesValues = getDataSourcesIterator();
		while (dataSourcesValues.hasNext()) {
			final AgentDataSource val = dataSourcesValues.next();
			if (val != null)
				val.setAsReadOnly();
		}
	}

	// Fixed field ids reported to callers; nothing else in this class uses them.
	public static final int getHeaderFieldId() {
		return 32736;
	}

	// Keeps the node by reference as the cache and writes its current built message into the
	// builder at once. Later edits to that node reach this message only when sync() finds it
	// dirty. Null clears the field in both places.
	@JsonProperty("header")
	public final void setHeader(MessageHeader val) {

		if (this.readOnly)
			throw new IllegalStateException("node is read only");

		this._header = val;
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

	// NON_NULL leaves the header out of JSON when it is absent.
	@JsonProperty("header")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final MessageHeader getHeader() {

		// Decodes on first access from whichever protobuf form is current; once cached, later
		// protobuf changes are not seen until the cache is cleared.
		if (_header == null && messageOrBuilder().hasHeader()) {
			_header = MessageHeader.createFromProtoMessage(messageOrBuilder().getHeader());
		}

		return _header;
	}

	// Returns the cached node itself; the field stays set.
	public final MessageHeader takeHeader() {
		return getHeader();
	}

	// Clears the builder field and the cache together, so getHeader() cannot decode the header
	// again.
	public final void clearHeader() {

		builder().clearHeader();
		this._header = null;
	}

	// Reads the protobuf form rather than the cache; setHeader and clearHeader keep both in step.
	public final boolean hasHeader() {
		return messageOrBuilder().hasHeader();
	}

	public static final int getDataSourcesFieldId() {
		return 32735;
	}

	// The array is kept by reference, so writes the caller later makes into it show up in this
	// message at the next sync.
	@JsonProperty("dataSources")
	public final void setDataSources(AgentDataSource[] val) {

		if (this.readOnly)
			throw new IllegalStateException("node is read only");

		// the cached array replaces the builder's list until the next sync
		builder().clearDataSources();
		_dataSources = val;
	}

	// Copies the iterator's elements into a fresh array, except that an XArrayIterator spanning
	// its whole backing array hands over that array itself. Null gives a null list, and an empty
	// iterator gives a zero-length array, which JSON then omits.
	@JsonIgnore
	public final void setDataSourcesFrom(XIterator<AgentDataSource> val) {

		if (this.readOnly)
			throw new IllegalStateException("node is read only");

		if (val == null) {
			setDataSources(null);
			return;
		}

		// Rewinding first makes the result independent of where the caller left the iterator.
		val.toFirst();
		if (!val.hasNext()) {
			setDataSources(new AgentDataSource[0]);
			return;
		}

		AgentDataSource[] array;

		if (val instanceof XArrayIterator) {

			final XArrayIterator<AgentDataSource> arr = ((XArrayIterator<AgentDataSource>) val);
			array = arr.array();

			// Optimize for complete buffer of packed elements
			if (array.length != arr.length()) {
				// Example: a backing array of 10 slots with offset 4 and length 3 yields a new
				// 3-element array copied from slots 4 to 6.
				array = new AgentDataSource[arr.length()];
				System.arraycopy(arr.array(), arr.offset(), array, 0, arr.length());
			}

		}
		else {

			// Counts first to size the array exactly, then rewinds and fills it; the final
			// toFirst() leaves the iterator at its start for the caller.
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}

			array = new AgentDataSource[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				array[i] = val.next();
			}

			val.toFirst();
		}

		setDataSources(array);
	}

	// Null is ignored. Each call copies into a new array one slot longer, so 2 cached entries
	// become 3 with the new one at index 2. The result goes through setDataSources, so the builder
	// list stays empty until sync(). The method extends the cache field directly, and the protobuf
	// load path fills that field before the message is registered.
	@JsonIgnore
	public final void addDataSources(AgentDataSource val) {

		if (this.readOnly)
			throw new IllegalStateException("node is read only");

		if (val == null) {
			return;
		}

		AgentDataSource[] array;
		if (_dataSources == null) {
			array = new AgentDataSource[1];
			array[0] = val;
		}
		else {
			array = new AgentDataSource[_dataSources.length + 1];
			System.arraycopy(_dataSources, 0, array, 0, _dataSources.length);
			array[array.length - 1] = val;
		}

		setDataSources(array);
	}

	@JsonIgnore
	public final void lendDataSourcesFrom(XIterator<AgentDataSource> val) {
		setDataSourcesFrom(val);
	}

	@JsonProperty("dataSources")
	public final void lendDataSources(AgentDataSource val) {
		addDataSources(val);
	}

	public final void lendDataSources(AgentDataSource[] val) {
		setDataSources(val);
	}

	// Decodes every protobuf entry into a new node on first access and caches the array. With no
	// entries it returns null rather than an empty array, and NON_EMPTY then leaves the field out
	// of JSON.
	@JsonProperty("dataSources")
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
	public final AgentDataSource[] getDataSources() {

		if (_dataSources == null && messageOrBuilder().getDataSourcesCount() > 0) {
			_dataSources = new AgentDataSource[messageOrBuilder().getDataSourcesCount()];
			int i = 0;
			for (Messages.AgentDataSource val : messageOrBuilder().getDataSourcesList()) {
				_dataSources[i++] = AgentDataSource.createFromProtoMessage(val);
			}
		}

		return _dataSources;
	}

	// Returns the shared AgentDataSource.EMPTY_ARRAY instead of null, so callers can loop without
	// a null check.
	public final AgentDataSource[] getDataSourcesEmptyIfNull() {
		final AgentDataSource[] val = getDataSources();
		return val != null ? val : AgentDataSource.EMPTY_ARRAY;
	}

	// Iterates over the current cache array; entries may be null.
	@JsonIgnore
	public final XIterator<AgentDataSource> getDataSourcesIterator() {
		return new XArrayIterator<AgentDataSource>(getDataSourcesEmptyIfNull());
	}

	// Returns the cached array itself; nothing is cleared.
	public final AgentDataSource[] takeDataSources() {
		return getDataSources();
	}

	// Because the cache is dropped too, a later sync() writes an empty list.
	public final void clearDataSources() {

		builder().clearDataSources();
		this._dataSources = null;
	}

	// Syncing first makes the bytes include cached children that have not yet been written back.
	public final byte[] serializeToByteArray() {
		this.sync();
		return this.message().toByteArray();
	}

	// Wraps the serialized array without copying it.
	public final ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray());
	}

	// Fills a new packet body from the serialized bytes; remaining() equals the full byte count
	// because the buffer was freshly wrapped. serializeToByteBuffer syncs again before
	// serializing.
	public final PktPacket serializeToPacket() {
		this.sync();

		final ByteBuffer serializedMessage = serializeToByteBuffer();
		final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);

		try {
			final PktPacket packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			return packet;
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			else {
				throw new RuntimeException(e);
			}
		}
	}

	// A parse error is rethrown as RuntimeException and leaves the node unchanged, because the
	// caches are cleared only after a successful parse.
	public final GetAgentDataSourcesResponse deserializeFromByteArray(byte[] bytes) {
		Messages.GetAgentDataSourcesResponse val;
		try {
			val = Messages.GetAgentDataSourcesResponse.parseFrom(bytes);
		}
		catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}

		clearCachedFieldValues();
		message(val);
		return this;
	}

	public final GetAgentDataSourcesResponse deserializeFromByteBuffer(ByteBuffer byteBuffer) {
		// mark(), with reset() in the finally block, returns the buffer to its starting position
		// whether or not parsing succeeds, so the caller can read the same bytes again.
		byteBuffer.mark();
		Messages.GetAgentDataSourcesResponse val;
		try {
			val = Messages.GetAgentDataSourcesResponse.parseFrom(UtlBuffer.inputStream(byteBuffer));
		}
		catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		catch (IOException e) {
			throw new RuntimeException(e);
		}
		finally {
			byteBuffer.reset();
		}

		clearCachedFieldValues();
		message(val);
		return this;
	}

	public final GetAgentDataSourcesResponse deserializeFromPacket(PktPacket packet) {
		Messages.GetAgentDataSourcesResponse val;
		try {
			// Parses the packet body; as with the other deserializers, the node changes only after
			// a successful parse.
			val = Messages.GetAgentDataSourcesResponse.parseFrom(packet.getBody().getBuffer().inputStream(0));
		}
		catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		catch (IOException e) {
			throw new RuntimeException(e);
		}

		clearCachedFieldValues();
		message(val);
		return this;
	}

	// The header is written back only when it is dirty after its own sync, while the data source
	// list is always rebuilt from the cache. With a null cache the list ends up empty. Null
	// entries are skipped, so an array {a, null, b} becomes two entries.
	public final void sync() {

		if (_header != null) {
			_header.sync();
			if (_header.isDirty()) {
				builder().setHeader(_header.message());
			}
		}
		builder().clearDataSources();
		if (_dataSources != null) {
			for (AgentDataSource val : _dataSources) {
				if (val != null) {
					val.sync();
					builder().addDataSources(val.message());
				}
			}
		}
		// message() builds from the builder here, so the base node receives the fresh content.
		setMessage(4, message());
	}

	// Deep copy through the getters, so cached edits not yet synced are copied as well. The header
	// and each data source are cloned, null entries stay null and a null list stays null.
	// Base-class copyable fields are copied last.
	public final GetAgentDataSourcesResponse copy() {
		GetAgentDataSourcesResponse copy = GetAgentDataSourcesResponse.create();

		// header
		MessageHeader copier_header = this.getHeader();
		if (copier_header != null) {
			copy.setHeader((MessageHeader) copier_header.clone());
		}
		else {
			copy.setHeader(null);
		}

		// dataSources
		final AgentDataSource[] copier_dataSources = this.getDataSources();
		if (copier_dataSources != null) {
			final AgentDataSource[] copy_dataSources = new AgentDataSource[copier_dataSources.length];
			for (int i = 0; i < copier_dataSources.length; i++) {
				copy_dataSources[i] = copier_dataSources[i] != null ? (AgentDataSource) copier_dataSources[i].clone() : null;
			}
			copy.setDataSources(copy_dataSources);
		}
		else {
			copy.setDataSources(null);
		}

		copyCopyableFieldsToCopy(copy);
		return copy;
	}

	public boolean needsSync() {
		return false;
	}

	// A null path throws IllegalArgumentException. Otherwise the result is true when an accessor
	// is registered or UtlReflection resolves the path on the given message.
	public final boolean fieldExists(Object message, String path) {
		if (path == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return reflectableFields.containsKey(path) || UtlReflection.hasPath(message, path);
	}

	// A path qualifies when it ends in a single scalar-like value: an enum, a primitive, Date,
	// Currency, String or an XString subtype. Arrays and unresolvable paths do not qualify.
	public final boolean isFieldReflectable(Object message, String path) {
		if (path == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		// Fast path for reflectable fields
		if (reflectableFields.containsKey(path)) {
			return true;
		}

		// Complex deref
		final Class<?> finalClass = UtlReflection.getUnwrappedReturnType(message.getClass(), path);
		if (finalClass == null || finalClass.isArray()) {
			return false;
		}
		else if (
			finalClass.isEnum() || 
			finalClass.isPrimitive()) {
			return true;
		}
		else if (finalClass == Date.class ||
				finalClass == Currency.class ||
				finalClass == String.class ||
				XString.class.isAssignableFrom(finalClass)) {
			return true;
		}

		return false;
	}

	public final String getFieldValueAsString(Object message, String path) {
		if (path == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Splits on literal dots, so "a.b" becomes ["a", "b"].
		return getFieldValueAsString(message, path.split("\\."));
	}

	// Multi-component paths are resolved by UtlReflection starting from this node, not from the
	// message argument, and a null value stays null rather than becoming "null". A single
	// component is read only through reflectableFields and gives null when no accessor is
	// registered.
	public final String getFieldValueAsString(Object message, String[] paths) {
		if (paths == null || paths.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		// Complex paths
		else if (paths.length != 1) {
			Object val = UtlReflection.getProperty(this, 0, paths);
			return val == null ? null : String.valueOf(val);
		}

		// Fast path for base class fields
		RogField<GetAgentDataSourcesResponse, ?> accessor = reflectableFields.get(paths[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			return val != null ? val.toString() : null;
		}

		return null;
	}

	public final XString getFieldValueAsRawString(Object message, String path) {
		if (path == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message, path.split("\\."));
	}

	// Follows the same lookup rules as getFieldValueAsString, wrapping the text in a new XString.
	public final XString getFieldValueAsRawString(Object message, String[] paths) {
		if (paths == null || paths.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		// Complex paths
		else if (paths.length != 1) {
			Object val = UtlReflection.getProperty(this, 0, paths);
			return val == null ? null : XString.create(val.toString());
		}

		// Fast path for base class fields
		RogField<GetAgentDataSourcesResponse, ?> accessor = reflectableFields.get(paths[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			return val != null ? XString.create(val.toString()) : null;
		}

		return null;
	}

	public final boolean appendFieldValueTo(Object message, String paths, XString target) {
		if (paths == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, paths.split("\\."), target);
	}

	// Returns true only when something was appended; a null value or a missing accessor appends
	// nothing and returns false.
	public final boolean appendFieldValueTo(Object message, String[] paths, XString target) {
		if (paths == null || paths.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}

		// Complex paths
		else if (paths.length != 1) {
			Object val = UtlReflection.getProperty(this, 0, paths);
			if (val == null) {
				return false;
			}
			target.append(val.toString());
			return true;
		}

		// Fast path for base class fields
		RogField<GetAgentDataSourcesResponse, ?> accessor = reflectableFields.get(paths[0]);
		if (accessor != null) {
			return accessor.appendValueTo(this, target);
		}

		return false;
	}

	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}

	public final PktPacket serialize() {
		return this.serializeToPacket();
	}

	public final GetAgentDataSourcesResponse deserialize(PktPacket packet) {
		return this.deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int fieldId, Object value) {
		return this;
	}

	// Builds a fresh mapper on each call that sees only annotated members, writes dates as
	// yyyyMMdd-HH:mm:ss.SSS in GMT and takes indentation from nv.indent.json. With addMetaData,
	// null names and no indent, the output is {"metadata":M, "data": {...}}, where M is
	// metadataToJsonString().
	public final String toJsonString(boolean addMetaData, String metadataObjectName, String genericObjectName) {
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

		final DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(df);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if (addMetaData) {
				StringBuffer buffer = new StringBuffer();

				buffer.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				buffer.append(metadataToJsonString()).append(",");
				buffer.append(indent ? "\n": " ");
				buffer.append("\"").append(genericObjectName == null ? "data" : genericObjectName).append("\":");
				buffer.append(indent ? "\n": " ");
				baos.write(buffer.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (addMetaData) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			else {
				throw new RuntimeException(e);
			}
		}
	}

	// Plain JSON without the metadata wrapper.
	public final String toJsonString() {
		return this.toJsonString(false, null, null);
	}

	// Visits header then dataSources through the getters, which decodes any child not yet cached.
	protected final void visitFields(RogGraphVisitor visitor) {

		visitField(visitor, "header", getHeader());
		visitField(visitor, "dataSources", getDataSources());
	}

	// Absent fields print as null, and data sources print through Arrays.toString.
	@Override
	public final String toString() {
		final DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(TimeZone.getTimeZone("GMT"));

		StringBuilder sb = new StringBuilder();

		sb.append(super.toString());
		sb.append(" {");

		sb.append("Header=").append(this.getHeader());
		sb.append(",");
		sb.append("DataSources=").append(Arrays.toString(this.getDataSources()));
		sb.append("}");

		return sb.toString();
	}
}
