/*
 * Bean-proxy base for TableUpdateStatsStatement. Every getter and setter reads or writes one field
 * through a property reference from TableUpdateStatsStatementStubI and casts the stored value back
 * to its declared type.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.TableUpdateStats;
import gw.pl.persistence.core.Key;
import gw.pl.upgrader.typekey.TableUpdateStatsType;

public abstract class TableUpdateStatsStatementStub extends AbstractKeyableBeanProxy implements TableUpdateStatsStatementInternalStubI {  public TableUpdateStatsStatementStub() {
  }

  public TableUpdateStats getTableUpdateStats() {
    return (TableUpdateStats)getFieldValue(TABLEUPDATESTATS_PROP.get());
  }

  public void setTableUpdateStats(TableUpdateStats value) {
    setFieldValue(TABLEUPDATESTATS_PROP.get(), value);
  }

  /**
   * Reads the same field as getTableUpdateStats, but through getRawFieldValue, and casts the
   * result to Key instead of to the linked entity.
   */
  public Key getTableUpdateStatsID() {
    return (Key)getRawFieldValue(TABLEUPDATESTATS_PROP.get());
  }

  /**
   * Writes the same TABLEUPDATESTATS_PROP field as setTableUpdateStats, so setting either the
   * entity or its Key replaces the single link value.
   */
  public void setTableUpdateStatsID(Key value) {
    setFieldValue(TABLEUPDATESTATS_PROP.get(), value);
  }

  public TableUpdateStatsType getUpdateStatsType() {
    return (TableUpdateStatsType)getFieldValue(UPDATESTATSTYPE_PROP.get());
  }

  public void setUpdateStatsType(TableUpdateStatsType value) {
    setFieldValue(UPDATESTATSTYPE_PROP.get(), value);
  }

  /**
   * The String columns use the ForCodegen field accessors, unlike the link and typekey properties
   * above.
   */
  public String getObjectName() {
    return (String)getFieldValueForCodegen(OBJECTNAME_PROP.get());
  }

  public void setObjectName(String value) {
    setFieldValueForCodegen(OBJECTNAME_PROP.get(), value);
  }

  public String getUpdateStatsStatement() {
    return (String)getFieldValueForCodegen(UPDATESTATSSTATEMENT_PROP.get());
  }

  public void setUpdateStatsStatement(String value) {
    setFieldValueForCodegen(UPDATESTATSSTATEMENT_PROP.get(), value);
  }

}
