package com.elnovio.pl.system.security.impl;

import com.google.common.base.Objects;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.security.ConfigurablePermissionHandler;

import gw.pl.community.entity.User;
import gw.pl.document.entity.Document;
import gw.pl.document.typekey.DocumentSecurityType;
import gw.pl.document.typekey.DocumentStatusType;
import gw.pl.persistence.core.Bundle;
import gw.pl.security.typekey.SystemPermissionType;

public class DocumentEditPermissionHandler extends AbstractDocumentPermissionHandler implements ConfigurablePermissionHandler<Document> {
  /**
   * @param permission  the permission
   * @param description the description
   */
  public DocumentEditPermissionHandler(SystemPermissionType permission, String description) {
    super(permission, description);
  }

  @Override
  public SystemPermissionType getSystemPermission(Document document) {
    // Edit permission depends on the security type the document had before the edit. If it was changed,
    // check against a new document carrying the original security type.
    if (!Objects.equal(document.getOriginalValue(Document.SECURITYTYPE_PROP.get()), document.getSecurityType())) {
      DocumentSecurityType originalSecurityType = (DocumentSecurityType) document.getOriginalValue(Document.SECURITYTYPE_PROP.get());
      Bundle eb = new EntityBundleImpl();
      document = Document.TYPE.newInstance(eb);
      document.setSecurityType(originalSecurityType);
    }

    return PLDependencies.getGWSecurityManager().getRequiredPermissionToEditDocument(document);
  }

  @Override
  public boolean hasPermission(User user, Document documentBase) {
    // A document that was final before this edit is never editable, even for unrestricted users,
    // because this check precedes the permission check.
    if (DocumentStatusType.TC_FINAL.get().equals(documentBase.getOriginalValue(Document.STATUS_PROP.get()))) {
      return false;
    }
    return super.hasPermission(user, documentBase);
  }
}
