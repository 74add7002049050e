/*
 * Concrete entity validation bean that takes all its behavior from EntityValidationStub unchanged.
 */
package com.elnovio.pl.domain.validation.old.impl;

import com.elnovio.pl.domain.validation.old.gen.EntityValidationStub;

@SuppressWarnings({"UnusedDeclaration"})
public class EntityValidationImpl extends EntityValidationStub implements EntityValidationInternal {
}
