/*
 * Describes one index on an mview: its flags, its ordered key columns, and usage data filled in
 * later, namely the queries that access it and AWR snapshot data keyed by snap ID. The owning
 * OracleMViewImpl is fixed at construction. getOracleMView returns it as that class, and
 * getPersistedTable returns it as the generic table type. equals, hashCode and compareTo all use
 * only the index name, so two instances with the same name count as one in sets and sort in plain
 * String order.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class OracleMViewIndexImpl implements OraclePersistedIndex {

  private          OracleMViewImpl                        _oracleMView;
  private          String                                 _name;
  /**
   * Kept in the order addKeyColumn is called; getKeyColumnDisplayString follows that order, not
   * each column's position value.
   */
  private List<OracleMViewIndexKeyColumnImpl>                    _keyColumns                 = new ArrayList<OracleMViewIndexKeyColumnImpl>();
  private          Boolean                                _unique;
  private          String                                 _compression;
  private          Boolean                                _partitioned;
  private          Boolean                                _columnBased;
  /**
   * A hash set, so a query equal to one already present is not added a second time.
   */
  private          Set<OracleQuery>                       _accessingQueries           = new HashSet<OracleQuery>();
  private          Set<Integer>                           _awrHotObjectSnapIDs        = new HashSet<Integer>();
  /**
   * A TreeMap, so snap IDs iterate in ascending order; whoever fills this map supplies the inner
   * maps.
   */
  private          Map<Integer, Map<BigDecimal, BigDecimal>>            _awrPlanHashValuesBySnapID  = new TreeMap<Integer, Map<BigDecimal, BigDecimal>>();

  public OracleMViewIndexImpl(OracleMViewImpl oracleMView,
                              String name,
                              Boolean unique,
                              String compression,
                              Boolean partitioned,
                              Boolean columnBased) {
    _oracleMView = oracleMView;
    _name = name;
    _unique = unique;
    _compression = compression;
    _partitioned = partitioned;
    _columnBased = columnBased;
  }

  /**
   * Returns the live set, not a copy, so callers fill it directly.
   */
  public Set<Integer> getAwrHotObjectSnapIDs() {
    return _awrHotObjectSnapIDs;
  }

  /**
   * Also returns the live map, so snapshot entries are added to it by the caller.
   */
  public Map<Integer, Map<BigDecimal, BigDecimal>> getAWRPlanHashValuesBySnapID() {
    return _awrPlanHashValuesBySnapID;
  }

  public OraclePersistedTable getPersistedTable() {
    return getOracleMView();
  }

  public OracleMViewImpl getOracleMView() {
    return _oracleMView;
  }

  public String getName() {
    return _name;
  }

  public void addKeyColumn(OracleMViewIndexKeyColumnImpl keyColumn) {
    _keyColumns.add(keyColumn);
  }

  public List<OracleMViewIndexKeyColumnImpl> getKeyColumns() {
    return _keyColumns;
  }

  public Boolean getUnique() {
    return _unique;
  }

  public String getCompression() {
    return _compression;
  }

  public Boolean getPartitioned() {
    return _partitioned;
  }

  public Boolean getColumnBased() {
    return _columnBased;
  }

  public void addAccessingQuery(OracleQuery oracleQuery) {
    _accessingQueries.add(oracleQuery);
  }

  public Set<OracleQuery> getAccessingQueries() {
    return _accessingQueries;
  }

  /**
   * Builds a new list on each call, in the set's iteration order, which HashSet does not fix.
   */
  public List<String> getAccessingSQLIDs() {
    List<String> sqlids = new ArrayList<String>();
    for (OracleQuery oracleQuery : _accessingQueries) {
      sqlids.add(oracleQuery.getSQLID());
    }
    return sqlids;
  }

  /**
   * Uses case-sensitive String order, so IDX_B sorts before idx_a because upper-case letters come
   * first.
   */
  public int compareTo(OraclePersistedIndex o) {
    return _name.compareTo(o.getName());
  }

  @Override
  public int hashCode() {
    return _name.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    OracleMViewIndexImpl other = (OracleMViewIndexImpl) obj;
    return _name.equals(other.getName());
  }

  /**
   * Joins the column names with a comma and a space inside parentheses: columns ID and NAME give
   * (ID, NAME), and no columns give ().
   */
  public String getKeyColumnDisplayString() {
    StringBuilder sb = new StringBuilder();
    sb.append("(");
    boolean first = true;
    for (OracleMViewIndexKeyColumnImpl keyColumn : _keyColumns) {
      if (!first) {
        sb.append(", ");
      } else {
        first = false;
      }
      sb.append(keyColumn.getColumnName());
    }
    sb.append(")");
    return sb.toString();
  }
}
