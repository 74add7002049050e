/*
 * Base for handlers that read a JDBC ResultSet row by row into a list of results. Subclasses
 * implement readRow, and getResults returns the list itself rather than a copy.
 */
package com.elnovio.pl.system.database;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public abstract class ResultSetHandler<T> {

	protected ResultSetHandler() {
  }

	public abstract void readRow(ResultSet resultSet)  throws SQLException;

	public List <T> getResults() {
		return _results;
	}

	public int getNumResults() {
		return _results.size();
	}

  public void resetResults() {
    // Replaces the list instead of clearing it, so a list obtained earlier from getResults keeps
    // its old rows.
    _results = new ArrayList<T>();
  }

	protected ArrayList <T> _results = new ArrayList<T>();
}
