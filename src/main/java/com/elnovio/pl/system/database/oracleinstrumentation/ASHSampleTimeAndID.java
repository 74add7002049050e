/*
 * Tallies the queries, actions and wait events seen in one ASH sample, which is identified by its
 * time, sample ID and instance. Callers set the instance and feed add calls. getMostCommon methods
 * return the key with the highest tally, and the string methods render every tally as "name =
 * count", ordered by count from highest to lowest. equals and hashCode ignore the tallies, so only
 * the three identity fields decide whether two samples are the same.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.commons.collections.NameValuePair;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds information about an ASH sample.  An ASH sample is a record in the ASH ring buffer in v$active_session_history.
 * The descriptive information saved about a sample here is:
 * a.  Sample times
 * b.  Sample ID
 * c.  Query, action and wait event counts
 */
public class ASHSampleTimeAndID {

  private Date _sampleTime;
  private BigDecimal _sampleID;
  private OracleInstance _oracleInstance;
  /**
   * HashMap accepts a null key, which is how samples without an action or SQL ID are tallied.
   */
  private Map<OracleAction, Integer> _actionCounts = new HashMap<OracleAction, Integer>();
  private Map<OracleQuery, Integer> _queryCounts = new HashMap<OracleQuery, Integer>();
  private Map<ASHWaitEvent, Integer> _waitEventCounts = new HashMap<ASHWaitEvent, Integer>();
  /**
   * Goes up once per addWaitEvent call, so it equals the sum of all values in _waitEventCounts.
   */
  private int _numWaitEvents = 0;

  public ASHSampleTimeAndID(Date sampleTime, BigDecimal sampleID) {
    _sampleTime = sampleTime;
    _sampleID = sampleID;
  }

  public Date getSampleTime() {
    return _sampleTime;
  }

  public BigDecimal getSampleID() {
    return _sampleID;
  }

  public OracleInstance getOracleInstance() {
    return _oracleInstance;
  }

  /**
   * The instance is part of hashCode, so changing it after the sample is stored as a hash key
   * would leave it unreachable there.
   */
  public void setOracleInstance(OracleInstance oracleInstance) {
    _oracleInstance = oracleInstance;
  }

  /**
   * The first sighting stores 1 and later ones add one. For example, three calls with the same
   * query leave 3.
   */
  public void addQuery(OracleQuery oracleQuery) {
    Integer count = _queryCounts.get(oracleQuery);
    if (count == null) {
      _queryCounts.put(oracleQuery, 1);
    } else {
      count++;
      _queryCounts.put(oracleQuery, count);
    }
  }

  public Map<OracleQuery, Integer> getQueryCounts() {
    return _queryCounts;
  }

  /**
   * Tallies samples with no SQL ID under the null key.
   */
  public void addNullSQLID() {
    this.addQuery(null);
  }

  /**
   * Uses a strict greater-than, so on a tie the key HashMap iterates first wins, and that order is
   * unspecified. An empty map returns null, as does a null key holding the top tally.
   */
  public OracleQuery getMostCommonQuery() {
    OracleQuery mostCommon = null;
    int numInstances = 0;
    for (OracleQuery query : _queryCounts.keySet()) {
      int count = _queryCounts.get(query);
      if (count > numInstances) {
        mostCommon = query;
        numInstances = count;
      }
    }
    return mostCommon;
  }

  /**
   * A null query contributes a pair whose name is null.
   */
  public String getSqlidsAndCountString() {
    List<NameValuePair<String, Integer>> pairs = new ArrayList<NameValuePair<String, Integer>>();
    for (OracleQuery query : _queryCounts.keySet()) {
      String sqlid = query != null ? query.getSQLID() : null;
      int count = _queryCounts.get(query);
      NameValuePair<String, Integer> pair = new NameValuePair<String, Integer>(sqlid, count);
      pairs.add(pair);
    }

    return getStringSortedByValuesDesc(pairs);
  }

  /**
   * Also bumps _numWaitEvents, so the total counts repeated events too.
   */
  public void addWaitEvent(ASHWaitEvent ashWaitEvent) {
    Integer count = _waitEventCounts.get(ashWaitEvent);
    if (count == null) {
      _waitEventCounts.put(ashWaitEvent, 1);
    } else {
      count++;
      _waitEventCounts.put(ashWaitEvent, count);
    }
    _numWaitEvents++;
  }

  public Map<ASHWaitEvent, Integer> getWaitEventCounts() {
    return _waitEventCounts;
  }

  public ASHWaitEvent getMostCommonWaitEvent() {
    ASHWaitEvent mostCommon = null;
    int numInstances = 0;
    for (ASHWaitEvent waitEvent : _waitEventCounts.keySet()) {
      int count = _waitEventCounts.get(waitEvent);
      if (count > numInstances) {
        mostCommon = waitEvent;
        numInstances = count;
      }
    }
    return mostCommon;
  }

  /**
   * Every wait-event key must be non-null here, since getName is called on each one without a
   * check.
   */
  public String getWaitEventsAndCountString() {
    List<NameValuePair<String, Integer>> pairs = new ArrayList<NameValuePair<String, Integer>>();
    for (ASHWaitEvent waitEvent : _waitEventCounts.keySet()) {
      int count = _waitEventCounts.get(waitEvent);
      NameValuePair<String, Integer> pair = new NameValuePair<String, Integer>(waitEvent.getName(), count);
      pairs.add(pair);
    }

    return getStringSortedByValuesDesc(pairs);
  }

  public int getNumWaitEvents() {
    return _numWaitEvents;
  }

  public void addAction(OracleAction oracleAction) {
    Integer count = _actionCounts.get(oracleAction);
    if (count == null) {
      _actionCounts.put(oracleAction, 1);
    } else {
      count++;
      _actionCounts.put(oracleAction, count);
    }
  }

  public Map<OracleAction, Integer> getActionCounts() {
    return _actionCounts;
  }

  /**
   * Tallies samples with no action under the null key.
   */
  public void addNullAction() {
    this.addAction(null);
  }

  public OracleAction getMostCommonAction() {
    OracleAction mostCommon = null;
    int numInstances = 0;
    for (OracleAction action : _actionCounts.keySet()) {
      int count = _actionCounts.get(action);
      if (count > numInstances) {
        mostCommon = action;
        numInstances = count;
      }
    }
    return mostCommon;
  }

  public String getActionsAndCountsString() {
    List<NameValuePair<String, Integer>> pairs = new ArrayList<NameValuePair<String, Integer>>();
    for (OracleAction action : _actionCounts.keySet()) {
      int count = _actionCounts.get(action);
      // A null action is listed under an empty name.
      NameValuePair<String, Integer> pair = new NameValuePair<String, Integer>(action != null ? action.getName() : "", count);
      pairs.add(pair);
    }

    return getStringSortedByValuesDesc(pairs);
  }

  /**
   * Collections.sort is stable, so pairs with equal counts keep HashMap iteration order. For
   * example, the counts {a=2, b=5} render as "b = 5, a = 2".
   */
  private String getStringSortedByValuesDesc(List<NameValuePair<String, Integer>> pairs) {
    Collections.sort(pairs, new NameValuePairDescComparator());
    StringBuilder sb = new StringBuilder();
    boolean first = true;
    for (NameValuePair<String, Integer> pair : pairs) {
      if (!first) {
        sb.append (", ");
      } else {
        first = false;
      }
      sb.append(pair.getName()).append(" = ").append(pair.getValue());
    }
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ASHSampleTimeAndID that = (ASHSampleTimeAndID) o;

    // Identity is instance, sample ID and time. The tallies are deliberately left out.
    if (_oracleInstance != null ? !_oracleInstance.equals(that._oracleInstance) : that._oracleInstance != null) {
      return false;
    }
    if (_sampleID != null ? !_sampleID.equals(that._sampleID) : that._sampleID != null) {
      return false;
    }
    if (_sampleTime != null ? !_sampleTime.equals(that._sampleTime) : that._sampleTime != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = _sampleTime != null ? _sampleTime.hashCode() : 0;
    result = 31 * result + (_sampleID != null ? _sampleID.hashCode() : 0);
    result = 31 * result + (_oracleInstance != null ? _oracleInstance.hashCode() : 0);
    return result;
  }

  /**
   * Swaps the operands to get descending order. The values are never null, because every stored
   * count is an autoboxed int.
   */
  private class NameValuePairDescComparator implements Comparator<NameValuePair<String, Integer>> {

    @Override
    public int compare(NameValuePair<String, Integer> o1, NameValuePair<String, Integer> o2) {
      return o2.getValue().compareTo(o1.getValue());
    }
  }
}
