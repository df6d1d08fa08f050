// Stand-in for the platform's service client, written from this project's callers.
package com.prilavia.service;

import com.prilavia.aep.AepEngine;
import com.prilavia.rog.IRogMessage;
import com.prilavia.service.EmbeddedServerController.Delivery;
import com.prilavia.service.entities.ErrorCode;
import com.prilavia.service.entities.ErrorType;
import com.prilavia.service.messages.Credentials;
import com.prilavia.service.messages.FirstRequest;
import com.prilavia.service.messages.MessageHeader;
import com.prilavia.service.messages.PingRequest;
import com.prilavia.service.messages.PingResponse;
import com.prilavia.service.messages.ServiceMessage;
import com.prilavia.service.messages.ServiceMessageFactory;
import com.prilavia.sma.MessageView;

/**
 * A client of one service. There is no message bus here, so the client launches its service in
 * its own process as it is created (and sends it a FirstRequest). A request travels as
 * protobuf bytes, rebuilt on the service's side through the factory registered for its vfid, and
 * the reply comes back the same way. A reply whose header carries an error makes the call throw.
 */
public abstract class AbstractClient {
    protected boolean _serverLaunched;
    private final AepEngine engine = new AepEngine();
    private EmbeddedServerController server;
    private MessageView reply;

    protected AbstractClient(String serverURL, String appName, String configName, int serviceVersionMajor, int serviceVersionMinor, Object connectionEventsListener, Credentials credentials) {
        engine.registerFactory(new ServiceMessageFactory());
        doRegisterFactories(engine);
        launch();
    }

    protected abstract EmbeddedServerController doGetEmbeddedServerController();

    protected abstract IRogMessage doSetRequestHeader(IRogMessage request, MessageHeader header);

    protected abstract MessageHeader doGetResponseHeader(MessageView response);

    protected abstract void doRegisterFactories(AepEngine engine);

    protected final void validateRequest(IRogMessage request) {
        if (request == null) {
            throw new IllegalArgumentException("request cannot be null");
        }
    }

    /**
     * The partition is the service's partition to send to; the one launched here takes them all.
     */
    protected final synchronized MessageView sendRequestAndWaitForReply(MessageHeader header, IRogMessage request, int partition) throws EServiceException {
        send(header, request);
        MessageView answer = reply;
        reply = null;
        MessageHeader responseHeader = answer instanceof ServiceMessage ? ((ServiceMessage)answer).getHeader() : doGetResponseHeader(answer);
        if (responseHeader != null && responseHeader.getErrorText() != null) {
            throw new EServiceException(
                responseHeader.getErrorType() != null ? ErrorType.valueOf(responseHeader.getErrorType()) : null,
                responseHeader.getErrorCode() != null ? ErrorCode.valueOf(responseHeader.getErrorCode()) : null,
                responseHeader.getErrorText(),
                null);
        }
        return answer;
    }

    protected final synchronized void sendRequest(MessageHeader header, IRogMessage request, int partition) throws EServiceException {
        send(header, request);
        reply = null;
    }

    public final PingResponse ping() throws EServiceException {
        return (PingResponse)sendRequestAndWaitForReply(null, new PingRequest(), 1);
    }

    private void send(MessageHeader header, IRogMessage request) {
        doSetRequestHeader(request, header != null ? header : MessageHeader.create());
        server.receive(new Delivery(request.getVfid(), request.getType(), request.serializeToByteArray()));
    }

    private void launch() {
        server = doGetEmbeddedServerController();
        try {
            server.start(delivery -> reply = engine.wrap(delivery.vfid, delivery.type, delivery.bytes));
        } catch (Exception e) {
            throw new RuntimeException("the service could not be launched", e);
        }
        _serverLaunched = true;
        sendRequestAndWaitForReply(null, new FirstRequest(), 1);
    }

    /**
     * Stops the service that this client launched.
     */
    public synchronized void close() {
        if (_serverLaunched) {
            _serverLaunched = false;
            server.stop();
        }
    }
}
