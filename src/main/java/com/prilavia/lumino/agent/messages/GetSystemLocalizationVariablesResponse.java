/*
 * Holds a response message with a header, a system name and an array of localization variables,
 * kept as a protobuf message, a protobuf builder or both. The system name lives only in that
 * protobuf state. The header and the variable array are cached as wrapper objects and copied into
 * the builder by sync(), which each protobuf, byte and packet serializer runs before reading the
 * message. The byte, buffer and packet deserializers parse a protobuf message, drop the caches and
 * install it through message(val), which reloads them. JSON goes through Jackson using only the
 * annotated accessors, and the field bitmask records whether the system name is set so that a JSON
 * round trip can clear it when unset.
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

@AdmGenerated(date = "1/3/17 2:31 PM", admVersion = "nvx-core-all v3.5 (build 41)", compatLevel = "3.4.0", encoding = "Protobuf", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@AdmFactoryInfo(vfid = MessageFactory.VFID, ofid = MessageFactory.OFID, typeId = MessageFactory.ID_GetSystemLocalizationVariablesResponse, factoryClass = MessageFactory.class)
@JsonPropertyOrder({"xRogType", "header", "systemName", "systemLocalizationVariables"})
public final class GetSystemLocalizationVariablesResponse extends RogNode implements IGetSystemLocalizationVariablesResponse, IRogJsonizable, MessageReflector {

    // A null marker for "no built message": whenever this is stored in _protoMessage while a
    // builder exists, isDirty() reports true and the next message() call rebuilds.
    private static final Messages.GetSystemLocalizationVariablesResponse NULL_PROTO_VALUE = null;
    // Read once when the class loads, from the runtime setting nv.rog.useFieldReflectors,
    // defaulting to true; when true each constructor registers the instance as its own
    // MessageReflector.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // A single shared zero-length array, so callers needing an empty result do not allocate one
    // each time.
    public static final GetSystemLocalizationVariablesResponse[] EMPTY_ARRAY = new GetSystemLocalizationVariablesResponse[0];

    // Accessor for systemName at index 0. A null value clears the field rather than storing null,
    // and appendValueTo returns false when the field is unset, so a caller can tell that nothing
    // was appended to the target.
    private static final RogField<GetSystemLocalizationVariablesResponse, String> _accSystemName = new RogField<GetSystemLocalizationVariablesResponse, String>(0, "systemName", GetSystemLocalizationVariablesResponse.class, "systemName", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(GetSystemLocalizationVariablesResponse node, String value) { if (value == null) { node.clearSystemName(); } else { node.setSystemName(value); } }
        @Override public final String getValue(GetSystemLocalizationVariablesResponse node) { return node.getSystemName(); }
        @Override public final boolean appendValueTo(GetSystemLocalizationVariablesResponse node, XString target) { if (!node.hasSystemName()) return false; String value = node.getSystemName(); if (value != null) {  target.append(value); return true; } else return false; }
        @Override public final boolean isFieldSet(GetSystemLocalizationVariablesResponse node) { return node.hasSystemName(); }
    };
    // Maps a single field name to its accessor for the reflection methods below; only systemName
    // is reachable, so a lookup of "header" here yields null.
    private static final HashMap<String, RogField<GetSystemLocalizationVariablesResponse, ?>> reflectableFields = new HashMap<String, RogField<GetSystemLocalizationVariablesResponse, ?>>(1);

    // One long of presence bits, written to and read from JSON under _xFieldBitmask_; in this
    // class only the bit with value 2 (system name) is set or tested.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    static {
        // Both spellings point at the same accessor, so "SystemName" and "systemName" resolve
        // alike.
        reflectableFields.put("SystemName", _accSystemName);
        reflectableFields.put("systemName", _accSystemName);
    }

    // At any time the message, the builder, or both may be set; a builder with a null message
    // means unbuilt edits are pending.
    private Messages.GetSystemLocalizationVariablesResponse _protoMessage = NULL_PROTO_VALUE;
    private Messages.GetSystemLocalizationVariablesResponse.Builder _protoBuilder;

    // Header and list caches; between a setter call and sync() they, not the protobuf state, hold
    // the current values.
    private MessageHeader _header;
    private LocalizationVariable[] _systemLocalizationVariables;

    // Package-private, so outside code obtains instances through the create methods and
    // MessageFactory.
    GetSystemLocalizationVariablesResponse() {
        this(null, null);
    }

    // The short values match vfid, ofid and typeId in AdmFactoryInfo. With no protobuf message, a
    // null message is registered with encoding 4.
    GetSystemLocalizationVariablesResponse(UUID id, Messages.GetSystemLocalizationVariablesResponse protoMessage) {
        super(MessageFactory.VFID, MessageFactory.OFID, MessageFactory.ID_GetSystemLocalizationVariablesResponse, id, false);

        // A non-null message is installed through message(val), which also fills the header and
        // list caches from it.
        if (protoMessage != null) message(protoMessage);
        else this.setMessage(4, null);
        // Uses the flag read at class load, so changing the setting later has no effect on new
        // instances.
        if (USE_FIELD_REFLECTORS) this.setMessageReflector(this);
    }

    // Each create method delegates to MessageFactory, which calls the constructors here.
    public static GetSystemLocalizationVariablesResponse create() {
        return MessageFactory.createGetSystemLocalizationVariablesResponse();
    }

    public static GetSystemLocalizationVariablesResponse create(UUID id) {
        return MessageFactory.createGetSystemLocalizationVariablesResponse(id);
    }

    public static GetSystemLocalizationVariablesResponse createFromProtoMessage(Messages.GetSystemLocalizationVariablesResponse protoMessage) {
        return MessageFactory.createGetSystemLocalizationVariablesResponseFromProtoMessage(protoMessage);
    }

    public static GetSystemLocalizationVariablesResponse createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return MessageFactory.createGetSystemLocalizationVariablesResponseFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static GetSystemLocalizationVariablesResponse createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return MessageFactory.createGetSystemLocalizationVariablesResponseFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static GetSystemLocalizationVariablesResponse createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return MessageFactory.createGetSystemLocalizationVariablesResponseFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Alias of createFromSerializedProtoMessage(byte[]).
    public static GetSystemLocalizationVariablesResponse createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static GetSystemLocalizationVariablesResponse createFromRawJson(String json) {
        return MessageFactory.createGetSystemLocalizationVariablesResponseFromRawJson(json);
    }

    // Delegates to the factory, as createFromRawJson does; the two differ only in the factory
    // method called.
    public static GetSystemLocalizationVariablesResponse createFromJson(String json) {
        return MessageFactory.createGetSystemLocalizationVariablesResponseFromJson(json);
    }

    // Writes the node type as xRogType in every JSON document, even though Jackson getter
    // detection is off, because the property is annotated and listed first in the property order.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return this.getType();
    }

    // Drops the header and list wrappers so the next getter call rebuilds them from whatever
    // protobuf state is then installed.
    private final void clearCachedFieldValues() {
        _header = null;
        _systemLocalizationVariables = null;
    }

    /**
     * Clears all fields of this instance.
     */
    public final void clearContent() {
        // The header is emptied in place before the field is cleared, so any other holder of that
        // MessageHeader object sees it emptied too.
        if (this.getHeader() != null) this.getHeader().clearContent();
        this.clearHeader();
        this.clearSystemName();
        // Each non-null element is emptied in place before the array is dropped, with the same
        // effect on other holders of those objects.
        if (this.getSystemLocalizationVariables() != null)
            for (LocalizationVariable v : this.getSystemLocalizationVariables()) if (v != null) v.clearContent();
        this.clearSystemLocalizationVariables();
    }

    /**
     * Ensures that the field bitmask for this object is in sync with the objects fields.
     */
    public final void syncFieldBitmask() {
        if (this.getHeader() != null) this.getHeader().syncFieldBitmask();
        // Only the system name has a bit; with systemName set, a mask of 0 becomes 2, and with it
        // unset, a mask of 2 becomes 0.
        if (this.hasSystemName() == true) _fieldBitmask[0] |= 2l; else _fieldBitmask[0] &= ~2l;
        // The header and list have no bits of their own; their children keep their own masks, so
        // the sync is pushed down to each.
        for (XIterator<LocalizationVariable> _systemLocalizationVariablesValues = this.getSystemLocalizationVariablesIterator();_systemLocalizationVariablesValues.hasNext();) {
            LocalizationVariable v = _systemLocalizationVariablesValues.next();
            if (v != null) v.syncFieldBitmask();
        }
    }

    /**
     * Clears all fields (deeply) not represented in the current field bitmask.
     */
    public final void desyncFieldBitmask() {
        if (this.getHeader() != null) this.getHeader().desyncFieldBitmask();
        // Clears the system name whenever bit 2 is absent, even if the JSON carried a value; for
        // example a mask of 0 with systemName "x" leaves it unset.
        if ((_fieldBitmask[0] & 2l) == 0) this.clearSystemName();
        // Each child applies its own mask after the JSON read.
        for (XIterator<LocalizationVariable> _systemLocalizationVariablesValues = this.getSystemLocalizationVariablesIterator();_systemLocalizationVariablesValues.hasNext();) {
            LocalizationVariable v = _systemLocalizationVariablesValues.next();
            if (v != null) v.desyncFieldBitmask();
        }
    }


    // Every mutator goes through here, so any set or clear call, even one that changes nothing,
    // nulls the built message and makes isDirty() true.
    private final Messages.GetSystemLocalizationVariablesResponse.Builder builder() {
        // builder already exists, dirty it (assuming caller will want to)
        if (_protoBuilder != null) {
            _protoMessage = NULL_PROTO_VALUE; // null message reference, builder dirty
            return _protoBuilder;
        }
        // builder does not exist, but proto message does
        if (_protoMessage != null) {
            // create a builder based on protomessage, null proto message, and return builder
            _protoBuilder = Messages.GetSystemLocalizationVariablesResponse.newBuilder();
            // The builder starts from the current message's fields, so a single edit keeps the
            // other fields.
            _protoBuilder.mergeFrom(_protoMessage);
            // Every new builder is stamped with the node type, so each message built from it
            // carries xRogType.
            _protoBuilder.setXRogType(this.getType());
            _protoMessage = NULL_PROTO_VALUE; // null message reference, builder dirty
            return _protoBuilder;
        }
        // neither exist, create a new builder and return it. Message will be built on demand for subsequent message() accesses
        _protoBuilder = Messages.GetSystemLocalizationVariablesResponse.newBuilder();
        _protoBuilder.setXRogType(this.getType());
        return _protoBuilder;
    }

    /**
     * Gets the value protobuf message representing this instance.
     */
    public final Messages.GetSystemLocalizationVariablesResponse message() {
        // message exists
        if (_protoMessage != null) return _protoMessage;
        // builder exists, build a new proto message
        if (_protoBuilder != null) {
            // The built message is cached, but the builder is kept, so isDirty() stays true until
            // a message is installed without a builder.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // neither exist, create a new builder, and build a new proto message
        _protoBuilder = Messages.GetSystemLocalizationVariablesResponse.newBuilder();
        _protoBuilder.setXRogType(this.getType());
        _protoMessage = _protoBuilder.build();
        // caller has no reference to builder, release it
        _protoBuilder = null;

        return _protoMessage;
    }

    // Reads without dirtying; the builder is preferred because it holds any edits not yet built.
    private final Messages.GetSystemLocalizationVariablesResponseOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) return _protoBuilder;
        if (_protoMessage != null) return _protoMessage;
        // neither exist, create a new builder (but not a message)
        _protoBuilder = Messages.GetSystemLocalizationVariablesResponse.newBuilder();
        _protoBuilder.setXRogType(this.getType());
        return _protoBuilder;
    }

    // Installs a parsed message as the whole state and discards any pending builder. The two
    // getter calls fill the header and list caches from it; they rely on the caches having been
    // cleared first. The message is then registered with encoding 4.
    private final void message(Messages.GetSystemLocalizationVariablesResponse val) {
        // Order matters: the message is installed and the builder dropped before the getters run,
        // so they read from this message.
        _protoMessage = val;
        _protoBuilder = null;
        // Without filling the caches here, a later sync() would empty the builder's list and
        // re-add nothing from a null cache.
        this.getHeader();
        this.getSystemLocalizationVariables();
        this.setMessage(4, _protoMessage);
    }

    // A freshly constructed empty instance is dirty, because its constructor stores no message.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    public final Messages.GetSystemLocalizationVariablesResponse serializeToProtobuf() {
        // sync() registers the built message with the base class, so getMessage() returns the
        // current content.
        this.sync();
        return (Messages.GetSystemLocalizationVariablesResponse) this.getMessage();
    }

    // Uses the factory's shared mapper and does not update the bitmask, so _xFieldBitmask_ is
    // written as it stands.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            MessageFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged; checked ones are wrapped in a
            // RuntimeException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    public final String serializeToJson() {
        // The bitmask is brought in line with the fields first, so the written mask matches the
        // written systemName.
        this.syncFieldBitmask();
        return this.serializeToRawJson();
    }

    @Override
    public final GetSystemLocalizationVariablesResponse deserializeFromProtobuf(Message message) {
        // The caches must be empty before message(val), because its getter calls only rebuild a
        // cache that is null.
        this.clearCachedFieldValues();
        // A message of any other protobuf type fails this cast with a ClassCastException.
        this.message((Messages.GetSystemLocalizationVariablesResponse)message);

        return this;
    }

    public final GetSystemLocalizationVariablesResponse deserializeFromRawJson(String json) {
        try {
            // The content is cleared first, so fields missing from the JSON do not keep old
            // values; Jackson then updates this same instance through withValueToUpdate.
            this.clearContent();
            MessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            // Every failure, checked or not, is wrapped in a new RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final GetSystemLocalizationVariablesResponse deserializeFromJson(String json) {
        this.deserializeFromRawJson(json);
        // After the raw read the mask may have arrived from JSON; desync clears the system name
        // when its bit is absent.
        this.desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        // Read-only status is pushed to the header and every non-null element; the setters and add
        // methods here then throw IllegalStateException.
        super.setAsReadOnly();
        if (this.getHeader() != null) this.getHeader().setAsReadOnly();
        for (XIterator<LocalizationVariable> _systemLocalizationVariablesValues = this.getSystemLocalizationVariablesIterator();_systemLocalizationVariablesValues.hasNext();) {
            LocalizationVariable v = _systemLocalizationVariablesValues.next();
            if (v != null) v.setAsReadOnly();
        }
    }

    /** @return the id of the field named Header */
    public static final int getHeaderFieldId() {
        // Constant field identifiers, one per field, counting down from this value.
        return 32736;
    }

    /** sets the value of the field named Header */
    @Override
    @JsonProperty("header")
    public final void setHeader(MessageHeader val) {
        // Setters reject changes once setAsReadOnly() has run.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _header = val;
        // The cache keeps the live object while the builder gets its message snapshot; later edits
        // to val reach the builder only when sync() finds val dirty.
        if (val != null) builder().setHeader(val.message()); else builder().clearHeader();
    }

    @Override
    public final void lendHeader(MessageHeader val) {
        this.setHeader(val);
    }

    /** @return the value of the field named Header */
    @Override
    @JsonProperty("header")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final MessageHeader getHeader() {
        // The header is wrapped once and cached, so repeated calls return the same object and
        // edits through it are picked up by sync().
        if (_header == null && messageOrBuilder().hasHeader()) _header = MessageHeader.createFromProtoMessage(messageOrBuilder().getHeader());
        return _header;
    }

    /** @return the value of the field named Header */
    @Override
    public final MessageHeader takeHeader() {
        // Returns the same cached object as getHeader(); no ownership is transferred.
        return this.getHeader();
    }

    @Override
    public final void clearHeader() {
        // Clears the builder field and the cache together, so hasHeader() and getHeader() agree
        // afterwards.
        builder().clearHeader();
        _header = null;
    }

    @Override
    public final boolean hasHeader() {
        // Reads the protobuf state, not the cache; setHeader with a non-null value writes both, so
        // they agree.
        return messageOrBuilder().hasHeader();
    }


    /** @return the id of the field named SystemName */
    public static final int getSystemNameFieldId() {
        return 32735;
    }

    /** sets the value of the field named SystemName */
    @Override
    @JsonProperty("systemName")
    public final void setSystemName(String val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // A null value clears the field, so getSystemName() later returns null rather than an
        // empty string.
        if (val != null) builder().setSystemName(val);
        else builder().clearSystemName();
    }

    /** @return the value of the field named SystemName */
    @Override
    @JsonProperty("systemName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSystemName() {
        // Returns null when unset instead of the protobuf default value.
        return messageOrBuilder().hasSystemName() ? messageOrBuilder().getSystemName() : null;
    }

    /** sets the field SystemName from an immutable XString (clears it if the XString is uninitialized). */
    @Override
    @JsonIgnore
    public final void lendSystemName(XString val) {
        // An uninitialized XString clears the field; an initialized one must be immutable or an
        // IllegalArgumentException is thrown, and its value is then copied in as a String.
        if (!val.isInitialized()) this.setSystemName(null);
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            this.setSystemName(val.getValue());
        }
    }



    /** sets the field SystemName from a long value. */
    @Override
    @JsonIgnore
    public final void setSystemNameFrom(long val) {
        // The number is stored as decimal text, so 42 becomes "42" and -7 becomes "-7".
        this.setSystemName(String.valueOf(val));
    }


    /** @return the value of the field SystemName as an XString created by the given factory. */
    @Override
    @JsonIgnore
    public final <T extends XString> T getSystemNameTo(XString.Factory<T> factory) {
        String val = this.getSystemName();
        // Returns null when unset; otherwise the factory builds a new XString from the value.
        if (val != null) return factory.create(val, false);
        return null;
    }


    /** sets the field SystemName from an XString. */
    @Override
    @JsonIgnore
    public final void setSystemNameFrom(XString val) {
        // A null XString clears the field.
        this.setSystemName(val != null ? val.getValue() : null);
    }


    /** copies the value of the field SystemName into the given XString. */
    @Override
    @JsonIgnore
    public final void getSystemNameTo(XString val) {
        // When the field is unset, the target is given a null value.
        val.setValue(this.getSystemName());
    }


    /** @return the value of the field SystemName. */
    @Override
    @JsonIgnore
    public final XString getSystemNameUnsafe() {
        // Builds a new XString on each call from the current value.
        return XString.create(this.getSystemName());
    }


    /** clears the field named SystemName. */
    @Override
    public final void clearSystemName() {
        // Dirties the builder even when the field was already unset.
        builder().clearSystemName();
    }

    /** checks if the field named SystemName is set. */
    @Override
    public final boolean hasSystemName() {
        return messageOrBuilder().hasSystemName();
    }

    /** @return the id of the field named SystemLocalizationVariables */
    public static final int getSystemLocalizationVariablesFieldId() {
        // Field identifier for the localization variable array.
        return 32734;
    }


    /** sets the value of the field named SystemLocalizationVariables */
    @Override
    @JsonProperty("systemLocalizationVariables")
    public final void setSystemLocalizationVariables(LocalizationVariable[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // The builder's list is emptied and the array is held only in the cache; the protobuf list
        // is refilled from it by sync(), so message() before a sync does not show these elements.
        builder().clearSystemLocalizationVariables();
        _systemLocalizationVariables = val;
    }

    /** sets the value of the field named SystemLocalizationVariables */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public final void setSystemLocalizationVariablesFrom(XIterator<LocalizationVariable> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) this.setSystemLocalizationVariables(null);
        else {
            // The iterator is rewound first, so a partly consumed iterator still yields every
            // element.
            val.toFirst();
            // An empty iterator stores a zero-length array, which differs from null:
            // getSystemLocalizationVariables() then returns that empty array.
            if (!val.hasNext()) this.setSystemLocalizationVariables(new LocalizationVariable[0]);
            else {
                LocalizationVariable[] vArray;
                if (val instanceof XArrayIterator) {
                    XArrayIterator<LocalizationVariable> arrayIterator = (XArrayIterator<LocalizationVariable>)val;
                    // The backing array is used as is when its length equals the iterator length,
                    // so the caller's array becomes the field value; otherwise the slice is
                    // copied, for example an array of 5 with offset 1 and length 3 gives a new
                    // array of indices 1 to 3.
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new LocalizationVariable[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    // count the elements, then copy them into a new array
                    int len = 0;
                    // The first pass counts the elements, the second copies them, and the last
                    // rewind leaves the iterator at its start for the caller.
                    for (;val.hasNext(); val.next(), len++);
                    vArray = new LocalizationVariable[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) vArray[i] = val.next();
                    val.toFirst();
                }
                setSystemLocalizationVariables(vArray);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addSystemLocalizationVariables(LocalizationVariable val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null element is ignored and the field is left unchanged.
        if (val == null) return;
        LocalizationVariable[] vArray;
        // Reads the cached array directly; each add allocates a new array one longer, so adding n
        // elements one by one copies about n squared over 2 references.
        if (_systemLocalizationVariables == null) {
            vArray = new LocalizationVariable[1];
            vArray[0] = val;
        } else {
            // grow the array by one and append the value
            vArray = new LocalizationVariable[_systemLocalizationVariables.length + 1];
            System.arraycopy(_systemLocalizationVariables, 0, vArray, 0, _systemLocalizationVariables.length);
            vArray[vArray.length - 1] = val;
        }
        // Goes through the setter, so the builder list is emptied again and sync() rebuilds it.
        setSystemLocalizationVariables(vArray);
    }

    /** sets the field SystemLocalizationVariables from an iterator. */
    @Override
    @JsonIgnore
    public final void lendSystemLocalizationVariablesFrom(XIterator<LocalizationVariable> val) {
        setSystemLocalizationVariablesFrom(val);
    }

    /** adds a value to the field SystemLocalizationVariables. */
    @Override
    @JsonProperty("systemLocalizationVariables")
    public final void lendSystemLocalizationVariables(LocalizationVariable val) {
        // Delegates to the add method, so a null element is ignored.
        addSystemLocalizationVariables(val);
    }



    /** sets the value of the field SystemLocalizationVariables. */
    @Override
    public final void lendSystemLocalizationVariables(LocalizationVariable[] val) {
        setSystemLocalizationVariables(val);
    }

    /** @return the value of the field named SystemLocalizationVariables */
    @Override
    @JsonProperty("systemLocalizationVariables")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final LocalizationVariable[] getSystemLocalizationVariables() {
        // The array is built from the protobuf list only when no cache exists and the list is
        // non-empty; for example, two protobuf entries yield a new array of two wrappers that
        // later calls return unchanged.
        if (_systemLocalizationVariables == null && messageOrBuilder().getSystemLocalizationVariablesCount() > 0) {
            _systemLocalizationVariables = new LocalizationVariable[messageOrBuilder().getSystemLocalizationVariablesCount()];
            int i = 0;
            for (Messages.LocalizationVariable val : messageOrBuilder().getSystemLocalizationVariablesList()) {
                _systemLocalizationVariables[i++] = LocalizationVariable.createFromProtoMessage(val);
            }
        }
        // May return null when nothing is cached and the protobuf list is empty.
        return _systemLocalizationVariables;
    }

    /** @return the value of the field named SystemLocalizationVariables (never returns null) */
    @Override
    public final LocalizationVariable[] getSystemLocalizationVariablesEmptyIfNull() {
        LocalizationVariable[] val = getSystemLocalizationVariables();
        // Replaces null with the shared empty array, so callers can loop without a null check.
        return val != null ? val : LocalizationVariable.EMPTY_ARRAY;
    }

    /** @return the value of the field named SystemLocalizationVariables using an iterator. */
    @Override
    @JsonIgnore
    public final XIterator<LocalizationVariable> getSystemLocalizationVariablesIterator() {
        // A new iterator over the current array on each call; a later setter call does not change
        // what it walks.
        return new XArrayIterator<LocalizationVariable>(this.getSystemLocalizationVariablesEmptyIfNull());
    }


    /** @return the value of the field SystemLocalizationVariables. */
    @Override
    public final LocalizationVariable[] takeSystemLocalizationVariables() {
        // Returns the same array as the getter; no ownership is transferred.
        return this.getSystemLocalizationVariables();
    }

    /** clears the field named SystemLocalizationVariables. */
    @Override
    public final void clearSystemLocalizationVariables() {
        // Clears both the builder list and the cache, so the getter then returns null.
        builder().clearSystemLocalizationVariables();
        _systemLocalizationVariables = null;
    }

    /**
     * serializes the message and returns a byte array containing
     * the resulting bytes. You should not modify the contents
     * of this array.
     */
    public final byte[] serializeToByteArray() {
        // sync() must run first, or edits held only in the caches would be missing from the bytes.
        this.sync();
        return message().toByteArray();
    }

    /**
     * serializes the message and returns a byte buffer
     * wrapping an array containing the resulting bytes.
     * You should not modify the contents of this array.
     */
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(this.serializeToByteArray());
    }

    /**
     * serializes the message into the body of a new packet.
     *
     * @return The resulting packet
     */
    public final PktPacket serializeToPacket() {
        this.sync();

        ByteBuffer serializedMessage = serializeToByteBuffer();

        // The serialized bytes become the source buffer for filling the packet body; remaining()
        // gives their length.
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            // Create the packet
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            // Deserialize into it
            packet.getBody().deserialize(
                deserializeContext,
                serializedMessage.remaining(),
                null // no external params
            );
            return packet;
        } catch (Exception e) {
            // Unchecked exceptions pass through; checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final GetSystemLocalizationVariablesResponse deserializeFromByteArray(byte[] array) {
        Messages.GetSystemLocalizationVariablesResponse val;
        try {
            // On a parse failure the RuntimeException is thrown before any state changes, so this
            // instance keeps its old content.
            val = Messages.GetSystemLocalizationVariablesResponse.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        this.clearCachedFieldValues();
        this.message(val);

        return this;
    }

    @Override
    public final GetSystemLocalizationVariablesResponse deserializeFromByteBuffer(ByteBuffer buffer) {
        // Mark and reset restore the buffer's position whether the parse succeeds or fails, so the
        // caller's buffer is not consumed.
        buffer.mark();
        Messages.GetSystemLocalizationVariablesResponse val;
        try {
            val = Messages.GetSystemLocalizationVariablesResponse.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        this.clearCachedFieldValues();
        this.message(val);

        return this;
    }

    /**
     * Replaces the content of this message with the message
     * parsed from the body of the given packet.
     */
    @Override
    public final GetSystemLocalizationVariablesResponse deserializeFromPacket(PktPacket packet) {
        Messages.GetSystemLocalizationVariablesResponse val;
        try {
            // The body is read from offset 0 of the packet's buffer.
            val = Messages.GetSystemLocalizationVariablesResponse.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // The caches are dropped only after a successful parse, then reloaded from the new
        // message.
        this.clearCachedFieldValues();

        this.message(val);

        return this;
    }

    public final void sync() {
        // The header is synced first and copied into the builder only if it is then dirty, which
        // avoids dirtying this node when the header is unchanged.
        if (_header != null) {
            _header.sync();
            if (_header.isDirty()) {
                builder().setHeader(_header.message());
            }
        }
        // The protobuf list is rebuilt from the cache on every sync; null elements are skipped, so
        // a cached array of a, null and b gives two protobuf entries, and an array reloaded from
        // that message has length 2.
        builder().clearSystemLocalizationVariables();
        if (_systemLocalizationVariables != null) {
            for (LocalizationVariable v : _systemLocalizationVariables) {
                if (v != null) {
                    v.sync();
                    builder().addSystemLocalizationVariables(v.message());
                }
            }
        }
        // Builds the message and registers it with encoding 4. getMessage() and serializeToProtobuf()
        // depend on this step.
        this.setMessage(4, this.message());
    }

    @Override
    public final GetSystemLocalizationVariablesResponse copy() {
        // The copy starts as a new empty instance from the factory.
        GetSystemLocalizationVariablesResponse copy = GetSystemLocalizationVariablesResponse.create();
        MessageHeader copier_header = this.getHeader();
        // The header is cloned so the copy does not share a mutable header; a null header clears
        // it in the copy.
        if (copier_header != null) copy.setHeader((MessageHeader)copier_header.clone()); else copy.setHeader(null);
        // Strings are immutable, so the value is shared; null clears the field in the copy.
        copy.setSystemName(this.getSystemName());
        LocalizationVariable[] copier_systemLocalizationVariables = this.getSystemLocalizationVariables();
        if (copier_systemLocalizationVariables != null) {
            // deep copy
            LocalizationVariable[] copy_systemLocalizationVariables = new LocalizationVariable[copier_systemLocalizationVariables.length];
            // Each element is cloned, and null entries stay null in the copy's array.
            for (int i = 0; i < copier_systemLocalizationVariables.length; i++) copy_systemLocalizationVariables[i] = copier_systemLocalizationVariables[i] != null ? (LocalizationVariable)copier_systemLocalizationVariables[i].clone() : null;
            copy.setSystemLocalizationVariables(copy_systemLocalizationVariables);
        } else copy.setSystemLocalizationVariables(null);
        // The base class then copies its own copyable fields onto the copy.
        this.copyCopyableFieldsToCopy(copy);
        return copy;
    }

    /**
     * @return true if any copyable field or child node is
     * copyable and sync() is needed before a copy.
     */
    public boolean needsSync() {
        // Always false in this class.
        return false;
    }


    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // True if the name is in the accessor map or UtlReflection finds the path on the given
        // message object.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Names in the map count as reflectable; others qualify only when their non-array return
        // type is an enum, a primitive, Date, Currency, String or an XString subtype.
        if (reflectableFields.containsKey(name)) return true;
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c != null && !c.isArray()) {
            if (c.isEnum()) return true;
            if (c.isPrimitive()) return true;
            if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
        }
        return false;
    }

    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Splits on literal dots, so "header.x" becomes the two components "header" and "x".
        return this.getFieldValueAsString(message, name.split("\\."));
    }

    @SuppressWarnings({"rawtypes"})
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Paths with more than one component are resolved by UtlReflection against this node, not
        // the message argument.
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        // A single name is looked up only in the accessor map: "systemName" returns its value and
        // "header" returns null.
        RogField<GetSystemLocalizationVariablesResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        }
        return null;
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return this.getFieldValueAsRawString(message, name.split("\\."));
    }

    @SuppressWarnings({"rawtypes"})
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        // Same lookup rules as getFieldValueAsString, but the result is wrapped in a new XString.
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        RogField<GetSystemLocalizationVariablesResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return val != null ? XString.create(val.toString()) : null;
        }
        return null;
    }

    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Splits on dots as the string variants do.
        return this.appendFieldValueTo(message, name.split("\\."), target);
    }

    @SuppressWarnings("rawtypes")
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // Returns false and leaves the target unchanged when the path resolves to null.
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }
        RogField<GetSystemLocalizationVariablesResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
        // False when the name is unknown or the system name is unset.
        return accessor != null ? accessor.appendValueTo(this, target) : false;
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        // Always reports protobuf encoding.
        return IStoreObject.EncodingType.Protobuf;
    }

    public final PktPacket serialize() {
        // Same result as serializeToPacket().
        return serializeToPacket();
    }

    @Override
    public final GetSystemLocalizationVariablesResponse deserialize(PktPacket packet) {
        // Replaces this instance's content from the packet.
        return this.deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        // Ignores the id and value and returns this node unchanged.
        return this;
    }


    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is configured on each call, using only annotated members; indentation
        // follows the nv.indent.json setting, default false.
        ObjectMapper mapper = new ObjectMapper();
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
        // Dates are written with this pattern in GMT.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is an object like {"metadata":M, "data": P}, where M is
            // metadataToJsonString(), P is this node, and null names fall back to "metadata" and
            // "data".
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object; with indentation the brace goes on its own line.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }


    public final String toJsonString() {
        // Writes this node alone, with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    protected final void visitFields(RogGraphVisitor visitor) {
        // Visits the three fields in the same order as the JSON property order.
        this.visitField(visitor, "header", getHeader());
        this.visitField(visitor, "systemName", getSystemName());
        this.visitField(visitor, "systemLocalizationVariables", getSystemLocalizationVariables());
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        // A null header or name is printed as "null"; the array is printed through
        // Arrays.toString, so a null array also shows "null".
        builder.append("Header").append('=').append(this.getHeader()).append(',');
        builder.append("SystemName").append('=').append(this.getSystemName()).append(',');
        builder.append("SystemLocalizationVariables").append('=').append(Arrays.toString(this.getSystemLocalizationVariables()));
        builder.append('}');

        return builder.toString();
    }
}
