/*
 * Implements the search-criteria accessors by reading and writing field values through the bean
 * proxy, keyed by the property references the interface declares.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.geodata.zone.typekey.State;

public abstract class CustomPickerSearchCriteriaStub extends AbstractVersionableBeanProxy implements CustomPickerSearchCriteriaInternalStubI {

  public String getTextColumn() {
    // Text goes through the codegen field accessor, while State goes through the plain one.
    return (String) getFieldValueForCodegen(TEXTCOLUMN_PROP.get());
  }

  public void setTextColumn(String value) {
    setFieldValueForCodegen(TEXTCOLUMN_PROP.get(), value);
  }

  public State getState() {
    return (State) getFieldValue(STATE_PROP.get());
  }

  public void setState(State value) {
    setFieldValue(STATE_PROP.get(), value);
  }
}
