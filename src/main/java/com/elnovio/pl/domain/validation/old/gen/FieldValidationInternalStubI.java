/*
 * Joins the FieldValidation property interface with the internal validation issue interface,
 * without adding members.
 */
package com.elnovio.pl.domain.validation.old.gen;

import com.elnovio.pl.domain.validation.old.impl.ValidationIssueInternal;

public interface FieldValidationInternalStubI extends FieldValidationStubI,ValidationIssueInternal
{
}
