// Stand-in for the platform's discovery cache factory, written from this project's callers.
package com.prilavia.discovery;

import com.prilavia.ci.XRuntime;

/**
 * A folder stands in for the discovery network: the setting nv.discovery.descriptor (default
 * "discovery") names it.
 */
public final class DiscoveryCacheFactory {
    /**
     * The folder that the setting named when this class was loaded.
     */
    public static final String DEFAULT_CACHE_DESCRIPTOR = currentDescriptor();

    private DiscoveryCacheFactory() {
    }

    /**
     * The folder that the setting names now; a model reads it when it opens.
     */
    public static String currentDescriptor() {
        return XRuntime.getValue("nv.discovery.descriptor", "discovery");
    }
}
