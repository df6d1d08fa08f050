/*
 * Declares a message that carries only a MessageHeader field, with set, lend, get, take, has and
 * clear accessors, plus a copy method typed to the concrete GetAgentDataSourcesRequest class.
 */
package com.prilavia.lumino.agent.messages;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.service.messages.MessageHeader;

/**
 * Generated ROG Interface
 *
 */
@AdmGenerated(compatLevel="3.4.0",admVersion="nvx-core-all v3.5 (build 41)",  date="1/3/17 2:31 PM",  buildInfo="nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
public interface IGetAgentDataSourcesRequest extends IRogNode, IRogMessage, IRogCopyableNode<IGetAgentDataSourcesRequest> {

    // Field: header
    public void setHeader(MessageHeader value) ;
    public void lendHeader(MessageHeader value) ;
    public MessageHeader getHeader();
    public MessageHeader takeHeader();
    /**
     * hasHeader and clearHeader give the header the same presence tracking as the scalar fields in
     * the description records.
     */
    public boolean hasHeader();
    public void clearHeader();
    // Ref fields: there are no parent accessors


    // IRogCopyableNode INTERFACE
    @Override
    public GetAgentDataSourcesRequest copy();
}
