package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;

/**
 * Represents a query group that contains similar queries, even if they have different SQL Ids. The
 * definition of similar is based on Oracle's force_matching_signature.
 */
public class ForceMatchingSignatureQueryGroup extends OracleQueryGroup {
  /**
   * Grouping key for the queries in this group; members may have different SQL ids but share this
   * value.
   */
  private BigDecimal _forceMatchingSignature;

  public ForceMatchingSignatureQueryGroup(BigDecimal forceMatchingSignature) {
    super();
    _forceMatchingSignature = forceMatchingSignature;
  }

  public BigDecimal getForceMatchingSignature() {
    return _forceMatchingSignature;
  }
}
