/*
 * Builds the agent's request and response message objects and picks which one to build from a
 * short type code. Every builder path, whether it starts from nothing, a UUID, a parsed protobuf
 * message, a packet, a ByteBuffer, a byte array or JSON text, ends in one private two-argument
 * method per message type that passes an id and a protobuf message to that type's constructor. The
 * serialized paths parse with protobuf first and turn any checked failure into a RuntimeException,
 * so callers see only unchecked exceptions. The two create methods and wrap switch on the ID_
 * constants to reach those per-type builders. The class keeps no instance state, only static
 * constants, so every instance behaves the same.
 */
package com.prilavia.lumino.agent.messages;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * MessageFactory is an AdmGenerated factory for the agent's message objects.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel="3.4.0", admVersion="nvx-core-all v3.5 (build 41)", date="1/3/17 2:31 PM", buildInfo="nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
public final class MessageFactory implements IStoreObjectFactory, MessageViewFactory {

    /**
     * Value reported by getOfid. It is a compile-time constant, so a class that reads
     * MessageFactory.OFID directly keeps the value it was compiled against until that class is
     * recompiled.
     */
    public static final short OFID = -2;

    /**
     * Reported by getVfid. It equals OFID, but the two getters read separate constants, so
     * changing one leaves the other unchanged.
     */
    public static final short VFID = -2;

    public static final short TFID = -2;

    /**
     * Not a case label in any of the six type switches in create(short, UUID, EncodingType,
     * PktPacket), create(short) and wrap, so passing 4003 to them ends in their unknown-type
     * RuntimeException.
     */
    public static final short ID_App = 4003;

    /**
     * Every code the dispatchers accept is below 1000. This code and the others from 1000 up have
     * no case, so create and wrap reject them.
     */
    public static final short ID_SystemState = 1000;

    /**
     * Case label 6 in all six type switches. For example, wrap((short) 6, 3, bytes) parses the
     * bytes as GetSystemLocalizationVariablesResponse with a null id, and create((short) 6)
     * returns an empty one.
     */
    public static final short ID_GetSystemLocalizationVariablesResponse = 6;

    /**
     * Each request code here is the case label for that type in both create methods and in
     * wrap. Its response uses the next number: 1/2, 3/4, 5/6, 7/8, 9/10, 100/101, 200/201 and
     * 300/301. Renumbering a constant moves the matching switch cases with it.
     */
    public static final short ID_GetSystemNamesRequest = 1;

    /**
     * ID_Host, ID_XVM and ID_App hold 4001, 4002 and 4003. None of the three is dispatched by
     * create or wrap, so they cannot be used to build a message here.
     */
    public static final short ID_XVM = 4002;

    /**
     * Dispatched to the GetSystemScriptsRequest builders. create((short) 3) returns
     * createGetSystemScriptsRequest(), an instance with a null id and a null protobuf message.
     */
    public static final short ID_GetSystemScriptsRequest = 3;

    /**
     * Case label 4 in all six switches. wrap((short) 4, 4, packet) parses the packet body as
     * GetSystemScriptsResponse. Encoding codes 3 and 4 take the same path, so only the type code
     * decides the result.
     */
    public static final short ID_GetSystemScriptsResponse = 4;

    /**
     * With type 5, the create that takes an encoding type parses the packet body as
     * GetSystemLocalizationVariablesRequest and keeps the caller's UUID.
     */
    public static final short ID_GetSystemLocalizationVariablesRequest = 5;

    /**
     * A switch may not hold two cases with the same value. Each ID_ used as a case label, this one
     * included, must therefore stay distinct from the other fifteen, or the switches fail to
     * compile.
     */
    public static final short ID_GetAppCommandsRequest = 200;

    /**
     * Case label 100. create((short) 100) yields an empty GetSystemStateRequest. The value must
     * fit a short, from -32768 to 32767, or the declaration fails to compile.
     */
    public static final short ID_GetSystemStateRequest = 100;

    /**
     * Has no case in create or wrap. A call with 2002 reaches the default branch and throws a
     * RuntimeException that names the type code.
     */
    public static final short ID_ScriptParameter = 2002;

    /**
     * Case label 201. wrap((short) 201, 3, msg) with a protobuf Message casts msg to
     * Messages.GetAppCommandsResponse, so a Message of any other class raises ClassCastException.
     */
    public static final short ID_GetAppCommandsResponse = 201;

    /**
     * Code 5003 sits beside 5001 and 5002. None of the three appears in the dispatchers, so create
     * and wrap throw for each of them.
     */
    public static final short ID_AppOptionDescription = 5003;

    /**
     * Not dispatched. create((short) 2001) throws instead of returning a view.
     */
    public static final short ID_Script = 2001;

    /**
     * Case label 300 in all six switches. It selects the GetAgentDataSourcesRequest builders,
     * whose private two-argument method is the one place that type is constructed.
     */
    public static final short ID_GetAgentDataSourcesRequest = 300;

    /**
     * For example, wrap((short) 2, 3, bytes) reaches
     * createGetSystemNamesResponseFromSerializedProtoMessage(null, bytes) and returns a
     * GetSystemNamesResponse without an id.
     */
    public static final short ID_GetSystemNamesResponse = 2;

    /**
     * Has no case in any dispatcher. 6000 is the largest code declared here, and wrap and both
     * create methods reject it.
     */
    public static final short ID_AgentDataSource = 6000;

    /**
     * Case label 9. Through wrap's ByteBuffer branch, type 9 parses GetSystemXVMsRequest from the
     * buffer's remaining bytes, then resets the buffer's position to where it stood before.
     */
    public static final short ID_GetSystemXVMsRequest = 9;

    /**
     * Not dispatched. create and wrap throw when given 4001.
     */
    public static final short ID_Host = 4001;

    /**
     * No case in create or wrap, so 3001 reaches each switch's default branch and throws.
     */
    public static final short ID_LocalizationVariable = 3001;

    /**
     * Case label 8. In create with the Protobuf encoding it parses the packet body as
     * GetSystemConfigurationResponse and keeps the caller's UUID.
     */
    public static final short ID_GetSystemConfigurationResponse = 8;

    /**
     * Case label 10, the largest of the codes from 1 to 10. It selects the GetSystemXVMsResponse
     * builders.
     */
    public static final short ID_GetSystemXVMsResponse = 10;

    /**
     * Case label 301. wrap passes a PktPacket with this type to
     * createGetAgentDataSourcesResponseFromSerializedProtoMessage(null, packet), which reads the
     * packet's body buffer.
     */
    public static final short ID_GetAgentDataSourcesResponse = 301;

    /**
     * Not a dispatched code. create((short) 5001) throws a RuntimeException.
     */
    public static final short ID_AppCommandDescription = 5001;

    /**
     * Case label 101. create((short) 101) returns an empty GetSystemStateResponse, with both its
     * id and its protobuf message passed as null.
     */
    public static final short ID_GetSystemStateResponse = 101;

    /**
     * Case label 7. With type 7, create(short, UUID, EncodingType, PktPacket) builds
     * GetSystemConfigurationRequest with the given UUID, while wrap builds the same type with a
     * null id.
     */
    public static final short ID_GetSystemConfigurationRequest = 7;

    /**
     * No case in the dispatchers, so 5002 is rejected by create and wrap alike.
     */
    public static final short ID_AppArgumentDescription = 5002;

    /**
     * Shared Jackson mapper, visible within the package. It finds properties only through
     * annotations: auto-detection of getters, is-getters, fields, setters and creators is off, and
     * getters of collection and map properties may act as setters. Unknown JSON properties are
     * skipped and unknown enum names read as null instead of failing, and beans with no properties
     * serialize rather than throw. Output indentation comes from XRuntime's nv.indent.json value,
     * with false passed as the default. That value is read once, when the class initializes.
     */
    final static ObjectMapper mapper = (new ObjectMapper()).configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false));

    /**
     * props is never read, and each call returns a new instance. The class holds only static
     * members, so separate instances are interchangeable.
     */
    public static final MessageFactory create(Properties props) {
        return new MessageFactory();
    }

    /**
     * The one place a GetSystemLocalizationVariablesResponse is constructed. Every public builder
     * and all six type switches for code 6 end here. id and protoMessage go to the constructor as
     * given, either may be null, and what a null means is left to that class.
     */
    private final static GetSystemLocalizationVariablesResponse createGetSystemLocalizationVariablesResponseFromProtoMessage(UUID id, Messages.GetSystemLocalizationVariablesResponse protoMessage) {
        return (new GetSystemLocalizationVariablesResponse(id, protoMessage));
    }

    /**
     * Parses a packet body. The stream starts at offset 0 of the body's PktBuffer, and the
     * parser's byte budget is set to that buffer's length. A 48-byte body therefore lets protobuf
     * consume at most 48 bytes, and a read past that raises InvalidProtocolBufferException.
     */
    private final static GetSystemLocalizationVariablesResponse createGetSystemLocalizationVariablesResponseFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            // Tying the size limit to the real body length stops the parser from falling back on
            // its own default limit.
            cis.setSizeLimit(buffer.getLength());
            return createGetSystemLocalizationVariablesResponseFromProtoMessage(id, Messages.GetSystemLocalizationVariablesResponse.parseFrom(cis));
        } catch (Exception e) {
            // parseFrom declares the checked InvalidProtocolBufferException. Unchecked exceptions
            // pass through unchanged and only checked ones are wrapped, with the original kept as
            // the cause, so no caller needs a throws clause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Parses from the buffer's current position. remaining() bounds the parser, so a position of 8
     * and a limit of 40 allow exactly 32 bytes. This overload neither marks nor resets the buffer;
     * wrap does that around its own call.
     */
    private final static GetSystemLocalizationVariablesResponse createGetSystemLocalizationVariablesResponseFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            // Using remaining() rather than capacity keeps any bytes past the limit out of the
            // parse.
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createGetSystemLocalizationVariablesResponseFromProtoMessage(id, Messages.GetSystemLocalizationVariablesResponse.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Parses the whole array, with no offset or length, so a caller holding a slice must copy it
     * into its own array first. An empty array is zero bytes to protobuf, which yields a message
     * with no fields set unless the type declares required fields. In that case parseFrom throws,
     * and the exception is rethrown unchecked.
     */
    private final static GetSystemLocalizationVariablesResponse createGetSystemLocalizationVariablesResponseFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createGetSystemLocalizationVariablesResponseFromProtoMessage(id, Messages.GetSystemLocalizationVariablesResponse.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Empty instance, with a null id and a null protobuf message. The two JSON builders below
     * start from this instance, and create((short) 6) returns it.
     */
    public final static GetSystemLocalizationVariablesResponse createGetSystemLocalizationVariablesResponse() {
        return createGetSystemLocalizationVariablesResponseFromProtoMessage(null, null);
    }

    /**
     * Same as the no-argument form, except the given UUID reaches the constructor. The protobuf
     * message is still null.
     */
    public final static GetSystemLocalizationVariablesResponse createGetSystemLocalizationVariablesResponse(UUID id) {
        return createGetSystemLocalizationVariablesResponseFromProtoMessage(id, null);
    }

    /**
     * Wraps a protobuf message that is already parsed, with no id. wrap's Message branch reaches
     * the same private method after casting.
     */
    public final static GetSystemLocalizationVariablesResponse createGetSystemLocalizationVariablesResponseFromProtoMessage(Messages.GetSystemLocalizationVariablesResponse protoMessage) {
        return createGetSystemLocalizationVariablesResponseFromProtoMessage(null, protoMessage);
    }

    /**
     * Public entry with a null id. A literal null argument here does not compile, because it fits
     * the ByteBuffer, byte[] and PktPacket overloads equally; a typed variable or a cast selects
     * one.
     */
    public final static GetSystemLocalizationVariablesResponse createGetSystemLocalizationVariablesResponseFromSerializedProtoMessage(ByteBuffer serializedProtoMsg) {
        return createGetSystemLocalizationVariablesResponseFromSerializedProtoMessage(null, serializedProtoMsg);
    }

    /**
     * Byte-array entry with a null id. It behaves like the private overload, including on an empty
     * array.
     */
    public final static GetSystemLocalizationVariablesResponse createGetSystemLocalizationVariablesResponseFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createGetSystemLocalizationVariablesResponseFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Packet form with a null id. The create that takes an encoding type calls the private
     * two-argument version instead, so its caller's id is kept.
     */
    public final static GetSystemLocalizationVariablesResponse createGetSystemLocalizationVariablesResponseFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createGetSystemLocalizationVariablesResponseFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Builds an empty instance, lets deserializeFromJson fill it from the text, and casts the
     * returned object back to this type.
     */
    public final static GetSystemLocalizationVariablesResponse createGetSystemLocalizationVariablesResponseFromJson(String json) {
        return ((GetSystemLocalizationVariablesResponse) (createGetSystemLocalizationVariablesResponse().deserializeFromJson(json)));
    }

    /**
     * Same sequence as the JSON form, but it calls deserializeFromRawJson. How the two readings
     * differ is decided by the message class.
     */
    public final static GetSystemLocalizationVariablesResponse createGetSystemLocalizationVariablesResponseFromRawJson(String json) {
        return ((GetSystemLocalizationVariablesResponse) (createGetSystemLocalizationVariablesResponse().deserializeFromRawJson(json)));
    }

    /**
     * Constructs GetSystemNamesRequest, type code 1, from an id and a protobuf message. Every path
     * that builds this type, including the six switches, reaches the constructor only through this
     * method.
     */
    private final static GetSystemNamesRequest createGetSystemNamesRequestFromProtoMessage(UUID id, Messages.GetSystemNamesRequest protoMessage) {
        return (new GetSystemNamesRequest(id, protoMessage));
    }

    /**
     * Packet overload: body buffer read from offset 0, with the parser capped at the buffer's
     * length. A body of length 0 gives protobuf no bytes at all. A null packet fails on getBody()
     * with a NullPointerException, which the catch rethrows unchanged.
     */
    private final static GetSystemNamesRequest createGetSystemNamesRequestFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createGetSystemNamesRequestFromProtoMessage(id, Messages.GetSystemNamesRequest.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * ByteBuffer overload. Only the bytes between position and limit take part; a buffer whose
     * position equals its limit hands protobuf an empty input.
     */
    private final static GetSystemNamesRequest createGetSystemNamesRequestFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createGetSystemNamesRequestFromProtoMessage(id, Messages.GetSystemNamesRequest.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Byte-array overload, used by wrap's byte[] branch with a null id. The whole array is treated
     * as one message.
     */
    private final static GetSystemNamesRequest createGetSystemNamesRequestFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createGetSystemNamesRequestFromProtoMessage(id, Messages.GetSystemNamesRequest.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            // The catch comes into play only when parseFrom or the constructor throws. Checked
            // protobuf failures come out as a RuntimeException whose cause is the original.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Empty request, with a null id and a null protobuf message. create((short) 1) returns this.
     */
    public final static GetSystemNamesRequest createGetSystemNamesRequest() {
        return createGetSystemNamesRequestFromProtoMessage(null, null);
    }

    /**
     * Keeps the given UUID and leaves the protobuf message null.
     */
    public final static GetSystemNamesRequest createGetSystemNamesRequest(UUID id) {
        return createGetSystemNamesRequestFromProtoMessage(id, null);
    }

    /**
     * No id. The argument goes to the constructor without being copied or checked here.
     */
    public final static GetSystemNamesRequest createGetSystemNamesRequestFromProtoMessage(Messages.GetSystemNamesRequest protoMessage) {
        return createGetSystemNamesRequestFromProtoMessage(null, protoMessage);
    }

    public final static GetSystemNamesRequest createGetSystemNamesRequestFromSerializedProtoMessage(ByteBuffer serializedProtoMsg) {
        return createGetSystemNamesRequestFromSerializedProtoMessage(null, serializedProtoMsg);
    }

    /**
     * Each of the three public serialized overloads passes null as the id. Among the parse paths,
     * only create(short, UUID, EncodingType, PktPacket) supplies an id.
     */
    public final static GetSystemNamesRequest createGetSystemNamesRequestFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createGetSystemNamesRequestFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public final static GetSystemNamesRequest createGetSystemNamesRequestFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createGetSystemNamesRequestFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * JSON entry. It starts from createGetSystemNamesRequest() and returns what
     * deserializeFromJson hands back, cast to this type.
     */
    public final static GetSystemNamesRequest createGetSystemNamesRequestFromJson(String json) {
        return ((GetSystemNamesRequest) (createGetSystemNamesRequest().deserializeFromJson(json)));
    }

    /**
     * Raw-JSON entry. It uses the same empty starting instance as the JSON form, but calls
     * deserializeFromRawJson on it.
     */
    public final static GetSystemNamesRequest createGetSystemNamesRequestFromRawJson(String json) {
        return ((GetSystemNamesRequest) (createGetSystemNamesRequest().deserializeFromRawJson(json)));
    }

    /**
     * The constructor call for type code 3. Its paired response type is built by
     * createGetSystemScriptsResponseFromProtoMessage.
     */
    private final static GetSystemScriptsRequest createGetSystemScriptsRequestFromProtoMessage(UUID id, Messages.GetSystemScriptsRequest protoMessage) {
        return (new GetSystemScriptsRequest(id, protoMessage));
    }

    /**
     * Parse failures surface as RuntimeException. A checked protobuf exception is wrapped, with
     * the original as the cause, while an unchecked one, such as a NullPointerException from a
     * null packet, is rethrown as it is.
     */
    private final static GetSystemScriptsRequest createGetSystemScriptsRequestFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            // For a body buffer of length 120, the parser may read at most 120 bytes through the
            // stream opened at offset 0.
            cis.setSizeLimit(buffer.getLength());
            return createGetSystemScriptsRequestFromProtoMessage(id, Messages.GetSystemScriptsRequest.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Reads from the buffer's position up to its limit. With position 0 and limit 16, the limit
     * given to protobuf is 16.
     */
    private final static GetSystemScriptsRequest createGetSystemScriptsRequestFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createGetSystemScriptsRequestFromProtoMessage(id, Messages.GetSystemScriptsRequest.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Parses the full array in one call. wrap reaches this overload when the serialized form is a
     * byte[].
     */
    private final static GetSystemScriptsRequest createGetSystemScriptsRequestFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createGetSystemScriptsRequestFromProtoMessage(id, Messages.GetSystemScriptsRequest.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * No-argument form. The JSON builders for this type rely on it to supply the instance they
     * fill.
     */
    public final static GetSystemScriptsRequest createGetSystemScriptsRequest() {
        return createGetSystemScriptsRequestFromProtoMessage(null, null);
    }

    /**
     * id-carrying form. The protobuf message passed on is null.
     */
    public final static GetSystemScriptsRequest createGetSystemScriptsRequest(UUID id) {
        return createGetSystemScriptsRequestFromProtoMessage(id, null);
    }

    /**
     * Takes a protobuf message someone else already built and passes it on with a null id.
     */
    public final static GetSystemScriptsRequest createGetSystemScriptsRequestFromProtoMessage(Messages.GetSystemScriptsRequest protoMessage) {
        return createGetSystemScriptsRequestFromProtoMessage(null, protoMessage);
    }

    /**
     * Unlike wrap, this entry does not mark and reset the buffer. If the read moves the buffer's
     * position, that move stays visible to the caller.
     */
    public final static GetSystemScriptsRequest createGetSystemScriptsRequestFromSerializedProtoMessage(ByteBuffer serializedProtoMsg) {
        return createGetSystemScriptsRequestFromSerializedProtoMessage(null, serializedProtoMsg);
    }

    public final static GetSystemScriptsRequest createGetSystemScriptsRequestFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createGetSystemScriptsRequestFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public final static GetSystemScriptsRequest createGetSystemScriptsRequestFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createGetSystemScriptsRequestFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Fills an empty instance from JSON and casts the result.
     */
    public final static GetSystemScriptsRequest createGetSystemScriptsRequestFromJson(String json) {
        return ((GetSystemScriptsRequest) (createGetSystemScriptsRequest().deserializeFromJson(json)));
    }

    /**
     * Raw-JSON counterpart of the method above, sharing the same empty starting instance.
     */
    public final static GetSystemScriptsRequest createGetSystemScriptsRequestFromRawJson(String json) {
        return ((GetSystemScriptsRequest) (createGetSystemScriptsRequest().deserializeFromRawJson(json)));
    }

    /**
     * The constructor call for type code 4. Every builder for GetSystemScriptsResponse, and its
     * six switch cases, end here.
     */
    private final static GetSystemScriptsResponse createGetSystemScriptsResponseFromProtoMessage(UUID id, Messages.GetSystemScriptsResponse protoMessage) {
        return (new GetSystemScriptsResponse(id, protoMessage));
    }

    /**
     * Packet path. The stream covers the body buffer from offset 0, and setSizeLimit pins the
     * parse to getLength() bytes.
     */
    private final static GetSystemScriptsResponse createGetSystemScriptsResponseFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            // parseFrom(CodedInputStream) reads until the stream ends or the limit is hit, so the
            // parse spans the whole body rather than a length-prefixed part of it.
            cis.setSizeLimit(buffer.getLength());
            return createGetSystemScriptsResponseFromProtoMessage(id, Messages.GetSystemScriptsResponse.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * ByteBuffer path. The bound is remaining(), so a buffer with position 10 and limit 30 allows
     * 20 bytes.
     */
    private final static GetSystemScriptsResponse createGetSystemScriptsResponseFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createGetSystemScriptsResponseFromProtoMessage(id, Messages.GetSystemScriptsResponse.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Byte-array path, with the whole array parsed. A checked parse failure is wrapped in a
     * RuntimeException.
     */
    private final static GetSystemScriptsResponse createGetSystemScriptsResponseFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createGetSystemScriptsResponseFromProtoMessage(id, Messages.GetSystemScriptsResponse.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Empty response. create((short) 4) returns this instance.
     */
    public final static GetSystemScriptsResponse createGetSystemScriptsResponse() {
        return createGetSystemScriptsResponseFromProtoMessage(null, null);
    }

    /**
     * Passes the UUID through and leaves the protobuf message null.
     */
    public final static GetSystemScriptsResponse createGetSystemScriptsResponse(UUID id) {
        return createGetSystemScriptsResponseFromProtoMessage(id, null);
    }

    public final static GetSystemScriptsResponse createGetSystemScriptsResponseFromProtoMessage(Messages.GetSystemScriptsResponse protoMessage) {
        return createGetSystemScriptsResponseFromProtoMessage(null, protoMessage);
    }

    /**
     * A typed ByteBuffer argument picks this overload. The id is null.
     */
    public final static GetSystemScriptsResponse createGetSystemScriptsResponseFromSerializedProtoMessage(ByteBuffer serializedProtoMsg) {
        return createGetSystemScriptsResponseFromSerializedProtoMessage(null, serializedProtoMsg);
    }

    public final static GetSystemScriptsResponse createGetSystemScriptsResponseFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createGetSystemScriptsResponseFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Packet entry with a null id. The body buffer is read from offset 0.
     */
    public final static GetSystemScriptsResponse createGetSystemScriptsResponseFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createGetSystemScriptsResponseFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Fills an empty response from JSON and returns it, cast to this type.
     */
    public final static GetSystemScriptsResponse createGetSystemScriptsResponseFromJson(String json) {
        return ((GetSystemScriptsResponse) (createGetSystemScriptsResponse().deserializeFromJson(json)));
    }

    /**
     * Calls deserializeFromRawJson on a fresh empty response.
     */
    public final static GetSystemScriptsResponse createGetSystemScriptsResponseFromRawJson(String json) {
        return ((GetSystemScriptsResponse) (createGetSystemScriptsResponse().deserializeFromRawJson(json)));
    }

    /**
     * Constructs GetSystemLocalizationVariablesRequest, type code 5. The response to it, code 6,
     * is built by the first builder group in this class.
     */
    private final static GetSystemLocalizationVariablesRequest createGetSystemLocalizationVariablesRequestFromProtoMessage(UUID id, Messages.GetSystemLocalizationVariablesRequest protoMessage) {
        return (new GetSystemLocalizationVariablesRequest(id, protoMessage));
    }

    /**
     * Packet overload. Both the offset 0 used for the stream and the size limit taken from
     * getLength() refer to the body's own PktBuffer, not to the packet as a whole.
     */
    private final static GetSystemLocalizationVariablesRequest createGetSystemLocalizationVariablesRequestFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createGetSystemLocalizationVariablesRequestFromProtoMessage(id, Messages.GetSystemLocalizationVariablesRequest.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * ByteBuffer overload. Bytes outside position to limit are ignored, so the same backing array
     * can hold other data beyond the limit.
     */
    private final static GetSystemLocalizationVariablesRequest createGetSystemLocalizationVariablesRequestFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createGetSystemLocalizationVariablesRequestFromProtoMessage(id, Messages.GetSystemLocalizationVariablesRequest.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Array overload. A non-empty array that is not a valid encoding makes parseFrom throw
     * InvalidProtocolBufferException, which leaves as the cause of a RuntimeException.
     */
    private final static GetSystemLocalizationVariablesRequest createGetSystemLocalizationVariablesRequestFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createGetSystemLocalizationVariablesRequestFromProtoMessage(id, Messages.GetSystemLocalizationVariablesRequest.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Empty request with null id and null protobuf message. create((short) 5) returns this.
     */
    public final static GetSystemLocalizationVariablesRequest createGetSystemLocalizationVariablesRequest() {
        return createGetSystemLocalizationVariablesRequestFromProtoMessage(null, null);
    }

    /**
     * Builds with the caller's UUID and no protobuf message.
     */
    public final static GetSystemLocalizationVariablesRequest createGetSystemLocalizationVariablesRequest(UUID id) {
        return createGetSystemLocalizationVariablesRequestFromProtoMessage(id, null);
    }

    /**
     * Wraps a parsed protobuf message, with no id.
     */
    public final static GetSystemLocalizationVariablesRequest createGetSystemLocalizationVariablesRequestFromProtoMessage(Messages.GetSystemLocalizationVariablesRequest protoMessage) {
        return createGetSystemLocalizationVariablesRequestFromProtoMessage(null, protoMessage);
    }

    public final static GetSystemLocalizationVariablesRequest createGetSystemLocalizationVariablesRequestFromSerializedProtoMessage(ByteBuffer serializedProtoMsg) {
        return createGetSystemLocalizationVariablesRequestFromSerializedProtoMessage(null, serializedProtoMsg);
    }

    /**
     * Byte-array entry with a null id. A null literal argument would be ambiguous among the three
     * single-argument serialized overloads.
     */
    public final static GetSystemLocalizationVariablesRequest createGetSystemLocalizationVariablesRequestFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createGetSystemLocalizationVariablesRequestFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public final static GetSystemLocalizationVariablesRequest createGetSystemLocalizationVariablesRequestFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createGetSystemLocalizationVariablesRequestFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Starts from createGetSystemLocalizationVariablesRequest() and fills it through
     * deserializeFromJson.
     */
    public final static GetSystemLocalizationVariablesRequest createGetSystemLocalizationVariablesRequestFromJson(String json) {
        return ((GetSystemLocalizationVariablesRequest) (createGetSystemLocalizationVariablesRequest().deserializeFromJson(json)));
    }

    /**
     * Raw-JSON form on the same empty starting instance.
     */
    public final static GetSystemLocalizationVariablesRequest createGetSystemLocalizationVariablesRequestFromRawJson(String json) {
        return ((GetSystemLocalizationVariablesRequest) (createGetSystemLocalizationVariablesRequest().deserializeFromRawJson(json)));
    }

    /**
     * Constructs GetAppCommandsRequest, type code 200. All six switch cases for 200 arrive here.
     */
    private final static GetAppCommandsRequest createGetAppCommandsRequestFromProtoMessage(UUID id, Messages.GetAppCommandsRequest protoMessage) {
        return (new GetAppCommandsRequest(id, protoMessage));
    }

    /**
     * Packet path. setSizeLimit uses the body buffer's length, so the parse stops at the body's
     * end rather than running on into other data.
     */
    private final static GetAppCommandsRequest createGetAppCommandsRequestFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            // The limit is applied before parseFrom runs, so it already bounds the first read.
            cis.setSizeLimit(buffer.getLength());
            return createGetAppCommandsRequestFromProtoMessage(id, Messages.GetAppCommandsRequest.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * ByteBuffer path, bounded by remaining(). A buffer with position 64 and limit 64 gives zero
     * bytes to parse.
     */
    private final static GetAppCommandsRequest createGetAppCommandsRequestFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createGetAppCommandsRequestFromProtoMessage(id, Messages.GetAppCommandsRequest.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Whole-array parse. A checked exception is wrapped; a runtime exception is rethrown
     * unchanged.
     */
    private final static GetAppCommandsRequest createGetAppCommandsRequestFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createGetAppCommandsRequestFromProtoMessage(id, Messages.GetAppCommandsRequest.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Empty request. create((short) 200) returns this.
     */
    public final static GetAppCommandsRequest createGetAppCommandsRequest() {
        return createGetAppCommandsRequestFromProtoMessage(null, null);
    }

    /**
     * Carries the UUID to the constructor along with a null protobuf message.
     */
    public final static GetAppCommandsRequest createGetAppCommandsRequest(UUID id) {
        return createGetAppCommandsRequestFromProtoMessage(id, null);
    }

    /**
     * No id. wrap's Message branch calls the private form with the same null id.
     */
    public final static GetAppCommandsRequest createGetAppCommandsRequestFromProtoMessage(Messages.GetAppCommandsRequest protoMessage) {
        return createGetAppCommandsRequestFromProtoMessage(null, protoMessage);
    }

    public final static GetAppCommandsRequest createGetAppCommandsRequestFromSerializedProtoMessage(ByteBuffer serializedProtoMsg) {
        return createGetAppCommandsRequestFromSerializedProtoMessage(null, serializedProtoMsg);
    }

    /**
     * Byte-array entry, with null passed as the id.
     */
    public final static GetAppCommandsRequest createGetAppCommandsRequestFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createGetAppCommandsRequestFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public final static GetAppCommandsRequest createGetAppCommandsRequestFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createGetAppCommandsRequestFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Fills an empty GetAppCommandsRequest from JSON and casts the result back.
     */
    public final static GetAppCommandsRequest createGetAppCommandsRequestFromJson(String json) {
        return ((GetAppCommandsRequest) (createGetAppCommandsRequest().deserializeFromJson(json)));
    }

    /**
     * Same as above, but through deserializeFromRawJson.
     */
    public final static GetAppCommandsRequest createGetAppCommandsRequestFromRawJson(String json) {
        return ((GetAppCommandsRequest) (createGetAppCommandsRequest().deserializeFromRawJson(json)));
    }

    /**
     * Constructs GetSystemStateRequest, type code 100. Its response is code 101, built further
     * down.
     */
    private final static GetSystemStateRequest createGetSystemStateRequestFromProtoMessage(UUID id, Messages.GetSystemStateRequest protoMessage) {
        return (new GetSystemStateRequest(id, protoMessage));
    }

    /**
     * Packet overload. A null body or buffer from the packet surfaces as a NullPointerException,
     * rethrown by the catch without wrapping.
     */
    private final static GetSystemStateRequest createGetSystemStateRequestFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            // Limits the parse to the body buffer's byte count, for example 256 bytes for a body
            // of length 256.
            cis.setSizeLimit(buffer.getLength());
            return createGetSystemStateRequestFromProtoMessage(id, Messages.GetSystemStateRequest.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * ByteBuffer overload. It parses from position to limit and does not restore the position
     * itself.
     */
    private final static GetSystemStateRequest createGetSystemStateRequestFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createGetSystemStateRequestFromProtoMessage(id, Messages.GetSystemStateRequest.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Byte-array overload, reached from wrap's byte[] branch for type 100.
     */
    private final static GetSystemStateRequest createGetSystemStateRequestFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createGetSystemStateRequestFromProtoMessage(id, Messages.GetSystemStateRequest.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Empty request. create((short) 100) returns it.
     */
    public final static GetSystemStateRequest createGetSystemStateRequest() {
        return createGetSystemStateRequestFromProtoMessage(null, null);
    }

    /**
     * The given UUID reaches the constructor, and the protobuf message is null.
     */
    public final static GetSystemStateRequest createGetSystemStateRequest(UUID id) {
        return createGetSystemStateRequestFromProtoMessage(id, null);
    }

    public final static GetSystemStateRequest createGetSystemStateRequestFromProtoMessage(Messages.GetSystemStateRequest protoMessage) {
        return createGetSystemStateRequestFromProtoMessage(null, protoMessage);
    }

    /**
     * ByteBuffer entry with a null id. The buffer's position is not marked or reset here.
     */
    public final static GetSystemStateRequest createGetSystemStateRequestFromSerializedProtoMessage(ByteBuffer serializedProtoMsg) {
        return createGetSystemStateRequestFromSerializedProtoMessage(null, serializedProtoMsg);
    }

    public final static GetSystemStateRequest createGetSystemStateRequestFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createGetSystemStateRequestFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public final static GetSystemStateRequest createGetSystemStateRequestFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createGetSystemStateRequestFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * JSON entry built on the empty request above.
     */
    public final static GetSystemStateRequest createGetSystemStateRequestFromJson(String json) {
        return ((GetSystemStateRequest) (createGetSystemStateRequest().deserializeFromJson(json)));
    }

    /**
     * Raw-JSON entry built on the same empty request.
     */
    public final static GetSystemStateRequest createGetSystemStateRequestFromRawJson(String json) {
        return ((GetSystemStateRequest) (createGetSystemStateRequest().deserializeFromRawJson(json)));
    }

    /**
     * Constructs GetAppCommandsResponse, type code 201, the reply paired with code 200.
     */
    private final static GetAppCommandsResponse createGetAppCommandsResponseFromProtoMessage(UUID id, Messages.GetAppCommandsResponse protoMessage) {
        return (new GetAppCommandsResponse(id, protoMessage));
    }

    /**
     * Packet path. The stream opens at offset 0 of the body buffer, and the byte budget equals
     * that buffer's length.
     */
    private final static GetAppCommandsResponse createGetAppCommandsResponseFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createGetAppCommandsResponseFromProtoMessage(id, Messages.GetAppCommandsResponse.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * ByteBuffer path. The parse is capped at remaining(), for example 12 bytes when position is 4
     * and limit is 16.
     */
    private final static GetAppCommandsResponse createGetAppCommandsResponseFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createGetAppCommandsResponseFromProtoMessage(id, Messages.GetAppCommandsResponse.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Array path. Any exception from parseFrom or the constructor leaves as a RuntimeException.
     */
    private final static GetAppCommandsResponse createGetAppCommandsResponseFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createGetAppCommandsResponseFromProtoMessage(id, Messages.GetAppCommandsResponse.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Empty response, with a null id and a null protobuf message. create((short) 201) returns
     * this.
     */
    public final static GetAppCommandsResponse createGetAppCommandsResponse() {
        return createGetAppCommandsResponseFromProtoMessage(null, null);
    }

    /**
     * Keeps the caller's UUID and starts with no protobuf message.
     */
    public final static GetAppCommandsResponse createGetAppCommandsResponse(UUID id) {
        return createGetAppCommandsResponseFromProtoMessage(id, null);
    }

    /**
     * Wraps an existing protobuf message with a null id.
     */
    public final static GetAppCommandsResponse createGetAppCommandsResponseFromProtoMessage(Messages.GetAppCommandsResponse protoMessage) {
        return createGetAppCommandsResponseFromProtoMessage(null, protoMessage);
    }

    public final static GetAppCommandsResponse createGetAppCommandsResponseFromSerializedProtoMessage(ByteBuffer serializedProtoMsg) {
        return createGetAppCommandsResponseFromSerializedProtoMessage(null, serializedProtoMsg);
    }

    public final static GetAppCommandsResponse createGetAppCommandsResponseFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createGetAppCommandsResponseFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Packet entry. The id is null; the create that takes an encoding type is the route that keeps
     * an id.
     */
    public final static GetAppCommandsResponse createGetAppCommandsResponseFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createGetAppCommandsResponseFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Fills an empty response from JSON text.
     */
    public final static GetAppCommandsResponse createGetAppCommandsResponseFromJson(String json) {
        return ((GetAppCommandsResponse) (createGetAppCommandsResponse().deserializeFromJson(json)));
    }

    /**
     * Fills an empty response via deserializeFromRawJson.
     */
    public final static GetAppCommandsResponse createGetAppCommandsResponseFromRawJson(String json) {
        return ((GetAppCommandsResponse) (createGetAppCommandsResponse().deserializeFromRawJson(json)));
    }

    /**
     * Constructs GetAgentDataSourcesRequest, type code 300, from whichever id and protobuf message
     * the caller's path supplied.
     */
    private final static GetAgentDataSourcesRequest createGetAgentDataSourcesRequestFromProtoMessage(UUID id, Messages.GetAgentDataSourcesRequest protoMessage) {
        return (new GetAgentDataSourcesRequest(id, protoMessage));
    }

    /**
     * Packet overload. A parse error, such as a truncated body, comes out as a RuntimeException
     * whose cause is the protobuf exception.
     */
    private final static GetAgentDataSourcesRequest createGetAgentDataSourcesRequestFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createGetAgentDataSourcesRequestFromProtoMessage(id, Messages.GetAgentDataSourcesRequest.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * ByteBuffer overload, reading from the current position up to the limit.
     */
    private final static GetAgentDataSourcesRequest createGetAgentDataSourcesRequestFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createGetAgentDataSourcesRequestFromProtoMessage(id, Messages.GetAgentDataSourcesRequest.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Byte-array overload. The whole array is decoded as one GetAgentDataSourcesRequest.
     */
    private final static GetAgentDataSourcesRequest createGetAgentDataSourcesRequestFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createGetAgentDataSourcesRequestFromProtoMessage(id, Messages.GetAgentDataSourcesRequest.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Empty request. create((short) 300) returns this.
     */
    public final static GetAgentDataSourcesRequest createGetAgentDataSourcesRequest() {
        return createGetAgentDataSourcesRequestFromProtoMessage(null, null);
    }

    /**
     * The UUID is kept, and the protobuf message is null.
     */
    public final static GetAgentDataSourcesRequest createGetAgentDataSourcesRequest(UUID id) {
        return createGetAgentDataSourcesRequestFromProtoMessage(id, null);
    }

    /**
     * Parsed protobuf message, no id.
     */
    public final static GetAgentDataSourcesRequest createGetAgentDataSourcesRequestFromProtoMessage(Messages.GetAgentDataSourcesRequest protoMessage) {
        return createGetAgentDataSourcesRequestFromProtoMessage(null, protoMessage);
    }

    public final static GetAgentDataSourcesRequest createGetAgentDataSourcesRequestFromSerializedProtoMessage(ByteBuffer serializedProtoMsg) {
        return createGetAgentDataSourcesRequestFromSerializedProtoMessage(null, serializedProtoMsg);
    }

    /**
     * Byte-array entry with a null id.
     */
    public final static GetAgentDataSourcesRequest createGetAgentDataSourcesRequestFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createGetAgentDataSourcesRequestFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public final static GetAgentDataSourcesRequest createGetAgentDataSourcesRequestFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createGetAgentDataSourcesRequestFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Empty instance filled by deserializeFromJson, then cast.
     */
    public final static GetAgentDataSourcesRequest createGetAgentDataSourcesRequestFromJson(String json) {
        return ((GetAgentDataSourcesRequest) (createGetAgentDataSourcesRequest().deserializeFromJson(json)));
    }

    /**
     * Empty instance filled by deserializeFromRawJson, then cast.
     */
    public final static GetAgentDataSourcesRequest createGetAgentDataSourcesRequestFromRawJson(String json) {
        return ((GetAgentDataSourcesRequest) (createGetAgentDataSourcesRequest().deserializeFromRawJson(json)));
    }

    /**
     * Constructs GetSystemNamesResponse, type code 2, the reply paired with code 1.
     */
    private final static GetSystemNamesResponse createGetSystemNamesResponseFromProtoMessage(UUID id, Messages.GetSystemNamesResponse protoMessage) {
        return (new GetSystemNamesResponse(id, protoMessage));
    }

    /**
     * Packet path. The size limit equals the body buffer's length, and the stream starts at its
     * offset 0.
     */
    private final static GetSystemNamesResponse createGetSystemNamesResponseFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createGetSystemNamesResponseFromProtoMessage(id, Messages.GetSystemNamesResponse.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * ByteBuffer path. Only the remaining() bytes are offered to the parser.
     */
    private final static GetSystemNamesResponse createGetSystemNamesResponseFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createGetSystemNamesResponseFromProtoMessage(id, Messages.GetSystemNamesResponse.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Byte-array path used by wrap's byte[] branch for type 2.
     */
    private final static GetSystemNamesResponse createGetSystemNamesResponseFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createGetSystemNamesResponseFromProtoMessage(id, Messages.GetSystemNamesResponse.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Empty response. create((short) 2) returns this.
     */
    public final static GetSystemNamesResponse createGetSystemNamesResponse() {
        return createGetSystemNamesResponseFromProtoMessage(null, null);
    }

    /**
     * Builds with the UUID and no protobuf message.
     */
    public final static GetSystemNamesResponse createGetSystemNamesResponse(UUID id) {
        return createGetSystemNamesResponseFromProtoMessage(id, null);
    }

    public final static GetSystemNamesResponse createGetSystemNamesResponseFromProtoMessage(Messages.GetSystemNamesResponse protoMessage) {
        return createGetSystemNamesResponseFromProtoMessage(null, protoMessage);
    }

    /**
     * ByteBuffer entry with a null id. Unlike wrap's ByteBuffer branch, the position is not
     * restored afterwards.
     */
    public final static GetSystemNamesResponse createGetSystemNamesResponseFromSerializedProtoMessage(ByteBuffer serializedProtoMsg) {
        return createGetSystemNamesResponseFromSerializedProtoMessage(null, serializedProtoMsg);
    }

    public final static GetSystemNamesResponse createGetSystemNamesResponseFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createGetSystemNamesResponseFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public final static GetSystemNamesResponse createGetSystemNamesResponseFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createGetSystemNamesResponseFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * JSON entry on an empty GetSystemNamesResponse.
     */
    public final static GetSystemNamesResponse createGetSystemNamesResponseFromJson(String json) {
        return ((GetSystemNamesResponse) (createGetSystemNamesResponse().deserializeFromJson(json)));
    }

    /**
     * Raw-JSON entry on the same empty starting point.
     */
    public final static GetSystemNamesResponse createGetSystemNamesResponseFromRawJson(String json) {
        return ((GetSystemNamesResponse) (createGetSystemNamesResponse().deserializeFromRawJson(json)));
    }

    /**
     * Constructs GetSystemXVMsRequest, type code 9.
     */
    private final static GetSystemXVMsRequest createGetSystemXVMsRequestFromProtoMessage(UUID id, Messages.GetSystemXVMsRequest protoMessage) {
        return (new GetSystemXVMsRequest(id, protoMessage));
    }

    /**
     * Packet overload. For a body of length 0, protobuf reads nothing and the size limit is 0.
     */
    private final static GetSystemXVMsRequest createGetSystemXVMsRequestFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createGetSystemXVMsRequestFromProtoMessage(id, Messages.GetSystemXVMsRequest.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * ByteBuffer overload. The limit passed to protobuf is remaining(), read after the stream is
     * created.
     */
    private final static GetSystemXVMsRequest createGetSystemXVMsRequestFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createGetSystemXVMsRequestFromProtoMessage(id, Messages.GetSystemXVMsRequest.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Byte-array overload. Failures are wrapped the same way as in the stream-based overloads.
     */
    private final static GetSystemXVMsRequest createGetSystemXVMsRequestFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createGetSystemXVMsRequestFromProtoMessage(id, Messages.GetSystemXVMsRequest.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Empty request. create((short) 9) returns it.
     */
    public final static GetSystemXVMsRequest createGetSystemXVMsRequest() {
        return createGetSystemXVMsRequestFromProtoMessage(null, null);
    }

    /**
     * Uses the given UUID and a null protobuf message.
     */
    public final static GetSystemXVMsRequest createGetSystemXVMsRequest(UUID id) {
        return createGetSystemXVMsRequestFromProtoMessage(id, null);
    }

    /**
     * Wraps an already parsed message, without an id.
     */
    public final static GetSystemXVMsRequest createGetSystemXVMsRequestFromProtoMessage(Messages.GetSystemXVMsRequest protoMessage) {
        return createGetSystemXVMsRequestFromProtoMessage(null, protoMessage);
    }

    public final static GetSystemXVMsRequest createGetSystemXVMsRequestFromSerializedProtoMessage(ByteBuffer serializedProtoMsg) {
        return createGetSystemXVMsRequestFromSerializedProtoMessage(null, serializedProtoMsg);
    }

    /**
     * Byte-array entry with a null id.
     */
    public final static GetSystemXVMsRequest createGetSystemXVMsRequestFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createGetSystemXVMsRequestFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public final static GetSystemXVMsRequest createGetSystemXVMsRequestFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createGetSystemXVMsRequestFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Fills an empty request from JSON.
     */
    public final static GetSystemXVMsRequest createGetSystemXVMsRequestFromJson(String json) {
        return ((GetSystemXVMsRequest) (createGetSystemXVMsRequest().deserializeFromJson(json)));
    }

    /**
     * Fills an empty request from raw JSON.
     */
    public final static GetSystemXVMsRequest createGetSystemXVMsRequestFromRawJson(String json) {
        return ((GetSystemXVMsRequest) (createGetSystemXVMsRequest().deserializeFromRawJson(json)));
    }

    /**
     * Constructs GetSystemConfigurationResponse, type code 8, the reply paired with code 7.
     */
    private final static GetSystemConfigurationResponse createGetSystemConfigurationResponseFromProtoMessage(UUID id, Messages.GetSystemConfigurationResponse protoMessage) {
        return (new GetSystemConfigurationResponse(id, protoMessage));
    }

    /**
     * Packet overload. The body's PktBuffer supplies both the input stream, from offset 0, and the
     * length used as the size cap.
     */
    private final static GetSystemConfigurationResponse createGetSystemConfigurationResponseFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createGetSystemConfigurationResponseFromProtoMessage(id, Messages.GetSystemConfigurationResponse.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * ByteBuffer overload, bounded by remaining().
     */
    private final static GetSystemConfigurationResponse createGetSystemConfigurationResponseFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createGetSystemConfigurationResponseFromProtoMessage(id, Messages.GetSystemConfigurationResponse.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Byte-array overload. The array is parsed as one complete message.
     */
    private final static GetSystemConfigurationResponse createGetSystemConfigurationResponseFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createGetSystemConfigurationResponseFromProtoMessage(id, Messages.GetSystemConfigurationResponse.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Empty response. create((short) 8) returns this.
     */
    public final static GetSystemConfigurationResponse createGetSystemConfigurationResponse() {
        return createGetSystemConfigurationResponseFromProtoMessage(null, null);
    }

    /**
     * Uses the given UUID and leaves the protobuf message null.
     */
    public final static GetSystemConfigurationResponse createGetSystemConfigurationResponse(UUID id) {
        return createGetSystemConfigurationResponseFromProtoMessage(id, null);
    }

    /**
     * Wraps a parsed protobuf message with a null id.
     */
    public final static GetSystemConfigurationResponse createGetSystemConfigurationResponseFromProtoMessage(Messages.GetSystemConfigurationResponse protoMessage) {
        return createGetSystemConfigurationResponseFromProtoMessage(null, protoMessage);
    }

    public final static GetSystemConfigurationResponse createGetSystemConfigurationResponseFromSerializedProtoMessage(ByteBuffer serializedProtoMsg) {
        return createGetSystemConfigurationResponseFromSerializedProtoMessage(null, serializedProtoMsg);
    }

    public final static GetSystemConfigurationResponse createGetSystemConfigurationResponseFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createGetSystemConfigurationResponseFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Packet entry with a null id.
     */
    public final static GetSystemConfigurationResponse createGetSystemConfigurationResponseFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createGetSystemConfigurationResponseFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * JSON entry on an empty response.
     */
    public final static GetSystemConfigurationResponse createGetSystemConfigurationResponseFromJson(String json) {
        return ((GetSystemConfigurationResponse) (createGetSystemConfigurationResponse().deserializeFromJson(json)));
    }

    /**
     * Raw-JSON entry on an empty response.
     */
    public final static GetSystemConfigurationResponse createGetSystemConfigurationResponseFromRawJson(String json) {
        return ((GetSystemConfigurationResponse) (createGetSystemConfigurationResponse().deserializeFromRawJson(json)));
    }

    /**
     * Constructs GetSystemXVMsResponse, type code 10, the reply paired with code 9.
     */
    private final static GetSystemXVMsResponse createGetSystemXVMsResponseFromProtoMessage(UUID id, Messages.GetSystemXVMsResponse protoMessage) {
        return (new GetSystemXVMsResponse(id, protoMessage));
    }

    /**
     * Packet path. A body larger than its buffer's reported length cannot be parsed whole, because
     * the cap is getLength().
     */
    private final static GetSystemXVMsResponse createGetSystemXVMsResponseFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createGetSystemXVMsResponseFromProtoMessage(id, Messages.GetSystemXVMsResponse.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * ByteBuffer path. position 0 and limit 100 allow a 100-byte parse.
     */
    private final static GetSystemXVMsResponse createGetSystemXVMsResponseFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createGetSystemXVMsResponseFromProtoMessage(id, Messages.GetSystemXVMsResponse.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Byte-array path. A checked failure becomes a RuntimeException with the original as its
     * cause.
     */
    private final static GetSystemXVMsResponse createGetSystemXVMsResponseFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createGetSystemXVMsResponseFromProtoMessage(id, Messages.GetSystemXVMsResponse.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Empty response. create((short) 10) returns this.
     */
    public final static GetSystemXVMsResponse createGetSystemXVMsResponse() {
        return createGetSystemXVMsResponseFromProtoMessage(null, null);
    }

    /**
     * The UUID is passed on, and the protobuf message is null.
     */
    public final static GetSystemXVMsResponse createGetSystemXVMsResponse(UUID id) {
        return createGetSystemXVMsResponseFromProtoMessage(id, null);
    }

    public final static GetSystemXVMsResponse createGetSystemXVMsResponseFromProtoMessage(Messages.GetSystemXVMsResponse protoMessage) {
        return createGetSystemXVMsResponseFromProtoMessage(null, protoMessage);
    }

    /**
     * ByteBuffer entry with a null id.
     */
    public final static GetSystemXVMsResponse createGetSystemXVMsResponseFromSerializedProtoMessage(ByteBuffer serializedProtoMsg) {
        return createGetSystemXVMsResponseFromSerializedProtoMessage(null, serializedProtoMsg);
    }

    public final static GetSystemXVMsResponse createGetSystemXVMsResponseFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createGetSystemXVMsResponseFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public final static GetSystemXVMsResponse createGetSystemXVMsResponseFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createGetSystemXVMsResponseFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * JSON entry built on createGetSystemXVMsResponse().
     */
    public final static GetSystemXVMsResponse createGetSystemXVMsResponseFromJson(String json) {
        return ((GetSystemXVMsResponse) (createGetSystemXVMsResponse().deserializeFromJson(json)));
    }

    /**
     * Raw-JSON entry built on the same empty instance.
     */
    public final static GetSystemXVMsResponse createGetSystemXVMsResponseFromRawJson(String json) {
        return ((GetSystemXVMsResponse) (createGetSystemXVMsResponse().deserializeFromRawJson(json)));
    }

    /**
     * Constructs GetAgentDataSourcesResponse, type code 301, the reply paired with code 300.
     */
    private final static GetAgentDataSourcesResponse createGetAgentDataSourcesResponseFromProtoMessage(UUID id, Messages.GetAgentDataSourcesResponse protoMessage) {
        return (new GetAgentDataSourcesResponse(id, protoMessage));
    }

    /**
     * Packet overload. Reads the body from offset 0 and caps the parse at the body buffer's
     * length.
     */
    private final static GetAgentDataSourcesResponse createGetAgentDataSourcesResponseFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createGetAgentDataSourcesResponseFromProtoMessage(id, Messages.GetAgentDataSourcesResponse.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * ByteBuffer overload. The position to limit window is the whole input.
     */
    private final static GetAgentDataSourcesResponse createGetAgentDataSourcesResponseFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createGetAgentDataSourcesResponseFromProtoMessage(id, Messages.GetAgentDataSourcesResponse.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Byte-array overload. An empty array still produces a message unless the protobuf type
     * requires fields.
     */
    private final static GetAgentDataSourcesResponse createGetAgentDataSourcesResponseFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createGetAgentDataSourcesResponseFromProtoMessage(id, Messages.GetAgentDataSourcesResponse.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Empty response. create((short) 301) returns this.
     */
    public final static GetAgentDataSourcesResponse createGetAgentDataSourcesResponse() {
        return createGetAgentDataSourcesResponseFromProtoMessage(null, null);
    }

    /**
     * Keeps the given UUID, with a null protobuf message.
     */
    public final static GetAgentDataSourcesResponse createGetAgentDataSourcesResponse(UUID id) {
        return createGetAgentDataSourcesResponseFromProtoMessage(id, null);
    }

    /**
     * Takes a parsed protobuf message. The id is null.
     */
    public final static GetAgentDataSourcesResponse createGetAgentDataSourcesResponseFromProtoMessage(Messages.GetAgentDataSourcesResponse protoMessage) {
        return createGetAgentDataSourcesResponseFromProtoMessage(null, protoMessage);
    }

    public final static GetAgentDataSourcesResponse createGetAgentDataSourcesResponseFromSerializedProtoMessage(ByteBuffer serializedProtoMsg) {
        return createGetAgentDataSourcesResponseFromSerializedProtoMessage(null, serializedProtoMsg);
    }

    public final static GetAgentDataSourcesResponse createGetAgentDataSourcesResponseFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createGetAgentDataSourcesResponseFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Packet entry with a null id.
     */
    public final static GetAgentDataSourcesResponse createGetAgentDataSourcesResponseFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createGetAgentDataSourcesResponseFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * JSON entry on an empty response.
     */
    public final static GetAgentDataSourcesResponse createGetAgentDataSourcesResponseFromJson(String json) {
        return ((GetAgentDataSourcesResponse) (createGetAgentDataSourcesResponse().deserializeFromJson(json)));
    }

    /**
     * Raw-JSON entry on an empty response.
     */
    public final static GetAgentDataSourcesResponse createGetAgentDataSourcesResponseFromRawJson(String json) {
        return ((GetAgentDataSourcesResponse) (createGetAgentDataSourcesResponse().deserializeFromRawJson(json)));
    }

    /**
     * Constructs GetSystemStateResponse, type code 101, the reply paired with code 100.
     */
    private final static GetSystemStateResponse createGetSystemStateResponseFromProtoMessage(UUID id, Messages.GetSystemStateResponse protoMessage) {
        return (new GetSystemStateResponse(id, protoMessage));
    }

    /**
     * Packet path. The same offset-0 stream and buffer-length cap as the other packet overloads,
     * applied to Messages.GetSystemStateResponse.
     */
    private final static GetSystemStateResponse createGetSystemStateResponseFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createGetSystemStateResponseFromProtoMessage(id, Messages.GetSystemStateResponse.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * ByteBuffer path, bounded by remaining().
     */
    private final static GetSystemStateResponse createGetSystemStateResponseFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createGetSystemStateResponseFromProtoMessage(id, Messages.GetSystemStateResponse.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Byte-array path. wrap uses it for type 101 when given a byte[].
     */
    private final static GetSystemStateResponse createGetSystemStateResponseFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createGetSystemStateResponseFromProtoMessage(id, Messages.GetSystemStateResponse.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Empty response. create((short) 101) returns this.
     */
    public final static GetSystemStateResponse createGetSystemStateResponse() {
        return createGetSystemStateResponseFromProtoMessage(null, null);
    }

    /**
     * Carries the UUID, with no protobuf message.
     */
    public final static GetSystemStateResponse createGetSystemStateResponse(UUID id) {
        return createGetSystemStateResponseFromProtoMessage(id, null);
    }

    public final static GetSystemStateResponse createGetSystemStateResponseFromProtoMessage(Messages.GetSystemStateResponse protoMessage) {
        return createGetSystemStateResponseFromProtoMessage(null, protoMessage);
    }

    /**
     * ByteBuffer entry with a null id. The buffer's position is not restored here.
     */
    public final static GetSystemStateResponse createGetSystemStateResponseFromSerializedProtoMessage(ByteBuffer serializedProtoMsg) {
        return createGetSystemStateResponseFromSerializedProtoMessage(null, serializedProtoMsg);
    }

    public final static GetSystemStateResponse createGetSystemStateResponseFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createGetSystemStateResponseFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    public final static GetSystemStateResponse createGetSystemStateResponseFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createGetSystemStateResponseFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Fills an empty response from JSON.
     */
    public final static GetSystemStateResponse createGetSystemStateResponseFromJson(String json) {
        return ((GetSystemStateResponse) (createGetSystemStateResponse().deserializeFromJson(json)));
    }

    /**
     * Fills an empty response from raw JSON.
     */
    public final static GetSystemStateResponse createGetSystemStateResponseFromRawJson(String json) {
        return ((GetSystemStateResponse) (createGetSystemStateResponse().deserializeFromRawJson(json)));
    }

    /**
     * Type code 7. create and wrap build it under case ID_GetSystemConfigurationRequest.
     */
    private final static GetSystemConfigurationRequest createGetSystemConfigurationRequestFromProtoMessage(UUID id, Messages.GetSystemConfigurationRequest protoMessage) {
        // id and protoMessage reach the constructor unchanged. Only create(short, UUID,
        // EncodingType, PktPacket) supplies a non-null id on a parse path.
        return (new GetSystemConfigurationRequest(id, protoMessage));
    }

    /**
     * Packet overload. The body buffer is streamed from offset 0 and capped at its length, for
     * example 32 bytes for a body of length 32.
     */
    private final static GetSystemConfigurationRequest createGetSystemConfigurationRequestFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createGetSystemConfigurationRequestFromProtoMessage(id, Messages.GetSystemConfigurationRequest.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * ByteBuffer overload. The parse covers position to limit only.
     */
    private final static GetSystemConfigurationRequest createGetSystemConfigurationRequestFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
        try {
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createGetSystemConfigurationRequestFromProtoMessage(id, Messages.GetSystemConfigurationRequest.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Byte-array overload. The whole array is one GetSystemConfigurationRequest.
     */
    private final static GetSystemConfigurationRequest createGetSystemConfigurationRequestFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
        try {
            return createGetSystemConfigurationRequestFromProtoMessage(id, Messages.GetSystemConfigurationRequest.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Empty request. create((short) 7) returns this.
     */
    public final static GetSystemConfigurationRequest createGetSystemConfigurationRequest() {
        return createGetSystemConfigurationRequestFromProtoMessage(null, null);
    }

    /**
     * Keeps the given UUID and starts with no protobuf message.
     */
    public final static GetSystemConfigurationRequest createGetSystemConfigurationRequest(UUID id) {
        return createGetSystemConfigurationRequestFromProtoMessage(id, null);
    }

    /**
     * Wraps a parsed protobuf message, without an id.
     */
    public final static GetSystemConfigurationRequest createGetSystemConfigurationRequestFromProtoMessage(Messages.GetSystemConfigurationRequest protoMessage) {
        return createGetSystemConfigurationRequestFromProtoMessage(null, protoMessage);
    }

    public final static GetSystemConfigurationRequest createGetSystemConfigurationRequestFromSerializedProtoMessage(ByteBuffer serializedProtoMsg) {
        return createGetSystemConfigurationRequestFromSerializedProtoMessage(null, serializedProtoMsg);
    }

    public final static GetSystemConfigurationRequest createGetSystemConfigurationRequestFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return createGetSystemConfigurationRequestFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Packet entry with a null id. The create that takes an encoding type keeps the id instead.
     */
    public final static GetSystemConfigurationRequest createGetSystemConfigurationRequestFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return createGetSystemConfigurationRequestFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Fills an empty request from JSON.
     */
    public final static GetSystemConfigurationRequest createGetSystemConfigurationRequestFromJson(String json) {
        return ((GetSystemConfigurationRequest) (createGetSystemConfigurationRequest().deserializeFromJson(json)));
    }

    /**
     * Fills an empty request from raw JSON.
     */
    public final static GetSystemConfigurationRequest createGetSystemConfigurationRequestFromRawJson(String json) {
        return ((GetSystemConfigurationRequest) (createGetSystemConfigurationRequest().deserializeFromRawJson(json)));
    }

    /**
     * Returns the static constant, not per-instance state, so every instance reports the same
     * value.
     */
    public final short getOfid() {
        return OFID;
    }

    /**
     * Turns a stored packet into a message object, keeping the given id on the result. Only the
     * Protobuf encoding is handled; any other value reaches the outer default and throws. A null
     * encodingType makes the enum switch throw NullPointerException, which the catch rethrows
     * unchanged. For example, type 300 with Protobuf parses the packet body as
     * GetAgentDataSourcesRequest under the given UUID.
     */
    public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket serializedProtoMessage) {
        try {
            switch (encodingType) {
                case Protobuf:
                    // Case labels are the ID_ constants. Any type code not listed here,
                    // including the ID_ values for non-message types, falls to default and throws.
                    switch (type) {
                        case ID_GetSystemNamesRequest:
                            // Each case returns or throws, so control never falls through from the
                            // inner switch to the outer default.
                            return createGetSystemNamesRequestFromSerializedProtoMessage(id, serializedProtoMessage);
                        case ID_GetSystemNamesResponse:
                            return createGetSystemNamesResponseFromSerializedProtoMessage(id, serializedProtoMessage);
                        case ID_GetSystemScriptsRequest:
                            return createGetSystemScriptsRequestFromSerializedProtoMessage(id, serializedProtoMessage);
                        case ID_GetSystemScriptsResponse:
                            return createGetSystemScriptsResponseFromSerializedProtoMessage(id, serializedProtoMessage);
                        case ID_GetSystemLocalizationVariablesRequest:
                            return createGetSystemLocalizationVariablesRequestFromSerializedProtoMessage(id, serializedProtoMessage);
                        case ID_GetSystemLocalizationVariablesResponse:
                            return createGetSystemLocalizationVariablesResponseFromSerializedProtoMessage(id, serializedProtoMessage);
                        case ID_GetSystemConfigurationRequest:
                            // The message is built with the given id.
                            return createGetSystemConfigurationRequestFromSerializedProtoMessage(id, serializedProtoMessage);
                        case ID_GetSystemConfigurationResponse:
                            return createGetSystemConfigurationResponseFromSerializedProtoMessage(id, serializedProtoMessage);
                        case ID_GetSystemXVMsRequest:
                            return createGetSystemXVMsRequestFromSerializedProtoMessage(id, serializedProtoMessage);
                        case ID_GetSystemXVMsResponse:
                            return createGetSystemXVMsResponseFromSerializedProtoMessage(id, serializedProtoMessage);
                        case ID_GetSystemStateRequest:
                            return createGetSystemStateRequestFromSerializedProtoMessage(id, serializedProtoMessage);
                        case ID_GetSystemStateResponse:
                            return createGetSystemStateResponseFromSerializedProtoMessage(id, serializedProtoMessage);
                        case ID_GetAppCommandsRequest:
                            return createGetAppCommandsRequestFromSerializedProtoMessage(id, serializedProtoMessage);
                        case ID_GetAppCommandsResponse:
                            return createGetAppCommandsResponseFromSerializedProtoMessage(id, serializedProtoMessage);
                        case ID_GetAgentDataSourcesRequest:
                            return createGetAgentDataSourcesRequestFromSerializedProtoMessage(id, serializedProtoMessage);
                        case ID_GetAgentDataSourcesResponse:
                            return createGetAgentDataSourcesResponseFromSerializedProtoMessage(id, serializedProtoMessage);
                        default:
                            throw new RuntimeException(("unknown object type: " + type));
                    }
                // Any encoding other than Protobuf ends here, with the value's string form in the
                // message.
                default:
                    throw new RuntimeException(("unknown encoding type: " + encodingType));
            }
        } catch (Exception e) {
            // Everything thrown inside is already unchecked and passes through here unchanged. The
            // wrapping arm applies only to a checked exception.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns the constant VFID. It holds the same value as OFID but is read separately.
     */
    public final short getVfid() {
        return VFID;
    }

    /**
     * Returns an empty message view for a type code, with a null id and a null protobuf message.
     * Type 5, for example, yields createGetSystemLocalizationVariablesRequest(). Codes from the
     * ID_ list that name no message type, such as 2001, reach default and throw.
     */
    public final MessageView create(short type) {
        try {
            switch (type) {
                case ID_GetSystemNamesRequest:
                    return (createGetSystemNamesRequest());
                case ID_GetSystemNamesResponse:
                    return (createGetSystemNamesResponse());
                case ID_GetSystemScriptsRequest:
                    return (createGetSystemScriptsRequest());
                case ID_GetSystemScriptsResponse:
                    return (createGetSystemScriptsResponse());
                case ID_GetSystemLocalizationVariablesRequest:
                    return (createGetSystemLocalizationVariablesRequest());
                case ID_GetSystemLocalizationVariablesResponse:
                    return (createGetSystemLocalizationVariablesResponse());
                case ID_GetSystemConfigurationRequest:
                    return createGetSystemConfigurationRequest();
                case ID_GetSystemConfigurationResponse:
                    return (createGetSystemConfigurationResponse());
                case ID_GetSystemXVMsRequest:
                    return (createGetSystemXVMsRequest());
                case ID_GetSystemXVMsResponse:
                    return (createGetSystemXVMsResponse());
                case ID_GetSystemStateRequest:
                    return (createGetSystemStateRequest());
                case ID_GetSystemStateResponse:
                    return (createGetSystemStateResponse());
                case ID_GetAppCommandsRequest:
                    return (createGetAppCommandsRequest());
                case ID_GetAppCommandsResponse:
                    return (createGetAppCommandsResponse());
                case ID_GetAgentDataSourcesRequest:
                    return (createGetAgentDataSourcesRequest());
                case ID_GetAgentDataSourcesResponse:
                    return (createGetAgentDataSourcesResponse());
                // Reached by any code outside the sixteen message codes, including the ID_ values
                // from 1000 up.
                default:
                    throw new RuntimeException(("unknown messsage type: " + type));
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Builds a message view from serialized data in one of four runtime forms. Encoding codes 3
     * and 4 share one path, and any other int throws. The form is chosen by instanceof in the
     * order byte[], ByteBuffer, PktPacket, protobuf Message; within each form the type code picks
     * the builder, and every result has a null id. A null serializedMessage matches none of the
     * checks and fails in the final else with NullPointerException from getClass().
     */
    public final MessageView wrap(short type, int encodingType, Object serializedMessage) {
        try {
            switch (encodingType) {
                // protobuf encoded messages
                case 3:
                case 4:
                    // For example, wrap((short) 2, 3, bytes) parses the bytes as
                    // GetSystemNamesResponse.
                    if (serializedMessage instanceof byte[]) {
                        switch (type) {
                            case ID_GetSystemNamesRequest:
                                return (createGetSystemNamesRequestFromSerializedProtoMessage(null, (byte[]) serializedMessage));
                            case ID_GetSystemNamesResponse:
                                return (createGetSystemNamesResponseFromSerializedProtoMessage(null, (byte[]) serializedMessage));
                            case ID_GetSystemScriptsRequest:
                                return (createGetSystemScriptsRequestFromSerializedProtoMessage(null, (byte[]) serializedMessage));
                            case ID_GetSystemScriptsResponse:
                                return (createGetSystemScriptsResponseFromSerializedProtoMessage(null, (byte[]) serializedMessage));
                            case ID_GetSystemLocalizationVariablesRequest:
                                return (createGetSystemLocalizationVariablesRequestFromSerializedProtoMessage(null, (byte[]) serializedMessage));
                            case ID_GetSystemLocalizationVariablesResponse:
                                return (createGetSystemLocalizationVariablesResponseFromSerializedProtoMessage(null, (byte[]) serializedMessage));
                            case ID_GetSystemConfigurationRequest:
                                return (createGetSystemConfigurationRequestFromSerializedProtoMessage(null, (byte[]) serializedMessage));
                            case ID_GetSystemConfigurationResponse:
                                return (createGetSystemConfigurationResponseFromSerializedProtoMessage(null, (byte[]) serializedMessage));
                            case ID_GetSystemXVMsRequest:
                                return (createGetSystemXVMsRequestFromSerializedProtoMessage(null, (byte[]) serializedMessage));
                            case ID_GetSystemXVMsResponse:
                                return (createGetSystemXVMsResponseFromSerializedProtoMessage(null, (byte[]) serializedMessage));
                            case ID_GetSystemStateRequest:
                                return (createGetSystemStateRequestFromSerializedProtoMessage(null, (byte[]) serializedMessage));
                            case ID_GetSystemStateResponse:
                                return (createGetSystemStateResponseFromSerializedProtoMessage(null, (byte[]) serializedMessage));
                            case ID_GetAppCommandsRequest:
                                return (createGetAppCommandsRequestFromSerializedProtoMessage(null, (byte[]) serializedMessage));
                            case ID_GetAppCommandsResponse:
                                return (createGetAppCommandsResponseFromSerializedProtoMessage(null, (byte[]) serializedMessage));
                            case ID_GetAgentDataSourcesRequest:
                                return (createGetAgentDataSourcesRequestFromSerializedProtoMessage(null, (byte[]) serializedMessage));
                            case ID_GetAgentDataSourcesResponse:
                                return (createGetAgentDataSourcesResponseFromSerializedProtoMessage(null, (byte[]) serializedMessage));
                            default:
                                // The byte[] branch throws here for any code without a case, such
                                // as 4003.
                                throw new RuntimeException(("unknown object type: " + type));
                        }
                    } else if (serializedMessage instanceof ByteBuffer) {
                        ByteBuffer buf = ((ByteBuffer) (serializedMessage));
                        // mark records the current position so that reset can restore it after
                        // parsing. It replaces any mark the caller had set on this buffer.
                        buf.mark();
                        switch (type) {
                            case ID_GetSystemNamesRequest: {
                                GetSystemNamesRequest opV = createGetSystemNamesRequestFromSerializedProtoMessage(null, buf);
                                // Runs only after a successful parse. If the parse throws, the
                                // exception leaves before reset, and the position stays wherever
                                // the read left it.
                                buf.reset();
                                return (opV);
                            }
                            case ID_GetSystemNamesResponse: {
                                GetSystemNamesResponse opV = createGetSystemNamesResponseFromSerializedProtoMessage(null, buf);
                                buf.reset();
                                return (opV);
                            }
                            case ID_GetSystemScriptsRequest: {
                                GetSystemScriptsRequest opV = createGetSystemScriptsRequestFromSerializedProtoMessage(null, buf);
                                buf.reset();
                                return (opV);
                            }
                            case ID_GetSystemScriptsResponse: {
                                GetSystemScriptsResponse opV = createGetSystemScriptsResponseFromSerializedProtoMessage(null, buf);
                                buf.reset();
                                return (opV);
                            }
                            case ID_GetSystemLocalizationVariablesRequest: {
                                GetSystemLocalizationVariablesRequest opV = createGetSystemLocalizationVariablesRequestFromSerializedProtoMessage(null, buf);
                                buf.reset();
                                return (opV);
                            }
                            case ID_GetSystemLocalizationVariablesResponse: {
                                GetSystemLocalizationVariablesResponse opV = createGetSystemLocalizationVariablesResponseFromSerializedProtoMessage(null, buf);
                                buf.reset();
                                return (opV);
                            }
                            case ID_GetSystemConfigurationRequest: {
                                GetSystemConfigurationRequest opV = createGetSystemConfigurationRequestFromSerializedProtoMessage(null, buf);
                                buf.reset();
                                return (opV);
                            }
                            case ID_GetSystemConfigurationResponse: {
                                GetSystemConfigurationResponse opV = createGetSystemConfigurationResponseFromSerializedProtoMessage(null, buf);
                                buf.reset();
                                return (opV);
                            }
                            case ID_GetSystemXVMsRequest: {
                                GetSystemXVMsRequest opV = createGetSystemXVMsRequestFromSerializedProtoMessage(null, buf);
                                buf.reset();
                                return (opV);
                            }
                            case ID_GetSystemXVMsResponse: {
                                GetSystemXVMsResponse opV = createGetSystemXVMsResponseFromSerializedProtoMessage(null, buf);
                                buf.reset();
                                return (opV);
                            }
                            case ID_GetSystemStateRequest: {
                                GetSystemStateRequest opV = createGetSystemStateRequestFromSerializedProtoMessage(null, buf);
                                buf.reset();
                                return (opV);
                            }
                            case ID_GetSystemStateResponse: {
                                GetSystemStateResponse opV = createGetSystemStateResponseFromSerializedProtoMessage(null, buf);
                                buf.reset();
                                return (opV);
                            }
                            case ID_GetAppCommandsRequest: {
                                GetAppCommandsRequest opV = createGetAppCommandsRequestFromSerializedProtoMessage(null, buf);
                                buf.reset();
                                return (opV);
                            }
                            case ID_GetAppCommandsResponse: {
                                GetAppCommandsResponse opV = createGetAppCommandsResponseFromSerializedProtoMessage(null, buf);
                                buf.reset();
                                return (opV);
                            }
                            case ID_GetAgentDataSourcesRequest: {
                                GetAgentDataSourcesRequest opV = createGetAgentDataSourcesRequestFromSerializedProtoMessage(null, buf);
                                buf.reset();
                                return (opV);
                            }
                            case ID_GetAgentDataSourcesResponse: {
                                GetAgentDataSourcesResponse opV = createGetAgentDataSourcesResponseFromSerializedProtoMessage(null, buf);
                                buf.reset();
                                return (opV);
                            }
                            default:
                                throw new RuntimeException(("unknown object type: " + type));
                        }
                    } else if (serializedMessage instanceof PktPacket) {
                        // A PktPacket is parsed from its body buffer, capped at that buffer's
                        // length, and the id is null, unlike the create that also takes a packet.
                        switch (type) {
                            case ID_GetSystemNamesRequest:
                                return (createGetSystemNamesRequestFromSerializedProtoMessage(null, (PktPacket) serializedMessage));
                            case ID_GetSystemNamesResponse:
                                return (createGetSystemNamesResponseFromSerializedProtoMessage(null, (PktPacket) serializedMessage));
                            case ID_GetSystemScriptsRequest:
                                return (createGetSystemScriptsRequestFromSerializedProtoMessage(null, (PktPacket) serializedMessage));
                            case ID_GetSystemScriptsResponse:
                                return (createGetSystemScriptsResponseFromSerializedProtoMessage(null, (PktPacket) serializedMessage));
                            case ID_GetSystemLocalizationVariablesRequest:
                                return (createGetSystemLocalizationVariablesRequestFromSerializedProtoMessage(null, (PktPacket) serializedMessage));
                            case ID_GetSystemLocalizationVariablesResponse:
                                return (createGetSystemLocalizationVariablesResponseFromSerializedProtoMessage(null, (PktPacket) serializedMessage));
                            case ID_GetSystemConfigurationRequest:
                                return (createGetSystemConfigurationRequestFromSerializedProtoMessage(null, (PktPacket) serializedMessage));
                            case ID_GetSystemConfigurationResponse:
                                return (createGetSystemConfigurationResponseFromSerializedProtoMessage(null, (PktPacket) serializedMessage));
                            case ID_GetSystemXVMsRequest:
                                return (createGetSystemXVMsRequestFromSerializedProtoMessage(null, (PktPacket) serializedMessage));
                            case ID_GetSystemXVMsResponse:
                                return (createGetSystemXVMsResponseFromSerializedProtoMessage(null, (PktPacket) serializedMessage));
                            case ID_GetSystemStateRequest:
                                return (createGetSystemStateRequestFromSerializedProtoMessage(null, (PktPacket) serializedMessage));
                            case ID_GetSystemStateResponse:
                                return (createGetSystemStateResponseFromSerializedProtoMessage(null, (PktPacket) serializedMessage));
                            case ID_GetAppCommandsRequest:
                                return (createGetAppCommandsRequestFromSerializedProtoMessage(null, (PktPacket) serializedMessage));
                            case ID_GetAppCommandsResponse:
                                return (createGetAppCommandsResponseFromSerializedProtoMessage(null, (PktPacket) serializedMessage));
                            case ID_GetAgentDataSourcesRequest:
                                return (createGetAgentDataSourcesRequestFromSerializedProtoMessage(null, (PktPacket) serializedMessage));
                            case ID_GetAgentDataSourcesResponse:
                                return (createGetAgentDataSourcesResponseFromSerializedProtoMessage(null, (PktPacket) serializedMessage));
                            default:
                                throw new RuntimeException(("unknown message type: " + type));
                        }
                    } else if (serializedMessage instanceof Message) {
                        // Casts the Message to the protobuf class the type code names. A Message
                        // of another class raises ClassCastException, which passes through the
                        // catch unchanged. No parsing happens in this branch; the given object
                        // goes straight to the constructor.
                        switch (type) {
                            case ID_GetSystemNamesRequest:
                                return (createGetSystemNamesRequestFromProtoMessage(null, (Messages.GetSystemNamesRequest) serializedMessage));
                            case ID_GetSystemNamesResponse:
                                return (createGetSystemNamesResponseFromProtoMessage(null, (Messages.GetSystemNamesResponse) serializedMessage));
                            case ID_GetSystemScriptsRequest:
                                return (createGetSystemScriptsRequestFromProtoMessage(null, (Messages.GetSystemScriptsRequest) serializedMessage));
                            case ID_GetSystemScriptsResponse:
                                return (createGetSystemScriptsResponseFromProtoMessage(null, (Messages.GetSystemScriptsResponse) serializedMessage));
                            case ID_GetSystemLocalizationVariablesRequest:
                                return (createGetSystemLocalizationVariablesRequestFromProtoMessage(null, (Messages.GetSystemLocalizationVariablesRequest) serializedMessage));
                            case ID_GetSystemLocalizationVariablesResponse:
                                return (createGetSystemLocalizationVariablesResponseFromProtoMessage(null, (Messages.GetSystemLocalizationVariablesResponse) serializedMessage));
                            case ID_GetSystemConfigurationRequest:
                                return createGetSystemConfigurationRequestFromProtoMessage(null, (Messages.GetSystemConfigurationRequest) serializedMessage);
                            case ID_GetSystemConfigurationResponse:
                                return (createGetSystemConfigurationResponseFromProtoMessage(null, (Messages.GetSystemConfigurationResponse) serializedMessage));
                            case ID_GetSystemXVMsRequest:
                                return (createGetSystemXVMsRequestFromProtoMessage(null, (Messages.GetSystemXVMsRequest) serializedMessage));
                            case ID_GetSystemXVMsResponse:
                                return (createGetSystemXVMsResponseFromProtoMessage(null, (Messages.GetSystemXVMsResponse) serializedMessage));
                            case ID_GetSystemStateRequest:
                                return (createGetSystemStateRequestFromProtoMessage(null, (Messages.GetSystemStateRequest) serializedMessage));
                            case ID_GetSystemStateResponse:
                                return (createGetSystemStateResponseFromProtoMessage(null, (Messages.GetSystemStateResponse) serializedMessage));
                            case ID_GetAppCommandsRequest:
                                return (createGetAppCommandsRequestFromProtoMessage(null, (Messages.GetAppCommandsRequest) serializedMessage));
                            case ID_GetAppCommandsResponse:
                                return (createGetAppCommandsResponseFromProtoMessage(null, (Messages.GetAppCommandsResponse) serializedMessage));
                            case ID_GetAgentDataSourcesRequest:
                                return (createGetAgentDataSourcesRequestFromProtoMessage(null, (Messages.GetAgentDataSourcesRequest) serializedMessage));
                            case ID_GetAgentDataSourcesResponse:
                                return (createGetAgentDataSourcesResponseFromProtoMessage(null, (Messages.GetAgentDataSourcesResponse) serializedMessage));
                            default:
                                throw new RuntimeException(("unknown message type: " + type));
                        }
                    } else
                        throw new RuntimeException(("unsupported serialized form '" + serializedMessage.getClass().getName() + "' for PROTOBUF encoded message"));
                // Any encoding code other than 3 or 4 ends here, for example 1 gives a message
                // ending in 1.
                default:
                    throw new RuntimeException(("unknown encoding type: " + encodingType));
            }
        } catch (Exception e) {
            // The nested switches throw only unchecked exceptions, so this branch rethrows them
            // unchanged.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
}
