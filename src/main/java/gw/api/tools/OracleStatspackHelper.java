package gw.api.tools;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.statspack.DBStatspackSupport;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.util.WebFileUtil;
import com.elnovio.pl.web.widget.WebMessage;
import com.elnovio.pl.web.widget.WebMessageContext;

import gw.api.database.DatabaseSnapshotInfo;

import java.io.File;
import java.io.IOException;

/**
 * Helper class for Oracle Statspack info pages.
 */
public class OracleStatspackHelper
{
  /**
   * Starts false and is set only by loadSnapshotInfo; also set false when Statspack is present but
   * has no snapshots table data.
   */
  private boolean _supportsStatspack = false;
  private DatabaseSnapshotInfo[] _snapshotInfos;
  /**
   * Package visible and replaced on each loadSnapshotInfo call.
   */
  DBStatspackSupport _statspackSupport;

  public static boolean dbSupportsStatspack()
  {
    return DatabaseDependencies.getDatabase().getDBSupport().getStatspackSupport().supportsStatspack();
  }

  /**
   * Constructor.
   */
  public OracleStatspackHelper()
  {
    loadSnapshotInfo();
  }

  /**
   * Retrieve the list of available Statspack snapshots.
   */
  public void loadSnapshotInfo()
  {
    WebMessageContext webMessageContext = PLDependencies.getNavigator().getTopLocation().getWebMessageContext();
    // Cleared first so a reload on an unsupported database leaves no stale snapshots behind.
    _snapshotInfos = null;

    _statspackSupport = DatabaseDependencies.getDatabase()
            .getDBSupport()
            .getStatspackSupport();

    _supportsStatspack = _statspackSupport.supportsStatspack();

    if (!_supportsStatspack)
      webMessageContext.addMessage(new WebMessage(null, WebMessage.Severity.ERROR, PLDisplayKeys.Java_InternalTools_InfoPages_OracleStatspack_NotSupported.localize()));
    else
    {
      _snapshotInfos = _statspackSupport.getAvailableSnapshots();

      // A null list means Statspack is not set up, so the page treats it as unsupported.
      if (_snapshotInfos == null)
      {
        webMessageContext.addMessage(new WebMessage(null, WebMessage.Severity.WARNING, PLDisplayKeys.Java_InternalTools_InfoPages_OracleStatspack_StatspackNotSetUp.localize()));
        _supportsStatspack = false;
      }
      else
      {
        int numSnapshots = _snapshotInfos.length;
        // A report needs two snapshots; fewer only warns, and the list is still kept for display.
        if (numSnapshots < 2)
        {
          String numSnapsMsg = PLDisplayKeys.Java_InternalTools_InfoPages_OracleStatspack_NotEnoughSnapshots.localize("Statspack") +
            (numSnapshots == 0 ? PLDisplayKeys.Java_InternalTools_InfoPages_OracleStatspack_NoSnapshots.localize("Statspack") :
               PLDisplayKeys.Java_InternalTools_InfoPages_OracleStatspack_OneSnapshot.localize("Statspack", _snapshotInfos[0].getId()));
          webMessageContext.addMessage(new WebMessage(null, WebMessage.Severity.WARNING, numSnapsMsg));
        }
      }
    }
  }

  /**
   * Submits the request to create a zip file and downloads the contents for the requested snapshots.
   */
  public void downloadStatspackInfo()
  {
    // Stays 0 when fewer than two snapshots are chosen; callers should check isReadyToDownload
    // first.
    int beginSnap = 0;
    int endSnap = 0;
    File zipFile;
    int selected = 0;

    // Throws if no snapshots were loaded, since _snapshotInfos is then null.
    for(DatabaseSnapshotInfo snapshotInfo : _snapshotInfos)
    {
      if (snapshotInfo.isSnapshotChosen())
      {
        selected++;
        // The first chosen snapshot becomes the end and the second the begin, so the list order
        // decides which is which; a third choice is ignored.
        if (selected == 1)
          endSnap = snapshotInfo.getId();
        if (selected == 2)
          beginSnap = snapshotInfo.getId();
      }
    }

    zipFile = _statspackSupport.downloadStatspackInfo(beginSnap, endSnap);

    try
    {
      WebFileUtil.copyFileToClient(zipFile, zipFile.getName(), "application/x-zip-compressed");
    }
    catch ( IOException e )
    {
      throw new RuntimeException("Download of file failed", e);
    }
    finally
    {
      // Runs even when the copy fails, so the server-side files for this pair are always removed.
      _statspackSupport.deleteStatspackInfo(beginSnap, endSnap);
    }
  }

  /**
   * Supports Oracle statspack information.
   *
   * @return True if statspack information is supported.
   */
  public boolean isSupportsStatspack()
  {
    return _supportsStatspack;
  }

  /**
   * Displays information or instructional message.
   *
   * @return Empty string.
   */
  public String getWelcomeMessage()
  {
    return "";
  }

  /**
   * Display a list of snapshot information and checkboxes to select which snapshot
   * intervals to download.
   *
   * @return  An array of snapshot information objects.
   */
  public DatabaseSnapshotInfo[] getSnapshotInfo()
  {
    return _snapshotInfos;
  }

  /**
   * Validates that the user has selected the correct number of snapshots for report generation.
   *
   * @return  True if two snapshots have been selected.
   */
  public boolean isReadyToDownload()
  {
    int selected = 0;

    if (_snapshotInfos == null)
      return false;

    for(DatabaseSnapshotInfo snapshotInfo : _snapshotInfos)
    {
      if (snapshotInfo.isSnapshotChosen())
        selected++;
    }

    // Exactly two: one or three chosen snapshots both block the download.
    return selected == 2;
  }

}
