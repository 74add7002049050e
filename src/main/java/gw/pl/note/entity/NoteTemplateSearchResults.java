/*
 * Re-exposes the note template search results stub type here and adds no members.
 */
package gw.pl.note.entity;

import com.elnovio.pl.domain.note.gen.NoteTemplateSearchResultsStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface NoteTemplateSearchResults extends NoteTemplateSearchResultsStubI {
}
