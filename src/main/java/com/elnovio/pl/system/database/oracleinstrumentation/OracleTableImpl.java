/*
 * Tracks one table of an Oracle instance: its indexes, and the queries recorded against it grouped
 * by kind. It also sums row counts from the AWR aggregated resource usage of those queries.
 * Queries come in through the add methods and are kept in per-kind lists, sets or per-column maps.
 * Each getNumber method walks the matching collection and adds every query's rows processed
 * through incrementSum. Insert, update and delete counts are not stored here; they are looked up
 * in the owning OracleInstance's per-table maps under the lower-cased table name.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import gw.util.CiHashMap;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class OracleTableImpl extends OraclePersistedTableImpl implements OracleTable {
  private List<OraclePersistedIndex> _indexes = new ArrayList<OraclePersistedIndex>();
  /**
   * Holds the same index objects as _indexes, keyed by the name passed to getIndexOrForceCreation,
   * so lookups by name need no scan of the list.
   */
  private Map<String, OracleIndex> _indexesByName = new CiHashMap<String, OracleIndex>();
  /**
   * Lazily filled by getIndexesSortedByName under upper-cased names. Once it is non-empty it is
   * never rebuilt, so indexes added after the first call do not show up in it.
   */
  private Map<String, OraclePersistedIndex> _indexesSortedByName = new TreeMap<String, OraclePersistedIndex>();
  private OracleInstance _oracleInstance;

  private List<OracleQuery> _arrayLoadQueries = new ArrayList<OracleQuery>();
  private List<OracleQuery> _arrayMPLoadQueries = new ArrayList<OracleQuery>();
  private List<OracleQuery> _beanQueries = new ArrayList<OracleQuery>();
  /**
   * Because this is a set, recording the same query more than once keeps one entry; the per-column
   * map below groups the same queries by column.
   */
  private Set<OracleQuery> _isNullQueries = new HashSet<OracleQuery>();
  private Map<String, Set<OracleQuery>> _isNullQueriesByColumnName = new HashMap<String, Set<OracleQuery>>();
  private List<OracleQuery> _keyLoadQueries = new ArrayList<OracleQuery>();
  private Set<OracleQuery> _updateQueries = new HashSet<OracleQuery>();
  private Map<String, Set<OracleQuery>> _updateQueriesByColumnName = new HashMap<String, Set<OracleQuery>>();
  private List<OracleQuery> _viewBeanQueries = new ArrayList<OracleQuery>();

  public OracleTableImpl(OracleInstance oracleInstance, String name) {
    super(name);
    _oracleInstance = oracleInstance;
  }

  @Override
  public boolean isTable() {
    return true;
  }

  @Override
  public List<OraclePersistedIndex> getIndexes() {
    return _indexes;
  }

  @Override
  public OracleIndex getIndexOrForceCreation(String indexName) {
    // Get-or-create: a new index is registered in both the list and the map, so getIndexes and
    // getIndexByName both see it from then on.
    OracleIndex index = _indexesByName.get(indexName);
    if (index == null) {
      index = new OracleIndexImpl(this, indexName);
      _indexes.add(index);
      _indexesByName.put(indexName, index);
    }
    return index;
  }

  @Override
  public Collection<OraclePersistedIndex> getIndexesSortedByName() {
    // An empty map marks "not built yet". For a table with no indexes the loop runs again on every
    // call and an empty collection comes back.
    if (_indexesSortedByName.size() > 0) {
      return _indexesSortedByName.values();
    }
    for (OraclePersistedIndex index : _indexes) {
      // Names that differ only in case share one upper-cased key, so the later index in _indexes
      // replaces the earlier one.
      _indexesSortedByName.put(index.getName().toUpperCase(), index);
    }
    return _indexesSortedByName.values();
  }

  @Override
  public OraclePersistedIndex getIndexByName(String indexName) {
    return _indexesByName.get(indexName);
  }

  @Override
  public List<OracleQuery> getBeanQueries() {
    return _beanQueries;
  }

  @Override
  public void addBeanQuery(OracleQuery beanQuery) {
    _beanQueries.add(beanQuery);
  }

  @Override
  public BigDecimal getNumberOfBeansLoaded() {
    BigDecimal sum = BigDecimal.ZERO;
    for (OracleQuery oracleQuery : _beanQueries) {
      // Aggregated queries are skipped, so only the other bean queries add to the count.
      if (oracleQuery.isAggregatedQuery()) {
        continue;
      }
      sum = incrementSum(sum, oracleQuery);
    }
    return sum;
  }

  @Override
  public void addKeyLoadQuery(OracleQuery keyLoadQuery) {
    _keyLoadQueries.add(keyLoadQuery);
  }

  @Override
  public List<OracleQuery> getDirectKeyLoadQueries() {
    List<OracleQuery> list = new ArrayList<OracleQuery>();
    for (OracleQuery query : _keyLoadQueries) {
      // A direct key load is one not also flagged as an array, array MP or view bean load; those
      // are counted through their own lists.
      if (!query.isArrayLoadQuery() && !query.isArrayMPLoadQuery() &&
              !query.isViewBeanQuery()) {
        list.add(query);
      }
    }
    return list;
  }

  @Override
  public BigDecimal getNumberOfKeysLoadedDirectly() {
    BigDecimal sum = BigDecimal.ZERO;
    for (OracleQuery oracleQuery : _keyLoadQueries) {
      if (!oracleQuery.isArrayLoadQuery() && !oracleQuery.isArrayMPLoadQuery() &&
              !oracleQuery.isViewBeanQuery()) {
        sum = incrementSum(sum, oracleQuery);
      }
    }
    return sum;
  }

  @Override
  public BigDecimal getTotalNumberOfKeysLoadedDirectlyOrThroughArrays() {
    // Adds four separate sums, for example 10 direct + 4 array + 0 array MP + 3 view bean = 17.
    // The last three come from their own lists, not from the key-load queries excluded as direct.
    return getNumberOfKeysLoadedDirectly().add(getNumberOfArrayKeysLoaded().add(getNumberOfArrayMPKeysLoaded())).
            add(getNumberOfViewBeanKeysLoaded());
  }

  @Override
  public void addArrayLoadQuery(OracleQuery arrayLoadQuery) {
    _arrayLoadQueries.add(arrayLoadQuery);
  }

  @Override
  public List<OracleQuery> getArrayLoadQueries() {
    return _arrayLoadQueries;
  }

  @Override
  public BigDecimal getNumberOfArrayKeysLoaded() {
    BigDecimal sum = BigDecimal.ZERO;
    for (OracleQuery oracleQuery : _arrayLoadQueries) {
      sum = incrementSum(sum, oracleQuery);
    }
    return sum;
  }

  @Override
  public void addArrayMPLoadQuery(OracleQuery arrayMPLoadQuery) {
    _arrayMPLoadQueries.add(arrayMPLoadQuery);
  }

  @Override
  public List<OracleQuery> getArrayMPLoadQueries() {
    return _arrayMPLoadQueries;
  }

  @Override
  public BigDecimal getNumberOfArrayMPKeysLoaded() {
    BigDecimal sum = BigDecimal.ZERO;
    for (OracleQuery oracleQuery : _arrayMPLoadQueries) {
      sum = incrementSum(sum, oracleQuery);
    }
    return sum;
  }

  @Override
  public List<OracleQuery> getViewBeanQueries() {
    return _viewBeanQueries;
  }

  @Override
  public void addViewBeanQuery(OracleQuery viewBeanQuery) {
    _viewBeanQueries.add(viewBeanQuery);
  }

  @Override
  public BigDecimal getNumberOfViewBeanKeysLoaded() {
    BigDecimal sum = BigDecimal.ZERO;
    for (OracleQuery oracleQuery : _viewBeanQueries) {
      sum = incrementSum(sum, oracleQuery);
    }
    return sum;
  }

  @Override
  public Collection<OracleQuery> getIsNullQueries() {
    return _isNullQueries;
  }

  @Override
  public void addIsNullQuery(OracleQuery isNullQuery, String columnName) {
    // The query goes into the overall set and into the set for its column, which is created on
    // first use of that column name.
    _isNullQueries.add(isNullQuery);
    Set<OracleQuery> oracleQueries = _isNullQueriesByColumnName.get(columnName);
    if (oracleQueries == null) {
      oracleQueries = new HashSet<OracleQuery>();
      _isNullQueriesByColumnName.put(columnName, oracleQueries);
    }
    oracleQueries.add(isNullQuery);
  }

  @Override
  public Map<String, Set<OracleQuery>> getIsNullQueriesByColumnName() {
    return _isNullQueriesByColumnName;
  }

  @Override
  public void addUpdateQuery(OracleQuery updateQuery, List<String> columnNames) {
    _updateQueries.add(updateQuery);
    // One update query is filed under each of its columns; an empty column list records it only in
    // the overall set.
    for (String columnName : columnNames) {
      Set<OracleQuery> oracleQueries = _updateQueriesByColumnName.get(columnName);
      if (oracleQueries == null) {
        oracleQueries = new HashSet<OracleQuery>();
        _updateQueriesByColumnName.put(columnName, oracleQueries);
      }
      oracleQueries.add(updateQuery);
    }
  }

  @Override
  public Set<OracleQuery> getUpdateQueries() {
    return _updateQueries;
  }

  @Override
  public Map<String, Set<OracleQuery>> getUpdateQueriesByColumnName() {
    return _updateQueriesByColumnName;
  }

  @Override
  public BigDecimal getNumberOfRowsInserted() {
    BigDecimal sum = BigDecimal.ZERO;
    // The instance map is keyed by lower-cased table name; no entry means no inserts were
    // recorded, and the sum stays zero.
    List<OracleQuery> oracleQueries = _oracleInstance.getInsertsByTable().get(getName().toLowerCase());
    if (oracleQueries != null) {
      for (OracleQuery oracleQuery : oracleQueries) {
        sum = incrementSum(sum, oracleQuery);
      }
    }
    return sum;
  }

  @Override
  public BigDecimal getNumberOfRowsUpdated() {
    BigDecimal sum = BigDecimal.ZERO;
    List<OracleQuery> oracleQueries = _oracleInstance.getUpdatesByTable().get(getName().toLowerCase());
    if (oracleQueries != null) {
      for (OracleQuery oracleQuery : oracleQueries) {
        sum = incrementSum(sum, oracleQuery);
      }
    }
    return sum;
  }

  @Override
  public BigDecimal getNumberOfRowsDeleted() {
    BigDecimal sum = BigDecimal.ZERO;
    List<OracleQuery> oracleQueries = _oracleInstance.getDeletesByTable().get(getName().toLowerCase());
    if (oracleQueries != null) {
      for (OracleQuery oracleQuery : oracleQueries) {
        sum = incrementSum(sum, oracleQuery);
      }
    }
    return sum;
  }

  /**
   * Each query adds its AWR aggregated rows processed to the running total, so every query passed
   * in needs a resource usage object.
   */
  private BigDecimal incrementSum(BigDecimal sum, OracleQuery oracleQuery) {
    AWRQueryResourceUsage resourceUsage = oracleQuery.getAWRAggregatedQueryResourceUsage();
    return sum.add(resourceUsage.getNumRowsProcessed());
  }

  @Override
  public OracleInstance getOracleInstance() {
    return _oracleInstance;
  }


}
