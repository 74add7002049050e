/*
 * Reports the permission needed to edit a note, computed from the security type the note had when
 * it was loaded, so an edit that changes the security type is judged by the old type.
 */
package com.elnovio.pl.system.security.impl;

import com.google.common.base.Objects;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.security.ConfigurablePermissionHandler;

import gw.pl.note.entity.Note;
import gw.pl.note.typekey.NoteSecurityType;
import gw.pl.persistence.core.Bundle;
import gw.pl.security.typekey.SystemPermissionType;

public class NoteEditPermissionHandler extends AbstractNotePermissionHandler implements ConfigurablePermissionHandler<Note> {

  public NoteEditPermissionHandler(SystemPermissionType permission, String description) {
    super(permission, description);
  }

  @Override
  public SystemPermissionType getSystemPermission(Note noteBase) {
    // When the security type was changed in memory, e.g. loaded as one type and set to another, a
    // throwaway note in a fresh bundle is given the original type and checked instead; its other
    // fields are defaults, not the edited note's values.
    if (!Objects.equal(noteBase.getOriginalValue(Note.SECURITYTYPE_PROP.get()),noteBase.getSecurityType())){
      //Creating a new NoteBase with the default values + setting the SecurityType to the original value
      NoteSecurityType originalSecurityType = (NoteSecurityType) noteBase.getOriginalValue(Note.SECURITYTYPE_PROP.get());
      Bundle eb = new EntityBundleImpl();
      noteBase= Note.TYPE.newInstance(eb);
      noteBase.setSecurityType(originalSecurityType);
    }
    return PLDependencies.getGWSecurityManager().getRequiredPermissionToEditNote(noteBase);
  }

}
