/*
 * Collects profiler stacks and answers analysis queries over them. Each stack is stored together
 * with its spawned stacks in an insertion-ordered set. The derived views are built lazily from
 * that set: a start-time-sorted array, groups by stack name, query summaries per stack name, query
 * summaries combined by query fingerprint, similarity scores against a given SQL text, and frame
 * group aggregates. The aggregated summaries are built from the per-name summaries. Most views are
 * cached behind weak references and rebuilt after garbage collection, but no cache is reset when
 * stacks are added, so all stacks must be added before the first query.
 */
package com.elnovio.pl.system.profiler;

import com.elnovio.commons.profiler.ProfilerDataSourceInternal;
import com.elnovio.commons.util.BasicStringDistanceCalculator;

import gw.api.profiler.AggregatedQuerySummary;
import gw.api.profiler.DbmsReportZipProvider;
import gw.api.profiler.GloballyAggregatedQuerySummary;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerStack;
import gw.api.profiler.ProfilerStackAggregate;
import gw.api.profiler.ProfilerStackAnalysis;
import gw.api.profiler.ProfilerStackGroup;
import gw.api.profiler.StackQuerySummary;
import gw.lang.Blob;
import gw.util.fingerprint.FP64;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.WeakHashMap;

import org.apache.commons.lang.StringUtils;

/**
 * This class accumulates profiler stacks for analysis and then provides accessor methods to utility methods
 * for analysis of stacks. 
 * 
 */
public class ProfilerAnalysisData implements ProfilerDataSourceInternal {
  /**
   * Shared result for an empty or null SQL text, which avoids allocating a new empty array on each
   * such call.
   */
  private static final GloballyAggregatedQuerySummary[] EMPTY_GLOBALLYAGGREGATED_QUERY_SUMMARY_ARRAY = new GloballyAggregatedQuerySummary[0];
  /**
   * Ignores a stack that is added again and keeps first-insertion order, which fixes the order of
   * the grouping passes and of ties in the sorted array.
   */
  private final Set<ProfilerStack> _profilerStacks = new LinkedHashSet<ProfilerStack>();
  /**
   * Held strongly and built only once, so it never reflects stacks added after the first call to
   * getProfilerStacks.
   */
  private ProfilerStack[] _profilerStacksArray;
  private WeakReference<StackQuerySummary[]> _stackQuerySummaries;
  private WeakReference<GloballyAggregatedQuerySummary[]> _aggregatedQuerySummaries;
  private WeakReference<ProfilerStackAggregate> _profilerStackAggregate;
  /**
   * Caches per-stack aggregates with weakly held keys; any stack passed in is cached here, not
   * only stacks held in the set.
   */
  private final Map<ProfilerStack, ProfilerStackAggregate> _profilerStackToAggregate = new WeakHashMap<ProfilerStack, ProfilerStackAggregate>();
  private WeakReference<ProfilerStackGroup[]> _profilerStackSummaries;
  
  public String getName() {
    // Always throws; a wrapping source such as the merged data source supplies the name instead.
    throw new IllegalStateException("This method should not be called directly");
  }

  public void addProfilerStack(ProfilerStack profilerStack) {
    _profilerStacks.add(profilerStack);
    // Only one level of spawned stacks is added; the spawned stacks' own spawned stacks are not
    // walked here.
    for (ProfilerStack spawedProfilerStack : profilerStack.getSpawnedStacks()) {
      _profilerStacks.add(spawedProfilerStack);
    }
  }

  public void addProfilerStacks(List<ProfilerStack> profilerStacks) {
    for (ProfilerStack profilerStack : profilerStacks) {
      addProfilerStack(profilerStack);
    }
  }
  
  public ProfilerStack[] getProfilerStacks() {
    if (_profilerStacksArray == null) {
      _profilerStacksArray = _profilerStacks.toArray(new ProfilerStack[_profilerStacks.size()]);
      // Arrays.sort on objects is stable, so stacks with equal start times keep the set's
      // insertion order.
      Arrays.sort(_profilerStacksArray, new StartTimeComparator());
    }
    return _profilerStacksArray;
  }

  public ProfilerStackGroup[] getStacksGroupedByName() {
    ProfilerStackGroup[] stackSummaries = _profilerStackSummaries == null ? null : _profilerStackSummaries.get();
    if (stackSummaries == null) {
      // Stacks are grouped by exact stack name, and each group is fed its stacks in set order. The
      // order of the resulting array follows HashMap iteration.
      Map<String, ProfilerStackGroup> nameToSummaryMap = new HashMap<String, ProfilerStackGroup>();
      for (ProfilerStack stack : _profilerStacks) {
        String stackName = stack.getStackName();
        ProfilerStackGroup summary = nameToSummaryMap.get(stackName);
        if (summary == null) {
          summary = new ProfilerStackGroup();
          nameToSummaryMap.put(stackName, summary);
        }
        summary.processStack(stack);
      }
      Collection<ProfilerStackGroup> summaries = nameToSummaryMap.values();
      stackSummaries = summaries.toArray(new ProfilerStackGroup[summaries.size()]); 
      _profilerStackSummaries = new WeakReference<ProfilerStackGroup[]>(stackSummaries);
    }
    return stackSummaries;
  }
  
  public StackQuerySummary[] getStackQuerySummaries() {
    StackQuerySummary[] stackQuerySummaries = _stackQuerySummaries == null ? null : _stackQuerySummaries.get();
    if (stackQuerySummaries == null) {
      Map<String, StackQuerySummary> stackNameToStackQuerySummaries = new HashMap<String, StackQuerySummary>();
      for (ProfilerStack profilerStack : _profilerStacks) {
        final StackQuerySummary stackQuerySummary = new StackQuerySummary(profilerStack.getStackName());
        // The visitor always returns CONT, so every child frame of the stack is processed into its
        // summary.
        ProfilerStackAnalysis.visitChildren(profilerStack, new ProfilerStackAnalysis.ProfilerFrameVisitor() {
          public ProfilerStackAnalysis.VisitState visit(ProfilerFrame frame) {
            stackQuerySummary.processFrame(frame);
            return ProfilerStackAnalysis.VisitState.CONT;
          }
        });
        // Summaries for stacks with the same name are merged into the first one stored. For
        // example, stacks named A, A and B give two summaries, with the second A merged into the
        // first.
        StackQuerySummary existingSummary = stackNameToStackQuerySummaries.get(stackQuerySummary.getStackName());
        if (existingSummary != null) {
          existingSummary.mergeSummary(stackQuerySummary);
        } else {
          stackNameToStackQuerySummaries.put(stackQuerySummary.getStackName(), stackQuerySummary);
        }
      }  
      stackQuerySummaries = stackNameToStackQuerySummaries.values().toArray(new StackQuerySummary[stackNameToStackQuerySummaries.size()]);
      _stackQuerySummaries = new WeakReference<StackQuerySummary[]>(stackQuerySummaries);
    }
    return stackQuerySummaries;
  }
  
  public GloballyAggregatedQuerySummary[] getAggregatedQuerySummaries() {
    GloballyAggregatedQuerySummary[] globallyAggregatedQuerySummaries = _aggregatedQuerySummaries == null ? null : _aggregatedQuerySummaries.get();
    if (globallyAggregatedQuerySummaries == null) {
      Map<FP64, GloballyAggregatedQuerySummary> queryToSummaryMap = new HashMap<FP64, GloballyAggregatedQuerySummary>();
      // Built on top of the per-name summaries and may trigger building them first.
      StackQuerySummary[] summaries = getStackQuerySummaries();
      for (int i = 0; i < summaries.length; i++) {
        StackQuerySummary stackQuerySummary = summaries[i];
        AggregatedQuerySummary[] aggregatedQuerySummaries = stackQuerySummary.getAggregatedQuerySummaries();
        for (int j = 0; j < aggregatedQuerySummaries.length; j++) {
          AggregatedQuerySummary aqs = aggregatedQuerySummaries[j];
          // Queries are matched by their 64-bit fingerprint: the first summary seen for a
          // fingerprint seeds the global entry and later ones are merged into it.
          FP64 queryFP = aqs.getQueryFP();
          GloballyAggregatedQuerySummary gaqs = queryToSummaryMap.get(queryFP);
          if (gaqs == null) {
            gaqs = new GloballyAggregatedQuerySummary(aqs);
            queryToSummaryMap.put(queryFP, gaqs);
          } else {
            gaqs.mergeSummary(aqs);
          }
          // Links the global entry back to every per-name summary that contains that query.
          gaqs.addToStackQuerySummaries(stackQuerySummary);
        }
      }
      globallyAggregatedQuerySummaries = queryToSummaryMap.values().toArray(new GloballyAggregatedQuerySummary[queryToSummaryMap.size()]);
      _aggregatedQuerySummaries = new WeakReference<GloballyAggregatedQuerySummary[]>(globallyAggregatedQuerySummaries);
    }
    return globallyAggregatedQuerySummaries;
  }
  
  public GloballyAggregatedQuerySummary[] getStackQuerySummariesNear(String sql) {
    // A null or empty SQL text yields the shared empty array and computes nothing.
    if (!StringUtils.isEmpty(sql)) {
      GloballyAggregatedQuerySummary[] summaries = getAggregatedQuerySummaries();
      // The probe and each stored query are split on the same delimiters (whitespace, parentheses,
      // hyphen and comma), so only the word tokens are compared.
      BasicStringDistanceCalculator distCalculator = new BasicStringDistanceCalculator(new StringTokenizer(sql, " \t\n\r\f()-,"));
      for (int i = 0; i < summaries.length; i++) {
        GloballyAggregatedQuerySummary summary = summaries[i];
        double score = distCalculator.getDistanceFrom(new StringTokenizer(summary.getQueryString(), " \t\n\r\f()-,"));
        // The score is written onto the cached summary objects themselves, and the cached array is
        // returned. A later call with different SQL therefore overwrites the scores that earlier
        // callers see.
        summary.setScore(score);
      }
      return summaries;
    } else {
      return EMPTY_GLOBALLYAGGREGATED_QUERY_SUMMARY_ARRAY;
    }
  }
  
  public ProfilerStackAggregate getProfilerFrameGroupSource() {
    ProfilerStackAggregate profilerStackAggregate = _profilerStackAggregate == null ? null : _profilerStackAggregate.get();
    if (profilerStackAggregate == null) {
      // Aggregates over every stored stack, including spawned stacks, and is cached weakly until
      // garbage collection.
      profilerStackAggregate = ProfilerStackAggregate.groupStacks(_profilerStacks);
      _profilerStackAggregate = new WeakReference<ProfilerStackAggregate>(profilerStackAggregate);
    }
    return profilerStackAggregate;
  }

  public ProfilerStackAggregate getProfilerFrameGroupSource(ProfilerStack profilerStack) {
    // A null stack yields null; otherwise that stack's aggregate is built once and then served
    // from the cache.
    if (profilerStack != null) {
      ProfilerStackAggregate profilerStackAggregate = _profilerStackToAggregate.get(profilerStack);
      if (profilerStackAggregate == null) {
        profilerStackAggregate = ProfilerStackAggregate.groupStack(profilerStack);
        _profilerStackToAggregate.put(profilerStack, profilerStackAggregate);
      }
      return profilerStackAggregate;
    } else {
      return null;
    }
  }

  /**
   * Gets the Blob that contains profiler data.
   */
  public Blob getProfilerData() {
    // Always throws; the data lives only in memory here and is not backed by a blob.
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
    return new DatabaseDbmsReportZipProvider(reportId);
  }


  class StartTimeComparator implements Comparator<ProfilerStack> {
    public int compare(ProfilerStack stackA, ProfilerStack stackB) {
      // Long.signum reduces the start-time difference to -1, 0 or 1, e.g. 1000 and 1500 give -500,
      // which becomes -1, so the earlier stack sorts first.
      return Long.signum(stackA.getStartTime() - stackB.getStartTime());
    }
  }
}
