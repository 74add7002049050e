/*
 * Stores an exchange rate as a normalized value plus a power-of-ten rate scale, so that it fits
 * the precision and scale declared for the NormalizedRate column, and rebuilds the true rate on
 * read. setRate writes both fields together and getRate reverses them, so the two must stay
 * paired. A rate that is no longer new cannot be changed if its set holds market rates.
 */
package com.elnovio.pl.domain.currency.impl;

import com.elnovio.pl.domain.currency.gen.ExchangeRateStub;
import com.elnovio.pl.system.util.CurrencyUtilInternal;

import gw.api.util.CurrencyUtil;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.pl.currency.entity.ExchangeRate;
import gw.pl.logging.LoggerCategory;

import java.math.BigDecimal;

public class ExchangeRateImpl extends ExchangeRateStub implements ExchangeRateInternal {


  /**
   * Divides by ten to the rate scale; if that overflows, the error is logged and the normalized
   * value is returned unscaled.
   */
  public BigDecimal getRate() {
    BigDecimal workingRate = getNormalizedRate();
    try {
      workingRate = workingRate.scaleByPowerOfTen(-1 * getRateScale());
    } catch (ArithmeticException e) {
      LoggerCategory.CONFIG.error("Problem denormalizing ExchangeRate.Rate with PriceUnits or BaseUnits: " + this, e);
    }
    return workingRate;
  }

  public void setRate(BigDecimal value) {
    if (!isNew() && isMarketRates()) {
      throw new IllegalStateException("Cannot edit a market rate after it has been committed.");
    }
    IDataType normalizedDataType = DataTypes.get(NORMALIZEDRATE_PROP.get());
    Integer exchangeRatePrecision = normalizedDataType.asConstrainedDataType().getPrecision(null, NORMALIZEDRATE_PROP.get());
    Integer exchangeRateScale = normalizedDataType.asConstrainedDataType().getScale(null, NORMALIZEDRATE_PROP.get());

    if (exchangeRatePrecision != null && value.precision() > exchangeRatePrecision) {
      value = value.round(CurrencyUtilInternal.getExchangeRateMathContext());
    }
    int extraScale = 0;
    if (exchangeRateScale != null) {
      // Too many fraction digits: with scale 6, the value 0.12345678 becomes 12.345678 with rate
      // scale 2, which getRate divides back.
      if (value.scale() > exchangeRateScale) {
        extraScale = (value.scale() - exchangeRateScale);
        value = value.movePointRight(extraScale);
      } else if (exchangeRatePrecision != null && (value.precision() - value.scale()) > (exchangeRatePrecision - exchangeRateScale)) {
        extraScale = exchangeRatePrecision - exchangeRateScale - (value.precision() - value.scale());
        value = value.movePointRight(extraScale);
      }
    }
    setNormalizedRate(value);
    setRateScale(extraScale);
  }

  public ExchangeRate createInverseRate() {
    return CurrencyUtilInternal.createInverseExchangeRate(this);
  }

  public ExchangeRate createNewCustomWithRate(BigDecimal exchangeRate) {
    return CurrencyUtil.createCustomExchangeRateWithSet(exchangeRate, this.getExchangeRateSet().getDescription(), this.getBaseCurrency(), this.getPriceCurrency(), this.getBundle());
  }

  /**
   * A missing set or a null flag counts as not market.
   */
  private boolean isMarketRates() {
    if (getExchangeRateSet() == null) {
      return false;
    }
    Boolean isMarketRates = getExchangeRateSet().isMarketRates();
    return (isMarketRates != null && isMarketRates);
  }

}
