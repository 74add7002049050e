/*
 * Joins NoteTemplateSearchResultsStubI with the internal versionable contract; declares no
 * members.
 */
package com.elnovio.pl.domain.note.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface NoteTemplateSearchResultsInternalStubI extends NoteTemplateSearchResultsStubI, VersionableInternal
{
}
