/*
 * Port through which the agent lists systems and their scripts, XVMs and hosts, checks and deploys
 * new Xars, and fetches an app's command descriptions.
 */
package com.prilavia.lumino.agent.ports.controller;

import com.prilavia.server.mon.cnc.ISrvMonCommandDescription;

import java.util.List;

public interface Controller {

	void checkAndDeployNewXars();

	List<String> getSystemNames();

	List<String> getSystemScriptNames(String systemName) throws Exception;

	List<XVM> getSystemXVMs(String systemName) throws Exception;

	List<Host> getSystemHosts(String systemName) throws Exception;
	
	List<ISrvMonCommandDescription> getAppCommands(String xvmName, String appName) throws Exception;

}
