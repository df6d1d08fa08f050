/*
 * Wraps a protobuf command-description message (name, aliases, description, arguments, options, an
 * additional-arguments flag and a return type) behind bean-style accessors that Jackson can also
 * map to JSON. State lives in either an immutable protobuf message or a builder: reads go through
 * whichever is current, and any write first switches to the builder. Aliases are cached as a plain
 * array, while arguments and options are held as wrapper objects whose arrays act as the pending
 * state. sync() must copy those arrays back into the builder before encoding, and
 * serializeToByteArray calls it. Factories and deserialize methods parse bytes from arrays,
 * ByteBuffers, packets or native memory, and a field bitmask records which scalar fields are set.
 */
package com.prilavia.lumino.agent.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * The command description.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactory.class, vfid = MessageFactory.VFID, ofid = MessageFactory.OFID, typeId = MessageFactory.ID_AppCommandDescription)
@JsonPropertyOrder({
    "additionalArguments",
    "returnType",
    "name",
    "aliases",
    "description",
    "arguments",
    "options"
})
public final class AppCommandDescription implements IAppCommandDescription {
    // Shared zero-length array; having no elements, it can be handed to every caller without
    // copying.
    public static final AppCommandDescription[] EMPTY_ARRAY = new AppCommandDescription[0];

    // Constructors
    public AppCommandDescription() {}

    public static AppCommandDescription create() {
        return new AppCommandDescription();
    }

    // Package-private wrap of an already parsed message. A null message leaves the object empty,
    // and the builder is then created lazily on the first read or write.
    AppCommandDescription(Messages.AppCommandDescription protoMessage) {
        if (protoMessage != null) {
            message(protoMessage);
        }
    }

    public static AppCommandDescription createFromProtoMessage(Messages.AppCommandDescription protoMessage) {
        return new AppCommandDescription(protoMessage);
    }

    // Parses from the buffer's current position. The size limit equals the remaining byte count,
    // so the stream reads no further than the buffer's unread data. Checked exceptions are
    // rethrown wrapped in RuntimeException; runtime exceptions pass through unchanged.
    public static AppCommandDescription createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        try {
            final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new AppCommandDescription(Messages.AppCommandDescription.parseFrom(cis));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    // Uses the same exception handling as the ByteBuffer variant, so a malformed array surfaces as
    // a RuntimeException wrapping InvalidProtocolBufferException.
    public static AppCommandDescription createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        try {
            return new AppCommandDescription(Messages.AppCommandDescription.parseFrom(serializedProtoMessage));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    // Reads the packet body from offset 0, and the body buffer's length becomes the stream's size
    // limit.
    public static AppCommandDescription createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return new AppCommandDescription(Messages.AppCommandDescription.parseFrom(cis));
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    // Alias for the byte-array parser.
    public static AppCommandDescription createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Drops the cached alias array and the argument and option wrapper arrays, so the next getter
    // rebuilds them from the protobuf state. The deserialize methods call this before installing a
    // new message.
    private final void clearCachedFieldValues() {
        _aliases = null;
        _arguments = null;
        _options = null;
    }

    // Each child is emptied before its list is cleared, so wrappers still held elsewhere are reset
    // as well, not just detached from this object.
    public final void clearContent() {
        clearAdditionalArguments();
        clearReturnType();
        clearName();
        clearAliases();
        clearDescription();
        if (getArguments() != null) {
            for (AppArgumentDescription v : getArguments()) {
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        clearArguments();
        if (getOptions() != null) {
            for (AppOptionDescription v : getOptions()) {
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        clearOptions();
    }

    // Field serialization control
    public final void syncFieldBitmask() {
        if (hasAdditionalArguments()) {
            _fieldBitmask[0] |= 1L;
        }
        else {
            _fieldBitmask[0] &= ~1L;
        }
        if (hasName()) {
            _fieldBitmask[0] |= 4L;
        }
        else {
            _fieldBitmask[0] &= ~4L;
        }
        if (hasDescription()) {
            _fieldBitmask[0] |= 16L;
        }
        else {
            _fieldBitmask[0] &= ~16L;
        }
        XIterator<AppArgumentDescription> _argumentsValues = getArgumentsIterator();
        while (_argumentsValues.hasNext()) {
            AppArgumentDescription v = _argumentsValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
        XIterator<AppOptionDescription> _optionsValues = getOptionsIterator();
        while (_optionsValues.hasNext()) {
            AppOptionDescription v = _optionsValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
    }

    // Inverse of syncFieldBitmask: each of the three scalar fields whose bit is zero is cleared,
    // then the children are handled the same way. For example, a mask of 5 (bits 1 and 4) keeps
    // additionalArguments and name and clears description.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0L) {
            clearAdditionalArguments();
        }
        if ((_fieldBitmask[0] & 4L) == 0L) {
            clearName();
        }
        if ((_fieldBitmask[0] & 16L) == 0L) {
            clearDescription();
        }
        XIterator<AppArgumentDescription> _argumentsValues = getArgumentsIterator();
        while (_argumentsValues.hasNext()) {
            AppArgumentDescription v = _argumentsValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
        XIterator<AppOptionDescription> _optionsValues = getOptionsIterator();
        while (_optionsValues.hasNext()) {
            AppOptionDescription v = _optionsValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
    }

    // Written to JSON under this name so the presence bits travel with the object; one long holds
    // every bit used here.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // builder() drops the message whenever it hands out the builder, while message() can leave
    // both set after building, so readers must go through messageOrBuilder rather than these
    // fields directly.
    private Messages.AppCommandDescription _protoMessage;
    private Messages.AppCommandDescription.Builder _protoBuilder;

    // Returns the builder for a write. A cached message next to an existing builder is discarded
    // because the write is about to make it stale. A message with no builder is copied into a
    // fresh builder through mergeFrom, so no field is lost.
    private final Messages.AppCommandDescription.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            _protoBuilder = Messages.AppCommandDescription.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = Messages.AppCommandDescription.newBuilder();
        return _protoBuilder;
    }

    // Builds a message from the builder when one exists and caches it, leaving the builder in
    // place. With neither present, it builds an empty message and drops the temporary builder, so
    // isDirty then reports false.
    public final Messages.AppCommandDescription message() {
        if (_protoMessage != null) {
            return _protoMessage;
        }
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = Messages.AppCommandDescription.newBuilder();
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Read path: the builder is preferred because it holds the latest edits, and an empty builder
    // is created when nothing exists yet, so reads never see null.
    private final Messages.AppCommandDescriptionOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = Messages.AppCommandDescription.newBuilder();
        return _protoBuilder;
    }

    // Installs a parsed message as the only state and discards any pending builder edits.
    private final void message(final Messages.AppCommandDescription val) {
        _protoMessage = val;
        _protoBuilder = null;
        // If we have any sub-message fields, initialize their wrapper instances
        getArguments();
        getOptions();
    }

    // True while edits may be pending in the builder, or while no message has been built yet.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    // Only setAsReadOnly assigns this, and only to true; setters check it and throw
    // IllegalStateException.
    private boolean readOnly;

    // Marks this node and, recursively, every non-null argument and option wrapper. Iterating
    // creates the wrappers first, so the flag lands on the same instances that later getters
    // return.
    public final void setAsReadOnly() {
        readOnly = true;
        // Recurse into children
        XIterator<AppArgumentDescription> _argumentsValues = getArgumentsIterator();
        while (_argumentsValues.hasNext()) {
            AppArgumentDescription v = _argumentsValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
        XIterator<AppOptionDescription> _optionsValues = getOptionsIterator();
        while (_optionsValues.hasNext()) {
            AppOptionDescription v = _optionsValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // additionalArguments
    public static final int getAdditionalArgumentsFieldId() {
        // Protobuf field numbers: name 1, aliases 2, description 3, arguments 4, options 5,
        // additionalArguments 6, returnType 7.
        return 6;
    }

    @Override
    @JsonProperty("additionalArguments")
    public final void setAdditionalArguments(final boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setAdditionalArguments(val);
    }

    @Override
    @JsonProperty("additionalArguments")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getAdditionalArguments() {
        // Reports false when the flag is unset; hasAdditionalArguments tells an unset flag from an
        // explicit false. JSON always includes it.
        return messageOrBuilder().hasAdditionalArguments() ? messageOrBuilder().getAdditionalArguments() : false;
    }

    @Override
    public final void clearAdditionalArguments() {
        builder().clearAdditionalArguments();
    }

    @Override
    public final boolean hasAdditionalArguments() {
        return messageOrBuilder().hasAdditionalArguments();
    }

    /**
     * The return type.
     */
    // returnType
    public static final int getReturnTypeFieldId() {
        return 7;
    }

    @Override
    @JsonProperty("returnType")
    public final void setReturnType(final AppReturnType val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // Converts through the enum's numeric value, so the two enum types must share numbers.
            // Null clears the field instead of storing a default.
            builder().setReturnType(Messages.AppReturnType.valueOf(val.val));
        }
        else {
            builder().clearReturnType();
        }
    }

    /**
     * The return type.
     */
    @Override
    @JsonProperty("returnType")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final AppReturnType getReturnType() {
        // An unset field yields null rather than the protobuf default, so JSON omits it.
        final Messages.AppReturnType val = 
            messageOrBuilder().hasReturnType() ? messageOrBuilder().getReturnType() : null;
        return (val == null ? null : AppReturnType.fromValue(val.getNumber()));
    }

    @Override
    public final void clearReturnType() {
        builder().clearReturnType();
    }

    @Override
    public final boolean hasReturnType() {
        return messageOrBuilder().hasReturnType();
    }

    /**
     * The command name
     */
    // name
    public static final int getNameFieldId() {
        return 1;
    }

    @Override
    @JsonProperty("name")
    public final void setName(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field, so hasName becomes false instead of the name holding an empty
        // string.
        if (val != null) {
            builder().setName(val);
        }
        else {
            builder().clearName();
        }
    }

    /**
     * The command name
     */
    @Override
    @JsonProperty("name")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getName() {
        return messageOrBuilder().hasName() ? messageOrBuilder().getName() : null;
    }

    @Override
    @JsonIgnore
    public final void lendName(final XString val) {
        // An uninitialized XString clears the name, and an initialized but mutable one is rejected
        // with IllegalArgumentException. Otherwise its current string value is stored.
        if (!val.isInitialized()) {
            setName(null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        setName(val.getValue());
    }

    @Override
    @JsonIgnore
    public final void setNameFrom(long val) {
        // Stores the decimal text; for example, 42 becomes "42" and -7 becomes "-7".
        setName(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getNameTo(final XString.Factory<T> factory) {
        // Returns null without calling the factory when the name is unset.
        String val = getName();
        if (val != null) {
            return factory.create(val, false);
        }
        else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setNameFrom(final XString val) {
        setName(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getNameTo(final XString val) {
        // Writes null into the target when the name is unset.
        val.setValue(getName());
    }

    @Override
    @JsonIgnore
    public final XString getNameUnsafe() {
        // Wraps the current value, which may be null, in a new XString.
        return XString.create(getName());
    }

    @Override
    public final void clearName() {
        builder().clearName();
    }

    @Override
    public final boolean hasName() {
        return messageOrBuilder().hasName();
    }

    /**
     * A list of aliases for the command. These are alternative names for the command.
     */
    // aliases
    public static final int getAliasesFieldId() {
        return 2;
    }

    @Override
    @JsonProperty("aliases")
    public final void setAliases(final String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Every element is checked before anything changes, so a null element throws
        // NullPointerException and leaves the previous aliases intact.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        // The caller's array becomes the cache, so getAliases returns that same instance, while
        // the builder gets its own string copies. A null array clears the list and leaves
        // getAliases returning null; an empty array is cached as empty.
        _aliases = val;
        builder().clearAliases();
        if (val != null) {
            for (String v : val) {
                builder().addAliases(new String(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setAliasesFrom(final XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setAliases(null);
            return;
        }
        // The first pass only rejects null elements and then rewinds, so a failure leaves the
        // aliases unchanged.
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        // An empty iterator stores the shared empty array rather than null.
        val.toFirst();
        if (!val.hasNext()) {
            setAliases(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        // For an array iterator whose window covers its whole backing array, that array is used
        // directly; otherwise the window is copied. For example, a backing length of 5 with offset
        // 1 and length 3 copies elements 1 through 3 into a new array of 3.
        if (val instanceof XStringArrayIterator) {
            XStringArrayIterator a = (XStringArrayIterator) val;
            String[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setAliases(vArray);
            val.toFirst();
        }
        else {
            // Other iterators feed the builder one element at a time and invalidate the cache.
            // Every path ends by rewinding the iterator for the caller.
            _aliases = null;
            builder().clearAliases();
            while (val.hasNext()) {
                String v = val.next();
                builder().addAliases(new String(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addAliases(final String v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        // Invalidating the cache makes the next getAliases rebuild from the builder, which now
        // holds the new value.
        _aliases = null;
        builder().addAliases(new String(v));
    }

    private String[] _aliases;

    /**
     * A list of aliases for the command. These are alternative names for the command.
     */
    @Override
    @JsonProperty("aliases")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getAliases() {
        // Builds the cache lazily from the protobuf list. With zero aliases and no cache it
        // returns null rather than an empty array, so JSON omits the field under NON_EMPTY.
        if (_aliases == null && messageOrBuilder().getAliasesCount() > 0) {
            _aliases = new String[messageOrBuilder().getAliasesCount()];
            int i = 0;
            for (String val : messageOrBuilder().getAliasesList()) {
                _aliases[i++] = val;
            }
        }
        return _aliases;
    }

    @Override
    public final String[] getAliasesEmptyIfNull() {
        final String[] val = getAliases();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XStringIterator getAliasesIterator() {
        // Never null: when there are no aliases it iterates an empty array.
        return new XStringArrayIterator(getAliasesEmptyIfNull());
    }

    @Override
    public final void clearAliases() {
        builder().clearAliases();
        _aliases = null;
    }

    /**
     * The command description (human readable). This is an optional field.
     */
    // description
    public static final int getDescriptionFieldId() {
        return 3;
    }

    @Override
    @JsonProperty("description")
    public final void setDescription(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setDescription(val);
        }
        else {
            builder().clearDescription();
        }
    }

    /**
     * The command description (human readable). This is an optional field.
     */
    @Override
    @JsonProperty("description")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getDescription() {
        return messageOrBuilder().hasDescription() ? messageOrBuilder().getDescription() : null;
    }

    @Override
    @JsonIgnore
    public final void lendDescription(final XString val) {
        // Follows the same rules as lendName: an uninitialized value clears the field, a mutable
        // one throws, and otherwise the value is stored.
        if (!val.isInitialized()) {
            setDescription(null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        setDescription(val.getValue());
    }

    @Override
    @JsonIgnore
    public final void setDescriptionFrom(long val) {
        setDescription(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getDescriptionTo(final XString.Factory<T> factory) {
        String val = getDescription();
        if (val != null) {
            return factory.create(val, false);
        }
        else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setDescriptionFrom(final XString val) {
        setDescription(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getDescriptionTo(final XString val) {
        val.setValue(getDescription());
    }

    @Override
    @JsonIgnore
    public final XString getDescriptionUnsafe() {
        return XString.create(getDescription());
    }

    @Override
    public final void clearDescription() {
        builder().clearDescription();
    }

    @Override
    public final boolean hasDescription() {
        return messageOrBuilder().hasDescription();
    }

    /**
     * The list of arguments for the command.
     */
    // arguments
    public static final int getArgumentsFieldId() {
        return 4;
    }

    @Override
    @JsonProperty("arguments")
    public final void setArguments(final AppArgumentDescription[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Only the wrapper array is kept; the builder's list is emptied here and refilled from
        // this array by sync(). Until then getArguments returns this array itself while the
        // protobuf count stays zero. Null elements are accepted here and skipped by sync.
        builder().clearArguments();
        _arguments = val;
    }

    @Override
    @JsonIgnore
    public final void setArgumentsFrom(final XIterator<AppArgumentDescription> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setArguments(null);
            return;
        }
        // Rewinds first so a partly consumed iterator is read from the start. An empty iterator
        // stores a new zero-length array rather than null.
        val.toFirst();
        if (!val.hasNext()) {
            setArguments(new AppArgumentDescription[0]);
            return;
        }
        AppArgumentDescription[] vArray;
        // An array iterator's backing array is reused when its window spans the whole array, so
        // later changes to that array show through here; otherwise the window is copied.
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked") XArrayIterator<AppArgumentDescription> a = (XArrayIterator<AppArgumentDescription>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new AppArgumentDescription[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Other iterators take two passes: one counts, then a rewind fills an array of exactly
            // that size. The final rewind leaves the iterator reusable.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new AppArgumentDescription[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setArguments(vArray);
    }

    @Override
    @JsonIgnore
    public final void addArguments(final AppArgumentDescription val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is ignored here, whereas addAliases throws on null.
        if (val == null) {
            return;
        }
        // Builds a new array one longer and replaces the old one, so each add copies the whole
        // list; appending n items one by one costs on the order of n squared element copies.
        AppArgumentDescription[] vArray;
        if (_arguments == null) {
            vArray = new AppArgumentDescription[1];
            vArray[0] = val;
        }
        else {
            vArray = new AppArgumentDescription[_arguments.length + 1];
            System.arraycopy(_arguments, 0, vArray, 0, _arguments.length);
            vArray[vArray.length - 1] = val;
        }
        setArguments(vArray);
    }

    @Override
    @JsonIgnore
    public final void lendArgumentsFrom(final XIterator<AppArgumentDescription> val) {
        setArgumentsFrom(val);
    }

    // These forward to addArguments and setArguments and keep the given references; no copy is
    // taken.
    @Override
    @JsonProperty("arguments")
    public final void lendArguments(final AppArgumentDescription val) {
        addArguments(val);
    }

    @Override
    public final void lendArguments(final AppArgumentDescription[] val) {
        setArguments(val);
    }

    private AppArgumentDescription[] _arguments;

    /**
     * The list of arguments for the command.
     */
    @Override
    @JsonProperty("arguments")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final AppArgumentDescription[] getArguments() {
        // Wraps each protobuf child once and caches the wrappers, so edits made through them stay
        // in the wrappers until sync writes them back. Returns null when there are no arguments
        // and nothing is cached.
        if (_arguments == null && messageOrBuilder().getArgumentsCount() > 0) {
            _arguments = new AppArgumentDescription[messageOrBuilder().getArgumentsCount()];
            int i = 0;
            for (final Messages.AppArgumentDescription val : messageOrBuilder().getArgumentsList()) {
                _arguments[i++] =
                    com.prilavia.lumino.agent.messages.AppArgumentDescription.createFromProtoMessage(val);
            }
        }
        return _arguments;
    }

    @Override
    public final AppArgumentDescription[] getArgumentsEmptyIfNull() {
        final AppArgumentDescription[] val = getArguments();
        return val != null ? val : AppArgumentDescription.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<AppArgumentDescription> getArgumentsIterator() {
        return new XArrayIterator<AppArgumentDescription>(getArgumentsEmptyIfNull());
    }

    @Override
    public final AppArgumentDescription[] takeArguments() {
        return getArguments();
    }

    @Override
    public final void clearArguments() {
        // Both the builder list and the wrapper cache are cleared. Clearing only the builder would
        // let sync restore the entries from the cache, and clearing only the cache would let
        // getArguments rebuild them from the builder.
        builder().clearArguments();
        _arguments = null;
    }

    /**
     * The command options.
     */
    // options
    public static final int getOptionsFieldId() {
        return 5;
    }

    @Override
    @JsonProperty("options")
    public final void setOptions(final AppOptionDescription[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Uses the same scheme as setArguments: the wrapper array is the pending state, and sync()
        // copies it into the builder.
        builder().clearOptions();
        _options = val;
    }

    @Override
    @JsonIgnore
    public final void setOptionsFrom(final XIterator<AppOptionDescription> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setOptions(null);
            return;
        }
        // Rewinds, treats an empty iterator as a zero-length array, and then reuses or copies the
        // array window or counts in two passes, exactly as setArgumentsFrom does.
        val.toFirst();
        if (!val.hasNext()) {
            setOptions(new AppOptionDescription[0]);
            return;
        }
        AppOptionDescription[] vArray;
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked") XArrayIterator<AppOptionDescription> a = (XArrayIterator<AppOptionDescription>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new AppOptionDescription[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new AppOptionDescription[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setOptions(vArray);
    }

    @Override
    @JsonIgnore
    public final void addOptions(final AppOptionDescription val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        // Uses the same copy-on-append as addArguments, so each call copies the existing options
        // into an array one longer.
        AppOptionDescription[] vArray;
        if (_options == null) {
            vArray = new AppOptionDescription[1];
            vArray[0] = val;
        }
        else {
            vArray = new AppOptionDescription[_options.length + 1];
            System.arraycopy(_options, 0, vArray, 0, _options.length);
            vArray[vArray.length - 1] = val;
        }
        setOptions(vArray);
    }

    @Override
    @JsonIgnore
    public final void lendOptionsFrom(final XIterator<AppOptionDescription> val) {
        setOptionsFrom(val);
    }

    @Override
    @JsonProperty("options")
    public final void lendOptions(final AppOptionDescription val) {
        addOptions(val);
    }

    @Override
    public final void lendOptions(final AppOptionDescription[] val) {
        setOptions(val);
    }

    private AppOptionDescription[] _options;

    /**
     * The command options.
     */
    @Override
    @JsonProperty("options")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final AppOptionDescription[] getOptions() {
        // Lazily wraps and caches each option message, as getArguments does, returning null when
        // there are none.
        if (_options == null && messageOrBuilder().getOptionsCount() > 0) {
            _options = new AppOptionDescription[messageOrBuilder().getOptionsCount()];
            int i = 0;
            for (final Messages.AppOptionDescription val : messageOrBuilder().getOptionsList()) {
                _options[i++] =
                    com.prilavia.lumino.agent.messages.AppOptionDescription.createFromProtoMessage(val);
            }
        }
        return _options;
    }

    @Override
    public final AppOptionDescription[] getOptionsEmptyIfNull() {
        final AppOptionDescription[] val = getOptions();
        return val != null ? val : AppOptionDescription.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<AppOptionDescription> getOptionsIterator() {
        return new XArrayIterator<AppOptionDescription>(getOptionsEmptyIfNull());
    }

    @Override
    public final AppOptionDescription[] takeOptions() {
        return getOptions();
    }

    @Override
    public final void clearOptions() {
        builder().clearOptions();
        _options = null;
    }

    public final byte[] serializeToByteArray() {
        // ensure up to date
        sync();

        final byte[] bytes = message().toByteArray();
        // Switches back to builder mode, which discards the just-built message, so later reads and
        // writes go through the builder and isDirty stays true.
        builder();

        return bytes;
    }

    public final ByteBuffer serializeToByteBuffer() {
        // The returned buffer wraps a new array, with position 0 and limit equal to its length.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked() {
        return false;
    }

    // Runs a full serialization just to measure the size, so calling it before serializeToNative
    // encodes the content twice.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        return serializeToByteArray().length;
    }

    // Copies the encoded bytes through a temporary IOBuffer to address plus addressOffset and
    // returns the byte count; the target region must hold at least that many bytes.
    public final int serializeToNative(final long address, final int addressOffset) {
        final byte[] bytes = serializeToByteArray();
        final IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBuffer().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

    // Replaces all content with the parsed message. On a parse error the RuntimeException is
    // thrown before any state changes.
    public final AppCommandDescription deserializeFromByteArray(final byte[] array) {
        final Messages.AppCommandDescription val;
        try {
            val = Messages.AppCommandDescription.parseFrom(array);
        }
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final AppCommandDescription deserializeFromByteBuffer(final ByteBuffer buffer) {
        // mark here and reset in the finally block leave the buffer's position where it was,
        // whether parsing succeeds or fails.
        buffer.mark();
        final Messages.AppCommandDescription val;
        try {
            val = Messages.AppCommandDescription.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
        // The caches are cleared before message(val) so that its calls to getArguments and
        // getOptions build wrappers from the new message instead of returning the old arrays.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // Rebuilds the builder's argument and option lists from the wrapper arrays, syncing each child
    // first so its own nested wrappers are folded into the message added here. Null entries are
    // dropped, and a null array leaves the list empty.
    public final void sync() {
        builder().clearArguments();
        if (_arguments != null) {
            for (AppArgumentDescription v : _arguments) {
                if (v != null) {
                    v.sync();
                    builder().addArguments(v.message());
                }
            }
        }
        builder().clearOptions();
        if (_options != null) {
            for (AppOptionDescription v : _options) {
                if (v != null) {
                    v.sync();
                    builder().addOptions(v.message());
                }
            }
        }
    }

    public final AppCommandDescription deserializeFromNative(final long address,
                                                          final int addressOffset, final int length) {
        // Copies length bytes from native memory into a temporary buffer and parses them; the
        // buffer is disposed even when parsing throws.
        final IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);
        try {
            deserializeFromByteBuffer(buf.getBuffer());
        } finally {
            buf.dispose();
        }
        return this;
    }

    // Nodes are not reference counted: acquire returns this, the owner count is reported as
    // Integer.MAX_VALUE, and dispose does nothing.
    public final boolean isReferenceCounted() {
        return false;
    }

    public final AppCommandDescription acquire() {
        // returning "this" is OK when nodes are not ref counted
        return this;
    }

    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    public final void dispose() {
    }

    @Override
    public final Object clone() {
        // Deep copy: scalars are copied only when set, so their presence is kept. The alias array
        // is copied, and each argument and option is cloned one by one, with null slots kept null.
        final AppCommandDescription clonee = create();
        if (hasAdditionalArguments()) {
            clonee.setAdditionalArguments(getAdditionalArguments());
        }

        if (hasReturnType()) {
            clonee.setReturnType(getReturnType());
        }

        if (hasName()) {
            clonee.setName(getName());
        }

        final String[] cloner_aliases = getAliases();
        if (cloner_aliases != null) {
            clonee.setAliases(cloner_aliases.clone());
        }
        else {
            clonee.clearAliases();
        }

        if (hasDescription()) {
            clonee.setDescription(getDescription());
        }

        final AppArgumentDescription[] cloner_arguments = getArguments();
        if (cloner_arguments != null) {
            final AppArgumentDescription[] clonee_arguments = 
                new AppArgumentDescription[cloner_arguments.length];
            for (int i = 0; i < cloner_arguments.length; i++) {
                clonee_arguments[i] = cloner_arguments[i] != null ? (AppArgumentDescription) cloner_arguments[i].clone() : null;
            }
            // The clone holds its children as wrapper arrays, so they reach its protobuf builder
            // only when the clone is synced.
            clonee.setArguments(clonee_arguments);
        }
        else {
            clonee.setArguments(null);
        }

        final AppOptionDescription[] cloner_options = getOptions();
        if (cloner_options != null) {
            final AppOptionDescription[] clonee_options = 
                new AppOptionDescription[cloner_options.length];
            for (int i = 0; i < cloner_options.length; i++) {
                clonee_options[i] = cloner_options[i] != null ? (AppOptionDescription) cloner_options[i].clone() : null;
            }
            clonee.setOptions(clonee_options);
        }
        else {
            clonee.setOptions(null);
        }

        return clonee;
    }

    // Always reports valid, and getValidationErrors adds nothing to the results.
    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(List<XString> results, String errorPrefix) {
    }

    @Override
    public final String toString() {
        // Builds a single line such as
        // {AdditionalArguments=false,ReturnType=null,Name=run,Aliases=[r],Description=null,Arguments=null,Options=null};
        // unset fields print as null, except the flag, which prints false. Reading arguments and
        // options creates their wrappers if they are not cached yet.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("AdditionalArguments=").append(getAdditionalArguments());
        builder.append(",");
        builder.append("ReturnType=").append(getReturnType());
        builder.append(",");
        builder.append("Name=").append(getName());
        builder.append(",");
        builder.append("Aliases=").append(Arrays.toString(getAliases()));
        builder.append(",");
        builder.append("Description=").append(getDescription());
        builder.append(",");
        builder.append("Arguments=").append(Arrays.toString(getArguments()));
        builder.append(",");
        builder.append("Options=").append(Arrays.toString(getOptions()));
        builder.append("}");
        return builder.toString();
    }
}
