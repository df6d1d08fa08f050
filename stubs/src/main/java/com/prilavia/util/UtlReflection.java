// Stand-in for the platform's reflection helpers, written from this project's callers.
package com.prilavia.util;

import java.lang.reflect.Method;

/**
 * Follows a path of property names through getters: "a.b" reads getA() and then getB() of it.
 */
public final class UtlReflection {
    private UtlReflection() {
    }

    private static Method getter(Class<?> type, String name) {
        if (name.isEmpty()) {
            return null;
        }
        String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (String prefix : new String[] {"get", "is"}) {
            try {
                return type.getMethod(prefix + suffix);
            } catch (NoSuchMethodException e) {
                // try the next prefix
            }
        }
        return null;
    }

    /**
     * The value at the path from the given component on, or null where the path is broken.
     */
    public static Object getProperty(Object object, int start, String[] path) {
        Object current = object;
        for (int i = start; i < path.length && current != null; i++) {
            Method method = getter(current.getClass(), path[i]);
            if (method == null) {
                return null;
            }
            try {
                current = method.invoke(current);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return current;
    }

    public static boolean hasPath(Object object, String path) {
        return object != null && getUnwrappedReturnType(object.getClass(), path) != null;
    }

    /**
     * The declared type at the end of the path, or null when a component has no getter.
     */
    public static Class<?> getUnwrappedReturnType(Class<?> type, String path) {
        Class<?> current = type;
        for (String name : path.split("\\.")) {
            Method method = getter(current, name);
            if (method == null) {
                return null;
            }
            current = method.getReturnType();
        }
        return current;
    }
}
