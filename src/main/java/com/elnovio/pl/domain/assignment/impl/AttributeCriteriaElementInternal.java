/*
 * Adds getRelopOperator to the criteria element entity so that internal code can get the stored
 * operator code as a Relop.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.assignment.gen.AttributeCriteriaElementInternalStubI;

import gw.pl.assignment.entity.AttributeCriteriaElement;

public interface AttributeCriteriaElementInternal extends AttributeCriteriaElementInternalStubI, AttributeCriteriaElement {
  public Relop getRelopOperator();
}
