/*
 * Joins the internal stub contract with the public ValidationIssue entity interface, adding no
 * members.
 */
package com.elnovio.pl.domain.validation.old.impl;

import com.elnovio.pl.domain.validation.old.gen.ValidationIssueInternalStubI;

import gw.pl.validation.old.entity.ValidationIssue;

public interface ValidationIssueInternal extends ValidationIssueInternalStubI, ValidationIssue {
}
