/*
 * Declares a message carrying a MessageHeader, a systemName String and an array of
 * LocalizationVariable entries, plus a copy method typed to the concrete
 * GetSystemLocalizationVariablesResponse class. The header and systemName accessors match those of
 * the localization variables request. The array field adds whole-array set and lend, XIterator
 * fill, single-element add and lend, and reads as an array, an empty-if-null array, an iterator or
 * through take. Besides header, only systemName has a has method, so the array's presence shows
 * only through its getters.
 */
package com.prilavia.lumino.agent.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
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
public interface IGetSystemLocalizationVariablesResponse extends IRogNode, IRogMessage, IRogCopyableNode<IGetSystemLocalizationVariablesResponse> {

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
    public boolean hasSystemName();

    // Field: systemLocalizationVariables
    public void setSystemLocalizationVariables(LocalizationVariable[] value) ;
    /**
     * Hidden from Jackson, which would otherwise read this as a setter for a
     * "systemLocalizationVariablesFrom" property.
     */
    @JsonIgnore
    public void setSystemLocalizationVariablesFrom(XIterator<LocalizationVariable> sv);
    @JsonIgnore
    public void lendSystemLocalizationVariablesFrom(XIterator<LocalizationVariable> sv);
    @JsonIgnore
    public void addSystemLocalizationVariables(LocalizationVariable value) ;
    @JsonIgnore
    public void lendSystemLocalizationVariables(LocalizationVariable value) ;
    /**
     * Hidden from Jackson so that the iterator is not serialized as a property of its own.
     */
    @JsonIgnore
    public XIterator<LocalizationVariable> getSystemLocalizationVariablesIterator();
    /**
     * The array form of lend is not annotated; Jackson's default detection does not treat a lend
     * prefix as a setter.
     */
    public void lendSystemLocalizationVariables(LocalizationVariable[] value) ;
    public LocalizationVariable[] getSystemLocalizationVariables();
    public LocalizationVariable[] getSystemLocalizationVariablesEmptyIfNull();
    public LocalizationVariable[] takeSystemLocalizationVariables();
    public void clearSystemLocalizationVariables();
    // Ref fields: there are no parent accessors


    // IRogCopyableNode INTERFACE
    @Override
    public GetSystemLocalizationVariablesResponse copy();
}
