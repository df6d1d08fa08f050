package com.prilavia.lumino.agent;

import com.prilavia.ci.XRuntime;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A robin home and a discovery folder for the agent, written under a folder and named in the
 * settings: system "alpha" configures xvm-a (orders, admin) and xvm-b (pricing); xvm-a runs on
 * 127.0.0.1 with orders (one command, "reset") and admin; a dropped XAR brings system "beta".
 */
public final class AgentFixture {
    private static final String CONFIG =
        "<model><servers>"
        + "<server name=\"xvm-a\"><apps><app name=\"orders\"/><app name=\"admin\"/></apps></server>"
        + "<server name=\"xvm-b\"><apps><app name=\"pricing\"/></apps></server>"
        + "</servers></model>";

    private static final String XVM_A =
        "{\"host\": \"127.0.0.1\", \"name\": \"xvm-a\", \"apps\": ["
        + "{\"name\": \"admin\", \"state\": \"Started\"},"
        + "{\"name\": \"orders\", \"state\": \"Started\", \"commands\": [{"
        + "\"name\": \"reset\", \"aliases\": [\"r\"], \"description\": \"Clears the counters.\", \"returnType\": \"VOID\"}]}],"
        + "\"heartbeat\": {\"serverName\": \"xvm-a\", \"collectionStartWallTime\": 1700000000000}}";

    private AgentFixture() {
    }

    public static void writeAgentHome(Path folder, String pointStore) throws IOException {
        Path robin = folder.resolve("robin");
        write(robin.resolve("systems/alpha/config.xml"), CONFIG);
        write(robin.resolve("systems/alpha/scripts/start.sh"), "echo start");
        Files.createDirectories(robin.resolve("xars"));
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(robin.resolve("xars/beta.xar")))) {
            zip.putNextEntry(new ZipEntry("config.xml"));
            zip.write("<model/>".getBytes(StandardCharsets.UTF_8));
        }
        Path discovery = folder.resolve("discovery");
        write(discovery.resolve("xvm-a.json"), XVM_A);
        XRuntime.getProps().setProperty("nv.robin.home", robin.toString());
        XRuntime.getProps().setProperty("nv.discovery.descriptor", discovery.toString());
        XRuntime.getProps().setProperty("lumino.agent.point.store", pointStore);
        XRuntime.getProps().setProperty("XVMLOGDIR", folder.resolve("logs").toString());
    }

    /**
     * Writes beside the file and moves it in place, so discovery never reads half a file.
     */
    public static void write(Path file, String content) throws IOException {
        Files.createDirectories(file.getParent());
        Path part = file.resolveSibling(file.getFileName() + ".part");
        Files.write(part, content.getBytes(StandardCharsets.UTF_8));
        Files.move(part, file, StandardCopyOption.ATOMIC_MOVE);
    }
}
