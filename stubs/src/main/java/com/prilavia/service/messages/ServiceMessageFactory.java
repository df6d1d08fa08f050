// Stand-in for the platform's factory of its own service messages, written from this project's
// callers.
package com.prilavia.service.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

public final class ServiceMessageFactory implements MessageViewFactory {
    @Override
    public short getVfid() {
        return ServiceMessage.VFID;
    }

    @Override
    public MessageView create(short type) {
        switch (type) {
            case PingRequest.TYPE:
                return new PingRequest();
            case PingResponse.TYPE:
                return new PingResponse();
            case FirstRequest.TYPE:
                return new FirstRequest();
            case AgentStartedEvent.TYPE:
                return new AgentStartedEvent();
            default:
                throw new RuntimeException("unknown message type: " + type);
        }
    }

    /**
     * Only protobuf bytes are known: they are the message's header.
     */
    @Override
    public MessageView wrap(short type, int encodingType, Object serializedMessage) {
        ServiceMessage message = (ServiceMessage)create(type);
        try {
            message.setHeader(MessageHeader.createFromProtoMessage(ServiceMessages.MessageHeader.parseFrom((byte[])serializedMessage)));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        return message;
    }
}
