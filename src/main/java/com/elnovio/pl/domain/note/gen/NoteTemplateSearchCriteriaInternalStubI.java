/*
 * Joins the template search criteria accessors with the internal versionable contract; adds no
 * members.
 */
package com.elnovio.pl.domain.note.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface NoteTemplateSearchCriteriaInternalStubI extends NoteTemplateSearchCriteriaStubI, VersionableInternal
{
}
