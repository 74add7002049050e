/*
 * Read-only holder for one stored performance report as listed by
 * PerfReportHelper.getPerfDownloads, which passes the six selected columns in order; there are no
 * setters, so values stay as constructed.
 */
package gw.api.tools;

import java.util.Date;

public class PerfDownloadDetail {

  private String _publicID;
  private String _description;
  private Date _startTime;
  private Date _endTime;
  /**
   * An integer code that PerfReportHelper.DBPerfReportStatus maps: 0 running, 1 success, 2 failed.
   */
  private int _status;
  private String _errorMessages;

  public PerfDownloadDetail(String publicID, String description, Date startTime, Date endTime, int status, String errorMessages) {
    _publicID = publicID;
    _description = description;
    _startTime = startTime;
    _endTime = endTime;
    _status = status;
    _errorMessages = errorMessages;
  }

  public String getPublicID() {
    return _publicID;
  }

  public String getDescription() {
    return _description;
  }

  public Date getStartTime() {
    return _startTime;
  }

  public Date getEndTime() {
    return _endTime;
  }

  public int getStatus() {
    return _status;
  }

  public String getErrorMessages() {
    return _errorMessages;
  }

}
