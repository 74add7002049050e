/*
 * Document delete handler whose per-document system permission comes from the security manager
 * through getSystemPermission. The inherited hasPermission still checks the permission given to
 * the constructor.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.security.ConfigurablePermissionHandler;

import gw.pl.document.entity.Document;
import gw.pl.security.typekey.SystemPermissionType;

public class DocumentDeletePermissionHandler extends AbstractDocumentPermissionHandler implements ConfigurablePermissionHandler<Document> {
  /**
   * @param permission  the permission
   * @param description the description
   */
  public DocumentDeletePermissionHandler(SystemPermissionType permission, String description) {
    super(permission, description);
  }

  @Override
  public SystemPermissionType getSystemPermission(Document document) {
    return PLDependencies.getGWSecurityManager().getRequiredPermissionToDeleteDocument(document);
  }
}
