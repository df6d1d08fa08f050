// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

public final class SrvMonSysDiskStats {
    private String rootPath;
    private long totalSpace;
    private long usableSpace;
    private long freeSpace;

    public String getRootPath() { return rootPath; }
    public long getTotalSpace() { return totalSpace; }
    public long getUsableSpace() { return usableSpace; }
    public long getFreeSpace() { return freeSpace; }
}
