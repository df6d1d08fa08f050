// Stand-in for the platform's web resource base, written from this project's callers.
package com.prilavia.webservice.resources;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ci.XRuntime;
import com.prilavia.service.AbstractClient;

/**
 * A web resource served at its own port, which talks to its service through a client.
 */
public abstract class AbstractWebApp {
    /**
     * Writes annotated members only. The setting nv.indent.json (default false) indents the
     * output.
     */
    protected final ObjectMapper _mapper = new ObjectMapper()
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false));

    private final int port;

    public AbstractWebApp(int port) {
        this.port = port;
    }

    protected abstract AbstractClient doCreateClient();

    public final int getPort() {
        return port;
    }

    /**
     * Creates this resource's client; the caller closes it.
     */
    public final AbstractClient createClient() {
        return doCreateClient();
    }
}
