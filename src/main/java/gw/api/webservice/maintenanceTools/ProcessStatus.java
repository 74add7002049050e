/*
 * Carries the state of a server process as a mutable, serializable bean: a type string, start and
 * completion dates, a success flag, operation counts, a failure reason, detail and progress text,
 * and a running flag. The full constructor sends most values through the setters, so the
 * null-to-default rules for success and the counts hold on that path too. The no-arg constructor
 * leaves every field null until set, so readers must tolerate nulls from the getters that do not
 * default them.
 */
package gw.api.webservice.maintenanceTools;

import gw.lang.PublishInGosu;
import gw.pl.util.StaticInt;
import gw.pl.util.webservices.GWRemotable;

import java.io.Serializable;
import java.util.Date;

/**
 * A data class representing the state of a server process.
 */
@PublishInGosu
public final class ProcessStatus implements GWRemotable, Serializable, ProcessIDStatus {
  /**
   * Leaves all fields null, so getSuccess, getOpsCompleted, getFailedOps and getOpsExpected return
   * null until their setters run, while getRunning still returns false.
   */
  public ProcessStatus() {
  }

  public ProcessStatus(String type, Date startDate, Date dateCompleted, Boolean success, Integer opsCompleted,
                       Integer failedOps, String failureReason, boolean running) {
    // Only _type is assigned directly; the rest go through setters, so a null success becomes
    // false and a null opsCompleted or failedOps becomes StaticInt.get(0), while _opsExpected,
    // _detailedStatus and _progress stay null.
    _type = type;
    setStartDate(startDate);
    setDateCompleted(dateCompleted);
    setSuccess(success);
    setOpsCompleted(opsCompleted);
    setFailedOps(failedOps);
    setFailureReason(failureReason);
    // The primitive argument selects the setRunning(boolean) overload, so _running is never null
    // after this constructor.
    setRunning(running);
  }


  public Date getDateCompleted() {
    return _dateCompleted;
  }

  public void setDateCompleted(Date dateCompleted) {
    // Stores the caller's Date object itself, so later changes to that object show through this
    // status.
    _dateCompleted = dateCompleted;
  }

  public Date getStartDate() {
    return _startDate;
  }

  public void setStartDate(Date startDate) {
    _startDate = startDate;
  }

  public Boolean getSuccess() {
    return _success;
  }

  public void setSuccess(Boolean success) {
    // A null is stored as false, so once this setter has run getSuccess cannot return null.
    if (success == null) {
      success = false;
    }
    _success = success;
  }

  public Integer getFailedOps() {
    return _failedOps;
  }

  public void setFailedOps(Integer failedOps) {
    if (failedOps == null) {
      // A null count is replaced with StaticInt.get(0), so the field holds a non-null Integer once
      // this setter has run.
      failedOps = StaticInt.get(0);
    }
    _failedOps = failedOps;
  }

  public String getFailureReason() {
    return _failureReason;
  }

  public void setFailureReason(String failureReason) {
    _failureReason = failureReason;
  }

  public boolean getRunning() {
    // _running is null after the no-arg constructor or setRunning((Boolean) null); the null check
    // makes that read as false instead of throwing on unboxing.
    return (_running != null) && _running;
  }

  public boolean isRunning() {
    return (_running != null) && _running;
  }

  public void setRunning(Boolean running) {
    _running = running;
  }

  public void setRunning(boolean running) {
    _running = running;
  }

  public Integer getOpsCompleted() {
    return _opsCompleted;
  }

  public void setOpsCompleted(Integer opsCompleted) {
    // Same null rule as setFailedOps: a null count is replaced with StaticInt.get(0).
    if (opsCompleted == null) {
      opsCompleted = StaticInt.get(0);
    }
    _opsCompleted = opsCompleted;
  }

  public Integer getOpsExpected() {
    return _opsExpected;
  }

  public void setOpsExpected(Integer opsExpected) {
    // The constructor never calls this, so _opsExpected stays null until this setter is used.
    if (opsExpected == null) {
      opsExpected = StaticInt.get(0);
    }
    _opsExpected = opsExpected;
  }

  public String getType() {
    return _type;
  }

  public void setType(String type) {
    _type = type;
  }

  public String getDetailedStatus() {
    return _detailedStatus;
  }

  public void setDetailedStatus(String detailedStatus) {
    _detailedStatus = detailedStatus;
  }

  public String getProgress() {
    return _progress;
  }

  public void setProgress(String progress) {
    _progress = progress;
  }

  private String _type;
  private Integer _opsCompleted;
  private Integer _opsExpected;
  private java.util.Date _dateCompleted;
  private java.util.Date _startDate;
  private Boolean _success;
  private Integer _failedOps;
  private String _failureReason;
  private String _detailedStatus;
  private String _progress;
  private Boolean _running;
}
