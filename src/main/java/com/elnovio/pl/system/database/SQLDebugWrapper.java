package com.elnovio.pl.system.database;

/**
 * String wrapper for SQL statements used to trace query performance
 */
public class SQLDebugWrapper {
    private String _sql;
    private String _parametersDebugString;

    public SQLDebugWrapper (String sql, String parametersDebugString) {
        _sql = sql;
        _parametersDebugString = parametersDebugString;
    }

    /**
     * Without a parameter string, only the SQL is returned. Otherwise the parameters follow on a
     * new line.
     */
    public String toString () {
        if (_parametersDebugString == null) {
            return _sql;
        }
		return _sql + "\n Parameters:" + _parametersDebugString;
	}

}
