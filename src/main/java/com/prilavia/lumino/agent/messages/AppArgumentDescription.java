/*
 * Holds one application argument's description (position, required flag, type, name, default
 * value, allowed values and free text) as a protobuf message, and exposes it through typed
 * accessors, Jackson JSON binding and byte-array, ByteBuffer and native-memory serialization. The
 * content lives in either an immutable built message or a mutable builder. Writes go through
 * builder(), which turns a built message into a builder. message() builds a message from the
 * builder and caches it. Reads go through messageOrBuilder(), so they see whichever state is
 * current. The validValues list is also cached as a String array: setValidValues replaces it, and
 * other list writes and every deserialize reset it to null. syncFieldBitmask and
 * desyncFieldBitmask copy field presence into and out of a long that Jackson sees as
 * _xFieldBitmask_.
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

@AdmGenerated(encoding="Protobuf", compatLevel="3.4.0", admVersion="nvx-core-all v3.5 (build 41)", date="1/3/17 2:31 PM", buildInfo="nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@AdmFactoryInfo(factoryClass=MessageFactory.class, vfid=MessageFactory.VFID, ofid=MessageFactory.OFID, typeId=MessageFactory.ID_AppArgumentDescription)
@JsonPropertyOrder({"position", "required", "type", "name", "defaultValue", "validValues", "description"})
public final class AppArgumentDescription implements IAppArgumentDescription
{
    public final static AppArgumentDescription[] EMPTY_ARRAY = new AppArgumentDescription[0];

    // Array form of the repeated validValues field; null means getValidValues rebuilds it from the
    // current message or builder on its next call.
    private String[] _validValues;
	// Presence bits whose value is 1 shifted by the field's index in the JsonPropertyOrder list:
	// position=1, required=2, name=8, defaultValue=16, description=64.
	@JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];


    // Set by setAsReadOnly and never reset here; the set, lend and add methods throw
    // IllegalStateException once it is true.
    private boolean readOnly;
    // When both this and the builder are non-null (right after message() builds from the builder)
    // they hold the same content, and the next builder() call drops this message so later writes
    // are not hidden by it.
    private Messages.AppArgumentDescription _protoMessage;
    private Messages.AppArgumentDescription.Builder _protoBuilder;


    ////////////////////////////////////////////////////
    // static factory methods
    ////////////////////////////////////////////////////
    public static AppArgumentDescription create() { return new AppArgumentDescription(); }
    public static AppArgumentDescription createFromProtoMessage(Messages.AppArgumentDescription protoMessage) { return new AppArgumentDescription(protoMessage); }
    // Parses from the buffer's remaining bytes with the stream capped at remaining(); checked
    // exceptions are wrapped in RuntimeException and runtime ones pass through unchanged.
    public static AppArgumentDescription createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new AppArgumentDescription(Messages.AppArgumentDescription.parseFrom(cis));
        } catch (Exception e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    public static AppArgumentDescription createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        try {
            return new AppArgumentDescription(Messages.AppArgumentDescription.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    // Parses the packet body from offset 0 of its buffer, capped at the buffer's getLength()
    // bytes.
    public static AppArgumentDescription createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        try {
            final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return new AppArgumentDescription(Messages.AppArgumentDescription.parseFrom(cis));
        } catch (Exception e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // constructors
    AppArgumentDescription(Messages.AppArgumentDescription protoMessage) {
        // A null message leaves both states null, giving an empty description whose first read
        // creates a builder.
        if(protoMessage != null)
            message(protoMessage);
    }
    public AppArgumentDescription() {}
        
    
    public static AppArgumentDescription createFrom(byte[] serializedProtoMessage) { return createFromSerializedProtoMessage(serializedProtoMessage); }

            
    ////////////////////////////////////////////////////
    // field accessors/mutators
    ////////////////////////////////////////////////////

    private void clearCachedFieldValues() {
        // Called before a deserialize installs a new message so getValidValues does not keep
        // returning the previous content's array.
        _validValues = null;
    }

    // Clears every field, including the cached validValues array; the clear methods do not check
    // readOnly, so this also runs on a read-only object.
    public void clearContent() {
                this.clearPosition();
        this.clearRequired();
        this.clearType();
        this.clearName();
        this.clearDefaultValue();
        this.clearValidValues();
        this.clearDescription();
            }
            
    // Makes each bit match its has...() result; type and validValues have no bit here, so bits 4
    // and 32 keep whatever value they had. Example: with only name and description set, bits 8 and
    // 64 are on, giving 72 in the low bits.
    public void syncFieldBitmask() {
                if (hasPosition()) {
            _fieldBitmask[0] |=  1L;        } else {
            _fieldBitmask[0] &= ~1L;        }
                if (hasRequired()) {
            _fieldBitmask[0] |=  2L;        } else {
            _fieldBitmask[0] &= ~2L;        }
                if (hasName()) {
            _fieldBitmask[0] |=  8L;        } else {
            _fieldBitmask[0] &= ~8L;        }
                if (hasDefaultValue()) {
            _fieldBitmask[0] |=  16L;        } else {
            _fieldBitmask[0] &= ~16L;        }
                if (hasDescription()) {
            _fieldBitmask[0] |=  64L;        } else {
            _fieldBitmask[0] &= ~64L;        }
            }

    // Clears each field whose bit is 0 and leaves fields with a set bit alone, so the mask can
    // remove values but never adds one. Example: a mask of 72 clears position, required and
    // defaultValue.
    public void desyncFieldBitmask() {
                if ((_fieldBitmask[0] & 1L) == 0) {
            clearPosition();        }
                if ((_fieldBitmask[0] & 2L) == 0) {
            clearRequired();        }
                if ((_fieldBitmask[0] & 8L) == 0) {
            clearName();        }
                if ((_fieldBitmask[0] & 16L) == 0) {
            clearDefaultValue();        }
                if ((_fieldBitmask[0] & 64L) == 0) {
            clearDescription();        }
            }

        
    ////////////////////////////////////////////////////
    // internal message handling
    ////////////////////////////////////////////////////

    private Messages.AppArgumentDescription.Builder builder() {
        // An existing builder is returned as is after dropping any cached message, so the next
        // message() call rebuilds with this write.
        if(_protoBuilder != null) {
            if(_protoMessage != null)
                _protoMessage = null;
            return _protoBuilder;
        }
        // Only a built message exists, for example after parsing: it is copied into a new builder
        // with mergeFrom so it becomes editable.
        if(_protoMessage != null) {
            _protoBuilder = Messages.AppArgumentDescription.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder =  Messages.AppArgumentDescription.newBuilder();
        return _protoBuilder;
    }
    // The builder is kept after building, so further writes through builder() drop this cached
    // message again.
    public Messages.AppArgumentDescription message() {
        if(_protoMessage != null)
            return _protoMessage;
        if(_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // ensure message created for accessors if it is not yet built then discard the builder
        _protoBuilder =  Messages.AppArgumentDescription.newBuilder();
        _protoMessage = _protoBuilder.build(); 
        _protoBuilder = null;
        return _protoMessage;
    }
    // The builder is preferred because it can hold changes newer than a cached message. When
    // neither exists a builder is created, so even a has or get call on a fresh object leaves it
    // dirty.
    private Messages.AppArgumentDescriptionOrBuilder messageOrBuilder() {
        if(_protoBuilder != null)
            return _protoBuilder;
        if(_protoMessage != null)
            return _protoMessage;
        _protoBuilder =  Messages.AppArgumentDescription.newBuilder();
        return _protoBuilder;
    }
    // Installs a parsed message as the whole state and discards any builder along with its pending
    // changes.
    private void message(Messages.AppArgumentDescription val) { _protoMessage  = val; _protoBuilder = null; }
    // True while a builder exists or nothing has been built; a parsed or deserialized object
    // reports false until its first write or serialization.
    public boolean isDirty() { return _protoBuilder != null || _protoMessage == null; }
    public void setAsReadOnly() { this.readOnly = true; }
    public boolean getIsReadOnly() { return this.readOnly; }


    // primitive fields




    // Position
    public static final int getPositionFieldId() { return 2; }

    // Stored as a protobuf int: the short is widened here and narrowed back in getPosition.
    @JsonProperty("position")
    public void setPosition(short val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        builder().setPosition((int)val); 
        
    }

    // Unset reads as 0. A parsed int outside the short range wraps on the cast: 40000 reads back
    // as -25536.
    @JsonProperty("position")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public short getPosition() {        return (short)(messageOrBuilder().hasPosition() ? messageOrBuilder().getPosition() : 0);
       }

    public void clearPosition() {
        builder().clearPosition();
    }

    public boolean hasPosition() {
        return messageOrBuilder().hasPosition();
    }


    // Required
    public static final int getRequiredFieldId() { return 3; }

    @JsonProperty("required")
    public void setRequired(boolean val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        builder().setRequired(val); 
        
    }

    // Unset reads as false, so only hasRequired tells an explicit false from an absent value.
    @JsonProperty("required")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public boolean getRequired() {        return messageOrBuilder().hasRequired() ? messageOrBuilder().getRequired() : false;
       }

    public void clearRequired() {
        builder().clearRequired();
    }

    public boolean hasRequired() {
        return messageOrBuilder().hasRequired();
    }



    // enum fields
    // Type
    public static final int getTypeFieldId() { return 5; }

    // A null clears the field. Otherwise the constant's val code is looked up in the protobuf enum
    // by number.
    @JsonProperty("type")
    public void setType(AppArgumentType val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null)
            builder().setType(Messages.AppArgumentType.valueOf(val.val)); 
        else
            builder().clearType();
    }

    // Null when unset; a stored number outside 1..10 makes fromValue throw
    // IllegalArgumentException.
    @JsonProperty("type")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public AppArgumentType getType() {        final Messages.AppArgumentType val = messageOrBuilder().hasType() ? messageOrBuilder().getType() : null;
        return val == null ? null : AppArgumentType.fromValue(val.getNumber());
    }

    public void clearType() {
        builder().clearType();
    }

    public boolean hasType() {
        return messageOrBuilder().hasType();
    }



    // string fields




    // Name
    public static final int getNameFieldId() { return 1; }

    @JsonProperty("name")
    public void setName(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null)
            builder().setName(val); 
        else
            builder().clearName();
    }

    @JsonProperty("name")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getName() {        return messageOrBuilder().hasName() ? messageOrBuilder().getName() : null;
    }

    // val must not be null. An uninitialized XString clears the name; an initialized one must be
    // immutable or IllegalArgumentException is thrown, and only its current String value is
    // stored.
    @JsonIgnore
    public void lendName(final XString val) {
        if(!val.isInitialized()) {
            setName(null);
        } else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setName(val.getValue());
        }
    }

    // Stores the decimal text, for example 42 becomes "42".
    @JsonIgnore
    public void setNameFrom(final long val) {
        setName(String.valueOf(val));
    }

    // Returns null when the name is unset, without calling the factory.
    @JsonIgnore
    @SuppressWarnings({"unchecked"})
    public <T extends XString> T getNameTo(final XString.Factory<T> factory) {
        final String val = getName();
        if(val != null)
            return factory.create(val, false);
        return null;
    }

    @JsonIgnore
    public void setNameFrom(final XString val) {
        setName(val != null ? val.getValue() : null);
    }

    // Writes null into val when the name is unset.
    @JsonIgnore
    public void getNameTo(final XString val) {
        val.setValue(getName());
    }

    @JsonIgnore
    public XString getNameUnsafe() {
        return XString.create(getName());
    }

    public void clearName() {
        builder().clearName();
    }

    public boolean hasName() {
        return messageOrBuilder().hasName();
    }



    // DefaultValue
    public static final int getDefaultValueFieldId() { return 4; }

    @JsonProperty("defaultValue")
    public void setDefaultValue(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null)
            builder().setDefaultValue(val); 
        else
            builder().clearDefaultValue();
    }

    @JsonProperty("defaultValue")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getDefaultValue() {        return messageOrBuilder().hasDefaultValue() ? messageOrBuilder().getDefaultValue() : null;
    }

    // Same rules as lendName: an uninitialized value clears, and a mutable one is rejected.
    @JsonIgnore
    public void lendDefaultValue(final XString val) {
        if(!val.isInitialized()) {
            setDefaultValue(null);
        } else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setDefaultValue(val.getValue());
        }
    }

    @JsonIgnore
    public void setDefaultValueFrom(final long val) {
        setDefaultValue(String.valueOf(val));
    }

    @JsonIgnore
    @SuppressWarnings({"unchecked"})
    public <T extends XString> T getDefaultValueTo(final XString.Factory<T> factory) {
        final String val = getDefaultValue();
        if(val != null)
            return factory.create(val, false);
        return null;
    }

    @JsonIgnore
    public void setDefaultValueFrom(final XString val) {
        setDefaultValue(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    public void getDefaultValueTo(final XString val) {
        val.setValue(getDefaultValue());
    }

    @JsonIgnore
    public XString getDefaultValueUnsafe() {
        return XString.create(getDefaultValue());
    }

    public void clearDefaultValue() {
        builder().clearDefaultValue();
    }

    public boolean hasDefaultValue() {
        return messageOrBuilder().hasDefaultValue();
    }



    // string array fields
    // ValidValues
    public static final int getValidValuesFieldId() { return 6; }



    // Every element is checked for null before any state changes, so a rejected array leaves the
    // field as it was. The caller's array itself becomes the cache that getValidValues returns,
    // while the builder gets its own copy of each string. A null clears the list; an empty array
    // clears it too, but getValidValues then returns that empty array instead of null.
    @JsonProperty("validValues")
    public void setValidValues(final String[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.length > 0) {
            for (int i=0; i < val.length; i++) {
                if (val[i] ==  null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        this._validValues = val;
        builder().clearValidValues();
        if (val != null) {
            for (final String v: val) {
                builder().addValidValues(new String(v)); 
            }
        }
    }

    // The iterator is rewound with toFirst() after each pass, so the caller gets it back at its
    // start.
    @JsonIgnore
    public void setValidValuesFrom(final XIterator<String> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null)
            setValidValues(null);
        else {
            // This first pass only looks for nulls, so a null element fails before the builder or
            // cache is touched.
            if (val.toFirst().hasNext()) {
                while(val.hasNext()) {
                    if (val.next() ==  null) {
                        throw new NullPointerException("Can't add a null value to an array field.");
                    }
                }
                val.toFirst();
            }
            val.toFirst();
            if (!val.hasNext()) {
                setValidValues(AdmRuntime.EMPTY_STRING_ARRAY);
            } else if (val instanceof XStringArrayIterator) {
                final XStringArrayIterator arrayIterator = (XStringArrayIterator)val;
                String[] vArray = arrayIterator.array();
                if (vArray.length != arrayIterator.length()) {
                    vArray = new String[arrayIterator.length()];
                    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                }
                setValidValues(vArray);
                val.toFirst();
            } else {
                // Any other iterator fills the builder one value at a time and leaves the cache
                // null, so getValidValues later builds the array from the builder.
                this._validValues = null;
                builder().clearValidValues();
                while(val.hasNext()) {
                    final String v = val.next();
                    
                    builder().addValidValues(new String(v)); 
                }
                val.toFirst();
            }
        }
    }

    // A null throws NullPointerException. The cache is dropped so that the next getValidValues
    // includes the new value.
    @JsonIgnore
    public void addValidValues(final String v) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (v ==  null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        this._validValues = null;
        
            builder().addValidValues(new String(v)); 
            }

    // Builds the array once and returns the same instance until a write resets the cache. It
    // returns null when the list is empty and nothing is cached, and NON_EMPTY leaves an empty
    // list out of JSON.
    @JsonProperty("validValues")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public String[] getValidValues() {
        if(_validValues == null && messageOrBuilder().getValidValuesCount() > 0) {
            _validValues = new String[messageOrBuilder().getValidValuesCount()];
            int i=0;
            for(String val: messageOrBuilder().getValidValuesList())
                _validValues[i++] = val;
        }
        return _validValues;
    }

    // Never returns null; an empty list gives the shared empty array.
    public String[] getValidValuesEmptyIfNull() {
        final String[] val = getValidValues();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @JsonIgnore
    public XStringIterator getValidValuesIterator() {
        return new XStringArrayIterator(getValidValuesEmptyIfNull());
    }

    public void clearValidValues() {
        builder().clearValidValues();
        this._validValues = null;
    }

    // Description
    public static final int getDescriptionFieldId() { return 7; }

    @JsonProperty("description")
    public void setDescription(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null)
            builder().setDescription(val); 
        else
            builder().clearDescription();
    }

    @JsonProperty("description")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getDescription() {        return messageOrBuilder().hasDescription() ? messageOrBuilder().getDescription() : null;
    }

    @JsonIgnore
    public void lendDescription(final XString val) {
        if(!val.isInitialized()) {
            setDescription(null);
        } else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setDescription(val.getValue());
        }
    }

    @JsonIgnore
    public void setDescriptionFrom(final long val) {
        setDescription(String.valueOf(val));
    }

    @JsonIgnore
    @SuppressWarnings({"unchecked"})
    public <T extends XString> T getDescriptionTo(final XString.Factory<T> factory) {
        final String val = getDescription();
        if(val != null)
            return factory.create(val, false);
        return null;
    }

    @JsonIgnore
    public void setDescriptionFrom(final XString val) {
        setDescription(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    public void getDescriptionTo(final XString val) {
        val.setValue(getDescription());
    }

    @JsonIgnore
    public XString getDescriptionUnsafe() {
        return XString.create(getDescription());
    }

    public void clearDescription() {
        builder().clearDescription();
    }

    public boolean hasDescription() {
        return messageOrBuilder().hasDescription();
    }


    // native access

    public byte[] serializeToByteArray() {
        this.sync();
        final byte[] bytes = message().toByteArray();
        // Turns the object back into builder state after building, so isDirty is true after any
        // serialization and each later call builds again.
        this.builder();
        return bytes;
    }
        
    public ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    public boolean isBufferBacked() { return false; }

    // Serializes fully just to measure, so calling this and then serializeToNative serializes
    // twice.
    @JsonIgnore
    public int getSerializeToNativeLength() {
        return serializeToByteArray().length;
    }

    // Copies the serialized bytes through a temporary IOBuffer into native memory at pBuffer plus
    // offset and returns the count written; the destination needs room for that many bytes.
    public int serializeToNative(final long pBuffer, final int offset) {
        final byte[] bytes = serializeToByteArray();
        final IOBuffer np = IOBuffer.create(bytes.length, true);
        np.getBuffer().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(np.getBuffer(), 0, pBuffer, offset, bytes.length);
        np.dispose();
        return bytes.length;
    }

    // Parses before changing anything, so malformed bytes throw RuntimeException and leave the
    // current content as it was. On success the parsed message replaces all content and any
    // pending builder.
    public AppArgumentDescription deserializeFromByteArray(final byte[] array) {
        Messages.AppArgumentDescription val;
        try {
            val = Messages.AppArgumentDescription.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        this.message(val);
        return this;
    }
    
    // Parses from the buffer's current position. The mark and the reset in finally put the
    // position back where it was, even when parsing fails.
    public AppArgumentDescription deserializeFromByteBuffer(final ByteBuffer buffer) {
        buffer.mark();
        Messages.AppArgumentDescription val;
        try {
            val = Messages.AppArgumentDescription.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        this.message(val);
        return this;
    }

    // Empty here; serializeToByteArray calls it before building.
    public void sync() {

	}

	// Copies len bytes from native memory at pBuffer plus offset into a temporary buffer, parses
	// them as deserializeFromByteBuffer does, and disposes the temporary buffer even when parsing
	// fails.
	public AppArgumentDescription deserializeFromNative(final long pBuffer, final int offset, final int len) {
        final IOBuffer np = IOBuffer.create(len, true);
        UtlBuffer.copyFromNative(pBuffer, offset, np.getBuffer(), 0, len);
        try {
        	deserializeFromByteBuffer(np.getBuffer());
        } finally {
        	np.dispose();
        }
        return this;
    }

    // Not reference counted: acquire returns this, the owner count is Integer.MAX_VALUE and
    // dispose does nothing.
    public boolean isReferenceCounted() { return false; }
    public AppArgumentDescription acquire() { return this; }
    public int getOwnerCount() { return Integer.MAX_VALUE; }
	public void dispose() { }

	
    ////////////////////////////////////////////////////
    // misc methods
    ////////////////////////////////////////////////////
        
    public Object clone() {
        // The copy starts empty and receives only the fields set here, so unset fields stay unset
        // instead of taking defaults. The copy is writable even when this object is read-only.
        AppArgumentDescription clonee = create();
        		if (hasPosition()) {
            clonee.setPosition(getPosition());
        }
		if (hasRequired()) {
            clonee.setRequired(getRequired());
        }
		if (hasType()) {
            clonee.setType(getType());
        }
		if (hasName()) {
            clonee.setName(getName());
        }
		if (hasDefaultValue()) {
            clonee.setDefaultValue(getDefaultValue());
        }
		{
            // The array is cloned so later changes to either object's array do not reach the
            // other; the String elements are shared.
            final String[] cloner_validValues = getValidValues();
            if (cloner_validValues != null) {
                clonee.setValidValues(cloner_validValues.clone());
            } else {
                clonee.clearValidValues();
            }
        }
		if (hasDescription()) {
            clonee.setDescription(getDescription());
        }
        		return clonee;
	}
	        
    // Always true, and getValidationErrors adds nothing to the list.
    public boolean isValid() { return true; }
    public void getValidationErrors(List<XString> results, String errorPrefix) { }
            
    // Unset position and required print as 0 and false, while unset strings and type print as
    // null. An empty validValues list also prints as null.
    public String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("Position=").append(getPosition());
        builder.append(",");
        builder.append("Required=").append(getRequired());
        builder.append(",");
        builder.append("Type=").append(getType());
        builder.append(",");
        builder.append("Name=").append(getName());
        builder.append(",");
        builder.append("DefaultValue=").append(getDefaultValue());
        builder.append(",");
        builder.append("ValidValues=").append(Arrays.toString(getValidValues()));
        builder.append(",");
        builder.append("Description=").append(getDescription());
        builder.append("}");
        return builder.toString();
    }
}
