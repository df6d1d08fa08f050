// Stand-in for the platform's message sender contract, written from this project's callers.
package com.prilavia.service;

import com.prilavia.sma.MessageView;

public interface MessageSender<T extends MessageView> {
    void send(MessageView message);
}
