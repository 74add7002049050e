/*
 * Pairs an import's error messages with its bundle; both are kept and returned exactly as passed
 * in.
 */
package com.elnovio.pl.system.exim;

import gw.pl.persistence.core.Bundle;

public class ImportResults {
	private String[] _errorLog;
	private Bundle _bundle;

	public ImportResults(String[] errorLog, Bundle bundle) {
		_errorLog = errorLog;
		_bundle = bundle;
	}

	public String[] getErrorLog() {
		return _errorLog;
	}

	public Bundle getBundle() {
		return _bundle;
	}
}
