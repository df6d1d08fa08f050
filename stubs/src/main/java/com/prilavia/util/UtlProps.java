// Stand-in for the platform's property helpers, written from this project's callers.
package com.prilavia.util;

import java.util.Properties;

/**
 * Typed reads of a Properties object, with a default for an absent value.
 */
public final class UtlProps {
    private UtlProps() {
    }

    public static String getValue(Properties props, String name, String defaultValue) {
        return props.getProperty(name, defaultValue);
    }

    public static boolean getValue(Properties props, String name, boolean defaultValue) {
        String value = props.getProperty(name);
        return value != null ? Boolean.parseBoolean(value.trim()) : defaultValue;
    }

    public static int getValue(Properties props, String name, int defaultValue) {
        String value = props.getProperty(name);
        return value != null ? Integer.parseInt(value.trim()) : defaultValue;
    }
}
