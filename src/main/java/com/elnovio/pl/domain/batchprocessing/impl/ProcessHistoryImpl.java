/*
 * Implements the ProcessHistory entity's profiler views. Every analysis getter delegates to a
 * single ProfilerAnalysisData, which is built lazily from the record's stored profiler data. The
 * first call to any of those getters triggers the build, and later calls reuse the held value. The
 * class also supplies a ProcessID taken from the entity ID and a display name made from the start
 * date and the process type code.
 */
package com.elnovio.pl.domain.batchprocessing.impl;

import com.elnovio.pl.domain.batchprocessing.gen.ProcessHistoryStub;
import com.elnovio.pl.system.batchprocessing.BatchProcessProfiler;
import com.elnovio.pl.system.profiler.ProfilerAnalysisData;

import gw.api.profiler.DbmsReportZipProvider;
import gw.api.profiler.GloballyAggregatedQuerySummary;
import gw.api.profiler.ProfilerFrameGroupSource;
import gw.api.profiler.ProfilerStack;
import gw.api.profiler.ProfilerStackGroup;
import gw.api.profiler.StackQuerySummary;
import gw.api.tools.ProcessID;
import gw.util.concurrent.LockingLazyVar;

import java.text.SimpleDateFormat;

public class ProcessHistoryImpl extends ProcessHistoryStub
  implements ProcessHistoryInternal
{
  /**
   * LockingLazyVar runs init on the first get and then holds the result, so the profiler stack is
   * decoded at most once per cached value.
   */
  private final LockingLazyVar<ProfilerAnalysisData> _profilerAnalysisData = new LockingLazyVar<ProfilerAnalysisData>()
  {
    protected ProfilerAnalysisData init()
    {
      ProfilerAnalysisData profilerAnalysisData = new ProfilerAnalysisData();

      // With no stored profiler blob, the analysis data is left empty instead of failing, and the
      // getters return whatever an empty ProfilerAnalysisData yields.
      if (getProfilerData() != null)
      {
        ProfilerStack profilerStack = BatchProcessProfiler.getProfilerStack(ProcessHistoryImpl.this);
        profilerAnalysisData.addProfilerStack(profilerStack);
      }

      return profilerAnalysisData;
    }
  };

  @Override
  public ProcessID getProcessID()
  {
    // Wraps the entity's numeric ID value; getID() is dereferenced directly, so the entity must
    // already have an ID.
    return new ProcessID(getID().getValue());
  }

  @Override
  public String getName()
  {
    // Produces the start date in yyyy/MM/dd HH:mm:ss form, then the type code, then "profiler
    // session". A new SimpleDateFormat is created on each call because that formatter is not
    // thread-safe. A null start date or process type throws NullPointerException.
    return String.format(
      "%s %s profiler session",
      new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(getStartDate()),
      this.getProcessType().getCode());
  }

  private ProfilerAnalysisData getProfilerAnalysisData()
  {
    return _profilerAnalysisData.get();
  }

  @Override
  public ProfilerStack[] getProfilerStacks()
  {
    return getProfilerAnalysisData().getProfilerStacks();
  }

  @Override
  public ProfilerStackGroup[] getStacksGroupedByName()
  {
    return getProfilerAnalysisData().getStacksGroupedByName();
  }

  @Override
  public StackQuerySummary[] getStackQuerySummaries()
  {
    return getProfilerAnalysisData().getStackQuerySummaries();
  }

  @Override
  public GloballyAggregatedQuerySummary[] getAggregatedQuerySummaries()
  {
    return getProfilerAnalysisData().getAggregatedQuerySummaries();
  }

  @Override
  public GloballyAggregatedQuerySummary[] getStackQuerySummariesNear(String sql)
  {
    return getProfilerAnalysisData().getStackQuerySummariesNear(sql);
  }

  @Override
  public ProfilerFrameGroupSource getProfilerFrameGroupSource()
  {
    return getProfilerAnalysisData().getProfilerFrameGroupSource();
  }

  @Override
  public ProfilerFrameGroupSource getProfilerFrameGroupSource(ProfilerStack stack)
  {
    return getProfilerAnalysisData().getProfilerFrameGroupSource(stack);
  }

  @Override
  public DbmsReportZipProvider getDbmsCounterZipProvider(String reportId)
  {
    return getProfilerAnalysisData().getDbmsCounterZipProvider(reportId);
  }
}
