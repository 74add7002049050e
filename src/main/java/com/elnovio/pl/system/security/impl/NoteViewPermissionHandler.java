/*
 * Asks the security manager which system permission viewing a given note requires, so the check
 * depends on that note; the constructor arguments pass unchanged to the note base class.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.security.ConfigurablePermissionHandler;

import gw.pl.note.entity.Note;
import gw.pl.security.typekey.SystemPermissionType;

public class NoteViewPermissionHandler extends AbstractNotePermissionHandler implements ConfigurablePermissionHandler<Note> {

  public NoteViewPermissionHandler(SystemPermissionType permission, String description) {
    super(permission, description);
  }

  public SystemPermissionType getSystemPermission(Note entity) {
    return PLDependencies.getGWSecurityManager().getRequiredPermissionToViewNote(entity);
  }

}
