/*
 * Concrete validation-warning entity; all behaviour comes from ValidationWarningStub, nothing
 * added.
 */
package com.elnovio.pl.domain.addressbook.impl;

import com.elnovio.pl.domain.addressbook.gen.ValidationWarningStub;

@SuppressWarnings({"serial","UnusedDeclaration"})
public class ValidationWarningImpl extends ValidationWarningStub implements ValidationWarningInternal {
}
