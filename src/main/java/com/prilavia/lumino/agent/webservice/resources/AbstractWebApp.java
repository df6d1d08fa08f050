/*
 * Exposes the Lumino agent's queries as JSON REST endpoints. Each GET method copies its query
 * parameters into a newly created request message and sends it through the agent client. It then
 * serializes the response into a string with the inherited _mapper. doCreateClient both builds the
 * client and stores it in _client. Every endpoint dereferences that field, so doCreateClient has
 * to run before any request is served.
 */
package com.prilavia.lumino.agent.webservice.resources;

import com.prilavia.lumino.agent.messages.GetAgentDataSourcesRequest;
import com.prilavia.lumino.agent.messages.GetAppCommandsRequest;
import com.prilavia.lumino.agent.messages.GetSystemConfigurationRequest;
import com.prilavia.lumino.agent.messages.GetSystemLocalizationVariablesRequest;
import com.prilavia.lumino.agent.messages.GetSystemNamesRequest;
import com.prilavia.lumino.agent.messages.GetSystemScriptsRequest;
import com.prilavia.lumino.agent.messages.GetSystemStateRequest;
import com.prilavia.lumino.agent.messages.GetSystemXVMsRequest;
import com.prilavia.lumino.agent.service.AbstractClient;
import com.prilavia.lumino.agent.service.Client;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * Lumino Base Webapp. 
 */
public abstract class AbstractWebApp extends com.prilavia.webservice.resources.AbstractWebApp {
	
	/**
	 * Client to the Lumino agent.
	 */
	protected Client _client;

	/**
	 * Constructor
	 */
	public AbstractWebApp(int port) {
		super(port);
	}

	/**
	 * Assigns and returns in one step. The base class receives the same Client instance that is
	 * kept here under its concrete type, so the endpoints can call its Lumino-specific methods.
	 */
	@Override
	protected final AbstractClient doCreateClient() {
		return _client = new Client();
	}

	/**
	 * response is declared as String because the method returns JSON that is already serialized;
	 * the real message type is only named in notes.
	 */
	@GET
	@Path("/system/names")
	@ApiOperation(value = "", notes = "returns com.prilavia.lumino.agent.messages.GetSystemNamesResponse as json string.<p>This method fetches the names of the systems managed by a lumino agent.\n", response = String.class)
	@Produces(MediaType.APPLICATION_JSON)
	public String getSystemNames(@ApiParam(value = "Indicates that internal systems should be filtered from the returned list") @QueryParam("excludeInternal") boolean excludeInternal) throws IOException {
		// excludeInternal is a primitive boolean, so when the query parameter is absent JAX-RS
		// supplies false and internal systems are kept.
		GetSystemNamesRequest request = GetSystemNamesRequest.create();
		request.setExcludeInternal(excludeInternal);
		// writeValueAsString can throw a JsonProcessingException, which is an IOException, hence
		// the throws clause.
		return _mapper.writeValueAsString(_client.getSystemNames(request));
	}

	@GET
	@Path("/system/scripts")
	@ApiOperation(value = "", notes = "returns com.prilavia.lumino.agent.messages.GetSystemScriptsResponse as json string.<p>This method returns information about a system's scripts.\n", response = String.class)
	@Produces(MediaType.APPLICATION_JSON)
	public String getSystemScripts(@ApiParam(value = "The name of the system whose scripts to return") @QueryParam("systemName") String systemName) throws IOException {
		GetSystemScriptsRequest request = GetSystemScriptsRequest.create();
		// If the systemName query parameter is missing it arrives as null and is set on the
		// request as is; nothing here rejects it.
		request.setSystemName(systemName);
		return _mapper.writeValueAsString(_client.getSystemScripts(request));
	}

	@GET
	@Path("/system/locvars")
	@ApiOperation(value = "", notes = "returns com.prilavia.lumino.agent.messages.GetSystemLocalizationVariablesResponse as json string.<p>This method returns information about a system's localization variables.\n", response = String.class)
	@Produces(MediaType.APPLICATION_JSON)
	public String getSystemLocalizationVariables(@ApiParam(value = "The name of the system whose localization variables to return") @QueryParam("systemName") String systemName) throws IOException {
		GetSystemLocalizationVariablesRequest request = GetSystemLocalizationVariablesRequest.create();
		request.setSystemName(systemName);
		return _mapper.writeValueAsString(_client.getSystemLocalizationVariables(request));
	}

	@GET
	@Path("/system/configuration")
	@ApiOperation(value = "", notes = "returns com.prilavia.lumino.agent.messages.GetSystemConfigurationResponse as json string.<p>This method returns the resolved configuration of a system.\n", response = String.class)
	@Produces(MediaType.APPLICATION_JSON)
	public String getSystemConfiguration(@ApiParam(value = "The name of the system whose configuration to return") @QueryParam("systemName") String systemName) throws IOException {
		GetSystemConfigurationRequest request = GetSystemConfigurationRequest.create();
		request.setSystemName(systemName);
		return _mapper.writeValueAsString(_client.getSystemConfiguration(request));
	}

	@GET
	@Path("/system/xvms")
	@ApiOperation(value = "", notes = "returns com.prilavia.lumino.agent.messages.GetSystemXVMsResponse as json string.<p>This method returns information about a system's XVMs. The information returned is for discovered and undiscovered XVMs. The information returned for each XVM\n" +
									  "contains flags to indicate whether the XVM is configured in the requested system or not.\n", response = String.class)
	@Produces(MediaType.APPLICATION_JSON)
	public String getSystemXVMs(@ApiParam(value = "The name of the system whose XVMs to return") @QueryParam("systemName") String systemName) throws IOException {
		GetSystemXVMsRequest request = GetSystemXVMsRequest.create();
		request.setSystemName(systemName);
		// The response covers both discovered and undiscovered XVMs, each flagged as configured or
		// not in the named system.
		return _mapper.writeValueAsString(_client.getSystemXVMs(request));
	}

	@GET
	@Path("/system/state")
	@ApiOperation(value = "", notes = "returns com.prilavia.lumino.agent.messages.GetSystemStateResponse as json string.<p>This method has been deprecated. Use getSystemXVMs instead.\n", response = String.class)
	@Produces(MediaType.APPLICATION_JSON)
	public String getSystemState(@ApiParam(value = "The name of the system whose state to return") @QueryParam("systemName") String systemName) throws IOException {
		// Still forwards to the client like the other endpoints, although its notes point callers
		// to getSystemXVMs.
		GetSystemStateRequest request = GetSystemStateRequest.create();
		request.setSystemName(systemName);
		return _mapper.writeValueAsString(_client.getSystemState(request));
	}

	@GET
	@Path("/app/commands")
	@ApiOperation(value = "", notes = "returns com.prilavia.lumino.agent.messages.GetAppCommandsResponse as json string.<p>This method returns a list of commands available for a Talon application\n", response = String.class)
	@Produces(MediaType.APPLICATION_JSON)
	public String getAppCommands(
			@ApiParam(value = "The name of the system to target") @QueryParam("systemName") String systemName, 
			@ApiParam(value = "The name of the server to target") @QueryParam("xvmName") String xvmName,
			@ApiParam(value = "The name of the app to list commands for") @QueryParam("appName") String appName)
											throws IOException {
		// All three names are independent optional query parameters; any that are absent are set
		// as null rather than being validated here.
		GetAppCommandsRequest request = GetAppCommandsRequest.create();
		request.setSystemName(systemName);
		request.setXvmName(xvmName);
		request.setAppName(appName);
		return _mapper.writeValueAsString(_client.getAppCommands(request));
	}

	@GET
	@Path("/datasources")
	@ApiOperation(value = "", notes = "returns com.prilavia.lumino.agent.messages.GetAgentDataSourcesResponse as json string.<p>This method returns a list of data sources used by this agent\n", response = String.class)
	@Produces(MediaType.APPLICATION_JSON)
	public String getAgentDataSources() throws IOException {
		// Takes no parameters, so the freshly created request is sent with nothing set on it.
		GetAgentDataSourcesRequest request = GetAgentDataSourcesRequest.create();
		return _mapper.writeValueAsString(_client.getAgentDataSources(request));
	}
}
