// Stand-in for the platform's tracer, written from this project's callers.
package com.prilavia.trace;

import com.prilavia.ci.XRuntime;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes trace lines to standard error. The setting nv.trace.level (SEVERE, WARNING, INFO or
 * DEBUG; default INFO) sets the most detailed level that is written.
 */
public class Tracer {
    public enum Level {
        SEVERE, WARNING, INFO, DEBUG
    }

    public final boolean debug;
    private final String name;
    private final Level level;

    public Tracer(String name) {
        this.name = name;
        this.level = Level.valueOf(XRuntime.getValue("nv.trace.level", "INFO").toUpperCase());
        this.debug = level == Level.DEBUG;
    }

    public void log(String message, Level messageLevel) {
        if (messageLevel.ordinal() <= level.ordinal()) {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
            System.err.println(time + " [" + name + "] " + messageLevel + ": " + message);
        }
    }
}
