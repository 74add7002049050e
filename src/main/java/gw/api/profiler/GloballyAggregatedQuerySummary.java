/*
 * A globally merged aggregate built from one AggregatedQuerySummary. The base copy constructor
 * sets only the fingerprint, and mergeSummary then pulls in the source's totals and summaries. It
 * also collects stack summaries and holds a score set by the caller.
 */
package gw.api.profiler;

import java.util.ArrayList;
import java.util.List;

public class GloballyAggregatedQuerySummary extends AggregatedQuerySummary {
  List<StackQuerySummary> _stackQuerySummaries = new ArrayList<StackQuerySummary>();
  private double _score;

  public GloballyAggregatedQuerySummary(AggregatedQuerySummary summary) {
    super(summary);
    mergeSummary(summary);
  }

  public void addToStackQuerySummaries(StackQuerySummary pqs) {
    _stackQuerySummaries.add(pqs);
  }

  public StackQuerySummary[] getStackQuerySummaries() {
    return _stackQuerySummaries.toArray(new StackQuerySummary[_stackQuerySummaries.size()]);
  }

  public void setScore(double score) {
    _score = score;
  }

  public double getScore() {
    return _score;
  }
}
