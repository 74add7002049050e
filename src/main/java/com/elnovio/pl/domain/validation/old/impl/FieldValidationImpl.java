/*
 * Concrete field validation bean that takes all its behavior from FieldValidationStub unchanged.
 */
package com.elnovio.pl.domain.validation.old.impl;

import com.elnovio.pl.domain.validation.old.gen.FieldValidationStub;

@SuppressWarnings({"UnusedDeclaration"})
public class FieldValidationImpl extends FieldValidationStub implements FieldValidationInternal {
}
