/*
 * Concrete validation issue bean that takes all its behavior from ValidationIssueStub unchanged.
 */
package com.elnovio.pl.domain.validation.old.impl;

import com.elnovio.pl.domain.validation.old.gen.ValidationIssueStub;

@SuppressWarnings({"UnusedDeclaration"})
public class ValidationIssueImpl extends ValidationIssueStub implements ValidationIssueInternal {
}
