/*
 * Joins the Parameter stub contract with the internal retireable contract for implementation
 * classes.
 */
package com.elnovio.pl.domain.parameter.gen;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

public interface ParameterInternalStubI extends ParameterStubI, RetireableInternal
{
}
