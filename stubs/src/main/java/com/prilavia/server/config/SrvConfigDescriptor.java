// Stand-in for the platform's server descriptor, written from this project's callers.
package com.prilavia.server.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A server and the apps it runs. A saved descriptor is kept in the process under its name.
 */
public final class SrvConfigDescriptor {
    private static final Map<String, SrvConfigDescriptor> saved = new ConcurrentHashMap<>();

    private final String name;
    private final List<SrvConfigAppDescriptor> apps = new ArrayList<>();

    private SrvConfigDescriptor(String name) {
        this.name = name;
    }

    public static SrvConfigDescriptor create(String name) {
        return new SrvConfigDescriptor(name);
    }

    /**
     * The descriptor saved under the name, or null.
     */
    public static SrvConfigDescriptor load(String name) {
        return saved.get(name);
    }

    public String getName() {
        return name;
    }

    public synchronized void addApp(SrvConfigAppDescriptor app) {
        apps.removeIf(a -> a.getName().equals(app.getName()));
        apps.add(app);
    }

    public synchronized List<SrvConfigAppDescriptor> getApps() {
        return new ArrayList<>(apps);
    }

    public void save() {
        saved.put(name, this);
    }
}
