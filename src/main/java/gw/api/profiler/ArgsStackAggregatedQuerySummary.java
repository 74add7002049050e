/*
 * Stack-grouped aggregate that is also pinned to one argument fingerprint; it rejects merges with
 * other arguments through IllegalArgumentException before delegating, and it reads the argument
 * text from the first summary.
 */
package gw.api.profiler;

import gw.util.fingerprint.FP64;

public class ArgsStackAggregatedQuerySummary extends StackAggregatedQuerySummary {
  private final FP64 _argsFP;

  public ArgsStackAggregatedQuerySummary(QuerySummary qs) {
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
}
