/*
 * Builds the permission handlers for notes and registers each under its note permission key.
 * Creating a note is checked against one fixed system permission, while view, edit, edit-body and
 * delete each use a note-specific handler that asks the security manager per note, wrapped in a
 * WrapperPermissionHandler. The entity name and bean type reported for these handlers both come
 * from the Note type.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.domain.note.NoteBasePermissionKeys;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;

import gw.lang.reflect.IType;
import gw.pl.note.entity.Note;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

/**
 * Permission security for {@link Note}.
 */
public class NoteSecurityHandler extends AbstractSecurityHandler {

  /**
   * Five keys are registered, and every call builds new handlers, so no handler instance is shared
   * between keys or between maps.
   */
  protected void addHandlersToMap(Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap) {
    String createDesc = "Permission to create a note.";
    // Its error text always uses the generic permission key with this description substituted; the
    // key passed here is kept only as the fallback code.
    GenericPermissionHandler createHandler = new GenericPermissionHandler(SystemPermissionType.TC_NOTECREATE.get(),
        createDesc, PLDisplayKeys.Java_Error_Permission_Generic);
    addPermissionToMap(handlerMap, NoteBasePermissionKeys.CREATE, createHandler);

    String viewDesc = "Permission to view/read a note.";
    NoteViewPermissionHandler viewHandler = new NoteViewPermissionHandler(SystemPermissionType.TC_NOTEVIEW.get(), viewDesc);
    WrapperPermissionHandler wrappedViewHandler = new WrapperPermissionHandler<Note>(viewHandler, null); // no default permission
    addPermissionToMap(handlerMap, NoteBasePermissionKeys.VIEW, wrappedViewHandler);

    String editDesc = "Permission to edit a note.";
    NoteEditPermissionHandler editHandler = new NoteEditPermissionHandler(SystemPermissionType.TC_NOTEEDIT.get(), editDesc);
    WrapperPermissionHandler wrappedEditHandler = new WrapperPermissionHandler<Note>(editHandler, null); // no default permission
    addPermissionToMap(handlerMap, NoteBasePermissionKeys.EDIT, wrappedEditHandler);

    String editBodyDesc = "Permission to edit a note body.";
    NoteEditBodyPermissionHandler editBodyHandler = new NoteEditBodyPermissionHandler(SystemPermissionType.TC_NOTEEDITBODY.get(), editBodyDesc);
    WrapperPermissionHandler wrappedEditBodyHandler = new WrapperPermissionHandler<Note>(editBodyHandler, null); // no default permission
    addPermissionToMap(handlerMap, NoteBasePermissionKeys.EDIT_BODY, wrappedEditBodyHandler);

    String delDesc = "Permission to remove a note.";
    NoteDeletePermissionHandler deleteHandler = new NoteDeletePermissionHandler(SystemPermissionType.TC_NOTEDELETE.get(), delDesc);
    WrapperPermissionHandler wrappedDeleteHandler = new WrapperPermissionHandler<Note>(deleteHandler, null); // no default permission
    addPermissionToMap(handlerMap, NoteBasePermissionKeys.DELETE, wrappedDeleteHandler);
  }

  @Override
  protected String getEntityName() {
    // The same Note type object backs both this name and getBeanClass.
    return Note.TYPE.get().getRelativeName();
  }

  @Override
  protected IType getBeanClass() {
    return Note.TYPE.get();
  }

}
