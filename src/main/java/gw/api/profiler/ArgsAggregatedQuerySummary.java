/*
 * Aggregates executions of one query that also share one argument fingerprint;
 * AggregatedQuerySummary builds one per distinct argument list. Merging a summary with other
 * arguments throws IllegalArgumentException before any totals change, and the argument text comes
 * from the first summary.
 */
package gw.api.profiler;

import gw.util.fingerprint.FP64;

public class ArgsAggregatedQuerySummary extends AggregatedQuerySummary {
  private final FP64 _argsFP;

  public ArgsAggregatedQuerySummary(QuerySummary qs) {
    super(qs);
    _argsFP = qs.getArgsFP();
  }

  public void mergeSummary(QuerySummary qs) {
    if (!_argsFP.equals(qs.getArgsFP())) {
      throw new IllegalArgumentException("Attempt to merge query with different arguments.");
    }
    super.mergeSummary(qs);
  }

  public String getArgs() {
    return getFirstQuerySummary().getArgs();
  }

  public String getShortArgs(int len) {
    return getFirstQuerySummary().getShortArgs(len);
  }

  /**
   * Equal only when the base SQL comparison holds and the argument fingerprints match; hashCode
   * folds the fingerprint hash into the base hash with the usual multiplier of 31.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    if (!super.equals(o)) return false;

    ArgsAggregatedQuerySummary that = (ArgsAggregatedQuerySummary) o;

    if (_argsFP != null ? !_argsFP.equals(that._argsFP) : that._argsFP != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (_argsFP != null ? _argsFP.hashCode() : 0);
    return result;
  }
}
