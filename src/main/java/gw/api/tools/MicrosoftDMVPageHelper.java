/*
 * Supports a SQL Server performance-report page. It tracks whether database statistics should be
 * included and starts the DMV report batch process with that setting. It downloads the finished
 * report or its error messages under fixed file names through the inherited PerfReportHelper
 * methods. A lazily created shared instance is offered alongside the public constructor.
 */
package gw.api.tools;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.dmv.DMVReportParams;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.AlreadyRunningException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.pl.batchprocessing.typekey.BatchProcessType;

import java.io.IOException;

public class MicrosoftDMVPageHelper extends PerfReportHelper
{
  private static final Integer _numMinutesForCPUUtilization = 256;
  private DMVReportParams _dmvReportParams = new DMVReportParams(true);
  private static MicrosoftDMVPageHelper _instance = null;

  public static MicrosoftDMVPageHelper getInstance()
  {
    if (_instance == null)
    {
      _instance = new MicrosoftDMVPageHelper();
    }

    return _instance;
  }

  public MicrosoftDMVPageHelper()
  {
    // Ties the inherited report helper to the DMV report batch type, the same type that
    // submitBatch starts.
    super(BatchProcessType.TC_MSDMVREPORT.get());
  }

  public static boolean supportsDMV()
  {
    return DBType.getCurrentType().isSQLServer();
  }

  public Integer getNumMinutesForCPUUtilization()
  {
    return _numMinutesForCPUUtilization;
  }

  /**
   * The flag lives in the held DMVReportParams: the page reads and writes it there, and
   * submitBatch copies it into a new params object.
   */
  public Boolean getIncludeDatabaseStatistics()
  {
    return _dmvReportParams.isIncludeDBStatistics();
  }

  public void setIncludeDatabaseStatistics(Boolean includeDatabaseStatistics)
  {
    _dmvReportParams.setIncludeDBStatistics(includeDatabaseStatistics);
  }

  public void downloadPerfReport(String publicID) throws IOException
  {
    downloadPerfReport(publicID, "DMVReport.zip");
  }

  public void downloadErrorMessages(String publicID) throws IOException
  {
    downloadErrorMessages(publicID, "DMVErrorMessages.txt");
  }

  public ProcessID submitBatchFromUI()
  {
    try
    {
      return submitBatch();
    }
    catch (AlreadyRunningException are)
    {
      // Turns the checked already-running condition into a localized error the page can show.
      throw new UserDisplayableException(PLDisplayKeys.Web_InternalTools_BatchProcessInfo_Message_AlreadyRunningError.localize());
    }
  }

  public ProcessID submitBatch() throws AlreadyRunningException
  {
    DMVReportParams dmvReportParams = new DMVReportParams(getIncludeDatabaseStatistics());
    // The params object is the only element of the batch argument array, and the running flag is
    // set only after the start call returns.
    ProcessID processID = PLDependencies.getBatchProcessManager().startBatchProcess(BatchProcessType.TC_MSDMVREPORT.get(), new Object[]{dmvReportParams});
    _isBatchRunning = true;
    return processID;
  }
}
