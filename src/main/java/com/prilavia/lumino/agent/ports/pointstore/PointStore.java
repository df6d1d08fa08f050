/*
 * Sink for InfluxDB points: save one at a time, dispose when done.
 */
package com.prilavia.lumino.agent.ports.pointstore;

import org.influxdb.dto.Point;

public interface PointStore {
	
	void save(Point point);
	
	void dispose();

}
