/*
 * Rolls a collection of member queries up into one query object. The constructor walks each member
 * once and merges query type results, found-in flags, DB time, and wait event, action, IO wait and
 * object wait counts into the inherited state. It keeps the largest raw sampled time and the
 * summed number of sampled executions in its own fields. Plan lookups walk the members again on
 * each call. Per-query details such as row source plans, token sets, histograms and sample
 * summaries are not kept, so their getters return null, false or empty.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.google.common.collect.Multiset;
import com.elnovio.pl.system.database.awr.AWRQueryTypeResults;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An aggregated query is created for one or more OracleQueryImpl objects (to represent the members
 * of the OracleQueryGroup class). It contains rolledup information from the member OracleQueryImpl objects.
 * It also contains methods to get to the information that is distributed across the member OracleQueryImpl
 * objects.
 */
public class AggregatedOracleQueryImpl extends OracleQueryImplCore {
  /**
   * The members as passed in, kept so that plan lookups and getMemberQueries can be answered from
   * them later.
   */
  private Collection<OracleQuery> _queries;
  /**
   * Largest raw max sampled time of any member; it stays zero when there are no members or none is
   * above zero.
   */
  private BigDecimal _rawMaxExecutionTime = BigDecimal.ZERO;
  /**
   * Sum of the members' sampled execution counts.
   */
  private int _numSampledExecutions = 0;

  public AggregatedOracleQueryImpl(OracleInstance oracleInstance, Collection<OracleQuery> queries,
                                   String sqlid,
                                   String text, // we are assuming they all have the same cleaned up query text
                                   OracleModule parsingModule,
                                   OracleAction parsingAction) {
    super(oracleInstance, text, parsingAction, sqlid, parsingModule);
    _queries = queries;
    Map<AWRQueryPlan, Set<RowSourcePlan>> awrQueryPlanRelationships = new HashMap<AWRQueryPlan, Set<RowSourcePlan>>();

    for (OracleQuery oracleQuery : _queries) {
      for (AWRQueryTypeResults qtr : oracleQuery.getQueryTypeResults()) {
        addQueryTypeResult(qtr);
      }
      // Flags are combined as a logical OR, so a single member found in ASH marks the whole
      // aggregate as found in ASH.
      if (oracleQuery.isFoundInASH()) {
        markFoundInASH();
      }
      if (oracleQuery.isFoundInAWR()) {
        markFoundInAWR();
      }
      if (oracleQuery.isFoundInV$Tables()) {
        markFoundInV$Tables();
      }
      incrementDBTime(oracleQuery.getDBTime()); // accumulated DB Time
      // A running maximum rather than a sum: members with 2.5 and 4.0 leave 4.0.
      BigDecimal rawMax = oracleQuery.getRawMaxSampledTime();
      if (rawMax.compareTo(_rawMaxExecutionTime) > 0) {
        _rawMaxExecutionTime = rawMax;
      }
      _numSampledExecutions += oracleQuery.getNumSampledExecutions();
      // Summed per event through incrementWaitEventCount, which also grows the inherited total.
      for (ASHWaitEvent ashWaitEvent : oracleQuery.getWaitEventCounts().keySet()) {
        int count = oracleQuery.getWaitEventCounts().get(ashWaitEvent);
        incrementWaitEventCount(ashWaitEvent, count);
      }
      for (OracleAction action : oracleQuery.getActionCounts().keySet()) {
        int count = oracleQuery.getActionCounts().get(action);
        incrementActionCount(action, count);
      }
      for (SQLIDActionASHIOWaitEvent event : oracleQuery.getASHActionIOWaitEvents()) {
        addASHActionIOWaitEvent(event);
      }
      for (ASHObjectWaitEvent ashObjectWaitEvent : oracleQuery.getAshObjectWaitEventCounts().keySet()) {
        // Object wait events are incremented once per sampled occurrence, so the members'
        // per-object counts are summed here.
        int count = oracleQuery.getAshObjectWaitEventCounts().get(ashObjectWaitEvent);
        // The increment method takes no amount, so it is called count times; a count of 3 gives
        // three calls.
        for (int i = 0; i < count; i++) {
          incrementASHObjectWaitEventCount(ashObjectWaitEvent);
        }
      }
    }
  }

  /**
   * Adds count to the inherited per-event map, creating the entry the first time an event is seen,
   * and adds it to _numWaitEvents as well; members with 3 and 4 samples of one event leave 7 in
   * the map and raise the total by 7.
   */
  private void incrementWaitEventCount(ASHWaitEvent ashWaitEvent, int count) {
    Integer cnt = _waitEventCounts.get(ashWaitEvent);
    if (cnt == null) {
      _waitEventCounts.put(ashWaitEvent, count);
    } else {
      _waitEventCounts.put(ashWaitEvent, cnt + count);
    }
    _numWaitEvents += count;
  }

  /**
   * Same merge as for wait events, but without a running total.
   */
  private void incrementActionCount(OracleAction action, int count) {
    Integer cnt = _actionCounts.get(action);
    if (cnt == null) {
      _actionCounts.put(action, count);
    } else {
      _actionCounts.put(action, cnt + count);
    }
  }

  /**
   * Sample summaries are dropped, in line with the null returned by
   * getAshQueryExecutionSampleSummaries.
   */
  @Override
  public void addAshQueryExecutionSampleSummary(ASHQueryExecutionSampleSummary summary) { }

  /**
   * Returns null rather than an empty list, so callers must check before iterating.
   */
  @Override
  public List<RowSourcePlan> getRowSourcePlans() {
    return null;
  }

  @Override
  public RowSourcePlan getRowSourcePlan(RowSourcePlanType rspt) {
    return null;
  }

  @Override
  public List<OracleResourceUsage> getResourceUsage() {
    return null;
  }

  @Override
  public void addRowSourcePlan(RowSourcePlan rowSourcePlan) { }

  @Override
  public boolean hasFullRowSourcePlanFromV$Tables() {
    return false;
  }

  @Override
  public Set<OraclePersistedIndex> getAccessedIndexes(OraclePersistedTable table) {
    return Collections.emptySet();
  }

  /**
   * Counts distinct plan hash values over all members, so a plan shared by two members counts
   * once; members with hashes {10, 20} and {20} give 2. A null hash is kept by the set and counted
   * as one value, whereas getAWRQueryPlansFromInterval skips it.
   */
  @Override
  public int getTotalNumberOfPlansFoundInAWR() {
    Set<BigDecimal> planHashValues = new HashSet<BigDecimal>();
    for (OracleQuery query : _queries) {
      for (AWRQueryPlan awrQueryPlan : query.getAWRQueryPlansFromInterval()) {
        planHashValues.add(awrQueryPlan.getPlanHashValue());
      }
    }
    return planHashValues.size();
  }

  /**
   * Keeps the first plan met for each non-null plan hash value, in the members' iteration order;
   * later plans with a hash already seen are dropped even when they are different objects.
   */
  @Override
  public Collection<AWRQueryPlan> getAWRQueryPlansFromInterval() {
    Set<AWRQueryPlan> plans = new HashSet<AWRQueryPlan>();
    Set<BigDecimal> planHashValues = new HashSet<BigDecimal>();
    for (OracleQuery query : _queries) {
      for (AWRQueryPlan awrQueryPlan : query.getAWRQueryPlansFromInterval()) {
        BigDecimal planHashValue = awrQueryPlan.getPlanHashValue();
        if (planHashValue == null || planHashValues.contains(planHashValue)) {
          continue;
        }
        planHashValues.add(planHashValue);
        plans.add(awrQueryPlan);
      }
    }
    return plans;
  }

  @Override
  public Multiset<String> getFullTokenSet() {
    return null;
  }

  @Override
  public Multiset<String> getFilteredINListTokenSet() {
    return null;
  }

  @Override
  public VDollarTablesFullRowSourcePlan getFirstFullRowSourcePlan() {
    return null;
  }

  @Override
  public void setForceMatchingSignature(BigDecimal forceMatchingSignature) { }

  @Override
  public BigDecimal getForceMatchingSignature() {
    return null;
  }

  @Override
  public String getSelectComment() {
    return null;
  }

  /**
   * No histogram is kept, so this returns null and the setter below discards its argument.
   */
  @Override
  public ASHQueryExecutionHistogram getAshHistogram() {
    return null;
  }

  @Override
  public void setAshHistogram(
          ASHQueryExecutionHistogram ashHistogram) {

  }

  /**
   * ASH Query Execution sample summaries are not kept for aggregated query objects
   */
  @Override
  public List<ASHQueryExecutionSampleSummary> getAshQueryExecutionSampleSummaries() {
    return null;
  }

  @Override
  public boolean isBeanQuery() {
    return false;
  }

  @Override
  public void setBeanQuery(boolean beanQuery) { }

  @Override
  public boolean isArrayLoadQuery() {
    return false;
  }

  @Override
  public void setArrayLoadQuery(boolean arrayLoadQuery) { }

  @Override
  public boolean isArrayMPLoadQuery() { return false; }

  @Override
  public void setArrayMPLoadQuery(boolean arrayMPLoadQuery) { }

  @Override
  public boolean isViewBeanQuery() {
    return false;
  }

  @Override
  public void setViewBeanQuery(boolean viewBeanQuery) { }

  @Override
  public void setQueryText(String queryText) {
  }

  @Override
  public BigDecimal getRawMaxSampledTime() {
    return _rawMaxExecutionTime;
  }

  @Override
  public int getNumSampledExecutions() {
    return _numSampledExecutions;
  }

  @Override
  public boolean isAggregatedQuery() {
    return true;
  }

  /**
   * Returns the collection given to the constructor itself, so a change made through either
   * reference is seen through both.
   */
  public Collection<OracleQuery> getMemberQueries() {
    return _queries;
  }

  /**
   * Key that joins an action, a wait event and a session state, with value equality so it can
   * serve as a map or set key.
   */
  private class ActionASHWaitEventKey {
    private OracleAction _action;
    private ASHWaitEvent _event;
    private String _sessionState; // e.g., WAITING or ON CPU

    private ActionASHWaitEventKey(OracleAction action, ASHWaitEvent event, String sessionState) {
      _action = action;
      _event = event;
      _sessionState = sessionState;
    }

    public OracleAction getAction() {
      return _action;
    }

    public ASHWaitEvent getEvent() {
      return _event;
    }

    public String getSessionState() {
      return _sessionState;
    }

    /**
     * Compares all three fields and treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      ActionASHWaitEventKey that = (ActionASHWaitEventKey) o;

      if (_action != null ? !_action.equals(that._action) : that._action != null) return false;
      if (_event != null ? !_event.equals(that._event) : that._event != null) return false;
      if (_sessionState != null ? !_sessionState.equals(that._sessionState) : that._sessionState != null)
        return false;

      return true;
    }

    /**
     * Combines the three field hashes with the multiplier 31, counting a null as 0, which keeps it
     * consistent with equals.
     */
    @Override
    public int hashCode() {
      int result = _action != null ? _action.hashCode() : 0;
      result = 31 * result + (_event != null ? _event.hashCode() : 0);
      result = 31 * result + (_sessionState != null ? _sessionState.hashCode() : 0);
      return result;
    }
  }
}
