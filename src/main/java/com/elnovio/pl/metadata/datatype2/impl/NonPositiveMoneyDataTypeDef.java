package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.commons.util.NumberRanges;

import gw.api.util.Range;

import java.math.BigDecimal;

/**
 * The data type handler definition class that resolves a non-positive money data type.
 */
public class NonPositiveMoneyDataTypeDef extends BaseMoneyDataTypeDef
{
	protected Range<BigDecimal> getRange()
	{
		// Zero and negative amounts are accepted; positive amounts fail the range check.
		return NumberRanges.NON_POSITIVE_DECIMAL;
	}
}
