/*
 * Implements the UpgradeDBStorageSet accessors by passing each call to the generic field methods
 * inherited from AbstractKeyableBeanProxy. Each call is keyed by a property reference constant
 * such as UPGRADEINSTANCE_PROP, which is resolved with get() on every access. Getters cast the
 * untyped stored value to the declared Java type, so a stored value of another type fails with
 * ClassCastException in the getter. The class is abstract and declares no fields, so it holds no
 * state of its own.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.persistence.core.Key;
import gw.pl.upgrader.entity.UpgradeDBStorageSetColumn;
import gw.pl.upgrader.entity.UpgradeDBStorageSetResult;
import gw.pl.upgrader.entity.UpgradeInstance;
import gw.pl.upgrader.typekey.UpgradeDBStorageSetType;

import java.util.Date;

/**
 * Root Stub implementation for UpgradeDBStorageSet entity.
 */
public abstract class UpgradeDBStorageSetStub extends AbstractKeyableBeanProxy implements UpgradeDBStorageSetInternalStubI {
  public UpgradeDBStorageSetStub() {
  }

  /**
   * For typekey property "UpgradeDBStorageSetType".
   */
  public UpgradeDBStorageSetType getUpgradeDBStorageSetType() {
    return (UpgradeDBStorageSetType) getFieldValue(UPGRADEDBSTORAGESETTYPE_PROP.get());
  }

  public void setUpgradeDBStorageSetType(UpgradeDBStorageSetType value) {
        setFieldValue(UPGRADEDBSTORAGESETTYPE_PROP.get(), value);
  }

  /**
   * For link property "UpgradeInstance".
   */
  public UpgradeInstance getUpgradeInstance() {
    return (UpgradeInstance) getFieldValue(UPGRADEINSTANCE_PROP.get());
  }

  public void setUpgradeInstance(UpgradeInstance value) {
        setFieldValue(UPGRADEINSTANCE_PROP.get(), value);
  }

  /**
   * For link property "UpgradeInstance".
   */
  public Key getUpgradeInstanceID() {
    // Reads the same link as getUpgradeInstance, but through getRawFieldValue instead of
    // getFieldValue, and returns the stored Key of the linked instance rather than an
    // UpgradeInstance object.
    return (Key) getRawFieldValue(UPGRADEINSTANCE_PROP.get());
  }

  public void setUpgradeInstanceID(Key value) {
        // Passes the Key to the same setFieldValue call and property that setUpgradeInstance uses,
        // so both setters write the one UpgradeInstance link.
        setFieldValue(UPGRADEINSTANCE_PROP.get(), value);
  }

  /**
   * For column property "Name".
   */
  public String getName() {
    // Name is the only property here read and written through the ForCodegen variants of the field
    // methods; every other column getter and setter in this class uses getFieldValue and
    // setFieldValue.
    return (String) getFieldValueForCodegen(NAME_PROP.get());
  }

  public void setName(String value) {
        setFieldValueForCodegen(NAME_PROP.get(), value);
  }

  /**
   * For column property "TimeTaken".
   */
  public Date getTimeTaken() {
    return (Date) getFieldValue(TIMETAKEN_PROP.get());
  }

  public void setTimeTaken(Date value) {
        setFieldValue(TIMETAKEN_PROP.get(), value);
  }

  /**
   * For column property "AfterUpgrade".
   */
  public Boolean isAfterUpgrade() {
    return (Boolean) getFieldValue(AFTERUPGRADE_PROP.get());
  }

  public void setAfterUpgrade(Boolean value) {
        setFieldValue(AFTERUPGRADE_PROP.get(), value);
  }

  /**
   * For array property "UpgradeDBStorageSetColumns".
   */
  public UpgradeDBStorageSetColumn[] getUpgradeDBStorageSetColumns() {
    return (UpgradeDBStorageSetColumn[]) getFieldValue(UPGRADEDBSTORAGESETCOLUMNS_PROP.get());
  }

  public void addToUpgradeDBStorageSetColumns(UpgradeDBStorageSetColumn value) {
        // The two arrays have getters but no setters, so membership changes one element at a time
        // through addArrayElement and removeArrayElement on the array property.
        addArrayElement(UPGRADEDBSTORAGESETCOLUMNS_PROP.get(), value);
  }

  public void removeFromUpgradeDBStorageSetColumns(UpgradeDBStorageSetColumn value) {
        removeArrayElement(UPGRADEDBSTORAGESETCOLUMNS_PROP.get(), value);
  }

  /**
   * For array property "UpgradeDBStorageSetResults".
   */
  public UpgradeDBStorageSetResult[] getUpgradeDBStorageSetResults() {
    return (UpgradeDBStorageSetResult[]) getFieldValue(UPGRADEDBSTORAGESETRESULTS_PROP.get());
  }

  public void addToUpgradeDBStorageSetResults(UpgradeDBStorageSetResult value) {
        addArrayElement(UPGRADEDBSTORAGESETRESULTS_PROP.get(), value);
  }

  public void removeFromUpgradeDBStorageSetResults(UpgradeDBStorageSetResult value) {
        removeArrayElement(UPGRADEDBSTORAGESETRESULTS_PROP.get(), value);
  }

}
