/*
 * Pairs a histogram bucket's wait time in milliseconds with its wait count, serving as either a
 * raw reading or a difference. Values are fixed at construction.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;

public class OracleEventHistogramElement {
  private BigDecimal _waitTimeMillis;
  private BigDecimal _waitCount;

  public OracleEventHistogramElement(BigDecimal waitTimeMillis, BigDecimal waitCount) {
    _waitTimeMillis = waitTimeMillis;
    _waitCount = waitCount;
  }

  public BigDecimal getWaitTimeMillis() {
    return _waitTimeMillis;
  }

  public BigDecimal getWaitCount() {
    return _waitCount;
  }
}
