/*
 * Declares a reply message holding a header, the system name and an ordered array of Script
 * entries. The script list can be filled whole from an array or an XIterator, grown one Script at
 * a time, read back as an array or an iterator, and taken or cleared. The XIterator,
 * single-element, iterator, Unsafe and address forms carry JsonIgnore, so Jackson does not treat
 * them as bean properties.
 */
package com.prilavia.lumino.agent.messages;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
public interface IGetSystemScriptsResponse extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<IGetSystemScriptsResponse> {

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

    void setSystemScripts(Script[] systemScripts);

    /**
     * Without JsonIgnore, Jackson would take this for a bean setter of a systemScriptsFrom
     * property and try to bind it.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setSystemScriptsFrom(com.prilavia.lang.XIterator<Script> systemScripts);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendSystemScriptsFrom(com.prilavia.lang.XIterator<Script> systemScripts);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addSystemScripts(Script systemScript);

    /**
     * lendSystemScripts is overloaded for one Script and for a Script[]. A bare null matches both,
     * so the call fails to compile unless the caller casts it to pick one.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendSystemScripts(Script systemScript);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Script> getSystemScriptsIterator();

    void lendSystemScripts(Script[] systemScripts);

    Script[] getSystemScripts();

    Script[] getSystemScriptsEmptyIfNull();

    Script[] takeSystemScripts();

    void clearSystemScripts();

    /**
     * Narrows copy to the concrete GetSystemScriptsResponse.
     */
    @Override
    GetSystemScriptsResponse copy();

}
