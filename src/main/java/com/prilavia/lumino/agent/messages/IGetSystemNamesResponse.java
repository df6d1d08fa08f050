/*
 * Declares a message carrying a MessageHeader and a String array of system names, plus a copy
 * method typed to the concrete GetSystemNamesResponse class. Unlike the object arrays in the other
 * responses, systemNames has no lend or take methods, and its iterator is an XStringIterator.
 */
package com.prilavia.lumino.agent.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.service.messages.MessageHeader;

/**
 * Generated ROG Interface
 *
 */
@AdmGenerated(compatLevel="3.4.0",admVersion="nvx-core-all v3.5 (build 41)",  date="1/3/17 2:31 PM",  buildInfo="nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
public interface IGetSystemNamesResponse extends IRogNode, IRogMessage, IRogCopyableNode<IGetSystemNamesResponse> {

    // Field: header
    public void setHeader(MessageHeader value) ;
    public void lendHeader(MessageHeader value) ;
    public MessageHeader getHeader();
    public MessageHeader takeHeader();
    public boolean hasHeader();
    public void clearHeader();
    // Ref fields: there are no parent accessors

    // Field: systemNames
    public void setSystemNames(String[] value);
    /**
     * Hidden from Jackson, which would otherwise read it as a setter for a "systemNamesFrom"
     * property.
     */
    @JsonIgnore
    public void setSystemNamesFrom(XIterator<String> sv);
    @JsonIgnore
    public void addSystemNames(String value);
    /**
     * Also hidden, so that Jackson lists no "systemNamesIterator" property.
     */
    @JsonIgnore
    public XStringIterator getSystemNamesIterator();
    public String[] getSystemNames();
    public String[] getSystemNamesEmptyIfNull();
    public void clearSystemNames();
    // Ref fields: there are no parent accessors


    // IRogCopyableNode INTERFACE
    @Override
    public GetSystemNamesResponse copy();
}
