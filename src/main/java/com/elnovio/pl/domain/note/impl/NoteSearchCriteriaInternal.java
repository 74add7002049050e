/*
 * Joins the internal search-criteria stub with the public NoteSearchCriteria type, declaring
 * nothing further.
 */
package com.elnovio.pl.domain.note.impl;

import com.elnovio.pl.domain.note.gen.NoteSearchCriteriaInternalStubI;

import gw.pl.note.entity.NoteSearchCriteria;

public interface NoteSearchCriteriaInternal extends NoteSearchCriteriaInternalStubI, NoteSearchCriteria {

  // No code should go here
}
