/*
 * View of a server: its name and the apps on it.
 */
package com.prilavia.lumino.agent.ports.controller;

import java.util.List;

public interface Server {

	String getName();

	List<App> getApps();

}
