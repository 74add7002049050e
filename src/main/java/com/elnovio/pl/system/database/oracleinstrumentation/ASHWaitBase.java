/*
 * Holds running tallies for a named wait category: the number of samples, the number with no SQL
 * ID, the first and last sample times, and the set of queries seen. _found starts false and is set
 * only by subclasses. updateFirstAndLastSampleTimes keeps the first time it receives and
 * overwrites the last, so samples must arrive in time order for the interval to span them.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.awr.AWRInfoBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public abstract class ASHWaitBase extends OracleSafeFileNameableImpl {

  protected boolean _found;
  protected int _count = 0;
  protected int _nullSQLIDCount;
  private Date _firstSampleTime;
  private Date _lastSampleTime;
  private Set<OracleQuery> _queries = new HashSet<OracleQuery>();

  protected ASHWaitBase(String name) {
    super(name);
  }

  public boolean isFound() {
    return _found;
  }

  public void incrementCount() {
    _count++;
  }

  public int getCount() {
    return _count;
  }

  public void incrementNullSQLIDCount() {
    _nullSQLIDCount++;
  }

  public int getNullSQLIDCount() {
    return _nullSQLIDCount;
  }

  public void updateFirstAndLastSampleTimes(Date sampleTime) {
    if (_firstSampleTime == null) {
      _firstSampleTime = sampleTime;
    }
    _lastSampleTime = sampleTime;
  }

  public Date getFirstSampleTime() {
    return _firstSampleTime;
  }

  public Date getLastSampleTime() {
    return _lastSampleTime;
  }

  /**
   * Returns zero before any sample. Otherwise it converts the millisecond difference to seconds at
   * three decimals, rounding half even, so 1500 ms gives 1.500.
   */
  public BigDecimal getSampleTimeIntervalInSeconds() {
    if (_firstSampleTime == null) {
      return BigDecimal.ZERO;
    }
    return new BigDecimal(_lastSampleTime.getTime() - _firstSampleTime.getTime()).divide(AWRInfoBuilder.DECIMAL_1000, 3, RoundingMode.HALF_EVEN);
  }

  /**
   * The set ignores repeats of an equal query, and a null query is allowed.
   */
  public void addQuery(OracleQuery oracleQuery) {
    _queries.add(oracleQuery);
  }

  public Set<OracleQuery> getQueries() {
    return _queries;
  }
}
