/*
 * Template search results implementation taking all of its behavior from its stub base.
 */
package com.elnovio.pl.domain.note.impl;

import com.elnovio.pl.domain.note.gen.NoteTemplateSearchResultsStub;

public class NoteTemplateSearchResultsImpl extends NoteTemplateSearchResultsStub
    implements NoteTemplateSearchResultsInternal {

  // No code needed
}
