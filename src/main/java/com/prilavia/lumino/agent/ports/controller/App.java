/*
 * Read-only view of one deployed app: its name and state as text.
 */
package com.prilavia.lumino.agent.ports.controller;

public interface App {

	String getName();
	
	String getState();

}
