/*
 * A general validation issue has no properties beyond those it inherits from ValidationIssueImpl.
 */
package com.elnovio.pl.domain.validation.old.gen;

import com.elnovio.pl.domain.validation.old.impl.ValidationIssueImpl;

public abstract class GeneralValidationStub extends ValidationIssueImpl implements GeneralValidationInternalStubI
{
}
