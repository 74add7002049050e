/*
 * Joins the generated stub interface with the DocumentSecurityTypeSearchWrapper entity interface
 * and declares no members of its own.
 */
package com.elnovio.pl.domain.document.impl;

import com.elnovio.pl.domain.document.gen.DocumentSecurityTypeSearchWrapperInternalStubI;

import gw.pl.document.entity.DocumentSecurityTypeSearchWrapper;

public interface DocumentSecurityTypeSearchWrapperInternal extends DocumentSecurityTypeSearchWrapperInternalStubI, DocumentSecurityTypeSearchWrapper {
}
