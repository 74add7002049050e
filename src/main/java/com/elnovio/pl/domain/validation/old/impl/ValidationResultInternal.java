/*
 * Joins the internal stub contract with the public ValidationResult entity interface, adding no
 * members.
 */
package com.elnovio.pl.domain.validation.old.impl;

import com.elnovio.pl.domain.validation.old.gen.ValidationResultInternalStubI;

import gw.pl.validation.old.entity.ValidationResult;

public interface ValidationResultInternal extends ValidationResultInternalStubI, ValidationResult {
}
