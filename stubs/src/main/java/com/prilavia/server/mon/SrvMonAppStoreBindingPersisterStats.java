// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

public final class SrvMonAppStoreBindingPersisterStats {
    private boolean detachedPersist;
    private long numCommits;
    private long numPutsRecorded;
    private long numRemovesRecorded;
    private long numSendsRecorded;
    private long numUpdatesRecorded;
    private SrvMonDisruptorStats disruptorStats;

    public boolean getDetachedPersist() { return detachedPersist; }
    public long getNumCommits() { return numCommits; }
    public long getNumPutsRecorded() { return numPutsRecorded; }
    public long getNumRemovesRecorded() { return numRemovesRecorded; }
    public long getNumSendsRecorded() { return numSendsRecorded; }
    public long getNumUpdatesRecorded() { return numUpdatesRecorded; }
    public SrvMonDisruptorStats getDisruptorStats() { return disruptorStats; }
}
