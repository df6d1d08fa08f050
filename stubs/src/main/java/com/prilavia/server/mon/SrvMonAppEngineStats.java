// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

public final class SrvMonAppEngineStats {
    private long numEventsRcvd;
    private long numEventsProcessed;
    private long numFlows;
    private long numMsgsRcvdBestEffort;
    private long numMsgsRcvdGuaranteed;
    private long numFlowEventsProcComplete;
    private long numFlowEventsProcFail;
    private long numFlowEventsProcSuccess;
    private long numDupMsgsRcvd;
    private long numMsgsFiltered;
    private long numMsgsSourced;
    private long numFlowEventsRcvd;
    private long numMsgsSentBestEffort;
    private long numMsgsSentGuaranteed;
    private long numMsgsResent;
    private long outboundSno;
    private long outboundStableSno;
    private long numTransactions;
    private long numCommitsStarted;
    private long numCommitsCompleted;
    private long numRollbacks;
    private long numStoreCommitsStarted;
    private long numStoreCommitsCompleted;
    private long storeCommitCompletionQueueSize;
    private long numSendCommitsStarted;
    private long numSendCommitsCompleted;
    private long sendCommitCompletionQueueSize;
    private long backupOutboundQueueSize;
    private long backupOutboundLogQueueSize;
    private SrvMonIntSeries commitEpilogueLatencies;
    private SrvMonIntSeries commitFullLatencies;
    private SrvMonIntSeries commitPrologueLatencies;
    private SrvMonIntSeries commitSendLatencies;
    private SrvMonIntSeries commitStartLatencies;
    private SrvMonIntSeries commitStoreLatencies;
    private SrvMonIntSeries commitTransitionLatencies;
    private SrvMonIntSeries inAckLatencies;
    private SrvMonIntSeries inOutLatencies;
    private SrvMonIntSeries msgFilteringLatencies;
    private SrvMonIntSeries msgPreProcLatencies;
    private SrvMonIntSeries msgProcessingLatencies;
    private SrvMonIntSeries msgSendCoreLatencies;
    private SrvMonIntSeries msgSendLatencies;
    private SrvMonIntSeries transactionLeg1ProcessingTimes;
    private SrvMonIntSeries transactionLeg2ProcessingTimes;
    private SrvMonIntSeries transactionLeg3ProcessingTimes;

    public long getNumEventsRcvd() { return numEventsRcvd; }
    public long getNumEventsProcessed() { return numEventsProcessed; }
    public long getNumFlows() { return numFlows; }
    public long getNumMsgsRcvdBestEffort() { return numMsgsRcvdBestEffort; }
    public long getNumMsgsRcvdGuaranteed() { return numMsgsRcvdGuaranteed; }
    public long getNumFlowEventsProcComplete() { return numFlowEventsProcComplete; }
    public long getNumFlowEventsProcFail() { return numFlowEventsProcFail; }
    public long getNumFlowEventsProcSuccess() { return numFlowEventsProcSuccess; }
    public long getNumDupMsgsRcvd() { return numDupMsgsRcvd; }
    public long getNumMsgsFiltered() { return numMsgsFiltered; }
    public long getNumMsgsSourced() { return numMsgsSourced; }
    public long getNumFlowEventsRcvd() { return numFlowEventsRcvd; }
    public long getNumMsgsSentBestEffort() { return numMsgsSentBestEffort; }
    public long getNumMsgsSentGuaranteed() { return numMsgsSentGuaranteed; }
    public long getNumMsgsResent() { return numMsgsResent; }
    public long getOutboundSno() { return outboundSno; }
    public long getOutboundStableSno() { return outboundStableSno; }
    public long getNumTransactions() { return numTransactions; }
    public long getNumCommitsStarted() { return numCommitsStarted; }
    public long getNumCommitsCompleted() { return numCommitsCompleted; }
    public long getNumRollbacks() { return numRollbacks; }
    public long getNumStoreCommitsStarted() { return numStoreCommitsStarted; }
    public long getNumStoreCommitsCompleted() { return numStoreCommitsCompleted; }
    public long getStoreCommitCompletionQueueSize() { return storeCommitCompletionQueueSize; }
    public long getNumSendCommitsStarted() { return numSendCommitsStarted; }
    public long getNumSendCommitsCompleted() { return numSendCommitsCompleted; }
    public long getSendCommitCompletionQueueSize() { return sendCommitCompletionQueueSize; }
    public long getBackupOutboundQueueSize() { return backupOutboundQueueSize; }
    public long getBackupOutboundLogQueueSize() { return backupOutboundLogQueueSize; }
    public SrvMonIntSeries getCommitEpilogueLatencies() { return commitEpilogueLatencies; }
    public SrvMonIntSeries getCommitFullLatencies() { return commitFullLatencies; }
    public SrvMonIntSeries getCommitPrologueLatencies() { return commitPrologueLatencies; }
    public SrvMonIntSeries getCommitSendLatencies() { return commitSendLatencies; }
    public SrvMonIntSeries getCommitStartLatencies() { return commitStartLatencies; }
    public SrvMonIntSeries getCommitStoreLatencies() { return commitStoreLatencies; }
    public SrvMonIntSeries getCommitTransitionLatencies() { return commitTransitionLatencies; }
    public SrvMonIntSeries getInAckLatencies() { return inAckLatencies; }
    public SrvMonIntSeries getInOutLatencies() { return inOutLatencies; }
    public SrvMonIntSeries getMsgFilteringLatencies() { return msgFilteringLatencies; }
    public SrvMonIntSeries getMsgPreProcLatencies() { return msgPreProcLatencies; }
    public SrvMonIntSeries getMsgProcessingLatencies() { return msgProcessingLatencies; }
    public SrvMonIntSeries getMsgSendCoreLatencies() { return msgSendCoreLatencies; }
    public SrvMonIntSeries getMsgSendLatencies() { return msgSendLatencies; }
    public SrvMonIntSeries getTransactionLeg1ProcessingTimes() { return transactionLeg1ProcessingTimes; }
    public SrvMonIntSeries getTransactionLeg2ProcessingTimes() { return transactionLeg2ProcessingTimes; }
    public SrvMonIntSeries getTransactionLeg3ProcessingTimes() { return transactionLeg3ProcessingTimes; }
}
