/*
 * Collects query statistics for a named stack: row-count and elapsed-time statistics, plus
 * per-query aggregates keyed by SQL fingerprint. processFrame feeds it frames from one stack, and
 * mergeSummary(StackQuerySummary) folds another stack's totals and aggregates into this one.
 * Equality and hashing use only the stack name.
 */
package gw.api.profiler;

import com.elnovio.pl.system.profiler.SummaryStatistics;

import gw.util.fingerprint.FP64;

import java.util.HashMap;
import java.util.Map;

public class StackQuerySummary {
  /**
   * Starts at 1 because a new summary stands for one stack. Each merged StackQuerySummary adds
   * exactly 1, whatever its own count.
   */
  private int _numStacks = 1;
  private final SummaryStatistics _rowCount = new SummaryStatistics();
  private final SummaryStatistics _queryTime = new SummaryStatistics();
  private Map<FP64, AggregatedQuerySummary> _queryToAggregatedQuerySummary = new HashMap<FP64, AggregatedQuerySummary>();
  private final String _stackName;

  public StackQuerySummary(String stackName) {
    _stackName = stackName;
  }

  public void processFrame(ProfilerFrame frame) {
    // Frames with any other tag are ignored, so only query, update and batch-update frames count
    // toward the statistics.
    if (frame.getTag() == ProfilerTag.EXECUTE_QUERY_TAG || frame.getTag() == ProfilerTag.EXECUTE_UPDATE_TAG || frame.getTag() == ProfilerTag.EXECUTE_BATCH_UPDATE_TAG) {
      _rowCount.update(frame.getCounterValue("Rows"));
      _queryTime.update(frame.getElapsedTime());

      AggregatedQuerySummary aggregatedQuerySummary = new AggregatedQuerySummary(frame);

      mergeSummary(aggregatedQuerySummary);
    }
  }

  public String getStackName() {
    return _stackName;
  }

  public int getStackCount() {
    return _numStacks;
  }

  public int getQueriesPerStack() {
    // Integer division, so 7 queries over 2 stacks gives 3.
    return _queryTime.getCount() / _numStacks;
  }

  public void mergeSummary(StackQuerySummary stackQuerySummary) {
    _numStacks++;
    _rowCount.merge(stackQuerySummary.getRowCountStats());
    _queryTime.merge(stackQuerySummary.getQueryTimeStats());

    AggregatedQuerySummary[] summaries = stackQuerySummary.getAggregatedQuerySummaries();
    for (AggregatedQuerySummary summary : summaries) {
      mergeSummary(summary);
    }
  }

  /**
   * An aggregate whose SQL fingerprint is already stored merges into the stored one. A new
   * fingerprint stores the given object itself, not a copy, so later merges into it also change
   * the instance the caller holds.
   */
  public void mergeSummary(AggregatedQuerySummary summary) {
    FP64 key = summary.getQueryFP();
    AggregatedQuerySummary existing = _queryToAggregatedQuerySummary.get(key);
    if (existing != null) {
      existing.mergeSummary(summary);
    } else {
      _queryToAggregatedQuerySummary.put(key, summary);
    }
  }

  public int getQueryCount() {
    return _queryTime.getCount();
  }

  public int getTotalQueryTime() {
    return _queryTime.getSum();
  }

  public double getAverageQueryTime() {
    return _queryTime.getMean();
  }

  public int getMaxQueryTime() {
    return _queryTime.getMaximum();
  }

  public int getTotalRowCount() {
    return _rowCount.getSum();
  }

  public double getAverageRowCount() {
    return _rowCount.getMean();
  }

  public AggregatedQuerySummary[] getAggregatedQuerySummaries() {
    return _queryToAggregatedQuerySummary.values().toArray(new AggregatedQuerySummary[_queryToAggregatedQuerySummary.size()]);
  }

  SummaryStatistics getRowCountStats() {
    return _rowCount;
  }

  SummaryStatistics getQueryTimeStats() {
    return _queryTime;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    StackQuerySummary that = (StackQuerySummary) o;

    if (_stackName != null ? !_stackName.equals(that._stackName) : that._stackName != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return _stackName != null ? _stackName.hashCode() : 0;
  }
}
