/*
 * Combines the internal template-criteria stub with the public NoteTemplateSearchCriteria type and
 * adds no members.
 */
package com.elnovio.pl.domain.note.impl;

import com.elnovio.pl.domain.note.gen.NoteTemplateSearchCriteriaInternalStubI;

import gw.pl.note.entity.NoteTemplateSearchCriteria;

public interface NoteTemplateSearchCriteriaInternal extends NoteTemplateSearchCriteriaInternalStubI, NoteTemplateSearchCriteria {

  // No code should go here
}
