/*
 * Builds the agent's Repository state objects from one of four sources: nothing, an already parsed
 * protobuf message, serialized protobuf bytes (a packet, a ByteBuffer or a byte array), or JSON.
 * Every public creator passes a null id and ends in the private
 * createRepositoryFromProtoMessage(id, protoMessage), which is the only place a Repository is
 * constructed. The instance method create serves the IStoreObjectFactory contract: it takes an
 * encoding and a type id and routes to the packet parser with the caller's id. The shared static
 * mapper is the JSON configuration for this package.
 */
package com.prilavia.lumino.agent.state;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.CodedInputStream;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;

/**
 * StateFactory is an AdmGenerated factory for the agent's state objects.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel="3.4.0", admVersion="nvx-core-all v3.5 (build 41)", date="1/3/17 2:31 PM", buildInfo="nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
public final class StateFactory implements IStoreObjectFactory {

    /**
     * Repository's AdmFactoryInfo gives the ids -1.
     */
    public static final short OFID = -1;

    /**
     * Type id that create matches to decide that a packet holds a Repository; stored objects are
     * read back only if they were written under this same value.
     */
    public static final short ID_Repository = 1;

    /**
     * Configured as MessageFactory's mapper: only annotated members are mapped.
     */
    final static ObjectMapper mapper = (new ObjectMapper()).configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false));

    /**
     * All creation paths end here; id and message go straight to the Repository constructor, and
     * createRepository passes null for both.
     */
    private final static Repository createRepositoryFromProtoMessage(UUID id, State.Repository protoMessage) {
        return (new Repository(id, protoMessage));
    }

    private final static Repository createRepositoryFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            // The stream starts at offset 0 of the body buffer, and the size limit is the buffer's
            // length, so protobuf parsing is bounded by the body's bytes.
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createRepositoryFromProtoMessage(id, State.Repository.parseFrom(cis));
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged, while checked ones, such as the
            // IOException protobuf raises on a malformed body, are wrapped so callers need no
            // throws clause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private final static Repository createRepositoryFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            // The limit is the ByteBuffer's remaining bytes, so the parse covers its current
            // position up to its limit.
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createRepositoryFromProtoMessage(id, State.Repository.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private final static Repository createRepositoryFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            // A byte array carries its own length, so parseFrom needs no stream or size limit
            // here.
            return createRepositoryFromProtoMessage(id, State.Repository.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public final static Repository createRepository() {
        return createRepositoryFromProtoMessage(null, null);
    }

    public final static Repository createRepository(UUID id) {
        return createRepositoryFromProtoMessage(id, null);
    }

    public final static Repository createRepositoryFromProtoMessage(State.Repository protoMessage) {
        return createRepositoryFromProtoMessage(null, protoMessage);
    }

    public final static Repository createRepositoryFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return createRepositoryFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public final static Repository createRepositoryFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createRepositoryFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public final static Repository createRepositoryFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createRepositoryFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Starts from an empty Repository and returns what deserializeFromJson returns for the given
     * text.
     */
    public final static Repository createRepositoryFromJson(String json) {
        return (createRepository().deserializeFromJson(json));
    }

    public final static Repository createRepositoryFromRawJson(String json) {
        return (createRepository().deserializeFromRawJson(json));
    }

    /**
     * Reports the factory id -1 from OFID.
     */
    public final short getOfid() {
        return OFID;
    }

    /**
     * Rebuilds a state object from a packet. Only Protobuf encoding and the Repository type are
     * known.
     */
    public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket serializedProtoMessage) {
        // Encoding is checked before type, so an unknown encoding is reported even when the type
        // id is also unknown; for Protobuf a type of 2, for example, throws "unknown object type:
        // 2".
        switch (encodingType) {
            case Protobuf:
                switch (type) {
                    case ID_Repository:
                        return createRepositoryFromSerializedProtoMessage(id, serializedProtoMessage);
                    default:
                        throw new RuntimeException(("unknown object type: " + type));
                }
            default:
                throw new RuntimeException(("unknown encoding type: " + encodingType));
        }
    }
}
