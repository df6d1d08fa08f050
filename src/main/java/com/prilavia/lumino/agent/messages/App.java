/*
 * App holds the contents of a protobuf Messages.App in one of two forms: an immutable built
 * message or a mutable builder, and switches between them lazily. Reads go through
 * messageOrBuilder, which uses whichever form is held. Writes go through builder(), which turns a
 * held message into a builder and drops the message; message() builds from the builder when a
 * finished message is needed. Five optional fields (three booleans, two strings) each have set,
 * get, has and clear, and setters refuse changes once setAsReadOnly has been called. A one-word
 * bitmask mirrors field presence only when syncFieldBitmask or desyncFieldBitmask is called
 * explicitly.
 */
package com.prilavia.lumino.agent.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.lang.XString;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.List;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Protobuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = MessageFactory.class, vfid = MessageFactory.VFID, ofid = MessageFactory.OFID, typeId = MessageFactory.ID_App)
@JsonPropertyOrder(value = { "configuredInSystem", "loadedInXVM", "internal", "name", "state" })
public final class App implements IApp {

    // Shared zero-length array, usable wherever an empty array of this type is needed without
    // allocating one.
    public final static App [] EMPTY_ARRAY = new App[0];

    // Presence bits: 0x1 configuredInSystem, 0x2 loadedInXVM, 0x4 internal, 0x8 name, 0x10 state.
    // Setters and clear methods never touch it, so it can disagree with the real fields until
    // syncFieldBitmask runs.
    @JsonProperty(value="_xFieldBitmask_")
    private final long [] _fieldBitmask = new long[1];
    // Only the setters check this flag; the clear methods, clearContent, desyncFieldBitmask and
    // the deserialize methods still change content. Nothing sets it back to false.
    private boolean readOnly;

    // Either, both or neither of these two may be non-null. When both are set they hold the same
    // content, because message() builds from the builder but keeps it, and the next builder() call
    // discards the message.
    private Messages.App _protoMessage;
    private Messages.App.Builder _protoBuilder;

    public App() {
    }

    // A null argument leaves both forms unset, so the instance starts empty and isDirty reports
    // true.
    App(Messages.App protoMessage) {
        if (protoMessage != null) {
            message(protoMessage);
        }
    }

    public static App create() {
        return new App();
    }

    public static App createFromProtoMessage(Messages.App protoMessage) {
        return new App(protoMessage);
    }

    public static App createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        try  {
            // Any exception is rethrown unchanged if it is unchecked and otherwise wrapped in a
            // RuntimeException, so callers never see checked parse errors.
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            // Caps the bytes the stream may consume at the buffer's remaining count, so parsing
            // cannot run past the caller's data.
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new App(Messages.App.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    public static App createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        try {
            return new App(Messages.App.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    public static App createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            // Reads the packet body's buffer from offset 0, with the size limit set to the
            // buffer's length.
            final com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return new App(Messages.App.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    // Plain alias for the byte-array overload.
    public static App createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    @SuppressWarnings("unused")
    private final void clearCachedFieldValues()  {
    }

    // Works through the clear methods, so it succeeds even on a read-only instance and leaves the
    // bitmask as it was.
    public final void clearContent() {
        clearConfiguredInSystem();
        clearLoadedInXVM();
        clearInternal();
        clearName();
        clearState();
    }

    // Copies current presence into the mask bit by bit. For example, with only name and state
    // present the mask becomes 0x8 | 0x10 = 0x18 and the other three bits are cleared.
    public final void syncFieldBitmask() {
        if (hasConfiguredInSystem()) {
            _fieldBitmask[0] |= 0x1L;
        } else {
            _fieldBitmask[0] &= ~0x1L;
        }
        if (hasLoadedInXVM()) {
            _fieldBitmask[0] |= 0x2L;
        } else {
            _fieldBitmask[0] &= ~0x2L;
        }
        if (hasInternal()) {
            _fieldBitmask[0] |= 0x4L;
        } else {
            _fieldBitmask[0] &= ~0x4L;
        }
        if (hasName()) {
            _fieldBitmask[0] |= 0x8L;
        } else {
            _fieldBitmask[0] &= ~0x8L;
        }
        if (hasState()) {
            _fieldBitmask[0] |= 0x10L;
        } else {
            _fieldBitmask[0] &= ~0x10L;
        }
    }

    // Clears each field whose bit is zero but never creates a field whose bit is set. With a mask
    // of 0x18, configuredInSystem, loadedInXVM and internal are cleared, and name and state keep
    // whatever presence they had.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x1L) == 0) {
            clearConfiguredInSystem();
        }
        if ((_fieldBitmask[0] & 0x2L) == 0) {
            clearLoadedInXVM();
        }
        if ((_fieldBitmask[0] & 0x4L) == 0) {
            clearInternal();
        }
        if ((_fieldBitmask[0] & 0x8L) == 0) {
            clearName();
        }
        if ((_fieldBitmask[0] & 0x10L) == 0) {
            clearState();
        }
    }

    // Returns the builder that every mutation goes through. Any held message is discarded because
    // the caller is about to edit, and the message would then be stale.
    private final Messages.App.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        } else if (_protoMessage != null) {
            // Seeds a fresh builder with the message's contents so edits start from the current
            // values.
            _protoBuilder = Messages.App.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        } else {
            _protoBuilder = Messages.App.newBuilder();
            return _protoBuilder;
        }
    }

    // Returns a built message, building from the builder when needed. The builder is kept, so
    // later edits go to it and isDirty stays true.
    public final Messages.App message() {
        if (_protoMessage != null) {
            return _protoMessage;
        } else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } else {
            // With nothing held, an empty message is built and the builder dropped, which leaves
            // the instance clean (isDirty false).
            _protoBuilder = Messages.App.newBuilder();
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    // Prefers the builder because it carries the latest edits. On an empty instance it creates a
    // builder, so even a getter call leaves isDirty true.
    private final Messages.AppOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        } else if (_protoMessage != null) {
            return _protoMessage;
        } else {
            _protoBuilder = Messages.App.newBuilder();
            return _protoBuilder;
        }
    }

    // Replaces the contents wholesale and discards pending builder edits.
    private final void message(Messages.App val) {
        _protoMessage = val;
        _protoBuilder = null;
    }

    // True while a builder exists, even one already built into a message, or while nothing is held
    // at all.
    public final boolean isDirty() {
        return (_protoBuilder != null || _protoMessage == null);
    }

    public final void setAsReadOnly() {
        readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Numeric field ids run name 1, configuredInSystem 2, loadedInXVM 3, state 4, internal 5, an
    // order that differs from the JSON property order.
    public final static int getConfiguredInSystemFieldId() {
        return 2;
    }

    @Override
    @JsonProperty(value="configuredInSystem")
    public final void setConfiguredInSystem(boolean val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        builder().setConfiguredInSystem(val);
    }

    @Override
    @JsonProperty(value="configuredInSystem")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final boolean getConfiguredInSystem() {
        // An absent field reads as false, the same as an explicit false; hasConfiguredInSystem
        // tells the two apart.
        return (messageOrBuilder().hasConfiguredInSystem() ? messageOrBuilder().getConfiguredInSystem() : false);
    }

    @Override
    public final void clearConfiguredInSystem() {
        // Has no read-only check, unlike the setter.
        builder().clearConfiguredInSystem();
    }

    @Override
    public final boolean hasConfiguredInSystem() {
        return messageOrBuilder().hasConfiguredInSystem();
    }

    public final static int getLoadedInXVMFieldId() {
        return 3;
    }

    @Override
    @JsonProperty(value="loadedInXVM")
    public final void setLoadedInXVM(boolean val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        builder().setLoadedInXVM(val);
    }

    @Override
    @JsonProperty(value="loadedInXVM")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final boolean getLoadedInXVM() {
        return (messageOrBuilder().hasLoadedInXVM() ? messageOrBuilder().getLoadedInXVM() : false);
    }

    @Override
    public final void clearLoadedInXVM() {
        builder().clearLoadedInXVM();
    }

    @Override
    public final boolean hasLoadedInXVM() {
        return messageOrBuilder().hasLoadedInXVM();
    }

    public final static int getInternalFieldId() {
        return 5;
    }

    @Override
    @JsonProperty(value="internal")
    public final void setInternal(boolean val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        builder().setInternal(val);
    }

    @Override
    @JsonProperty(value="internal")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final boolean getInternal() {
        return (messageOrBuilder().hasInternal() ? messageOrBuilder().getInternal() : false);
    }

    @Override
    public final void clearInternal() {
        builder().clearInternal();
    }

    @Override
    public final boolean hasInternal() {
        return messageOrBuilder().hasInternal();
    }

    public final static int getNameFieldId() {
        return 1;
    }

    @Override
    @JsonProperty(value="name")
    public final void setName(String val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        // A null value clears the field instead of being passed on, because protobuf builders
        // reject null strings.
        if (val != null) {
            builder().setName(val);
        } else {
            builder().clearName();
        }
    }

    @Override
    @JsonProperty(value="name")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getName() {
        // Null when absent, so the NON_NULL rule leaves the property out of JSON.
        return (messageOrBuilder().hasName() ? messageOrBuilder().getName() : null);
    }

    @Override
    @JsonIgnore
    public final void lendName(XString val) {
        // An uninitialized value clears the name, an immutable one is copied in, and a mutable one
        // is rejected with IllegalArgumentException.
        if (!val.isInitialized()) {
            setName(null);
        } else if (val.isImmutable()) {
            setName(val.getValue());
        } else {
            throw new java.lang.IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setNameFrom(long val) {
        // Stores the decimal text of the number, so 42 becomes "42".
        setName(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    @SuppressWarnings(value="unchecked")
    public final <T extends XString> T getNameTo(XString.Factory<T> factory) {
        final java.lang.String val = getName();
        if (val != null) {
            // Returns null when the name is absent, without calling the factory.
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setNameFrom(XString val) {
        // A null XString clears the name, as a null String does.
        setName((val != null ? val.getValue() : null));
    }

    @Override
    @JsonIgnore
    public final void getNameTo(XString val) {
        // Writes null into the target when the name is absent.
        val.setValue(getName());
    }

    @Override
    @JsonIgnore
    public final XString getNameUnsafe() {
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

    public final static int getStateFieldId() {
        return 4;
    }

    @Override
    @JsonProperty(value="state")
    public final void setState(String val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        // Same null handling as setName: null clears the field.
        if (val != null) {
            builder().setState(val);
        } else {
            builder().clearState();
        }
    }

    @Override
    @JsonProperty(value="state")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getState() {
        return (messageOrBuilder().hasState() ? messageOrBuilder().getState() : null);
    }

    @Override
    @JsonIgnore
    public final void lendState(XString val) {
        // Same three cases as lendName: uninitialized clears, immutable copies, mutable throws.
        if (!val.isInitialized()) {
            setState(null);
        } else if (val.isImmutable()) {
            setState(val.getValue());
        } else {
            throw new java.lang.IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setStateFrom(long val) {
        setState(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    @SuppressWarnings(value="unchecked")
    public final <T extends XString> T getStateTo(XString.Factory<T> factory) {
        final java.lang.String val = getState();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setStateFrom(XString val) {
        setState((val != null ? val.getValue() : null));
    }

    @Override
    @JsonIgnore
    public final void getStateTo(XString val) {
        val.setValue(getState());
    }

    @Override
    @JsonIgnore
    public final XString getStateUnsafe() {
        return XString.create(getState());
    }

    @Override
    public final void clearState() {
        builder().clearState();
    }

    @Override
    public final boolean hasState() {
        return messageOrBuilder().hasState();
    }

    public final byte[] serializeToByteArray() {
        // sync does nothing here. message() builds the bytes, and the trailing builder() call then
        // turns the instance back into its builder form and drops the built message. The instance
        // is therefore dirty afterwards, and each call rebuilds.
        sync();
        final byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked() {
        return false;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Obtains the length by serializing in full, so the cost equals a real serialization.
        return serializeToByteArray().length;
    }

    // Stages the bytes in a temporary IOBuffer, copies them to native memory at address plus
    // addressOffset, and returns the byte count. The target must have room for
    // getSerializeToNativeLength bytes.
    public final int serializeToNative(long address, int addressOffset) {
        final byte[] bytes = serializeToByteArray();
        final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
        buf.getBuffer().put(bytes, 0, bytes.length);
        com.prilavia.util.UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

    // A parse failure is wrapped in a RuntimeException and leaves the current contents untouched.
    // On success the contents are replaced without checking readOnly and without touching the
    // bitmask.
    public final App deserializeFromByteArray(byte[] array) {
        Messages.App val;
        try {
            val = Messages.App.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new java.lang.RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final App deserializeFromByteBuffer(ByteBuffer buffer) {
        Messages.App val;
        // mark and reset restore the caller's position whether or not parsing succeeds, though any
        // mark the caller had set is overwritten.
        buffer.mark();
        try {
            val = Messages.App.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new java.lang.RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new java.lang.RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final void sync() {
    }

    public final App deserializeFromNative(long address, int addressOffset, int length) {
        // Copies length bytes from native memory into a temporary buffer and parses that. The
        // finally block disposes the buffer even when parsing throws.
        final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
        com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);
        try {
            deserializeFromByteBuffer(buf.getBuffer());
        } finally {
            buf.dispose();
        }
        return this;
    }

    // Instances are not reference counted. acquire returns the same object, the owner count is
    // fixed at Integer.MAX_VALUE, and dispose does nothing.
    public final boolean isReferenceCounted() {
        return false;
    }

    public final App acquire() {
        return this;
    }

    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    public final void dispose() {
    }

    @Override
    public final java.lang.Object clone() {
        // Copies only the fields that are present, so absent fields stay absent in the copy. The
        // clone is writable even when the source is read-only, and the bitmask is not copied.
        final App clonee = App.create();
        if (hasConfiguredInSystem()) {
            clonee.setConfiguredInSystem(getConfiguredInSystem());
        }
        if (hasLoadedInXVM()) {
            clonee.setLoadedInXVM(getLoadedInXVM());
        }
        if (hasInternal()) {
            clonee.setInternal(getInternal());
        }
        if (hasName()) {
            clonee.setName(getName());
        }
        if (hasState()) {
            clonee.setState(getState());
        }
        return clonee;
    }

    // Always reports valid, and getValidationErrors adds nothing to results.
    public final boolean isValid() {
        return true;
    }

    @SuppressWarnings("all")
    public final void getValidationErrors(List<XString> results, java.lang.String errorPrefix) {
    }

    @Override
    public final java.lang.String toString() {
        final java.text.DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        // Absent booleans print as false and absent strings as null. For example, an instance with
        // only name "a" set prints
        // {ConfiguredInSystem=false,LoadedInXVM=false,Internal=false,Name=a,State=null}.
        builder.append("ConfiguredInSystem").append("=").append(getConfiguredInSystem());
        builder.append(",");
        builder.append("LoadedInXVM").append("=").append(getLoadedInXVM());
        builder.append(",");
        builder.append("Internal").append("=").append(getInternal());
        builder.append(",");
        builder.append("Name").append("=").append(getName());
        builder.append(",");
        builder.append("State").append("=").append(getState());
        builder.append("}");
        return builder.toString();
    }
}
