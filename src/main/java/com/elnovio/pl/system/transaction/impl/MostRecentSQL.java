/*
 * Holds the latest SQL debug entries, at most 256, plus a count of all entries added since the
 * last cleanUp.
 */
package com.elnovio.pl.system.transaction.impl;

import com.elnovio.pl.system.database.SQLDebugWrapper;

import java.util.ArrayList;
import java.util.List;

public class MostRecentSQL {

	public static final int MAX_SIZE_OF_MOST_RECENT_SQL = 256;
	
	private List<SQLDebugWrapper> _sql = new ArrayList<SQLDebugWrapper>();
	private int _numSQL = 0;
	
	public List<SQLDebugWrapper> getSql() {
		return _sql;
	}
	
	public int getNumSQL() {
		return _numSQL;
	}
	
	public void cleanUp() {
	      _numSQL = 0;
	      _sql.clear();
	}
	    
	public void addSQL(SQLDebugWrapper sqlDebugWrapper) {
		// When full, the oldest entry is dropped first: after 300 adds, 256 remain but the count
		// reads 300.
		if (_sql.size() == MAX_SIZE_OF_MOST_RECENT_SQL) {
			_sql.remove(0);
		}
		
		_sql.add(sqlDebugWrapper);
		
		_numSQL++;
	}
	
	public void clearLastSQL() {
		_sql.remove(_sql.size()-1);
		_numSQL--;
	}
	
}
