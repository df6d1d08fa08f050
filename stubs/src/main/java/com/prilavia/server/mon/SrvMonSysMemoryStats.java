// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

public final class SrvMonSysMemoryStats {
    private SrvMonSysMemoryUsage heapUsage;
    private SrvMonSysMemoryUsage nonHeapUsage;

    public SrvMonSysMemoryUsage getHeapUsage() { return heapUsage; }
    public SrvMonSysMemoryUsage getNonHeapUsage() { return nonHeapUsage; }
}
