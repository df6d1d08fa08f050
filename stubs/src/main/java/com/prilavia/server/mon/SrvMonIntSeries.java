// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

public final class SrvMonIntSeries {
    private long numDataPoints;
    private long skippedDatapoints;
    private long lastSequenceNumber;
    private SrvMonIntHistogram intervalStats;
    private SrvMonIntHistogram runningStats;

    public long getNumDataPoints() { return numDataPoints; }
    public long getSkippedDatapoints() { return skippedDatapoints; }
    public long getLastSequenceNumber() { return lastSequenceNumber; }
    public SrvMonIntHistogram getIntervalStats() { return intervalStats; }
    public SrvMonIntHistogram getRunningStats() { return runningStats; }
}
