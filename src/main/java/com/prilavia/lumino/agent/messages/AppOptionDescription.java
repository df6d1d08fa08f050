/*
 * Wraps a protobuf AppOptionDescription message so callers can read and write seven option fields:
 * short-form character, required flag, type, long form, default value, valid values and
 * description. Each instance holds either a built immutable message or a mutable builder. Setters
 * go through builder(), which turns a held message into a builder; getters read whichever is live
 * through messageOrBuilder(); message() and the serializers build a message back from the builder.
 * The valid-values list is also cached as a String array, and every list mutation must reset that
 * cache. Instances are created from parsed bytes, buffers or packets, serialized to bytes or
 * native memory, copied by clone(), and setAsReadOnly() makes the set and add methods throw.
 */
package com.prilavia.lumino.agent.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlBuffer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

@AdmGenerated(
		encoding = "Protobuf", 
		compatLevel = "3.4.0", 
		admVersion = "nvx-core-all v3.5 (build 41)", 
		date = "1/3/17 2:31 PM", 
		buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@AdmFactoryInfo(factoryClass = com.prilavia.lumino.agent.messages.MessageFactory.class, vfid = MessageFactory.VFID, ofid = MessageFactory.OFID, typeId = MessageFactory.ID_AppOptionDescription)
@JsonPropertyOrder({ "shortForm", "required", "type", "longForm", "defaultValue", "validValues", "description" })
public final class AppOptionDescription implements IAppOptionDescription {
	public static final AppOptionDescription[] EMPTY_ARRAY = new AppOptionDescription[0];
	
	// Presence bits, serialized to JSON as "_xFieldBitmask_": 1 shortForm, 2 required, 8 longForm,
	// 16 defaultValue, 64 description. Setters do not update these bits; only syncFieldBitmask()
	// writes them and only desyncFieldBitmask() acts on them.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	private boolean readOnly;
	// When both this and _protoBuilder are set, as after message() builds from a builder, the
	// builder is the live state and this is a snapshot of it; the next builder() call drops the
	// snapshot.
	private Messages.AppOptionDescription _protoMessage;
	private Messages.AppOptionDescription.Builder _protoBuilder;
    // Cache for getValidValues(); null means it has not been built yet or the list is empty, and
    // any change to the list must reset it.
    private String[] _validValues;

	public AppOptionDescription() {
	}

	// A null message leaves both fields null, so the instance starts empty and dirty.
	AppOptionDescription(Messages.AppOptionDescription protoMessage) {
		if(protoMessage != null)
			message(protoMessage);
	}

	public static AppOptionDescription create() {
		return new AppOptionDescription();
	}

	public static AppOptionDescription createFromProtoMessage(Messages.AppOptionDescription protoMessage) {
		return new AppOptionDescription(protoMessage);
	}

	// Parsing is limited to the buffer's remaining bytes. Checked exceptions are wrapped in a
	// RuntimeException, while runtime exceptions are rethrown as they are.
	public static AppOptionDescription createFromSerializedProtoMessage(java.nio.ByteBuffer _protoMessageSerialized) {
		try {
			com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(UtlBuffer.inputStream(_protoMessageSerialized));
			cis.setSizeLimit(_protoMessageSerialized.remaining());
			return new AppOptionDescription(Messages.AppOptionDescription.parseFrom(cis));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	public static AppOptionDescription createFromSerializedProtoMessage(byte[] _protoMessageSerialized) {
		try {
			return new AppOptionDescription(Messages.AppOptionDescription.parseFrom(_protoMessageSerialized));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	// Reads the packet body from offset 0, limited to the body buffer's length.
	public static AppOptionDescription createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket _protoMessageSerialized) {
		try {
			final PktBuffer buffer = _protoMessageSerialized.getBody().getBuffer();
			com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return new AppOptionDescription(Messages.AppOptionDescription.parseFrom(cis));
		}
		catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	public static AppOptionDescription createFrom(byte[] data) {
		return createFromSerializedProtoMessage(data);
	}
	
	// Must run before a new message is installed; otherwise getValidValues() would return the
	// array cached from the previous content.
	private final void clearCachedFieldValues() {
        _validValues = null;

	}

	// Each clear goes through builder(), so afterwards the instance holds an empty builder and is
	// dirty.
	public final void clearContent() {
		clearShortForm();
		clearRequired();
		clearType();
		clearLongForm();
		clearDefaultValue();
		clearValidValues();
		clearDescription();
	}

	// Copies presence from the live fields into the bits. For example, with only shortForm and
	// description set the word becomes 1 | 64 = 65. Type and validValues have no bit here.
	public final void syncFieldBitmask() {

		if (this.hasShortForm())
			_fieldBitmask[0] |= 1L;
		else
			_fieldBitmask[0] &= ~1L;
		if (this.hasRequired())
			_fieldBitmask[0] |= 2L;
		else
			_fieldBitmask[0] &= ~2L;
		if (this.hasLongForm())
			_fieldBitmask[0] |= 8L;
		else
			_fieldBitmask[0] &= ~8L;
		if (this.hasDefaultValue())
			_fieldBitmask[0] |= 16L;
		else
			_fieldBitmask[0] &= ~16L;
		if (this.hasDescription())
			_fieldBitmask[0] |= 64L;
		else
			_fieldBitmask[0] &= ~64L;
	}

	// The reverse of syncFieldBitmask(): clears every field whose bit is zero. For example, with a
	// word of 2 it clears shortForm, longForm, defaultValue and description and keeps required.
	// Type and validValues are never cleared here.
	public final void desyncFieldBitmask() {

		if ((_fieldBitmask[0] & 1L) == 0)
			this.clearShortForm();
		if ((_fieldBitmask[0] & 2L) == 0)
			this.clearRequired();
		if ((_fieldBitmask[0] & 8L) == 0)
			this.clearLongForm();
		if ((_fieldBitmask[0] & 16L) == 0)
			this.clearDefaultValue();
		if ((_fieldBitmask[0] & 64L) == 0)
			this.clearDescription();
	}

	// Returns a builder for writing. A held message is copied into a new builder with mergeFrom,
	// and any snapshot is dropped so that message() must rebuild it and isDirty() stays true.
	private final Messages.AppOptionDescription.Builder builder() {
		if (_protoBuilder != null) {
			if (_protoMessage != null) {
				_protoMessage = null;
			}
			return _protoBuilder;
		}
		if (_protoMessage != null) {
			_protoBuilder = Messages.AppOptionDescription.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoMessage = null;
			return _protoBuilder;
		}
		_protoBuilder = Messages.AppOptionDescription.newBuilder();
		return _protoBuilder;
	}

	// With only a builder held, this builds a snapshot but keeps the builder. With nothing held,
	// it builds an empty message and discards the builder, which leaves the instance clean.
	public final Messages.AppOptionDescription message() {
		if (_protoMessage != null)
			return _protoMessage;
		if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		_protoBuilder = Messages.AppOptionDescription.newBuilder();
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}

	// Read view that prefers the builder. On a fresh instance it creates an empty builder, so
	// reads never return null.
	private final Messages.AppOptionDescriptionOrBuilder messageOrBuilder() {
		if (_protoBuilder != null)
			return _protoBuilder;
		if (_protoMessage != null)
			return _protoMessage;
		_protoBuilder = Messages.AppOptionDescription.newBuilder();
		return _protoBuilder;
	}

	// Installs a parsed message as the whole content and discards any builder, which makes the
	// instance clean.
	private final void message(Messages.AppOptionDescription val) {
		_protoMessage = val;
		_protoBuilder = null;
	}

	public final boolean isDirty() {
		// Dirty while a builder is held or nothing has been built yet; a message set by parsing, or
		// built by message() with nothing held, is clean.
		return (_protoBuilder != null || _protoMessage == null);
	}

	public final void setAsReadOnly() {
		readOnly = true;
	}

	public final boolean getIsReadOnly() {
		return readOnly;
	}

	// Field ids: shortForm 1, longForm 2, required 3, defaultValue 4, type 5, validValues 6,
	// description 7. The JSON property order differs from this.
	public static final int getShortFormFieldId() {
		return 1;
	}

	@JsonProperty("shortForm")
	public final void setShortForm(char val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		// The char is stored as its int code; for example, 'v' is stored as 118.
		builder().setShortForm((int) val);

	}

	@JsonProperty("shortForm")
	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	public final char getShortForm() {
		// Returns char 0 when the field is unset. The cast keeps the low 16 bits of the stored
		// int, so a stored 65601 reads back as 'A' (65).
		return (messageOrBuilder().hasShortForm()) ? (char)messageOrBuilder().getShortForm() : 0;
	}

	public final void clearShortForm() {
		builder().clearShortForm();

	}

	public final boolean hasShortForm() {
		return messageOrBuilder().hasShortForm();
	}

	public static final int getRequiredFieldId() {
		return 3;
	}

	@JsonProperty("required")
	public final void setRequired(boolean val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		builder().setRequired(val);

	}

	@JsonProperty("required")
	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	public final boolean getRequired() {
		// Unset reads as false, the same as an explicit false; use hasRequired() to tell the two
		// apart.
		return (messageOrBuilder().hasRequired()) ? messageOrBuilder().getRequired() : false;
	}

	public final void clearRequired() {
		builder().clearRequired();

	}

	public final boolean hasRequired() {
		return messageOrBuilder().hasRequired();
	}

	public static final int getTypeFieldId() {
		return 5;
	}

	@JsonProperty("type")
	public final void setType(AppOptionType val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		// The proto enum is looked up by the constant's int code, and null clears the field.
		if (val != null)
			builder().setType(Messages.AppOptionType.valueOf(val.val));
		else
			builder().clearType();

	}

	@JsonProperty("type")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final AppOptionType getType() {
		// The proto number is mapped back through fromValue, which throws IllegalArgumentException
		// for any number outside 1..10.
		Messages.AppOptionType val = (messageOrBuilder().hasType()) ? messageOrBuilder().getType() : null;
		return (val == null) ? null : AppOptionType.fromValue(val.getNumber());
	}

	public final void clearType() {
		builder().clearType();

	}

	public final boolean hasType() {
		return messageOrBuilder().hasType();
	}

	public static final int getLongFormFieldId() {
		return 2;
	}

	@JsonProperty("longForm")
	public final void setLongForm(String val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		// Null clears the field, so the getter then returns null rather than an empty string.
		if (val != null)
			builder().setLongForm(val);
		else
			builder().clearLongForm();

	}

	@JsonProperty("longForm")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final String getLongForm() {
		return (messageOrBuilder().hasLongForm()) ? messageOrBuilder().getLongForm() : null;
	}

	@JsonIgnore
	public final void lendLongForm(com.prilavia.lang.XString val) {
		// An uninitialized value clears the field. A mutable value is rejected; of an immutable
		// one only the current string is stored.
		if (!val.isInitialized()) {
			setLongForm(null);
			return;
		}
		if (!val.isImmutable())
			throw new IllegalArgumentException("value is mutable");
		setLongForm(val.getValue());
	}

	@JsonIgnore
	public final void setLongFormFrom(long val) {
		// Stores the decimal text; for example, -42 becomes "-42".
		setLongForm(String.valueOf(val));
	}

	@SuppressWarnings("unchecked")
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getLongFormTo(
			com.prilavia.lang.XString.Factory<T> factory) {
		// Returns null, without calling the factory, when the field is unset.
		final String val = getLongForm();
		if (val != null)
			return factory.create(val, false);
		return null;
	}

	@JsonIgnore
	public final void setLongFormFrom(com.prilavia.lang.XString val) {
		setLongForm((val != null) ? val.getValue() : null);
	}

	@JsonIgnore
	public final void getLongFormTo(com.prilavia.lang.XString val) {
		// Passes null to setValue when the field is unset.
		val.setValue(getLongForm());
	}

	@JsonIgnore
	public final com.prilavia.lang.XString getLongFormUnsafe() {
		return com.prilavia.lang.XString.create(getLongForm());
	}

	public final void clearLongForm() {
		builder().clearLongForm();

	}

	public final boolean hasLongForm() {
		return messageOrBuilder().hasLongForm();
	}

	public static final int getDefaultValueFieldId() {
		return 4;
	}

	@JsonProperty("defaultValue")
	public final void setDefaultValue(String val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		if (val != null)
			builder().setDefaultValue(val);
		else
			builder().clearDefaultValue();

	}

	@JsonProperty("defaultValue")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final String getDefaultValue() {
		return (messageOrBuilder().hasDefaultValue()) ? messageOrBuilder().getDefaultValue() : null;
	}

	@JsonIgnore
	public final void lendDefaultValue(com.prilavia.lang.XString val) {
		// Same rules as lendLongForm: an uninitialized value clears the field, and a mutable value
		// throws.
		if (!val.isInitialized()) {
			setDefaultValue(null);
			return;
		}
		if (!val.isImmutable())
			throw new IllegalArgumentException("value is mutable");
		setDefaultValue(val.getValue());
	}

	@JsonIgnore
	public final void setDefaultValueFrom(long val) {
		setDefaultValue(String.valueOf(val));
	}

	@SuppressWarnings("unchecked")
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getDefaultValueTo(
			com.prilavia.lang.XString.Factory<T> factory) {
		final String val = getDefaultValue();
		if (val != null)
			return factory.create(val, false);
		return null;
	}

	@JsonIgnore
	public final void setDefaultValueFrom(com.prilavia.lang.XString val) {
		setDefaultValue((val != null) ? val.getValue() : null);
	}

	@JsonIgnore
	public final void getDefaultValueTo(com.prilavia.lang.XString val) {
		val.setValue(getDefaultValue());
	}

	@JsonIgnore
	public final com.prilavia.lang.XString getDefaultValueUnsafe() {
		return com.prilavia.lang.XString.create(getDefaultValue());
	}

	public final void clearDefaultValue() {
		builder().clearDefaultValue();

	}

	public final boolean hasDefaultValue() {
		return messageOrBuilder().hasDefaultValue();
	}

	public static final int getValidValuesFieldId() {
		return 6;
	}

	@JsonProperty("validValues")
	public final void setValidValues(String[] val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		// Every element is checked before anything changes, so an array with a null at any index
		// throws and leaves the field as it was.
		if (val != null && val.length > 0) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
		}
		// The cache holds the caller's array itself, while the builder receives new copies of its
		// strings. An empty array is cached as is, so getValidValues() then returns it rather than
		// null.
		_validValues = val;
		// The list is cleared and then refilled, so the call replaces the content instead of
		// appending to it.
		builder().clearValidValues();
		if (val != null) {
			for (String v : val) {
				builder().addValidValues(new String(v));
			}
		}
	}

	@SuppressWarnings("unchecked")
	@JsonIgnore
	public final void setValidValuesFrom(com.prilavia.lang.XIterator<String> val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null) {
			setValidValues(null);
			return;
		}
		// First pass only checks for null elements, so a null anywhere throws before the field
		// changes; the iterator is then rewound for the real pass.
		val.toFirst();
		while (val.hasNext()) {
			String v = val.next();
			if (v == null) {
				throw new NullPointerException("Can't add a null value to an array field.");
			}
		}
		val.toFirst();
		if (!val.hasNext()) {
			setValidValues(AdmRuntime.EMPTY_STRING_ARRAY);
			return;
		}
		// An array-backed iterator is stored as an array. If it spans the whole array, that array
		// is used directly; otherwise the slice is copied. For example, an array of 5 with offset
		// 1 and length 3 yields elements 1 to 3.
		if (val instanceof com.prilavia.lang.XStringArrayIterator) {
			com.prilavia.lang.XStringArrayIterator arrayIterator = (com.prilavia.lang.XStringArrayIterator) val;
			String[] vArray = arrayIterator.array();
			if (vArray.length == arrayIterator.length()) {
				setValidValues(vArray);
			} else {
				vArray = new String[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
				setValidValues(vArray);
			}
			val.toFirst();
			return;
		}
		
		// For any other iterator the cache is reset and the list is rebuilt element by element;
		// the cache is rebuilt on the next getValidValues().
		this._validValues = null;
		builder().clearValidValues();
		while (val.hasNext()) {
			String v = val.next();
			builder().addValidValues(new String(v));
		}
		// Rewinds the iterator so the caller can walk it again.
		val.toFirst();
	}

	@JsonIgnore
	public final void addValidValues(String v) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		if (v == null) {
			throw new NullPointerException("Can't add a null value to an array field.");
		}
		_validValues = null;
		builder().addValidValues(new String(v));
	}

	@JsonProperty("validValues")
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
	public final String[] getValidValues() {
		// Builds the cache only when it is null and the list is non-empty. For example, a list of
		// "a" and "b" gives a 2-element array, while an empty list returns null, which NON_EMPTY
		// also omits from JSON.
		if (_validValues == null && messageOrBuilder().getValidValuesCount() > 0) {
			_validValues = new String[messageOrBuilder().getValidValuesCount()];

			int i = 0;
			for (String val : messageOrBuilder().getValidValuesList())
				_validValues[i++] = val;
		}

		return _validValues;
	}

	// Never returns null, so callers can loop over the result directly.
	public final String[] getValidValuesEmptyIfNull() {
		final String[] val = getValidValues();
		return (val != null) ? val : AdmRuntime.EMPTY_STRING_ARRAY;
	}

	@JsonIgnore
	public final com.prilavia.lang.XStringIterator getValidValuesIterator() {
		return new com.prilavia.lang.XStringArrayIterator(getValidValuesEmptyIfNull());
	}

	public final void clearValidValues() {
		builder().clearValidValues();
		_validValues = null;
	}

	public static final int getDescriptionFieldId() {
		return 7;
	}

	@JsonProperty("description")
	public final void setDescription(String val) {
		if(readOnly)
			throw new IllegalStateException("node is read only");
		if (val != null)
			builder().setDescription(val);
		else
			builder().clearDescription();

	}

	@JsonProperty("description")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final String getDescription() {
		return (messageOrBuilder().hasDescription()) ? messageOrBuilder().getDescription() : null;
	}

	@JsonIgnore
	public final void lendDescription(com.prilavia.lang.XString val) {
		if (!val.isInitialized()) {
			setDescription(null);
			return;
		}
		if (!val.isImmutable())
			throw new IllegalArgumentException("value is mutable");
		setDescription(val.getValue());
	}

	@JsonIgnore
	public final void setDescriptionFrom(long val) {
		setDescription(String.valueOf(val));
	}

	@SuppressWarnings("unchecked")
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getDescriptionTo(
			com.prilavia.lang.XString.Factory<T> factory) {
		final String val = getDescription();
		if (val != null)
			return factory.create(val, false);
		return null;
	}

	@JsonIgnore
	public final void setDescriptionFrom(com.prilavia.lang.XString val) {
		setDescription((val != null) ? val.getValue() : null);
	}

	@JsonIgnore
	public final void getDescriptionTo(com.prilavia.lang.XString val) {
		val.setValue(getDescription());
	}

	@JsonIgnore
	public final com.prilavia.lang.XString getDescriptionUnsafe() {
		return com.prilavia.lang.XString.create(getDescription());
	}

	public final void clearDescription() {
		builder().clearDescription();

	}

	public final boolean hasDescription() {
		return messageOrBuilder().hasDescription();
	}

	// message() builds a snapshot to encode, and the builder() call after it drops the snapshot.
	// The instance therefore always ends holding a builder and reports itself dirty, and each call
	// returns a new array.
	public final byte[] serializeToByteArray() {
		sync();
		byte[] result = message().toByteArray();
		builder();
		return result;
	}

	public final java.nio.ByteBuffer serializeToByteBuffer() {
		return java.nio.ByteBuffer.wrap(serializeToByteArray());
	}

	public final boolean isBufferBacked() {
		return false;
	}

	@JsonIgnore
	public final int getSerializeToNativeLength() {
		// The length is found by serializing the whole message.
		return this.serializeToByteArray().length;
	}

	// Copies the encoded bytes through a temporary buffer to address + addressOffset and returns
	// the byte count. The destination needs at least getSerializeToNativeLength() bytes.
	public final int serializeToNative(final long address, final int addressOffset) {
		byte[] bytes = this.serializeToByteArray();
		final IOBuffer buf = IOBuffer.create(bytes.length, true);
		buf.getBuffer().put(bytes, 0, bytes.length);
		UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
		buf.dispose();
		return bytes.length;
	}

	// A parse failure throws a RuntimeException and leaves the instance unchanged. On success the
	// whole content is replaced and the valid-values cache is reset.
	public final AppOptionDescription deserializeFromByteArray(byte[] buffer) {
		Messages.AppOptionDescription val;
		try {
			val = Messages.AppOptionDescription.parseFrom(buffer);
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);

		return this;
	}

	public final AppOptionDescription deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// mark() and reset() in the finally block restore the buffer's position whether parsing
		// succeeds or fails.
		buffer.mark();
		Messages.AppOptionDescription val;
		try {
			val = Messages.AppOptionDescription.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		message(val);

		return this;
	}

	public final void sync() {
	}

	// Copies length bytes from native memory into a temporary buffer, which is disposed in the
	// finally block even when parsing throws.
	public final AppOptionDescription deserializeFromNative(long address, int addressOffset, int length) {
		IOBuffer buf = IOBuffer.create(length, true);
		UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);
		try {
			deserializeFromByteBuffer(buf.getBuffer());
		} finally {
			buf.dispose();
		}
		return this;
	}

	// Not reference counted: acquire() returns this, the owner count is reported as
	// Integer.MAX_VALUE, and dispose() does nothing.
	public final boolean isReferenceCounted() {
		return false;
	}

	public final AppOptionDescription acquire() {
		return this;
	}

	public final int getOwnerCount() {
		return Integer.MAX_VALUE;
	}

	public final void dispose() {
	}

	// Copies each set field through the public setters into a new instance, which is not read-only
	// even when this one is. The valid-values array is cloned so the two caches are not shared,
	// and an unset list clears the clone's list.
	public final Object clone() {
		final AppOptionDescription clonee = create();

		if (hasShortForm()) {
			clonee.setShortForm(getShortForm());
		}

		if (hasRequired()) {
			clonee.setRequired(getRequired());
		}

		if (hasType()) {
			clonee.setType(getType());
		}

		if (hasLongForm()) {
			clonee.setLongForm(getLongForm());
		}

		if (hasDefaultValue()) {
			clonee.setDefaultValue(getDefaultValue());
		}

		final String[] cloner_validValues = getValidValues();
		if (cloner_validValues != null) {
			clonee.setValidValues(cloner_validValues.clone());
		} else {
			clonee.clearValidValues();
		}

		if (hasDescription()) {
			clonee.setDescription(getDescription());
		}

		return clonee;
	}

	// No field carries a constraint, so the instance is always valid and getValidationErrors adds
	// nothing.
	public final boolean isValid() {
		return true;
	}

	public final  void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, final String parentFieldName) {
	}

	@Override
	public final String toString() {

		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		// Unset values print as char 0, false, null or "null", because toString uses the getters'
		// defaults.
		builder.append("ShortForm=").append(getShortForm());
		builder.append(",");
		builder.append("Required=").append(getRequired());
		builder.append(",");
		builder.append("Type=").append(getType());
		builder.append(",");
		builder.append("LongForm=").append(getLongForm());
		builder.append(",");
		builder.append("DefaultValue=").append(getDefaultValue());
		builder.append(",");
		builder.append("ValidValues=").append(java.util.Arrays.toString(getValidValues()));
		builder.append(",");
		builder.append("Description=").append(getDescription());
		builder.append("}");
		return builder.toString();
	}

}
