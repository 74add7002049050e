/*
 * Holds the full result of one configuration pass: lists of thread pool settings and of file, JMS,
 * database and custom integration settings, filled by the parser through the add methods. The
 * getters return the live lists, so a caller that modifies one changes this assembly.
 */
package com.elnovio.pl.system.integration.inbound.config.assembler;

import java.util.ArrayList;
import java.util.List;

/**
 * Config assembler instance.
 */
public class InboundIntegrationAssembly {

	/**
	 * Lists keep insertion order, which follows the order in which the parser walks the
	 * configuration; duplicates are not checked.
	 */
	List<ThreadPoolAssembly> _threadpools = new ArrayList<ThreadPoolAssembly>();
	List<FileIntegrationAssembly> _fileadapters = new ArrayList<FileIntegrationAssembly>();
	List<JMSIntegrationAssembly> _jmsadapters = new ArrayList<JMSIntegrationAssembly>();
	List<DbIntegrationAssembly> _dbadapters = new ArrayList<DbIntegrationAssembly>();
	List<CustomIntegrationAssembly> _customadapters = new ArrayList<CustomIntegrationAssembly>();

	public void addThreadPool(ThreadPoolAssembly tp) {
		_threadpools.add(tp);
	}

	public void addFileAdapter(FileIntegrationAssembly fa) {
		_fileadapters.add(fa);
	}

	public void addJMSAdapter(JMSIntegrationAssembly ja) {
		_jmsadapters.add(ja);
	}

	public void addDBAdapter(DbIntegrationAssembly db) {
		_dbadapters.add(db);
	}

	public void addCustomAdapter(CustomIntegrationAssembly c) {
		_customadapters.add(c);
	}

	public List<ThreadPoolAssembly> get_threadpools() {
		return _threadpools;
	}

	public List<FileIntegrationAssembly> get_fileadapters() {
		return _fileadapters;
	}

	public List<JMSIntegrationAssembly> get_jmsadapters() {
		return _jmsadapters;
	}

	public List<DbIntegrationAssembly> get_dbadapters() {
		return _dbadapters;
	}

	public List<CustomIntegrationAssembly> get_customadapters() {
		return _customadapters;
	}

	/**
	 * Empties each list in place, so lists previously handed out by the getters are emptied too.
	 */
	public void reset() {
		_threadpools.clear();
		_fileadapters.clear();
		_jmsadapters.clear();
		_dbadapters.clear();
		_customadapters.clear();
	}
}
