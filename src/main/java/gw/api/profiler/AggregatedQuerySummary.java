/*
 * Sums up timing and row counts for executions of one query, identified by its query fingerprint,
 * and keeps every contributing QuerySummary. An instance starts from one summary, or from a frame
 * turned into one, and grows through mergeSummary, which refuses input with a different
 * fingerprint. On request it regroups the kept summaries by full stack trace fingerprint or by
 * argument fingerprint. Each grouping is built once and then reused. Query text and pretty-printed
 * SQL come from the first summary, which also drives equality.
 */
package gw.api.profiler;

import gw.util.fingerprint.FP64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AggregatedQuerySummary {
  private FP64 _queryFP;
  private List<QuerySummary> _querySummaries = new ArrayList<QuerySummary>();
  private int _totalTime;
  private int _maxQueryTime;
  private int _totalRowCount;
  private int _executionCount = 0;

  // Lazily computed groupings of the summaries by stack trace and by arguments
  private StackAggregatedQuerySummary[] _stackQuerySummaries = null;
  private ArgsAggregatedQuerySummary[] _argsQuerySummaries = null;

  public AggregatedQuerySummary(ProfilerFrame frame) {
    // The assert is checked only when assertions are enabled with -ea; it requires the frame to be
    // a query, update or batch-update execution.
    assert frame.getTag() == ProfilerTag.EXECUTE_QUERY_TAG ||
        frame.getTag() == ProfilerTag.EXECUTE_UPDATE_TAG ||
        frame.getTag() == ProfilerTag.EXECUTE_BATCH_UPDATE_TAG;
    initFromQuerySummary(new QuerySummary(frame));
  }

  protected AggregatedQuerySummary(QuerySummary qs) {
    initFromQuerySummary(qs);
  }

  /**
   * Shared by both single-summary constructors; it seeds the totals and the maximum from that one
   * summary, so the execution count becomes 1.
   */
  private void initFromQuerySummary(QuerySummary qs) {
    _queryFP = qs.getQueryFP();
    _querySummaries.add(qs);
    _totalTime = _maxQueryTime = qs.getTime();
    _totalRowCount = qs.getRowCount();
    _executionCount++;
  }

  /**
   * Base copy constructor
   */
  protected AggregatedQuerySummary(AggregatedQuerySummary aqs) {
    // Only the fingerprint is taken, which leaves the list empty and the counts at zero. A
    // subclass must merge the source before any getter reads the first summary, as
    // GloballyAggregatedQuerySummary does.
    _queryFP = aqs._queryFP;
  }

  /**
   * Adds another aggregate's totals and all of its summaries. For example, 30 ms over 2 runs
   * merged with 50 ms over 3 runs gives 80 ms over 5 runs, and maxima of 20 and 40 give 40.
   */
  public void mergeSummary(AggregatedQuerySummary aggregatedQuerySummary) {
    checkQueryFP(aggregatedQuerySummary._queryFP);
    _totalTime += aggregatedQuerySummary._totalTime;
    _totalRowCount += aggregatedQuerySummary._totalRowCount;
    _executionCount += aggregatedQuerySummary._executionCount;
    _querySummaries.addAll(aggregatedQuerySummary._querySummaries);
    _maxQueryTime = Math.max(_maxQueryTime, aggregatedQuerySummary._maxQueryTime);
  }

  protected void mergeSummary(QuerySummary qs) {
    checkQueryFP(qs.getQueryFP());
    _totalTime += qs.getTime();
    _totalRowCount += qs.getRowCount();
    _executionCount++;
    _querySummaries.add(qs);
    _maxQueryTime = Math.max(_maxQueryTime, qs.getTime());
  }

  /**
   * Throws IllegalArgumentException when the fingerprints differ; both merge methods call this
   * first, so a rejected merge leaves every field unchanged.
   */
  private void checkQueryFP(FP64 fp) {
    if (!_queryFP.equals(fp)) {
      throw new IllegalArgumentException("Illegal attempt to merge AggregatedQuerySummary objects with different query strings.");
    }
  }

  public StackAggregatedQuerySummary[] getStackAggregatedQuerySummaries() {
    if (_stackQuerySummaries == null) {
      _stackQuerySummaries = computeStackQuerySummaries();
    }
    return _stackQuerySummaries;
  }

  /**
   * The first summary seen for each stack fingerprint creates a group, and later ones merge into
   * it, so each group holds runs from one call path; the array order follows HashMap iteration,
   * not arrival order.
   */
  private StackAggregatedQuerySummary[] computeStackQuerySummaries() {
    Map<FP64, StackAggregatedQuerySummary> stackQueries = new HashMap<FP64, StackAggregatedQuerySummary>();

    QuerySummary summaries[] = getQuerySummaries();
    for (int i = 0; i < summaries.length; i++) {
      QuerySummary summary = summaries[i];
      FP64 fp = summary.getFullStackTraceFP();

      StackAggregatedQuerySummary saqs = stackQueries.get(fp);
      if (saqs == null) {
        saqs = new StackAggregatedQuerySummary(summary);
        stackQueries.put(fp, saqs);
      } else {
        saqs.mergeSummary(summary);
      }
    }

    return stackQueries.values().toArray(new StackAggregatedQuerySummary[stackQueries.size()]);
  }

  public int getNumDistinctArgLists() {
    return getArgsAggregatedQuerySummaries().length;
  }

  public ArgsAggregatedQuerySummary[] getArgsAggregatedQuerySummaries() {
    if (_argsQuerySummaries == null) {
      _argsQuerySummaries = computeArgsQuerySummaries();
    }
    return _argsQuerySummaries;
  }

  /**
   * Groups the same way as the stack grouping but keys on the argument fingerprint; three runs
   * with arguments A, B, A give two groups.
   */
  private ArgsAggregatedQuerySummary[] computeArgsQuerySummaries() {
    Map<FP64, ArgsAggregatedQuerySummary> argsQueries = new HashMap<FP64, ArgsAggregatedQuerySummary>();

    QuerySummary summaries[] = getQuerySummaries();
    for (int i = 0; i < summaries.length; i++) {
      QuerySummary summary = summaries[i];
      FP64 fp = summary.getArgsFP();

      ArgsAggregatedQuerySummary aaqs = argsQueries.get(fp);
      if (aaqs == null) {
        aaqs = new ArgsAggregatedQuerySummary(summary);
        argsQueries.put(fp, aaqs);
      } else {
        aaqs.mergeSummary(summary);
      }
    }

    return argsQueries.values().toArray(new ArgsAggregatedQuerySummary[argsQueries.size()]);
  }

  public String getQueryString() {
    return getFirstQuerySummary().getQueryString();
  }

  public FP64 getQueryFP() {
    return _queryFP;
  }

  /**
   * Returns a new array on each call, so changing the array leaves the internal list alone, though
   * the summaries themselves are shared.
   */
  public QuerySummary[] getQuerySummaries() {
    return _querySummaries.toArray(new QuerySummary[_querySummaries.size()]);
  }

  public int getTotalTime() {
    return _totalTime;
  }

  public int getMaxQueryTime() {
    return _maxQueryTime;
  }

  public int getTotalRowCount() {
    return _totalRowCount;
  }

  public int getExecutionCount() {
    return _executionCount;
  }

  /**
   * Returns 0 instead of dividing by zero when nothing was recorded; for example, 30 ms over 4
   * executions gives 7.5.
   */
  public double getAverageTime() {
    return _executionCount == 0 ? 0 : (double) _totalTime / _executionCount;
  }

  public double getAverageRowCount() {
    return _executionCount == 0 ? 0 : (double) _totalRowCount / _executionCount;
  }

  public String getShortQueryString(int len) {
    return getFirstQuerySummary().getShortQueryString(len);
  }

  /**
   * Needs at least one summary, because get(0) on an empty list throws IndexOutOfBoundsException.
   */
  protected QuerySummary getFirstQuerySummary() {
    return _querySummaries.get(0);
  }

  public String getPrettyPrintedSQL() {
    return getFirstQuerySummary().getPrettyPrintedSQL();
  }

  /**
   * Two aggregates of the same class are equal when the pretty-printed SQL of their first
   * summaries matches, with two nulls counting as equal; totals and fingerprints are ignored, and
   * hashCode hashes the same string so the two methods agree.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    AggregatedQuerySummary that = (AggregatedQuerySummary) o;

    String thisPrintedSQL = getPrettyPrintedSQL();
    String thatPrintedSQL = that.getPrettyPrintedSQL();
    if (thisPrintedSQL != null ? !thisPrintedSQL.equals(thatPrintedSQL) : thatPrintedSQL != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String printedSQL = getPrettyPrintedSQL();
    return printedSQL != null ? printedSQL.hashCode() : 0;
  }
}
