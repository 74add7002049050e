/*
 * Runs a single-phase batch job that records one performance download in a DBPerfReport entity.
 * The settings come from the only argument or from the factory defaults, and AwrSnapshots resolves
 * them to a begin and end snapshot. The entity is committed as RUNNING first, then filled either
 * from PerfDownloadHelper's raw collector or from a zip file made by DBAWRSupport, and committed
 * as SUCCESS. Any exception marks it FAILED with a stack-trace message before being logged and
 * rethrown, and a zip file, if one was made, is deleted in every case.
 */
package com.elnovio.pl.system.database.awr;

import com.google.common.io.Files;
import com.elnovio.pl.perfdownload.platform.collector.PerfDownloadHelper;
import com.elnovio.pl.perfdownload.platform.collector.awr.OracleAWRCollector;
import com.elnovio.pl.system.batchprocessing.SinglePhaseBatchProcess;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.perfdownload.AppOracleAWRClientCallback;
import com.elnovio.pl.system.database.perfdownload.AppPDQueryExecutor;
import com.elnovio.pl.system.exception.BatchProcessException;
import com.elnovio.pl.system.exception.ParameterTypeException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.util.DateFormatUtil;

import gw.api.database.AWRReportUserSettings;
import gw.api.database.AWRReportUserSettingsFactory;
import gw.api.database.DatabaseSnapshotInfo;
import gw.api.tools.PerfReportHelper;
import gw.api.util.DateUtil;
import gw.i18n.DateTimeFormat;
import gw.lang.Blob;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.database.entity.DBPerfReport;
import gw.pl.persistence.core.Bundle;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.Format;

/**
 * This is the worker for the Platform Performance Report download process.  The
 * report collects AWR statistics for the chosen snapshot range and stores them
 * in a DBPerfReport entity.
 */
public class AWRReportBatchProcess extends SinglePhaseBatchProcess
{

  public AWRReportBatchProcess( BatchProcessType batchProcessType, Object[] args )
  {
    super( batchProcessType );
    // An empty array becomes null, so _args is either null or non-empty. A run with no arguments
    // then takes the same default-settings path as a null array.
    _args = args == null || args.length > 0 ? args : null;
  }

  /**
   * @return true if all conditions are met
   */
  @Override
  public boolean checkInitialConditions()
  {
    Object[] args = _args;
    // Accepts null or exactly one AWRReportUserSettings. For example, two arguments, or one String
    // argument, throw. An empty array is already null by the time this check runs.
    if( null != _args && (1 != args.length || !(args[0] instanceof AWRReportUserSettings)) )
    {
      throw new ParameterTypeException( "First argument to DataBaseBatchProcess, if provided, must be AWRReportUserSettingsFactory", new BatchProcessException( getType() ) );
    }

    return true;
  }

  @Override
  protected void doWork()
  {
    // Create the report entity in its own bundle
    Bundle bundle = new EntityBundleImpl();
    DBPerfReport dbPerfReport = DBPerfReport.TYPE.newInstance( bundle );
    dbPerfReport.setStartTime( DateUtil.currentDate() );

    Format dateFormat = DateFormatUtil.getOutputDateFormat( DateTimeFormat.SHORT, DateTimeFormat.SHORT );
    // A run started with no arguments takes the default settings.
    AWRReportUserSettings awrReportUserSettings = _args == null ? new AWRReportUserSettingsFactory().getAwrReportUserSettings() : (AWRReportUserSettings)_args[0];
    // invoke throws when either snapshot id is not available or the two startup times differ. That
    // aborts doWork before the entity is ever committed.
    AwrSnapshots awrSnapshots = new AwrSnapshots(awrReportUserSettings).invoke();
    DatabaseSnapshotInfo beginSnapshot = awrSnapshots.getBeginSnapshot();
    DatabaseSnapshotInfo endSnapshot = awrSnapshots.getEndSnapshot();
    DBAWRSupport awrSupport = awrSnapshots.getAwrSupport();
    DatabaseSnapshotInfo[] availableSnapshots = awrSnapshots.getAvailableSnapshots();

    dbPerfReport.setDescription( PLDisplayKeys.Java_InternalTools_InfoPages_OracleAWR_ReportDescription.localize() + ", " +
        PLDisplayKeys.Web_InternalTools_InfoPages_OracleAWR_FromTo.localize(
            beginSnapshot.getId(),
            dateFormat.format( beginSnapshot.getSnapTime() ),
            endSnapshot.getId(),
            dateFormat.format( endSnapshot.getSnapTime() ) ) );
    // The first commit makes the RUNNING row and its description visible before collection starts.
    // The same bundle is committed again with the final status.
    dbPerfReport.setStatus( PerfReportHelper.DBPerfReportStatus.RUNNING.getValue() );
    bundle.commit();

    File zipFile = null;
    try
    {
      byte[] data;
      // The raw path passes the snapshot ids straight from the settings and creates no file, so
      // zipFile stays null and finally has nothing to delete.
      if( awrReportUserSettings.isUseExperimentalRawDataOutput() )
      {
        PLLoggerCategory.SERVER_DATABASE.info( "Starting data collection..." );
        long start = System.currentTimeMillis();
        data = PerfDownloadHelper.takeSnapshot( new AppPDQueryExecutor(), new OracleAWRCollector(), new AppOracleAWRClientCallback( awrReportUserSettings.isIncludeDatabaseStatistics(),
                                                                                                                                     awrReportUserSettings.getBeginSnapId(),
                                                                                                                                     awrReportUserSettings.getEndSnapId(),
                                                                                                                                     awrReportUserSettings.isProbeVDollarTables(),
                                                                                                                                     awrReportUserSettings.isProbeInMemorySQLMonitor()
            , awrReportUserSettings.isCapturePeakedBindVariablesFromAWR()
        ) );
        long end = System.currentTimeMillis();
        PLLoggerCategory.SERVER_DATABASE.info( "Data collected in " + (end-start) + " ms" );
      }
      else
      {
        // The zip path writes a file and reads it whole into memory. Deleting the file is left to
        // the finally block.
        zipFile = awrSupport.downloadAWRInfo( awrReportUserSettings, beginSnapshot, endSnapshot, availableSnapshots );
        PLLoggerCategory.SERVER_DATABASE.info("Zip file generated " + zipFile );
        data = Files.toByteArray( zipFile );
      }

      dbPerfReport.setEndTime( DateUtil.currentDate() );
      dbPerfReport.setPerfDownload( new Blob( data ) );
      dbPerfReport.setStatus( PerfReportHelper.DBPerfReportStatus.SUCCESS.getValue() );
      bundle.commit();
    }

    catch( Exception e )
    {
      // The inner try keeps a failure while saving the FAILED state from replacing the original
      // exception, which is still logged and rethrown below.
      try
      {
        // update the entity object with the error
        dbPerfReport.setEndTime( DateUtil.currentDate() );
        dbPerfReport.setStatus( PerfReportHelper.DBPerfReportStatus.FAILED.getValue() );
        StringWriter sw = new StringWriter();
        e.printStackTrace( new PrintWriter( sw ) );

        // The end time was just set above, so the message records when the failure happened,
        // alongside the exception text and stack trace.
        String errorMessage = "Error creating AWR Info download file\n" +
                "Start time: " + dbPerfReport.getStartTime() + '\n' +
                "End time:  " + dbPerfReport.getEndTime() + '\n' +
                "Report description:  " + dbPerfReport.getDescription() + '\n' +
                "Exception message:  " + e.getMessage() + '\n' +
                "Stack trace:\n" + sw.getBuffer().toString();

        dbPerfReport.setErrorMessages( errorMessage );
        bundle.commit();
      }
      catch( Throwable t )
      {
        PLLoggerCategory.SERVER_DATABASE.error( "Error writing DBPerfReport bean with error message.", t );
      }
      PLLoggerCategory.SERVER_DATABASE.error( "Error creating AWR Info download file", e );
      // Wrapping the exception passes the failure on to doWork's caller after the entity already
      // records it.
      throw new RuntimeException( "Error creating AWR Info download file", e );
    }
    finally
    {
      // Runs on success and on failure. A failed delete is only logged, so a leftover file never
      // changes the result.
      if( (zipFile != null) && !zipFile.delete() )
      {
        PLLoggerCategory.SERVER_DATABASE.info( "Failed to delete zip file: " + zipFile.getAbsolutePath() );
      }
    }
  }

  @Override
  protected String getDescription()
  {
    // Returns the batch type's fixed description, not the per-report description built in doWork.
    return BatchProcessType.TC_ORAAWRREPORT.get().getDescription();
  }

  /**
   * Either null or a non-empty array, as normalized in the constructor.
   */
  private Object[] _args;
}
