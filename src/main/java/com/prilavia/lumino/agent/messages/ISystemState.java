/*
 * Declares a value type describing one system: a boolean internal flag, the system name, and an
 * array of Host entries. Each Host carries its own XVM array. It is the payload type of
 * IGetSystemStateResponse.
 */
package com.prilavia.lumino.agent.messages;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
public interface ISystemState extends com.prilavia.rog.IRogValidatable {

    /**
     * Here internal is a primitive boolean, so getInternal cannot return null, unlike the
     * String-typed internal in IGetSystemXVMsResponse. hasInternal and clearInternal are declared
     * alongside it.
     */
    void setInternal(boolean value);

    boolean getInternal();

    void clearInternal();

    boolean hasInternal();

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

    void setHosts(Host[] hosts);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setHostsFrom(com.prilavia.lang.XIterator<Host> hosts);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendHostsFrom(com.prilavia.lang.XIterator<Host> hosts);

    /**
     * addHosts and lendHosts each take a single Host. lendHosts also has a Host[] overload, so a
     * null argument to it needs a cast.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addHosts(Host host);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendHosts(Host host);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Host> getHostsIterator();

    void lendHosts(Host[] hosts);

    Host[] getHosts();

    Host[] getHostsEmptyIfNull();

    Host[] takeHosts();

    void clearHosts();

}
