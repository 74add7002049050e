/*
 * Routes each profiler analysis query on an inbound history record to the ProfilerAnalysisData
 * object returned by getProfilerAnalysisData. Subclasses must override both that method and
 * getName. Each query is a single delegation, so the subclass decides how the analysis data is
 * built and whether it is reused. On this base class, every query throws RuntimeException, because
 * the default supplier does.
 */
package com.elnovio.pl.domain.profiler.impl;

import com.elnovio.pl.domain.profiler.gen.InboundHistoryStub;
import com.elnovio.pl.system.profiler.ProfilerAnalysisData;

import gw.api.profiler.DbmsReportZipProvider;
import gw.api.profiler.GloballyAggregatedQuerySummary;
import gw.api.profiler.ProfilerFrameGroupSource;
import gw.api.profiler.ProfilerStack;
import gw.api.profiler.ProfilerStackGroup;
import gw.api.profiler.StackQuerySummary;

public class InboundHistoryImpl extends InboundHistoryStub implements InboundHistoryInternal
{
  public InboundHistoryImpl()
  {
  }

  /**
   * Always throws here, so any history type that is displayed by name has to override this method.
   */
  public String getName()
  {
    throw new RuntimeException( "This method needs to be implemented by the subclasses" );
  }

  /**
   * The SOAP call and startable plugin subclasses return one lazily built object here, so repeated
   * queries on a record see the same analysis.
   */
  protected ProfilerAnalysisData getProfilerAnalysisData()
  {
    throw new RuntimeException( "This method needs to be implemented by the subclasses" );
  }

  @Override
  public ProfilerStack[] getProfilerStacks()
  {
    // getProfilerAnalysisData is called again on each query, and no result is cached at this
    // level.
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
  public GloballyAggregatedQuerySummary[] getStackQuerySummariesNear( String operationsQuerySummary )
  {
    // The argument is passed on exactly as given, so null or empty input is handled however
    // ProfilerAnalysisData handles it.
    return getProfilerAnalysisData().getStackQuerySummariesNear( operationsQuerySummary );
  }

  @Override
  public ProfilerFrameGroupSource getProfilerFrameGroupSource()
  {
    return getProfilerAnalysisData().getProfilerFrameGroupSource();
  }

  @Override
  public ProfilerFrameGroupSource getProfilerFrameGroupSource( ProfilerStack profilerStack )
  {
    return getProfilerAnalysisData().getProfilerFrameGroupSource(profilerStack);
  }

  @Override
  public DbmsReportZipProvider getDbmsCounterZipProvider(String securityToken)
  {
    // The security token is passed through unchanged, and no check is made on it here.
    return getProfilerAnalysisData().getDbmsCounterZipProvider(securityToken);
  }
}
