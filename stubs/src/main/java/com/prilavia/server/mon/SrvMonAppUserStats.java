// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

public final class SrvMonAppUserStats {
    private SrvMonUserGaugeStat[] gauges;
    private SrvMonUserCounterStat[] counters;
    private SrvMonUserSeriesStat[] series;

    public SrvMonUserGaugeStat[] getGaugesEmptyIfNull() { return gauges != null ? gauges : new SrvMonUserGaugeStat[0]; }
    public SrvMonUserCounterStat[] getCountersEmptyIfNull() { return counters != null ? counters : new SrvMonUserCounterStat[0]; }
    public SrvMonUserSeriesStat[] getSeriesEmptyIfNull() { return series != null ? series : new SrvMonUserSeriesStat[0]; }
}
