// Stand-in for the platform's discovered app, written from this project's callers.
package com.prilavia.deploy;

import com.prilavia.server.mon.cnc.ISrvMonCommandDescription;
import com.prilavia.server.mon.cnc.SrvMonCommandDescription;

/**
 * An app of a discovered XVM, as its discovery file gives it: name, state and commands.
 */
public final class App {
    private String name;
    private String state;
    private SrvMonCommandDescription[] commands = new SrvMonCommandDescription[0];

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public ISrvMonCommandDescription[] getCommands() {
        return commands;
    }
}
