/*
 * Merges the internal stub and public Note types, adding get and set for an untyped container.
 */
package com.elnovio.pl.domain.note.impl;

import com.elnovio.pl.domain.note.gen.NoteInternalStubI;

import gw.pl.note.entity.Note;

public interface NoteInternal extends NoteInternalStubI, Note {

  void setContainer(Object container);

  Object getContainer();
}
