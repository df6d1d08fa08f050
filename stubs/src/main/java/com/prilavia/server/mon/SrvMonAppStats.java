// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIterator;

public final class SrvMonAppStats {
    private String appName;
    private SrvMonAppEventMultiplexerStats eventMultiplexerStats;
    private SrvMonAppEngineStats engineStats;
    private SrvMonAppStoreBindingStats storeBindingStats;
    private SrvMonAppBusBindingStats[] busBindingStats;
    private SrvMonAppUserStats userStats;

    public String getAppName() { return appName; }
    public ISrvMonAppEventMultiplexerStats getEventMultiplexerStats() { return eventMultiplexerStats; }
    public SrvMonAppEngineStats getEngineStats() { return engineStats; }
    public SrvMonAppStoreBindingStats getStoreBindingStats() { return storeBindingStats; }
    public SrvMonAppUserStats getUserStats() { return userStats; }

    public XIterator<SrvMonAppBusBindingStats> getBusBindingStatsIterator() {
        return new XArrayIterator<>(busBindingStats != null ? busBindingStats : new SrvMonAppBusBindingStats[0]);
    }
}
