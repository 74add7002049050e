/*
 * Supplies the display name and analysis data of a recorded startable plugin profiling session.
 * The analysis data is built once on first request, from the plugin profiler's stack when profiler
 * data exists, and is then reused by every query inherited from InboundHistoryImpl.
 */
package com.elnovio.pl.domain.profiler.impl;

import com.elnovio.pl.domain.profiler.gen.StartablePluginHistoryStub;
import com.elnovio.pl.system.profiler.ProfilerAnalysisData;
import com.elnovio.pl.system.startableplugin.StartablePluginProfiler;

import gw.api.profiler.ProfilerStack;
import gw.util.concurrent.LockingLazyVar;

import java.text.SimpleDateFormat;

public class StartablePluginHistoryImpl extends StartablePluginHistoryStub implements StartablePluginHistoryInternal
{
  /**
   * init runs on the first get(), and the resulting object is returned on later calls.
   */
  private final LockingLazyVar<ProfilerAnalysisData> _profilerAnalysisData =
      new LockingLazyVar<ProfilerAnalysisData>()
      {
        @Override
        protected ProfilerAnalysisData init()
        {
          ProfilerAnalysisData profilerAnalysisData = new ProfilerAnalysisData();
          // If the record has no profiler data, the analysis is left empty and the plugin profiler
          // is never asked for a stack.
          if (getProfilerData() != null)
          {
            ProfilerStack profilerStack = StartablePluginProfiler.getProfilerStack(StartablePluginHistoryImpl.this);
            profilerAnalysisData.addProfilerStack(profilerStack);
          }
          return profilerAnalysisData;
        }
      };

  public String getName()
  {
    // The name is built from the start date formatted as year/month/day with a 24-hour time, then
    // the plugin name, then a fixed suffix. A null plugin name appears as the text null.
    return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(getStartDate()) + " " +
        getPluginName() + " profiler session";
  }


  /**
   * This overrides the throwing default in InboundHistoryImpl and hands out the lazily built
   * object.
   */
  protected ProfilerAnalysisData getProfilerAnalysisData()
  {
    return _profilerAnalysisData.get();
  }
}
