/*
 * Supplies the permission needed to edit a particular note's body by asking the security manager,
 * so the permission can vary per note; the fixed permission and description go to the note base
 * class.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.security.ConfigurablePermissionHandler;

import gw.pl.note.entity.Note;
import gw.pl.security.typekey.SystemPermissionType;

public class NoteEditBodyPermissionHandler extends AbstractNotePermissionHandler implements ConfigurablePermissionHandler<Note> {

  public NoteEditBodyPermissionHandler(SystemPermissionType permission, String description) {
    super(permission, description);
  }

  public SystemPermissionType getSystemPermission(Note noteBase) {
    return PLDependencies.getGWSecurityManager().getRequiredPermissionToEditNoteBody(noteBase);
  }

}
