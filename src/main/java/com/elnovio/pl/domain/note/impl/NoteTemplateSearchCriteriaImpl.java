/*
 * Template search criteria implementation whose validate accepts every state by returning true
 * unconditionally.
 */
package com.elnovio.pl.domain.note.impl;

import com.elnovio.pl.domain.note.gen.NoteTemplateSearchCriteriaStub;

public class NoteTemplateSearchCriteriaImpl extends NoteTemplateSearchCriteriaStub
    implements NoteTemplateSearchCriteriaInternal {

  public boolean validate()  {
    // no validation
    return true;
  }

}
