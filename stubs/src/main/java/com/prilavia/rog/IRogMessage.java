// Stand-in for the platform's message contract, written from this project's callers.
package com.prilavia.rog;

import com.prilavia.sma.MessageView;

/**
 * A message that travels as its protobuf bytes.
 */
public interface IRogMessage extends MessageView {
    byte[] serializeToByteArray();
}
