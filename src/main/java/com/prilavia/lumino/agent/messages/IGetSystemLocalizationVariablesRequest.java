/*
 * Declares a message carrying a MessageHeader and a systemName String, plus a copy method typed to
 * the concrete GetSystemLocalizationVariablesRequest class. Its fields and accessors match those
 * of the system configuration request one for one; only the copy return type differs.
 */
package com.prilavia.lumino.agent.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.service.messages.MessageHeader;

/**
 * Generated ROG Interface
 *
 */
@AdmGenerated(compatLevel="3.4.0",admVersion="nvx-core-all v3.5 (build 41)",  date="1/3/17 2:31 PM",  buildInfo="nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
public interface IGetSystemLocalizationVariablesRequest extends IRogNode, IRogMessage, IRogCopyableNode<IGetSystemLocalizationVariablesRequest> {

    // Field: header
    public void setHeader(MessageHeader value) ;
    public void lendHeader(MessageHeader value) ;
    public MessageHeader getHeader();
    public MessageHeader takeHeader();
    public boolean hasHeader();
    public void clearHeader();
    // Ref fields: there are no parent accessors

    // Field: systemName
    public void setSystemName(String value);
    public String getSystemName();
    @JsonIgnore
    public void lendSystemName(XString value);
    @JsonIgnore
    public void setSystemNameFrom(long ptr);
    @JsonIgnore
    public <T extends XString> T getSystemNameTo(XString.Factory<T> itemFactory);
    @JsonIgnore
    public void setSystemNameFrom(XString value);
    @JsonIgnore
    public void getSystemNameTo(XString target);
    @JsonIgnore
    public XString getSystemNameUnsafe();
    public void clearSystemName();
    /**
     * Presence of systemName is read through this method, not through the value that getSystemName
     * returns.
     */
    public boolean hasSystemName();

    // IRogCopyableNode INTERFACE
    @Override
    public GetSystemLocalizationVariablesRequest copy();
}
