// Stand-in for the platform's system configuration (DDL) model, written from this project's callers.
package com.prilavia.ddl.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A system's config.xml, read with JAXB:
 * {@code <model><servers><server name="…"><apps><app name="…"/></apps></server></servers></model>}.
 */
@XmlRootElement(name = "model")
@XmlAccessorType(XmlAccessType.FIELD)
public class Model {
    private Servers servers;

    public Servers getServers() {
        return servers;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class Servers {
        private List<Server> server;

        public List<Server> getServer() {
            if (server == null) {
                server = new ArrayList<>();
            }
            return server;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class Server {
            @XmlAttribute
            private String name;
            private Apps apps;

            public String getName() {
                return name;
            }

            public Apps getApps() {
                return apps;
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            public static class Apps {
                private List<App> app;

                public List<App> getApp() {
                    if (app == null) {
                        app = new ArrayList<>();
                    }
                    return app;
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                public static class App {
                    @XmlAttribute
                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
