/*
 * Declares a message carrying a MessageHeader and an array of AgentDataSource entries, plus a copy
 * method typed to the concrete GetAgentDataSourcesResponse class. The array can be filled whole
 * (set or lend with an array), from an XIterator, or one element at a time (add or lend with a
 * single value). It can be read back as an array, an empty-if-null array, an iterator, or through
 * take.
 */
package com.prilavia.lumino.agent.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.service.messages.MessageHeader;

/**
 * Generated ROG Interface
 *
 */
@AdmGenerated(compatLevel="3.4.0",admVersion="nvx-core-all v3.5 (build 41)",  date="1/3/17 2:31 PM",  buildInfo="nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
public interface IGetAgentDataSourcesResponse extends IRogNode, IRogMessage, IRogCopyableNode<IGetAgentDataSourcesResponse> {

    // Field: header
    public void setHeader(MessageHeader value) ;
    public void lendHeader(MessageHeader value) ;
    public MessageHeader getHeader();
    public MessageHeader takeHeader();
    public boolean hasHeader();
    public void clearHeader();
    // Ref fields: there are no parent accessors

    // Field: dataSources
    public void setDataSources(AgentDataSource[] value) ;
    @JsonIgnore
    public void setDataSourcesFrom(XIterator<AgentDataSource> sv);
    @JsonIgnore
    public void lendDataSourcesFrom(XIterator<AgentDataSource> sv);
    @JsonIgnore
    public void addDataSources(AgentDataSource value) ;
    @JsonIgnore
    public void lendDataSources(AgentDataSource value) ;
    /**
     * Hidden from Jackson so that it is not listed as a "dataSourcesIterator" property.
     */
    @JsonIgnore
    public XIterator<AgentDataSource> getDataSourcesIterator();
    public void lendDataSources(AgentDataSource[] value) ;
    public AgentDataSource[] getDataSources();
    public AgentDataSource[] getDataSourcesEmptyIfNull();
    public AgentDataSource[] takeDataSources();
    /**
     * Unlike header, dataSources declares no has method.
     */
    public void clearDataSources();
    // Ref fields: there are no parent accessors


    // IRogCopyableNode INTERFACE
    @Override
    public GetAgentDataSourcesResponse copy();
}
