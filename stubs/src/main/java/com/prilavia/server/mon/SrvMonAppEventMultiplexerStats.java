// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

public final class SrvMonAppEventMultiplexerStats implements ISrvMonAppEventMultiplexerStats {
    private SrvMonDisruptorStats disruptorStats;
    private long lastDecongested;
    private int maxConcurrency;
    private int scheduleQueueSize;

    public SrvMonDisruptorStats getDisruptorStats() { return disruptorStats; }
    public long getLastDecongested() { return lastDecongested; }
    public int getMaxConcurrency() { return maxConcurrency; }
    public int getScheduleQueueSize() { return scheduleQueueSize; }
}
