/*
 * Holds the attributes of one mview and the indexes built on it, and presents that mview through
 * the OraclePersistedTable contract. The constructor stores each attribute once, and the getters
 * return them unchanged. Indexes come in through addColumnBasedIndex, which puts each one in an
 * insertion-ordered list and in a name lookup map. getIndexesSortedByName builds a third,
 * name-ordered map from that list on its first non-empty call, so every index should be added
 * before that call.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import gw.util.CiHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * isTable returns false, so callers holding an OraclePersistedTable can tell this type apart from
 * a table.
 */
public class OracleMViewImpl extends OraclePersistedTableImpl implements OraclePersistedTable {

  /**
   * The attribute values are kept as the raw strings and date passed to the constructor; none of
   * them is parsed or checked here.
   */
  private          String                                   _containerName;
  private          String                                   _query;
  private          String                                   _updatable;
  private          String                                   _rewriteEnabled;
  private          String                                   _rewriteCapability;
  private          String                                   _refreshMode;
  private          String                                   _refreshMethod;
  private          String                                   _buildMethod;
  private          String                                   _fastRefreshable;
  private          String                                   _lastRefreshType;
  private          Date                                     _lastRefreshDate;
  private          String                                   _stateness;
  private          String                                   _afterFastRefresh;
  private          String                                   _compileState;
  /**
   * getIndexes returns this list itself, in insertion order, so callers see later additions and
   * any change they make.
   */
  private List<OraclePersistedIndex>                             _columnBasedIndexes    = new ArrayList<OraclePersistedIndex>();
  /**
   * Serves getIndexByName; when a later index has a name this map treats as equal, it replaces the
   * earlier entry here while the list keeps both.
   */
  private Map<String, OraclePersistedIndex>                      _indexesByName         = new CiHashMap();
  /**
   * Keys are upper-cased names, so iteration follows ascending String order of those keys, and
   * names that differ only in case collapse to the last one put.
   */
  private          Map<String, OraclePersistedIndex>             _indexesSortedByName   = new TreeMap<String, OraclePersistedIndex>();

  public OracleMViewImpl(String name,
                         String containerName,
                         String query,
                         String updatable,
                         String rewriteEnabled,
                         String rewriteCapability,
                         String refreshMode,
                         String refreshMethod,
                         String buildMethod,
                         String fastRefreshable,
                         String lastRefreshType,
                         Date lastRefreshDate,
                         String stateness,
                         String afterFastRefresh,
                         String compileState) {
    super(name);
    _containerName = containerName;
    _query = query;
    _updatable = updatable;
    _rewriteEnabled = rewriteEnabled;
    _rewriteCapability = rewriteCapability;
    _refreshMode = refreshMode;
    _refreshMethod = refreshMethod;
    _buildMethod = buildMethod;
    _fastRefreshable = fastRefreshable;
    _lastRefreshType = lastRefreshType;
    _lastRefreshDate = lastRefreshDate;
    _stateness = stateness;
    _afterFastRefresh = afterFastRefresh;
    _compileState = compileState;
  }

  public String getContainerName() {
    return _containerName;
  }

  public String getQuery() {
    return _query;
  }

  public String getUpdatable() {
    return _updatable;
  }

  public String getRewriteEnabled() {
    return _rewriteEnabled;
  }

  public String getRewriteCapability() {
    return _rewriteCapability;
  }

  public String getRefreshMode() {
    return _refreshMode;
  }

  public String getRefreshMethod() {
    return _refreshMethod;
  }

  public String getBuildMethod() {
    return _buildMethod;
  }

  public String getFastRefreshable() {
    return _fastRefreshable;
  }

  public String getLastRefreshType() {
    return _lastRefreshType;
  }

  public Date getLastRefreshDate() {
    return _lastRefreshDate;
  }

  public String getStateness() {
    return _stateness;
  }

  public String getAfterFastRefresh() {
    return _afterFastRefresh;
  }

  public String getCompileState() {
    return _compileState;
  }

  /**
   * Only the list and the name map are updated, so an index added after getIndexesSortedByName has
   * filled its map does not show up in that map.
   */
  public void addColumnBasedIndex(OracleMViewIndexImpl mViewIndex) {
    _columnBasedIndexes.add(mViewIndex);
    _indexesByName.put(mViewIndex.getName(), mViewIndex);
  }

  public List<OraclePersistedIndex> getIndexes() {
    return _columnBasedIndexes;
  }

  public OraclePersistedIndex getIndexByName(String indexName) {
    return _indexesByName.get(indexName);
  }

  public Collection<OraclePersistedIndex> getIndexesSortedByName() {
    // A non-empty map means an earlier call filled it, so its values view is returned as it is;
    // with no indexes the map stays empty and the loop runs again on each call, returning an empty
    // collection.
    if (_indexesSortedByName.size() > 0) {
      return _indexesSortedByName.values();
    }
    // Else we have not populated the map yet.
    for (OraclePersistedIndex index : _columnBasedIndexes) {
      // For example, indexes named b_idx and A_IDX become keys B_IDX and A_IDX, and the values
      // come back with A_IDX first; each name must be non-null for toUpperCase.
      _indexesSortedByName.put(index.getName().toUpperCase(), index);
    }
    return _indexesSortedByName.values();
  }

  public boolean isTable() {
    return false;
  }
}
