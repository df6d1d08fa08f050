// Stand-in for the platform's collection of discovered hosts, written from this project's callers.
package com.prilavia.deploy;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every host that discovery has seen since the model opened; a host stays once seen.
 */
public final class HostCollection {
    public interface EventHandler {
        void onHostUp(Host host);
    }

    private final List<Host> hosts = new CopyOnWriteArrayList<>();
    private volatile EventHandler handler;

    HostCollection() {
    }

    public List<Host> getHosts() {
        return hosts;
    }

    public void setEventHandler(EventHandler handler) {
        this.handler = handler;
    }

    /**
     * The host with this address, brought up first when it is new.
     */
    Host hostFor(InetAddress address) {
        for (Host host : hosts) {
            if (host.getAddress().equals(address)) {
                return host;
            }
        }
        Host host = new Host(address);
        hosts.add(host);
        EventHandler handler = this.handler;
        if (handler != null) {
            handler.onHostUp(host);
        }
        return host;
    }
}
