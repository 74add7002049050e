package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.commons.util.NumberRanges;

import gw.api.util.Range;

import java.math.BigDecimal;

/**
 * Money data type restricted to negative values.
 */
public class NegativeMoneyDataTypeDef extends BaseMoneyDataTypeDef
{
	protected Range<BigDecimal> getRange()
	{
		// Only strictly negative amounts are accepted; zero fails the check.
		return NumberRanges.NEGATIVE_DECIMAL;
	}
}
