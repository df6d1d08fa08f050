/*
 * Wraps the protobuf LocalizationVariable message, which has three optional strings: variableName,
 * variableValue and variableDescription. The wrapper holds either an immutable built message, a
 * mutable builder, or both. Setters and clear methods go through builder(), which turns a cached
 * message into a builder. Getters read through messageOrBuilder(), and serialization calls
 * message() to build the current state. The factory methods and the deserialize methods parse
 * protobuf bytes into the message slot. A separate long bitmask mirrors field presence for JSON,
 * but it is updated only by the explicit sync and desync calls.
 */
package com.prilavia.lumino.agent.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

@AdmGenerated(encoding = "Protobuf",compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)" )
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = com.prilavia.lumino.agent.messages.MessageFactory.class, ofid = MessageFactory.OFID, vfid = MessageFactory.VFID, typeId = MessageFactory.ID_LocalizationVariable)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ "variableName", "variableValue", "variableDescription" })
public final class LocalizationVariable implements ILocalizationVariable
{
	// Shared zero-length array, so callers that need an empty result do not have to allocate one.
	public final static LocalizationVariable[] EMPTY_ARRAY = {};

	// Bits 0x1, 0x2 and 0x4 stand for name, value and description. Jackson serializes the bitmask
	// under the name _xFieldBitmask_, but setters never touch it, so it can be stale until
	// syncFieldBitmask runs.
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	// Only the three setters consult this flag; the clear and deserialize methods still change
	// content when it is set, and nothing here resets it to false.
	private boolean readOnly;
	// Possible states: both slots null (fresh), message only (parsed), builder only (edited), or
	// both, which happens after message() builds from a builder and keeps it.
	private Messages.LocalizationVariable _protoMessage;
  private Messages.LocalizationVariable.Builder _protoBuilder;

	public LocalizationVariable() {}

	LocalizationVariable(Messages.LocalizationVariable protoMessage)
	{
		// A null argument leaves both slots null, so the first access creates an empty builder.
		if (protoMessage != null) {
			message(protoMessage);
		}
	}

	public static LocalizationVariable create()
	{
		return new LocalizationVariable();
	}

  public static LocalizationVariable createFromProtoMessage(Messages.LocalizationVariable protoMessage)
  {
    return new LocalizationVariable(protoMessage);
  }

  public static LocalizationVariable createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage)
  {
    try {
      final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
      // Limits parsing to the bytes between the buffer's position and its limit; checked
      // exceptions from parsing are rethrown wrapped in RuntimeException.
      cis.setSizeLimit(serializedProtoMessage.remaining());
      return new LocalizationVariable(Messages.LocalizationVariable.parseFrom(cis));
    } catch (Exception ex) {
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
	    } else {
	    	throw new RuntimeException(ex);
	    }
    }
  }

  public static LocalizationVariable createFromSerializedProtoMessage(byte[] serializedProtoMessage)
  {
    try {
      return new LocalizationVariable(Messages.LocalizationVariable.parseFrom(serializedProtoMessage));
    } catch (Exception ex) {
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      } else {
        throw new RuntimeException(ex);
      }
    }
  }

  public static LocalizationVariable createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage)
  {
    try {
      final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
      // Reads the packet body from offset 0 and limits parsing to the body's recorded length.
      final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
      cis.setSizeLimit(buffer.getLength());
      return new LocalizationVariable(Messages.LocalizationVariable.parseFrom(cis));
    } catch (Exception ex) {
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      } else {
        throw new RuntimeException(ex);
      }
    }
  }

	public static LocalizationVariable createFrom(byte[] serializedProtoMessage)
	{
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	private final void clearCachedFieldValues()
	{
		// NOOP
	}

	public final void clearContent()
	{
		clearVariableName();
		clearVariableValue();
		clearVariableDescription();
	}

	// Recomputes every bit from current presence. Example: with name and description set and value
	// absent, bit 0x2 is cleared and the mask becomes 0x5.
	public final void syncFieldBitmask()
	{
		if (hasVariableName()) {
			_fieldBitmask[0] |= 0x1; // variableName;
		} else {
			_fieldBitmask[0] &= ~0x1; // variableName;
		}
		if (hasVariableValue()) {
			_fieldBitmask[0] |= 0x2; // variableValue;
		} else {
			_fieldBitmask[0] &= ~0x2; // variableValue;
		}
		if (hasVariableDescription()) {
			_fieldBitmask[0] |= 0x4; // variableDescription;
		} else {
			_fieldBitmask[0] &= ~0x4; // variableDescription;
		}
	}

	// Only removes data: a zero bit clears its field, while a set bit never creates one. Example:
	// a mask of 0x2 clears name and description and leaves value as it is.
	public final void desyncFieldBitmask()
	{
		if ((_fieldBitmask[0] & 0x1 /* variableName */) == 0) {
			clearVariableName();
		}
		if ((_fieldBitmask[0] & 0x2 /* variableValue */) == 0) {
			clearVariableValue();
		}
		if ((_fieldBitmask[0] & 0x4 /* variableDescription */) == 0) {
			clearVariableDescription();
		}
	}

  // Dropping _protoMessage whenever the builder is returned means the next message() call rebuilds
  // from the builder, so a cached message can never hide later edits.
  private final Messages.LocalizationVariable.Builder builder() {
    if (_protoBuilder != null) {
      if (_protoMessage != null) {
        _protoMessage = null;
      }
      return _protoBuilder;
    }
    if (_protoMessage != null) {
      _protoBuilder = Messages.LocalizationVariable.newBuilder();
      // Seeds the new builder with the parsed content, so an edit to one field keeps the other
      // two.
      _protoBuilder.mergeFrom(_protoMessage);
      _protoMessage = null;
      return _protoBuilder;
    }
    _protoBuilder = Messages.LocalizationVariable.newBuilder();
    return _protoBuilder;
  }

  public final Messages.LocalizationVariable message() {
    if (_protoMessage != null) {
      return _protoMessage;
    }
    // The built message is cached but the builder is kept, so later edits still go to the same
    // builder and builder() then drops this cache.
    if (_protoBuilder != null) {
      _protoMessage = _protoBuilder.build();
      return _protoMessage;
    }
    // On a fresh object this builds an empty message and discards the temporary builder, leaving
    // the object in the message-only state.
    _protoBuilder = Messages.LocalizationVariable.newBuilder();
    _protoMessage = _protoBuilder.build();
    _protoBuilder = null;
    return _protoMessage;
  }

  private final Messages.LocalizationVariableOrBuilder messageOrBuilder() {
    // The builder comes first because it holds the newest edits whenever both slots are set.
    if (_protoBuilder != null) {
      return _protoBuilder;
    }
    if (_protoMessage != null) {
      return _protoMessage;
    }
    // Even a read on a fresh object creates a builder, which makes isDirty() return true
    // afterwards.
    _protoBuilder = Messages.LocalizationVariable.newBuilder();
    return _protoBuilder;
  }

  // Replaces all state with the given message, discarding any pending builder edits.
  private final void message(Messages.LocalizationVariable val) {
    _protoMessage = val;
    _protoBuilder = null;
  }
  
  public final boolean isDirty() {
	  // True while a builder exists or nothing has been parsed yet. Example: fresh gives true,
	  // after deserializeFromByteArray false, and after any setter true again.
	  return (_protoBuilder != null || _protoMessage == null);
  }






	public final void setAsReadOnly()
	{
		readOnly = true;
	}

	public final boolean getIsReadOnly()
	{
		return readOnly;
	}

	public final static int getVariableNameFieldId() { return 1; }

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("variableName")
	public final void setVariableName(String val)
	{
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		// A null argument clears the field rather than storing an empty value.
		if (val != null) {
      builder().setVariableName(val);
		} else {
      builder().clearVariableName();
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("variableName")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getVariableName()
	{
		// The has check matters because protobuf getters return an empty string for an unset
		// string field; this method returns null for it instead.
		return messageOrBuilder().hasVariableName() ? messageOrBuilder().getVariableName() : null;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendVariableName(com.prilavia.lang.XString val)
	{
		// An uninitialized XString clears the field, and a mutable one is rejected before any
		// change is made.
		if (!val.isInitialized()) { setVariableName(null); return; }
		if (!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }			
		setVariableName(val.getValue());
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setVariableNameFrom(long val)
	{
		// Stores the decimal text of the number; for example, -7 is stored as "-7".
		setVariableName(String.valueOf(val));
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getVariableNameTo(com.prilavia.lang.XString.Factory<T> factory)
	{
		final String val = getVariableName();
		return val != null ? factory.create(val, false) : null;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setVariableNameFrom(com.prilavia.lang.XString val)
	{
		setVariableName(val != null ? val.getValue() : null);
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getVariableNameTo(com.prilavia.lang.XString out)
	{
		out.setValue(getVariableName());
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getVariableNameUnsafe()
	{
		return com.prilavia.lang.XString.create(getVariableName());
	}

	@Override
	public final void clearVariableName()
	{
    builder().clearVariableName();
	}

	@Override
	public final boolean hasVariableName()
	{
		return messageOrBuilder().hasVariableName();
	}

	public final static int getVariableValueFieldId() { return 2; }

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("variableValue")
	public final void setVariableValue(String val)
	{
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		if (val != null) {
      builder().setVariableValue(val);
		} else {
      builder().clearVariableValue();
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("variableValue")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getVariableValue()
	{
		return messageOrBuilder().hasVariableValue() ? messageOrBuilder().getVariableValue() : null;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendVariableValue(com.prilavia.lang.XString val)
	{
		if (!val.isInitialized()) { setVariableValue(null); return; }
		if (!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }			
		setVariableValue(val.getValue());
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setVariableValueFrom(long val)
	{
		setVariableValue(String.valueOf(val));
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getVariableValueTo(com.prilavia.lang.XString.Factory<T> factory)
	{
		final String val = getVariableValue();
		return val != null ? factory.create(val, false) : null;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setVariableValueFrom(com.prilavia.lang.XString val)
	{
		setVariableValue(val != null ? val.getValue() : null);
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getVariableValueTo(com.prilavia.lang.XString out)
	{
		out.setValue(getVariableValue());
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getVariableValueUnsafe()
	{
		return com.prilavia.lang.XString.create(getVariableValue());
	}

	@Override
	public final void clearVariableValue()
	{
    builder().clearVariableValue();
	}

	@Override
	public final boolean hasVariableValue()
	{
		return messageOrBuilder().hasVariableValue();
	}

	public final static int getVariableDescriptionFieldId() { return 3; }

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("variableDescription")
	public final void setVariableDescription(String val)
	{
		if (readOnly) { throw new IllegalStateException("node is read only"); }
		if (val != null) {
      builder().setVariableDescription(val);
		} else {
      builder().clearVariableDescription();
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("variableDescription")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getVariableDescription()
	{
		return messageOrBuilder().hasVariableDescription() ? messageOrBuilder().getVariableDescription() : null;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendVariableDescription(com.prilavia.lang.XString val)
	{
		if (!val.isInitialized()) { setVariableDescription(null); return; }
		if (!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }			
		setVariableDescription(val.getValue());
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setVariableDescriptionFrom(long val)
	{
		setVariableDescription(String.valueOf(val));
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getVariableDescriptionTo(com.prilavia.lang.XString.Factory<T> factory)
	{
		final String val = getVariableDescription();
		return val != null ? factory.create(val, false) : null;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setVariableDescriptionFrom(com.prilavia.lang.XString val)
	{
		setVariableDescription(val != null ? val.getValue() : null);
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getVariableDescriptionTo(com.prilavia.lang.XString out)
	{
		out.setValue(getVariableDescription());
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getVariableDescriptionUnsafe()
	{
		return com.prilavia.lang.XString.create(getVariableDescription());
	}

	@Override
	public final void clearVariableDescription()
	{
    builder().clearVariableDescription();
	}

	@Override
	public final boolean hasVariableDescription()
	{
		return messageOrBuilder().hasVariableDescription();
	}

	// After encoding, builder() is called to put the object back into the builder state, so
	// isDirty() stays true after serialization.
	public final byte[] serializeToByteArray()
	{
		sync();
    final byte[] buf = message().toByteArray();
    // reset builder on serialization
    builder();
    return buf;
	}

  public final ByteBuffer serializeToByteBuffer()
  {
    return ByteBuffer.wrap(serializeToByteArray());
  }

	public final boolean isBufferBacked()
	{
		return false;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getSerializeToNativeLength()
	{
		// Measures the length by serializing the whole message, so the cost equals a full
		// serialization.
		return serializeToByteArray().length;
	}

	// Copies the encoded bytes through a temporary IOBuffer to the native address and returns
	// their count. No length prefix is written, so the caller must keep the count to pass to
	// deserializeFromNative.
	public final int serializeToNative(long address, int addressOffset)
	{
		final byte[] bytes = serializeToByteArray();
	    final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
	    buf.getBuffer().put(bytes, 0, bytes.length);
	    UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
	    buf.dispose();
		return bytes.length;
	}

	public final LocalizationVariable deserializeFromByteArray(byte[] array)
	{
		Messages.LocalizationVariable val;
		try {
			// If parsing throws, the exception leaves before message(val), so the current content
			// is kept.
			val = Messages.LocalizationVariable.parseFrom(array);
		} catch (InvalidProtocolBufferException ex) {
			throw new RuntimeException(ex);
		}
		
		clearCachedFieldValues();
    message(val);
		return this;
	}

  public final LocalizationVariable deserializeFromByteBuffer(ByteBuffer buffer)
  {
    Messages.LocalizationVariable val;
    // mark/reset puts the buffer back at its starting position even when parsing fails; it also
    // replaces any mark the caller had set.
    buffer.mark();
    try {
      val = Messages.LocalizationVariable.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
    } catch (InvalidProtocolBufferException ex) {
      throw new RuntimeException(ex);
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      buffer.reset();
    }

    clearCachedFieldValues();
    message(val);
    return this;
  }

	public final void sync()
	{
    }

	public final LocalizationVariable deserializeFromNative(long address, int addressOffset, int length)
	{
	    // The temporary buffer holds exactly length bytes and is disposed in finally whether or
	    // not parsing succeeds.
	    final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
	    UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0 , length);
	    try {
	        deserializeFromByteBuffer(buf.getBuffer());
	    } finally {
	        buf.dispose();
	    }
		return this;
	}

	// Not reference counted: acquire returns the same instance, dispose does nothing, and the
	// owner count is fixed at Integer.MAX_VALUE.
	public final boolean isReferenceCounted()
	{
		return false;
	}

	public final LocalizationVariable acquire()
	{
		return this;
	}

	public final int getOwnerCount()
	{
		return Integer.MAX_VALUE;
	}

	public final void dispose()
	{
		// NOOP
	}

	@Override
	public final Object clone()
	{
		// Copies present fields only, into a new object that is not read-only whatever this one's
		// flag is. The bitmask is not copied.
		final LocalizationVariable clonee = create();
		if (hasVariableName()) {
			clonee.setVariableName(getVariableName());
		}
		if (hasVariableValue()) {
			clonee.setVariableValue(getVariableValue());
		}
		if (hasVariableDescription()) {
			clonee.setVariableDescription(getVariableDescription());
		}
		return clonee;
	}

	// No validation rules exist here: isValid always returns true and getValidationErrors adds
	// nothing to the list.
	public final boolean isValid() {
		return true;
	}

	public final void getValidationErrors(List<com.prilavia.lang.XString> results, String errorPrefix) {
	}

	@Override
	public final String toString()
	{
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		// Absent fields print as null. Example: with only name "x" set, the result is
		// {VariableName=x,VariableValue=null,VariableDescription=null}.
		builder.append("{").append("VariableName=").append(getVariableName()).append(",").append("VariableValue=").append(getVariableValue()).append(",").append("VariableDescription=").append(getVariableDescription()).append("}");
		return builder.toString();
	}



}
