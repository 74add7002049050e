/*
 * Holds one SQL ID's execution-time summary: the count, min, max and average, the details of the
 * longest execution, and five bucket tallies. The constructor derives the display values: min, max
 * and average rounded to three decimals, a bucket width of (max − min) / 5, and six bucket end
 * points. The surrounding AWR interval is computed separately. It stays null until
 * calculateSurroundingAWRIntervalForMaxExecutionTime has been called with a context.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.awr.AWRContext;

import gw.api.database.DatabaseSnapshotInfo;

import java.math.BigDecimal;
import java.util.Date;

public class ASHQueryExecutionHistogram {

  private Integer _count;
  private BigDecimal _rawMin;
  private BigDecimal _roundedMin;
  private BigDecimal _rawMax;
  private BigDecimal _roundedMax;
  private BigDecimal _rawAvg;
  private BigDecimal _roundedAvg;
  private BigDecimal _rawBucketWidth;
  private BigDecimal _roundedBucketWidth;
  /**
   * Six end points bound five buckets. Index 0 is the rounded min and index 5 is the rounded max.
   */
  private BigDecimal[] _bucketEndPoints = new BigDecimal[6];
  private Date _maxStartTime;
  private Date _maxEndTime;
  private String _maxSQLExecID;
  private String _maxSQLExecIDAction;
  private String _maxSQLExecIDClientID;
  private Integer _numBucket1;
  private Integer _numBucket2;
  private Integer _numBucket3;
  private Integer _numBucket4;
  private Integer _numBucket5;
  private String _sqlid;
  private DatabaseSnapshotInfo[] _surroundingInterval;

  /**
   * Divisor that splits the min-to-max range into five equal buckets.
   */
  private static final BigDecimal DECIMAL_5 = new BigDecimal(5);

  public ASHQueryExecutionHistogram(
      String sqlid,
      Integer count,
      BigDecimal rawMin,
      BigDecimal rawMax,
      BigDecimal rawAvg,
      Date maxStartTime,
      Date maxEndTime,
      String maxSQLExecID,
      String maxSQLExecIDAction,
      String maxSQLExecIDClientID,
      Integer numBucket1,
      Integer numBucket2,
      Integer numBucket3,
      Integer numBucket4,
      Integer numBucket5) {
    // rawMin, rawMax and rawAvg must be non-null, because the rounding below dereferences them.
    _sqlid = sqlid;
    _count = count;
    _rawMin = rawMin;
    _rawMax = rawMax;
    _rawAvg = rawAvg;
    _maxStartTime = maxStartTime;
    _maxEndTime = maxEndTime;
    _maxSQLExecID = maxSQLExecID;
    _maxSQLExecIDAction = maxSQLExecIDAction;
    _maxSQLExecIDClientID = maxSQLExecIDClientID;
    _numBucket1 = numBucket1;
    _numBucket2 = numBucket2;
    _numBucket3 = numBucket3;
    _numBucket4 = numBucket4;
    _numBucket5 = numBucket5;

    // The min rounds half down while the max and average round half up. For example, 1.2345
    // becomes 1.234 as a min but 1.235 as a max.
    _roundedMin = _rawMin.setScale(3, BigDecimal.ROUND_HALF_DOWN);
    _roundedMax = _rawMax.setScale(3, BigDecimal.ROUND_HALF_UP);
    _roundedAvg = _rawAvg.setScale(3, BigDecimal.ROUND_HALF_UP);
    // Division without a MathContext gives the exact quotient. Any decimal divided by 5
    // terminates, so this never throws. For example, (2.000 − 0.500) / 5 = 0.300.
    _rawBucketWidth = (_rawMax.subtract(_rawMin)).divide(DECIMAL_5);
    // The bucket width rounds half down to three decimals, like the min.
    _roundedBucketWidth = _rawBucketWidth.setScale(3, BigDecimal.ROUND_HALF_DOWN);

    // Bucket boundaries, from the rounded min to the rounded max
    _bucketEndPoints[0] = _roundedMin;
    // End points 1 to 4 accumulate the rounded width from the rounded min. For example, min 0.100
    // and max 1.100 give width 0.200 and ends 0.100, 0.300, 0.500, 0.700, 0.900.
    for (int ctr = 1; ctr < 5; ctr++) {
      _bucketEndPoints[ctr] = _bucketEndPoints[ctr - 1].add(_roundedBucketWidth);
    }
    // The last end is set straight to the rounded max rather than adding a fifth width. The final
    // bucket therefore closes exactly at the max even when five rounded widths overshoot or fall
    // short.
    _bucketEndPoints[5] = _roundedMax;
  }

  public String getSqlid() {
    return _sqlid;
  }

  public Integer getCount() {
    return _count;
  }

  public BigDecimal getRawMin() {
    return _rawMin;
  }

  public BigDecimal getRoundedMin() {
    return _roundedMin;
  }

  public BigDecimal getRawMax() {
    return _rawMax;
  }

  public BigDecimal getRoundedMax() {
    return _roundedMax;
  }

  public BigDecimal getRawAvg() {
    return _rawAvg;
  }

  public BigDecimal getRoundedAvg() {
    return _roundedAvg;
  }

  public BigDecimal getRawBucketWidth() {
    return _rawBucketWidth;
  }

  public BigDecimal getRoundedBucketWidth() {
    return _roundedBucketWidth;
  }

  /**
   * Returns the internal array itself, so writes into it change this histogram's end points.
   */
  public BigDecimal[] getBucketEndPoints() {
    return _bucketEndPoints;
  }

  public Date getMaxStartTime() {
    return _maxStartTime;
  }

  public Date getMaxEndTime() {
    return _maxEndTime;
  }

  public String getMaxSQLExecID() {
    return _maxSQLExecID;
  }

  public String getMaxSQLExecIDAction() {
    return _maxSQLExecIDAction;
  }

  public String getMaxSQLExecIDClientID() {
    return _maxSQLExecIDClientID;
  }

  public Integer getNumBucket1() {
    return _numBucket1;
  }

  public Integer getNumBucket2() {
    return _numBucket2;
  }

  public Integer getNumBucket3() {
    return _numBucket3;
  }

  public Integer getNumBucket4() {
    return _numBucket4;
  }

  public Integer getNumBucket5() {
    return _numBucket5;
  }

  /**
   * Passes the longest execution's start and end times to the AWR context and keeps the returned
   * snapshots for getSurroundingInterval.
   */
  public void calculateSurroundingAWRIntervalForMaxExecutionTime(AWRContext context) {
    _surroundingInterval = context.getSurroundingInterval(_maxStartTime, _maxEndTime);
  }

  public DatabaseSnapshotInfo[] getSurroundingInterval() {
    return _surroundingInterval;
  }
}
