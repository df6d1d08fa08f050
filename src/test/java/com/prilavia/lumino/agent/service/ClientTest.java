/*
 * Each test asks the Client one question and checks the answer against the agent home that
 * AgentFixture writes into a fresh temporary folder. The fixture describes systems alpha and beta,
 * where alpha has the script start.sh with parameter Sample, the discovered XVM xvm-a and the
 * configured but undiscovered xvm-b. setUp writes that home before it builds the Client, and
 * tearDown closes the client. The "none" argument gives no data sources.
 * dataSourcesFollowThePointStore rewrites the home with "fake_influx" and builds a second client
 * to see one.
 */
package com.prilavia.lumino.agent.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.prilavia.lumino.agent.AgentFixture;
import com.prilavia.lumino.agent.messages.AgentDataSource;
import com.prilavia.lumino.agent.messages.AgentDataSourceType;
import com.prilavia.lumino.agent.messages.App;
import com.prilavia.lumino.agent.messages.GetAgentDataSourcesRequest;
import com.prilavia.lumino.agent.messages.GetAppCommandsRequest;
import com.prilavia.lumino.agent.messages.GetAppCommandsResponse;
import com.prilavia.lumino.agent.messages.GetSystemConfigurationRequest;
import com.prilavia.lumino.agent.messages.GetSystemConfigurationResponse;
import com.prilavia.lumino.agent.messages.GetSystemLocalizationVariablesRequest;
import com.prilavia.lumino.agent.messages.GetSystemLocalizationVariablesResponse;
import com.prilavia.lumino.agent.messages.GetSystemNamesRequest;
import com.prilavia.lumino.agent.messages.GetSystemScriptsRequest;
import com.prilavia.lumino.agent.messages.GetSystemScriptsResponse;
import com.prilavia.lumino.agent.messages.GetSystemStateRequest;
import com.prilavia.lumino.agent.messages.GetSystemXVMsRequest;
import com.prilavia.lumino.agent.messages.GetSystemXVMsResponse;
import com.prilavia.lumino.agent.messages.Host;
import com.prilavia.lumino.agent.messages.SystemState;
import com.prilavia.lumino.agent.messages.XVM;
import com.prilavia.service.EServiceException;
import com.prilavia.service.entities.ErrorCode;
import com.prilavia.service.entities.ErrorType;
import com.prilavia.service.messages.PingResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each call of the agent's Client, answered by the service App that the client launches, over
 * the fixture's robin home and discovery folder.
 */
public class ClientTest {

    /**
     * A new folder is made and deleted around every test, so no test sees another's files.
     */
    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Reassigned in dataSourcesFollowThePointStore, so tearDown closes whichever client is
     * current.
     */
    private Client client;

    @Before
    public void setUp() throws Exception {
        // The home must exist before the Client is constructed; with "none" the data-source list
        // comes back empty.
        AgentFixture.writeAgentHome(tmp.getRoot().toPath(), "none");
        client = new Client();
    }

    @After
    public void tearDown() {
        client.close();
    }

    @Test
    public void systemNamesIncludeNewlyDroppedXars() {
        // assertArrayEquals compares position by position, so this also fixes the order alpha
        // before beta.
        assertArrayEquals(new String[] {"alpha", "beta"}, client.getSystemNames(GetSystemNamesRequest.create()).getSystemNames());
    }

    @Test
    public void systemScriptsCarryTheSampleParameter() {
        GetSystemScriptsRequest request = GetSystemScriptsRequest.create();
        request.setSystemName("alpha");
        GetSystemScriptsResponse response = client.getSystemScripts(request);
        // Only the first script and its first parameter are checked.
        assertEquals("alpha", response.getSystemName());
        assertEquals("start.sh", response.getSystemScripts()[0].getScriptName());
        assertEquals("Sample", response.getSystemScripts()[0].getScriptParameters()[0].getParameterName());
    }

    @Test
    public void unknownSystemNameIsTheHandlersError() {
        GetSystemScriptsRequest request = GetSystemScriptsRequest.create();
        request.setSystemName("gamma");
        // fail() throws an AssertionError, which this catch does not take, so a call that returns
        // normally fails the test.
        try {
            client.getSystemScripts(request);
            fail();
        } catch (EServiceException e) {
            // The error must carry the handler's exact text, the Functional type and the
            // MalformedRequestDTO code.
            assertEquals("invalid system name 'gamma'", e.getMessage());
            assertEquals(ErrorType.Functional, e.getErrorType());
            assertEquals(ErrorCode.MalformedRequestDTO, e.getErrorCode());
        }
    }

    @Test
    public void localizationVariablesAreEmpty() {
        GetSystemLocalizationVariablesRequest request = GetSystemLocalizationVariablesRequest.create();
        request.setSystemName("alpha");
        GetSystemLocalizationVariablesResponse response = client.getSystemLocalizationVariables(request);
        assertEquals("alpha", response.getSystemName());
        // Empty means the iterator yields nothing; a null iterator would throw here instead.
        assertFalse(response.getSystemLocalizationVariablesIterator().hasNext());
    }

    @Test
    public void configurationHasOnlyTheHeader() {
        GetSystemConfigurationRequest request = GetSystemConfigurationRequest.create();
        request.setSystemName("alpha");
        GetSystemConfigurationResponse response = client.getSystemConfiguration(request);
        // The header must be present with no error text; nothing else in the response is checked.
        assertTrue(response.hasHeader());
        assertNull(response.getHeader().getErrorText());
    }

    @Test
    public void xvmsMergeTheConfiguredWithTheDiscovered() {
        GetSystemXVMsRequest request = GetSystemXVMsRequest.create();
        request.setSystemName("alpha");
        GetSystemXVMsResponse response = client.getSystemXVMs(request);
        Host host = response.getDiscoveredXvms()[0];
        assertEquals("127.0.0.1", host.getInetAddress().substring(host.getInetAddress().indexOf('/') + 1));
        XVM discovered = host.getXvms()[0];
        assertEquals("xvm-a", discovered.getName());
        // xvm-a is both discovered and found in the system's configuration.
        assertTrue(discovered.getConfiguredInSystem());
        // admin must be marked internal and loaded, while orders reports the state Started.
        App admin = app(discovered, "admin");
        assertTrue(admin.getInternal());
        assertTrue(admin.getLoadedInXVM());
        assertEquals("Started", app(discovered, "orders").getState());
        // xvm-b is only configured, so its app pricing is not loaded in any XVM.
        XVM undiscovered = response.getUndiscoveredXvms()[0];
        assertEquals("xvm-b", undiscovered.getName());
        assertFalse(app(undiscovered, "pricing").getLoadedInXVM());
    }

    @Test
    public void stateEndsWithTheUndiscoveredHost() {
        GetSystemStateRequest request = GetSystemStateRequest.create();
        request.setSystemName("alpha");
        SystemState state = client.getSystemState(request).getSystemState();
        assertEquals("alpha", state.getSystemName());
        // There are two hosts: the real discovered host first, then a host named "[Undiscovered]"
        // holding xvm-b.
        assertEquals(2, state.getHosts().length);
        assertEquals("xvm-a", state.getHosts()[0].getXvms()[0].getName());
        assertEquals("[Undiscovered]", state.getHosts()[1].getInetAddress());
        assertEquals("xvm-b", state.getHosts()[1].getXvms()[0].getName());
    }

    @Test
    public void appCommandsComeFromTheDiscoveredApp() {
        GetAppCommandsRequest request = GetAppCommandsRequest.create();
        request.setSystemName("alpha");
        request.setXvmName("xvm-a");
        request.setAppName("orders");
        GetAppCommandsResponse response = client.getAppCommands(request);
        // The first command of the running orders app is reset, with the single alias r.
        assertEquals("reset", response.getCommands()[0].getName());
        assertArrayEquals(new String[] {"r"}, response.getCommands()[0].getAliases());
    }

    @Test
    public void dataSourcesFollowThePointStore() throws Exception {
        assertFalse(client.getAgentDataSources(GetAgentDataSourcesRequest.create()).getDataSourcesIterator().hasNext());

        // The first client is closed before the home is rewritten, and a new one is built so it
        // reads the "fake_influx" home.
        client.close();
        AgentFixture.writeAgentHome(tmp.getRoot().toPath(), "fake_influx");
        client = new Client();
        AgentDataSource dataSource = client.getAgentDataSources(GetAgentDataSourcesRequest.create()).getDataSources()[0];
        assertEquals(AgentDataSourceType.INFLUX, dataSource.getType());
        // The influx source names the database lumino.
        assertEquals("lumino", dataSource.getDatabaseName());
    }

    @Test
    public void pingIsAnswered() {
        // instanceof is false for null, so a null answer also fails.
        assertTrue(client.ping() instanceof PingResponse);
    }

    /**
     * Linear search by name; a missing app throws AssertionError naming it, rather than a
     * NullPointerException in the caller.
     */
    private static App app(XVM xvm, String name) {
        for (App app : xvm.getApps()) {
            if (app.getName().equals(name)) {
                return app;
            }
        }
        throw new AssertionError("no app " + name);
    }
}
