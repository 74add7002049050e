/*
 * Joins the criteria stub interface with VersionableInternal, adding no members.
 */
package com.elnovio.pl.domain.document.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface DocumentTemplateSearchCriteriaInternalStubI extends DocumentTemplateSearchCriteriaStubI, VersionableInternal
{

}
