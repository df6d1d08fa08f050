/*
 * Wraps a protobuf ScriptParameter message with three optional string fields (name, value,
 * description) and keeps its state either as a built, immutable message or as a mutable builder.
 * Reads go through messageOrBuilder(), and writes go through builder(), which turns a held message
 * into a builder. message() builds a message when one is needed, and the serialize methods call it
 * and then return to builder form. Factories and deserialize methods install a parsed message
 * through message(v). A one-word bitmask mirrors which fields are present, but only when
 * syncFieldBitmask or desyncFieldBitmask is called explicitly.
 */
package com.prilavia.lumino.agent.messages;

import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlBuffer;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
    date = "1/3/17 2:31 PM"
    , encoding = "Protobuf"
    , compatLevel = "3.4.0"
    , admVersion = "nvx-core-all v3.5 (build 41)"
    , buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)"
)
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(
    factoryClass = MessageFactory.class
    , ofid = MessageFactory.OFID
    , vfid = MessageFactory.VFID
    , typeId = MessageFactory.ID_ScriptParameter
)
@com.fasterxml.jackson.annotation.JsonPropertyOrder( {
      "parameterName",
      "parameterValue",
      "parameterDescription",
})
public final class ScriptParameter implements IScriptParameter
{
    // One shared zero-length array, so callers need not allocate one for an empty result.
    public static final ScriptParameter[] EMPTY_ARRAY = new ScriptParameter[] { };

    // Presence bits: bit 0 is parameterName, bit 1 is parameterValue and bit 2 is
    // parameterDescription. Setters and clears never touch this array; only syncFieldBitmask
    // updates it, so it can lag behind the fields. Jackson reads and writes it under the JSON name
    // "_xFieldBitmask_".
    @com.fasterxml.jackson.annotation.JsonProperty( "_xFieldBitmask_" )
    private final long[] _fieldBitmask = new long[1];
    // Set by setAsReadOnly, and no method here resets it. When true, the three setX methods and
    // everything that calls them throw IllegalStateException.
    private boolean readOnly;

    // Built snapshot of the fields. When a builder also exists, the builder holds the current
    // state, and the next builder() call drops this snapshot.
    private Messages.ScriptParameter _protoMessage;
    // Editable state. Its presence is what isDirty reports as dirty, together with the case where
    // no message exists.
    private Messages.ScriptParameter.Builder _protoBuilder;

    // Constructors
	// -------------------------------------------------------------------------------------------
    public ScriptParameter()
    {
        super();
    }

    // A null argument leaves both holders null, so the first read or write lazily creates an empty
    // builder.
    ScriptParameter(final Messages.ScriptParameter protoMessage)
    {
        super();

        if (protoMessage != null)
        {
            message(protoMessage);
        }
    }

    // Factories
	// -------------------------------------------------------------------------------------------
    
    public static ScriptParameter create()
    {
        return new ScriptParameter();
    }
    
    // Holds the given message itself rather than copying it into a builder; the first write merges
    // it into a new builder.
    public static ScriptParameter createFromProtoMessage(final Messages.ScriptParameter protoMessage)
    {
        return new ScriptParameter(protoMessage);
    }

    public static ScriptParameter createFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage)
    {
        try
        {
	    // The size limit equals the bytes remaining in the buffer, so the parser reads no further
	    // than that region.
	    final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new ScriptParameter(Messages.ScriptParameter.parseFrom(cis));
        }
        catch (Exception e)
        {
            // Unchecked exceptions propagate unchanged; checked ones, such as a protobuf parse
            // error, are wrapped in RuntimeException, and the other factories follow the same
            // pattern.
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;
            }

            throw new RuntimeException(e);
        }
    }

    public static ScriptParameter createFromSerializedProtoMessage(final byte[] serializedProtoMessage)
    {
        try
        {
            return new ScriptParameter(Messages.ScriptParameter.parseFrom(serializedProtoMessage));
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;
            }

            throw new RuntimeException(e);
        }
    }

    public static ScriptParameter createFromSerializedProtoMessage(final PktPacket serializedProtoMessage)
    {
        try
        {
            // Parses the packet body from offset 0 for exactly getLength() bytes.
            final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return new ScriptParameter(Messages.ScriptParameter.parseFrom(cis));
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;
            }

            throw new RuntimeException(e);
        }
    }

    // Shorthand for the byte[] overload of createFromSerializedProtoMessage.
    public static ScriptParameter createFrom(byte[] serializedProtoMessage) 
    {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

   	// Resetting
   	// -------------------------------------------------------------------------------------------    
    private final void clearCachedFieldValues() { }

   	// ---------------------------------------------------------------
   	
    public final void clearContent()
    {
        // Each clear goes through builder(), so a held message becomes an empty builder and the
        // object then reports dirty.
        clearParameterName();
        clearParameterValue();
        clearParameterDescription();
    }

   	// Field Bitmask Methods
   	// -------------------------------------------------------------------------------------------
   	// ---------------------------------------------------------------
   	
    public final void syncFieldBitmask()
    {
        // Sets or clears each bit from current presence. For example, with name and description
        // set and value absent, bits 0 and 2 are set and bit 1 cleared, so the low three bits read
        // 5. Bits above bit 2 are left as they were.
        if (hasParameterName())
            _fieldBitmask[0] |= 0x00000001L;
        else
            _fieldBitmask[0] &= ~0x00000001L;
        if (hasParameterValue())
            _fieldBitmask[0] |= 0x00000002L;
        else
            _fieldBitmask[0] &= ~0x00000002L;
        if (hasParameterDescription())
            _fieldBitmask[0] |= 0x00000004L;
        else
            _fieldBitmask[0] &= ~0x00000004L;
    }

   	// ---------------------------------------------------------------
    
    public final void desyncFieldBitmask()
    {
        // Works in the opposite direction: every field whose bit is 0 is cleared, and fields whose
        // bit is 1 are left untouched, not restored. With a mask of 1, value and description are
        // cleared and the name stays.
        if ((_fieldBitmask[0] & 0x00000001L) == 0L)
            clearParameterName();
        if ((_fieldBitmask[0] & 0x00000002L) == 0L)
            clearParameterValue();
        if ((_fieldBitmask[0] & 0x00000004L) == 0L)
            clearParameterDescription();
    }

   	// Internal Methods
   	// -------------------------------------------------------------------------------------------
   	// ---------------------------------------------------------------
   	
    private final Messages.ScriptParameter.Builder builder()
    {
        // Three cases: an existing builder is returned after any cached snapshot is dropped; a
        // held message is merged into a new builder; with neither, an empty builder is made.
        // Afterwards the builder is never null and the message always is.
        if (_protoBuilder != null)
        {
            if(_protoMessage != null)
            {
                _protoMessage = null;
            }
        }
        else
        {
            if (_protoMessage != null)
            {
                _protoBuilder = Messages.ScriptParameter.newBuilder();
                // mergeFrom copies every present field of the held message into the fresh builder
                // before the message reference is released.
                _protoBuilder.mergeFrom(_protoMessage);
                _protoMessage = null;
            }
            else
            {
                _protoBuilder = Messages.ScriptParameter.newBuilder();
            }
        }
        return _protoBuilder;
    }

    // Returns the cached message if there is one, otherwise builds it from the builder, otherwise
    // builds an empty message.
    public final Messages.ScriptParameter message()
    {
        // return existing message
        if (_protoMessage != null)
        {
            return _protoMessage;
        }

        // build message from builder if available
        if (_protoBuilder != null)
        {
            // The builder is kept alongside the new snapshot, so later writes still have a
            // builder, and builder() then discards this snapshot.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        
        // otherwise create an empty value
        _protoBuilder = Messages.ScriptParameter.newBuilder();
        // Builds an empty message and discards the temporary builder, so the object afterwards
        // holds only a message and isDirty returns false.
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // The builder is preferred because writes land there. With neither present, an empty builder
    // is created, so even reading a fresh object leaves a builder behind.
    private final Messages.ScriptParameterOrBuilder messageOrBuilder()
    {
        if(_protoBuilder != null)
        {
            return _protoBuilder;
        }
        if(_protoMessage != null)
        {
            return _protoMessage;
        }
        // Lazily create a builder if one hasn't been yet created
        _protoBuilder = Messages.ScriptParameter.newBuilder();
        return _protoBuilder;
    }

    // Replaces the whole state; any builder and its pending edits are discarded.
    private final void message(Messages.ScriptParameter v)
    {
        _protoMessage = v;
        _protoBuilder = null;
    }

   	// ---------------------------------------------------------------
   	
	public final boolean isDirty()
    {
        // If the message is null or we have a builder then we are dirty.
        // Otherwise we're clean.        
        return (_protoBuilder != null || _protoMessage == null);
    }
   	
   	// ---------------------------------------------------------------
    
    public final void setAsReadOnly()
    {
        // One-way switch; clone() does not carry it over to the copy.
        this.readOnly = true;
    }
    
    public final boolean getIsReadOnly()
    {
        return this.readOnly;
    }

   	// [Bean Partial] :: String parameterName = 1;
   	// ---------------------------------------------------------------

    private static final int PARAMETERNAME_ID = 1;

    // Matches the protobuf field number 1 of parameterName.
    public static final int getParameterNameFieldId() { return PARAMETERNAME_ID; }

    @com.fasterxml.jackson.annotation.JsonProperty( "parameterName" )
    public final void setParameterName(String val)
    {
        // The check comes before builder(), so a rejected write leaves the message/builder state
        // unchanged.
        if(readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field, so hasParameterName becomes false and the getter returns null;
        // any non-null string, even an empty one, marks the field present.
        if (val != null)
        {
            builder().setParameterName(val);
        }
        else
        {
            builder().clearParameterName();
        }
    }

    // Absent fields read as null, and NON_NULL then leaves them out of Jackson output.
    @com.fasterxml.jackson.annotation.JsonProperty( "parameterName" )
    @com.fasterxml.jackson.annotation.JsonInclude( value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL )
    public final String getParameterName()
    {
        // The presence check is what separates an absent field (null) from a field set to some
        // string.
        return (messageOrBuilder().hasParameterName() ? messageOrBuilder().getParameterName() : null);
    }

    // An uninitialized XString clears the field, a mutable one is rejected with
    // IllegalArgumentException, and otherwise its getValue() result is stored through
    // setParameterName, which applies the read-only check.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendParameterName(XString val)
    {
        // Handle uninitialized
        if (!val.isInitialized()) { setParameterName(null); return; }

        // Get as immutable string
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        // Set in the builder
        setParameterName(val.getValue());
    }

    // XString related utility methods
    // ------------------------------------------------------------------

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setParameterNameFrom(long val)
    {
        // Stores the decimal text of the number; for example 42 becomes "42" and -7 becomes "-7".
        setParameterName(String.valueOf(val));
    }

    // When the field is absent the factory is not called and null is returned.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getParameterNameTo(XString.Factory<T> factory)
    {
        final String val = getParameterName();
        if (val != null) 
        {
            return factory.create(val, false);
        }

        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setParameterNameFrom(XString val)
    {
        // A null XString clears the field in the same way as setParameterName(null).
        setParameterName(val != null ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getParameterNameTo(XString val)
    {
        // val must not be null; when the field is absent, null is passed to setValue.
        val.setValue(getParameterName());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getParameterNameUnsafe()
    {
        return XString.create(getParameterName());
    }
    
    public final void clearParameterName()
    {
        // Unlike the setter, this does not consult readOnly; it converts a held message to a
        // builder before clearing.
        builder().clearParameterName();
    }

    public final boolean hasParameterName()
    {
        return messageOrBuilder().hasParameterName();
    }

   	// [Bean Partial] :: String parameterValue = 2;
   	// ---------------------------------------------------------------

    private static final int PARAMETERVALUE_ID = 2;

    // Matches the protobuf field number 2 of parameterValue.
    public static final int getParameterValueFieldId() { return PARAMETERVALUE_ID; }

    @com.fasterxml.jackson.annotation.JsonProperty( "parameterValue" )
    public final void setParameterValue(String val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Same null handling as parameterName: null clears, and any other string marks the field
        // present.
        if (val != null)
        {
            builder().setParameterValue(val);
        }
        else
        {
            builder().clearParameterValue();
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty( "parameterValue" )
    @com.fasterxml.jackson.annotation.JsonInclude( value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL )
    public final String getParameterValue()
    {
        return (messageOrBuilder().hasParameterValue() ? messageOrBuilder().getParameterValue() : null);
    }

    // Follows the same rules as lendParameterName: uninitialized clears, mutable throws, immutable
    // is stored.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendParameterValue(XString val)
    {
        // Handle uninitialized
        if (!val.isInitialized()) { setParameterValue(null); return; }

        // Get as immutable string
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        // Set in the builder
        setParameterValue(val.getValue());
    }

    // XString related utility methods
    // ------------------------------------------------------------------

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setParameterValueFrom(long val)
    {
        // Decimal text of the number, for example 0 becomes "0".
        setParameterValue(String.valueOf(val));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getParameterValueTo(XString.Factory<T> factory)
    {
        final String val = getParameterValue();
        if (val != null) 
        {
            return factory.create(val, false);
        }

        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setParameterValueFrom(XString val)
    {
        setParameterValue(val != null ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getParameterValueTo(XString val)
    {
        val.setValue(getParameterValue());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getParameterValueUnsafe()
    {
        return XString.create(getParameterValue());
    }
    
    public final void clearParameterValue()
    {
        builder().clearParameterValue();
    }

    public final boolean hasParameterValue()
    {
        return messageOrBuilder().hasParameterValue();
    }

   	// [Bean Partial] :: String parameterDescription = 3;
   	// ---------------------------------------------------------------

    private static final int PARAMETERDESCRIPTION_ID = 3;

    // Matches the protobuf field number 3 of parameterDescription.
    public static final int getParameterDescriptionFieldId() { return PARAMETERDESCRIPTION_ID; }

    @com.fasterxml.jackson.annotation.JsonProperty( "parameterDescription" )
    public final void setParameterDescription(String val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Same null handling as the other two string fields.
        if (val != null)
        {
            builder().setParameterDescription(val);
        }
        else
        {
            builder().clearParameterDescription();
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty( "parameterDescription" )
    @com.fasterxml.jackson.annotation.JsonInclude( value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL )
    public final String getParameterDescription()
    {
        return (messageOrBuilder().hasParameterDescription() ? messageOrBuilder().getParameterDescription() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendParameterDescription(XString val)
    {
        // Handle uninitialized
        if (!val.isInitialized()) { setParameterDescription(null); return; }

        // Get as immutable string
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        // Set in the builder
        setParameterDescription(val.getValue());
    }

    // XString related utility methods
    // ------------------------------------------------------------------

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setParameterDescriptionFrom(long val)
    {
        setParameterDescription(String.valueOf(val));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getParameterDescriptionTo(XString.Factory<T> factory)
    {
        // Returns null without calling the factory when the description is absent.
        final String val = getParameterDescription();
        if (val != null) 
        {
            return factory.create(val, false);
        }

        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setParameterDescriptionFrom(XString val)
    {
        setParameterDescription(val != null ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getParameterDescriptionTo(XString val)
    {
        val.setValue(getParameterDescription());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getParameterDescriptionUnsafe()
    {
        return XString.create(getParameterDescription());
    }
    
    public final void clearParameterDescription()
    {
        builder().clearParameterDescription();
    }

    public final boolean hasParameterDescription()
    {
        return messageOrBuilder().hasParameterDescription();
    }

   	// ---------------------------------------------------------------

	public final byte[] serializeToByteArray()
	{
        // sync() does nothing here. message() builds the bytes, and the following builder() drops
        // the snapshot, so the object stays editable and the next serialization rebuilds it.
        sync();
        final byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }
    
   	// ---------------------------------------------------------------

	public final java.nio.ByteBuffer serializeToByteBuffer()
	{
        // Wraps a fresh array, so the buffer starts at position 0 with its limit at the byte
        // count.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

   	// ---------------------------------------------------------------
    
	public final boolean isBufferBacked()
	{
        // State lives in protobuf objects rather than in a backing buffer.
        return false;
    }

   	// ---------------------------------------------------------------

	@com.fasterxml.jackson.annotation.JsonIgnore
    public final int getSerializeToNativeLength() 
	{
        // The length is found by a full serialization, so calling this before serializeToNative
        // serializes twice.
        return serializeToByteArray().length;
    }
    
   	// ---------------------------------------------------------------

    public final int serializeToNative(long address, int addressOffset) 
    {
        // The destination at address plus addressOffset must have room for bytes.length bytes; the
        // bytes go through a temporary IOBuffer before the native copy.
        final byte[] bytes = serializeToByteArray();
        final IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBuffer().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        // Returns the number of bytes written, which equals getSerializeToNativeLength for
        // unchanged content.
        return bytes.length;
    }
    
   	// ---------------------------------------------------------------

	public final ScriptParameter deserializeFromByteArray(byte[] array) 
	{
		Messages.ScriptParameter val;
		try
		{
            // On a parse error the exception is wrapped and thrown before message(val), so the
            // current state is kept.
            val = Messages.ScriptParameter.parseFrom(array);
		}
		catch (com.google.protobuf.InvalidProtocolBufferException e)
		{
			throw new RuntimeException(e);
		}

        clearCachedFieldValues();

        // Replaces both holders, so earlier unsaved builder edits are lost.
        message(val);

        return this;
    }
    
   	// ---------------------------------------------------------------

	public final ScriptParameter deserializeFromByteBuffer(java.nio.ByteBuffer buffer) 
	{
        // The mark lets the finally block restore the position even when parsing fails, so the
        // caller's buffer position is unchanged; any mark the caller had set is overwritten.
        buffer.mark();
        
		Messages.ScriptParameter val;
        try
        {
            // Everything from the position onward is read as one message.
            val = Messages.ScriptParameter.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        catch (java.io.IOException e)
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

    // ---------------------------------------------------------------

    public final void sync()
    {
    }
    
   	// ---------------------------------------------------------------

    public final ScriptParameter deserializeFromNative(long address, int addressOffset, int length) 
    {
        // Copies length bytes from the native address into a temporary buffer, parses them through
        // deserializeFromByteBuffer, and disposes the buffer in finally, even if parsing throws.
        final IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);
        try {
            deserializeFromByteBuffer(buf.getBuffer());
        } finally {
            buf.dispose();
        }
        return this;
    }

   	// Reference Counted Objects
   	// -------------------------------------------------------------------------------------------

	public final boolean isReferenceCounted()
	{
        // These objects are not pooled: acquire returns the same instance, the owner count is
        // fixed at Integer.MAX_VALUE, and dispose does nothing.
        return false;
    }
    
	public final ScriptParameter acquire()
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

	// ---------------------------------------------------------------

	@Override
	public final Object clone()
	{
	    // Copies only present fields, so absent ones stay absent in the copy. The copy is
	    // writable, and its bitmask starts at zero whatever this object's bits are.
	    final ScriptParameter clonee = ScriptParameter.create();

	    if(this.hasParameterName())
	    {
	        clonee.setParameterName(this.getParameterName());
	    }

	    if(this.hasParameterValue())
	    {
	        clonee.setParameterValue(this.getParameterValue());
	    }

	    if(this.hasParameterDescription())
	    {
	        clonee.setParameterDescription(this.getParameterDescription());
	    }


	    return clonee;
	}
	
	// ---------------------------------------------------------------

	public final boolean isValid()
	{
        // No field is required, so every instance reports valid.
        return true;
    }
    
	// ---------------------------------------------------------------

	public final void getValidationErrors(java.util.List<XString> results, String errorPrefix)
	{
    }

	// ---------------------------------------------------------------

    @Override
    public final String toString()
    {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        // Absent fields print as null, for example
        // {ParameterName=x,ParameterValue=null,ParameterDescription=d}.
        final StringBuilder builder = new StringBuilder();
        builder.append("{");

        builder.append("ParameterName=").append(this.getParameterName());

        builder.append(",");

        builder.append("ParameterValue=").append(this.getParameterValue());

        builder.append(",");

        builder.append("ParameterDescription=").append(this.getParameterDescription());

        builder.append("}");

        return builder.toString();
    }
}
