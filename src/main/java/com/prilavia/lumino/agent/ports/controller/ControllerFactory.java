/*
 * Creates Controller instances; creation may throw any checked exception.
 */
package com.prilavia.lumino.agent.ports.controller;

public interface ControllerFactory {

	Controller newController() throws Exception;

}
