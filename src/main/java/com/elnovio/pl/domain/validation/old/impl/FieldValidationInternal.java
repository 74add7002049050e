/*
 * Joins the internal stub contract with the public FieldValidation entity interface, adding no
 * members.
 */
package com.elnovio.pl.domain.validation.old.impl;

import com.elnovio.pl.domain.validation.old.gen.FieldValidationInternalStubI;

import gw.pl.validation.old.entity.FieldValidation;

public interface FieldValidationInternal extends FieldValidationInternalStubI, FieldValidation {
}
