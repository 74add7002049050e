/*
 * Holds the details of one batch process run exactly as passed to the constructor, and derives its
 * elapsed time in seconds once at that point; no method changes any field afterwards, and each
 * getter returns a stored value.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

public class BatchProcessAnalysis {
  private Long _processID;
  private String _processType;
  private Date _startDate;
  private Date _completeDate;
  private Boolean _ranToCompletion;
  private Long _opsPerformed;
  private Long _failedOps;
  private String _failureReason;
  private BigDecimal _durationInSeconds;

  public BatchProcessAnalysis(Long processID, String processType, Date startDate, Date completeDate, Boolean ranToCompletion, Long opsPerformed,
                              Long failedOps, String failureReason) {
    _processID = processID;
    _processType = processType;
    _startDate = startDate;
    _completeDate = completeDate;
    _ranToCompletion = ranToCompletion;
    _opsPerformed = opsPerformed;
    _failedOps = failedOps;
    _failureReason = failureReason;
    // Duration stays null unless both dates are present, so callers of getDurationInSeconds must
    // handle null.
    if (_startDate != null && _completeDate != null) {
      // Milliseconds between the dates divided by 1000, kept to three decimals with banker's
      // rounding; e.g. start 1000 ms, completion 3500 ms gives 2500/1000 = 2.500, and a completion
      // before the start gives a negative value.
      _durationInSeconds = new BigDecimal (_completeDate.getTime() - _startDate.getTime())
          .divide(new BigDecimal (1000), 3, RoundingMode.HALF_EVEN);
    }
  }

  public Long getProcessID() {
    return _processID;
  }

  public String getProcessType() {
    return _processType;
  }

  public Date getStartDate() {
    return _startDate;
  }

  public Date getCompleteDate() {
    return _completeDate;
  }

  public Boolean getRanToCompletion() {
    return _ranToCompletion;
  }

  public Long getOpsPerformed() {
    return _opsPerformed;
  }

  public Long getFailedOps() {
    return _failedOps;
  }

  public String getFailureReason() {
    return _failureReason;
  }

  public BigDecimal getDurationInSeconds() {
    return _durationInSeconds;
  }
}
