/*
 * Holds the data gathered for one AWR snapshot: its interval and startup times plus totals that
 * ASH listeners and other loaders add to it. The add*Count methods add each new count to the
 * running total for its key, and the getTop and getAll*String methods read those totals back. Hot
 * objects go into a flat list and also into lists grouped by table name. The sysstat, waitstat,
 * time-model and SQL-summary setters replace earlier values instead of adding to them. Snapshots
 * sort by id alone.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;
import com.elnovio.commons.collections.NameValuePair;

import gw.util.CiHashMap;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AWRSnapshot implements Comparable<AWRSnapshot> {

  private Date _beginIntervalTime;
  private String _description;
  private int _id;
  private Date _snapTime;
  private Date _startupTime;

  private HashMap<OracleAction, BigDecimal> _actionCounts = new HashMap<OracleAction, BigDecimal>();
  private HashMap<ASHWaitEvent, BigDecimal> _waitEventCounts = new HashMap<ASHWaitEvent, BigDecimal>();
  private HashMap<OracleQuery, BigDecimal> _queryCounts = new HashMap<OracleQuery, BigDecimal>();
  private List<OracleHotObject> _hotObjects = new ArrayList<OracleHotObject>();
  private Map<String, List<OracleHotObject>> _hotObjectsByTableName = new CiHashMap();
  /**
   * Keys are compared ignoring case, so "Redo Size" and "redo size" share one entry, and iteration
   * runs alphabetically ignoring case.
   */
  private Map<String, BigDecimal> _sysstatDeltas = Maps.newTreeMap(Ordering.from(String.CASE_INSENSITIVE_ORDER));
  /**
   * Each value is a two-element array, [wait count delta, time delta], as built by addWaitstat.
   */
  private Map<String, BigDecimal[]> _waitstatDeltas = Maps.newTreeMap(Ordering.from(String.CASE_INSENSITIVE_ORDER));
  private Map<String, BigDecimal> _sysTimeModelDeltas = Maps.newTreeMap(Ordering.from(String.CASE_INSENSITIVE_ORDER));
  /**
   * Eight positional slots filled by addSqlSummary; every slot stays null until that method is
   * called.
   */
  private BigDecimal[] _sqlSummary = new BigDecimal[8];

  public AWRSnapshot(Date beginIntervalTime, String description, int id, Date snapTime, Date startupTime) {
    _beginIntervalTime = beginIntervalTime;
    _description = description;
    _id = id;
    _snapTime = snapTime;
    _startupTime = startupTime;
  }

  public Date getBeginIntervalTime() {
    return _beginIntervalTime;
  }

  public String getDescription() {
    return _description;
  }

  public int getId() {
    return _id;
  }

  public Date getSnapTime() {
    return _snapTime;
  }

  public Date getStartupTime() {
    return _startupTime;
  }

  /**
   * Takes the millisecond gap between the two dates, divides it by 1000 and keeps two decimals
   * with half-even rounding. For example, a gap of 1800005 ms gives 1800.005, which rounds to
   * 1800.00 because the kept digit 0 is even. Both dates must be non-null.
   */
  public BigDecimal getDurationInSeconds() {
    return new BigDecimal(_snapTime.getTime() - _beginIntervalTime.getTime()).divide(new BigDecimal(1000), 2, RoundingMode.HALF_EVEN);
  }

  /**
   * Repeated calls for the same action add up: adding 2 and then 3 leaves 5. The first call stores
   * the given object itself.
   */
  public void addActionCount(OracleAction oracleAction, BigDecimal count) {
    BigDecimal existingCount = _actionCounts.get(oracleAction);

    if (existingCount != null) {
      _actionCounts.put(oracleAction, existingCount.add(count));
    } else {
      _actionCounts.put(oracleAction, count);
    }
  }

  /**
   * Returns the live map, so changes made through it affect getTopAction and the string summary.
   */
  public HashMap<OracleAction, BigDecimal> getActionCounts() {
    return _actionCounts;
  }

  /**
   * Linear scan that keeps a count only when it is strictly larger than the best so far. Ties go
   * to whichever action HashMap iteration reaches first. Returns null when the map is empty or no
   * count is above zero.
   */
  public OracleAction getTopAction() {
    BigDecimal topCount = BigDecimal.ZERO;
    OracleAction topAction = null;

    for (OracleAction action : _actionCounts.keySet()) {
      BigDecimal count = _actionCounts.get(action);
      
      if (count.compareTo(topCount) > 0) {
        topAction = action;
        topCount = count;
      }
    }
    return topAction;
  }

  /**
   * Turns each entry into a "name = count" pair, using an empty name for a null action key, then
   * sorts by count, highest first, e.g. "Save = 5, Load = 2".
   */
  public String getAllActionsAndCountsString() {
    List<NameValuePair<String, BigDecimal>> pairs = new ArrayList<NameValuePair<String, BigDecimal>>();

    for (OracleAction action : _actionCounts.keySet()) {
      BigDecimal count = _actionCounts.get(action);
      NameValuePair<String, BigDecimal> pair = new NameValuePair<String, BigDecimal>(action != null ? action.getName() : "", count);
      pairs.add(pair);
    }

    return getStringSortedByValuesDesc(pairs);
  }

  /**
   * Sums counts per wait event in the same way as addActionCount.
   */
  public void addWaitEventCount(ASHWaitEvent waitEvent, BigDecimal count) {
    BigDecimal existingCount = _waitEventCounts.get(waitEvent);

    if (existingCount != null) {
      _waitEventCounts.put(waitEvent, existingCount.add(count));
    }
    else {
      _waitEventCounts.put(waitEvent, count);
    }
  }

  public HashMap<ASHWaitEvent, BigDecimal> getWaitEventCounts() {
    return _waitEventCounts;
  }

  /**
   * Uses the same strictly-greater scan as getTopAction, so it returns null when no count is above
   * zero.
   */
  public ASHWaitEvent getTopWaitEvent() {
    BigDecimal topCount = BigDecimal.ZERO;
    ASHWaitEvent topWaitEvent = null;

    for (ASHWaitEvent waitEvent : _waitEventCounts.keySet()) {
      BigDecimal count = _waitEventCounts.get(waitEvent);

      if (count.compareTo(topCount) > 0) {
        topWaitEvent = waitEvent;
        topCount = count;
      }
    }
    return topWaitEvent;
  }

  public String getAllWaitEventsAndCountsString() {
    List<NameValuePair<String, BigDecimal>> pairs = new ArrayList<NameValuePair<String, BigDecimal>>();

    for (ASHWaitEvent waitEvent : _waitEventCounts.keySet()) {
      BigDecimal count = _waitEventCounts.get(waitEvent);
      NameValuePair<String, BigDecimal> pair = new NameValuePair<String, BigDecimal>(waitEvent != null ? waitEvent.getName() : "", count);
      pairs.add(pair);
    }

    return getStringSortedByValuesDesc(pairs);
  }

  public void addQueryCount(OracleQuery query, BigDecimal count) {
    BigDecimal existingCount = _queryCounts.get(query);

    if (existingCount != null) {
      _queryCounts.put(query, existingCount.add(count));
    } else {
      _queryCounts.put(query, count);
    }
  }

  public HashMap<OracleQuery, BigDecimal> getQueryCounts() {
    return _queryCounts;
  }

  public OracleQuery getTopQuery() {
    BigDecimal topCount = BigDecimal.ZERO;
    OracleQuery topQuery = null;

    for (OracleQuery query : _queryCounts.keySet()) {
      BigDecimal count = _queryCounts.get(query);

      if (count.compareTo(topCount) > 0) {
        topQuery = query;
        topCount = count;
      }
    }
    return topQuery;
  }

  /**
   * Queries are labelled by their SQL id rather than by a name.
   */
  public String getAllQueriesAndCountsString() {
    List<NameValuePair<String, BigDecimal>> pairs = new ArrayList<NameValuePair<String, BigDecimal>>();

    for (OracleQuery query : _queryCounts.keySet()) {
      BigDecimal count = _queryCounts.get(query);
      NameValuePair<String, BigDecimal> pair = new NameValuePair<String, BigDecimal>(query != null ? query.getSQLID() : "", count);
      pairs.add(pair);
    }

    return getStringSortedByValuesDesc(pairs);
  }

  /**
   * The same object is stored in both the flat list and its table's list; hotObject must be
   * non-null because getTableName is called on it.
   */
  public void addHotObject(OracleHotObject hotObject) {
    _hotObjects.add(hotObject);

    List<OracleHotObject> hotObjects = _hotObjectsByTableName.get(hotObject.getTableName());

    if (hotObjects == null) {
      hotObjects = new ArrayList<OracleHotObject>();
      _hotObjectsByTableName.put(hotObject.getTableName(), hotObjects);
    }

    hotObjects.add(hotObject);
  }

  public List<OracleHotObject> getHotObjects() {
    return _hotObjects;
  }

  /**
   * Returns null, not an empty list, when no hot object was added for this table.
   */
  public List<OracleHotObject> getHotObjects(String tableName) {
    return _hotObjectsByTableName.get(tableName);
  }

  /**
   * Compares ids only, so two snapshots with the same id compare as 0 whatever their times.
   */
  @Override
  public int compareTo(AWRSnapshot o) {
    if (_id < o.getId()) {
      return -1;
    } else if (_id == o.getId()) {
      return 0;
    } else {
      return 1;
    }
  }

  /**
   * Sorts the caller's list in place, then joins the pairs with ", " and no trailing separator.
   */
  private String getStringSortedByValuesDesc(List<NameValuePair<String, BigDecimal>> pairs) {
    Collections.sort(pairs, new NameValuePairDescComparator());
    StringBuilder sb = new StringBuilder();
    boolean first = true;
    
    for (NameValuePair<String, BigDecimal> pair : pairs) {
      if (!first) {
        sb.append(", ");
      }
      else {
        first = false;
      }

      sb.append(pair.getName()).append(" = ").append(pair.getValue());
    }

    return sb.toString();
  }

  /**
   * Reversing the operands (o2 against o1) gives descending order. BigDecimal.compareTo ignores
   * scale, so 2.0 and 2.00 tie, and the stable Collections.sort then keeps their insertion order.
   */
  private class NameValuePairDescComparator implements Comparator<NameValuePair<String, BigDecimal>> {

    @Override
    public int compare(NameValuePair<String, BigDecimal> o1,
                       NameValuePair<String, BigDecimal> o2) {
      return o2.getValue().compareTo(o1.getValue());
    }
  }

  /**
   * A later value for the same name, compared ignoring case, overwrites the earlier one; nothing
   * is summed here.
   */
  public void addSysstat(String statName, BigDecimal delta) {
    _sysstatDeltas.put(statName, delta);
  }

  public Map<String, BigDecimal> getSysstatDeltas() {
    return _sysstatDeltas;
  }

  /**
   * Replaces any earlier pair stored for this class name.
   */
  public void addWaitstat(String className, BigDecimal waitCountDelta, BigDecimal timeDelta) {
    _waitstatDeltas.put(className, new BigDecimal[]{waitCountDelta, timeDelta});
  }

  public Map<String, BigDecimal[]> getWaitstatDeltas() {
    return _waitstatDeltas;
  }

  public void addSysTimeModelDelta(String statName, BigDecimal delta) {
    _sysTimeModelDeltas.put(statName, delta);
  }

  public Map<String, BigDecimal> getSysTimeModelDeltas() {
    return _sysTimeModelDeltas;
  }

  /**
   * Slot order is total SQL, its delta, total SQL memory, its delta, single-use SQL, its delta,
   * single-use memory, its delta. Each call overwrites all eight slots.
   */
  public void addSqlSummary(
          BigDecimal totalSql,
          BigDecimal totalSqlDelta,
          BigDecimal totalSqlMem,
          BigDecimal totalSqlMemDelta,
          BigDecimal singleUseSql,
          BigDecimal singleUseSqlDelta,
          BigDecimal singleUseSqlMem,
          BigDecimal singleUseSqlMemDelta) {
    _sqlSummary[0] = totalSql;
    _sqlSummary[1] = totalSqlDelta;
    _sqlSummary[2] = totalSqlMem;
    _sqlSummary[3] = totalSqlMemDelta;
    _sqlSummary[4] = singleUseSql;
    _sqlSummary[5] = singleUseSqlDelta;
    _sqlSummary[6] = singleUseSqlMem;
    _sqlSummary[7] = singleUseSqlMemDelta;
  }

  /**
   * Returns the internal array itself, not a copy.
   */
  public BigDecimal[] getSqlSummary() {
    return _sqlSummary;
  }
}
