/*
 * Implements the DateBinnedDataDist accessors on AbstractKeyableBeanProxy. Each method calls get()
 * on a property reference from DateBinnedDataDistStubI and hands the result to an inherited field
 * method. The four String columns go through the ForCodegen variants, the typekey and the link go
 * through getFieldValue and setFieldValue, and the ValueBins array goes through addArrayElement
 * and removeArrayElement. The TableDataDist link can be reached either as an entity or as a raw
 * Key.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.DateBinnedDDValue;
import gw.pl.database.entity.TableDataDist;
import gw.pl.database.typekey.DateBinDataType;
import gw.pl.persistence.core.Key;

public abstract class DateBinnedDataDistStub extends AbstractKeyableBeanProxy implements DateBinnedDataDistInternalStubI {

  /**
   * The result is cast to String unchecked, so a stored value of any other type throws
   * ClassCastException here.
   */
  public String getDescription() {
    return (String) getFieldValueForCodegen( DESCRIPTION_PROP.get());
  }

  public void setDescription(String value) {
    setFieldValueForCodegen(DESCRIPTION_PROP.get(), value);
  }

  public String getValueColumnName() {
    return (String) getFieldValueForCodegen( VALUECOLUMNNAME_PROP.get());
  }

  public void setValueColumnName(String value) {
    setFieldValueForCodegen(VALUECOLUMNNAME_PROP.get(), value);
  }

  public String getAddlColumnName() {
    return (String) getFieldValueForCodegen( ADDLCOLUMNNAME_PROP.get());
  }

  public void setAddlColumnName(String value) {
    setFieldValueForCodegen(ADDLCOLUMNNAME_PROP.get(), value);
  }

  public String getDateColumnName() {
    return (String) getFieldValueForCodegen( DATECOLUMNNAME_PROP.get());
  }

  public void setDateColumnName(String value) {
    setFieldValueForCodegen(DATECOLUMNNAME_PROP.get(), value);
  }

  public TableDataDist getTableDataDist() {
    return (TableDataDist) getFieldValue( TABLEDATADIST_PROP.get());
  }

  public void setTableDataDist(TableDataDist value) {
    setFieldValue(TABLEDATADIST_PROP.get(), value);
  }

        /**
         * This reads the same link property as getTableDataDist, but it uses getRawFieldValue and
         * casts the result to Key rather than TableDataDist.
         */
        public Key getTableDataDistID() {
    return (Key)getRawFieldValue(TABLEDATADIST_PROP.get());
  }

  /**
   * A Key goes to the same setFieldValue call and property that setTableDataDist uses for an
   * entity, so both setters write one link.
   */
  public void setTableDataDistID(Key value) {
    setFieldValue(TABLEDATADIST_PROP.get(), value);
  }

  public DateBinDataType getDataType() {
    return (DateBinDataType) getFieldValue( DATATYPE_PROP.get());
  }

  public void setDataType(DateBinDataType value) {
    setFieldValue(DATATYPE_PROP.get(), value);
  }

  /**
   * The array property value is cast to DateBinnedDDValue[]. Elements change only through the two
   * methods below.
   */
  public DateBinnedDDValue[] getValueBins() {
    return (DateBinnedDDValue[]) getFieldValue( VALUEBINS_PROP.get());
  }

  public void addToValueBins(DateBinnedDDValue value) {
    addArrayElement(VALUEBINS_PROP.get(), value);
  }

  public void removeFromValueBins(DateBinnedDDValue value) {
    removeArrayElement( VALUEBINS_PROP.get(), value);
  }

}
