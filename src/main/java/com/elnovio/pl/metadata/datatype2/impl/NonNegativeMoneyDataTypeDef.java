package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.commons.util.NumberRanges;

import gw.api.util.Range;

import java.math.BigDecimal;

/**
 * Money data type restricted to values of zero or more.
 */
public class NonNegativeMoneyDataTypeDef extends BaseMoneyDataTypeDef
{
	protected Range<BigDecimal> getRange()
	{
		// Zero and positive amounts are accepted; negative amounts fail the range check.
		return NumberRanges.NON_NEGATIVE_DECIMAL;
	}
}
