/*
 * Holds one AWR execution plan: plan hash value and timestamp through the base class, a database
 * ID, the owning query, and a tree of row sources. Row sources are added one at a time. The first
 * becomes the root and each later one is passed to the root to place in the tree, while a TreeMap
 * indexes every one by ID. Searches by operation walk the tree from the root.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AWRQueryPlan extends OracleQueryPlanBase {
    private BigDecimal _dbid;
    private AWRRowSource _rootRowSource;
	private Map<Integer, AWRRowSource> _rowSourcesByID = new TreeMap<Integer, AWRRowSource>();
    protected OracleQuery _oracleQuery;

    public AWRQueryPlan( BigDecimal planHashValue, BigDecimal dbid, Date timestamp, OtherXML otherXML ) {
        super(planHashValue, timestamp);

        _dbid		= dbid;
        setOtherXML( otherXML );
    }

    public void setOracleQuery( OracleQuery oracleQuery ){
        _oracleQuery = oracleQuery;
    }

    public OracleQuery getOracleQuery(){
        return _oracleQuery;
    }

    public BigDecimal getDbid(){
        return _dbid;
    }
    
    public void addRowSource(AWRRowSource rowSource) {
        if (_rootRowSource == null) {
            // These asserts run only when JVM assertions are enabled; the root, with ID 0, must be
            // the first row source added.
            assert(rowSource.getId() == 0);
            _rootRowSource = rowSource;
        } else {
            boolean added = _rootRowSource.addRowSource(rowSource);
            assert(added);
        }

        // A row source whose ID is already present replaces the earlier entry in the index.
        _rowSourcesByID.put(rowSource.getId(), rowSource);
    }

    public AWRRowSource getRootRowSource() {
        return _rootRowSource;
    }
    
	/**
	 * Values come back in ascending ID order because the map is a TreeMap.
	 */
	public Collection<AWRRowSource> getRowSourcesOrderedByID() {
		return _rowSourcesByID.values();
	}

	public AWRRowSource getRowSourceByID(Integer id) {
		return _rowSourcesByID.get(id);
	}
    
    public boolean hasRowSource(String operation) {
        if (_rootRowSource == null) {
            return false;
        }
        
        return _rootRowSource.isRowSource(operation);
    }
    
    public List<AWRRowSource> findMatchingRowSources(String operation) {
        if (_rootRowSource == null) {
            // The empty list from Collections.emptyList is immutable, unlike the list returned
            // when a root exists.
            return Collections.emptyList();
        }
        
        List<AWRRowSource> rowSources = new ArrayList<AWRRowSource>();
        _rootRowSource.findMatchingRowSources(operation, rowSources);
        return rowSources;
    }
}
