// Stand-in for the platform's deployment model, written from this project's callers.
package com.prilavia.deploy;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.trace.Tracer;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * What the discovery folder says is running. Each NAME.json file there is one running XVM:
 * {"host": address, "name": XVM name, "apps": [{"name", "state", "commands": [...]}],
 * "heartbeat": {...}}. Once opened, the model reads the folder again about once a second until
 * closed: a new file brings its host (when new) and its server up, a removed file takes its server
 * down, and a new or changed heartbeat reaches the server's handler.
 */
public final class Model {
    /**
     * Fills the stand-in's data types from their fields, whatever their getters are named.
     */
    static final ObjectMapper MAPPER = new ObjectMapper()
        .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
        .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

    private final String name;
    private final Tracer tracer;
    private final HostCollection hostCollection = new HostCollection();
    private final Map<String, Server> serversByFile = new HashMap<>();
    private Path folder;
    private volatile Thread poller;

    public Model(String name, Tracer tracer) {
        this.name = name;
        this.tracer = tracer;
    }

    /**
     * Reads the folder once, then keeps reading it on a daemon thread.
     */
    public void open() {
        folder = Paths.get(DiscoveryCacheFactory.currentDescriptor());
        read();
        Thread thread = new Thread(() -> {
            while (poller == Thread.currentThread()) {
                try {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e) {
                    return;
                }
                read();
            }
        }, "discovery-" + name);
        thread.setDaemon(true);
        poller = thread;
        thread.start();
    }

    public void close() {
        Thread thread = poller;
        poller = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    public HostCollection getHostCollection() {
        return hostCollection;
    }

    /**
     * The running server with this name, or null.
     */
    public Server getServer(String name) {
        for (Host host : hostCollection.getHosts()) {
            for (Server server : host.getServers()) {
                if (server.getName().equals(name)) {
                    return server;
                }
            }
        }
        return null;
    }

    /**
     * A file that cannot be read this time is left as it was.
     */
    private synchronized void read() {
        Set<String> files = new HashSet<>();
        if (Files.isDirectory(folder)) {
            try (DirectoryStream<Path> paths = Files.newDirectoryStream(folder, "*.json")) {
                for (Path path : paths) {
                    String file = path.getFileName().toString();
                    files.add(file);
                    try {
                        read(file, MAPPER.readTree(path.toFile()));
                    }
                    catch (Exception e) {
                        tracer.log("Discovery file '" + path + "' not read [" + e + "]", Tracer.Level.WARNING);
                    }
                }
            }
            catch (IOException e) {
                tracer.log("Discovery folder '" + folder + "' not read [" + e + "]", Tracer.Level.WARNING);
                return;
            }
        }
        for (Iterator<Map.Entry<String, Server>> it = serversByFile.entrySet().iterator(); it.hasNext();) {
            Map.Entry<String, Server> entry = it.next();
            if (!files.contains(entry.getKey())) {
                it.remove();
                entry.getValue().getHost().serverDown(entry.getValue());
            }
        }
    }

    private void read(String file, JsonNode xvm) throws Exception {
        App[] apps = MAPPER.treeToValue(xvm.path("apps"), App[].class);
        JsonNode heartbeat = xvm.get("heartbeat");
        Server server = serversByFile.get(file);
        if (server == null) {
            Host host = hostCollection.hostFor(InetAddress.getByName(xvm.get("host").asText()));
            server = new Server(xvm.get("name").asText(), host);
            server.update(apps != null ? apps : new App[0], heartbeat);
            serversByFile.put(file, server);
            host.serverUp(server);
        }
        else {
            server.update(apps != null ? apps : new App[0], heartbeat);
        }
        server.deliverHeartbeat();
    }
}
