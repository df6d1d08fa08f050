/*
 * Declares a message carrying a MessageHeader and three String fields, systemName, xvmName and
 * appName, plus a copy method typed to the concrete GetAppCommandsRequest class. Each String field
 * follows one pattern: a String getter and setter that Jackson sees, and @JsonIgnore variants that
 * read into or fill from an XString, a caller-chosen XString subtype, or a long pointer. Each
 * field also has has and clear methods, so an absent name can be told apart from any set value.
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
public interface IGetAppCommandsRequest extends IRogNode, IRogMessage, IRogCopyableNode<IGetAppCommandsRequest> {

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
    /**
     * The long-pointer setter is hidden from Jackson, which would otherwise read it as a second
     * "systemNameFrom" setter beside the XString overload.
     */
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

    // Field: xvmName
    public void setXvmName(String value);
    public String getXvmName();
    @JsonIgnore
    public void lendXvmName(XString value);
    @JsonIgnore
    public void setXvmNameFrom(long ptr);
    /**
     * This follows the same factory pattern as getSystemNameTo: the factory fixes which XString
     * subtype is returned.
     */
    @JsonIgnore
    public <T extends XString> T getXvmNameTo(XString.Factory<T> itemFactory);
    @JsonIgnore
    public void setXvmNameFrom(XString value);
    @JsonIgnore
    public void getXvmNameTo(XString target);
    @JsonIgnore
    public XString getXvmNameUnsafe();
    public void clearXvmName();
    public boolean hasXvmName();

    // Field: appName
    public void setAppName(String value);
    public String getAppName();
    @JsonIgnore
    public void lendAppName(XString value);
    @JsonIgnore
    public void setAppNameFrom(long ptr);
    @JsonIgnore
    public <T extends XString> T getAppNameTo(XString.Factory<T> itemFactory);
    @JsonIgnore
    public void setAppNameFrom(XString value);
    @JsonIgnore
    public void getAppNameTo(XString target);
    @JsonIgnore
    public XString getAppNameUnsafe();
    public void clearAppName();
    /**
     * None of the three names is required by the declarations here, and each one reports its
     * presence through its own has method.
     */
    public boolean hasAppName();

    // IRogCopyableNode INTERFACE
    @Override
    public GetAppCommandsRequest copy();
}
