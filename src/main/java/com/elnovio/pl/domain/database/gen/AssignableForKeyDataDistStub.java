/*
 * Implements each AssignableForKeyDataDist accessor the same way: the property's cached descriptor
 * is handed to the proxy's field methods. The key name string goes through the ForCodegen
 * accessors. The count and size statistics and the TableDataDist link use the plain ones. The
 * AssignableForKeySizeCntDD array is read whole and changed one element at a time. Unlike the
 * array distribution, it has no min or max size fields.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.AssignableForKeySizeCntDD;
import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public abstract class AssignableForKeyDataDistStub extends AbstractKeyableBeanProxy implements AssignableForKeyDataDistInternalStubI


{
  public String getAssignableForKeyName() {
    return (String) getFieldValueForCodegen(ASSIGNABLEFORKEYNAME_PROP.get());
  }
  public void setAssignableForKeyName(String value) {
    setFieldValueForCodegen(ASSIGNABLEFORKEYNAME_PROP.get(), value);
  }
  public Long getNumNonNull() {
    return (Long) getFieldValue(NUMNONNULL_PROP.get());
  }
  public void setNumNonNull(Long value) {
    setFieldValue(NUMNONNULL_PROP.get(), value);
  }
  public BigDecimal getMeanSize() {
    return (BigDecimal) getFieldValue(MEANSIZE_PROP.get());
  }
  public void setMeanSize(BigDecimal value) {
    setFieldValue(MEANSIZE_PROP.get(), value);
  }
  public Long getMedianSize() {
    return (Long) getFieldValue(MEDIANSIZE_PROP.get());
  }
  public void setMedianSize(Long value) {
    setFieldValue(MEDIANSIZE_PROP.get(), value);
  }
  public TableDataDist getTableDataDist() {
    return (TableDataDist) getFieldValue(TABLEDATADIST_PROP.get());
  }
  public void setTableDataDist(TableDataDist value) {
    setFieldValue(TABLEDATADIST_PROP.get(), value);
  }
  /**
   * Returns the stored key rather than the linked entity, by calling getRawFieldValue on the same
   * descriptor that getTableDataDist uses.
   */
  public Key getTableDataDistID() {
    return (Key) getRawFieldValue(TABLEDATADIST_PROP.get());
  }
  /**
   * Writes a Key to the link property through the same setFieldValue call that setTableDataDist
   * uses with an entity.
   */
  public void setTableDataDistID(Key value) {
    setFieldValue(TABLEDATADIST_PROP.get(), value);
  }
  /**
   * The array has no setter; entries change only through the addTo and removeFrom methods below.
   */
  public AssignableForKeySizeCntDD[] getAssignableForKeySizeCntDDs() {
    return (AssignableForKeySizeCntDD[]) getFieldValue(ASSIGNABLEFORKEYSIZECNTDDS_PROP.get());
  }
  public void addToAssignableForKeySizeCntDDs(AssignableForKeySizeCntDD value) {
    addArrayElement(ASSIGNABLEFORKEYSIZECNTDDS_PROP.get(), value);
  }
  public void removeFromAssignableForKeySizeCntDDs(AssignableForKeySizeCntDD value) {
    removeArrayElement(ASSIGNABLEFORKEYSIZECNTDDS_PROP.get(), value);
  }
}
