/*
 * Read-only interface, published to Gosu, for one named body of profiler data: its recorded
 * stacks, those stacks grouped by name, query summaries, and frame-group sources for all stacks or
 * for a single stack.
 */
package gw.api.profiler;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ProfilerDataSource {

  public String getName();

  public ProfilerStack[] getProfilerStacks();

  public ProfilerStackGroup[] getStacksGroupedByName();

  public StackQuerySummary[] getStackQuerySummaries();

  public GloballyAggregatedQuerySummary[] getAggregatedQuerySummaries();

  public GloballyAggregatedQuerySummary[] getStackQuerySummariesNear(String name);

  public ProfilerFrameGroupSource getProfilerFrameGroupSource();

  public ProfilerFrameGroupSource getProfilerFrameGroupSource(ProfilerStack stack);
}
