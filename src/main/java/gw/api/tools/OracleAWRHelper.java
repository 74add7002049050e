/*
 * Drives an Oracle AWR performance-report page. It loads the available snapshots, warns on the
 * page when AWR is not set up or fewer than two snapshots exist, and lets the user pick two.
 * isReadyToDownload checks the pick and records the chosen pair's indices, which submitBatchFromUI
 * then copies into the user settings before starting the report batch, so it must run first. A
 * separate path builds an unused-index report for the chosen pair, sends it to the client and then
 * removes the collected AWR info. Report and error-message downloads go through the inherited
 * PerfReportHelper methods.
 */
package gw.api.tools;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.awr.AwrSnapshots;
import com.elnovio.pl.system.database.awr.DBAWRSupport;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.AlreadyRunningException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.util.WebFileUtil;
import com.elnovio.pl.web.widget.WebMessage;

import gw.api.database.AWRReportUserSettings;
import gw.api.database.DatabaseSnapshotInfo;
import gw.pl.batchprocessing.typekey.BatchProcessType;

import java.io.File;
import java.io.IOException;

public class OracleAWRHelper extends PerfReportHelper {
  private boolean _supportsAWR = false;
  private DatabaseSnapshotInfo[] _awrSnaps;

  /**
   * Indices into _awrSnaps set by isReadyToDownload; both stay 0 until that method runs.
   */
  private int _beginSnapIdx;
  private int _endSnapIdx;

  public static boolean dbSupportsAWR() {
    return DBType.getCurrentType().isOracle();
  }

  public OracleAWRHelper() {
    this(true);
  }

  /**
   * Passing false skips the snapshot query, leaving _awrSnaps null and isReadyToDownload false
   * until loadAwrSnapshots runs.
   */
  public OracleAWRHelper(boolean processSnaphots) {
    super(BatchProcessType.TC_ORAAWRREPORT.get());
    if (processSnaphots) {
      loadAwrSnapshots();
    }
  }

  public void downloadAWRUnusedIndexInfo(boolean includeInstrumentationTables, boolean includeStagingTables, boolean includeTempTables, boolean includeTypelistTables) {
    int snapCnt = 0;
    DatabaseSnapshotInfo beginSnap = null;
    DatabaseSnapshotInfo endSnap = null;

    int chosenObject;
    // The first chosen snapshot in array order becomes the end and the second becomes the begin;
    // the scan stops at the second, so any further chosen ones are ignored.
    for (DatabaseSnapshotInfo awrSnap : _awrSnaps) {
      if (awrSnap.isSnapshotChosen()) {
        chosenObject = ++snapCnt;
        if (chosenObject == 1) {
          endSnap = awrSnap;
        }

        if (chosenObject == 2) {
          beginSnap = awrSnap;
          break;
        }
      }
    }

    File reportFile;
    try {
      reportFile = getAWRSupport().downloadUnusedIndexInfo(beginSnap, endSnap, _awrSnaps, includeInstrumentationTables, includeStagingTables, includeTempTables, includeTypelistTables);
    } catch (Exception e) {
      throw new RuntimeException("Error creating AWR Info download file", e);
    }

    try {
      WebFileUtil.copyFileToClient(reportFile, reportFile.getName(), "application/x-zip-compressed");
    } catch (IOException e) {
      throw new RuntimeException("Download of file failed", e);
    } finally {
      assert beginSnap != null;
      assert endSnap != null;
      // The collected AWR info for the pair is removed whether or not the copy to the client
      // succeeded.
      getAWRSupport().deleteAWRInfo(beginSnap.getId(), endSnap.getId());
    }
  }

  public boolean isSupportsAWR() {
    return _supportsAWR;
  }

  public DatabaseSnapshotInfo[] getAWRSnapshots() {
    return _awrSnaps;
  }

  /**
   * Loads (or reloads) the snapshots from the database.
   */
  public void loadAwrSnapshots() {
    _awrSnaps = null;

    assert DatabaseDependencies.getDatabase().isStarted();

    // Support is assumed until the query returns null; having fewer than two snapshots only adds a
    // warning and leaves the flag true.
    _supportsAWR = true;
    _awrSnaps = getAWRSupport().getAvailableSnapshots();
    if (_awrSnaps == null) {
      PLDependencies.getNavigator().getTopLocation().getWebMessageContext().addMessage(
        new WebMessage(null, WebMessage.Severity.WARNING,
            PLDisplayKeys.Java_InternalTools_InfoPages_OracleAWR_AWRNotSetUp.localize()));
      _supportsAWR = false;
    } else if (_awrSnaps.length < 2) {

      // The warning adds either that no snapshots exist or the ID of the single snapshot.
      PLDependencies.getNavigator().getTopLocation().getWebMessageContext().addMessage(
        new WebMessage(null, WebMessage.Severity.WARNING,
            PLDisplayKeys.Java_InternalTools_InfoPages_OracleStatspack_NotEnoughSnapshots.localize("AWR") +
                (_awrSnaps.length == 0
                    ? PLDisplayKeys.Java_InternalTools_InfoPages_OracleStatspack_NoSnapshots.localize("AWR")
                    : PLDisplayKeys.Java_InternalTools_InfoPages_OracleStatspack_OneSnapshot.localize("AWR", Integer.valueOf(_awrSnaps[0].getId())))));
    }
  }

  private DBAWRSupport getAWRSupport() {
    return DatabaseDependencies.getDatabase().getDBSupport().getAWRSupport();
  }

  public boolean isReadyToDownload(boolean allowDifferentStartupTimes) {
    if (_awrSnaps == null) {
      return false;
    }

    _beginSnapIdx = 0;
    _endSnapIdx = 0;
    int count = 0;
    // Example: snapshots chosen at indices 3 and 7 give _endSnapIdx 3 and _beginSnapIdx 7, while a
    // third chosen snapshot makes count 3 and the check below fails.
    for (int i = 0; i < _awrSnaps.length; i++) {
      DatabaseSnapshotInfo awrSnap = _awrSnaps[i];
      if (awrSnap.isSnapshotChosen()) {
        count += 1;
        if (count == 1) {
          _endSnapIdx = i;
        }

        if (count == 2) {
          _beginSnapIdx = i;
        }
      }
    }

    if (count != 2) {
      return false;
    }

    // Unless the caller allows it, both snapshots must report equal startup times.
    if (!allowDifferentStartupTimes) {
      if (_awrSnaps[_beginSnapIdx].getStartupTime().compareTo(_awrSnaps[_endSnapIdx].getStartupTime()) != 0) {
        return false;
      }
    }

    return true;
  }

  public ProcessID submitBatchFromUI(AWRReportUserSettings awrReportUserSettings) {
    try {
      // Relies on the indices recorded by the last isReadyToDownload call.
      awrReportUserSettings.setBeginSnapId(_awrSnaps[_beginSnapIdx].getId());
      awrReportUserSettings.setEndSnapId(_awrSnaps[_endSnapIdx].getId());
      ProcessID processID = submitBatch(awrReportUserSettings);
      _isBatchRunning = true;
      return processID;
    } catch (AlreadyRunningException are) {
      throw new UserDisplayableException(PLDisplayKeys.Web_InternalTools_BatchProcessInfo_Message_AlreadyRunningError.localize());
    }
  }

  public ProcessID submitBatch(AWRReportUserSettings urs) throws AlreadyRunningException {
    PLLoggerCategory.SERVER_DATABASE.info("begin snapshot: " + urs.getBeginSnapId());
    PLLoggerCategory.SERVER_DATABASE.info("end snapshot: " + urs.getEndSnapId());
    AwrSnapshots awrSnapshots = new AwrSnapshots(urs);
    // The AwrSnapshots step runs before the batch starts, and the same settings object is the
    // batch's only argument.
    awrSnapshots.invoke();
    return PLDependencies.getBatchProcessManager().startBatchProcess(BatchProcessType.TC_ORAAWRREPORT.get(), new Object[]{urs});
  }

  public void downloadPerfReport(String publicID) throws IOException {
    downloadPerfReport(publicID, "AWRReport.zip");
  }

  public void downloadErrorMessages(String publicID) throws IOException {
    downloadErrorMessages(publicID, "AWRErrorMessages.txt");
  }

}
