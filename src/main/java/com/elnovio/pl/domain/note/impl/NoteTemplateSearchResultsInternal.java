/*
 * Combines the internal template-results stub with the public NoteTemplateSearchResults type and
 * declares no members.
 */
package com.elnovio.pl.domain.note.impl;

import com.elnovio.pl.domain.note.gen.NoteTemplateSearchResultsInternalStubI;

import gw.pl.note.entity.NoteTemplateSearchResults;

public interface NoteTemplateSearchResultsInternal extends NoteTemplateSearchResultsInternalStubI, NoteTemplateSearchResults  {

  // No code should go here
}
