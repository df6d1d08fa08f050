/*
 * Keeps a protobuf SystemState record with its optional internal flag, optional system name and
 * list of Host records, and exposes it through typed accessors, Jackson JSON mappings and byte,
 * buffer and native-memory serialization. Each instance holds either a built immutable message or
 * a mutable builder. Reads go through whichever is current, and each write switches to the
 * builder. Hosts are held apart as an array of Host wrappers, filled lazily from the message, and
 * are written back into the builder only by sync(). Every serialize call runs sync() first. A
 * read-only flag, set down the tree, makes the setters throw.
 */
package com.prilavia.lumino.agent.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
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

@AdmGenerated(encoding = "Protobuf", date = "1/3/17 2:31 PM", admVersion = "nvx-core-all v3.5 (build 41)", compatLevel = "3.4.0", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@AdmFactoryInfo(vfid = MessageFactory.VFID, ofid = MessageFactory.OFID, factoryClass = MessageFactory.class, typeId = MessageFactory.ID_SystemState)
@JsonPropertyOrder({"internal", "systemName", "hosts"})
public final class SystemState implements ISystemState {

    // One presence bit per scalar field: 1 is internal and 2 is systemName. It is written to JSON
    // under this name so that presence can survive a round trip that would otherwise lose it.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    private boolean readOnly;
    private Messages.SystemState _protoMessage;
    private Messages.SystemState.Builder _protoBuilder;
    // Wrapper view of the hosts list. Once filled, this array rather than the builder's repeated
    // field is what the accessors see, until sync() copies it back.
    private Host[] _hosts;

    public static final SystemState[] EMPTY_ARRAY = new SystemState[0];

    public SystemState() {
    }

    // A null message leaves both the message and the builder unset, giving an empty instance.
    SystemState(Messages.SystemState protoMessage) {
        if (protoMessage != null) {
            message(protoMessage);
        }
    }

    public static SystemState create() {
        return new SystemState();
    }

    public static SystemState createFromProtoMessage(Messages.SystemState protoMessage) {
        return new SystemState(protoMessage);
    }

    public static SystemState createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            // Limits the protobuf reader to the bytes remaining in the buffer, so a message larger
            // than the default size limit still parses. Checked parse errors are wrapped in
            // RuntimeException, and runtime exceptions pass through unchanged.
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new SystemState(Messages.SystemState.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public static SystemState createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        try {
            return new SystemState(Messages.SystemState.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public static SystemState createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            // Reads the packet body from offset 0, with the size limit set to the body length.
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return new SystemState(Messages.SystemState.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public static SystemState createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    private final void clearCachedFieldValues() {
        // Dropping the array makes the next getHosts() rebuild it from whatever message is
        // current.
        _hosts = null;
    }

    public final void clearContent() {
        clearInternal();
        clearSystemName();
        // Each Host is emptied before the array is dropped, so other holders of those Host objects
        // also see them cleared.
        if (getHosts() != null) {
            for (Host host : getHosts()) {
                if (host != null) host.clearContent();
            }
        }
        clearHosts();
    }

    public final void syncFieldBitmask() {
        // Example: internal set and systemName absent gives a bitmask of 1. The walk then recurses
        // so that each non-null host records its own bits.
        if (hasInternal()) _fieldBitmask[0] |= 1L; else _fieldBitmask[0] &= ~1L;
        if (hasSystemName()) _fieldBitmask[0] |= 2L; else _fieldBitmask[0] &= ~2L;
        XIterator<Host> _hostsValues = getHostsIterator();
        while (_hostsValues.hasNext()) {
            Host host = _hostsValues.next();
            if (host != null) host.syncFieldBitmask();
        }
    }

    public final void desyncFieldBitmask() {
        // Inverse of syncFieldBitmask: any field whose bit is 0 is cleared, as after reading JSON
        // that carried the bitmask.
        if ((_fieldBitmask[0] &  1L) == 0L) clearInternal();
        if ((_fieldBitmask[0] &  2L) == 0L) clearSystemName();
        XIterator<Host> _hostsValues = getHostsIterator();
        while (_hostsValues.hasNext()) {
            Host host = _hostsValues.next();
            if (host != null) host.desyncFieldBitmask();
        }
    }

    // Returns the builder for writing. A cached message is discarded once a builder exists,
    // because later edits would make it stale. An existing message is first merged into a new
    // builder so that no field is lost.
    private final Messages.SystemState.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) _protoMessage = null;
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            _protoBuilder = Messages.SystemState.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = Messages.SystemState.newBuilder();
        return _protoBuilder;
    }

    public final Messages.SystemState message() {
        if (_protoMessage != null) return _protoMessage;
        // The builder is kept after building, so isDirty() stays true until
        // message(val) changes that.
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // With neither a message nor a builder, an empty message is built and the builder dropped,
        // so isDirty() turns false.
        _protoBuilder = Messages.SystemState.newBuilder();
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Prefers the builder because it holds the newest edits. If neither exists, a fresh builder is
    // created rather than a message, which keeps the instance dirty.
    private final Messages.SystemStateOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = Messages.SystemState.newBuilder();
        return _protoBuilder;
    }

    private final void message(Messages.SystemState val) {
        _protoMessage = val;
        _protoBuilder = null;
        // Fills the hosts array from the new message at once. sync() clears the builder's hosts
        // and re-adds only what this array holds, so an unfilled array would drop them.
        getHosts();
    }

    public final boolean isDirty() {
        // True while edits may be pending in a builder, or before any message exists.
        return (_protoBuilder != null || _protoMessage == null);
    }

    public final void setAsReadOnly() {
        // Only hosts present now are marked. Hosts added later are not made read-only.
        readOnly = true;
        XIterator<Host> _hostsValues = getHostsIterator();
        while (_hostsValues.hasNext()) {
            Host host = _hostsValues.next();
            if (host != null) host.setAsReadOnly();
        }
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }
    public static final int getInternalFieldId() {
        return 3;
    }

    @Override
    @JsonProperty("internal")
    public final void setInternal(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setInternal(val);
    }

    @Override
    @JsonProperty("internal")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getInternal() {
        // An absent field reads as false, and JsonInclude ALWAYS still writes it to JSON.
        return messageOrBuilder().hasInternal() ? messageOrBuilder().getInternal() : false;
    }

    @Override
    public final void clearInternal() {
        builder().clearInternal();
    }

    @Override
    public final boolean hasInternal() {
        return messageOrBuilder().hasInternal();
    }
    public static final int getSystemNameFieldId() {
        return 1;
    }

    @Override
    @JsonProperty("systemName")
    public final void setSystemName(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field, so hasSystemName() turns false instead of the name becoming an
        // empty string.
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
    public final void lendSystemName(XString val) {
        // An uninitialized XString clears the name. A mutable one is rejected with
        // IllegalArgumentException, since its value could change after being lent.
        if (!val.isInitialized()) {
            setSystemName(null);
            return;
        }
        if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        setSystemName(val.getValue());
    }

    @Override
    @JsonIgnore
    public final void setSystemNameFrom(long val) {
        // Example: 42 is stored as the string "42".
        setSystemName(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getSystemNameTo(XString.Factory<T> factory) {
        String val = getSystemName();
        // Returns null when the name is absent, and the factory is not called.
        return val != null ? factory.create(val, false) : null;
    }

    @Override
    @JsonIgnore
    public final void setSystemNameFrom(XString val) {
        setSystemName(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getSystemNameTo(XString val) {
        val.setValue(getSystemName());
    }

    @Override
    @JsonIgnore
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
    public static final int getHostsFieldId() {
        return 2;
    }

    @Override
    @JsonProperty("hosts")
    public final void setHosts(Host[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Only the builder's hosts are cleared here. The new array takes effect in the message at
        // the next sync().
        builder().clearHosts();
        this._hosts = val;
    }

    @Override
    @JsonIgnore
    public final void setHostsFrom(XIterator<Host> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setHosts(null);
            return;
        }
        // Rewinds first, so the caller's iterator position is ignored and the whole sequence is
        // copied.
        val.toFirst();
        if (!val.hasNext()) {
            setHosts(new Host[0]);
            return;
        }
        Host[] hostArray;
        if (val instanceof XArrayIterator<?>) {
            @SuppressWarnings("unchecked")
            XArrayIterator<Host> arrayIterator = (XArrayIterator<Host>)val;
            // The iterator's array is kept as is only when its length matches the iterator's.
            // Otherwise the slice is copied out: for a backing array of 5 with offset 1 and length
            // 3, indexes 1 to 3 go into a new array of 3.
            hostArray = arrayIterator.array();
            if (hostArray.length != arrayIterator.length()) {
                hostArray = new Host[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), hostArray, 0, arrayIterator.length());
            }
        } else {
            // Generic iterators are walked twice, once to count and once to fill. They are left
            // rewound to the first element.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            hostArray = new Host[len];
            val.toFirst();
            for (int i = 0; i < len; i++) hostArray[i] = val.next();
            val.toFirst();
        }
        setHosts(hostArray);
    }

    @Override
    @JsonIgnore
    public final void addHosts(Host val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null host is ignored, and nothing changes.
        if (val == null) return;
        Host[] hostArray;
        if (this._hosts == null) {
            hostArray = new Host[1];
            hostArray[0] = val;
        } else {
            // Grows by copying into an array one longer. For example, 2 hosts become a new array
            // of 3 with the added host last.
            hostArray = new Host[this._hosts.length + 1];
            System.arraycopy(this._hosts, 0, hostArray, 0, this._hosts.length);
            hostArray[hostArray.length - 1] = val;
        }
        setHosts(hostArray);
    }

    @Override
    @JsonIgnore
    public final void lendHostsFrom(XIterator<Host> val) {
        setHostsFrom(val);
    }

    @Override
    @JsonProperty("hosts")
    public final void lendHosts(Host val) {
        addHosts(val);
    }

    @Override
    public final void lendHosts(Host[] val) {
        setHosts(val);
    }

    @Override
    @JsonProperty("hosts")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Host[] getHosts() {
        // Builds the wrappers only when no array is held and the message or builder has hosts.
        // With no hosts it returns null, not an empty array.
        if (_hosts == null && messageOrBuilder().getHostsCount() > 0) {
            _hosts = new Host[messageOrBuilder().getHostsCount()];
            int i = 0;
            for (Messages.Host val : messageOrBuilder().getHostsList()) {
                _hosts[i++] = Host.createFromProtoMessage(val);
            }
        }
        return this._hosts;
    }

    @Override
    public final Host[] getHostsEmptyIfNull() {
        Host[] val = getHosts();
        // The shared zero-length array saves callers a null check.
        return ((val != null) ? val : Host.EMPTY_ARRAY);
    }

    @Override
    @JsonIgnore
    public final XIterator<Host> getHostsIterator() {
        return new XArrayIterator<Host>(getHostsEmptyIfNull());
    }

    @Override
    public final Host[] takeHosts() {
        return getHosts();
    }

    @Override
    public final void clearHosts() {
        builder().clearHosts();
        this._hosts = null;
    }
    /**
     * Serialize this tree to a byte array.
     * @return A byte array containing the serialized data.
     * @see #isDirty()
     * @see #deserializeFromByteArray(byte[])
     * @see #serializeToByteBuffer()
     * @see #serializeToNative(long, int)
     */
    public final byte[] serializeToByteArray() {
        // sync() must come first, or edits to hosts held in the array would be missing from the
        // bytes.
        sync();
        byte[] bytes = message().toByteArray();
        // Drops the message just built, so the instance keeps working from its builder after
        // serializing.
        builder();
        return bytes;
    }

    /**
     * Serialize this tree to a byte buffer.
     * @return A byte buffer containing the serialized data.
     * @see #isDirty()
     * @see #deserializeFromByteBuffer(ByteBuffer)
     * @see #serializeToByteArray()
     * @see #serializeToNative(long, int)
     */
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked() {
        return false;
    }

    /**
     * Returns the length required to hold a serialized representation of this tree.
     * @return The length
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Measures by fully serializing, so calling this costs as much as serializing.
        return serializeToByteArray().length;
    }

    /**
     * Serialize to native.
     *
     * @param address
     *            the address
     * @param addressOffset
     *            the address offset
     * @return the length of the serialized record.
     */
    public final int serializeToNative(long address, int addressOffset) {
        byte[] bytes = serializeToByteArray();
        // The bytes are staged in a temporary buffer and copied from there to native memory at
        // address plus offset. The return value is the number of bytes written.
        IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBuffer().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

    /**
     * Deserialize from a byte array.
     *
     * @param array
     *            The array
     * @return this
     * @see #serializeToByteArray()
     * @see #deserializeFromByteBuffer(ByteBuffer)
     * @see #deserializeFromNative(long, int, int)
     */
    public final SystemState deserializeFromByteArray(byte[] array) {
        Messages.SystemState val;
        try {
            val = Messages.SystemState.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // Clearing before message(val) matters: getHosts() only fills a null array, so a stale
        // array would otherwise survive the load.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Deserialize from a byte buffer
     *
     * @param buffer
     *            The byte buffer
     * @return this
     * @see #serializeToByteBuffer()
     * @see #deserializeFromByteArray(byte[])
     * @see #deserializeFromNative(long, int, int)
     */
    public final SystemState deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset leave the buffer position unchanged after parsing, even when parsing
        // fails.
        buffer.mark();
        Messages.SystemState val;
        try {
            val = Messages.SystemState.parseFrom(UtlBuffer.inputStream(buffer));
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
     * Synchronize changes to this tree to the underlying proto message
     */
    public final void sync() {
        // Rebuilds the repeated hosts field from the array each time, so that adds, removals and
        // edits within each Host are all written back. Each host syncs its own children before its
        // message is taken.
        builder().clearHosts();
        if (_hosts != null) {
            for (Host val : _hosts) {
                if (val != null) {
                    val.sync();
                    builder().addHosts(val.message());
                }
            }
        }
    }

    /**
     * Deserialize from native representation. Utilizes ByteBuffer-based
     * methods under the hood so this is not a zero-copy operation.
     * @param address
     *            The address
     * @param addressOffset
     *            The offset
     * @param length
     *            The length
     * @return this
     * @see #serializeToNative(long, int)
     * @see #deserializeFromByteArray(byte[])
     * @see #deserializeFromByteBuffer(ByteBuffer)
     */
    public final SystemState deserializeFromNative(long address, int addressOffset, int length) {
        // Copies length bytes from native memory into a temporary buffer and parses them. The
        // buffer is disposed even when parsing throws.
        IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);
        try {
            deserializeFromByteBuffer(buf.getBuffer());
        } finally {
            buf.dispose();
        }
        return this;
    }

    // Instances are not pooled: acquire returns this, dispose does nothing, and the owner count is
    // reported as Integer.MAX_VALUE.
    public final boolean isReferenceCounted() {
        return false;
    }

    public final SystemState acquire() {
        return this;
    }

    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    public final void dispose() {
    }

    @Override
    public final Object clone() {

        SystemState clonee = create();

        // Scalars are copied only when present, so an absent field stays absent in the copy rather
        // than turning into false or null.
        if (hasInternal()) {
            clonee.setInternal(getInternal());
        }
        if (hasSystemName()) {
            clonee.setSystemName(getSystemName());
        }
        Host[] cloner_hosts = getHosts();
        if (cloner_hosts != null) {
            // Hosts are deep-copied through Host.clone and null slots are kept. The copy starts
            // out writable whatever the read-only state of the source.
            Host[] clonee_hosts = new Host[cloner_hosts.length];
            for (int i = 0; i < cloner_hosts.length; i++) {
                clonee_hosts[i] = cloner_hosts[i] != null ? (Host)cloner_hosts[i].clone() : null;
            }
            clonee.setHosts(clonee_hosts);
        } else {
            clonee.setHosts(null);
        }

        return clonee;

    }

    /**
     * Returns a validity indicator for this instance.
     * @return <b>true</b> if the instance is valid, <b>false</b> otherwise
     * @see #getValidationErrors(List, String)
     */
    public final boolean isValid() {
            // There are no rules to check, so every instance is valid.
            return true;
    }
    /**
     * Returns validation errors related to this structures data.
     *
     * @param results
     *            Results
     * @param errorPrefix
     *            A prefix to be applied to extracted error strings
     * @see #isValid()
     */
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // nothing to validate
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Renders as {Internal=...,SystemName=...,Hosts=[...]}. An absent name prints as null, and
        // Hosts prints as null when there are none.
        builder.append("Internal=").append(getInternal());
        builder.append(",");
        builder.append("SystemName=").append(getSystemName());
        builder.append(",");
        builder.append("Hosts=").append(Arrays.toString(getHosts()));
        builder.append("}");
        return builder.toString();
    }
}
