/*
 * Concrete validation result bean that takes all its behavior from ValidationResultStub unchanged.
 */
package com.elnovio.pl.domain.validation.old.impl;

import com.elnovio.pl.domain.validation.old.gen.ValidationResultStub;

@SuppressWarnings({"UnusedDeclaration"})
public class ValidationResultImpl extends ValidationResultStub implements ValidationResultInternal {
}
