// Stand-in for the platform's XVM heartbeat type, written from this project's callers.
package com.prilavia.server.mon;

/**
 * The bus binding, client and flow entries are counted only; their content is not read.
 */
public final class SrvMonAppInfo {
    public enum State { Loaded, Started, Stopped }
    public enum Role { Primary, Backup, None }
    public enum HAPolicy { EventSourcing, StateReplication }

    private String name;
    private String version;
    private State state;
    private Role role;
    private HAPolicy haPolicy;
    private Object[] busBindingsInfo;
    private Object[] clientsInfo;
    private Object[] flowsInfo;

    public String getName() { return name; }
    public String getVersion() { return version; }
    public State getState() { return state; }
    public Role getRole() { return role; }
    public HAPolicy getHAPolicy() { return haPolicy; }
    public Object[] getBusBindingsInfoEmptyIfNull() { return busBindingsInfo != null ? busBindingsInfo : new Object[0]; }
    public Object[] getClientsInfoEmptyIfNull() { return clientsInfo != null ? clientsInfo : new Object[0]; }
    public Object[] getFlowsInfoEmptyIfNull() { return flowsInfo != null ? flowsInfo : new Object[0]; }
}
