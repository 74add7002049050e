/*
 * Base for pages that list, download and delete stored performance reports and watch a batch
 * process of one type. Reports are DBPerfReport rows looked up by public ID. getPerfDownloads
 * lists them, highest ID first. download chooses between the report zip and the error text by the
 * row's status code and calls subclass hooks, which can use the protected two-argument helpers
 * with a file name. isBatchRunning caches the batch status for about a second, and
 * getPercentComplete builds a one-shot finished signal on that cache, so both share per-instance
 * state.
 */
package gw.api.tools;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.util.WebFileUtil;

import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.webservice.maintenanceTools.ProcessStatus;
import gw.lang.Blob;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.database.entity.DBPerfReport;
import gw.pl.persistence.core.Bundle;
import gw.util.StreamUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class PerfReportHelper {

  /**
   * Time in milliseconds of the last status query; it starts at 0, so the first isBatchRunning
   * call normally queries.
   */
  private long _past;

  protected boolean _isBatchRunning = false;
  /**
   * Set while a running batch is seen and cleared right after getPercentComplete reports 100 once.
   */
  private boolean _wasBatchRunning = false;

  protected BatchProcessType _batchProcessType;

  public PerfReportHelper(BatchProcessType batchProcessType) {
    _batchProcessType = batchProcessType;
  }

  public static PerfDownloadDetail[] getPerfDownloads() {
    List<PerfDownloadDetail> perfDownloadDetailList = new ArrayList<PerfDownloadDetail>();
    // Selects only six columns, not whole entities, ordered by descending ID.
    IQueryResult<DBPerfReport, QueryRow> queryRows = new QueryImpl<DBPerfReport>(DBPerfReport.TYPE.get()).getProcessor().select(
        new QueryColumnBeanPath(DBPerfReport.PUBLICID_PROP.get()),
        new QueryColumnBeanPath(DBPerfReport.DESCRIPTION_PROP.get()),
        new QueryColumnBeanPath(DBPerfReport.STARTTIME_PROP.get()),
        new QueryColumnBeanPath(DBPerfReport.ENDTIME_PROP.get()),
        new QueryColumnBeanPath(DBPerfReport.STATUS_PROP.get()),
        new QueryColumnBeanPath(DBPerfReport.ERRORMESSAGES_PROP.get())
    ).orderByDescending(DBPerfReport.ID_PROP.get());
    for (QueryRow queryRow : queryRows) {
      // Column indexes follow the select order above, 0 through 5.
      perfDownloadDetailList.add(new PerfDownloadDetail(
          (String) queryRow.getColumn(0),
          (String) queryRow.getColumn(1),
          (Date) queryRow.getColumn(2),
          (Date) queryRow.getColumn(3),
          (Integer) queryRow.getColumn(4),
          (String) queryRow.getColumn(5)
      ));
    }
    return perfDownloadDetailList.toArray(new PerfDownloadDetail[perfDownloadDetailList.size()]);
  }

  protected abstract void downloadPerfReport(String publicID) throws IOException;

  protected abstract void downloadErrorMessages(String publicID) throws IOException;

  public void download(final String publicID) throws IOException {
    DBPerfReport dbPerfReport = getDBPerfReportBeanByID(publicID);
    // Status 1 streams the report and status 2 streams the error text; for RUNNING (0) or any
    // other code nothing is sent.
    if (dbPerfReport.getStatus().intValue() == DBPerfReportStatus.SUCCESS.getValue()) {
      downloadPerfReport(publicID);
    } else if (dbPerfReport.getStatus().intValue() == DBPerfReportStatus.FAILED.getValue()) {
      downloadErrorMessages(publicID);
    }
  }

  protected void downloadPerfReport(String publicID, String fileName) throws IOException {
    final DBPerfReport dbPerfReport = getDBPerfReportBeanByID(publicID);
    final Blob perfDownload = dbPerfReport.getPerfDownload();
    // The blob is streamed as a zip, with its length given as the content length.
    WebFileUtil.copyStreamToClient("application/x-zip-compressed", fileName, perfDownload.toInputStream(), perfDownload.length());
  }

  protected void downloadErrorMessages(String publicID, String fileName) throws IOException {
    final DBPerfReport dbPerfReport = getDBPerfReportBeanByID(publicID);
    String errorMessages = dbPerfReport.getErrorMessages();
    // A null column is replaced by a fixed message so the client always gets a non-empty text
    // file.
    if (errorMessages == null) {
      errorMessages = "No error messages found.  Column was null.";
    }
    byte[] bytes = StreamUtil.toBytes(errorMessages);
    // The length passed is the byte count of the encoded text, which is what the stream actually
    // carries.
    WebFileUtil.copyStreamToClient("text/plain", fileName, new ByteArrayInputStream(bytes), bytes.length);
  }

  public void deletePerfReport(String publicID) {
    final DBPerfReport dbPerfReport = getDBPerfReportBeanByID(publicID);
    // The delete runs in its own new bundle and takes effect at commit.
    Bundle bundle = new EntityBundleImpl();
    bundle.delete(dbPerfReport);
    bundle.commit();
  }

   public boolean isBatchRunning() {
    // only query the status once per second
    long now = DateTimeUtil.getNow().getTime();
    // With _past at 5000, a call at now 5800 returns the cached flag, and a call at 6001 queries
    // again and stores 6001. A null ProcessStatus counts as not running.
    if (now - _past > 1000) {
      _past = now;
      ProcessStatus processStatus = PLDependencies.getBatchProcessManager().batchProcessStatus(_batchProcessType);
      _isBatchRunning = processStatus != null && processStatus.getRunning();
    }
    return _isBatchRunning;
  }

  /**
   * Get the percent completion of the batch process: -1 while it is running, 100 once after it has finished,
   * and 0 otherwise, since the detailed progress information is not available.
   */
  public int getPercentComplete() {
    // Example polling: while running, each call returns -1. The first call after the batch stops
    // returns 100 and later calls return 0. Because the status is cached, the change can show up
    // to about a second late.
    if (isBatchRunning()) {
      _wasBatchRunning = true;
      return -1;
    } else {
      if (_wasBatchRunning) {
        _wasBatchRunning = false;
        return 100;
      } else {
        return 0;
      }
    }
  }

  private DBPerfReport getDBPerfReportBeanByID(String publicID) {
    QueryImpl<DBPerfReport> query = new QueryImpl<DBPerfReport>(DBPerfReport.TYPE.get());
    // The restriction matches rows whose public ID equals the argument, and getOnlyResult returns
    // the single match.
    query.getPrimaryTableObject().getRestriction().compareEquals(DBPerfReport.PUBLICID_PROP.get(), publicID, true);
    return query.getProcessor().getOnlyResult();
  }

  /**
   * Maps the integer codes stored in the report status column to display keys; getValue gives the
   * stored code.
   */
  public enum DBPerfReportStatus {
    RUNNING(0, PLDisplayKeys.Java_Status_Running),
    SUCCESS(1, PLDisplayKeys.Java_InternalTools_InfoPages_OracleAWR_Succeeded),
    FAILED(2, PLDisplayKeys.Java_Status_Fail);

    private int _value;
    private DisplayKey _description;

    DBPerfReportStatus(int value, DisplayKey description) {
      _value = value;
      _description = description;
    }

    public int getValue() {
      return _value;
    }

    public DisplayKey getDescription() {
      return _description;
    }

    /**
     * Codes other than 0, 1 and 2 return null.
     */
    public static DBPerfReportStatus getStatusByValue(int value) {
      switch (value) {
        case 0:
          return RUNNING;
        case 1:
          return SUCCESS;
        case 2:
          return FAILED;
        default:
          return null;
      }
    }
  }

  public String getStatusString(int status) {
    // For a code outside 0 to 2, getStatusByValue returns null, so the chained getDescription call
    // throws a NullPointerException.
    return DBPerfReportStatus.getStatusByValue(status).getDescription().localize();
  }
}
