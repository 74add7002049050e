package gw.pl.note.entity;

import com.elnovio.pl.domain.note.gen.NoteStubI;

import gw.lang.PublishInGosu;
import gw.pl.note.typekey.NoteSecurityType;

/**
 * A note object.
 */
@PublishInGosu
public interface Note extends NoteStubI {
  /**
   * Text describing what this Note is related to.
   */
  public String getNoteRelatedTo();

  /**
   * Reports whether a user may create a note with the given security type.
   */
  public boolean isSecurityTypeCreatableByUser(NoteSecurityType securityType);
}
