/*
 * PointStore that discards every saved point and has nothing to release on dispose.
 */
package com.prilavia.lumino.agent.ports.pointstore.stub;

import com.prilavia.lumino.agent.ports.pointstore.PointStore;

import org.influxdb.dto.Point;

public class StubPointStore implements PointStore {

	public StubPointStore() {
	}

	@Override
	public void save(Point point) {
	}
	
	@Override
	public void dispose() {
	}

}
