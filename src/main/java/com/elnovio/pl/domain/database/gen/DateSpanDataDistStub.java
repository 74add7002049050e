/*
 * Implements the DateSpanDataDist accessors on AbstractKeyableBeanProxy, resolving each property
 * reference with get() on every call. DateColName uses the ForCodegen field methods, while the two
 * dates and the link use getFieldValue and setFieldValue. The link can also be read and written as
 * a Key.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.Key;

public abstract class DateSpanDataDistStub extends AbstractKeyableBeanProxy implements DateSpanDataDistInternalStubI {

  public String getDateColName() {
    return (String) getFieldValueForCodegen( DATECOLNAME_PROP.get());
  }

  public void setDateColName(String value) {
    setFieldValueForCodegen(DATECOLNAME_PROP.get(), value);
  }

  /**
   * Unlike getDateColName, the dates are read through getFieldValue and cast to java.util.Date.
   */
  public java.util.Date getMaxDate() {
    return (java.util.Date) getFieldValue( MAXDATE_PROP.get());
  }

  public void setMaxDate(java.util.Date value) {
    setFieldValue(MAXDATE_PROP.get(), value);
  }

  public java.util.Date getMinDate() {
    return (java.util.Date) getFieldValue( MINDATE_PROP.get());
  }

  public void setMinDate(java.util.Date value) {
    setFieldValue(MINDATE_PROP.get(), value);
  }

  public TableDataDist getTableDataDist() {
    return (TableDataDist) getFieldValue( TABLEDATADIST_PROP.get());
  }

  public void setTableDataDist(TableDataDist value) {
    setFieldValue(TABLEDATADIST_PROP.get(), value);
  }

        /**
         * The raw value of the TableDataDist link is returned as a Key instead of an entity.
         */
        public Key getTableDataDistID() {
    return (Key)getRawFieldValue(TABLEDATADIST_PROP.get());
  }

  /**
   * This writes the same property as setTableDataDist, taking a Key instead of an entity.
   */
  public void setTableDataDistID(Key value) {
    setFieldValue(TABLEDATADIST_PROP.get(), value);
  }

}
