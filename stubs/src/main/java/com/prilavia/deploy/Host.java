// Stand-in for the platform's discovered host, written from this project's callers.
package com.prilavia.deploy;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A host that discovery has seen, with the servers running on it now.
 */
public final class Host {
    public interface EventHandler {
        void onServerUp(Server server);

        void onServerDown(Server server);
    }

    private final InetAddress address;
    private final List<Server> servers = new CopyOnWriteArrayList<>();
    private volatile EventHandler handler;

    Host(InetAddress address) {
        this.address = address;
    }

    public InetAddress getAddress() {
        return address;
    }

    public List<Server> getServers() {
        return servers;
    }

    public void setEventHandler(EventHandler handler) {
        this.handler = handler;
    }

    void serverUp(Server server) {
        servers.add(server);
        EventHandler handler = this.handler;
        if (handler != null) {
            handler.onServerUp(server);
        }
    }

    void serverDown(Server server) {
        servers.remove(server);
        EventHandler handler = this.handler;
        if (handler != null) {
            handler.onServerDown(server);
        }
    }
}
