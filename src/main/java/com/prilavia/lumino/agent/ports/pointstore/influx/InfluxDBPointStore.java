/*
 * Writes InfluxDB points to one configured database through a connection opened in the
 * constructor. Opening logs the URL and user, pings the server, and creates the database if
 * describeDatabases does not list it. It then enables client-side batching of 100 points or 100
 * ms. A ping reporting version "unknown" makes construction throw. save wraps each point in a
 * single-point batch, and dispose turns batching off before closing.
 */
package com.prilavia.lumino.agent.ports.pointstore.influx;

import com.prilavia.lumino.agent.ports.pointstore.PointStore;
import com.prilavia.lumino.agent.service.AgentConfig;
import com.prilavia.trace.Tracer;

import java.util.concurrent.TimeUnit;

import org.influxdb.InfluxDB;
import org.influxdb.InfluxDBFactory;
import org.influxdb.dto.BatchPoints;
import org.influxdb.dto.Point;
import org.influxdb.dto.Pong;

public class InfluxDBPointStore implements PointStore {
	
	private final InfluxDB _influxDb;
	private final String _influxDbName;
	private final Tracer _tracer;
		
	public InfluxDBPointStore(AgentConfig.InfluxConfig config, Tracer tracer) throws Exception {
		_influxDbName = config.getDatabaseName();
		_tracer = tracer;
		_influxDb = openInfluxConnection(config, tracer);
	}

	@Override
	public void save(Point point) {
		// Each point gets its own BatchPoints for the "autogen" retention policy with consistency
		// ALL; with batching enabled the client may buffer it before sending.
		_influxDb.write(
			BatchPoints
				.database(_influxDbName)
				.retentionPolicy("autogen")
				.consistency(InfluxDB.ConsistencyLevel.ALL)
				.build()
				.point(point)
		);
	}
	
	@Override
	public void dispose() {
		if(_influxDb != null) {
			// Turns off the client-side batching enabled when the connection was opened, then
			// closes the connection.
			_influxDb.disableBatch();
			_influxDb.close();
		}
	}

	/**
	 * Prefix for every log line from this class.
	 */
	private static final String tracePrefix() { return "[InfluxDBPS] "; }
	
    @SuppressWarnings("null")
	private static final InfluxDB openInfluxConnection(AgentConfig.InfluxConfig config, Tracer tracer) throws Exception {
		//////////////////////////////////////////////////////////////////////////
		// Determine influx connection properties
		String influxUrl = config.getUrl();
		String influxUser = config.getUsername();
		String influxPassword = config.getPassword();
		String influxDbName = config.getDatabaseName();
		// URL and user are logged; the password is not.
		tracer.log(tracePrefix() + "Opening Influx...{", Tracer.Level.INFO);
		tracer.log(tracePrefix() + "...url=" + influxUrl, Tracer.Level.INFO);
		tracer.log(tracePrefix() + "...user=" + influxUser, Tracer.Level.INFO);
		tracer.log(tracePrefix() + "}", Tracer.Level.INFO);


		//////////////////////////////////////////////////////////////////////////
		// Open a connection to the Influx database  
		tracer.log(tracePrefix() + "Opening Influx connection '" + influxUser + "@" + influxUrl + "'...", Tracer.Level.INFO);
		InfluxDB influxDb = InfluxDBFactory.connect(influxUrl, influxUser, influxPassword);
		// ping confirms the server answers; its version is checked below.
		Pong response = influxDb.ping();
		tracer.log(tracePrefix() + "......" + response, Tracer.Level.INFO);

		// A version of "unknown" counts as a failed ping; any other value counts as connected.
		if(!response.getVersion().equalsIgnoreCase("unknown")) {
			tracer.log(tracePrefix() + "...successfully opened (Influx version is " + influxDb.version() + ")", Tracer.Level.INFO);

			//////////////////////////////////////////////////////////////////////////
			// If the database does not exist create it
			boolean found = false;
			// Exact, case-sensitive name match; the first hit stops the scan.
			for(String database : influxDb.describeDatabases()) {
				if(database.equals(influxDbName)) {
					found = true;
					break;
				}
			}

			if(!found) {
				influxDb.createDatabase(influxDbName);
				tracer.log(tracePrefix() + "Created Influx database (dbname='" + influxDbName + "').", Tracer.Level.INFO);
			} else {
				tracer.log(tracePrefix() + "The Influx database (dbname='" + influxDbName + "') is already created.", Tracer.Level.INFO);
			}
			// Batching starts only after the database exists, flushing at 100 points or every 100
			// ms, whichever comes first.
			influxDb.enableBatch(100,100, TimeUnit.MILLISECONDS);
		} else {
			throw new Exception("influx DB ping failed (ping response = )" + response);
		}
      
		return influxDb;
    }

}
