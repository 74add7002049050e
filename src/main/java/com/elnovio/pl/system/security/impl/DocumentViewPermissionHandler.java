/*
 * Document view handler that gets the system permission needed to view a given document from the
 * security manager. Access itself is decided by the inherited check of the constructor's
 * permission, which is TC_DOCVIEW as DocumentSecurityHandler builds it.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.security.ConfigurablePermissionHandler;

import gw.pl.document.entity.Document;
import gw.pl.security.typekey.SystemPermissionType;

public class DocumentViewPermissionHandler extends AbstractDocumentPermissionHandler implements ConfigurablePermissionHandler<Document> {
  /**
   * @param permission  the permission
   * @param description the description
   */
  public DocumentViewPermissionHandler(SystemPermissionType permission, String description) {
    super(permission, description);
  }

  @Override
  public SystemPermissionType getSystemPermission(Document doc) {
    return PLDependencies.getGWSecurityManager().getRequiredPermissionToViewDocument(doc);
  }
}
