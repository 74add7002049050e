/*
 * Joins the internal stub contract with the public EntityValidation entity interface, adding no
 * members.
 */
package com.elnovio.pl.domain.validation.old.impl;

import com.elnovio.pl.domain.validation.old.gen.EntityValidationInternalStubI;

import gw.pl.validation.old.entity.EntityValidation;

public interface EntityValidationInternal extends EntityValidationInternalStubI, EntityValidation {
}
