/*
 * Round-trips the agent's generated message and entity types through each form they travel in: a
 * byte array unwrapped by MessageFactory.wrap, a packet rebuilt by MessageFactory.create, a
 * protobuf byte array read by createFrom, clone, and JSON. The app and xvm helpers build nested
 * entities, and each test compares the copy's fields with what it set, including nested arrays,
 * enums, shorts, chars and null array entries.
 */
package com.prilavia.lumino.agent.messages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreObject;
import com.prilavia.service.messages.MessageHeader;

import org.junit.Test;

public class MessageFactoryTest {

    /**
     * Every app made here is marked configured in the system, which the packet test checks on the
     * copy.
     */
    private static App app(String name, String state) {
        App app = App.create();
        app.setName(name);
        app.setState(state);
        app.setConfiguredInSystem(true);
        return app;
    }

    /**
     * Varargs lets xvm2 be built with no apps, giving an empty app array.
     */
    private static XVM xvm(String name, App... apps) {
        XVM xvm = XVM.create();
        xvm.setName(name);
        xvm.setState("Running");
        xvm.setApps(apps);
        return xvm;
    }

    @Test
    public void requestTravelsAsBytesWithItsHeader() {
        GetAppCommandsRequest request = GetAppCommandsRequest.create();
        request.setSystemName("orders");
        request.setXvmName("xvm1");
        request.setAppName("matcher");
        MessageHeader header = MessageHeader.create();
        request.setHeader(header);
        // an edit made through the header after it was set reaches the bytes at sync
        header.setErrorText("late edit");

        // wrap takes the type id, the number 3 and the request's bytes, and returns an object of
        // the class for that id.
        GetAppCommandsRequest copy = (GetAppCommandsRequest)new MessageFactory().wrap(MessageFactory.ID_GetAppCommandsRequest, 3, request.serializeToByteArray());

        assertEquals(MessageFactory.ID_GetAppCommandsRequest, copy.getType());
        // The copy reports this factory's VFID and the request's type id, so it belongs to
        // MessageFactory.
        assertEquals(MessageFactory.VFID, copy.getVfid());
        assertEquals("orders", copy.getSystemName());
        assertEquals("xvm1", copy.getXvmName());
        assertEquals("matcher", copy.getAppName());
        assertEquals("late edit", copy.getHeader().getErrorText());
    }

    @Test
    public void responseWithNestedEntitiesTravelsAsPacket() {
        GetSystemXVMsResponse response = GetSystemXVMsResponse.create();
        response.setSystemName("orders");
        response.setInternal("false");
        Host host = Host.create();
        host.setInetAddress("10.0.0.5");
        host.setXvms(new XVM[] {xvm("xvm1", app("matcher", "Primary"), app("gateway", "Backup")), xvm("xvm2")});
        response.setDiscoveredXvms(new Host[] {host});
        response.setUndiscoveredXvms(new XVM[] {xvm("xvm3", app("admin", "Offline"))});

        UUID id = new UUID();
        // Protobuf encoding with a fresh UUID, passing through the same encoding-then-type
        // dispatch that create performs.
        GetSystemXVMsResponse copy = (GetSystemXVMsResponse)new MessageFactory().create(MessageFactory.ID_GetSystemXVMsResponse, id, IStoreObject.EncodingType.Protobuf, response.serializeToPacket());

        assertEquals("orders", copy.getSystemName());
        assertEquals("false", copy.getInternal());
        assertEquals(1, copy.getDiscoveredXvms().length);
        Host hostCopy = copy.getDiscoveredXvms()[0];
        assertEquals("10.0.0.5", hostCopy.getInetAddress());
        // xvm2 was given no apps but still arrives as the second XVM on the host.
        assertEquals(2, hostCopy.getXvms().length);
        assertEquals("xvm1", hostCopy.getXvms()[0].getName());
        assertEquals("Running", hostCopy.getXvms()[0].getState());
        assertEquals("gateway", hostCopy.getXvms()[0].getApps()[1].getName());
        assertEquals("Backup", hostCopy.getXvms()[0].getApps()[1].getState());
        assertTrue(hostCopy.getXvms()[0].getApps()[1].getConfiguredInSystem());
        // loadedInXVM was never set on any app, so the copy reports it as absent.
        assertFalse(hostCopy.getXvms()[0].getApps()[1].hasLoadedInXVM());
        assertEquals("xvm2", hostCopy.getXvms()[1].getName());
        assertEquals("admin", copy.getUndiscoveredXvms()[0].getApps()[0].getName());
    }

    @Test
    public void commandDescriptionsKeepTheirEnumsAndArrays() {
        AppArgumentDescription argument = AppArgumentDescription.create();
        argument.setName("count");
        // Position is a short, hence the cast; the later assertEquals compares it with the int 2.
        argument.setPosition((short)2);
        argument.setType(AppArgumentType.LONG);
        argument.setValidValues(new String[] {"1", "10"});
        AppOptionDescription option = AppOptionDescription.create();
        option.setShortForm('v');
        option.setType(AppOptionType.BOOLEAN);
        AppCommandDescription command = AppCommandDescription.create();
        command.setName("purge");
        command.setAliases(new String[] {"p", "clean"});
        command.setArguments(new AppArgumentDescription[] {argument});
        command.setOptions(new AppOptionDescription[] {option});
        command.setReturnType(AppReturnType.VOID);
        GetAppCommandsResponse response = GetAppCommandsResponse.create();
        response.setCommands(new AppCommandDescription[] {command});

        // createFrom parses the protobuf byte array, so enums and string arrays must survive that
        // encoding.
        GetAppCommandsResponse copy = GetAppCommandsResponse.createFrom(response.serializeToByteArray());

        AppCommandDescription commandCopy = copy.getCommands()[0];
        assertEquals("purge", commandCopy.getName());
        assertArrayEquals(new String[] {"p", "clean"}, commandCopy.getAliases());
        assertEquals(AppReturnType.VOID, commandCopy.getReturnType());
        assertEquals(2, commandCopy.getArguments()[0].getPosition());
        assertEquals(AppArgumentType.LONG, commandCopy.getArguments()[0].getType());
        assertArrayEquals(new String[] {"1", "10"}, commandCopy.getArguments()[0].getValidValues());
        // shortForm is a char and comes back as the same character.
        assertEquals('v', commandCopy.getOptions()[0].getShortForm());
        assertEquals(AppOptionType.BOOLEAN, commandCopy.getOptions()[0].getType());
    }

    @Test
    public void aCommandClonesWithANullArgumentOrOption() {
        AppArgumentDescription argument = AppArgumentDescription.create();
        argument.setName("count");
        AppCommandDescription command = AppCommandDescription.create();
        command.setName("purge");
        // The arrays hold null entries, which clone must copy as null.
        command.setArguments(new AppArgumentDescription[] {argument, null});
        command.setOptions(new AppOptionDescription[] {null});

        // clone's result needs a cast back to AppCommandDescription.
        AppCommandDescription copy = (AppCommandDescription)command.clone();

        assertEquals("purge", copy.getName());
        assertEquals("count", copy.getArguments()[0].getName());
        assertNull(copy.getArguments()[1]);
        assertNull(copy.getOptions()[0]);
    }

    @Test
    public void jsonNamesFieldsAsAnnotated() {
        GetSystemScriptsResponse response = GetSystemScriptsResponse.create();
        response.setSystemName("orders");
        Script script = Script.create();
        script.setScriptName("start.sh");
        response.setSystemScripts(new Script[] {script});
        response.setHeader(MessageHeader.create());

        String json = response.serializeToJson();

        // The message type id is written under the key xRogType, next to the annotated field
        // names.
        assertTrue(json, json.contains("\"xRogType\":" + MessageFactory.ID_GetSystemScriptsResponse));
        assertTrue(json, json.contains("\"systemName\":\"orders\""));
        assertTrue(json, json.contains("\"systemScripts\":[{"));
        assertTrue(json, json.contains("\"scriptName\":\"start.sh\""));
        // Reading the same JSON back proves the names work both ways.
        GetSystemScriptsResponse copy = GetSystemScriptsResponse.createFromJson(json);
        assertEquals("orders", copy.getSystemName());
        assertEquals("start.sh", copy.getSystemScripts()[0].getScriptName());
    }
}
