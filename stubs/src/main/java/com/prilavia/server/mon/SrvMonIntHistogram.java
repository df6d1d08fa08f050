// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

public final class SrvMonIntHistogram {
    private long sampleSize;
    private long minimum;
    private long maximum;
    private double mean;
    private long median;
    private long pct75;
    private long pct90;
    private long pct99;
    private long pct999;
    private long pct9999;

    public long getSampleSize() { return sampleSize; }
    public long getMinimum() { return minimum; }
    public long getMaximum() { return maximum; }
    public double getMean() { return mean; }
    public long getMedian() { return median; }
    public long getPct75() { return pct75; }
    public long getPct90() { return pct90; }
    public long getPct99() { return pct99; }
    public long getPct999() { return pct999; }
    public long getPct9999() { return pct9999; }
}
