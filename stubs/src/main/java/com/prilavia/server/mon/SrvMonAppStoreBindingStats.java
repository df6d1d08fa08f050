// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

public final class SrvMonAppStoreBindingStats {
    public enum State { Opening, Open, Closed }
    public enum Role { Primary, Backup }
    public enum ICRRole { Sender, Receiver }

    private State state;
    private Role role;
    private ICRRole icrRole;
    private long size;
    private long numCommitCompletionsReceived;
    private long numCommitCompletionsSent;
    private long numCommitEntriesReceived;
    private long numCommitEntriesSent;
    private long numCommitsReceived;
    private long numCommitsSent;
    private SrvMonIntSeries commitQueueSize;
    private SrvMonIntSeries commitLatencies;
    private SrvMonIntSeries deserializeLatencies;
    private SrvMonIntSeries icrSendLatencies;
    private SrvMonIntSeries indexLatencies;
    private SrvMonIntSeries persistLatencies;
    private SrvMonIntSeries serializeLatencies;
    private SrvMonIntSeries serializeToPersistLatencies;
    private SrvMonIntSeries serializeToWireLatencies;
    private SrvMonIntSeries wireLatencies;
    private SrvMonIntSeries wireToDeserializeLatencies;
    private SrvMonAppStoreBindingPersisterStats persisterStats;
    private SrvMonAppStoreBindingICRSenderStats icrSenderStats;

    public State getState() { return state; }
    public Role getRole() { return role; }
    public ICRRole getICRRole() { return icrRole; }
    public long getSize() { return size; }
    public long getNumCommitCompletionsReceived() { return numCommitCompletionsReceived; }
    public long getNumCommitCompletionsSent() { return numCommitCompletionsSent; }
    public long getNumCommitEntriesReceived() { return numCommitEntriesReceived; }
    public long getNumCommitEntriesSent() { return numCommitEntriesSent; }
    public long getNumCommitsReceived() { return numCommitsReceived; }
    public long getNumCommitsSent() { return numCommitsSent; }
    public SrvMonIntSeries getCommitQueueSize() { return commitQueueSize; }
    public SrvMonIntSeries getCommitLatencies() { return commitLatencies; }
    public SrvMonIntSeries getDeserializeLatencies() { return deserializeLatencies; }
    public SrvMonIntSeries getIcrSendLatencies() { return icrSendLatencies; }
    public SrvMonIntSeries getIndexLatencies() { return indexLatencies; }
    public SrvMonIntSeries getPersistLatencies() { return persistLatencies; }
    public SrvMonIntSeries getSerializeLatencies() { return serializeLatencies; }
    public SrvMonIntSeries getSerializeToPersistLatencies() { return serializeToPersistLatencies; }
    public SrvMonIntSeries getSerializeToWireLatencies() { return serializeToWireLatencies; }
    public SrvMonIntSeries getWireLatencies() { return wireLatencies; }
    public SrvMonIntSeries getWireToDeserializeLatencies() { return wireToDeserializeLatencies; }
    public SrvMonAppStoreBindingPersisterStats getPersisterStats() { return persisterStats; }
    public SrvMonAppStoreBindingICRSenderStats getICRSenderStats() { return icrSenderStats; }

    public boolean hasState() { return state != null; }
    public boolean hasRole() { return role != null; }
    public boolean hasICRRole() { return icrRole != null; }
}
