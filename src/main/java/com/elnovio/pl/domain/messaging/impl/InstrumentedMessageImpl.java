/*
 * Supplies the InstrumentedMessage behaviour that is not held in stored columns. The name comes
 * from the configured destination for this row's destination ID. Each stack and query summary
 * accessor returns a new zero-length array. Frame groups and DBMS report zips are served by
 * provider objects built on demand.
 */
package com.elnovio.pl.domain.messaging.impl;

import com.elnovio.pl.domain.messaging.gen.InstrumentedMessageStub;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.profiler.DatabaseDbmsReportZipProvider;
import com.elnovio.pl.system.profiler.ProfilerFrameGroupSourceImpl;

import gw.api.profiler.DbmsReportZipProvider;
import gw.api.profiler.GloballyAggregatedQuerySummary;
import gw.api.profiler.ProfilerFrameGroupSource;
import gw.api.profiler.ProfilerStack;
import gw.api.profiler.ProfilerStackGroup;
import gw.api.profiler.StackQuerySummary;

public class InstrumentedMessageImpl extends InstrumentedMessageStub implements InstrumentedMessageInternal
{
  @Override
  public String getName()
  {
    return PLDependencies.getMessagingConfiguration().getDestination(getDestinationID()).getName();
  }

  @Override
  public ProfilerStack[] getProfilerStacks()
  {
    return new ProfilerStack[0];
  }

  @Override
  public ProfilerStackGroup[] getStacksGroupedByName()
  {
    return new ProfilerStackGroup[0];
  }

  @Override
  public StackQuerySummary[] getStackQuerySummaries()
  {
    return new StackQuerySummary[0];
  }

  @Override
  public GloballyAggregatedQuerySummary[] getAggregatedQuerySummaries()
  {
    return new GloballyAggregatedQuerySummary[0];
  }

  @Override
  public GloballyAggregatedQuerySummary[] getStackQuerySummariesNear(String sql)
  {
    return new GloballyAggregatedQuerySummary[0];
  }

  @Override
  public ProfilerFrameGroupSource getProfilerFrameGroupSource()
  {
    // Builds a new source that wraps this message on every call.
    return new ProfilerFrameGroupSourceImpl(this);
  }

  @Override
  public ProfilerFrameGroupSource getProfilerFrameGroupSource(ProfilerStack stack)
  {
    // Returns null for any stack, so callers must check the result.
    return null;
  }

  @Override
  public DbmsReportZipProvider getDbmsCounterZipProvider(String reportId)
  {
    // Builds a fresh provider for the given report ID on each call.
    return new DatabaseDbmsReportZipProvider(reportId);
  }
}
