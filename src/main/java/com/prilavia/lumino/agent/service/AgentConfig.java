/*
 * Reads the agent's settings from `XRuntime` values with built-in defaults: the point store kind,
 * the Influx connection details and the controller factory class. The store kind and Influx values
 * are read once, when an instance is built. The factory class name is looked up again on every
 * call.
 */
package com.prilavia.lumino.agent.service;

import com.prilavia.ci.XRuntime;

public class AgentConfig {

    /**
     * `FAKE_INFLUX` counts as both a stub and an Influx store, so callers must be careful which
     * test they apply.
     */
    public static enum PointStoreType {
        NONE,
        FAKE_INFLUX,
        INFLUX;

        public boolean isStub() {
            return this == NONE || this == FAKE_INFLUX;
        }

        public boolean isInflux() {
            return this == INFLUX || this == FAKE_INFLUX;
        }
    }

    public static final class InfluxConfig {
        private String username;
        private String password;
        /**
         * This initializer runs before the constructor body, so the URL is read before the other
         * three values.
         */
        private String url = XRuntime.getValue("lumino.agent.influx.url", "http://localhost:8086");
        private String databaseName;

        public InfluxConfig() {
            this.username = XRuntime.getValue("lumino.agent.influx.username", "root");
            this.password = XRuntime.getValue("lumino.agent.influx.password", "root");
            this.databaseName = XRuntime.getValue("lumino.agent.influx.dbname", "lumino");
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }

        public String getUrl() {
            return url;
        }

        public String getDatabaseName() {
            return databaseName;
        }
    }

    private final PointStoreType pointStoreType;
    private final InfluxConfig influxConfig = new InfluxConfig();

    public AgentConfig() {
        String pointStoreType = XRuntime.getValue("lumino.agent.point.store", "influx");
        // Upper-cases the raw value so that `influx` maps to `INFLUX`. A value that names no
        // constant makes `Enum.valueOf` throw `IllegalArgumentException`, which stops
        // construction.
        this.pointStoreType = PointStoreType.valueOf(pointStoreType.toUpperCase());
    }

    public Class<?> getControllerFactoryClass() throws ClassNotFoundException {
        String controllerFactoryClassName =
            XRuntime.getValue("lumino.agent.controller.factory", "com.prilavia.lumino.agent.ports.controller.robin.RobinControllerFactory");
        // Returns the class without instantiating it, and throws `ClassNotFoundException` if the
        // named class cannot be loaded.
        return Class.forName(controllerFactoryClassName);
    }

    public PointStoreType getPointStoreType() {
        return pointStoreType;
    }

    public InfluxConfig getInfluxConfig() {
        return influxConfig;
    }
}
