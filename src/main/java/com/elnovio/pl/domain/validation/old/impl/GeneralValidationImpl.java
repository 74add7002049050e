/*
 * Concrete general validation bean that takes all its behavior from GeneralValidationStub
 * unchanged.
 */
package com.elnovio.pl.domain.validation.old.impl;

import com.elnovio.pl.domain.validation.old.gen.GeneralValidationStub;

@SuppressWarnings({"UnusedDeclaration"})
public class GeneralValidationImpl extends GeneralValidationStub implements GeneralValidationInternal {
}
