/*
 * Holds one thread pool's settings in a concurrent map, seeded with component.name set to the
 * ThreadPool class name, plus the pool name kept separately for get_name. The setters store
 * strings under fixed keys, and null values are dropped because the map cannot hold them.
 */
package com.elnovio.pl.system.integration.inbound.config.assembler;

import com.elnovio.execution.ThreadPool;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ThreadPoolAssembly {

	private String _name = null;

	private Map<String, Object> props = new ConcurrentHashMap<String, Object>();

	public ThreadPoolAssembly() {
		augmentTP();
	}

	public String get_name() {
		return _name;
	}

	private void augmentTP() {
		putOp("component.name", ThreadPool.class.getName());
	}

	public void setgwthreadpooltype(String val) {
		putOp("gwthreadpooltype",val);
	}

	public void setworkmanagerjndi(String val) {
		putOp("workmanagerjndi",val);
	}

	public void setgwthreadpoolname(String val) {
		_name = val;
		putOp("gwthreadpoolname",val);
	}

	public void setgwthreadpoolsize(String val) {
		putOp("gwthreadpoolsize",val);
	}

	private void putOp(String k, Object v) {
		if (k==null)
			return;
		if (v==null)
			return;
		props.put(k, v);
	}

	public Map<String, Object> get_properties() {
		return props;
	}
}
