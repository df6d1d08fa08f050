// Stand-in for the platform's command description type, written from this project's callers.
package com.prilavia.server.mon.cnc;

/**
 * A command that an app offers; the callers only pass it on.
 */
public interface ISrvMonCommandDescription {
}
