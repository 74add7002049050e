/*
 * Records one profiled execution of a statement: duration, start and end times, reads, writes and
 * CPU, plus parameter values split out of the captured call text. parseParameterValues must run
 * before the parameter getters, since the parameter array stays null until then.
 */
package com.elnovio.pl.system.database.sqlserverprofiler;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

/**
 * A single execution of the statement
 */
public class ExecutionInstance {
  private final BigDecimal _duration;
  private final Date _startTime;
  private final Date _endTime;
  private final BigDecimal _reads;
  private final BigDecimal _writes;
  private final BigDecimal _cpu;

  // Parameter values associated with this instance
  private String _valuesText;
  private String[] _parameterValues;

  public ExecutionInstance(BigDecimal duration, Date startTime, Date endTime, BigDecimal reads, BigDecimal writes, BigDecimal cpu) {
    _duration = duration;
    _startTime = startTime;
    _endTime = endTime;
    _reads = reads;
    _writes = writes;
    _cpu = cpu;
  }

  public void parseParameterValues(String string, int numParams) {
    int[] paramIndexes = new int[numParams];
    _parameterValues = new String[numParams];
    // Scans backward from the last character, and each comma found marks where a parameter value
    // starts; for "x,a,b" with two parameters the starts are 2 and 4, giving "a" and "b". The text
    // needs at least numParams commas, or charAt goes below zero and throws.
    int position = string.length() - 1;
    int paramCtr = numParams;
    while (paramCtr > 0) {
      if (string.charAt(position) == ',') {
        --paramCtr;
        paramIndexes[paramCtr] = position + 1;
      }
      --position;
    }
    for (int index = 0; index < paramIndexes.length; ++index) {
      if (index < paramIndexes.length - 1) {
        _parameterValues[index] = string.substring(paramIndexes[index], paramIndexes[index + 1] - 1);
      } else {
        _parameterValues[index] = string.substring(paramIndexes[index]);
      }
    }
    if (numParams > 0) {
      // The loop stops one character before the leftmost counted comma, so skipping two lands just
      // after it, giving "a,b" in the example above.
      _valuesText = string.substring(position + 2);
    } else {
      _valuesText = "";
    }
  }

  public String[] getParameterValues() {
    return _parameterValues;
  }

  public String getParameterValuesAsString() {
    StringBuilder sb = new StringBuilder();
    for (int ctr = 0; ctr < _parameterValues.length; ++ctr) {
      if (ctr > 0) {
        sb.append(",");
      }
      // Labels count from zero, producing " @P0=a, @P1=b".
      sb.append(" @P").append(ctr).append("=").append(_parameterValues[ctr]);
    }
    return sb.toString();
  }

  public BigDecimal getDuration() {
    return _duration;
  }

  public BigDecimal getDurationInMilliseconds() {
    return _duration.divide(StatementExecution.ONE_THOUSAND, 3, RoundingMode.HALF_UP);
  }

  public Date getStartTime() {
    return _startTime;
  }

  public Date getEndTime() {
    return _endTime;
  }

  public BigDecimal getReads() {
    return _reads;
  }

  public BigDecimal getWrites() {
    return _writes;
  }

  public BigDecimal getCpu() {
    return _cpu;
  }
}
