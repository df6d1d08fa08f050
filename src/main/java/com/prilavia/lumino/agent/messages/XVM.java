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

@AdmGenerated(encoding = "Protobuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@JsonPropertyOrder({"configuredInSystem", "internal", "name", "state", "apps"})
@AdmFactoryInfo(typeId = MessageFactory.ID_XVM, factoryClass = MessageFactory.class, vfid = MessageFactory.VFID, ofid = MessageFactory.OFID)
public final class XVM implements IXVM {

	// Shared zero-length array; since it has no elements it cannot be modified.
	public final static XVM[] EMPTY_ARRAY = new XVM[0];

	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	private boolean readOnly;
	private Messages.XVM _protoMessage;
	private Messages.XVM.Builder _protoBuilder;
	private App[] _apps;

	/**
	 * Simple Virtual Message Constructor
	 */
	public XVM() {
	}

	/**
	 * Protobuf bound wrapper constructor
	 */
	XVM(Messages.XVM protoMessage) {
		if (protoMessage != null) {
			message(protoMessage);
		}
	}

	/**
	 * @return a new XVM
	 */
	public static XVM create() {
		return new XVM();
	}

	/**
	 * Creates a new XVM wrapping the specified protoMessage
	 * 
	 * @param protoMessage
	 *            the protoMessage to bind to
	 * @return the newly created binding
	 */
	public static XVM createFromProtoMessage(Messages.XVM protoMessage) {
		return new XVM(protoMessage);
	}

	/**
	 * Creates a new XVM from the specified serialized protoMessage
	 * 
	 * @param serializedProtoMessage
	 *            a buffer containing a protobuf serialized XVM
	 * @return the newly created binding
	 * @exception RuntimeException
	 *                if a parsing error occurred
	 */
	public static XVM createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			// Limits the parser to the buffer's remaining bytes, so it cannot read past the
			// serialized message.
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return new XVM(Messages.XVM.parseFrom(cis));
		} catch (Exception e) {
			// Unchecked exceptions pass through unchanged; checked ones are wrapped, so callers
			// see only RuntimeException.
			if ( e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new java.lang.RuntimeException(e);
			}
		}
	}

	/**
	 * Creates a new XVM from the specified serialized protoMessage
	 * 
	 * @param serializedProtoMessage
	 *            a byte array containing protobuf serialized XVM
	 * @return the newly created binding
	 * @exception RuntimeException
	 *                if a parsing error occurred
	 */
	public static XVM createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		try {
			return new XVM(Messages.XVM.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			if ( e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new java.lang.RuntimeException(e);
			}
		}
	}

	/**
	 * Creates a new XVM from the specified serialized protoMessage
	 * 
	 * @param serializedProtoMessage
	 *            a packet containing a protobuf serialized XVM
	 * @return the newly created binding
	 * @exception RuntimeException
	 *                if a parsing error occurred
	 */
	public static XVM createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			// Reads the packet body from offset 0 for its full length, so the whole body must hold
			// exactly one XVM.
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return new XVM(Messages.XVM.parseFrom(cis));
		} catch (Exception e) {
			if ( e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new java.lang.RuntimeException(e);
			}
		}
	}

	/**
	 * Creates a new XVM from the specified serialized protoMessage
	 * 
	 * @param serializedProtoMessage
	 *            a byte[] containing a protobuf serialized XVM
	 * @return the newly created binding
	 * @exception RuntimeException
	 *                if a parsing error occurred
	 */
	public static XVM createFrom(byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	private final void clearCachedFieldValues() {
		_apps = null;
	}

	/**
	 * Clears all fields (and their cached content) to their defaults.
	 */
	public final void clearContent() {
		clearConfiguredInSystem();
		clearInternal();
		clearName();
		clearState();

		// Clears each App in place before dropping the array. Because arrays are held by
		// reference, other holders of the same App objects see them cleared too.
		if (getApps() != null) {
			for (final App v : getApps()) {
				if (v != null) {
					v.clearContent();
				}
			}
		}
		clearApps();
	}

	/**
	 * Synchronizes the field bitmask for this message and all sub-messages with the values
	 * of all fields.
	 */
	public final void syncFieldBitmask() {
		// Bits 1, 2, 4 and 8 follow declaration order (ConfiguredInSystem, Internal, Name, State),
		// not the field ids 2, 5, 1 and 3. Apps has no bit of its own; each App keeps its own
		// mask.
		if (hasConfiguredInSystem()) {
			_fieldBitmask[0] |= (1L);
		} else {
			_fieldBitmask[0] &= ~ (1L);
		}
		if (hasInternal()) {
			_fieldBitmask[0] |= (2L);
		} else {
			_fieldBitmask[0] &= ~ (2L);
		}
		if (hasName()) {
			_fieldBitmask[0] |= (4L);
		} else {
			_fieldBitmask[0] &= ~ (4L);
		}
		if (hasState()) {
			_fieldBitmask[0] |= (8L);
		} else {
			_fieldBitmask[0] &= ~ (8L);
		}

		for (final XIterator<App> _i = getAppsIterator(); _i.hasNext();) {
			final App _v = _i.next();
			if (_v != null) {
				_v.syncFieldBitmask();
			}
		}
	}

	/**
	 * Desynchronizes the field bitmask for this message and all sub-messages with the values
	 * of all fields.
	 */
	public final void desyncFieldBitmask() {
		// Only clears fields whose bit is 0 and never sets a field. A field with its bit set but
		// no value stays unset.
		if ((_fieldBitmask[0] & (1L)) == 0) {
			clearConfiguredInSystem();
		}
		if ((_fieldBitmask[0] & (2L)) == 0) {
			clearInternal();
		}
		if ((_fieldBitmask[0] & (4L)) == 0) {
			clearName();
		}
		if ((_fieldBitmask[0] & (8L)) == 0) {
			clearState();
		}

		for (final XIterator<App> _i = getAppsIterator(); _i.hasNext();) {
			final App _v = _i.next();
			if (_v != null) {
				_v.desyncFieldBitmask();
			}
		}
	}

	// Switches the wrapper into builder mode. While a builder exists it is the only authoritative
	// copy, so any cached built message is dropped here and message() must rebuild it. Even clear
	// and desync calls go through this, so they also leave the wrapper dirty.
	private final Messages.XVM.Builder builder() {
		if (_protoBuilder != null) {
			if(_protoMessage != null) {
				_protoMessage = null;
			}
			return _protoBuilder;
		}
		if (_protoMessage != null) {
			_protoBuilder = Messages.XVM.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoMessage = null;
			return _protoBuilder;
		}
		_protoBuilder = Messages.XVM.newBuilder();
		return _protoBuilder;
	}

	/**
	 * @return The immutable protobuf message
	 */
	public final Messages.XVM message() {
		// A built message stays cached only until the next builder() call nulls it. When neither
		// side exists, an empty message is built and the builder is discarded, so isDirty() turns
		// false.
		if(_protoMessage != null) {
			return _protoMessage;
		}
		if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		_protoBuilder = Messages.XVM.newBuilder();
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}

	// Reads go to the builder first because it holds the newest values. If neither side exists, a
	// builder is created so the reads see defaults.
	private final Messages.XVMOrBuilder messageOrBuilder() {
		if (_protoBuilder != null) {
			return _protoBuilder;
		}
		if (_protoMessage != null) {
			return _protoMessage;
		 }
		_protoBuilder = Messages.XVM.newBuilder();
		return _protoBuilder;
	}

	/**
	 * Sets the protobuf bound to this wrapper.
	 *
	 * @param val the protobuf to set.
	 */
	private final void message(Messages.XVM val) {
		_protoMessage = val;
		_protoBuilder = null;
		// Wraps the parsed apps into _apps right away. sync() always empties the builder's apps
		// and re-adds them only from _apps, so if this cache stayed null the bound apps would
		// vanish on the next serialize.
		getApps();
	}

	/**
	 * @return true if this XVM is dirty
	 */
	public final boolean isDirty() {
		// Dirty while a builder is live or nothing has been bound or built yet.
		return _protoBuilder != null || _protoMessage == null;
	}

	/**
	 * Sets this XVM and all the elements it refers to as
	 * read only. If this message is read only, any attempt to modify it or its sub-nodes
	 * will result in an {@link java.lang.IllegalStateException}
	 */
	public final void setAsReadOnly() {
		// Propagates only to the apps present now; apps added later are not marked read only.
		readOnly = true;
		for (final XIterator<App> _i = getAppsIterator(); _i.hasNext();) {
			final App _x = _i.next();
			if (_x != null) {
				_x.setAsReadOnly();
			}
		}
	}

	
  /**
	 * @return true if this XVM is read only, false otherwise
	 */
	public final boolean getIsReadOnly() {
		return readOnly;
	}


	/**
	 * @return the field id of the ConfiguredInSystem field.
	 */
  public static final int getConfiguredInSystemFieldId() {
		return 2;
	}

	/**
	 * Sets the ConfiguredInSystem field.
	 */
	@Override
	@JsonProperty("configuredInSystem")
	public final void setConfiguredInSystem(boolean val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		builder().setConfiguredInSystem(val);
	}

	/**
	 * @return the value of the ConfiguredInSystem field.
	 */
	@Override
	@JsonProperty("configuredInSystem")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final boolean getConfiguredInSystem() {
		// An unset flag reads as false, the same as an explicit false; use hasConfiguredInSystem()
		// to tell them apart.
		return messageOrBuilder().hasConfiguredInSystem() ? messageOrBuilder().getConfiguredInSystem() : false;
	}

	/**
	 * Clears the ConfiguredInSystem field.
	 * It restores the field to its "default" value, which in the case of a scalar field is zero for
	 * numeric types and false for booleans. For embedded messages it is equivalent to setting its
	 * corresponding XMessage instance to null (and releasing it).
	 */
	@Override
	public final void clearConfiguredInSystem() {
		builder().clearConfiguredInSystem();
	}

	/**
	 * @return true if the ConfiguredInSystem field has been set.
	 */
	@Override
	public final boolean hasConfiguredInSystem() {
		return messageOrBuilder().hasConfiguredInSystem();
	}

	/**
	 * @return the field id of the Internal field.
	 */
  public static final int getInternalFieldId() {
		return 5;
	}

	/**
	 * Sets the Internal field.
	 */
	@Override
	@JsonProperty("internal")
	public final void setInternal(boolean val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		builder().setInternal(val);
	}

	/**
	 * @return the value of the Internal field.
	 */
	@Override
	@JsonProperty("internal")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final boolean getInternal() {
		return messageOrBuilder().hasInternal() ? messageOrBuilder().getInternal() : false;
	}

	/**
	 * Clears the Internal field.
	 * It restores the field to its "default" value, which in the case of a scalar field is zero for
	 * numeric types and false for booleans. For embedded messages it is equivalent to setting its
	 * corresponding XMessage instance to null (and releasing it).
	 */
	@Override
	public final void clearInternal() {
		builder().clearInternal();
	}

	/**
	 * @return true if the Internal field has been set.
	 */
	@Override
	public final boolean hasInternal() {
		return messageOrBuilder().hasInternal();
	}

	/**
	 * @return the field id of the Name field.
	 */
  public static final int getNameFieldId() {
		return 1;
	}

	/**
	 * Sets the Name field.
	 */
	@Override
	@JsonProperty("name")
	public final void setName(String val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		} else if (val != null) {
			builder().setName(val);
		} else {
			builder().clearName();
		}
	}

	/**
	 * @return the value of the Name field.
	 */
	@Override
	@JsonProperty("name")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getName() {
		return messageOrBuilder().hasName() ? messageOrBuilder().getName() : null;
	}

 	/**
	 * Set the Name field to the specified XString value.
	 *
	 * @param val the XString value to set to the Name field.
	 */
	@Override
	@JsonIgnore
	public final void lendName(com.prilavia.lang.XString val) {
		// An uninitialized XString clears the field. Only immutable values are accepted and
		// mutable ones are rejected, because only the string value is stored. A null argument
		// throws NullPointerException.
		if (!val.isInitialized()) {
			setName(null);
		} else if (val.isImmutable()) {
			setName(val.getValue());
		} else {
			throw new IllegalArgumentException("value is mutable");
		}
	}

	/**
	 * Sets the String representation (in base10) of the specified scalar value for the String Name field.
	 *
	 * @param val The scalar value to set on the String Name field
	 */
	@Override
	@JsonIgnore
	public final void setNameFrom(long val) {
		setName(String.valueOf(val));
	}

	/**
	 * Returns the String content of the String Name field  value in the specified XString field
	 *
	 * @param factory the XString factory to use to create the returned string (using a factory allows pooling in some cases).
	 * @return the content of the String Name field parsed to the 
	 *         XString representation or null if the String Name field is not present (i.e. its <code>value</code> is null)
	 */
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getNameTo(com.prilavia.lang.XString.Factory<T> factory) {
		String val = getName();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}

	/**
	 * Sets the String Name field with the contents of the specified XString.
	 *
	 * @param val The XString value to set on the String Name field
	 */
	@Override
	@JsonIgnore
	public final void setNameFrom(com.prilavia.lang.XString val) {
		setName(val != null ? val.getValue() : null);
	}

	/**
	 * Gets/fills the specified XString with the contents of the String Name field.
	 * If the String Name field has not been set then the specified XString will be reset.
	 *
	 * @param val The XString to fill with the String Name field
	 */
	@Override
	@JsonIgnore
	public final void getNameTo(com.prilavia.lang.XString val) {
		val.setValue(getName());
	}

	/**
	 * Gets an XString formed from the value of the String Name field.
	 * This is equivalent to <code>com.prilavia.lang.XString.create(getName())</code>
	 *
	 * @return an new string containing the contents of the String Name field or
	 *         an uninitialized <code>XString</code> if the String Name field has not been set.
	 */
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getNameUnsafe() {
		return com.prilavia.lang.XString.create(getName());
	}

	/**
	 * Clears the Name field.
	 * It restores the field to its "default" value, which in the case of a scalar field is zero for
	 * numeric types and false for booleans. For embedded messages it is equivalent to setting its
	 * corresponding XMessage instance to null (and releasing it).
	 * This method is functionally equivalent to {@link #setName} with a value of null.
	 */
	@Override
	public final void clearName() {
		builder().clearName();
	}

	/**
	 * @return true if the Name field has been set.
	 */
	@Override
	public final boolean hasName() {
		return messageOrBuilder().hasName();
	}

	/**
	 * @return the field id of the State field.
	 */
  public static final int getStateFieldId() {
		return 3;
	}

	/**
	 * Sets the State field.
	 */
	@Override
	@JsonProperty("state")
	public final void setState(String val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		} else if (val != null) {
			builder().setState(val);
		} else {
			builder().clearState();
		}
	}

	/**
	 * @return the value of the State field.
	 */
	@Override
	@JsonProperty("state")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getState() {
		return messageOrBuilder().hasState() ? messageOrBuilder().getState() : null;
	}

 	/**
	 * Set the State field to the specified XString value.
	 *
	 * @param val the XString value to set to the State field.
	 */
	@Override
	@JsonIgnore
	public final void lendState(com.prilavia.lang.XString val) {
		if (!val.isInitialized()) {
			setState(null);
		} else if (val.isImmutable()) {
			setState(val.getValue());
		} else {
			throw new IllegalArgumentException("value is mutable");
		}
	}

	/**
	 * Sets the String representation (in base10) of the specified scalar value for the String State field.
	 *
	 * @param val The scalar value to set on the String State field
	 */
	@Override
	@JsonIgnore
	public final void setStateFrom(long val) {
		setState(String.valueOf(val));
	}

	/**
	 * Returns the String content of the String State field  value in the specified XString field
	 *
	 * @param factory the XString factory to use to create the returned string (using a factory allows pooling in some cases).
	 * @return the content of the String State field parsed to the 
	 *         XString representation or null if the String State field is not present (i.e. its <code>value</code> is null)
	 */
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getStateTo(com.prilavia.lang.XString.Factory<T> factory) {
		String val = getState();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}

	/**
	 * Sets the String State field with the contents of the specified XString.
	 *
	 * @param val The XString value to set on the String State field
	 */
	@Override
	@JsonIgnore
	public final void setStateFrom(com.prilavia.lang.XString val) {
		setState(val != null ? val.getValue() : null);
	}

	/**
	 * Gets/fills the specified XString with the contents of the String State field.
	 * If the String State field has not been set then the specified XString will be reset.
	 *
	 * @param val The XString to fill with the String State field
	 */
	@Override
	@JsonIgnore
	public final void getStateTo(com.prilavia.lang.XString val) {
		val.setValue(getState());
	}

	/**
	 * Gets an XString formed from the value of the String State field.
	 * This is equivalent to <code>com.prilavia.lang.XString.create(getState())</code>
	 *
	 * @return an new string containing the contents of the String State field or
	 *         an uninitialized <code>XString</code> if the String State field has not been set.
	 */
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getStateUnsafe() {
		return com.prilavia.lang.XString.create(getState());
	}

	/**
	 * Clears the State field.
	 * It restores the field to its "default" value, which in the case of a scalar field is zero for
	 * numeric types and false for booleans. For embedded messages it is equivalent to setting its
	 * corresponding XMessage instance to null (and releasing it).
	 * This method is functionally equivalent to {@link #setState} with a value of null.
	 */
	@Override
	public final void clearState() {
		builder().clearState();
	}

	/**
	 * @return true if the State field has been set.
	 */
	@Override
	public final boolean hasState() {
		return messageOrBuilder().hasState();
	}

	/**
	 * @return the field id of the Apps field.
	 */
  public static final int getAppsFieldId() {
		return 4;
	}

	/**
	 * Sets the Apps field to the specified array.
	 */
	@Override
	@JsonProperty("apps")
	public final void setApps(App[] val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		} else {
			// Drop the builder array writes & replace _apps
			builder().clearApps();
			// Stores the caller's array by reference without copying it. Later changes to its
			// elements show up here and are picked up by the next sync().
			this._apps = val;
		}
	}

	/**
	 * Sets the field to the contents of the specified iterator.
	 *
	 * @param val the value to use
	 */
	@Override
	@JsonIgnore
	public final void setAppsFrom(final XIterator<App> val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		} else if (val == null) {
			setApps(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				// An empty iterator yields a zero-length array rather than null, so getApps() then
				// returns an empty array.
				setApps(new App[0]);
			} else {
				final App[] array;
				// A general iterator is walked twice, once to count and once to copy, and is left
				// rewound to the first element.
				if (!(val instanceof XArrayIterator)) {
					int len = 0;
					while(val.hasNext()) {
						val.next();
						len++;
					}
					array = new App[len];
					val.toFirst();
					for (int i=0; i<len; i++) {
						array[i] = val.next();
					}
					val.toFirst();
				} else {
					final XArrayIterator<App> ait = (XArrayIterator<App>)val;
					// The iterator's backing array is used directly when its length matches, so it
					// is shared, not copied. Otherwise only the window from offset() for length()
					// elements is copied.
					array = ait.array();
					if (array.length != ait.length()) {
						final App[] compactArray = new App[ait.length()];
						System.arraycopy(ait.array(), ait.offset(), compactArray, 0, ait.length());
						setApps(compactArray);
						return;
					}
				}
				setApps(array);
			}
		}
	}

	/**
	 * Adds an item to the  Apps array.
	 */
	@Override
	@JsonIgnore
	public final void addApps(App val) {
		if (readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Null items are ignored instead of stored.
		if (val == null) {
			return;
		}

		App[] nval;
		if(this._apps == null) {
			nval = new App[1];
			nval[0] = val;
		} else {
			// Each add copies into a new array one element longer, so n adds cost O(n²) element
			// copies. setApps then drops the builder's apps until the next sync().
			nval = new App[this._apps.length + 1];
			System.arraycopy(this._apps, 0, nval, 0, this._apps.length);
			nval[nval.length - 1] = val;
		}
		setApps(nval);
	}

	/**
	 * Sets the Apps field without copying the contents of the specified array (see
	 * {@link #setApps(App[] val)}).
	 */
	@Override
	@JsonIgnore
	public final void lendAppsFrom(final XIterator<App> val) {
		setAppsFrom(val);
	}

	/**
	 * Adds an item to the Apps array.
	 */
	@Override
	@JsonProperty("apps")
	public final void lendApps(App val) {
		addApps(val);
	}

	/**
	 * Sets the Apps field without copying the contents of the specified array (see
	 * {@link #setApps(App[] val)}).
	 */
	@Override
	public final void lendApps(App[] val) {
		setApps(val);
	}

	/**
	 * Lazy creates and sync to this message's message(), the Apps items
	 * @return Returns the Apps array field which may be null if no elements have been added
	 */
	@Override
	@JsonProperty("apps")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final App[] getApps() {
		// Lazily wraps the proto apps only when no array is cached. With zero proto apps and no
		// cached array this returns null, not an empty array; an empty array set through setApps
		// is returned as is.
		if(this._apps == null && messageOrBuilder().getAppsCount() > 0) {
			this._apps = new App[messageOrBuilder().getAppsCount()];
			int i = 0;
			for (final com.prilavia.lumino.agent.messages.Messages.App appsVal : messageOrBuilder().getAppsList()) {
				this._apps[i++] = App.createFromProtoMessage(appsVal);
			}
		}
		return this._apps;
	}

	/**
	 * @return the Apps array if not null, or the empty array otherwise
	 */
	@Override
	public final App[] getAppsEmptyIfNull() {
		App[] val = getApps();
		return val != null ? val : App.EMPTY_ARRAY;
	}

	/**
	 * @return An iterator on the Apps array
	 */
	@Override
	@JsonIgnore
	public final XIterator<App> getAppsIterator() {
		return new XArrayIterator<App>(getAppsEmptyIfNull());
	}

	/**
	 * Returns the Apps field without clearing it.
	 * @return the contents of the field (also see {@link #setApps(App[] val)})
	 */
	@Override
	public final App[] takeApps() {
		// Unlike its name suggests, this does not clear the field; it is the same as getApps().
		return getApps();
	}

	/**
	 * Clears the Apps field.
	 * It restores the field to its "default" value, which in the case of a scalar field is zero for
	 * numeric types and false for booleans. For embedded messages it is equivalent to setting its
	 * corresponding XMessage instance to null (and releasing it).
	 * This method is functionally equivalent to {@link #setApps(App[])} with a value of <code>null</code>.
	 */
	@Override
	public final void clearApps() {
		// Drop array writes
		builder().clearApps();   
		_apps = null;
	}

	/**
	 * Serializes this instance of XVM and returns the result as a byte array.
	 * 
	 * @return the serialized XVM
	 */
	public final byte[] serializeToByteArray() {
		sync();
		byte[] result = message().toByteArray();
		// Returns to builder mode after building. The wrapper therefore stays dirty, and the next
		// message() builds a new message instead of returning this one.
		builder();
		return result;
	}

	/**
	 * Serializes this instance of XVM and returns the result as a ByteBuffer.
	 * The returned ByteBuffer is <b>not</b> a duplicate and you should not write to it.
	 * The returned buffer has limit set to the serialized data size, its position is set to 0, and may be a wrapped array.
	 * 
	 * @return the serialized XVM
	 */
	public final ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray()); 
	}

	/**
	 * When true, it indicates that the {@link #serializeToByteBuffer()} method does not 
	 * copy data when serializing, and as such the {@link #serializeToByteBuffer()} can 
	 * be sent asynchronously over the wire if needed. This message always copies, so it returns false.
	 */
	public final boolean isBufferBacked() {
		return false;
	}

	/**
	 * Returns the byte length needed for {@link #serializeToNative(long, int)}
	 */
	@JsonIgnore
	public final int getSerializeToNativeLength() {
		// Serializes the whole message just to measure it, so this costs as much as a full
		// serialize.
		return serializeToByteArray().length;
	}

	/**
	 * Serializes the instance of XVM to the specified address of
	 * native memory and returns the number of bytes written.
	 *
	 * @return the length serialized
	 */
	public final int serializeToNative(long address, int addressOffset) {
		// The bytes are staged in a temporary IOBuffer and then copied to native memory. The
		// returned count is the exact number of bytes written.
		final byte[] bufArray = serializeToByteArray();
		final IOBuffer buf = IOBuffer.create(bufArray.length, true);
		buf.getBuffer().put(bufArray, 0, bufArray.length);
		UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bufArray.length);
		buf.dispose();
		return bufArray.length;
	}

  /**
	 * Deserializes an XVM from the given
	 * byte array and returns it for chaining.
	 *
	 * @param array the array containing the serialized protocol buffer
	 * @return the deserialized instance
	 */
	public final XVM deserializeFromByteArray(byte[] array) {
		final Messages.XVM protoMessage;
		try {
			protoMessage = Messages.XVM.parseFrom(array);
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		// Drops the old apps cache first. getApps() only rebuilds from the new message while _apps
		// is null, so a stale array would otherwise hide the parsed apps.
		clearCachedFieldValues();
		message(protoMessage);
		return this;
	}

	/**
	 * Deserializes an XVM from the given
	 * byte buffer and returns it for chaining.
	 *
	 * @param buffer the buffer containing the
	 *   serialized protocol buffer at the current position for <code>buffer.remaining()</code> bytes
	 * @return the deserialized instance
	 */
	public final XVM deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark/reset leaves the buffer's position where it was, whether or not parsing fails. This
		// replaces any mark the caller had set.
		buffer.mark();
		final Messages.XVM protoMessage;
		try {
			protoMessage = Messages.XVM.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		message(protoMessage);
		return this;
	}

	/**
	 * Ensures this message is synchronized with any changes made through this wrapper.
	 */
	public final void sync() {
		// _apps is the authoritative list once cached. The builder's repeated field is rebuilt
		// from it on every sync, and null entries are skipped, so the serialized count can be
		// lower than the array length.
		builder().clearApps();
		if (_apps != null) {
			for (final App _val : _apps) {
				if (_val != null) {
					_val.sync();
					builder().addApps(_val.message());
				}
			}
		}
	}

	/**
	 * Deserializes an XVM from the specified
	 * address of native memory and returns it.
	 *
	 * @param address the address to deserialize from
	 * @param addressOffset the offset from {@code address} to start at
	 * @param length the number of bytes to copy from {@code address}
	 * @return the deserialized instance
	 */
	public final XVM deserializeFromNative(long address, int addressOffset, int length) {
		// Copies the native bytes into a temporary buffer, which is disposed once parsing has
		// completed.
		final IOBuffer buf = IOBuffer.create(length, true);
		UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);
		try {
			deserializeFromByteBuffer(buf.getBuffer());
		} finally {
			buf.dispose();
		}
		return this;
	}

	// Not reference counted: acquire() returns this, the owner count is fixed at
	// Integer.MAX_VALUE, and dispose() does nothing.
	public final boolean isReferenceCounted() {
		return false;
	}

	public final XVM acquire() {
		return this;
	}

	public final int getOwnerCount() {
		return Integer.MAX_VALUE;
	}

	public final void dispose() {
	}

	/**
	 * Clones a XVM to a new XVM and returns it.
	 *
	 * @return a new clone
	 */
	@Override
	public final Object clone() {
		final XVM clonee = XVM.create();
		// Only fields that are set are copied, so the has* results carry over to the clone. Apps
		// are cloned element by element, which makes this a deep copy.
		if (this.hasConfiguredInSystem()) {
			clonee.setConfiguredInSystem(getConfiguredInSystem());
		}
		if (this.hasInternal()) {
			clonee.setInternal(getInternal());
		}
		if (this.hasName()) {
			clonee.setName(getName());
		}
		if (this.hasState()) {
			clonee.setState(getState());
		}
		final App[] cloner_apps = getApps();
		if (cloner_apps != null) {
			final App[] clonee_apps = new App[cloner_apps.length];
			for (int i=0; i<cloner_apps.length; i++) {
				clonee_apps[i] = cloner_apps[i] != null ? (App)cloner_apps[i].clone() : null;
			}
			clonee.setApps(clonee_apps);
		} else {
			clonee.setApps(null);
		}

		return clonee;
	}

	public final boolean isValid() {
		return true;
	}
	
	/**
	 * NOP - this message is always valid
   */
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
	}

	/**
	 * Returns a string representation of the XVM.
	 *
	 * @return a string representation of the XVM.
	 */
	@Override
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append("{");
		builder.append("ConfiguredInSystem=").append(getConfiguredInSystem());
		builder.append(",");
		builder.append("Internal=").append(getInternal());
		builder.append(",");
		builder.append("Name=").append(getName());
		builder.append(",");
		builder.append("State=").append(getState());
		builder.append(",");
		// A null apps array prints as "null".
		builder.append("Apps=").append(java.util.Arrays.toString(getApps()));
		builder.append("}");
		return builder.toString();

	}
}
