// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

public final class SrvMonUserCounterStat {
    private String name;
    private long count;

    public String getName() { return name; }
    public long getCount() { return count; }
}
