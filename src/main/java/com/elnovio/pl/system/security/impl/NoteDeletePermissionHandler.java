/*
 * Supplies the permission needed to delete a particular note by asking the security manager, so
 * the permission checked can vary from note to note; the fixed permission and description go to
 * the note base class.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.security.ConfigurablePermissionHandler;

import gw.pl.note.entity.Note;
import gw.pl.security.typekey.SystemPermissionType;

public class NoteDeletePermissionHandler extends AbstractNotePermissionHandler implements ConfigurablePermissionHandler<Note> {

  public NoteDeletePermissionHandler(SystemPermissionType permission, String description) {
    super(permission, description);
  }

  public SystemPermissionType getSystemPermission(Note noteBase) {
    return PLDependencies.getGWSecurityManager().getRequiredPermissionToDeleteNote(noteBase);
  }

}
