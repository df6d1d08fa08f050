/*
 * View of a host: its address as text and its servers.
 */
package com.prilavia.lumino.agent.ports.controller;

import java.util.List;

public interface Host {

	List<Server> getServers();

	String getAddress();

}
