/*
 * Reads and writes an ExchangeRateSet's name, description, effective and expiry dates,
 * market-rates flag and load command ID, each through its matching property handle, and manages
 * its ExchangeRates array. Scalar values go through getFieldValue and setFieldValue, while array
 * members are added or removed one at a time with addArrayElement and removeArrayElement rather
 * than by setting the whole array.
 */
package com.elnovio.pl.domain.currency.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;
import gw.pl.currency.entity.ExchangeRate;
import gw.pl.currency.entity.ExchangeRateSet;
import java.util.Date;

/**
 * Proxy for the ExchangeRateSet entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class ExchangeRateSetStub extends AbstractEditableRetireableBeanProxy implements ExchangeRateSetInternalStubI {
  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public String getName() {
    return (String) getFieldValue(NAME_PROP.get());
  }

  public void setName(String arg) {
    setFieldValue(NAME_PROP.get(), arg);
  }

  public String getDescription() {
    return (String) getFieldValue(DESCRIPTION_PROP.get());
  }

  public void setDescription(String arg) {
    setFieldValue(DESCRIPTION_PROP.get(), arg);
  }

  public Date getEffectiveDate() {
    return (Date) getFieldValue(EFFECTIVEDATE_PROP.get());
  }

  public void setEffectiveDate(Date arg) {
    setFieldValue(EFFECTIVEDATE_PROP.get(), arg);
  }

  public Date getExpireDate() {
    return (Date) getFieldValue(EXPIREDATE_PROP.get());
  }

  public void setExpireDate(Date arg) {
    setFieldValue(EXPIREDATE_PROP.get(), arg);
  }

  /**
   * Returns the boxed Boolean as stored, so a caller that unboxes it gets a NullPointerException
   * when the field holds null.
   */
  public Boolean isMarketRates() {
    return (Boolean) getFieldValue(MARKETRATES_PROP.get());
  }

  public void setMarketRates(Boolean arg) {
    setFieldValue(MARKETRATES_PROP.get(), arg);
  }

  /**
   * Returns the whole ExchangeRates array; change its membership with addToExchangeRates and
   * removeFromExchangeRates, since no setter for the array exists.
   */
  public ExchangeRate[] getExchangeRates() {
    return (ExchangeRate[]) getFieldValue(EXCHANGERATES_PROP.get());
  }

  public void addToExchangeRates(ExchangeRate entity) {
    addArrayElement(EXCHANGERATES_PROP.get(), entity);
  }

  public void removeFromExchangeRates(ExchangeRate entity) {
    removeArrayElement(EXCHANGERATES_PROP.get(), entity);
  }

  public void setLoadCommandID(Long loadCommandID) {
    setFieldValue(LOADCOMMANDID_PROP.get(), loadCommandID);
  }
}
