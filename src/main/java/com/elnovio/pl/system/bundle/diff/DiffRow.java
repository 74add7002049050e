package com.elnovio.pl.system.bundle.diff;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;

/**
 * Representation of a difference between two objects.
 */
public interface DiffRow {
  /**
   * The type of the difference.
   *
   * @return the type of the difference
   */
  public String getDiffType();

  /**
   * Localized, human-readable description of the difference.
   */
  public String getDifferenceAsText();

  public IEntityPropertyInfo getProperty();

  public KeyableBean getFromBean();

  public Date getEffectiveDate();

} // end interface DiffRow
