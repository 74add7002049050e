/*
 * Aggregates query summaries that share one full-stack fingerprint, on top of
 * AggregatedQuerySummary's grouping. Stack text is read from the first merged summary. The domain
 * trace and the per-argument-list breakdown are computed on first request and then cached.
 * Equality adds the stack fingerprint to the parent's equality.
 */
package gw.api.profiler;

import gw.util.fingerprint.FP64;

import java.util.HashMap;
import java.util.Map;

public class StackAggregatedQuerySummary extends AggregatedQuerySummary {
  private FP64 _callStackFP;
  private String _domainStackTrace;
  private ArgsStackAggregatedQuerySummary[] _cachedArgStackSummaries;

  public StackAggregatedQuerySummary(QuerySummary qs) {
    super(qs);
    _callStackFP = qs.getFullStackTraceFP();
  }

  /**
   * Rejects a summary whose full-stack fingerprint differs from the one captured at construction,
   * so every merged summary comes from the same call stack.
   */
  public void mergeSummary(QuerySummary qs) {
    if (!_callStackFP.equals(qs.getFullStackTraceFP())) {
      throw new IllegalArgumentException("Illegal attempt to merge QuerySummary with different stack fingerprint.");
    }
    super.mergeSummary(qs);
  }

  public String getFullStackTrace() {
    return getFirstQuerySummary().getFullStackTrace();
  }

  public String getFilteredStackTrace() {
    return getFirstQuerySummary().getFilteredStackTrace();
  }

  /**
   * The len of the first call decides the cached text; later calls get that text back whatever len
   * they pass.
   */
  public String getDomainStackTrace(int len) {
    if (_domainStackTrace == null) {
      _domainStackTrace = getFirstQuerySummary().getDomainStackTrace(len);
    }
    return _domainStackTrace;
  }

  public int getNumDistinctArgLists() {
    return getArgsStackAggregatedQuerySummaries().length;
  }

  public ArgsStackAggregatedQuerySummary[] getArgsStackAggregatedQuerySummaries() {
    if (_cachedArgStackSummaries == null) {
      _cachedArgStackSummaries = computeStackArgsSummaries();
    }
    return _cachedArgStackSummaries;
  }

  /**
   * Groups the parent's summaries by argument-values fingerprint. The first summary with a given
   * fingerprint starts a new group and later ones merge into it. The order of the returned array
   * follows the HashMap, so it is unspecified.
   */
  private ArgsStackAggregatedQuerySummary[] computeStackArgsSummaries() {
    Map<FP64, ArgsStackAggregatedQuerySummary> argsQueries = new HashMap<FP64, ArgsStackAggregatedQuerySummary>();

    QuerySummary[] summaries = getQuerySummaries();
    for (int i = 0; i < summaries.length; i++) {
      QuerySummary summary = summaries[i];
      FP64 key = summary.getArgsFP();
      ArgsStackAggregatedQuerySummary aaqs = argsQueries.get(key);
      if (aaqs == null) {
        aaqs = new ArgsStackAggregatedQuerySummary(summary);
        argsQueries.put(key, aaqs);
      } else {
        aaqs.mergeSummary(summary);
      }
    }
    return argsQueries.values().toArray(new ArgsStackAggregatedQuerySummary[argsQueries.size()]);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    StackAggregatedQuerySummary that = (StackAggregatedQuerySummary) o;

    if (_callStackFP != null ? !_callStackFP.equals(that._callStackFP) : that._callStackFP != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Combines the parent hash with the stack fingerprint using the usual multiply-by-31 step.
    result = 31 * result + (_callStackFP != null ? _callStackFP.hashCode() : 0);
    return result;
  }
}
