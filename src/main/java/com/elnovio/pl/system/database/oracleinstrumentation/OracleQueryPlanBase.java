/*
 * Base for query plans that carries the plan hash value and timestamp given at construction, plus
 * an OtherXML attached later through setOtherXML. Subclasses can read the hash and timestamp
 * fields directly.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.util.Date;

public abstract class OracleQueryPlanBase {

  protected BigDecimal _planHashValue;
  protected Date _timestamp;
  private OtherXML _otherXML;

  public OracleQueryPlanBase(BigDecimal planHashValue, Date timestamp) {
    _planHashValue = planHashValue;
    _timestamp = timestamp;
  }

  public Date getTimestamp() {
    return _timestamp;
  }

  public BigDecimal getPlanHashValue() {
    return _planHashValue;
  }

  public OtherXML getOtherXML() {
    return _otherXML;
  }

  public void setOtherXML(OtherXML otherXML) {
    _otherXML = otherXML;
  }

}
