/*
 * Holds summary numbers from a locking analysis of messages grouped by object, together with
 * counts of objects whose lock time falls under each of a series of thresholds in seconds. The
 * constructor turns every null argument into zero, so every getter returns a non-null value and
 * the subtractions never meet null. The "Between" getters work out a count for each band by
 * subtracting the count for one threshold from the count for the next. The last, open-ended band
 * instead subtracts the under-1000-seconds count from the total object count.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import java.math.BigDecimal;

public class MessageLockingAnalysis {
  /**
   * This is the total number of objects analysed. It is also the upper count used for the
   * open-ended band at 1000 seconds and above.
   */
  private BigDecimal _numObjects;
  private BigDecimal _maxMessagesPerObject;
  private BigDecimal _numMessages;
  /**
   * The averages are stored as given. Nothing here recomputes them from the totals and the object
   * count.
   */
  private BigDecimal _avgMessagesPerObject;
  private BigDecimal _maxLockTimeForObjectInMillis;
  private BigDecimal _totalLockTimeInMillis;
  private BigDecimal _avgLockTimePerObjectInMillis;

  // This is the list of intervals this analysis goes against.
  private BigDecimal _numObjectsLockedUnder1Second;
  private BigDecimal _numObjectsLockedUnder2Seconds;
  private BigDecimal _numObjectsLockedUnder5Seconds;
  private BigDecimal _numObjectsLockedUnder10Seconds;
  private BigDecimal _numObjectsLockedUnder15Seconds;
  private BigDecimal _numObjectsLockedUnder20Seconds;
  private BigDecimal _numObjectsLockedUnder50Seconds;
  private BigDecimal _numObjectsLockedUnder100Seconds;
  private BigDecimal _numObjectsLockedUnder1000Seconds;


  /**
   * The arguments are all BigDecimal and taken by position, so swapping two of them still compiles
   * but files the numbers under the wrong names. A null argument means the value was not supplied
   * and is stored as zero.
   */
  public MessageLockingAnalysis(BigDecimal numObjects, BigDecimal maxMessagesPerObject, BigDecimal numMessages, BigDecimal avgMessagesPerObject, BigDecimal maxLockTimeForObjectInMillis, BigDecimal totalLockTimeInMillis, BigDecimal avgLockTimePerObjectInMillis, BigDecimal numObjectsLockedUnder1Second, BigDecimal numObjectsLockedUnder2Seconds, BigDecimal numObjectsLockedUnder5Seconds, BigDecimal numObjectsLockedUnder10Seconds, BigDecimal numObjectsLockedUnder15Seconds, BigDecimal numObjectsLockedUnder20Seconds, BigDecimal numObjectsLockedUnder50Seconds, BigDecimal numObjectsLockedUnder100Seconds, BigDecimal numObjectsLockedUnder1000Seconds) {
    _numObjects = (numObjects != null) ? numObjects : BigDecimal.ZERO;
    _maxMessagesPerObject = (maxMessagesPerObject != null) ? maxMessagesPerObject : BigDecimal.ZERO;
    _numMessages = (numMessages != null) ? numMessages : BigDecimal.ZERO;
    _avgMessagesPerObject = (avgMessagesPerObject != null) ? avgMessagesPerObject : BigDecimal.ZERO;
    _maxLockTimeForObjectInMillis = (maxLockTimeForObjectInMillis != null) ? maxLockTimeForObjectInMillis : BigDecimal.ZERO;
    _totalLockTimeInMillis = (totalLockTimeInMillis != null) ? totalLockTimeInMillis : BigDecimal.ZERO;
    _avgLockTimePerObjectInMillis = (avgLockTimePerObjectInMillis != null) ? avgLockTimePerObjectInMillis : BigDecimal.ZERO;
    // The getters treat each threshold count as cumulative, meaning it includes every object below
    // that bound. For example, the count under 2 seconds already includes the objects under 1
    // second.
    _numObjectsLockedUnder1Second = (numObjectsLockedUnder1Second != null) ? numObjectsLockedUnder1Second : BigDecimal.ZERO;
    _numObjectsLockedUnder2Seconds = (numObjectsLockedUnder2Seconds != null) ? numObjectsLockedUnder2Seconds : BigDecimal.ZERO;
    _numObjectsLockedUnder5Seconds = (numObjectsLockedUnder5Seconds != null) ? numObjectsLockedUnder5Seconds : BigDecimal.ZERO;
    _numObjectsLockedUnder10Seconds = (numObjectsLockedUnder10Seconds != null) ? numObjectsLockedUnder10Seconds : BigDecimal.ZERO;
    _numObjectsLockedUnder15Seconds = (numObjectsLockedUnder15Seconds != null) ? numObjectsLockedUnder15Seconds : BigDecimal.ZERO;
    _numObjectsLockedUnder20Seconds = (numObjectsLockedUnder20Seconds != null) ? numObjectsLockedUnder20Seconds : BigDecimal.ZERO;
    _numObjectsLockedUnder50Seconds = (numObjectsLockedUnder50Seconds != null) ? numObjectsLockedUnder50Seconds : BigDecimal.ZERO;
    _numObjectsLockedUnder100Seconds = (numObjectsLockedUnder100Seconds != null) ? numObjectsLockedUnder100Seconds : BigDecimal.ZERO;
    _numObjectsLockedUnder1000Seconds = (numObjectsLockedUnder1000Seconds != null) ? numObjectsLockedUnder1000Seconds : BigDecimal.ZERO;
  }

  public BigDecimal getNumObjects() {
    return _numObjects;
  }

  public BigDecimal getMaxMessagesPerObject() {
    return _maxMessagesPerObject;
  }

  public BigDecimal getNumMessages() {
    return _numMessages;
  }

  public BigDecimal getAvgMessagesPerObject() {
    return _avgMessagesPerObject;
  }

  public BigDecimal getMaxLockTimeForObjectInMillis() {
    return _maxLockTimeForObjectInMillis;
  }

  public BigDecimal getTotalLockTimeInMillis() {
    return _totalLockTimeInMillis;
  }

  public BigDecimal getAvgLockTimePerObjectInMillis() {
    return _avgLockTimePerObjectInMillis;
  }

  public BigDecimal getNumObjectsLockedUnder1Second() {
    return _numObjectsLockedUnder1Second;
  }

  public BigDecimal getNumObjectsLockedUnder2Seconds() {
    return _numObjectsLockedUnder2Seconds;
  }

  /**
   * For example, with 3 objects under 1 second and 7 under 2 seconds, this returns 4, the objects
   * in the 1-to-2-second band.
   */
  public BigDecimal getNumObjectsLockedBetween1AndUnder2Seconds() {
    return (_numObjectsLockedUnder2Seconds.subtract(_numObjectsLockedUnder1Second));
  }

  public BigDecimal getNumObjectsLockedUnder5Seconds() {
    return _numObjectsLockedUnder5Seconds;
  }

  public BigDecimal getNumObjectsLockedBetween2AndUnder5Seconds() {
    return (_numObjectsLockedUnder5Seconds.subtract(_numObjectsLockedUnder2Seconds));

  }

  public BigDecimal getNumObjectsLockedUnder10Seconds() {
    return _numObjectsLockedUnder10Seconds;
  }

  public BigDecimal getNumObjectsLockedBetween5AndUnder10Seconds() {
    return (_numObjectsLockedUnder10Seconds.subtract(_numObjectsLockedUnder5Seconds));

  }

  public BigDecimal getNumObjectsLockedUnder15Seconds() {
    return _numObjectsLockedUnder15Seconds;
  }

  public BigDecimal getNumObjectsLockedBetween10AndUnder15Seconds() {
    return (_numObjectsLockedUnder15Seconds.subtract(_numObjectsLockedUnder10Seconds));

  }

  public BigDecimal getNumObjectsLockedUnder20Seconds() {
    return _numObjectsLockedUnder20Seconds;
  }

  /**
   * This follows the same pattern as the other bands: 12 objects under 20 seconds minus 9 under 15
   * gives 3.
   */
  public BigDecimal getNumObjectsLockedBetween15AndUnder20Seconds() {
    return _numObjectsLockedUnder20Seconds.subtract(_numObjectsLockedUnder15Seconds);
  }

  public BigDecimal getNumObjectsLockedUnder50Seconds() {
    return _numObjectsLockedUnder50Seconds;
  }

  public BigDecimal getNumObjectsLockedBetween20AndUnder50Seconds() {
    return (_numObjectsLockedUnder50Seconds.subtract(_numObjectsLockedUnder20Seconds));

  }

  public BigDecimal getNumObjectsLockedUnder100Seconds() {
    return _numObjectsLockedUnder100Seconds;
  }

  public BigDecimal getNumObjectsLockedBetween50AndUnder100Seconds() {
    return (_numObjectsLockedUnder100Seconds.subtract(_numObjectsLockedUnder50Seconds));

  }

  public BigDecimal getNumObjectsLockedUnder1000Seconds() {
    return _numObjectsLockedUnder1000Seconds;
  }

  /**
   * This is the last band with an upper bound. With 18 objects under 1000 seconds and 15 under 100
   * it returns 3.
   */
  public BigDecimal getNumObjectsLockedBetween100AndUnder1000Seconds() {
    return _numObjectsLockedUnder1000Seconds.subtract(_numObjectsLockedUnder100Seconds);
  }

  /**
   * This band is derived from the total object count rather than from a threshold field. With 20
   * objects and 18 under 1000 seconds, 2 were locked 1000 seconds or longer. If the total was null
   * and defaulted to zero while the threshold count was not, the result is negative.
   */
  public BigDecimal getNumObjectsLocked1000SecondsOrGreater() {
    return _numObjects.subtract(_numObjectsLockedUnder1000Seconds);
  }

}
