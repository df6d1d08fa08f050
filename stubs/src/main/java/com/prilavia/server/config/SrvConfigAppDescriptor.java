// Stand-in for the platform's app descriptor, written from this project's callers.
package com.prilavia.server.config;

/**
 * An app of a server: its name and the class that runs it.
 */
public final class SrvConfigAppDescriptor {
    private final String name;
    private String mainClass;

    private SrvConfigAppDescriptor(String name) {
        this.name = name;
    }

    public static SrvConfigAppDescriptor create(String name) {
        return new SrvConfigAppDescriptor(name);
    }

    public String getName() {
        return name;
    }

    public String getMainClass() {
        return mainClass;
    }

    public void setMainClass(String mainClass) {
        this.mainClass = mainClass;
    }

    /**
     * Keeps this app in the saved server descriptor of that name, which must be saved first.
     */
    public void save(String serverName) {
        SrvConfigDescriptor server = SrvConfigDescriptor.load(serverName);
        if (server == null) {
            throw new IllegalStateException("server descriptor '" + serverName + "' is not saved");
        }
        server.addApp(this);
    }
}
