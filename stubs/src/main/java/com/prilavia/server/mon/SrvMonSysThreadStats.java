// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

public final class SrvMonSysThreadStats {
    private int threadCount;
    private int daemonThreadCount;
    private int peakThreadCount;

    public int getThreadCount() { return threadCount; }
    public int getDaemonThreadCount() { return daemonThreadCount; }
    public int getPeakThreadCount() { return peakThreadCount; }
}
