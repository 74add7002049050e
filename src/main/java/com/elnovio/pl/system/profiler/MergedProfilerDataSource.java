/*
 * Presents several profiler data sources as one merged source. The constructor pours every stack
 * of each backing source, in list order, into one ProfilerAnalysisData, and the stack, grouping,
 * query summary and per-stack frame group queries are answered from that combined pool. The
 * whole-run frame group view is different: it is rebuilt from the backing sources on each request
 * by summing their totals and merging their frame groups by tag. Storing and loading a profiler
 * blob is not supported and throws.
 */
package com.elnovio.pl.system.profiler;

import com.elnovio.commons.profiler.ProfilerDataSourceInternal;

import gw.api.profiler.DbmsReportZipProvider;
import gw.api.profiler.GloballyAggregatedQuerySummary;
import gw.api.profiler.ProfilerDataSource;
import gw.api.profiler.ProfilerFrameGroup;
import gw.api.profiler.ProfilerFrameGroupSource;
import gw.api.profiler.ProfilerStack;
import gw.api.profiler.ProfilerStackGroup;
import gw.api.profiler.ProfilerTag;
import gw.api.profiler.StackQuerySummary;
import gw.lang.Blob;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MergedProfilerDataSource
  implements ProfilerDataSourceInternal
{
  private final String _name;
  private final List<ProfilerDataSource> _backingSources;
  private final ProfilerAnalysisData _profilerAnalysisData;
  
 
  /**
   * @param backingSources Must be ordered to determine tie ordering.
   */
  public MergedProfilerDataSource(String name, 
                                  List<ProfilerDataSource> backingSources) {
    _name = name;
    _backingSources = backingSources;
    _profilerAnalysisData = new ProfilerAnalysisData();
    // Stacks are added in backing-source order and the analysis data keeps the first insertion of
    // each stack. Its stable sort by start time then keeps that order for equal start times, which
    // is why the list order decides ties.
    for (ProfilerDataSource backingSource : backingSources) {
      for (ProfilerStack profilerStack : backingSource.getProfilerStacks()) {
        _profilerAnalysisData.addProfilerStack(profilerStack);
      }
    }
  }
  
  public String getName() {
    return _name;
  }
  
  public ProfilerStack[] getProfilerStacks() {
    return _profilerAnalysisData.getProfilerStacks();
  }

  public ProfilerStackGroup[] getStacksGroupedByName() {
    return _profilerAnalysisData.getStacksGroupedByName();
  }
  
  public StackQuerySummary[] getStackQuerySummaries() {
    return _profilerAnalysisData.getStackQuerySummaries();
  }
  
  public GloballyAggregatedQuerySummary[] getAggregatedQuerySummaries() {
    return _profilerAnalysisData.getAggregatedQuerySummaries();
  }
  
  public GloballyAggregatedQuerySummary[] getStackQuerySummariesNear(String sql) {
    return _profilerAnalysisData.getStackQuerySummariesNear(sql);
  }
  
  public ProfilerFrameGroupSource getProfilerFrameGroupSource() {
    // Each call builds a fresh merged view, so the totals are re-read from the backing sources
    // every time rather than cached here.
    return new MergedProfilerFrameGroupSource();
  }

  public ProfilerFrameGroupSource getProfilerFrameGroupSource(ProfilerStack profilerStack) {
    return _profilerAnalysisData.getProfilerFrameGroupSource(profilerStack);
  }

  
  /**
   * Merged view over the whole-run frame group sources of all backing sources; its totals are
   * fixed when it is created, while its frame groups are merged lazily.
   */
  private class MergedProfilerFrameGroupSource implements ProfilerFrameGroupSource {

    private final int _totalElapsedTime;
    private final int _frameCount;
    private final int _stackCount;
    private WeakReference<Collection<ProfilerFrameGroup>> _profilerFrameGroups;

    /**
     * Each total is the plain sum over the backing sources, e.g. elapsed times of 120 and 80 give
     * 200. All three totals are taken once, here, so later calls return the same numbers for this
     * object.
     */
    public MergedProfilerFrameGroupSource() {
      _totalElapsedTime = computeTotalElapsedTime();
      _frameCount = computeFrameCount();
      _stackCount = computeStackCount();
    }

    private int computeTotalElapsedTime() {
      int totalElapsedTime = 0;
      for (ProfilerDataSource backingSource : _backingSources) {
        ProfilerFrameGroupSource pfgSource = backingSource.getProfilerFrameGroupSource();
        totalElapsedTime += pfgSource.getTotalElapsedTime();
      }
      return totalElapsedTime;
    }

    private int computeFrameCount() {
      int frameCount = 0;
      for (ProfilerDataSource backingSource : _backingSources) {
        ProfilerFrameGroupSource pfgSource = backingSource.getProfilerFrameGroupSource();
        frameCount += pfgSource.getFrameCount();
      }
      return frameCount;
    }

    private int computeStackCount() {
      int stackCount = 0;
      for (ProfilerDataSource backingSource : _backingSources) {
        ProfilerFrameGroupSource pfgSource = backingSource.getProfilerFrameGroupSource();
        stackCount += pfgSource.getStackCount();
      }
      return stackCount;
    }

    public boolean shouldShowPropertiesAndCounters() {
      return false;
    }
    
    public int getTotalElapsedTime() {
      return _totalElapsedTime;
    }

    public int getFrameCount() {
      return _frameCount;
    }

    public int getStackCount() {
      return _stackCount;
    }

    public ProfilerFrameGroup[] getFrameGroups() {
      // Reading the weak reference into a local holds the collection strongly while it is used; a
      // null here means it was never built or has been garbage collected, and it is then rebuilt.
      Collection<ProfilerFrameGroup> profilerFrameGroups = _profilerFrameGroups == null ? null : _profilerFrameGroups.get();
      if (profilerFrameGroups == null) {
        // Groups sharing a ProfilerTag across sources are folded into one new group. For example,
        // source A with tags X and Y plus source B with tag X yields two groups, with X holding
        // both inputs. Their order follows HashMap iteration and is not fixed.
        Map<ProfilerTag, ProfilerFrameGroup> frameGroupByTag = new HashMap<ProfilerTag, ProfilerFrameGroup>();
        for (ProfilerDataSource backingSource : _backingSources) {
          ProfilerFrameGroup[] profilerFrameGroupsInSource = backingSource.getProfilerFrameGroupSource().getFrameGroups();
          for (ProfilerFrameGroup profilerFrameGroup : profilerFrameGroupsInSource) {
            ProfilerFrameGroup pfg = frameGroupByTag.get(profilerFrameGroup.getProfilerTag());
            if (pfg == null) {
              pfg = new ProfilerFrameGroup(profilerFrameGroup.getProfilerTag());
              frameGroupByTag.put(profilerFrameGroup.getProfilerTag(), pfg);
            }
            pfg.addFrameGroup(profilerFrameGroup);
          }
        }
        profilerFrameGroups = frameGroupByTag.values();
        _profilerFrameGroups = new WeakReference<Collection<ProfilerFrameGroup>>(profilerFrameGroups);
      }
      return profilerFrameGroups.toArray(new ProfilerFrameGroup[profilerFrameGroups.size()]);
    }
  }

  /**
   * Gets the Blob that contains profiler data.
   */
  public Blob getProfilerData() {
    // Always throws, because a merged source has no single blob of its own.
    throw new IllegalStateException("Should not be called");
  }
  
  /**
   * Sets the Blob that contains profiler data.
   */
  public void setProfilerData(Blob value) {
    throw new IllegalStateException("Should not be called");
  }

  /**
   * Will return a provider of DBMS counters reports that match the given ID
   */
  public DbmsReportZipProvider getDbmsCounterZipProvider(String reportId) {
    // A new provider is created on every call from the report ID alone; the backing sources are
    // not consulted.
    return new DatabaseDbmsReportZipProvider(reportId);
  }


}
