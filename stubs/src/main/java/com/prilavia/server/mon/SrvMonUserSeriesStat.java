// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

public final class SrvMonUserSeriesStat {
    public enum SeriesType { INT }

    private String name;
    private SeriesType seriesType;
    private SrvMonIntSeries intSeries;

    public String getName() { return name; }
    public SeriesType getSeriesType() { return seriesType; }
    public SrvMonIntSeries getIntSeries() { return intSeries; }
}
