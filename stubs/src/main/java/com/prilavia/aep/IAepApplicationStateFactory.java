// Stand-in for the platform's application state factory contract, written from this project's
// callers.
package com.prilavia.aep;

import com.prilavia.rog.IRogNode;
import com.prilavia.sma.MessageView;

public interface IAepApplicationStateFactory {
    IRogNode createState(MessageView view);
}
