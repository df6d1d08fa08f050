/*
 * Declares a reply message that pairs a header with one nested SystemState value. Both fields
 * share the same set, lend, get, take, has and clear shape, and copy is narrowed to
 * GetSystemStateResponse.
 */
package com.prilavia.lumino.agent.messages;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-core-all v3.5 (build 41)", date = "1/3/17 2:31 PM", buildInfo = "nvx-lumino-agent-0.1.0-SNAPSHOT (nvx-codegen-plugin)")
public interface IGetSystemStateResponse extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<IGetSystemStateResponse> {

    void setHeader(com.prilavia.service.messages.MessageHeader value);
    void lendHeader(com.prilavia.service.messages.MessageHeader value);

    com.prilavia.service.messages.MessageHeader getHeader();

    com.prilavia.service.messages.MessageHeader takeHeader();

    boolean hasHeader();
    void clearHeader();

    /**
     * SystemState is its own object type, so its host list travels inside this message as one
     * nested field.
     */
    void setSystemState(SystemState value);
    void lendSystemState(SystemState value);

    SystemState getSystemState();

    SystemState takeSystemState();

    boolean hasSystemState();
    void clearSystemState();

    @Override
    GetSystemStateResponse copy();

}
