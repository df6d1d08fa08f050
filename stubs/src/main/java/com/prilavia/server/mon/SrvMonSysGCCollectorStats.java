// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

public final class SrvMonSysGCCollectorStats {
    private String collectorName;
    private long collectionCount;
    private long collectionTime;

    public String getCollectorName() { return collectorName; }
    public long getCollectionCount() { return collectionCount; }
    public long getCollectionTime() { return collectionTime; }
}
