/*
 * Declares a value type for one host: its inet address as text and an array of XVM entries. It
 * extends only IRogValidatable and declares no header and no copy. It is the element type of the
 * host arrays in ISystemState and IGetSystemXVMsResponse.
 */
package com.prilavia.lumino.agent.messages;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
public interface IHost extends com.prilavia.rog.IRogValidatable {

    /**
     * The address is held as a String or XString. None of these signatures takes or returns a
     * java.net.InetAddress.
     */
    void setInetAddress(String value);

    String getInetAddress();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendInetAddress(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setInetAddressFrom(long address);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getInetAddressTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setInetAddressFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getInetAddressTo(com.prilavia.lang.XString dst);

    @com.fasterxml.jackson.annotation.JsonIgnore

    com.prilavia.lang.XString getInetAddressUnsafe();

    void clearInetAddress();

    boolean hasInetAddress();

    void setXvms(XVM[] xvms);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setXvmsFrom(com.prilavia.lang.XIterator<XVM> xvms);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendXvmsFrom(com.prilavia.lang.XIterator<XVM> xvms);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addXvms(XVM xvm);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendXvms(XVM xvm);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<XVM> getXvmsIterator();

    /**
     * lendXvms(XVM[]) and lendXvms(XVM) share one name, so lendXvms(null) needs a cast to compile.
     */
    void lendXvms(XVM[] xvms);

    XVM[] getXvms();

    XVM[] getXvmsEmptyIfNull();

    XVM[] takeXvms();

    void clearXvms();

}
