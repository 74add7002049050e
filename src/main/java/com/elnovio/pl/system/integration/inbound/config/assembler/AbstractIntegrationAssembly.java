/*
 * Collects one inbound integration's settings as string-keyed entries in a concurrent map, seeded
 * in the constructor with a component.name entry naming the WorkAgent class. Subclasses and the
 * parser call the add methods, each of which stores one fixed key through putOp, and
 * get_properties hands out the live map rather than a snapshot.
 */
package com.elnovio.pl.system.integration.inbound.config.assembler;

import gw.api.integration.inbound.WorkAgent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Inbound integration assembler superclass
 */
public class AbstractIntegrationAssembly {

	protected String _name;

	protected String _pluginhandler;

	/**
	 * ConcurrentHashMap rejects null keys and values, which is why putOp drops nulls instead of
	 * storing them.
	 */
	protected Map<String, Object> props = new ConcurrentHashMap<String, Object>();

	public AbstractIntegrationAssembly() {
		augmentWA();
	}

	private void augmentWA() {
		putOp("component.name", WorkAgent.class.getName());
	}

	/**
	 * Silently ignores a null key or value, so an absent setting leaves any earlier entry, such as
	 * a subclass default, in place rather than removing it.
	 */
	protected void putOp(String k, Object v) {
		if (k==null)
			return;
		if (v==null)
			return;
		props.put(k, v);
	}

	public String get_name() {
		return _name;
	}

	public Map<String, Object> get_properties() {
		return props;
	}

	public String get_pluginhandler() {
		return _pluginhandler;
	}

	public void set_name(String name) {
		_name = name;
	}

	public String getworkagent() {
		return (String) props.get("workagentimpl");
	}

	public void addworkagentimpl(String wa) {
		putOp("workagentimpl",wa);
	}

	public void addosgiservice(String osgi) {
		putOp("osgiservice",osgi);
	}

	public void addpollinginterval(String poll) {
		putOp("pollinginterval",poll);
	}

	public void addthrottleinterval(String t) {
		putOp("throttleinterval",t);
	}

	public void addtransactional(String t) {
		putOp("transactional",t);
	}

	public void addordered(String o) {
		putOp("ordered",o);
	}

	public void addthreadpool(String tpname) {
		putOp("threadpool",tpname);
	}

	public void addstoponerror(String soe) {
		putOp("stoponerror",soe);
	}

	public void addpluginhandler(String plh) {
		_pluginhandler=plh;
		putOp("pluginhandler",plh);
	}
}
