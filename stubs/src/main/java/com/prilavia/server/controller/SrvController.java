// Stand-in for the platform's server controller, written from this project's callers.
package com.prilavia.server.controller;

import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.webservice.AbstractApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs a server's apps in this process: start() creates each app's main class (no-arg
 * constructor) and starts it; the apps are stopped, last first, when the JVM shuts down.
 */
public final class SrvController {
    private final SrvConfigDescriptor descriptor;
    private final List<AbstractApp> apps = new ArrayList<>();

    private SrvController(SrvConfigDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public static SrvController getInstance(SrvConfigDescriptor descriptor) {
        return new SrvController(descriptor);
    }

    public synchronized void start() throws Exception {
        Runtime.getRuntime().addShutdownHook(new Thread(this::stop, descriptor.getName() + "-stop"));
        for (SrvConfigAppDescriptor appDescriptor : descriptor.getApps()) {
            AbstractApp app = (AbstractApp)Class.forName(appDescriptor.getMainClass()).getDeclaredConstructor().newInstance();
            apps.add(app);
            app.start();
        }
    }

    private synchronized void stop() {
        Collections.reverse(apps);
        for (AbstractApp app : apps) {
            app.stop();
        }
        apps.clear();
    }
}
