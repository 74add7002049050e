/*
 * Backs an instrumented worker task with completion tracking, a display name, delegation of
 * profiler queries and custom instrumentation encoded as JSON. Profiler data is requested through
 * a lazy holder. Each profiler accessor falls back to an empty array, a fresh default object or
 * null when no data source exists. The owning executor is loaded from the task's bundle by ID on
 * every call, and custom instrumentation is stored as a JSON string that is serialized on set and
 * parsed on get.
 */
package com.elnovio.pl.domain.workqueue.impl;

import com.elnovio.pl.domain.workqueue.gen.InstrumentedWorkerTaskStub;
import com.elnovio.pl.metadata.datatype2.PLDataTypeException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.profiler.DatabaseDbmsReportZipProvider;
import com.elnovio.pl.system.profiler.ProfilerFrameGroupSourceImpl;
import com.elnovio.pl.system.workqueue.WorkQueueProfiler;

import gw.api.profiler.DbmsReportZipProvider;
import gw.api.profiler.GloballyAggregatedQuerySummary;
import gw.api.profiler.ProfilerDataSource;
import gw.api.profiler.ProfilerFrameGroupSource;
import gw.api.profiler.ProfilerStack;
import gw.api.profiler.ProfilerStackGroup;
import gw.api.profiler.StackQuerySummary;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.InstrumentedWorkExecutor;
import gw.processes.WorkQueueInstrumentation;
import gw.processes.WorkQueueInstrumentationFieldType;
import gw.util.concurrent.LockingLazyVar;

import java.util.Date;
import java.util.Map;

import org.json.JSONException;

public class InstrumentedWorkerTaskImpl extends InstrumentedWorkerTaskStub implements InstrumentedWorkerTaskInternal
{
  /**
   * Defers loading the profiler data until a profiler accessor first asks for it.
   */
  private final LockingLazyVar<ProfilerDataSource> _profilerDataSource = new LockingLazyVar<ProfilerDataSource>() {
    @Override
    protected ProfilerDataSource init()
    {
      return WorkQueueProfiler.getProfilerStacks( InstrumentedWorkerTaskImpl.this );
    }
  };

  /**
   * Marks the task finished. A non-null end time is what makes isActive return false, so passing
   * null leaves the task reported active even though ran-to-completion is set.
   */
  public void complete( Date completionTime ) {
    setRanToCompletion( true );
    setEndTime( completionTime );
  }

  public boolean isActive() {
    // A task counts as active exactly while no end time has been recorded.
    return getEndTime() == null;
  }

  public String getName()
  {
    InstrumentedWorkExecutor job = getInstrumentedWorkExecutor();
    // Without a loadable executor the queue and server parts are unavailable, so a fixed
    // placeholder is returned instead.
    if ( job == null ) { return "N/A"; }
    // For example, queue code "Q1" on server "app1" with instance 3 gives "Q1:app1:3".
    return job.getWorkQueueID().getCode() + ":" + job.getAppServerName() + ":" + getInstanceNumber();
  }

  private ProfilerDataSource getProfilerDataSource()
  {
    return _profilerDataSource.get();
  }

  public ProfilerStack[] getProfilerStacks()
  {
    ProfilerDataSource pds = getProfilerDataSource();
    // Empty arrays rather than null let callers iterate without a null check; the other
    // array-returning accessors below follow the same rule.
    if ( pds == null )
    {
      return new ProfilerStack[0];
    }
    else
    {
      return pds.getProfilerStacks();
    }
  }

  public ProfilerStackGroup[] getStacksGroupedByName()
  {
    ProfilerDataSource pds = getProfilerDataSource();
    if ( pds == null )
    {
      return new ProfilerStackGroup[0];
    }
    else
    {
      return getProfilerDataSource().getStacksGroupedByName();
    }
  }

  public StackQuerySummary[] getStackQuerySummaries()
  {
    ProfilerDataSource pds = getProfilerDataSource();
    if ( pds == null )
    {
      return new StackQuerySummary[0];
    }
    else
    {
      return getProfilerDataSource().getStackQuerySummaries();
    }
  }

  public GloballyAggregatedQuerySummary[] getAggregatedQuerySummaries()
  {
    ProfilerDataSource pds = getProfilerDataSource();
    if ( pds == null )
    {
      return new GloballyAggregatedQuerySummary[0];
    }
    else
    {
      return getProfilerDataSource().getAggregatedQuerySummaries();
    }
  }

  public GloballyAggregatedQuerySummary[] getStackQuerySummariesNear( String sql )
  {
    ProfilerDataSource pds = getProfilerDataSource();
    if ( pds == null )
    {
      return new GloballyAggregatedQuerySummary[0];
    }
    else
    {
      return getProfilerDataSource().getStackQuerySummariesNear( sql );
    }
  }

  public ProfilerFrameGroupSource getProfilerFrameGroupSource() {
    ProfilerDataSource pds = getProfilerDataSource();
    // With no data source, this overload still returns a usable default source built around this
    // task, whereas the stack-specific overload below returns null.
    if ( pds == null )
    {
      return new ProfilerFrameGroupSourceImpl( this );
    }
    else
    {
      return getProfilerDataSource().getProfilerFrameGroupSource();
    }
  }

  public ProfilerFrameGroupSource getProfilerFrameGroupSource( ProfilerStack ps ) {
    ProfilerDataSource pds = getProfilerDataSource();
    if ( pds == null )
    {
      // Callers must handle null here when no profiler data exists.
      return null;
    }
    else
    {
      return getProfilerDataSource().getProfilerFrameGroupSource( ps );
    }
  }

  public DbmsReportZipProvider getDbmsCounterZipProvider( String reportId ) {
    ProfilerDataSource pds = getProfilerDataSource();
    if ( pds == null )
    {
      // Without profiler data, a database-backed provider for the report ID is returned; otherwise
      // the data source is cast to its internal interface to reach the provider.
      return new DatabaseDbmsReportZipProvider( reportId );
    }
    else
    {
      return InternalMethods.asProfilerDataSourceInternal( getProfilerDataSource() ).getDbmsCounterZipProvider( reportId );
    }
  }

  public InstrumentedWorkExecutor getInstrumentedWorkExecutor()
  {
    // Looks the executor up in this task's bundle by executor type and stored ID on every call;
    // the result is not cached on the task.
    return (InstrumentedWorkExecutor) getBundle().loadBean( new Key( InstrumentedWorkExecutor.TYPE.get(), getInstrumentedWorkExecutorID() ) );
  }

  /**
   * Returns true only when the JSON was produced and stored. A formatting failure happens before
   * the setter runs, so the stored data stays as it was, and both failure kinds are logged and
   * return false.
   */
  public boolean setCustomInstrumentation( WorkQueueInstrumentation instrumentation )
  {
    try {
      setCustomInstrumentationData( instrumentation.toJSON() );
      return true;
    }
    catch ( JSONException ex ) {
      PLLoggerCategory.WORK_QUEUE_INSTRUMENTED.error( "Cannot format WorkQueueInstrumentation to JSON string.", ex );
    }
    catch ( PLDataTypeException ex ) {
      PLLoggerCategory.WORK_QUEUE_INSTRUMENTED.error( "Custom instrumentation data is too big.", ex );
    }
    return false;
  }

  @Override
  public WorkQueueInstrumentation getOrCreateCustomInstrumentation( Map<String, WorkQueueInstrumentationFieldType> fieldTypes )
  {
    try {
      return getCustomInstrumentation( fieldTypes );
    }
    catch ( JSONException ex )
    {
      PLLoggerCategory.WORK_QUEUE_INSTRUMENTED.error( "Cannot parse WorkQueueInstrumentation from the following JSON: " + getCustomInstrumentationData() + ".", ex );
      // On a parse failure, the raw stored text is logged and an empty instrumentation for the
      // given field types is returned without being saved.
      return WorkQueueInstrumentation.createEmpty( fieldTypes );
    }
  }

  @Override
  public WorkQueueInstrumentation getCustomInstrumentation( Map<String, WorkQueueInstrumentationFieldType> fieldTypes )
  {
    // Parse errors propagate as JSONException; use getOrCreateCustomInstrumentation to get an
    // empty fallback instead.
    return WorkQueueInstrumentation.fromJSON( fieldTypes, getCustomInstrumentationData() );
  }
}
