/*
 * Tests RobinController against files written fresh for each test. setUp builds a robin home
 * holding system alpha (a config.xml naming xvm-a with orders and admin and xvm-b with no apps,
 * plus two scripts), a dropped xars/beta.xar whose zip holds a config.xml and scripts/deploy.sh,
 * and a discovery folder holding xvm-a.json. It sets the robin home and discovery properties and
 * only then asks RobinControllerFactory for a controller. Tests read system names, scripts, XVMs,
 * hosts and app commands; the hosts test changes the discovery folder and polls through await
 * until the controller reflects the change.
 */
package com.prilavia.lumino.agent.ports.controller.robin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prilavia.ci.XRuntime;
import com.prilavia.lumino.agent.messages.AppArgumentDescription;
import com.prilavia.lumino.agent.messages.AppArgumentType;
import com.prilavia.lumino.agent.messages.AppCommandDescription;
import com.prilavia.lumino.agent.messages.AppOptionDescription;
import com.prilavia.lumino.agent.messages.AppOptionType;
import com.prilavia.lumino.agent.messages.AppReturnType;
import com.prilavia.lumino.agent.ports.controller.App;
import com.prilavia.lumino.agent.ports.controller.Controller;
import com.prilavia.lumino.agent.ports.controller.Host;
import com.prilavia.lumino.agent.ports.controller.Server;
import com.prilavia.lumino.agent.ports.controller.XVM;
import com.prilavia.server.mon.cnc.ISrvMonCommandDescription;
import com.prilavia.server.mon.cnc.SrvMonCommandDescription;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * RobinController over a robin home and a discovery folder written in a temporary folder.
 */
public class RobinControllerTest {

    /**
     * xvm-b has an empty apps element, which must read back as an empty set of app names.
     */
    private static final String CONFIG =
        "<model><servers>"
        + "<server name=\"xvm-a\"><apps><app name=\"orders\"/><app name=\"admin\"/></apps></server>"
        + "<server name=\"xvm-b\"><apps/></server>"
        + "</servers></model>";

    /**
     * orders carries one command with one argument and one option; admin carries none.
     */
    private static final String XVM_A =
        "{\"host\": \"127.0.0.1\", \"name\": \"xvm-a\", \"apps\": ["
        + "{\"name\": \"admin\", \"state\": \"Started\"},"
        + "{\"name\": \"orders\", \"state\": \"Started\", \"commands\": [{"
        + "\"name\": \"reset\", \"aliases\": [\"r\", \"clear\"], \"description\": \"Clears the counters.\", \"returnType\": \"VOID\","
        + "\"arguments\": [{\"name\": \"scope\", \"position\": 1, \"required\": true, \"type\": \"STRING\", \"validValues\": [\"all\", \"inbound\"]}],"
        + "\"options\": [{\"shortForm\": \"v\", \"longForm\": \"verbose\", \"type\": \"BOOLEAN\", \"defaultValue\": \"false\"}]}]}],"
        + "\"heartbeat\": {\"serverName\": \"xvm-a\", \"collectionStartWallTime\": 1700000000000}}";

    /**
     * Written in the middle of the hosts test to show that a new discovery file adds a server.
     */
    private static final String XVM_C =
        "{\"host\": \"127.0.0.1\", \"name\": \"xvm-c\", \"apps\": [{\"name\": \"pricing\", \"state\": \"Stopped\"}]}";

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    private Path discovery;
    private Controller controller;

    @Before
    public void setUp() throws Exception {
        // newFolder makes a new folder inside this test's temporary root, so no test sees files
        // another wrote.
        Path robin = tmp.newFolder("robin").toPath();
        write(robin.resolve("systems/alpha/config.xml"), CONFIG);
        write(robin.resolve("systems/alpha/scripts/start.sh"), "echo start");
        write(robin.resolve("systems/alpha/scripts/stop.sh"), "echo stop");
        Files.createDirectories(robin.resolve("xars"));
        // The zip is closed by try-with-resources before the controller is built, so the XAR is
        // complete when read.
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(robin.resolve("xars/beta.xar")))) {
            zip.putNextEntry(new ZipEntry("config.xml"));
            zip.write("<model/>".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("scripts/deploy.sh"));
            zip.write("echo deploy".getBytes(StandardCharsets.UTF_8));
        }
        discovery = tmp.newFolder("discovery").toPath();
        write(discovery.resolve("xvm-a.json"), XVM_A);

        XRuntime.getProps().setProperty("nv.robin.home", robin.toString());
        XRuntime.getProps().setProperty("nv.discovery.descriptor", discovery.toString());
        // Created after the properties are set, since the controller works from the robin home and
        // discovery folder they name.
        controller = new RobinControllerFactory().newController();
    }

    @Test
    public void systemNamesIncludeTheOnesThatDroppedXarsBring() throws Exception {
        // Before checkAndDeployNewXars only alpha exists; the dropped beta.xar adds beta, with
        // deploy.sh as its one script.
        assertEquals(Arrays.asList("alpha"), controller.getSystemNames());
        controller.checkAndDeployNewXars();
        assertEquals(Arrays.asList("alpha", "beta"), controller.getSystemNames());
        assertEquals(Arrays.asList("deploy.sh"), controller.getSystemScriptNames("beta"));
    }

    @Test
    public void scriptNamesAreTheFilesInScripts() throws Exception {
        // The scripts folder holds start.sh and stop.sh, and they are listed in that order.
        assertEquals(Arrays.asList("start.sh", "stop.sh"), controller.getSystemScriptNames("alpha"));
    }

    @Test
    public void xvmsHaveTheirAppNamesFromConfigXml() throws Exception {
        Map<String, Object> xvms = new TreeMap<>();
        for (XVM xvm : controller.getSystemXVMs("alpha")) {
            xvms.put(xvm.getName(), xvm.getAppNames());
        }
        Map<String, Object> expected = new TreeMap<>();
        // Compared as sets, so the order in which config.xml lists orders and admin does not
        // matter.
        expected.put("xvm-a", new HashSet<>(Arrays.asList("orders", "admin")));
        expected.put("xvm-b", Collections.emptySet());
        assertEquals(expected, xvms);
    }

    @Test
    public void hostsFollowTheDiscoveryFolder() throws Exception {
        // The first read already holds xvm-a, written in setUp before the controller was built.
        assertEquals("{127.0.0.1={xvm-a={admin=Started, orders=Started}}}", hosts());

        write(discovery.resolve("xvm-c.json"), XVM_C);
        awaitHosts("{127.0.0.1={xvm-a={admin=Started, orders=Started}, xvm-c={pricing=Stopped}}}");

        Files.delete(discovery.resolve("xvm-a.json"));
        // Deleting xvm-a.json removes that server and leaves only xvm-c on the host.
        awaitHosts("{127.0.0.1={xvm-c={pricing=Stopped}}}");
    }

    @Test
    public void anAppsCommandsReadBackAsAppCommandDescriptions() throws Exception {
        List<ISrvMonCommandDescription> commands = controller.getAppCommands("xvm-a", "orders");
        assertEquals(1, commands.size());
        // The command arrives as a SrvMonCommandDescription and is read back from its bytes as an
        // AppCommandDescription, so both types must share an encoding.
        AppCommandDescription command = AppCommandDescription.createFrom(((SrvMonCommandDescription)commands.get(0)).serializeToByteArray());
        assertEquals("reset", command.getName());
        assertEquals(Arrays.asList("r", "clear"), Arrays.asList(command.getAliases()));
        assertEquals("Clears the counters.", command.getDescription());
        assertEquals(AppReturnType.VOID, command.getReturnType());

        AppArgumentDescription argument = command.getArguments()[0];
        assertEquals(1, command.getArguments().length);
        assertEquals("scope", argument.getName());
        assertEquals(1, argument.getPosition());
        // required true from the discovery JSON must survive that byte-level conversion.
        assertTrue(argument.getRequired());
        assertEquals(AppArgumentType.STRING, argument.getType());
        assertEquals(Arrays.asList("all", "inbound"), Arrays.asList(argument.getValidValues()));

        AppOptionDescription option = command.getOptions()[0];
        assertEquals(1, command.getOptions().length);
        assertEquals('v', option.getShortForm());
        assertEquals("verbose", option.getLongForm());
        assertEquals(AppOptionType.BOOLEAN, option.getType());
        assertEquals("false", option.getDefaultValue());
    }

    @Test
    public void anUnknownXvmOrAppHasNoCommands() throws Exception {
        // An unknown XVM and an unknown app on a known XVM both give an empty list rather than an
        // exception.
        assertEquals(Collections.emptyList(), controller.getAppCommands("xvm-z", "orders"));
        assertEquals(Collections.emptyList(), controller.getAppCommands("xvm-a", "billing"));
    }

    /**
     * host address (without its name) -> server name -> app name -> state, all sorted.
     */
    private String hosts() throws Exception {
        Map<String, Map<String, Map<String, String>>> hosts = new TreeMap<>();
        for (Host host : controller.getSystemHosts("alpha")) {
            Map<String, Map<String, String>> servers = new TreeMap<>();
            for (Server server : host.getServers()) {
                Map<String, String> apps = new TreeMap<>();
                for (App app : server.getApps()) {
                    apps.put(app.getName(), app.getState());
                }
                servers.put(server.getName(), apps);
            }
            hosts.put(host.getAddress().substring(host.getAddress().indexOf('/') + 1), servers);
        }
        return hosts.toString();
    }

    private void awaitHosts(String expected) throws Exception {
        // The final assertEquals after the wait reports the actual hosts string when the wait
        // timed out.
        await(() -> hosts().equals(expected));
        assertEquals(expected, hosts());
    }

    /**
     * Polls for at most five seconds; discovery reads its folder about once a second.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 5000;
        // Stops as soon as the condition holds or the deadline passes, without failing on its own.
        while (!condition.call() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
    }

    /**
     * Writes beside the file and moves it in place, so discovery never reads half a file.
     */
    private static void write(Path file, String content) throws IOException {
        Files.createDirectories(file.getParent());
        // The part file sits in the same folder, for example xvm-c.json.part, so the atomic move
        // stays within one file system.
        Path part = file.resolveSibling(file.getFileName() + ".part");
        try (OutputStream out = Files.newOutputStream(part)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        Files.move(part, file, StandardCopyOption.ATOMIC_MOVE);
    }
}
