/*
 * Gives the agent service a typed client that sends eight kinds of query request and reads back
 * their replies. Each public query has a blocking form, which returns the cast reply of
 * `sendRequestAndWaitForReply`, and an async form, which only calls `sendRequest`. Both forms
 * first call `validateRequest` and then pick a partition: 1 when the inherited `_serverLaunched`
 * flag is set, otherwise the matching overridable `resolvePartitionFor...` hook. The base client
 * reaches the generated message types only through the final `doSetRequestHeader`,
 * `doGetResponseHeader` and `doRegisterFactories` hooks, which dispatch on the factory id (VFID)
 * and type ids of `MessageFactory`. The embedded server controller is the app returned by the
 * subclass's `createApp`, built on first request.
 */
package com.prilavia.lumino.agent.service;

import com.prilavia.aep.AepEngine;
import com.prilavia.lumino.agent.messages.GetAgentDataSourcesRequest;
import com.prilavia.lumino.agent.messages.GetAgentDataSourcesResponse;
import com.prilavia.lumino.agent.messages.GetAppCommandsRequest;
import com.prilavia.lumino.agent.messages.GetAppCommandsResponse;
import com.prilavia.lumino.agent.messages.GetSystemConfigurationRequest;
import com.prilavia.lumino.agent.messages.GetSystemConfigurationResponse;
import com.prilavia.lumino.agent.messages.GetSystemLocalizationVariablesRequest;
import com.prilavia.lumino.agent.messages.GetSystemLocalizationVariablesResponse;
import com.prilavia.lumino.agent.messages.GetSystemNamesRequest;
import com.prilavia.lumino.agent.messages.GetSystemNamesResponse;
import com.prilavia.lumino.agent.messages.GetSystemScriptsRequest;
import com.prilavia.lumino.agent.messages.GetSystemScriptsResponse;
import com.prilavia.lumino.agent.messages.GetSystemStateRequest;
import com.prilavia.lumino.agent.messages.GetSystemStateResponse;
import com.prilavia.lumino.agent.messages.GetSystemXVMsRequest;
import com.prilavia.lumino.agent.messages.GetSystemXVMsResponse;
import com.prilavia.lumino.agent.messages.MessageFactory;
import com.prilavia.rog.IRogMessage;
import com.prilavia.service.EServiceException;
import com.prilavia.service.EmbeddedServerController;
import com.prilavia.service.messages.Credentials;
import com.prilavia.service.messages.MessageHeader;
import com.prilavia.sma.MessageView;

/**
 * Subclasses must supply `createApp`, and may override the partition hooks to route requests when
 * no server has been launched.
 */
public abstract class AbstractClient extends com.prilavia.service.AbstractClient {
	/**
	 * Built lazily by `doGetEmbeddedServerController` and reused on each later call.
	 */
	private AbstractApp _app;

	/**
	 * The app name and its config name always come from `AbstractApp` constants, so callers choose
	 * only the URL, service version, listener and credentials.
	 */
	protected AbstractClient(String serverURL, int serviceVersionMajor, int serviceVersionMinor, Object connectionEventsListener, Credentials credentials) {
		super(serverURL, AbstractApp.APP_NAME, AbstractApp.APP_NAME_FOR_CONFIG, serviceVersionMajor, serviceVersionMinor, connectionEventsListener, credentials);
	}

	protected AbstractClient(String serverURL, int serviceVersionMajor, int serviceVersionMinor, Object connectionEventsListener) {
		// Passes null credentials to the full constructor.
		this(serverURL, serviceVersionMajor, serviceVersionMinor, connectionEventsListener, null);
	}

	/**
	 * Every partition hook returns 0 unless overridden, and each is consulted only when
	 * `_serverLaunched` is false; when it is true, requests go to partition 1 regardless of the
	 * hook.
	 */
	public int resolvePartitionForGetSystemNames(GetSystemNamesRequest message) {
		return 0;
	};
	public int resolvePartitionForGetSystemScripts(GetSystemScriptsRequest message) {
		return 0;
	};
	public int resolvePartitionForGetSystemLocalizationVariables(GetSystemLocalizationVariablesRequest message) {
		return 0;
	};
	public int resolvePartitionForGetSystemConfiguration(GetSystemConfigurationRequest message) {
		return 0;
	};
	public int resolvePartitionForGetSystemXVMs(GetSystemXVMsRequest message) {
		return 0;
	};
	public int resolvePartitionForGetSystemState(GetSystemStateRequest message) {
		return 0;
	};
	public int resolvePartitionForGetAppCommands(GetAppCommandsRequest message) {
		return 0;
	};
	public int resolvePartitionForGetAgentDataSources(GetAgentDataSourcesRequest message) {
		return 0;
	};

	/**
	 * Called from `doGetEmbeddedServerController` while `_app` is null, so it runs once if it
	 * returns a non-null app and again on every call if it returns null.
	 */
	protected abstract AbstractApp createApp();

	/**
	 * Casts the generic request to its concrete class so the header can be set, because the shared
	 * interface exposes no header setter here.
	 */
	protected final IRogMessage doSetRequestHeader(IRogMessage request, MessageHeader header) {
		// Only messages from this module's `MessageFactory` VFID are touched; any other VFID or
		// type id falls through and the request comes back with no header change.
		switch(request.getVfid()) {
			case MessageFactory.VFID:
				switch(request.getType()) {
					// For example, a request with VFID `MessageFactory.VFID` and type
					// `ID_GetSystemNamesRequest` is cast to `GetSystemNamesRequest` and given the
					// header; the `break` then leaves the inner switch, and the outer `break`
					// leaves the outer one.
					case MessageFactory.ID_GetSystemNamesRequest: ((GetSystemNamesRequest)request).setHeader(header); break;
					case MessageFactory.ID_GetSystemScriptsRequest: ((GetSystemScriptsRequest)request).setHeader(header); break;
					case MessageFactory.ID_GetSystemLocalizationVariablesRequest: ((GetSystemLocalizationVariablesRequest)request).setHeader(header); break;
					case MessageFactory.ID_GetSystemConfigurationRequest: ((GetSystemConfigurationRequest)request).setHeader(header); break;
					case MessageFactory.ID_GetSystemXVMsRequest: ((GetSystemXVMsRequest)request).setHeader(header); break;
					case MessageFactory.ID_GetSystemStateRequest: ((GetSystemStateRequest)request).setHeader(header); break;
					case MessageFactory.ID_GetAppCommandsRequest: ((GetAppCommandsRequest)request).setHeader(header); break;
					case MessageFactory.ID_GetAgentDataSourcesRequest: ((GetAgentDataSourcesRequest)request).setHeader(header); break;
				}; break;
		};
		// Returns the same instance it was given, so callers can chain on it.
		return request;
	}

	/**
	 * Mirrors `doSetRequestHeader` for the eight reply types, so the base client can read a reply
	 * header without knowing the concrete classes.
	 */
	protected final MessageHeader doGetResponseHeader(MessageView response) {
		switch(response.getVfid()) {
			case MessageFactory.VFID:
				switch(response.getType()) {
					case MessageFactory.ID_GetSystemNamesResponse: return ((GetSystemNamesResponse)response).getHeader();
					case MessageFactory.ID_GetSystemScriptsResponse: return ((GetSystemScriptsResponse)response).getHeader();
					case MessageFactory.ID_GetSystemLocalizationVariablesResponse: return ((GetSystemLocalizationVariablesResponse)response).getHeader();
					case MessageFactory.ID_GetSystemConfigurationResponse: return ((GetSystemConfigurationResponse)response).getHeader();
					case MessageFactory.ID_GetSystemXVMsResponse: return ((GetSystemXVMsResponse)response).getHeader();
					case MessageFactory.ID_GetSystemStateResponse: return ((GetSystemStateResponse)response).getHeader();
					case MessageFactory.ID_GetAppCommandsResponse: return ((GetAppCommandsResponse)response).getHeader();
					case MessageFactory.ID_GetAgentDataSourcesResponse: return ((GetAgentDataSourcesResponse)response).getHeader();
				}; break;
		};
		// Reached for any other VFID or for an unlisted type id of this factory, so callers must
		// handle a null header.
		return null;
	}

	protected final void doRegisterFactories(AepEngine aepEngine) {
		// Registers a new factory instance whose VFID and type ids are the ones the two header
		// switches above test.
		aepEngine.registerFactory(new MessageFactory());
	}

	@Override
	protected final EmbeddedServerController doGetEmbeddedServerController() {
		// Lazy creation means `createApp` is not called until the base client first asks for the
		// controller.
		if(_app == null) _app = createApp();
		// Returning `_app` as the controller relies on `AbstractApp` being an
		// `EmbeddedServerController`.
		return _app;
	}

	public GetSystemNamesResponse getSystemNames(GetSystemNamesRequest request) throws EServiceException {
		// Validation runs before the partition is chosen or anything is sent, so an
		// `EServiceException` it raises stops the send.
		validateRequest(request);
		// Blocks until the reply arrives and casts it to the reply type. With `_serverLaunched`
		// false and no override, the hook yields 0, so the request targets partition 0.
		return (GetSystemNamesResponse)sendRequestAndWaitForReply(
			request.getHeader(),
			request,
			_serverLaunched ? 1 : resolvePartitionForGetSystemNames(request)
		);
	}

	public void getSystemNamesAsync(GetSystemNamesRequest request) throws EServiceException {
		validateRequest(request);
		// Same validation and partition choice as the blocking form, but nothing is returned here;
		// any reply reaches the caller through the base client's async path.
		sendRequest(
			request.getHeader(),
			request,
			_serverLaunched ? 1 : resolvePartitionForGetSystemNames(request)
		);
	}

	public GetSystemScriptsResponse getSystemScripts(GetSystemScriptsRequest request) throws EServiceException {
		validateRequest(request);
		return (GetSystemScriptsResponse)sendRequestAndWaitForReply(
			request.getHeader(),
			request,
			_serverLaunched ? 1 : resolvePartitionForGetSystemScripts(request)
		);
	}

	public void getSystemScriptsAsync(GetSystemScriptsRequest request) throws EServiceException {
		validateRequest(request);
		sendRequest(
			request.getHeader(),
			request,
			_serverLaunched ? 1 : resolvePartitionForGetSystemScripts(request)
		);
	}

	public GetSystemLocalizationVariablesResponse getSystemLocalizationVariables(GetSystemLocalizationVariablesRequest request) throws EServiceException {
		validateRequest(request);
		return (GetSystemLocalizationVariablesResponse)sendRequestAndWaitForReply(
			request.getHeader(),
			request,
			_serverLaunched ? 1 : resolvePartitionForGetSystemLocalizationVariables(request)
		);
	}

	public void getSystemLocalizationVariablesAsync(GetSystemLocalizationVariablesRequest request) throws EServiceException {
		validateRequest(request);
		sendRequest(
			request.getHeader(),
			request,
			_serverLaunched ? 1 : resolvePartitionForGetSystemLocalizationVariables(request)
		);
	}

	public GetSystemConfigurationResponse getSystemConfiguration(GetSystemConfigurationRequest request) throws EServiceException {
		validateRequest(request);
		return (GetSystemConfigurationResponse)sendRequestAndWaitForReply(
			request.getHeader(),
			request,
			_serverLaunched ? 1 : resolvePartitionForGetSystemConfiguration(request)
		);
	}

	public void getSystemConfigurationAsync(GetSystemConfigurationRequest request) throws EServiceException {
		validateRequest(request);
		sendRequest(
			request.getHeader(),
			request,
			_serverLaunched ? 1 : resolvePartitionForGetSystemConfiguration(request)
		);
	}

	public GetSystemXVMsResponse getSystemXVMs(GetSystemXVMsRequest request) throws EServiceException {
		validateRequest(request);
		return (GetSystemXVMsResponse)sendRequestAndWaitForReply(
			request.getHeader(),
			request,
			_serverLaunched ? 1 : resolvePartitionForGetSystemXVMs(request)
		);
	}

	public void getSystemXVMsAsync(GetSystemXVMsRequest request) throws EServiceException {
		validateRequest(request);
		sendRequest(
			request.getHeader(),
			request,
			_serverLaunched ? 1 : resolvePartitionForGetSystemXVMs(request)
		);
	}

	public GetSystemStateResponse getSystemState(GetSystemStateRequest request) throws EServiceException {
		validateRequest(request);
		return (GetSystemStateResponse)sendRequestAndWaitForReply(
			request.getHeader(),
			request,
			_serverLaunched ? 1 : resolvePartitionForGetSystemState(request)
		);
	}

	public void getSystemStateAsync(GetSystemStateRequest request) throws EServiceException {
		validateRequest(request);
		sendRequest(
			request.getHeader(),
			request,
			_serverLaunched ? 1 : resolvePartitionForGetSystemState(request)
		);
	}

	public GetAppCommandsResponse getAppCommands(GetAppCommandsRequest request) throws EServiceException {
		validateRequest(request);
		return (GetAppCommandsResponse)sendRequestAndWaitForReply(
			request.getHeader(),
			request,
			_serverLaunched ? 1 : resolvePartitionForGetAppCommands(request)
		);
	}

	public void getAppCommandsAsync(GetAppCommandsRequest request) throws EServiceException {
		validateRequest(request);
		sendRequest(
			request.getHeader(),
			request,
			_serverLaunched ? 1 : resolvePartitionForGetAppCommands(request)
		);
	}

	public GetAgentDataSourcesResponse getAgentDataSources(GetAgentDataSourcesRequest request) throws EServiceException {
		validateRequest(request);
		return (GetAgentDataSourcesResponse)sendRequestAndWaitForReply(
			request.getHeader(),
			request,
			_serverLaunched ? 1 : resolvePartitionForGetAgentDataSources(request)
		);
	}

	public void getAgentDataSourcesAsync(GetAgentDataSourcesRequest request) throws EServiceException {
		validateRequest(request);
		sendRequest(
			request.getHeader(),
			request,
			_serverLaunched ? 1 : resolvePartitionForGetAgentDataSources(request)
		);
	}
}
