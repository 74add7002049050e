/*
 * Joins the generated stub with its internal interface and adds no behavior of its own.
 */
package com.elnovio.pl.domain.document.impl;

import com.elnovio.pl.domain.document.gen.DocumentSecurityTypeSearchWrapperStub;

public class DocumentSecurityTypeSearchWrapperImpl extends DocumentSecurityTypeSearchWrapperStub implements DocumentSecurityTypeSearchWrapperInternal {
}
