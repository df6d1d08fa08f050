/*
 * Builds a Controller by wrapping a newly constructed robin Controller in RobinController; each
 * call constructs a new underlying controller.
 */
package com.prilavia.lumino.agent.ports.controller.robin;

import com.prilavia.lumino.agent.ports.controller.Controller;
import com.prilavia.lumino.agent.ports.controller.ControllerFactory;

public final class RobinControllerFactory implements ControllerFactory {

	public RobinControllerFactory() {
	}

	@Override
	public Controller newController() throws Exception {
		return new RobinController(new com.prilavia.robin.Controller());
	}

}
