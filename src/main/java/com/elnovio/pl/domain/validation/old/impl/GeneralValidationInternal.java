/*
 * Joins the internal stub contract with the public GeneralValidation entity interface, adding no
 * members.
 */
package com.elnovio.pl.domain.validation.old.impl;

import com.elnovio.pl.domain.validation.old.gen.GeneralValidationInternalStubI;

import gw.pl.validation.old.entity.GeneralValidation;

public interface GeneralValidationInternal extends GeneralValidationInternalStubI, GeneralValidation {
}
