/*
 * Declares a message that carries a header and one system-name text field, with the same accessor
 * set as the other name-only request types here. copy is narrowed to GetSystemStateRequest.
 */
package com.prilavia.lumino.agent.messages;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
public interface IGetSystemStateRequest extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<IGetSystemStateRequest> {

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

    /**
     * The return type follows the factory's type argument. A call with a Factory<MyString>
     * therefore yields a MyString with no cast.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getSystemNameTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setSystemNameFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getSystemNameTo(com.prilavia.lang.XString dst);

    /**
     * Without JsonIgnore, Jackson would pick up this zero-argument get method as a
     * systemNameUnsafe property when the object is serialized.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore

    com.prilavia.lang.XString getSystemNameUnsafe();

    void clearSystemName();

    boolean hasSystemName();

    @Override
    GetSystemStateRequest copy();

}
