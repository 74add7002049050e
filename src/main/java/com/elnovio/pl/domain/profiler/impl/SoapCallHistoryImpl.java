/*
 * Supplies the display name and analysis data of a recorded SOAP call profiling session. The
 * analysis data is built on the first request and then kept, so every query inherited from
 * InboundHistoryImpl works on the same object.
 */
package com.elnovio.pl.domain.profiler.impl;

import com.elnovio.pl.domain.profiler.gen.SoapCallHistoryStub;
import com.elnovio.pl.system.profiler.ProfilerAnalysisData;

import gw.api.profiler.ProfilerStack;
import gw.api.profiler.WebServiceProfiler;
import gw.util.concurrent.LockingLazyVar;

import java.text.SimpleDateFormat;

public class SoapCallHistoryImpl extends SoapCallHistoryStub implements SoapCallHistoryInternal
{

  /**
   * Holds the analysis data that init builds on the first get(), and later calls return the stored
   * object.
   */
  private final LockingLazyVar<ProfilerAnalysisData> _profilerAnalysisData =
      new LockingLazyVar<ProfilerAnalysisData>()
      {
        @Override
        protected ProfilerAnalysisData init()
        {
          ProfilerAnalysisData profilerAnalysisData = new ProfilerAnalysisData();
          // With no recorded profiler data, no stack is requested, and queries run against an
          // empty ProfilerAnalysisData.
          if (getProfilerData() != null)
          {
            ProfilerStack profilerStack = WebServiceProfiler.getProfilerStack(SoapCallHistoryImpl.this);
            profilerAnalysisData.addProfilerStack(profilerStack);
          }
          return profilerAnalysisData;
        }
      };

  @Override
  public String getName()
  {
    // A new SimpleDateFormat is created on each call, so no instance of that non-thread-safe class
    // is shared. The pattern uses 24-hour HH, and a null start date fails at this point.
    return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(getStartDate()) + " " +
        WebServiceProfiler.createCallName(getServiceName(), getOperationName()) + " profiler session";
  }

  @Override
  protected ProfilerAnalysisData getProfilerAnalysisData()
  {
    return _profilerAnalysisData.get();
  }
}
