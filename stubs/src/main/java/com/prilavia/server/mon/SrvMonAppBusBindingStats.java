// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

public final class SrvMonAppBusBindingStats {
    private String busBindingName;
    private boolean internal;
    private boolean detachedCommit;
    private long numCommits;
    private long numRollbacks;
    private long numBindingFailures;
    private long numChannelsUp;
    private long numClients;
    private long numMsgsRcvd;
    private long numMsgsSent;
    private long numStabilityRcvd;
    private long numMsgsEnqueued;
    private long numMsgsFlushedAsync;
    private long numMsgsFlushedSync;
    private long numAsyncFlushCompletions;
    private long numFlushesAsync;
    private long numFlushesSync;
    private long numMsgBatchesRcvd;
    private long numMsgsInBatchesRcvd;
    private long numAcksSent;
    private long numPacketsRcvd;
    private long numStabilityBatchesRcvd;
    private long numStabilityInBatchesRcvd;
    private SrvMonDisruptorStats disruptorStats;
    private SrvMonIntSeries createToSendLatencies;
    private SrvMonIntSeries deserializeLatencies;
    private SrvMonIntSeries deserializeToReceiveLatencies;
    private SrvMonIntSeries originToReceiveLatencies;
    private SrvMonIntSeries sendToSerializeLatencies;
    private SrvMonIntSeries serializeLatencies;
    private SrvMonIntSeries serializeToWireLatencies;
    private SrvMonIntSeries wireToDeserializeLatencies;
    private SrvMonIntSeries wireToWireLatencies;

    public String getBusBindingName() { return busBindingName; }
    public boolean getInternal() { return internal; }
    public boolean getDetachedCommit() { return detachedCommit; }
    public long getNumCommits() { return numCommits; }
    public long getNumRollbacks() { return numRollbacks; }
    public long getNumBindingFailures() { return numBindingFailures; }
    public long getNumChannelsUp() { return numChannelsUp; }
    public long getNumClients() { return numClients; }
    public long getNumMsgsRcvd() { return numMsgsRcvd; }
    public long getNumMsgsSent() { return numMsgsSent; }
    public long getNumStabilityRcvd() { return numStabilityRcvd; }
    public long getNumMsgsEnqueued() { return numMsgsEnqueued; }
    public long getNumMsgsFlushedAsync() { return numMsgsFlushedAsync; }
    public long getNumMsgsFlushedSync() { return numMsgsFlushedSync; }
    public long getNumAsyncFlushCompletions() { return numAsyncFlushCompletions; }
    public long getNumFlushesAsync() { return numFlushesAsync; }
    public long getNumFlushesSync() { return numFlushesSync; }
    public long getNumMsgBatchesRcvd() { return numMsgBatchesRcvd; }
    public long getNumMsgsInBatchesRcvd() { return numMsgsInBatchesRcvd; }
    public long getNumAcksSent() { return numAcksSent; }
    public long getNumPacketsRcvd() { return numPacketsRcvd; }
    public long getNumStabilityBatchesRcvd() { return numStabilityBatchesRcvd; }
    public long getNumStabilityInBatchesRcvd() { return numStabilityInBatchesRcvd; }
    public SrvMonDisruptorStats getDisruptorStats() { return disruptorStats; }
    public SrvMonIntSeries getCreateToSendLatencies() { return createToSendLatencies; }
    public SrvMonIntSeries getDeserializeLatencies() { return deserializeLatencies; }
    public SrvMonIntSeries getDeserializeToReceiveLatencies() { return deserializeToReceiveLatencies; }
    public SrvMonIntSeries getOriginToReceiveLatencies() { return originToReceiveLatencies; }
    public SrvMonIntSeries getSendToSerializeLatencies() { return sendToSerializeLatencies; }
    public SrvMonIntSeries getSerializeLatencies() { return serializeLatencies; }
    public SrvMonIntSeries getSerializeToWireLatencies() { return serializeToWireLatencies; }
    public SrvMonIntSeries getWireToDeserializeLatencies() { return wireToDeserializeLatencies; }
    public SrvMonIntSeries getWireToWireLatencies() { return wireToWireLatencies; }
}
