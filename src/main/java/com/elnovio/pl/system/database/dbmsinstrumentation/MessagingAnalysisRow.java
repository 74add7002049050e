/*
 * Holds one immutable row of messaging statistics: two grouping keys, a destination's ID and name,
 * a status, a row count, and the minimum, maximum, average and standard deviation of a millisecond
 * figure. The constructor stores each argument as given. The getters return those values
 * unchanged, with no checks, defaults or conversions.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import java.math.BigDecimal;

public class MessagingAnalysisRow {
  /**
   * The group keys are boxed Integers and may be null, while the destination ID is a primitive int
   * and so always holds a number.
   */
  private final Integer _mostGranularGroup;
  private final Integer _leastGranularGroup;
  private final int _destinationID;
  private final String _destinationName;
  private final String _status;
  /**
   * The count and timing statistics are BigDecimal and keep whatever scale the caller supplies;
   * none of them is computed or checked against the others here.
   */
  private final BigDecimal _numRows;
  private final BigDecimal _minNumMillis;
  private final BigDecimal _maxNumMillis;
  private final BigDecimal _avgNumMillis;
  private final BigDecimal _stddevNumMillis;

  public MessagingAnalysisRow(
    final Integer mostGranularGroup,
    final Integer leastGranularGroup,
    final int destinationID,
    final String destinationName,
    final String status,
    final BigDecimal numRows,
    final BigDecimal minNumMillis,
    final BigDecimal maxNumMillis,
    final BigDecimal avgNumMillis,
    final BigDecimal stddevNumMillis) {
    _mostGranularGroup = mostGranularGroup;
    _leastGranularGroup = leastGranularGroup;
    _destinationID = destinationID;
    _destinationName = destinationName;
    _status = status;
    _numRows = numRows;
    _minNumMillis = minNumMillis;
    _maxNumMillis = maxNumMillis;
    _avgNumMillis = avgNumMillis;
    _stddevNumMillis = stddevNumMillis;
  }

  public int getDestinationID() {
    return _destinationID;
  }

  public String getDestinationName() {
    return _destinationName;
  }

  public Integer getMostGranularGroup() {
    return _mostGranularGroup;
  }

  public Integer getLeastGranularGroup() {
    return _leastGranularGroup;
  }

  public String getStatus() {
    return _status;
  }

  public BigDecimal getMinNumMillis() {
    return _minNumMillis;
  }

  public BigDecimal getMaxNumMillis() {
    return _maxNumMillis;
  }

  public BigDecimal getAvgNumMillis() {
    return _avgNumMillis;
  }

  public BigDecimal getStddevNumMillis() {
    return _stddevNumMillis;
  }

  public BigDecimal getNumRows() {
    return _numRows;
  }
}
