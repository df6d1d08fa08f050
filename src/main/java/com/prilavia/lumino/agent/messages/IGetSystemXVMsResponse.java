/*
 * Declares a reply message with a header, the system name, two lists and an extra text field named
 * internal. Discovered entries are typed as Host, and each Host holds its own XVM array.
 * Undiscovered entries are bare XVM values with no Host around them. Each list offers whole-array
 * set and lend, XIterator fill, single-element add and lend, array and iterator reads, take and
 * clear. The text fields add XString and address forms.
 */
package com.prilavia.lumino.agent.messages;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
public interface IGetSystemXVMsResponse extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<IGetSystemXVMsResponse> {

    void setHeader(com.prilavia.service.messages.MessageHeader value);
    void lendHeader(com.prilavia.service.messages.MessageHeader value);

    com.prilavia.service.messages.MessageHeader getHeader();

    com.prilavia.service.messages.MessageHeader takeHeader();

    boolean hasHeader();
    void clearHeader();

    void setSystemName(String value);

    String getSystemName();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendSystemName(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setSystemNameFrom(long address);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getSystemNameTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setSystemNameFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getSystemNameTo(com.prilavia.lang.XString dst);

    @com.fasterxml.jackson.annotation.JsonIgnore

    com.prilavia.lang.XString getSystemNameUnsafe();

    void clearSystemName();

    boolean hasSystemName();

    /**
     * The discovered list stores Host, not XVM. Reaching individual XVMs means walking each Host's
     * own getXvms array.
     */
    void setDiscoveredXvms(Host[] discoveredXvms);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDiscoveredXvmsFrom(com.prilavia.lang.XIterator<Host> discoveredXvms);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendDiscoveredXvmsFrom(com.prilavia.lang.XIterator<Host> discoveredXvms);

    /**
     * Single-element adds take a Host to match the array element type, so an XVM cannot be added
     * to this list directly.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDiscoveredXvms(Host discoveredXvm);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendDiscoveredXvms(Host discoveredXvm);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Host> getDiscoveredXvmsIterator();

    void lendDiscoveredXvms(Host[] discoveredXvms);

    Host[] getDiscoveredXvms();

    Host[] getDiscoveredXvmsEmptyIfNull();

    Host[] takeDiscoveredXvms();

    void clearDiscoveredXvms();

    /**
     * The undiscovered list holds XVM directly. XVM is the same element type that IHost nests, so
     * no Host wrapper is needed to add one here.
     */
    void setUndiscoveredXvms(XVM[] undiscoveredXvms);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setUndiscoveredXvmsFrom(com.prilavia.lang.XIterator<XVM> undiscoveredXvms);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendUndiscoveredXvmsFrom(com.prilavia.lang.XIterator<XVM> undiscoveredXvms);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addUndiscoveredXvms(XVM undiscoveredXvm);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendUndiscoveredXvms(XVM undiscoveredXvm);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<XVM> getUndiscoveredXvmsIterator();

    /**
     * lendUndiscoveredXvms has both an XVM and an XVM[] overload. A bare null is ambiguous between
     * them and must be cast.
     */
    void lendUndiscoveredXvms(XVM[] undiscoveredXvms);

    XVM[] getUndiscoveredXvms();

    XVM[] getUndiscoveredXvmsEmptyIfNull();

    XVM[] takeUndiscoveredXvms();

    void clearUndiscoveredXvms();

    /**
     * In ISystemState, internal is a boolean. Here it is a text field with the full String and
     * XString accessor set.
     */
    void setInternal(String value);

    String getInternal();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendInternal(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setInternalFrom(long address);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getInternalTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setInternalFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getInternalTo(com.prilavia.lang.XString dst);

    @com.fasterxml.jackson.annotation.JsonIgnore

    com.prilavia.lang.XString getInternalUnsafe();

    void clearInternal();

    boolean hasInternal();

    /**
     * Narrows copy to GetSystemXVMsResponse.
     */
    @Override
    GetSystemXVMsResponse copy();

}
