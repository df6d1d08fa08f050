/*
 * Repository is a state node with no fields of its own. Its content is a State.Repository protobuf
 * held as an immutable message, a mutable builder, or both, and builder() and message() convert
 * between these lazily. The create methods hand off to StateFactory. Serializing calls sync() to
 * give the node the current message, encodes it, then calls builder() so later edits go to a
 * builder. Deserializing parses first and only then replaces the message. JSON goes through
 * StateFactory.mapper, or through a mapper built on each toJsonString call.
 */
package com.prilavia.lumino.agent.state;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(
    encoding = "Protobuf", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)",
    date = "1/3/17 2:31 PM"
)
@AdmFactoryInfo(
    factoryClass = StateFactory.class, vfid = -1, ofid = -1, typeId = StateFactory.ID_Repository
)
@JsonPropertyOrder(value = {
    "xRogType"
})
final public class Repository extends RogNode implements IRepository, IRogJsonizable {

    public static final Repository[] EMPTY_ARRAY = new Repository[0];

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];

    private State.Repository _protoMessage;
    private State.Repository.Builder _protoBuilder;

    // Creates a node with no id and no message, so the held message starts cleared.
    Repository() {
        this(null, null);
    }

    Repository(UUID id, State.Repository protoMessage) {
        super((short)-1, (short)0, StateFactory.ID_Repository, id, true);
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            // With no message, the held message (encoding 4) is cleared. sync() later keeps it in
            // step with message().
            setMessage(4, null);
        }
    }

    public static Repository create() {
        return StateFactory.createRepository();
    }

    // Every create variant hands off to StateFactory, which decides how the instance is built and
    // initialised.
    public static Repository create(UUID id) {
        return StateFactory.createRepository(id);
    }

    public static Repository createFromProtoMessage(State.Repository protoMessage) {
        return StateFactory.createRepositoryFromProtoMessage(protoMessage);
    }

    public static Repository createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return StateFactory.createRepositoryFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static Repository createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return StateFactory.createRepositoryFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static Repository createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return StateFactory.createRepositoryFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Short alias for the byte-array form of createFromSerializedProtoMessage.
    public static Repository createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static Repository createFromRawJson(String json) {
        return StateFactory.createRepositoryFromRawJson(json);
    }

    public static Repository createFromJson(String json) {
        return StateFactory.createRepositoryFromJson(json);
    }

    // Private, but Jackson finds it through the annotation. It is always written and comes first
    // because of the class's property order.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    final private short getXRogType() {
        return this.getType();
    }

    // These hooks do nothing because the type has no fields, yet the deserialize, raw JSON and
    // JSON paths still call them in their usual order.
    final private void clearCachedFieldValues() {

    }

    final public void clearContent() {
    }

    final public void syncFieldBitmask() {
    }

    final public void desyncFieldBitmask() {
    }

    // Turns the node into builder mode. An existing builder is reused and any message built from
    // it is dropped. Otherwise an existing message is copied into a new builder, or an empty
    // builder is made. In each case the held message is cleared, so isDirty() reports true
    // afterwards.
    final private State.Repository.Builder builder() {
        if (this._protoBuilder != null) {
            if (this._protoMessage != null) {
                this._protoMessage = null;
                setMessage(4, null);
            }
            return this._protoBuilder;
        }
        if (this._protoMessage != null) {
            this._protoBuilder = State.Repository.newBuilder();
            _protoBuilder.mergeFrom(this._protoMessage);
            // The node's own type is stamped again after the merge, so the builder carries it even
            // if the merged message held another value.
            _protoBuilder.setXRogType(getType());
            this._protoMessage = null;
            setMessage(4, null);
            return this._protoBuilder;
        }
        this._protoBuilder = State.Repository.newBuilder();
        _protoBuilder.setXRogType(getType());
        return this._protoBuilder;
    }

    // A message built from a builder is cached while the builder is kept, so a later builder()
    // reuses the same builder. In the empty case the temporary builder is discarded, leaving only
    // a message, and isDirty() turns false.
    final public State.Repository message() {
        if (this._protoMessage != null) {
            return this._protoMessage;
        }
        if (this._protoBuilder != null) {
            this._protoMessage = this._protoBuilder.build();
            return this._protoMessage;
        }
        this._protoBuilder = State.Repository.newBuilder();
        _protoBuilder.setXRogType(getType());
        this._protoMessage = _protoBuilder.build();
        this._protoBuilder = null;
        return this._protoMessage;
    }

    // Replaces all content and drops any builder, so earlier unbuilt edits are lost. A null value
    // leaves the node with no message, so isDirty() returns true.
    final private void message(State.Repository val) {
        this._protoMessage = val;
        this._protoBuilder = null;
        setMessage(4, val);
    }

    // Example: after deserialize, only a message is held, so this is false. After builder(), the
    // builder is set, so this is true. It stays true after message() because the builder is kept.
    final public boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    final public State.Repository serializeToProtobuf() {
        // Syncing first makes the node hold the current message. Calling builder() afterwards routes
        // later edits into a new builder, leaving the returned immutable message unchanged.
        sync();
        State.Repository message = (State.Repository)this.getMessage();
        builder();
        return message;
    }

    final public String serializeToRawJson() {
        // Checked failures are wrapped in RuntimeException, while runtime exceptions are rethrown
        // unchanged. The output is decoded as UTF-8.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            StateFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    final public String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    final public Repository deserializeFromProtobuf(Message message) {
        // A message of any other protobuf type fails the cast with ClassCastException before the
        // node is changed.
        clearCachedFieldValues();
        message((State.Repository)message);
        return this;
    }

    final public Repository deserializeFromRawJson(String json) {
        try {
            clearContent();
            // withValueToUpdate fills this instance rather than creating a new one, so the
            // Repository returned is this one.
            StateFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    final public Repository deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    final public void setAsReadOnly() {
        super.setAsReadOnly();

    }

    final public byte[] serializeToByteArray() {
        // sync() has already called message(), so toByteArray encodes the same message the node
        // now holds. builder() then moves the node back to builder mode.
        sync();
        byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }

    final public java.nio.ByteBuffer serializeToByteBuffer() {
        // Wraps a new array, so the buffer starts at position zero and remaining() equals its
        // length.
        return java.nio.ByteBuffer.wrap(this.serializeToByteArray());
    }

    final public PktPacket serializeToPacket() {
        sync();
        ByteBuffer serializedMessage = this.serializeToByteBuffer();
        // The packet body is filled by reading every remaining byte of the encoded buffer into it.
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(0x0101);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    final public com.prilavia.lumino.agent.state.Repository deserializeFromByteArray(byte[] array) {
        State.Repository val;
        try {
            // Parsing happens before any state changes, so on bad input the node keeps its old
            // content and the error is rethrown unchecked.
            val = State.Repository.parseFrom(array);
        }
        catch(InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    final public com.prilavia.lumino.agent.state.Repository deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark and reset in the finally block restore the caller's buffer position whether the
        // parse succeeds or fails.
        buffer.mark();
        State.Repository val;
        try {
            val = State.Repository.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch(InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    final public com.prilavia.lumino.agent.state.Repository deserializeFromPacket(PktPacket packet) {
        State.Repository val;
        try {
            // Reads the body buffer from offset zero.
            val = State.Repository.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch(InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    final public void sync() {
        // Hands the node the current message, building it from the builder or as an empty message
        // when needed.
        this.setMessage(4, message());
    }

    final public IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    // serialize and deserialize are the packet forms of the same encoding.
    final public PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    final public Repository deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    final public IStoreObject setFieldValue(int id, Object val) {
        boolean processed = false;

        if (!processed) super.setFieldValue(id, val);
        return this;
    }

    final public String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built on each call. Auto-detection is off, so only members marked with
        // @JsonProperty are written, and indentation follows the "nv.indent.json" runtime value,
        // which defaults to false.
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);

        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Example: with metadata on, null names and no indent, the output is {"metadata":M,
            // "data": P}, where M is metadataToJsonString() and P is this node's JSON.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{").append("\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ?"\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // Same mapper settings with no metadata wrapper, so only the node's own JSON is returned.
    final public String toJsonString() {
        return this.toJsonString(false, null, null);
    }

    // Empty because the type has no child fields to visit.
    final protected void visitFields(RogGraphVisitor visitor) {

    }

    @Override
    final public String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }

}
