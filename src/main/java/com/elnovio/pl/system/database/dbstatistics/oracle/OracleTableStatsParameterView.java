/*
 * Abstract base for one statistics parameter that holds three values, actual, configured and
 * datamodel, each supplied by a subclass getter. The final methods compare actual against the
 * other two using null-safe equality. equals and hashCode combine all three values, so two views
 * of the same concrete class that hold the same triple are equal.
 */
package com.elnovio.pl.system.database.dbstatistics.oracle;

import org.apache.commons.lang.ObjectUtils;

/**
 * Model parameters uniform across actual, configured, datamodel.
 */
public abstract class OracleTableStatsParameterView<T extends Comparable<T>> {

  OracleTableStatsParameterView() {
  }

  public abstract T getActual();

  public abstract T getConfigured();

  public abstract T getDatamodel();

  public final boolean isActualSameAsConfigured() {
    return ObjectUtils.equals(getActual(), getConfigured());
  }

  public final boolean isActualSameAsDatamodel() {
    return ObjectUtils.equals(getActual(), getDatamodel());
  }

  /**
   * True when actual differs from either of the other two. For example, actual 10, configured 10
   * and datamodel 20 gives true.
   */
  public final boolean isActualDifferent() {
    return !isActualSameAsConfigured() ||
      !isActualSameAsDatamodel();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    OracleTableStatsParameterView that = (OracleTableStatsParameterView) o;

    if (getActual() != null ? !getActual().equals(that.getActual()) : that.getActual() != null) return false;
    if (getConfigured() != null ? !getConfigured().equals(that.getConfigured()) : that.getConfigured() != null) return false;
    if (getDatamodel() != null ? !getDatamodel().equals(that.getDatamodel()) : that.getDatamodel() != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = getActual() != null ? getActual().hashCode() : 0;
    result = 31 * result + (getConfigured() != null ? getConfigured().hashCode() : 0);
    result = 31 * result + (getDatamodel() != null ? getDatamodel().hashCode() : 0);
    return result;
  }
}
