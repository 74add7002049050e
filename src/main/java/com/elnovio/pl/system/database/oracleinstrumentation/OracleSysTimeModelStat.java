/*
 * One named time model statistic in seconds, with a percentage of DB time that is computed on
 * request and two flags set by callers.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class OracleSysTimeModelStat {

  private String _name;
  private BigDecimal _seconds;
  private BigDecimal _percentageOfDBTime;
  private boolean _dbTime;
  private boolean _cpuTime;

  private static final BigDecimal DECIMAL_100 = new BigDecimal(100);

  public OracleSysTimeModelStat(String name, BigDecimal seconds) {
    _name = name;
    _seconds = seconds;
  }

  public String getName() {
    return _name;
  }

  public BigDecimal getSeconds() {
    return _seconds;
  }

  /**
   * Skips the statistic named "DB time", any name containing "background", and a null or zero
   * total; in those cases the percentage stays null. Otherwise it is seconds × 100 / total,
   * rounded half-up to 2 decimals: 3 seconds of 12 gives 25.00.
   */
  public void setPercentOfDBTime(BigDecimal dbTime) {
    if (_name.equals("DB time") || _name.indexOf("background") != -1) {
      return;
    }
    if (dbTime == null || dbTime.signum() == 0) {
      return;
    }
    _percentageOfDBTime = _seconds.multiply(DECIMAL_100).divide(dbTime, 2, RoundingMode.HALF_UP);
  }

  public BigDecimal getPercentageOfDBTime() {
    return _percentageOfDBTime;
  }


  public boolean isDbTime() {
    return _dbTime;
  }

  public void setDbTime(boolean dbTime) {
    _dbTime = dbTime;
  }

  public boolean isCpuTime() {
    return _cpuTime;
  }

  public void setCpuTime(boolean cpuTime) {
    _cpuTime = cpuTime;
  }
}
