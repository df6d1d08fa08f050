// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIterator;

/**
 * An XVM's latest heartbeat, filled from the "heartbeat" object of its discovery file.
 */
public final class SrvMonHeartbeatMessage {
    private String serverHostName;
    private String serverName;
    private int serverPid;
    private long collectionStartWallTime;
    private SrvMonSysStats sysStats;
    private SrvMonPoolStats[] poolStats;
    private SrvMonAppInfo[] appsInfo;
    private SrvMonAppStats[] appsStats;

    public String getServerHostName() { return serverHostName; }
    public String getServerName() { return serverName; }
    public int getServerPid() { return serverPid; }
    public long getCollectionStartWallTime() { return collectionStartWallTime; }
    public SrvMonSysStats getSysStats() { return sysStats; }

    public XIterator<SrvMonPoolStats> getPoolStatsIterator() {
        return new XArrayIterator<>(poolStats != null ? poolStats : new SrvMonPoolStats[0]);
    }

    public SrvMonAppInfo[] getAppsInfoEmptyIfNull() { return appsInfo != null ? appsInfo : new SrvMonAppInfo[0]; }
    public SrvMonAppStats[] getAppsStatsEmptyIfNull() { return appsStats != null ? appsStats : new SrvMonAppStats[0]; }
}
