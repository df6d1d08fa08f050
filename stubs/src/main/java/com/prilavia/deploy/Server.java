// Stand-in for the platform's discovered server (XVM), written from this project's callers.
package com.prilavia.deploy;

import com.fasterxml.jackson.databind.JsonNode;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;

import java.util.Arrays;
import java.util.List;

/**
 * A running XVM, as its discovery file last gave it.
 */
public final class Server {
    /**
     * Declared for the handlers' sake; nothing here reports a state change.
     */
    public enum State {
    }

    public interface EventHandler {
        void onAppUp(App app);

        void onAppDown(App app);

        void onStateChange(State state);

        void onTraceRecord(String record);

        void onHeartbeat(SrvMonHeartbeatMessage heartbeat);
    }

    private final String name;
    private final Host host;
    private volatile List<App> apps;
    private volatile EventHandler handler;
    private JsonNode heartbeat;
    private JsonNode deliveredHeartbeat;

    Server(String name, Host host) {
        this.name = name;
        this.host = host;
    }

    public String getName() {
        return name;
    }

    public Host getHost() {
        return host;
    }

    public List<App> getApps() {
        return apps;
    }

    public App getApp(String name) {
        for (App app : apps) {
            if (app.getName().equals(name)) {
                return app;
            }
        }
        return null;
    }

    public void setEventHandler(EventHandler handler) {
        this.handler = handler;
    }

    /**
     * Takes what the discovery file gives now.
     */
    void update(App[] apps, JsonNode heartbeat) {
        this.apps = Arrays.asList(apps);
        this.heartbeat = heartbeat;
    }

    /**
     * Hands the latest heartbeat to the handler if it has not had it yet; a heartbeat read
     * before any handler was set reaches the first handler set.
     */
    void deliverHeartbeat() throws Exception {
        EventHandler handler = this.handler;
        if (handler != null && heartbeat != null && !heartbeat.equals(deliveredHeartbeat)) {
            deliveredHeartbeat = heartbeat;
            handler.onHeartbeat(Model.MAPPER.treeToValue(heartbeat, SrvMonHeartbeatMessage.class));
        }
    }
}
