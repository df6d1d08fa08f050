/*
 * Wraps a protobuf Host message, holding an address string and a repeated list of XVM children,
 * behind a mutable accessor API with JSON bindings. Edits to the address go straight into a lazily
 * created protobuf builder, while the XVM list lives in a cached Java array that sync writes back
 * into the builder before serialization. The instance moves between an immutable built message and
 * a builder: builder() turns the message into a builder and message() builds one back. Factory and
 * deserialize methods parse bytes from arrays, buffers, packets or native memory, and the
 * serialize methods go the other way.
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

@AdmGenerated(encoding="Protobuf", compatLevel="3.4.0", admVersion="nvx-core-all v3.5 (build 41)", date="1/3/17 2:31 PM", buildInfo="nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
@AdmFactoryInfo(factoryClass=MessageFactory.class, vfid=MessageFactory.VFID, ofid=MessageFactory.OFID, typeId=MessageFactory.ID_Host)
@JsonPropertyOrder({"inetAddress","xvms",})
public final class Host implements IHost {
  public final static Host[] EMPTY_ARRAY = new Host[0];

  // One long whose bit 0x01 records whether inetAddress is present; Jackson writes it under
  // "_xFieldBitmask_" so that desyncFieldBitmask can restore absence after a JSON round trip.
  @JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask = new long[1];

  // Checked by setInetAddress, setXvms, setXvmsFrom and addXvms. The clear and deserialize methods
  // do not consult it, and nothing in this class resets it.
  private boolean readOnly;

  // Built message and builder for the same content; builder() leaves only the builder set, while
  // message() can leave both set until the next builder() call.
  private Messages.Host _protoMessage;
  private Messages.Host.Builder _protoBuilder;

  // Cached XVM wrappers, which stand for the xvms field between setXvms and sync; setXvms empties
  // the builder's repeated field, so only this array holds the list until sync copies it back.
  private XVM[] _xvms;

  public Host() {}
  // A null message leaves both proto fields null, giving an empty Host.
  Host(Messages.Host protoMessage) {
    if(protoMessage != null) {
      message(protoMessage);
    }
  }

  public static Host create() {
    return new Host();
  }
  public static Host createFromProtoMessage(Messages.Host protoMessage) {
    return new Host(protoMessage);
  }

  public static Host createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
    try {
      CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
      // Caps the stream at the buffer's remaining bytes so parsing cannot read past them; checked
      // parse failures are wrapped in RuntimeException, runtime ones are rethrown as they are.
      cis.setSizeLimit(serializedProtoMessage.remaining());
      return new Host(Messages.Host.parseFrom(cis));
    } catch (Exception e) {
      if(e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new RuntimeException(e);
      }
    }
  }

  public static Host createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
    try {
      return new Host(Messages.Host.parseFrom(serializedProtoMessage));
    } catch (Exception e) {
      if(e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new RuntimeException(e);
      }
    }
  }

  public static Host createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
    try {
      PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
      // Reads the packet body from offset 0, limited to the buffer's length.
      CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
      cis.setSizeLimit(buffer.getLength());
      return new Host(Messages.Host.parseFrom(cis));
    } catch (Exception e) {
      if(e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new RuntimeException(e);
      }
    }
  }

  public static Host createFrom(byte[] serializedProtoMessage) {
    return createFromSerializedProtoMessage(serializedProtoMessage);
  }

  private final void clearCachedFieldValues() {
    _xvms = null;
  }

  // Clears each nested XVM before the list is dropped, since getXvms may first load wrappers from
  // the proto.
  public final void clearContent() {
    clearInetAddress();
    if(getXvms() != null) {
      for(XVM v : getXvms()) {
        if(v != null) v.clearContent();
      }
    }
    clearXvms();
  }

  // Only inetAddress has a bit here; xvms are not tracked, and each non-null XVM updates its own
  // mask.
  public final void syncFieldBitmask() {
    if(hasInetAddress()) {
      _fieldBitmask[0] |= 0x01l;
    } else {
      _fieldBitmask[0] &= ~0x01l;
    }
    XIterator<XVM> _xvmsValues = getXvmsIterator();
    while(_xvmsValues.hasNext()) {
      XVM v = _xvmsValues.next();
      if(v != null) v.syncFieldBitmask();
    }
  }

  public final void desyncFieldBitmask() {
    // A cleared bit removes the address, undoing a default that JSON binding may have set.
    if((_fieldBitmask[0] & 0x01l) == 0) clearInetAddress();
    XIterator<XVM> _xvmsValues = getXvmsIterator();
    while(_xvmsValues.hasNext()) {
      XVM v = _xvmsValues.next();
      if(v != null) v.desyncFieldBitmask();
    }
  }

  // If both a builder and a message exist, the builder wins and the message is dropped, since
  // later writes would leave it stale.
  private final Messages.Host.Builder builder() {
    if(_protoBuilder != null) {
      if(_protoMessage != null) _protoMessage = null;
      return _protoBuilder;
    }
    if(_protoMessage != null) {
      _protoBuilder = Messages.Host.newBuilder();
      _protoBuilder.mergeFrom(_protoMessage);
      _protoMessage = null;
      return _protoBuilder;
    }
    _protoBuilder = Messages.Host.newBuilder();
    return _protoBuilder;
  }

  // With neither form present, an empty message is built and the temporary builder discarded, so
  // isDirty then reports false.
  public final Messages.Host message() {
    if(_protoMessage != null) return _protoMessage;
    if(_protoBuilder != null) {
      _protoMessage = _protoBuilder.build();
      return _protoMessage;
    }
    _protoBuilder = Messages.Host.newBuilder();
    _protoMessage = _protoBuilder.build();
    _protoBuilder = null;
    return _protoMessage;
  }

  private final Messages.HostOrBuilder messageOrBuilder() {
    if(_protoBuilder != null) return _protoBuilder;
    if(_protoMessage != null) return _protoMessage;
    _protoBuilder = Messages.Host.newBuilder();
    return _protoBuilder;
  }

  // Calling getXvms eagerly fills the cache from the new message, so the array becomes the list
  // that sync later writes back.
  private final void message(Messages.Host val) {
    _protoMessage = val;
    _protoBuilder = null;
    getXvms();
  }

  public final boolean isDirty() {
    // Dirty while an open builder exists or no message has been built yet.
    return _protoBuilder != null || _protoMessage == null;
  }

  public final void setAsReadOnly() {
    this.readOnly = true;
    XIterator<XVM> _xvmsValues = getXvmsIterator();
    while(_xvmsValues.hasNext()) {
      XVM v = _xvmsValues.next();
      if(v != null) v.setAsReadOnly();
    }
  }

  public final boolean getIsReadOnly() {
    return this.readOnly;
  }

  public static final int getInetAddressFieldId() {
    return 1;
  }

  @JsonProperty("inetAddress")
  public final void setInetAddress(String val) {
    if(this.readOnly) throw new IllegalStateException("node is read only");
    if(val!=null) {
      builder().setInetAddress(val);
    } else {
      builder().clearInetAddress();
    }
  }

  @JsonProperty("inetAddress")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getInetAddress() {
    // Returns null rather than the proto default empty string when the field is unset.
    return messageOrBuilder().hasInetAddress() ? messageOrBuilder().getInetAddress() : null;
  }

  @JsonIgnore
  public final void lendInetAddress(XString val) {
    // An uninitialized XString clears the field, an immutable one is copied in, and a mutable one
    // is rejected.
    if(!val.isInitialized()) {
      setInetAddress(null);
    } else if(val.isImmutable()) {
      setInetAddress(val.getValue());
    } else {
      throw new IllegalArgumentException("value is mutable");
    }
  }
  @JsonIgnore
  public final void setInetAddressFrom(long val) {
    // Stores the decimal text, e.g. 42 becomes "42".
    setInetAddress(String.valueOf(val));
  }
  @JsonIgnore
  public final <T extends XString> T getInetAddressTo(XString.Factory<T> factory) {
    String val = getInetAddress();
    if(val != null) return factory.create(val, false);
    return null;
  }

  @JsonIgnore
  public final void setInetAddressFrom(XString val) {
    setInetAddress(val != null ? val.getValue() : null);
  }

  @JsonIgnore
  public final void getInetAddressTo(XString val) {
    val.setValue(getInetAddress());
  }

  @JsonIgnore
  public final XString getInetAddressUnsafe() {
    return XString.create(getInetAddress());
  }

  public final void clearInetAddress() {
    builder().clearInetAddress();
  }

  public final boolean hasInetAddress() {
    return messageOrBuilder().hasInetAddress();
  }

  public static final int getXvmsFieldId() {
    return 2;
  }

  @JsonProperty("xvms")
  public final void setXvms(XVM[] val) {
    if(this.readOnly) throw new IllegalStateException("node is read only");
    builder().clearXvms();
    this._xvms = val;
  }
  @JsonIgnore
  public final void setXvmsFrom(XIterator<XVM> val) {
    XVM[] vArray;
    if(this.readOnly) throw new IllegalStateException("node is read only");
    if(val == null) {
      setXvms(null);
      return;
    } else {
      // Rewinds first so counting and copying always start at the first element whatever the
      // caller's position.
      val.toFirst();
      if(!val.hasNext()) {
        setXvms(new XVM[0]);
        return;
      } else if(val instanceof XArrayIterator) {
        XArrayIterator<XVM> a = (XArrayIterator<XVM>)val;
        vArray = a.array();
        // The backing array is reused without copying when its length equals the iterator's
        // length; otherwise, e.g. offset 1 and length 2, elements 1 and 2 are copied into a new
        // array of 2.
        if(vArray.length != a.length()) {
          vArray = new XVM[a.length()];
          System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
        }
      } else {
        int len = 0;
        while(val.hasNext()) {
          val.next();
          len++;
        }
        vArray = new XVM[len];
        val.toFirst();
        for(int i=0; i<len; i++) {
          vArray[i]=val.next();
        }
        // Leaves the caller's iterator rewound after the two passes.
        val.toFirst();
      }
    }
    setXvms(vArray);
  }

  @JsonIgnore
  public final void addXvms(XVM val) {
    XVM[] vArray;
    if(readOnly) throw new IllegalStateException("node is read only");
    // Null is ignored; each add copies the whole array, e.g. 2 entries become a new array of 3
    // with the value at index 2.
    if(val == null) return;
    if(this._xvms == null) {
      vArray = new XVM[1];
      vArray[0] = val;
    } else {
      vArray = new XVM[this._xvms.length + 1];
      System.arraycopy(this._xvms, 0, vArray, 0, this._xvms.length);
      vArray[vArray.length - 1] = val;
    }
    setXvms(vArray);
  }
  @JsonIgnore
  public final void lendXvmsFrom(XIterator<XVM> val) {
    setXvmsFrom(val);
  }

  @JsonProperty("xvms")
  public final void lendXvms(XVM val) {
    addXvms(val);
  }

  public final void lendXvms(XVM[] val) {
    setXvms(val);
  }

  @JsonProperty("xvms")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final XVM[] getXvms() {
    // Wrappers are created only when the cache is empty and the proto holds entries, so an empty
    // field yields null rather than an empty array.
    if(this._xvms == null && messageOrBuilder().getXvmsCount() > 0) {
      this._xvms = new XVM[messageOrBuilder().getXvmsCount()];
      int i=0;
      for(Messages.XVM val : messageOrBuilder().getXvmsList()) {
        this._xvms[i++] = XVM.createFromProtoMessage(val);
      }
    }
    return this._xvms;
  }

  public final XVM[] getXvmsEmptyIfNull() {
    XVM[] val = getXvms();
    return val != null ? val : XVM.EMPTY_ARRAY;
  }

  @JsonIgnore
  public final XIterator<XVM> getXvmsIterator() {
    // Null lists iterate as XVM.EMPTY_ARRAY, so callers need no null check.
    return new com.prilavia.lang.XArrayIterator<XVM>(getXvmsEmptyIfNull());
  }

  // Returns the cached array itself, so changes to its elements show up in this Host.
  public final XVM[] takeXvms() {
    return getXvms();
  }

  public final void clearXvms() {
    builder().clearXvms();
    this._xvms =  null;
  }

  public final byte[] serializeToByteArray() {
    // sync must run first or XVM edits would be missing from the bytes; the trailing builder()
    // call turns the object back into a builder, so isDirty is true again after serializing.
    sync();
    byte[] bytes = message().toByteArray();
    builder();
    return bytes;
  }
  public final ByteBuffer serializeToByteBuffer() {
    return ByteBuffer.wrap(serializeToByteArray());
  }

  @SuppressWarnings("all")
  public final boolean isBufferBacked() {
    return false;
  }

  @JsonIgnore
  public final int getSerializeToNativeLength() {
    // Computes the length by serializing the whole message.
    return serializeToByteArray().length;
  }

  public final int serializeToNative(long address, int addressOffset) {
    byte[] bytes = serializeToByteArray();
    IOBuffer buf = IOBuffer.create(bytes.length, true);
    buf.getBuffer().put(bytes, 0, bytes.length);
    // Copies through a temporary buffer that is disposed afterwards; the returned count is the
    // number of bytes written at address plus addressOffset.
    UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
    buf.dispose();
    return bytes.length;
  }

  public final Host deserializeFromByteArray(byte[] array) {
    Messages.Host val;
    try {
      val = Messages.Host.parseFrom(array);
    } catch (InvalidProtocolBufferException e) {
      throw new RuntimeException(e);
    }
    // The old XVM cache is dropped before message(val) reloads it from the parsed message.
    clearCachedFieldValues();
    message(val);
    return this;
  }
  public final Host deserializeFromByteBuffer(ByteBuffer buffer) {
    // mark and the reset in finally restore the buffer's position whether or not parsing succeeds.
    buffer.mark();
    Messages.Host val;
    try {
      val = Messages.Host.parseFrom(UtlBuffer.inputStream(buffer));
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

  public final void sync() {
    // Rebuilds the repeated field from the cached array, syncing each XVM first so its message
    // includes its own pending edits; null entries are skipped, and a null cache leaves the field
    // empty.
    builder().clearXvms();
    if(this._xvms != null) {
      for(XVM v : this._xvms) {
        if(v != null) {
          v.sync();
          builder().addXvms(v.message());
        }
      }
    }
  }

  public final Host deserializeFromNative(long address, int addressOffset, int length) {
    // The native bytes are copied into a temporary buffer, which is disposed even if parsing
    // throws.
    IOBuffer buf = IOBuffer.create(length, true);
    UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);
    try {
      deserializeFromByteBuffer(buf.getBuffer());
    } finally {
      buf.dispose();
    }
    return this;
  }

  @SuppressWarnings("all")
  public final boolean isReferenceCounted() {
    return false;
  }
  @SuppressWarnings("all")
  public final Host acquire() {
    return this;
  }
  public final int getOwnerCount() {
    // Reference counting is not used here, so acquire returns this, dispose does nothing and the
    // owner count is fixed at Integer.MAX_VALUE.
    return java.lang.Integer.MAX_VALUE;
  }
  public final void dispose() {}

  @Override
  public final Object clone() {
    // The copy starts from a new Host, so it is never read only; the address is copied only when
    // present, and each XVM is cloned so the two Hosts share no children.
    Host clonee = Host.create();
    if(hasInetAddress()) {
      clonee.setInetAddress(getInetAddress());
    }
    {
      XVM[] cloner_xvms = getXvms();
      if(cloner_xvms != null) {
        XVM[] clonee_xvms = new XVM[cloner_xvms.length];
        for(int i=0; i<cloner_xvms.length; i++) {
          clonee_xvms[i] = cloner_xvms[i] != null ? (XVM)cloner_xvms[i].clone() : null;
        }
        clonee.setXvms(clonee_xvms);
      } else {
        clonee.setXvms(null);
      }
    }
    return clonee;
  }

  @SuppressWarnings("all")
  public final boolean isValid() {
    return true;
  }
  @SuppressWarnings("all")
  public final void getValidationErrors(List<XString> results, String errorPrefix) {}

  public final String toString() {
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

    StringBuilder builder = new StringBuilder();
    builder.append("{");
    builder.append("InetAddress=").append(getInetAddress());
    builder.append(",");
    // Arrays.toString prints "null" when no XVMs are held.
    builder.append("Xvms=").append(Arrays.toString(getXvms()));
    builder.append("}");
    return builder.toString();
  }
}
