/*
 * Concrete singleton resource served under /luminoagent. Its port comes from the runtime property
 * lumino.agent.webservice.port, defaulting to 7778.
 */
package com.prilavia.lumino.agent.webservice.resources;

import com.prilavia.ci.XRuntime;
import com.prilavia.util.UtlProps;
import com.sun.jersey.spi.resource.Singleton;

import io.swagger.annotations.Api;

import javax.ws.rs.Path;

/**
 * Web application.
 */
@Singleton
@Path("/luminoagent")
@Api("lumino-agent")
public final class WebApp extends AbstractWebApp {

	public WebApp() {
		super(UtlProps.getValue(XRuntime.getProps(), "lumino.agent.webservice.port", 7778));
	}
}
