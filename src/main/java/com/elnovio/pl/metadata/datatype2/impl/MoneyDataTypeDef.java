package com.elnovio.pl.metadata.datatype2.impl;

import gw.api.util.Range;

import java.math.BigDecimal;

/**
 * Handler definition for Money Data Type, with an unrestricted range.
 */
public class MoneyDataTypeDef extends BaseMoneyDataTypeDef
{
	/**
	 * The range is unbounded, so every amount passes range checking.
	 */
	protected Range<BigDecimal> getRange()
	{
		return Range.all();
	}
}
