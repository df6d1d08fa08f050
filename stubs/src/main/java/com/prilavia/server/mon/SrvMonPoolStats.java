// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

public final class SrvMonPoolStats {
    private String key;
    private long capacity;
    private long detachedWashes;
    private long evicts;
    private long gets;
    private long growths;
    private long hits;
    private long misses;
    private long preallocated;
    private long puts;
    private long size;

    public String getKey() { return key; }
    public long getCapacity() { return capacity; }
    public long getDetachedWashes() { return detachedWashes; }
    public long getEvicts() { return evicts; }
    public long getGets() { return gets; }
    public long getGrowths() { return growths; }
    public long getHits() { return hits; }
    public long getMisses() { return misses; }
    public long getPreallocated() { return preallocated; }
    public long getPuts() { return puts; }
    public long getSize() { return size; }
}
