/*
 * Registers the four document permission keys while the AbstractSecurityHandler constructor runs.
 * Create uses a GenericPermissionHandler, whose error message is built from the generic permission
 * display key. View, edit and delete each wrap a document-specific handler in a
 * WrapperPermissionHandler with a null second argument. Edit adds a rule: a document whose
 * original status is final is refused before any permission lookup.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.domain.document.DocumentBasePermissionKeys;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;

import gw.lang.reflect.IType;
import gw.pl.document.entity.Document;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class DocumentSecurityHandler extends AbstractSecurityHandler {
  @Override
  protected void addHandlersToMap(Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap) {

    // Create
    {
      String desc = "Permission to create a document.";
      // A handler's description is what addHandler quotes in its rejection messages.
      GenericPermissionHandler ph = new GenericPermissionHandler(SystemPermissionType.TC_DOCCREATE.get(),
          "Permission to create a document.", PLDisplayKeys.Java_Error_Permission_Generic);
      addPermissionToMap(handlerMap, DocumentBasePermissionKeys.CREATE, ph);
    }

    // View
    {
      String desc = "Permission to view/read a document.";
      DocumentViewPermissionHandler ph =
          new DocumentViewPermissionHandler(SystemPermissionType.TC_DOCVIEW.get(), "Permission to view/read a document.");
      WrapperPermissionHandler marph = new WrapperPermissionHandler<>(ph, null);
      addPermissionToMap(handlerMap, DocumentBasePermissionKeys.VIEW, marph);
    }

    // Edit
    {
      String desc = "Permission to edit a document.";
      DocumentEditPermissionHandler ph =
          new DocumentEditPermissionHandler(SystemPermissionType.TC_DOCEDIT.get(), "Permission to edit a document.");
      WrapperPermissionHandler marph = new WrapperPermissionHandler<>(ph, null);
      addPermissionToMap(handlerMap, DocumentBasePermissionKeys.EDIT, marph);
    }

    // Delete
    {
      String desc = "Permission to remove a document.";
      DocumentDeletePermissionHandler ph =
          new DocumentDeletePermissionHandler(SystemPermissionType.TC_DOCDELETE.get(), "Permission to remove a document.");
      WrapperPermissionHandler marph = new WrapperPermissionHandler<>(ph, null);
      addPermissionToMap(handlerMap, DocumentBasePermissionKeys.DELETE, marph);
    }
  }

  @Override
  protected String getEntityName() {
    return "Document";
  }

  /**
   * The Document type that addHandler requires of any key added later.
   */
  @Override
  protected IType getBeanClass() {
    return Document.TYPE.get();
  }
}
