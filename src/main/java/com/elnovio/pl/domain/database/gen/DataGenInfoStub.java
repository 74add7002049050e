/*
 * Implements the DataGenInfo accessors on the field store inherited from AbstractKeyableBeanProxy,
 * looking up each property through a reference from DataGenInfoStubI. String properties use the
 * ForCodegen read and write variants, while the date and the two typekeys use the plain ones. The
 * Details array is never assigned as a whole: callers add or remove single elements, and
 * getDetails reads the current array.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.DataGenInfoDetail;
import gw.pl.datagen.typekey.DataGenActionType;
import gw.pl.datagen.typekey.DataGenStatusType;

import java.util.Date;

public abstract class DataGenInfoStub
    extends AbstractKeyableBeanProxy
    implements DataGenInfoInternalStubI {

  @Override
  public String getDescription() {
    return (String) getFieldValueForCodegen(DESCRIPTION_PROP.get());
  }

  @Override
  public void setDescription(String value) {
    setFieldValueForCodegen(DESCRIPTION_PROP.get(), value);
  }

  @Override
  public Date getPerformDate() {
    return (Date) getFieldValue(PERFORMDATE_PROP.get());
  }

  @Override
  public void setPerformDate(Date value) {
    setFieldValue(PERFORMDATE_PROP.get(), value);
  }

  @Override
  public String getBuildVersion() {
    return (String) getFieldValueForCodegen(BUILDVERSION_PROP.get());
  }

  @Override
  public void setBuildVersion(String value) {
    setFieldValueForCodegen(BUILDVERSION_PROP.get(), value);
  }

  @Override
  public DataGenActionType getAction() {
    return (DataGenActionType) getFieldValue(ACTION_PROP.get());
  }

  @Override
  public void setAction(DataGenActionType value) {
    setFieldValue(ACTION_PROP.get(), value);
  }

  @Override
  public DataGenStatusType getStatus() {
    return (DataGenStatusType) getFieldValue(STATUS_PROP.get());
  }

  @Override
  public void setStatus(DataGenStatusType value) {
    setFieldValue(STATUS_PROP.get(), value);
  }

  @Override
  public DataGenInfoDetail[] getDetails() {
    // The stored value must be a DataGenInfoDetail array, or this cast throws ClassCastException.
    return (DataGenInfoDetail[]) getFieldValue(DETAILS_PROP.get());
  }

  @Override
  public void addToDetails(DataGenInfoDetail value) {
    // Changes go through addArrayElement and removeArrayElement on DETAILS_PROP, since the
    // interface declares no setter for the whole array.
    addArrayElement(DETAILS_PROP.get(), value);
  }

  @Override
  public void removeFromDetails(DataGenInfoDetail value) {
    removeArrayElement(DETAILS_PROP.get(), value);
  }
}
