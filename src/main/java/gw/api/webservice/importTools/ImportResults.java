/*
 * Reports the outcome of one import call: a success flag, the error log, per-entity summaries,
 * per-bean details and two timings in milliseconds. ImportToolsImpl builds it in one of two ways:
 * as a success carrying the inserted and updated beans, or as a failure with empty summary and
 * detail arrays.
 */
package gw.api.webservice.importTools;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

import java.io.Serializable;

@PublishInGosu
public final class ImportResults implements GWRemotable, Serializable {

  /**
   * Codes stored in the type field of summaries and details, so UPDATED is 1.
   */
  public static final int INSERTED = 0;
  public static final int UPDATED = INSERTED + 1;

  private String[] errorLog;
  private ImportResultSummary[] summaries;
  private ImportResultDetail[] details;
  private long parseTime;
  private long writeTime;
  /**
   * True only when the commit returned the changed beans; a successful result can still carry
   * error log lines.
   */
  private boolean ok;

  public String[] getErrorLog() {
    return errorLog;
  }

  public void setErrorLog(String[] errorLog) {
    this.errorLog = errorLog;
  }

  public ImportResultSummary[] getSummaries() {
    return summaries;
  }

  public void setSummaries(ImportResultSummary[] summaries) {
    this.summaries = summaries;
  }

  public ImportResultDetail[] getDetails() {
    return details;
  }

  public void setDetails(ImportResultDetail[] details) {
    this.details = details;
  }

  public long getParseTime() {
    return parseTime;
  }

  public void setParseTime(long parseTime) {
    this.parseTime = parseTime;
  }

  public long getWriteTime() {
    return writeTime;
  }

  public void setWriteTime(long writeTime) {
    this.writeTime = writeTime;
  }

  public boolean isOk() {
    return ok;
  }

  public void setOk(boolean ok) {
    this.ok = ok;
  }
}
