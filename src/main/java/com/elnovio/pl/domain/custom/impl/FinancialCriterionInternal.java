/*
 * Internal financial-criterion type that adds getRange, which builds the amount range matching a
 * column's type.
 */
package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.domain.custom.gen.FinancialCriterionInternalStubI;

import gw.api.database.Range;
import gw.entity.IQueryColumn;
import gw.pl.custom.entity.FinancialCriterion;

public interface FinancialCriterionInternal extends FinancialCriterionInternalStubI, FinancialCriterion {
  Range<?> getRange( IQueryColumn queryColumn );
}
