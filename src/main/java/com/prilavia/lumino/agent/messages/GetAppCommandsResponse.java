/*
 * Holds a response that carries a message header and an array of command descriptions, and keeps
 * two views of it in step: cached wrapper objects, and a Protobuf form that is either a built,
 * immutable message or an open builder. Header edits reach the builder at once, but the commands
 * list reaches the Protobuf form only when sync() rebuilds it, so the Protobuf serializers call
 * sync() first. Deserializers parse first, then clear the caches and install the parsed message,
 * which rebuilds the wrappers from it. JSON goes through Jackson using only annotated members, and
 * the reflector methods let callers read fields by a dotted path.
 */
package com.prilavia.lumino.agent.messages;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(encoding = "Protobuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@AdmFactoryInfo(factoryClass = com.prilavia.lumino.agent.messages.MessageFactory.class, vfid = MessageFactory.VFID, ofid = MessageFactory.OFID, typeId = MessageFactory.ID_GetAppCommandsResponse)
@JsonPropertyOrder({"xRogType","header","commands"})
public final class GetAppCommandsResponse extends com.prilavia.rog.impl.RogNode implements com.prilavia.lumino.agent.messages.IGetAppCommandsResponse,com.prilavia.rog.IRogJsonizable,com.prilavia.sma.MessageReflector {
  // Shared zero-length array, so callers that need an empty result need not allocate one.
  public static final com.prilavia.lumino.agent.messages.GetAppCommandsResponse[] EMPTY_ARRAY = new com.prilavia.lumino.agent.messages.GetAppCommandsResponse[0];
  // Read once at class load from the runtime setting "nv.rog.useFieldReflectors", defaulting to
  // true; when true, each constructed node registers itself as its own message reflector.
  static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
  // Per-name field accessors used by the reflector methods below; this class puts no entries into
  // it, so single-name lookups that miss here yield null or false.
  private final static java.util.HashMap<String,com.prilavia.rog.impl.RogField<com.prilavia.lumino.agent.messages.GetAppCommandsResponse,?>> reflectableFields = new java.util.HashMap<String,com.prilavia.rog.impl.RogField<com.prilavia.lumino.agent.messages.GetAppCommandsResponse,?>>(0);
  // One 64-bit word of field-presence bits, exposed to Jackson as "_xFieldBitmask_" so it travels
  // in the JSON form.
  @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask = new long[1];
  // Built Protobuf form. It can sit beside _protoBuilder right after message() builds from the
  // builder; builder() drops it as soon as edits resume, because it would then be stale.
  private com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponse _protoMessage;
  // Open builder holding pending edits; while it is non-null, isDirty() reports true.
  private com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponse.Builder _protoBuilder;

  // Header wrapper, either created lazily from the Protobuf header or the object last passed to
  // setHeader().
  private com.prilavia.service.messages.MessageHeader _header;
  // Cached command wrappers; unlike the header, changes here are not copied into the builder until
  // sync() runs.
  private com.prilavia.lumino.agent.messages.AppCommandDescription[] _commands;
  // Starts with no Protobuf state at all, so the node reports dirty until message() builds one.
  GetAppCommandsResponse() {
    this(null, null);
  }
  // With a message, installs it and builds the header and command caches from it; with null, hands
  // null to the base node instead.
  GetAppCommandsResponse(com.eaio.uuid.UUID id, com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponse protoMessage) {
    super(MessageFactory.VFID, MessageFactory.OFID, MessageFactory.ID_GetAppCommandsResponse, id, false);
    if (protoMessage != null) message(protoMessage); else setMessage(4, null);
    if (USE_FIELD_REFLECTORS) setMessageReflector(this);
  }
  // This and the other static factory methods delegate to MessageFactory; createFrom(byte[]) is an
  // alias of createFromSerializedProtoMessage(byte[]).
  public static com.prilavia.lumino.agent.messages.GetAppCommandsResponse create()
  {
    return com.prilavia.lumino.agent.messages.MessageFactory.createGetAppCommandsResponse();
  }
  public static com.prilavia.lumino.agent.messages.GetAppCommandsResponse create(com.eaio.uuid.UUID id)
  {
    return com.prilavia.lumino.agent.messages.MessageFactory.createGetAppCommandsResponse(id);
  }
  public static com.prilavia.lumino.agent.messages.GetAppCommandsResponse createFromProtoMessage(com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponse protoMessage)
  {
    return com.prilavia.lumino.agent.messages.MessageFactory.createGetAppCommandsResponseFromProtoMessage(protoMessage);
  }
  public static com.prilavia.lumino.agent.messages.GetAppCommandsResponse createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage)
  {
    return com.prilavia.lumino.agent.messages.MessageFactory.createGetAppCommandsResponseFromSerializedProtoMessage(serializedProtoMessage);
  }
  public static com.prilavia.lumino.agent.messages.GetAppCommandsResponse createFromSerializedProtoMessage(byte[] serializedProtoMessage)
  {
    return com.prilavia.lumino.agent.messages.MessageFactory.createGetAppCommandsResponseFromSerializedProtoMessage(serializedProtoMessage);
  }
  public static com.prilavia.lumino.agent.messages.GetAppCommandsResponse createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage)
  {
    return com.prilavia.lumino.agent.messages.MessageFactory.createGetAppCommandsResponseFromSerializedProtoMessage(serializedProtoMessage);
  }
  public static com.prilavia.lumino.agent.messages.GetAppCommandsResponse createFrom(byte[] serializedProtoMessage)
  {
    return createFromSerializedProtoMessage(serializedProtoMessage);
  }
  public static com.prilavia.lumino.agent.messages.GetAppCommandsResponse createFromRawJson(java.lang.String json)
  {
    return com.prilavia.lumino.agent.messages.MessageFactory.createGetAppCommandsResponseFromRawJson(json);
  }
  public static com.prilavia.lumino.agent.messages.GetAppCommandsResponse createFromJson(java.lang.String json)
  {
    return com.prilavia.lumino.agent.messages.MessageFactory.createGetAppCommandsResponseFromJson(json);
  }
  // Exposes the node's type id to Jackson as "xRogType", written even when inclusion rules would
  // otherwise skip it.
  @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  private final short getXRogType()
  {
    return getType();
  }
  // The getters rebuild a cache only when it is null, so the deserializers call this before
  // message(val); without it getHeader() and getCommands() would keep returning the old objects.
  private final void clearCachedFieldValues()
  {
    _header = null;
    _commands = null;
  }
  // Nested objects are emptied before being detached: the header and each non-null command are
  // cleared in place first, because clearHeader() and clearCommands() drop this node's references
  // to them.
  public final void clearContent()
  {
    if (getHeader() != null)
    {
      getHeader().clearContent();
    }

    clearHeader();
    if (getCommands() != null) {
      for(com.prilavia.lumino.agent.messages.AppCommandDescription v : getCommands()) {
        if (v != null) v.clearContent();
      }
    }

    clearCommands();
  }
  // Pushes the sync to the header and to every non-null command; the commands iterator is never
  // null, because it wraps an empty array when there are no commands. serializeToJson() calls this
  // before writing.
  public final void syncFieldBitmask()
  {
    if (getHeader() != null)
    {
      getHeader().syncFieldBitmask();
    }

    com.prilavia.lang.XIterator<com.prilavia.lumino.agent.messages.AppCommandDescription> _commandsValues = getCommandsIterator();
    while(_commandsValues.hasNext()) {
      com.prilavia.lumino.agent.messages.AppCommandDescription v = _commandsValues.next();
      if (v != null) v.syncFieldBitmask();
    }

  }
  // Reverse step, applied after JSON is read, over the same header and commands as
  // syncFieldBitmask().
  public final void desyncFieldBitmask()
  {
    if (getHeader() != null)
    {
      getHeader().desyncFieldBitmask();
    }

    com.prilavia.lang.XIterator<com.prilavia.lumino.agent.messages.AppCommandDescription> _commandsValues = getCommandsIterator();
    while(_commandsValues.hasNext()) {
      com.prilavia.lumino.agent.messages.AppCommandDescription v = _commandsValues.next();
      if (v != null) v.desyncFieldBitmask();
    }

  }
  // Returns the builder to edit, creating one if needed. An existing builder wins, and any built
  // message beside it is dropped as stale. Otherwise a built message is merged into a fresh
  // builder and discarded; failing both, an empty builder is started. Each new builder gets the
  // node type stamped into xRogType.
  private final com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponse.Builder builder()
  {
    if (_protoBuilder != null) {
      if (_protoMessage != null) _protoMessage = null;
      return _protoBuilder;
    }
    else if (_protoMessage != null) {
      _protoBuilder = com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponse.newBuilder();
      _protoBuilder.mergeFrom(_protoMessage);
      _protoBuilder.setXRogType(getType());
      _protoMessage = null;
      return _protoBuilder;
    }

    _protoBuilder = com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponse.newBuilder();
    _protoBuilder.setXRogType(getType());
    return _protoBuilder;
  }
  // Builds from an open builder if there is one, but the builder stays open, so isDirty() still
  // reports true. With neither form present, it builds an empty message carrying only the type and
  // drops the builder, leaving the node clean.
  public final com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponse message()
  {
    if (_protoMessage != null) {
      return _protoMessage;
    }
    else if (_protoBuilder != null) {
      _protoMessage = _protoBuilder.build();
      return _protoMessage;
    }

    _protoBuilder = com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponse.newBuilder();
    _protoBuilder.setXRogType(getType());
    _protoMessage = _protoBuilder.build();
    _protoBuilder = null;
    return _protoMessage;
  }
  // Read-only view that prefers the builder, since the builder holds the latest edits. On a node
  // with neither form it starts a builder, so a first read marks a fresh node dirty.
  private final com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponseOrBuilder messageOrBuilder()
  {
    if (_protoBuilder != null) return _protoBuilder;
    else if (_protoMessage != null) return _protoMessage;

    _protoBuilder = com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponse.newBuilder();
    _protoBuilder.setXRogType(getType());
    return _protoBuilder;
  }
  // Installs a parsed or given message as the current state and discards any pending edits in the
  // builder.
  private final void message(com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponse val)
  {
    _protoMessage = val;
    _protoBuilder = null;

    // build and cache the nested field objects
    getHeader();
    getCommands();
    // Keeps the base node's message in step with the one just installed.
    setMessage(4, val);
  }
  // Dirty while edits sit in an open builder, or while no message exists at all; an installed or
  // freshly built message with no builder counts as clean.
  public final boolean isDirty() {
    return _protoBuilder != null || _protoMessage == null;
  }
  // Runs sync() so the commands reach the builder, then returns the message that sync() handed to
  // the base node.
  @Override
  public final com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponse serializeToProtobuf()
  {
    sync();
    return (com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponse)getMessage();
  }
  // Writes this node into memory with the factory's shared Jackson mapper and decodes the bytes as
  // UTF-8. Runtime exceptions pass through and checked ones are wrapped. Unlike serializeToJson(),
  // it does not sync field bitmasks first.
  public final java.lang.String serializeToRawJson()
  {
    java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
    try {
      com.prilavia.lumino.agent.messages.MessageFactory.mapper.writeValue(baos, this);
      return new java.lang.String(baos.toByteArray(), "utf-8");
    }
    catch (Exception e) {
      if (e instanceof RuntimeException) throw (RuntimeException)e;
      throw new RuntimeException(e);
    }

  }
  public final java.lang.String serializeToJson()
  {
    syncFieldBitmask();
    return serializeToRawJson();
  }
  // Casts to the concrete Protobuf type, so a message of another type fails with
  // ClassCastException before any state changes.
  @Override
  public final com.prilavia.lumino.agent.messages.GetAppCommandsResponse deserializeFromProtobuf(com.google.protobuf.Message message)
  {
    clearCachedFieldValues();
    message((com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponse)message);
    return this;
  }
  // Clears the current content, then lets Jackson update this same object through the annotated
  // setters, so fields absent from the JSON end up empty rather than keeping their old values.
  // Every exception, runtime ones included, is wrapped in a new RuntimeException.
  public final com.prilavia.lumino.agent.messages.GetAppCommandsResponse deserializeFromRawJson(java.lang.String json)
  {
    try {
      clearContent();
      com.prilavia.lumino.agent.messages.MessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
      return this;
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }

  }
  @Override
  public final com.prilavia.lumino.agent.messages.GetAppCommandsResponse deserializeFromJson(java.lang.String json)
  {
    deserializeFromRawJson(json);
    desyncFieldBitmask();
    return this;
  }
  // Marks the base node read-only first, then passes the mark to the header and to each non-null
  // command.
  @Override public final void setAsReadOnly()
  {
    super.setAsReadOnly();
    if (getHeader() != null)
    {
      getHeader().setAsReadOnly();
    }

    com.prilavia.lang.XIterator<com.prilavia.lumino.agent.messages.AppCommandDescription> _commandsValues = getCommandsIterator();
    while(_commandsValues.hasNext()) {
      com.prilavia.lumino.agent.messages.AppCommandDescription v = _commandsValues.next();
      if (v != null) v.setAsReadOnly();
    }

  }

  public static final int getHeaderFieldId() {
    return 32736;
  }
  // Stores the object and writes its current message into the builder straight away. Later edits
  // made to that header object reach the builder only when sync() finds the header dirty. Null
  // clears the header in both the cache and the builder.
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("header")
  public final void setHeader(com.prilavia.service.messages.MessageHeader val)
  {
    // The setters on this node refuse changes once it is read-only.
    if (readOnly) throw new IllegalStateException("node is read only");
    _header = val;
    if (val != null) builder().setHeader(val.message());
    else builder().clearHeader();
  }
  // Same as setHeader(); the node keeps the given object itself.
  @Override
  public final void lendHeader(com.prilavia.service.messages.MessageHeader val)
  {
    setHeader(val);
  }
  // Wraps the Protobuf header on first read and caches it, so repeated calls return the same
  // object. Returns null when no header is set, and Jackson then omits "header".
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("header")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final com.prilavia.service.messages.MessageHeader getHeader()
  {
    if (_header == null && messageOrBuilder().hasHeader()) {
      _header = com.prilavia.service.messages.MessageHeader.createFromProtoMessage(messageOrBuilder().getHeader());
    }
        
    return _header;
  }
  // Returns the same cached object as getHeader(); the node keeps its reference.
  @Override
  public final com.prilavia.service.messages.MessageHeader takeHeader()
  {
    return getHeader();
  }
  // Removes the header from both the builder and the cache.
  @Override
  public final void clearHeader()
  {
    builder().clearHeader();
    _header = null;
  }
  // Answers from the Protobuf state, which setHeader() updates at once, rather than from the
  // cache.
  @Override
  public final boolean hasHeader()
  {
    return messageOrBuilder().hasHeader();
  }
  public static final int getCommandsFieldId() {
    return 100;
  }
  // Replaces the cached array and empties the builder's list; the new commands are written into
  // the builder only by sync(). Null and a zero-length array are both accepted and kept as given.
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("commands")
  public final void setCommands(com.prilavia.lumino.agent.messages.AppCommandDescription[] val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    builder().clearCommands();
    _commands = val;
  }
  // Rewinds the iterator first, so items already consumed are still included. Null sets null,
  // while an iterator with no items sets a zero-length array, which keeps "none" apart from
  // "absent".
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setCommandsFrom(com.prilavia.lang.XIterator<com.prilavia.lumino.agent.messages.AppCommandDescription> val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      setCommands(null);
      return;
    }

    val.toFirst();
    if (!val.hasNext()) {
      setCommands(new com.prilavia.lumino.agent.messages.AppCommandDescription[0]);
      return;
    }

    com.prilavia.lumino.agent.messages.AppCommandDescription[] vArray;
    // An array iterator supplies its array directly when it spans the whole array. For a window,
    // it copies from offset for length items; for example, length 3 at offset 1 of a 5-slot array
    // copies slots 1, 2 and 3 into a new 3-slot array.
    if (val instanceof com.prilavia.lang.XArrayIterator) {
      com.prilavia.lang.XArrayIterator<com.prilavia.lumino.agent.messages.AppCommandDescription> arrayIterator = 
        (com.prilavia.lang.XArrayIterator<com.prilavia.lumino.agent.messages.AppCommandDescription>)val;
      vArray = arrayIterator.array();
      if (vArray.length != arrayIterator.length()) {
        vArray = new com.prilavia.lumino.agent.messages.AppCommandDescription[arrayIterator.length()];
        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
      }
    }
    else {
      // Other iterators are walked twice, once to count and once to fill, and are then rewound so
      // the caller gets them back at the start.
      int len = 0;
      while(val.hasNext()) {
        val.next();
        len++;
      }

      vArray = new com.prilavia.lumino.agent.messages.AppCommandDescription[len];
      val.toFirst();
      for(int i = 0; i < len; i++) {
        vArray[i] = val.next();
      }

      val.toFirst();
    }

    setCommands(vArray);
  }
  // Null is ignored. Each call copies the cached array into a new one a slot longer; for example,
  // two commands become a 3-slot array with the new one at index 2. Adding n items one at a time
  // therefore costs about n²/2 element copies.
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void addCommands(com.prilavia.lumino.agent.messages.AppCommandDescription val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) return;

    com.prilavia.lumino.agent.messages.AppCommandDescription[] vArray;
    if (_commands == null) {
      vArray = new com.prilavia.lumino.agent.messages.AppCommandDescription[1];
      vArray[0] = val;
    }
    else {
      vArray = new com.prilavia.lumino.agent.messages.AppCommandDescription[_commands.length+1];
      System.arraycopy(_commands, 0, vArray, 0, _commands.length);
      vArray[vArray.length-1] = val;
    }

    setCommands(vArray);
  }
  // Delegates to setCommandsFrom().
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void lendCommandsFrom(com.prilavia.lang.XIterator<com.prilavia.lumino.agent.messages.AppCommandDescription> val)
  {
    setCommandsFrom(val);
  }
  // Appends a single command through addCommands().
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("commands")
  public final void lendCommands(com.prilavia.lumino.agent.messages.AppCommandDescription val)
  {
    addCommands(val);
  }
  // Same as setCommands().
  @Override
  public final void lendCommands(com.prilavia.lumino.agent.messages.AppCommandDescription[] val)
  {
    setCommands(val);
  }
  // Built lazily from the Protobuf list on first read when that list has entries, then cached.
  // Returns null when the list is empty and nothing was set; Jackson omits "commands" when it is
  // null or empty.
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("commands")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
  public final com.prilavia.lumino.agent.messages.AppCommandDescription[] getCommands()
  {
    if (_commands == null && messageOrBuilder().getCommandsCount() > 0) {
      _commands = new com.prilavia.lumino.agent.messages.AppCommandDescription[messageOrBuilder().getCommandsCount()];
      int i = 0;
      for(com.prilavia.lumino.agent.messages.Messages.AppCommandDescription val : messageOrBuilder().getCommandsList()) {
        _commands[i++] = com.prilavia.lumino.agent.messages.AppCommandDescription.createFromProtoMessage(val);
      }

    }
        
    return _commands;
  }
  // Never returns null; the shared empty array stands in for a missing one.
  @Override
  public final com.prilavia.lumino.agent.messages.AppCommandDescription[] getCommandsEmptyIfNull()
  {
    final com.prilavia.lumino.agent.messages.AppCommandDescription[] val = getCommands();
    return val != null ? val : com.prilavia.lumino.agent.messages.AppCommandDescription.EMPTY_ARRAY;
  }
  // A fresh iterator over getCommandsEmptyIfNull(), so loops over it need no null check.
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XIterator<com.prilavia.lumino.agent.messages.AppCommandDescription> getCommandsIterator()
  {
    return new com.prilavia.lang.XArrayIterator<com.prilavia.lumino.agent.messages.AppCommandDescription>(getCommandsEmptyIfNull());
  }
  // Returns the same array as getCommands(); nothing is detached.
  @Override
  public final com.prilavia.lumino.agent.messages.AppCommandDescription[] takeCommands()
  {
    return getCommands();
  }
  // Clears both the builder's list and the cache.
  @Override
  public final void clearCommands()
  {
    builder().clearCommands();
    _commands = null;
  }
  // Syncs so the commands are in the builder, then builds the message and encodes it.
  public final byte[] serializeToByteArray()
  {
    sync();
    return message().toByteArray();
  }
  // Wraps the encoded bytes; the buffer starts at position 0 with every byte remaining.
  public final java.nio.ByteBuffer serializeToByteBuffer()
  {
    return java.nio.ByteBuffer.wrap(serializeToByteArray());
  }
  // Encodes this node, then loads those bytes into the body of a new packet from the packet
  // factory, passing the buffer's remaining count as the body length. Runtime exceptions pass
  // through and checked ones are wrapped.
  public final com.prilavia.pkt.PktPacket serializeToPacket()
  {
    sync();
    java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
    com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = 
      com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
    try {
      com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(0x0101);
      packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
      return packet;
    }
    catch (Exception e) {
      if (e instanceof RuntimeException) throw (RuntimeException)e;
      throw new RuntimeException(e);
    }

  }
  // Parses first, so a malformed array raises a RuntimeException around
  // InvalidProtocolBufferException and leaves the node unchanged. The caches are cleared and the
  // message installed only after parsing succeeds.
  @Override
  public final com.prilavia.lumino.agent.messages.GetAppCommandsResponse deserializeFromByteArray(byte[] array)
  {
    com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponse val;
    try {
      val = com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponse.parseFrom(array);
    }
    catch (com.google.protobuf.InvalidProtocolBufferException e) {
      throw new RuntimeException(e);
    }

    clearCachedFieldValues();
    message(val);
    return this;
  }
  // Marks the buffer before reading and resets it in the finally block, so its position is the
  // same afterwards whether parsing succeeded or threw.
  @Override
  public final com.prilavia.lumino.agent.messages.GetAppCommandsResponse deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
  {
    buffer.mark();
    com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponse val;
    try {
      val = com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponse.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
    }
    catch (com.google.protobuf.InvalidProtocolBufferException e) {
      throw new RuntimeException(e);
    }
    catch (java.io.IOException e) {
      throw new RuntimeException(e);
    }
    finally {
      buffer.reset();
    }

    clearCachedFieldValues();
    message(val);
    return this;
  }
  // Reads the packet body from position 0 of its buffer; as with the other readers, a parse
  // failure leaves this node untouched.
  @Override
  public final com.prilavia.lumino.agent.messages.GetAppCommandsResponse deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
  {
    com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponse val;
    try {
      val = com.prilavia.lumino.agent.messages.Messages.GetAppCommandsResponse.parseFrom(packet.getBody().getBuffer().inputStream(0));
    }
    catch (com.google.protobuf.InvalidProtocolBufferException e) {
      throw new RuntimeException(e);
    }
    catch (java.io.IOException e) {
      throw new RuntimeException(e);
    }

    clearCachedFieldValues();
    message(val);
    return this;
  }
  // Copies the wrapper state into the builder. The header is resynced and written back only when
  // it reports dirty; if no header wrapper is cached, whatever header the builder already holds
  // stays.
  public final void sync()
  {
    if (_header != null) {
      _header.sync();
      if (_header.isDirty()) builder().setHeader(_header.message());
    }

    // The commands list is rebuilt from scratch each time. Null entries are skipped, so [a, null,
    // b] becomes a two-entry Protobuf list with a and b in order.
    builder().clearCommands();
    if (_commands != null) {
      for(com.prilavia.lumino.agent.messages.AppCommandDescription v : _commands) {
        if (v == null) continue;
        v.sync();
        builder().addCommands(v.message());
      }

    }

    // Builds the message and hands it to the base node, which serializeToProtobuf() reads back
    // through getMessage().
    setMessage(4, message());
  }
  // Deep copy: each command is cloned, null elements stay null in their slots, and null fields are
  // set to null on the copy explicitly. The fields held by the base node are copied last, by
  // copyCopyableFieldsToCopy().
  @Override
  public final com.prilavia.lumino.agent.messages.GetAppCommandsResponse copy()
  {
    final com.prilavia.lumino.agent.messages.GetAppCommandsResponse copy = create();
    final com.prilavia.service.messages.MessageHeader header = getHeader();
    if (header != null) {
      // The header is cloned, so the copy shares no header with this node.
      copy.setHeader((com.prilavia.service.messages.MessageHeader)header.clone());
    }
    else {
      copy.setHeader(null);
    }

    final com.prilavia.lumino.agent.messages.AppCommandDescription[] commands = getCommands();
    if (commands != null) {
      com.prilavia.lumino.agent.messages.AppCommandDescription[] copy_commands = new com.prilavia.lumino.agent.messages.AppCommandDescription[commands.length];
      for(int i = 0; i < commands.length; i++) {
        copy_commands[i] = commands[i] != null ? (com.prilavia.lumino.agent.messages.AppCommandDescription)commands[i].clone() : null;
      }

      copy.setCommands(copy_commands);
    }
    else {
      copy.setCommands(null);
    }

    copyCopyableFieldsToCopy(copy);
    return copy;
  }
    public boolean needsSync() {
      return false;
    }

    // True when the name has a registered accessor, or when UtlReflection resolves it as a path on
    // the given object.
    public final boolean fieldExists(Object message, java.lang.String name)
    {
      if (name == null) throw new IllegalArgumentException("name cannot be null");
      return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    // Apart from registered names, a field counts as reflectable when its unwrapped return type is
    // not an array and is an enum, a primitive, Date, Currency, String or an XString subtype. An
    // int field is reflectable; a String[] field is not.
    public final boolean isFieldReflectable(Object message, java.lang.String name) 
    {
      if (name == null) throw new IllegalArgumentException("name cannot be null");
      if (reflectableFields.containsKey(name)) return true;
      Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
      if (c != null && !c.isArray()) {
        if (c.isEnum() || c.isPrimitive()) {
          return true;
        }
        else if (c == java.util.Date.class || c == java.util.Currency.class || c == java.lang.String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)) {
          return true;
        }
      }

      return false;
    }

    // Splits a dotted name into path components; for example, "a.b" gives ["a", "b"].
    public final java.lang.String getFieldValueAsString(Object message, java.lang.String name)
    {
      if (name == null) throw new IllegalArgumentException("name cannot be null");
      return getFieldValueAsString(message, name.split("\\."));
    }

    // Paths of two or more components are resolved by UtlReflection starting from this node, not
    // from the message argument, and the value's string form is returned. A single component goes
    // through the accessor map, and an unknown name or a null value gives null.
    public final java.lang.String getFieldValueAsString(Object message, java.lang.String[] pathComponents)
    {
      if (pathComponents == null || pathComponents.length == 0) {
        throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
      }
      if (pathComponents.length != 1) {
        Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
        return (object == null) ? null : String.valueOf(object);  
      }

      com.prilavia.rog.impl.RogField<com.prilavia.lumino.agent.messages.GetAppCommandsResponse,?> accessor = reflectableFields.get(pathComponents[0]);
      if (accessor != null) {
        Object val = accessor.getValue(this);
        if (val != null) return val.toString();
      }

      return null;
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, java.lang.String name)
    {
      if (name == null) throw new IllegalArgumentException("name cannot be null");
      return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same lookup as getFieldValueAsString(), with the result wrapped in a new XString.
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, java.lang.String[] pathComponents)
    {
      if (pathComponents == null || pathComponents.length == 0) {
        throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
      }
      if (pathComponents.length != 1) {
        Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
        return (object == null) ? null :  com.prilavia.lang.XString.create(object.toString());  
      }

      com.prilavia.rog.impl.RogField<com.prilavia.lumino.agent.messages.GetAppCommandsResponse,?> accessor = reflectableFields.get(pathComponents[0]);
      if (accessor != null) {
        Object val = accessor.getValue(this);
        if (val != null) return  com.prilavia.lang.XString.create(val.toString());
      }

      return null;
    }

    public final boolean appendFieldValueTo(Object message, java.lang.String name, com.prilavia.lang.XString target)
    {
      if (name == null) throw new IllegalArgumentException("name cannot be null");
      return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Appends the value's string form to target and reports whether anything was found. A null
    // multi-part value or an unknown single name appends nothing and returns false.
    public final boolean appendFieldValueTo(Object node, java.lang.String[] pathComponents, com.prilavia.lang.XString target)
    {
      if (pathComponents == null || pathComponents.length == 0) {
        throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
      }
      if (pathComponents.length != 1) {
        Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
        if (object == null) return false;
        target.append(object.toString());  
        return true;
      }

      com.prilavia.rog.impl.RogField<com.prilavia.lumino.agent.messages.GetAppCommandsResponse,?> accessor = reflectableFields.get(pathComponents[0]);
      if (accessor != null) {
        return accessor.appendValueTo(this, target);
      }

      return false;
    }

  // Reports to the store that this content is encoded as Protobuf.
  public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
  {
    return  com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
  }
  // Packet form used by the store interface; same as serializeToPacket().
  public final com.prilavia.pkt.PktPacket serialize() {
    return serializeToPacket();
  }
  @Override
  public final com.prilavia.lumino.agent.messages.GetAppCommandsResponse deserialize(com.prilavia.pkt.PktPacket packet) {
    return deserializeFromPacket(packet);
  }
  @Override
  public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val)
  {
    return this;
  }

  // Uses its own mapper with auto-detection off, so it sees only annotated members: xRogType,
  // header, commands and the bitmask. Dates use yyyyMMdd-HH:mm:ss.SSS in GMT, and indentation
  // follows the "nv.indent.json" setting, which defaults to off.
  public final java.lang.String toJsonString(boolean includeMetadata, java.lang.String metadataObjectName, java.lang.String payloadObjectName) {
    final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
    boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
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

    final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);
    final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
    try {
      // With metadata, the payload is wrapped in an outer object. Without indentation and with
      // default names, the result is {"metadata":M, "data": P}, where M is metadataToJsonString()
      // and P is this node's JSON.
      if (includeMetadata) {
        final StringBuffer sb = new StringBuffer();
        sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
        sb.append(metadataToJsonString()).append(",");
        sb.append(indent ? "\n" : " ");
        sb.append("\"").append((payloadObjectName == null) ? "data" : payloadObjectName).append("\":");
        sb.append(indent ? "\n" : " ");
        baos.write(sb.toString().getBytes("utf-8"));
      }

      mapper.writeValue(baos, this);
      // Closes the outer object opened above.
      if (includeMetadata) {
        baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
      }

      return new java.lang.String(baos.toByteArray(), "utf-8");
    }
    catch (java.lang.Exception e) {
      if (e instanceof RuntimeException) throw (RuntimeException)e;
      throw new RuntimeException(e);
    }

  }

  public final java.lang.String toJsonString() {
    return toJsonString(false, null, null);
  }
  // Visits the header, then the commands array, each read through its lazy getter.
  protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
  {
    visitField(visitor, "header", getHeader());
    visitField(visitor, "commands", getCommands());
  }
  // Prints the base description followed by the header and the commands array; a null array shows
  // as "null".
  @Override
  public final java.lang.String toString()
  {
    final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
    StringBuilder builder = new StringBuilder();
    builder.append(super.toString()).append(" {");
    builder.append("Header").append("=").append(getHeader()).append(",");
    builder.append("Commands").append("=").append(java.util.Arrays.toString(getCommands()));
    builder.append("}");
    return builder.toString();
  }
}
