/*
 * Starts the agent once for the whole class through App.main on a free port, over a home written
 * by AgentFixture with no point store. Each test then sends one GET under /luminoagent/. getJson
 * requires status 200 and an application/json body and parses it with Jackson. Only the
 * unknown-system test reads the raw response, because its status is 500.
 */
package com.prilavia.lumino.agent.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.prilavia.ci.XRuntime;
import com.prilavia.lumino.agent.AgentFixture;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The agent started through App.main on a free port, over the fixture's robin home and
 * discovery folder, asked once per endpoint over HTTP.
 */
public class WebServiceTest {

    /**
     * This is a class rule because the agent started in startAgent serves every test from this one
     * folder.
     */
    @ClassRule
    public static final TemporaryFolder tmp = new TemporaryFolder();

    /**
     * One shared client; get() sends every request through it.
     */
    private static final HttpClient http = HttpClient.newHttpClient();
    private static String base;

    @BeforeClass
    public static void startAgent() throws Exception {
        // The home is written before App.main, which starts the agent over it.
        AgentFixture.writeAgentHome(tmp.getRoot().toPath(), "none");
        int port;
        // Binding port 0 lets the system pick a free port; try-with-resources closes the socket so
        // the agent can bind the same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The port is put into XRuntime's shared properties before App.main runs, and base below
        // uses the same port.
        XRuntime.getProps().setProperty("lumino.agent.webservice.port", String.valueOf(port));
        // main must return for startAgent to finish; the tests then reach the agent over HTTP.
        App.main(new String[0]);
        base = "http://127.0.0.1:" + port + "/luminoagent/";
    }

    @Test
    public void systemNames() throws Exception {
        // toString gives compact JSON, so this checks both names and their order exactly.
        assertEquals("[\"alpha\",\"beta\"]", getJson("system/names").get("systemNames").toString());
    }

    @Test
    public void systemScripts() throws Exception {
        JsonNode script = getJson("system/scripts?systemName=alpha").get("systemScripts").get(0);
        assertEquals("start.sh", script.get("scriptName").asText());
        assertEquals("Sample", script.get("scriptParameters").get(0).get("parameterName").asText());
    }

    @Test
    public void systemLocalizationVariables() throws Exception {
        JsonNode response = getJson("system/locvars?systemName=alpha");
        assertEquals("alpha", response.get("systemName").asText());
        // Empty localization variables are left out of the JSON, not sent as an empty array.
        assertFalse(response.has("systemLocalizationVariables"));
    }

    @Test
    public void systemConfigurationHasOnlyTheHeader() throws Exception {
        JsonNode response = getJson("system/configuration?systemName=alpha");
        assertTrue(response.has("header"));
        // The answer holds only the header; systemName is absent.
        assertFalse(response.has("systemName"));
    }

    @Test
    public void systemXVMs() throws Exception {
        JsonNode response = getJson("system/xvms?systemName=alpha");
        JsonNode discovered = response.get("discoveredXvms").get(0).get("xvms").get(0);
        assertEquals("xvm-a", discovered.get("name").asText());
        assertTrue(discovered.get("configuredInSystem").asBoolean());
        assertEquals("xvm-b", response.get("undiscoveredXvms").get(0).get("name").asText());
    }

    @Test
    public void systemState() throws Exception {
        JsonNode hosts = getJson("system/state?systemName=alpha").get("systemState").get("hosts");
        assertEquals("xvm-a", hosts.get(0).get("xvms").get(0).get("name").asText());
        // The second host is the placeholder holding the configured but undiscovered XVM.
        assertEquals("[Undiscovered]", hosts.get(1).get("inetAddress").asText());
    }

    @Test
    public void appCommands() throws Exception {
        JsonNode command = getJson("app/commands?systemName=alpha&xvmName=xvm-a&appName=orders").get("commands").get(0);
        assertEquals("reset", command.get("name").asText());
        assertEquals("[\"r\"]", command.get("aliases").toString());
    }

    @Test
    public void agentDataSourcesAreNoneWithoutAPointStore() throws Exception {
        // With the "none" home the field is left out entirely.
        assertFalse(getJson("datasources").has("dataSources"));
    }

    @Test
    public void unknownSystemNameAnswers500WithTheHandlersMessage() throws Exception {
        // This uses get rather than getJson, because getJson would fail on the non-200 status.
        HttpResponse<String> response = get("system/scripts?systemName=gamma");
        assertEquals(500, response.statusCode());
        // The handler's message comes back as the plain body.
        assertEquals("invalid system name 'gamma'", response.body());
    }

    private static JsonNode getJson(String path) throws Exception {
        HttpResponse<String> response = get(path);
        // The body is passed as the failure message, so a wrong status shows what the agent
        // answered.
        assertEquals(response.body(), 200, response.statusCode());
        // orElse("") makes a missing header fail the comparison instead of throwing.
        assertEquals("application/json", response.headers().firstValue("Content-Type").orElse(""));
        return new ObjectMapper().readTree(response.body());
    }

    private static HttpResponse<String> get(String path) throws Exception {
        // Sends synchronously and reads the whole body as a String.
        return http.send(HttpRequest.newBuilder(URI.create(base + path)).build(), HttpResponse.BodyHandlers.ofString());
    }
}
