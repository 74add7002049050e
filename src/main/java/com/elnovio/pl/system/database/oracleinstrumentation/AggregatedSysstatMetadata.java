/*
 * Holds the name, display name, divisor, scale and description of an aggregated system statistic.
 * These are set once through a package-private constructor, so only this package can create one,
 * and read back through getters; nothing here applies the divisor or scale.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;

public class AggregatedSysstatMetadata {

  private String _name;
  private String _displayName;
  private BigDecimal _divisor;
  private Integer _scale;
  private String _description;

  AggregatedSysstatMetadata(String name, String displayName, BigDecimal divisor, Integer scale, String description) {
    _name = name;
    _displayName = displayName;
    _divisor = divisor;
    _scale = scale;
    _description = description;
  }


  public String getName() {
    return _name;
  }

  public String getDisplayName() {
    return _displayName;
  }

  public BigDecimal getDivisor() {
    return _divisor;
  }

  public Integer getScale() {
    return _scale;
  }

  public String getDescription() {
    return _description;
  }
}
