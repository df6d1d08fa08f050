// Stand-in for the platform's runtime settings, written from this project's callers.
package com.prilavia.ci;

import java.util.Properties;

/**
 * The process's settings: one Properties that starts from the system properties. A value is
 * read from it first, then from the environment.
 */
public final class XRuntime {
    private static final Properties props = new Properties();

    static {
        props.putAll(System.getProperties());
    }

    private XRuntime() {
    }

    public static Properties getProps() {
        return props;
    }

    public static String getValue(String name, String defaultValue) {
        String value = props.getProperty(name);
        if (value == null) {
            value = System.getenv(name);
        }
        return value != null ? value : defaultValue;
    }

    public static boolean getValue(String name, boolean defaultValue) {
        String value = getValue(name, (String)null);
        return value != null ? Boolean.parseBoolean(value.trim()) : defaultValue;
    }

    public static int getValue(String name, int defaultValue) {
        String value = getValue(name, (String)null);
        return value != null ? Integer.parseInt(value.trim()) : defaultValue;
    }
}
