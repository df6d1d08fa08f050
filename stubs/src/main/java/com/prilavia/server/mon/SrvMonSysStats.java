// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIterator;

public final class SrvMonSysStats {
    private int availableProcessors;
    private double systemLoadAverage;
    private SrvMonSysThreadStats threadStats;
    private SrvMonSysJITStats jitStats;
    private SrvMonSysGCStats gcStats;
    private SrvMonSysMemoryStats memoryStats;
    private SrvMonSysDiskStats[] diskStats;

    public int getAvailableProcessors() { return availableProcessors; }
    public double getSystemLoadAverage() { return systemLoadAverage; }
    public SrvMonSysThreadStats getThreadStats() { return threadStats; }
    public SrvMonSysJITStats getJitStats() { return jitStats; }
    public SrvMonSysGCStats getGcStats() { return gcStats; }
    public SrvMonSysMemoryStats getMemoryStats() { return memoryStats; }

    public XIterator<SrvMonSysDiskStats> getDiskStatsIterator() {
        return new XArrayIterator<>(diskStats != null ? diskStats : new SrvMonSysDiskStats[0]);
    }
}
