// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

public final class SrvMonDisruptorStats {
    public enum ClaimStrategy { SingleThreaded, MultiThreaded }
    public enum WaitStrategy { Blocking, Sleeping, Yielding, BusySpin }

    private int capacity;
    private int remaining;
    private ClaimStrategy claimStrategy;
    private WaitStrategy waitStrategy;
    private SrvMonIntSeries offerToPollLatencies;

    public int getCapacity() { return capacity; }
    public int getRemaining() { return remaining; }
    public boolean hasClaimStrategy() { return claimStrategy != null; }
    public ClaimStrategy getClaimStrategy() { return claimStrategy; }
    public boolean hasWaitStrategy() { return waitStrategy != null; }
    public WaitStrategy getWaitStrategy() { return waitStrategy; }
    public SrvMonIntSeries getOfferToPollLatencies() { return offerToPollLatencies; }
}
