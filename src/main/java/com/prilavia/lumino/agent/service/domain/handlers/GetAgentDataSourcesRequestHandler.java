/*
 * Answers a data source query from the agent's configuration alone, without touching the
 * Repository state. It reports at most one source, an Influx one, and only when the configured
 * point store is Influx and both its URL and database name are set; otherwise the response carries
 * an empty array.
 */
package com.prilavia.lumino.agent.service.domain.handlers;

import com.google.inject.Inject;
import com.prilavia.lumino.agent.messages.AgentDataSource;
import com.prilavia.lumino.agent.messages.AgentDataSourceType;
import com.prilavia.lumino.agent.messages.GetAgentDataSourcesRequest;
import com.prilavia.lumino.agent.messages.GetAgentDataSourcesResponse;
import com.prilavia.lumino.agent.service.AgentConfig;
import com.prilavia.lumino.agent.state.Repository;
import com.prilavia.service.MessageHandler;
import com.prilavia.sma.MessageView;

import java.util.ArrayList;

public final class GetAgentDataSourcesRequestHandler implements MessageHandler<GetAgentDataSourcesRequest, GetAgentDataSourcesResponse, Repository> {

    /**
     * Filled by Guice through field injection when the handler is built from its binding; handle
     * dereferences it with no null check, so it must be injected before use.
     */
    @Inject
    AgentConfig _agentConfig;

    public final Type getType() {
        return Type.Local;
    }

    @Override
    public final MessageView handle(String originServiceName, GetAgentDataSourcesRequest request, GetAgentDataSourcesResponse responseView, Repository repositoryView) throws Exception {
        ArrayList<AgentDataSource> dataSources = new ArrayList<>();
        if (_agentConfig.getPointStoreType().isInflux()) {
            AgentConfig.InfluxConfig influxConfig = _agentConfig.getInfluxConfig();
            String influxUrl = influxConfig.getUrl();
            String influxDatabaseName = influxConfig.getDatabaseName();
            // A partly configured Influx entry, with either value null, is left out rather than
            // sent with a missing field.
            if (influxUrl != null && influxDatabaseName != null) {
                AgentDataSource influxDataSource = AgentDataSource.create();
                influxDataSource.setType(AgentDataSourceType.INFLUX);
                influxDataSource.setUrl(influxUrl);
                influxDataSource.setDatabaseName(influxDatabaseName);
                dataSources.add(influxDataSource);
            }
        }
        // Set on every path, so when no source qualifies the response still gets a zero-length
        // array.
        responseView.setDataSources(dataSources.toArray(new AgentDataSource[0]));
        return null;
    }
}
