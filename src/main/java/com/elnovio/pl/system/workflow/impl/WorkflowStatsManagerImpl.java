/*
 * Collects timing figures for workflow steps in memory and writes them in batches as
 * WorkflowStepStats rows. reportStepDetail adds each execution to a Stats entry keyed by step
 * name, workflow type and process version. start schedules a daemon timer that calls writeStats at
 * the configured interval; stop cancels the timer and writes one last batch. writeStats commits
 * one row per key for the span from startTime to now, then empties the map and moves startTime
 * forward. reportStepDetail and writeStats synchronize on the manager, so no report lands in a map
 * that is being written or swapped.
 */
package com.elnovio.pl.system.workflow.impl;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.workflow.WorkflowStatsManager;

import gw.api.system.PLConfigParameters;
import gw.pl.persistence.core.Bundle;
import gw.pl.workflow.entity.WorkflowStepStats;
import gw.pl.workflow.typekey.Workflow;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.math.stat.descriptive.SummaryStatistics;

public class WorkflowStatsManagerImpl implements WorkflowStatsManager
{
  // Fields

  private Timer timer;
  /**
   * Maps StepKey to Stats. The map is created in init rather than in the constructor, so an
   * instance is usable only when it comes from init.
   */
  private Map statsByStepKey;
  /**
   * Start of the current interval; it is set by start and startNewInterval and moved to the end
   * time of each write.
   */
  private Date startTime;


  // Static Methods

  public static WorkflowStatsManagerImpl init()
  {
    WorkflowStatsManagerImpl statsManager = new WorkflowStatsManagerImpl();
    PLDependencies.setWorkflowStatsManager( statsManager );
    statsManager.statsByStepKey = new HashMap();
    return statsManager;
  }


  // Constructors

  private WorkflowStatsManagerImpl()
  {
  }


  // WorkflowStatsManager implementation

  public synchronized void reportStepDetail( String stepName, Workflow workflowType, int processVersion,
                                             long execTime, long elapsedTime )
  {
    // StepKey compares by value, so repeated reports for the same step, type and version reach the
    // same Stats.
    StepKey stepKey = new StepKey( stepName, workflowType, processVersion );
    Stats stats = (Stats) statsByStepKey.get( stepKey );
    if( stats == null )
    {
      stats = new Stats();
      statsByStepKey.put( stepKey, stats );
    }
    // Execution time and elapsed time go into separate summaries. For example, reports with exec
    // times 10, 20 and 30 give count 3, min 10, max 30 and mean 20.
    stats.execStats.addValue( execTime );
    stats.elapsedStats.addValue( elapsedTime );
    stats.count++;
  }


  // Lifecycle

  public void start() throws Exception
  {
    startTime = PLDependencies.getSystemClock().getDateTime();
    // The value is read in minutes, and zero or a negative value leaves the writer off.
    long writeInterval = PLConfigParameters.WorkflowStatsIntervalMins.getValue().intValue();
    if( writeInterval > 0 )
    {
      PLLoggerCategory.SERVER_WORKFLOW.info(
          "Starting workflow stats writer with interval " + writeInterval + " minutes." );
      // The timer runs as a daemon thread, so it does not keep the JVM alive.
      timer = new Timer( "WorkflowStatsTimer", true );
      TimerTask task = new WriteStatsTimerTask();
      // With 5 minutes the first write comes after 300000 ms and later writes follow every 300000
      // ms at a fixed rate.
      timer.scheduleAtFixedRate( task, writeInterval * 60 * 1000, writeInterval * 60 * 1000 );
    }
    else
    {
      PLLoggerCategory.SERVER_WORKFLOW.info(
          "Workflow stats writer disabled.  Set parameter WorkflowStatsIntervalMins to enable" );
    }
  }

  public void stop() throws Exception
  {
    // The timer is null when the writer was never started, and then no final write happens.
    if( timer != null )
    {
      PLLoggerCategory.SERVER_WORKFLOW.info(
          "Shutting down workflow stats writer and writing final stats rows." );
      timer.cancel();
      // Because writeStats is synchronized, this call waits for any write the timer task has in
      // progress.
      writeStats();
    }
  }


  // Internal Methods

  public void startNewInterval()
  {
    // Only the interval start changes here; stats already reported stay in the map and go into the
    // next rows.
    startTime = PLDependencies.getSystemClock().getDateTime();
  }

  synchronized void writeStats()
  {
    // All rows go into one new bundle and are committed together.
    Bundle bundle = new EntityBundleImpl();
    // The end time is read once, so every row shares it and it becomes the next start.
    Date endTime = PLDependencies.getSystemClock().getDateTime();
    for( Iterator i = statsByStepKey.entrySet().iterator(); i.hasNext(); )
    {
      Map.Entry entry = (Map.Entry) i.next();
      StepKey stepKey = (StepKey) entry.getKey();
      Stats stats = (Stats) entry.getValue();

      // One stats row per step key
      WorkflowStepStats stepStats = WorkflowStepStats.TYPE.newInstance( bundle );
      InternalMethods.asWorkflowStepStatsInternal( stepStats ).setStepName( stepKey.stepName );
      InternalMethods.asWorkflowStepStatsInternal( stepStats ).setWorkflowType( stepKey.workflowType );
      InternalMethods.asWorkflowStepStatsInternal( stepStats ).setProcessVersion( new Integer( stepKey.processVersion ) );
      InternalMethods.asWorkflowStepStatsInternal( stepStats ).setStartTime( startTime );
      InternalMethods.asWorkflowStepStatsInternal( stepStats ).setEndTime( endTime );
      stepStats.setServerID( PLDependencies.getEnvironment().getServerId() );
      InternalMethods.asWorkflowStepStatsInternal( stepStats ).setExecutions( new Integer( stats.count ) );
      // Summary values are doubles, and longValue truncates them toward zero, so a mean of 12.7 is
      // stored as 12.
      InternalMethods.asWorkflowStepStatsInternal( stepStats ).setExecTimeMin( new Long( new Double( stats.execStats.getMin() ).longValue() ) );
      InternalMethods.asWorkflowStepStatsInternal( stepStats ).setExecTimeMax( new Long( new Double( stats.execStats.getMax() ).longValue() ) );
      InternalMethods.asWorkflowStepStatsInternal( stepStats ).setExecTimeMean( new Long( new Double( stats.execStats.getMean() ).longValue() ) );
      InternalMethods.asWorkflowStepStatsInternal( stepStats ).setExecTimeStdDev( new Long( new Double( stats.execStats.getStandardDeviation() ).longValue() ) );
      InternalMethods.asWorkflowStepStatsInternal( stepStats ).setElapsedTimeMin( new Long( new Double( stats.elapsedStats.getMin() ).longValue() ) );
      InternalMethods.asWorkflowStepStatsInternal( stepStats ).setElapsedTimeMax( new Long( new Double( stats.elapsedStats.getMax() ).longValue() ) );
      InternalMethods.asWorkflowStepStatsInternal( stepStats ).setElapsedTimeMean( new Long( new Double( stats.elapsedStats.getMean() ).longValue() ) );
      InternalMethods.asWorkflowStepStatsInternal( stepStats ).setElapsedTimeStdDev( new Long( new Double( stats.elapsedStats.getStandardDeviation() ).longValue() ) );
    }
    // If the commit throws, the map is not reset and startTime is not moved, so those stats carry
    // into the next write.
    bundle.commit();
    PLLoggerCategory.SERVER_WORKFLOW.info(
        "Workflow stats writer wrote " + statsByStepKey.size() + " rows (from " + startTime + " to " + endTime + ")" );
    statsByStepKey = new HashMap();
    startTime = endTime;
  }


  // Inner Classes

  private class WriteStatsTimerTask extends TimerTask
  {
    public void run()
    {
      Thread.currentThread().setName( "WorkflowStatsTimer" );
      try
      {
        writeStats();
      }
      catch( Throwable e )
      {
        PLLoggerCategory.SERVER_WORKFLOW.error( "Workflow stats writer threw exception", e );
      }
    }
  }

  /**
   * count equals the number of values added to each of the two summaries.
   */
  private static class Stats
  {
    public SummaryStatistics execStats = new SummaryStatistics();
    public SummaryStatistics elapsedStats = new SummaryStatistics();
    public int count = 0;
  }

  /**
   * Serves as the map key. equals and hashCode use the same three fields, and a null stepName or
   * workflowType makes hashCode throw.
   */
  private static class StepKey
  {
    private String stepName;
    private Workflow workflowType;
    private int processVersion;

    public StepKey( String stepName, Workflow workflowType, int processVersion )
    {
      this.stepName = stepName;
      this.workflowType = workflowType;
      this.processVersion = processVersion;
    }

    public boolean equals( Object o )
    {
      if( this == o )
      {
        return true;
      }
      if( o == null || getClass() != o.getClass() )
      {
        return false;
      }

      StepKey stepKey = (StepKey) o;

      if( processVersion != stepKey.processVersion )
      {
        return false;
      }
      if( !stepName.equals( stepKey.stepName ) )
      {
        return false;
      }
      if( !workflowType.equals( stepKey.workflowType ) )
      {
        return false;
      }

      return true;
    }

    public int hashCode()
    {
      int result;
      result = stepName.hashCode();
      result = 31 * result + workflowType.hashCode();
      result = 31 * result + processVersion;
      return result;
    }
  }
}
