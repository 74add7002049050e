/*
 * Holds what every difference row has in common: the bean the difference belongs to, the property
 * that differs and an effective date. Subclasses such as AddedDiffRow add their own data and read
 * these protected fields directly.
 */
package com.elnovio.pl.system.bundle.diff;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;

import java.util.Date;

/**
 * Abstract implementation of {@link DiffRow}
 */
public abstract class AbstractDiffRow implements DiffRow {
  protected final KeyableBean _fromBean;
  protected final IEntityPropertyInfo _property;
  protected final Date _effDate;

  /**
   * fromBean and property are checked for null by ArgCheck, but effDate is stored unchecked and
   * may be null.
   */
  protected AbstractDiffRow(KeyableBean fromBean, IEntityPropertyInfo property, Date effDate) {
    ArgCheck.nonNull(fromBean, "fromBean");
    ArgCheck.nonNull(property, "property");
    _fromBean = fromBean;
    _property = property;
    _effDate = effDate;
  }

  public KeyableBean getFromBean() {
    return _fromBean;
  }

  public IEntityPropertyInfo getProperty() {
    return _property;
  }

  public Date getEffectiveDate() {
    return _effDate;
  }

} // end class AbstractDiffRow
