/*
 * Shared state for one data distribution run, passed to the classes that do the collecting instead
 * of a long parameter list. The constructor stores the inputs it is given and seeds a row-count
 * cache with one entry per table. After that, the cache's set of keys cannot change, but each
 * count can still be updated in place. The other result maps are ConcurrentHashMaps, so several
 * threads can add entries to them at once. Every getter returns the stored object itself, so any
 * change a caller makes is seen by every other user of this context.
 */
package com.elnovio.pl.system.database.datamodel.datadistribution;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBTable;

import gw.entity.ITypeList;
import gw.pl.database.entity.DatabaseDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.database.typekey.DataDistributionType;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.mutable.MutableLong;

/**
 * Holds the shared state used while the various data dist classes run, which reduces both the number of
 * parameters and the coupling of these classes.
 */
public class DataDistributionCollectionContext {
  private ITypeList[] _typeLists;
  private Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> _customRequests;
  private DataDistRunParms _runParms;
  private Set<String> _fkColumnsToSkip;
  private DatabaseDataDist _dbDataDist;
  private Map<String, TableDataDist> _tddsByName;
  private LinkedList<DBTable> _tablesForWork;
  private boolean _doStagingTableDistributions;
  /**
   * Keyed by lower-case table name. It is a plain HashMap because the constructor fills it and
   * then freezes its keys.
   */
  private Map<String, MutableLong> _cachedRowCounts = new HashMap<String, MutableLong>();
  /**
   * ConcurrentHashMap allows safe concurrent put and get on the outer map. The inner maps and
   * arrays callers store here get no such guarantee from this class.
   */
  private Map<String, Map<Integer, Long[]>> _fkCountsByTableAndSubtype = new ConcurrentHashMap<String, Map<Integer, Long[]>>();
  private Map<String, Map<Integer, Map<Integer, Long>>> _beanVersionCountsByTableAndSubtype = new ConcurrentHashMap<String, Map<Integer, Map<Integer, Long>>>();
  private Map<Pair<String, String>, Map<Integer, Map<String, Long>>> _typecodeCountsByTableColumnAndSubtype = new ConcurrentHashMap<Pair<String, String>, Map<Integer, Map<String, Long>>>();
  private Map<String, Map<Integer, Date[]>> _dateRangesByTableColumnAndSubtype = new ConcurrentHashMap<String, Map<Integer, Date[]>>();
  private Map<Pair<String, String>, Map<Integer, Map<Long, Long>>> _nonEmptyArrayCountsByTableArrayAndSubtype = new ConcurrentHashMap<Pair<String, String>, Map<Integer, Map<Long, Long>>>();
  private Map<Pair<String, Integer>, Long[]> _nonNullableColumnCountsByTableAndSubType = new ConcurrentHashMap<Pair<String, Integer>, Long[]>();
  private Map<Pair<String, Integer>, Long[]> _rowRetiredLoadableRowCountsByTable = new ConcurrentHashMap<Pair<String, Integer>, Long[]>();

  public DataDistributionCollectionContext(ITypeList[] typeLists,
                                           Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customRequests,
                                           DataDistRunParms runParms,
                                           Set<String> fkColumnsToSkip,
                                           DatabaseDataDist dbDataDist,
                                           Map<String, TableDataDist> tddsByName,
                                           LinkedList<DBTable> tablesForWork,
                                           boolean doStagingTableDistributions,
                                           DBTable[] dbTables) {
    _typeLists = typeLists;
    _customRequests = customRequests;
    _runParms = runParms;
    _fkColumnsToSkip = fkColumnsToSkip;
    _dbDataDist = dbDataDist;
    _tddsByName = tddsByName;
    _tablesForWork = tablesForWork;
    _doStagingTableDistributions = doStagingTableDistributions;

    // Long.MIN_VALUE marks a row count that has not been collected yet
    for (DBTable dbTable : dbTables)
      _cachedRowCounts.put(dbTable.getLowerCaseName(), new MutableLong(Long.MIN_VALUE));

    // After wrapping, put and remove throw UnsupportedOperationException. A table missing from
    // dbTables stays missing, and get returns null for it. Callers record counts by calling
    // setValue on the MutableLong they get back.
    _cachedRowCounts = Collections.unmodifiableMap(_cachedRowCounts);
  }

  public ITypeList[] getTypeLists() {
    return _typeLists;
  }

  public Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> getCustomRequests() {
    return _customRequests;
  }

  public DataDistRunParms getRunParms() {
    return _runParms;
  }

  public Set<String> getFkColumnsToSkip() {
    return _fkColumnsToSkip;
  }

  public DatabaseDataDist getDbDataDist() {
    return _dbDataDist;
  }

  public Map<String, TableDataDist> getTddsByName() {
    return _tddsByName;
  }

  public LinkedList<DBTable> getTablesForWork() {
    return _tablesForWork;
  }

  public boolean isDoStagingTableDistributions() {
    return _doStagingTableDistributions;
  }

  /**
   * Entries still holding Long.MIN_VALUE have had no count stored yet.
   */
  public Map<String, MutableLong> getCachedRowCounts() {
    return _cachedRowCounts;
  }

  public Map<String, Map<Integer, Long[]>> getFkCountsByTableAndSubtype() {
    return _fkCountsByTableAndSubtype;
  }

  public Map<String, Map<Integer, Map<Integer, Long>>> getBeanVersionCountsByTableAndSubtype() {
    return _beanVersionCountsByTableAndSubtype;
  }

  public Map<Pair<String, String>, Map<Integer, Map<String, Long>>> getTypecodeCountsByTableColumnAndSubtype() {
    return _typecodeCountsByTableColumnAndSubtype;
  }

  public Map<String, Map<Integer, Date[]>> getDateRangesByTableColumnAndSubtype() {
    return _dateRangesByTableColumnAndSubtype;
  }

  public Map<Pair<String, String>, Map<Integer, Map<Long, Long>>> getNonEmptyArrayCountsByTableArrayAndSubtype() {
    return _nonEmptyArrayCountsByTableArrayAndSubtype;
  }

  public Map<Pair<String, Integer>, Long[]> getNonNullableColumnCountsByTableAndSubType() {
    return _nonNullableColumnCountsByTableAndSubType;
  }

  public Map<Pair<String, Integer>, Long[]> getRowRetiredLoadableRowCountsByTable() {
    return _rowRetiredLoadableRowCountsByTable;
  }
}
