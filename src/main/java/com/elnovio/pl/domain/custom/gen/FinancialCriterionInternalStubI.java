/*
 * Extends the public FinancialCriterion accessor interface with versioning internals and the one
 * member it leaves out, the subtype setter.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.custom.typekey.FinancialCriterion;

public interface FinancialCriterionInternalStubI extends FinancialCriterionStubI, VersionableInternal {
  
  public void setSubtype(FinancialCriterion value);
}
