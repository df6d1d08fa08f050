// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

public final class SrvMonSysGCStats {
    private SrvMonSysGCCollectorStats[] collectorsStats;

    public SrvMonSysGCCollectorStats[] getCollectorsStatsEmptyIfNull() {
        return collectorsStats != null ? collectorsStats : new SrvMonSysGCCollectorStats[0];
    }
}
