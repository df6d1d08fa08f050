// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

public final class SrvMonSysJITStats {
    private String name;
    private long totalCompilationTime;

    public String getName() { return name; }
    public long getTotalCompilationTime() { return totalCompilationTime; }
}
