/*
 * Wraps a Protobuf Script message (a name string and a repeated list of ScriptParameter entries)
 * in a mutable object that holds either a built immutable message, a builder, or both, and
 * switches between them lazily. Reads go through messageOrBuilder, every write goes through
 * builder() (which turns a held message into a builder), and message() builds on demand.
 * Parameters live in a cached wrapper array that is filled from the proto on first read and
 * written back into the builder only by sync(), so sync must run before the proto reflects array
 * edits; serializeToByteArray does this itself. A one-word bitmask mirrors name presence for JSON,
 * and a read-only flag blocks the name and parameter setters and spreads to every non-null
 * parameter.
 */
package com.prilavia.lumino.agent.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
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
import java.util.List;

@AdmGenerated(encoding="Protobuf", compatLevel="3.4.0", admVersion="nvx-core-all v3.5 (build 41)", date="1/3/17 2:31 PM", buildInfo="nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@AdmFactoryInfo(factoryClass=MessageFactory.class, vfid=MessageFactory.VFID, ofid=MessageFactory.OFID, typeId=MessageFactory.ID_Script)
@JsonPropertyOrder({"scriptName", "scriptParameters"})
public final class Script
    implements IScript
{
    
    // Shared zero-length array; having no elements, it can be handed out to any caller.
    public static final Script[] EMPTY_ARRAY = new Script[0];
    
    // Bit 0 mirrors whether scriptName is present; it is written to JSON under _xFieldBitmask_ and
    // read back by desyncFieldBitmask.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    private boolean readOnly;
    // Last built message; when a builder also exists, the builder holds the current state and this
    // is only a snapshot of it.
    private Messages.Script _protoMessage;
    private Messages.Script.Builder _protoBuilder;
    // Cached wrapper array; while it is non-null it, not the builder's repeated field, is the
    // current parameter list until sync copies it over.
    private ScriptParameter[] _scriptParameters;
    
    public Script()
    {
    }
    
    // A null message leaves the object empty; a non-null one is installed and its parameters are
    // wrapped at once.
    Script(Messages.Script protoMessage)
    {
        if (protoMessage != null) 
            message(protoMessage);
    }
    
    public final static Script create()
    {
        return new Script();
    }
    
    public final static Script createFromProtoMessage(Messages.Script protoMessage) 
    {
        return new Script(protoMessage);
    }
    
    public final static Script createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) 
    {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            // Caps the parser at the bytes remaining in the buffer, so a 40-byte remainder cannot
            // be read past even if the stream would allow it.
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new Script(Messages.Script.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof  RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    public final static Script createFromSerializedProtoMessage(byte[] serializedProtoMessage) 
    {
        try {
            return new Script(Messages.Script.parseFrom(serializedProtoMessage));
        } catch (Exception e) { 
            if (e instanceof  RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    public final static Script createFromSerializedProtoMessage(PktPacket serializedProtoMessage) 
    {
        try {
            // The packet body is parsed from position 0, capped at the body buffer's length.
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return new Script(Messages.Script.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof  RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    public static Script createFrom(byte[] serializedProtoMessage)
    {
        return Script.createFromSerializedProtoMessage(serializedProtoMessage);
    }
    
    // Needed before installing a new message, because getScriptParameters only reloads when this
    // cache is null and would otherwise keep returning the old array.
    private final void clearCachedFieldValues()
    {
        this._scriptParameters = null;
    }
    
    @SuppressWarnings("unused")
    public final void clearContent()
    {
        clearScriptName();
        if (getScriptParameters() != null)
        {
            for (final ScriptParameter v : getScriptParameters())
            {
                if (v != null)
                {
                    v.clearContent();
                }
            }
        }
        clearScriptParameters();
    }
    
    @SuppressWarnings("unused")
    public final void syncFieldBitmask()
    {
        if (hasScriptName())
        {
            _fieldBitmask[0] |= 1; // 1<<0
        }
        else
        {
            _fieldBitmask[0] &= ~(1); // 1<<0
        }
        XIterator<ScriptParameter> _scriptParametersValues = getScriptParametersIterator();
        while (_scriptParametersValues.hasNext()) {
            final ScriptParameter v = _scriptParametersValues.next();
            if (v != null)
            {
                v.syncFieldBitmask();
            }
        }
    }
    
    @SuppressWarnings("unused")
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 1) == 0) // 1<<0
        {
            clearScriptName();
        }
        XIterator<ScriptParameter> _scriptParametersValues = getScriptParametersIterator();
        while (_scriptParametersValues.hasNext()) {
            final ScriptParameter v = _scriptParametersValues.next();
            if (v != null)
            {
                v.desyncFieldBitmask();
            }
        }
    }
    
    // Every mutation passes through here, so the cached message is always dropped before the
    // builder changes; a lone message is copied into a new builder with mergeFrom, and with
    // neither present an empty builder is made.
    private final Messages.Script.Builder builder()
    {
        if (_protoBuilder != null)
        {
            if (_protoMessage != null)
            {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        if (_protoMessage != null)
        {
            _protoBuilder = Messages.Script.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = Messages.Script.newBuilder();
        return _protoBuilder;
    }
    
    // When a builder exists, the built message is kept alongside it, so isDirty stays true; with
    // neither present an empty message is built and the temporary builder discarded, leaving the
    // object clean.
    public final Messages.Script message()
    {
        if (_protoMessage != null)
        {
            return _protoMessage;
        }
        if (_protoBuilder != null)
        {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = Messages.Script.newBuilder();
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }
    
    // The builder wins when both exist since it holds the newest state; with neither present a
    // builder is created, so a fresh object stays dirty after a read.
    private final Messages.ScriptOrBuilder messageOrBuilder()
    {
        if (_protoBuilder != null)
        {
            return _protoBuilder;
        }
        if (_protoMessage != null)
        {
            return _protoMessage;
        }
        _protoBuilder = Messages.Script.newBuilder();
        return _protoBuilder;
    }
    
    // Installs a parsed message, discards any builder, and eagerly wraps the parameters so later
    // adds start from the loaded list.
    private final void message(Messages.Script val)
    {
        _protoMessage = val;
        _protoBuilder = null;
        this.getScriptParameters(); // load our collections
    }
    
    // Example: create() is dirty, createFromProtoMessage with a non-null message is not, and any
    // setter makes it dirty again.
    public final boolean isDirty()
    {
        return _protoBuilder != null || _protoMessage == null;
    }
    
    public final void setAsReadOnly()
    {
        this.readOnly = true;
        XIterator<ScriptParameter> _scriptParametersValues = getScriptParametersIterator();
        while (_scriptParametersValues.hasNext()) {
            final ScriptParameter v = _scriptParametersValues.next();
            if (v != null)
            {
                v.setAsReadOnly();
            }
        }
    }
    
    public final boolean getIsReadOnly()
    {
        return this.readOnly;
    }
    
    public final static int getScriptNameFieldId()
    {
        return 1;
    }
    
    
    @JsonProperty("scriptName")
    public final void setScriptName(String val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val != null)
        {
            builder().setScriptName(val);
        }
        else
        {
            builder().clearScriptName();
        }
    }
    
    @JsonProperty("scriptName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getScriptName()
    {
        // The presence check makes an absent name read as null instead of the proto default.
        return messageOrBuilder().hasScriptName() ? messageOrBuilder().getScriptName() : null;
    }
    
    @JsonIgnore
    public final void lendScriptName(XString val)
    {
        if (!val.isInitialized())
        {
            setScriptName(null);
            return;
        }
        if (!val.isImmutable())
        {
            throw new IllegalArgumentException("value is mutable");
        }
        setScriptName(val.getValue());
    }
    
    @JsonIgnore
    public final void setScriptNameFrom(long val)
    {
        setScriptName(String.valueOf(val));
    }
    
    @JsonIgnore
    public final <T extends XString> T getScriptNameTo(XString.Factory<T> factory)
    {
        // Returns null without calling the factory when no name is present.
        String val = getScriptName();
        if (val != null)
        {
            return factory.create(val, false);
        }
        return null;
    }
    
    @JsonIgnore
    public final void setScriptNameFrom(XString val)
    {
        setScriptName(val != null ? val.getValue() : null);
    }
    
    @JsonIgnore
    public final void getScriptNameTo(XString val)
    {
        val.setValue(getScriptName());
    }
    
    @JsonIgnore
    public final XString getScriptNameUnsafe()
    {
        return XString.create(getScriptName());
    }
    
    public final void clearScriptName() 
    {
        builder().clearScriptName();
    }
    
    public final boolean hasScriptName()
    {
        return messageOrBuilder().hasScriptName();
    }
    
    
    public final static int getScriptParametersFieldId()
    {
        return 2;
    }
    
    
    @JsonProperty("scriptParameters")
    public final void setScriptParameters(ScriptParameter[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        builder().clearScriptParameters();
        this._scriptParameters = val;
    }
    
    @JsonIgnore
    public final void setScriptParametersFrom(XIterator<ScriptParameter> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setScriptParameters(null);
            return;
        }
        // Rewinds first so the iterator is read from its start whatever its position.
        val.toFirst();
        if (!val.hasNext())
        {
            setScriptParameters(new ScriptParameter[]{});
            return;
        }
        ScriptParameter[] vArray;
        // An array iterator whose length matches its backing array reuses that array directly;
        // otherwise the slice is copied, e.g. backing length 8, offset 2, length 3 gives a new
        // 3-element array of elements 2 to 4.
        if (val instanceof XArrayIterator)
        {
            XArrayIterator<ScriptParameter> a = (XArrayIterator<ScriptParameter>)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new ScriptParameter[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            // Any other iterator takes two passes, counting then filling, and is rewound at the
            // end so the caller gets it back at its start.
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new ScriptParameter[len];
            val.toFirst();
            int i = 0;
            while (i < len)
            {
                vArray[i] = val.next();
                i++;
            }
            val.toFirst();
        }
        setScriptParameters(vArray);
    }
    
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void addScriptParameters(ScriptParameter val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) return;
        ScriptParameter[] vArray;
        if (this._scriptParameters == null)
        {
            vArray = new ScriptParameter[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new ScriptParameter[this._scriptParameters.length + 1];
            System.arraycopy(this._scriptParameters, 0, vArray, 0, this._scriptParameters.length);
            vArray[(vArray.length - 1)] = val;
        }
        setScriptParameters(vArray);
    }
    
    @JsonIgnore
    public final void lendScriptParametersFrom(XIterator<ScriptParameter> val)
    {
        setScriptParametersFrom(val);
    }
    
    @JsonProperty("scriptParameters")
    public final void lendScriptParameters(ScriptParameter val) 
    {
        addScriptParameters(val);
    }    
    
    public final void lendScriptParameters(ScriptParameter[] val)
    {
        setScriptParameters(val);
    }    
    
    @JsonProperty("scriptParameters")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final ScriptParameter[] getScriptParameters()
    {
        // Loads only when the cache is null and the proto has entries, so an empty proto list
        // leaves the result null; three proto entries become three wrappers in list order.
        if ((this._scriptParameters == null) && (messageOrBuilder().getScriptParametersCount() > 0))
        {
            this._scriptParameters = new ScriptParameter[messageOrBuilder().getScriptParametersCount()];
            int i = 0;
            for (com.prilavia.lumino.agent.messages.Messages.ScriptParameter val : messageOrBuilder().getScriptParametersList())
            {
                this._scriptParameters[i++] = com.prilavia.lumino.agent.messages.ScriptParameter.createFromProtoMessage(val);
            }
        }
        return this._scriptParameters;
    }
    
    public final ScriptParameter[] getScriptParametersEmptyIfNull()
    {
        ScriptParameter[] val = getScriptParameters();
        return val != null ? val : ScriptParameter.EMPTY_ARRAY;
    }
    
    @JsonIgnore
    public final XIterator<ScriptParameter> getScriptParametersIterator()
    {
        // Iterates the current array, or the shared empty one when none is set.
        return new XArrayIterator<ScriptParameter>(getScriptParametersEmptyIfNull());
    }
    
    // Returns the same array as getScriptParameters; nothing is removed from this object.
    public final ScriptParameter[] takeScriptParameters()
    {
        return getScriptParameters();
    }
    
    public final void clearScriptParameters() 
    {
        builder().clearScriptParameters();
        this._scriptParameters = null;
    }
    
    
    // sync must come first or array edits would be missing from the bytes; the trailing builder()
    // call drops the built message and leaves a builder as the current state.
    public final byte[] serializeToByteArray()
    {
        sync();
        byte[] bytes = message().toByteArray();
        builder(); // unmerge
        return bytes;
    }
    
    public final ByteBuffer serializeToByteBuffer()
    {
        return ByteBuffer.wrap(serializeToByteArray());
    }
    
    public final boolean isBufferBacked()
    {
        return false;
    }
    
    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        return serializeToByteArray().length;
    }
    
    // Copies the serialized bytes through a temporary IOBuffer into native memory at address plus
    // addressOffset and returns the byte count.
    public final int serializeToNative(long address, int addressOffset)
    {
         byte[] bytes = serializeToByteArray();
         IOBuffer buf = IOBuffer.create(bytes.length, true);
         buf.getBuffer().put(bytes, 0, bytes.length);
         UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
         buf.dispose();
         return bytes.length;
    }    
    
    // Parse errors are wrapped in RuntimeException; on success the cache is cleared and the new
    // message replaces all content.
    public final Script deserializeFromByteArray(byte[] array)
    {
        Messages.Script val;
        try
        {
            val = Messages.Script.parseFrom(array);
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    public final Script deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // The mark and the reset in finally restore the buffer's position whether parsing succeeds
        // or fails, so the caller can read it again.
        buffer.mark();
        Messages.Script val;
        try
        {
             val = Messages.Script.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    // Rebuilds the repeated field from the cache, syncing each parameter first; null entries are
    // dropped, so [p1, null, p2] yields two proto entries, and a null cache leaves the field
    // empty.
    public final void sync()
    {
        builder().clearScriptParameters();
        if (this._scriptParameters != null)
        {
            for (final ScriptParameter v : this._scriptParameters)
            {
                if (v != null)
                {
                    v.sync();
                    builder().addScriptParameters(v.message());
                }
            }
        }
    }

    // Native bytes are copied into a temporary buffer, which is disposed in finally even when
    // parsing throws.
    public final Script deserializeFromNative(long address, int addressOffset, int length)
    {
        IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);
        try {
            deserializeFromByteBuffer(buf.getBuffer());
        } finally {
            buf.dispose();
        }
        return this;
    }    
    
    // Instances are not reference counted: acquire returns this, the owner count is
    // Integer.MAX_VALUE, and dispose does nothing.
    public final boolean isReferenceCounted()
    {
        return false;
    }
    
    public final Script acquire()
    {
        return this;
    }
    
    public final int getOwnerCount()
    {
        return Integer.MAX_VALUE;
    }
    
    public final void dispose() 
    { 
    }
    
    // Deep copy: the name is copied only when present, each parameter is cloned, null entries stay
    // null, and the copy starts writable whatever the read-only state of the original.
    public final Object clone()
    {
        Script clonee = Script.create();
        if (hasScriptName())
        {
            clonee.setScriptName(getScriptName());
        }
        ScriptParameter[] cloner_scriptParameters = getScriptParameters();
        if (cloner_scriptParameters != null)
        {
            ScriptParameter[] clonee_scriptParameters = new ScriptParameter[cloner_scriptParameters.length];
            for(int i = 0; i < cloner_scriptParameters.length; i++)
            {
                clonee_scriptParameters[i] = cloner_scriptParameters[i] != null ? (ScriptParameter)cloner_scriptParameters[i].clone() : null;
            }
            clonee.setScriptParameters(clonee_scriptParameters);
        }
        else
        {
            clonee.setScriptParameters(null);
        }
        return clonee;
    }
    
    // No rules are checked, so this is always true and getValidationErrors adds nothing.
    public final boolean isValid()
    {
        return true;
    }
    
    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
    }
    
    public final String toString()
    {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        
        // An absent name prints as null, and parameters print through Arrays.toString, also null
        // when unset.
        builder.append("ScriptName=").append(getScriptName());
        builder.append(",");
        
        builder.append("ScriptParameters=").append(java.util.Arrays.toString(getScriptParameters()));
        
        builder.append("}");
        return builder.toString();
    }
}
