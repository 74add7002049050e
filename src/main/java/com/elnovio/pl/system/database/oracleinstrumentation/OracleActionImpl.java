package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.awr.AWRContext;
import com.elnovio.pl.system.database.awr.AWRInfoBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Per-instance statistics for one action, named by the part of the raw action name before the
 * first '-'. Equality, hashing and ordering use only that name.
 */
public class OracleActionImpl extends OracleSafeFileNameableImpl implements OracleAction {
  private Set<OracleQuery> _parsedQueries = new HashSet<OracleQuery>();
  private Set<OracleQuery> _allQueries = new HashSet<OracleQuery>();

  private boolean _foundInASH;
  private boolean _foundInV$Tables;

  private boolean _foundInAWR;

  private List<SQLIDActionASHIOWaitEvent> _ashActionIOWaitEvents = new ArrayList<SQLIDActionASHIOWaitEvent>();
  private OracleInstance _oracleInstance;
  private Map<ASHWaitEvent, Integer> _waitEventCounts = new HashMap<ASHWaitEvent, Integer>();
  private Map<String, Integer> _waitEventCountsByRawActionName = new HashMap<String, Integer>();
  private Map<OracleQuery, Integer> _queryCounts = new HashMap<OracleQuery, Integer>();

  private Date _firstSampleTime;
  private Date _lastSampleTime;
  private int _nullSQLIDWaitEventCount;

  public OracleActionImpl(OracleInstance oracleInstance, String actionName) {
    // Call superconstructor
    super(getUsefulPartOfActionNameFromActionName(actionName));

    // Initialize instance vars
    _oracleInstance = oracleInstance;
  }

  /**
   * Keeps the text before the first '-'. For example "Batch-42" gives "Batch", a name with no '-'
   * comes back as is, and null stays null.
   */
  public static String getUsefulPartOfActionNameFromActionName(String fullActionName) {
    if (fullActionName == null) {
      return null;
    } else if (fullActionName.indexOf('-') == -1) {
      return fullActionName;
    } else {
      return fullActionName.substring(0, fullActionName.indexOf('-'));
    }
  }

  public OracleInstance getOracleInstance() {
    return _oracleInstance;
  }

  public Set<OracleQuery> getParsedQueries() {
    // Returns the set of queries that we found in the database
    return _parsedQueries;
  }

  public Set<OracleQuery> getAllQueries() {
    // Returns the set of all queries
    return _allQueries;
  }

  public void addParsedQuery(OracleQuery oracleQuery) {
    // Add the query to the set of queries that we found in the database
    _parsedQueries.add(oracleQuery);
  }

  public void addQuery(OracleQuery oracleQuery) {
    // Add the query to the set of all queries
    _allQueries.add(oracleQuery);
  }

  public void markFoundInASH() {
    _foundInASH = true;
  }

  public boolean isFoundInASH() {
    return _foundInASH;
  }
  
  public void markFoundInAWR() {
    _foundInAWR = true;
  }

  public boolean isFoundInAWR() {
    return _foundInAWR;
  }

  public void markFoundInV$Tables() {
    _foundInV$Tables = true;
  }

  public boolean isFoundInV$Tables() {
    return _foundInV$Tables;
  }

  /**
   * Sums the per-event counts, so each sample counted by incrementWaitEventCount adds one. An
   * action with no events gives 0.
   */
  public int getNumWaitEvents() {
    int cnt = 0;
    for (int count : _waitEventCounts.values()) {
      cnt += count;
    }
    return cnt;
  }

  public void incrementWaitEventCount(ASHWaitEvent ashWaitEvent) {
    // Retrieve count of wait events for the specified wait event
    Integer cnt = _waitEventCounts.get(ashWaitEvent);

    // If we haven't encountered the specified wait event before, start counting it now
    if (cnt == null) {
      _waitEventCounts.put(ashWaitEvent, 1);
    } else {
      // Otherwise, increment our count of wait events for the specified wait event
      cnt++;
      _waitEventCounts.put(ashWaitEvent, cnt);
    }
  }

  public Map<ASHWaitEvent, Integer> getWaitEventCounts() {
    return _waitEventCounts;
  }
  
  public void incrementWaitEventCountByRawActionName(String rawActionName) {
    // Retrieve count of wait events for the specified raw action name
    Integer cnt = _waitEventCountsByRawActionName.get(rawActionName);

    // If we haven't encountered the specified raw action name before, start counting it now
    if (cnt == null) {
      _waitEventCountsByRawActionName.put(rawActionName, 1);
    } else {
      // Otherwise, increment our count of wait events for the specified raw action name
      cnt++;
      _waitEventCountsByRawActionName.put(rawActionName, cnt);
    }
  }

  public Map<String, Integer> getWaitEventCountsByRawActionName() {
    return _waitEventCountsByRawActionName;
  }
  
  public void incrementNullSQLIDWaitEventCount() {
    _nullSQLIDWaitEventCount++;
  }

  public int getNullSQLIDWaitEventCount() {
    return _nullSQLIDWaitEventCount;
  }

  /**
   * The first sample for a query also marks the action as found in ASH and adds the query to the
   * set of all queries. Later samples only raise the count.
   */
  public void incrementQueryASHEventCount(OracleQuery query) {
    // Retrieve count of ASH events for the specified query
    Integer cnt = _queryCounts.get(query);

    // If we haven't encountered the specified query yet, start counting it now
    if (cnt == null) {
      _queryCounts.put(query, 1);
      _foundInASH = true; // We know we found it in ASH

      // Make sure the query is also in _allQueries
      _allQueries.add(query);
    } else {
      // Otherwise, increment our count of ASH events for the specified query
      cnt++;
      _queryCounts.put(query, cnt);
    }
  }

  public Map<OracleQuery, Integer> getQueryASHEventCounts() {
    return _queryCounts;
  }

  /**
   * Scales the raw sample count by the context's disk filter ratio. For example 40 samples at a
   * ratio of 10 give 400.
   */
  public BigDecimal getASHTime(AWRContext context) {
    // Based purely on ASH metrics, estimate how much DB time is spent in this action
    return new BigDecimal(getNumWaitEvents()).multiply(context.getAshDiskFilterRatio());
  }

  public void addASHIOWaitEvent(SQLIDActionASHIOWaitEvent ashWaitEvent) {
    _ashActionIOWaitEvents.add(ashWaitEvent);
  }

  public List<SQLIDActionASHIOWaitEvent> getASHActionIOWaitEvents() {
    return _ashActionIOWaitEvents;
  }

  /**
   * Samples must arrive in time order: the first call fixes the first time and every call
   * overwrites the last time.
   */
  public void updateFirstAndLastSampleTimes(Date sampleTime) {
    // Note: Assume that the last record read in contains the last sample time
    if (_firstSampleTime == null) {
      _firstSampleTime = sampleTime;
    }
    _lastSampleTime = sampleTime;
  }

  public Date getFirstSampleTime() {
    return _firstSampleTime;
  }

  public Date getLastSampleTime() {
    return _lastSampleTime;
  }

  /**
   * Milliseconds divided by 1000 to three decimals, so 1500 ms gives 1.500. With no samples yet it
   * returns zero instead of failing on the null dates.
   */
  public BigDecimal getSampleTimeIntervalInSeconds() {
    if (_firstSampleTime == null) {
      return BigDecimal.ZERO;
    }
    return new BigDecimal(_lastSampleTime.getTime() - _firstSampleTime.getTime()).divide(AWRInfoBuilder.DECIMAL_1000, 3, RoundingMode.HALF_EVEN);
  }

  /**
   * Throws ClassCastException if the argument is not an OracleAction.
   */
  public int compareTo(Object obj) {
    String otherName = ((OracleAction)obj).getName();
    return getName().compareTo(otherName);
  }

  public String toString() {
    return getName();
  }

  public int hashCode() {
    return getName().hashCode();
  }

  /**
   * Anything other than an OracleAction fails the assert when assertions are on, or throws
   * ClassCastException when they are off.
   */
  public boolean equals(Object obj) {
    assert (obj instanceof OracleAction);
    String otherName = ((OracleAction)obj).getName();
    return getName().equals(otherName);
  }
}
