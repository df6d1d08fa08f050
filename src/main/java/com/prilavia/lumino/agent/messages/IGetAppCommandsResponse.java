/*
 * Declares a message carrying a MessageHeader and an array of AppCommandDescription records, plus
 * a copy method typed to the concrete GetAppCommandsResponse class. The commands array has the
 * same fill and read methods as the other object arrays in this package: whole-array set or lend,
 * XIterator-based fill, single-element add or lend, and reads as an array, an empty-if-null array,
 * an iterator or through take.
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
public interface IGetAppCommandsResponse extends IRogNode, IRogMessage, IRogCopyableNode<IGetAppCommandsResponse> {

    // Field: header
    public void setHeader(MessageHeader value) ;
    public void lendHeader(MessageHeader value) ;
    public MessageHeader getHeader();
    public MessageHeader takeHeader();
    public boolean hasHeader();
    public void clearHeader();
    // Ref fields: there are no parent accessors

    // Field: commands
    public void setCommands(AppCommandDescription[] value) ;
    @JsonIgnore
    public void setCommandsFrom(XIterator<AppCommandDescription> sv);
    /**
     * The XIterator fill comes in set and lend forms, mirroring the single-element add and lend
     * pair below.
     */
    @JsonIgnore
    public void lendCommandsFrom(XIterator<AppCommandDescription> sv);
    @JsonIgnore
    public void addCommands(AppCommandDescription value) ;
    @JsonIgnore
    public void lendCommands(AppCommandDescription value) ;
    @JsonIgnore
    public XIterator<AppCommandDescription> getCommandsIterator();
    public void lendCommands(AppCommandDescription[] value) ;
    public AppCommandDescription[] getCommands();
    public AppCommandDescription[] getCommandsEmptyIfNull();
    public AppCommandDescription[] takeCommands();
    /**
     * Like the other array fields, commands declares no has method.
     */
    public void clearCommands();
    // Ref fields: there are no parent accessors


    // IRogCopyableNode INTERFACE
    @Override
    public GetAppCommandsResponse copy();
}
