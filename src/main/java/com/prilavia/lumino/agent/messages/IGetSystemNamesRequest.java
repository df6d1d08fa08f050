/*
 * Declares a message carrying a boolean excludeInternal flag and a MessageHeader, plus a copy
 * method typed to the concrete GetSystemNamesRequest class.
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
public interface IGetSystemNamesRequest extends IRogNode, IRogMessage, IRogCopyableNode<IGetSystemNamesRequest> {

    // Field: excludeInternal
    public void setExcludeInternal(boolean value);
    /**
     * Because excludeInternal is a primitive boolean, a false from this getter does not show on
     * its own whether the flag was set; hasExcludeInternal is the interface's only presence check
     * for it.
     */
    public boolean getExcludeInternal();
    public void clearExcludeInternal();
    public boolean hasExcludeInternal();

    // Field: header
    public void setHeader(MessageHeader value) ;
    public void lendHeader(MessageHeader value) ;
    public MessageHeader getHeader();
    public MessageHeader takeHeader();
    public boolean hasHeader();
    public void clearHeader();
    // Ref fields: there are no parent accessors


    // IRogCopyableNode INTERFACE
    @Override
    public GetSystemNamesRequest copy();
}
