/*
 * Amount search criterion that turns an optional start and end amount into a value range and adds
 * it to a query restriction. The kind of range follows the column: BigDecimal columns get a
 * BigDecimal range, and currency amount columns get amounts in the default currency. An options
 * array decides, together with the amounts, whether the criterion counts as set.
 */
package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.domain.custom.gen.FinancialCriterionStub;
import com.elnovio.pl.system.database.Restriction;

import gw.api.database.Range;
import gw.api.database.ValueRange;
import gw.api.financials.CurrencyAmount;
import gw.api.util.CurrencyUtil;
import gw.entity.IQueryColumn;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.entity.KeyableBean;

import java.math.BigDecimal;

public class FinancialCriterionImpl extends FinancialCriterionStub implements FinancialCriterionInternal {

  private String[] _options = new String[0];

  public void setOptions(String[] options) {
    // When exactly one option is supplied it is chosen automatically, so the user does not have to
    // pick it for the criterion to count as set.
    _options = options;
    if(_options.length == 1)
      setChosenOption(_options[0]);
  }

  public String[] getOptions() {
    return _options;
  }

  public KeyableBean cloneBeanForBundleTransfer() {
    FinancialCriterionImpl clone = (FinancialCriterionImpl) super.cloneBeanForBundleTransfer();
    clone._options = _options.clone();
    return clone;
  }

  /**
   * Set when an option is chosen or no options exist, and at least one amount is given. For
   * example, a start of 100 with no end gives a search bounded only from below.
   */
  public boolean isSet() {
    return (getChosenOption() != null || _options.length == 0)
        && ((getAmountStart() != null) || (getAmountEnd() != null));
  }

  public void addToRestriction( Restriction restriction, IQueryColumn queryColumn ) {
    if(isSet()) {
      // The range is checked again because one that covers all values would add nothing to the
      // query.
      final Range<?> range = getRange(queryColumn);
      if(!range.isAll()) {
        restriction.compareRange(queryColumn, range, true);
      }
    }
  }

  public Range<?> getRange( IQueryColumn queryColumn ) {
    Range<?> range;
    // Tests whether the column's feature type accepts BigDecimal values; a currency amount column
    // fails this test and falls to the next branch.
    if(queryColumn.getFeatureType().isAssignableFrom(JavaTypes.BIG_DECIMAL())){
      range =  new ValueRange<BigDecimal>(getAmountStart(), getAmountEnd()) ;
    } else if(queryColumn.getFeatureType().isAssignableFrom(TypeSystem.get(CurrencyAmount.class))){
      BigDecimal amountStart = getAmountStart();
      BigDecimal amountEnd = getAmountEnd();

      // A null amount stays null, leaving that side of the range open, instead of being wrapped in
      // a currency amount.
      range = new ValueRange<CurrencyAmount>(
                amountStart != null ? new CurrencyAmount(amountStart, CurrencyUtil.getDefaultCurrency()) : null,
                amountEnd != null ? new CurrencyAmount(amountEnd, CurrencyUtil.getDefaultCurrency()) : null);
    } else {
      throw new IllegalArgumentException("Query column " + queryColumn.getName() +" has a feature type, "
          + queryColumn.getFeatureType() + ", that is inapplicable to financial criterion.");
    }

    return range;
  }
}
