/*
 * Narrows BaseMoneyDataTypeDef by returning NumberRanges.POSITIVE_DECIMAL from getRange.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.commons.util.NumberRanges;

import gw.api.util.Range;

import java.math.BigDecimal;

public class PositiveMoneyDataTypeDef extends BaseMoneyDataTypeDef {
  protected Range<BigDecimal> getRange() {
    return NumberRanges.POSITIVE_DECIMAL;
  }
}
