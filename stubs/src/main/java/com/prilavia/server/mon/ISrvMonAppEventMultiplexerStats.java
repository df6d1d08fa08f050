// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

public interface ISrvMonAppEventMultiplexerStats {
    SrvMonDisruptorStats getDisruptorStats();

    long getLastDecongested();

    int getMaxConcurrency();

    int getScheduleQueueSize();
}
