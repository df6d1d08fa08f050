// Stand-in for the platform's request handler contract, written from this project's callers.
package com.prilavia.service;

import com.prilavia.sma.MessageView;

/**
 * Handles one kind of request: it fills the response, or returns another view to send in its
 * place.
 */
public interface MessageHandler<REQ extends MessageView, RESP extends MessageView, STATE> {
    enum Type {
        Local
    }

    Type getType();

    MessageView handle(String originServiceName, REQ request, RESP response, STATE state) throws Exception;
}
