/*
 * Sets the defaults of a newly created profiler configuration: profiling enabled, and stack trace,
 * query optimizer and extended query tracing disabled.
 */
package com.elnovio.pl.domain.profiler.impl;

import com.elnovio.pl.domain.profiler.gen.ProfilerConfigStub;

public class ProfilerConfigImpl extends ProfilerConfigStub implements ProfilerConfigInternal
{
  public ProfilerConfigImpl()
  {
  }

  @Override
  public void initNew()
  {
    // Base initialisation runs first, so these four values replace any default it may set.
    super.initNew();
    setProfilerEnabled(true);
    setStackTraceTracking(false);
    setQueryOptimizerTracing(false);
    setExtendedQueryTracing(false);
  }
}
