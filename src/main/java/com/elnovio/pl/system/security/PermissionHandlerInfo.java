package com.elnovio.pl.system.security;

import gw.lang.reflect.IType;
import gw.xml.parser2.PLXMLNode;

public interface PermissionHandlerInfo {

  /**
   * Returns the entity type from which this permission is based.
   *
   * @return  the entity type
   */
  IType getEntityType();

  /**
   * Returns the permission key created by this handler.
   *
   * @return  the permission key
   */
  PermissionKeys.PermissionKey getKey();

  /**
   * Returns the node from which this handler is created.
   *
   * @return  the node
   */
  PLXMLNode getNode();

  /**
   * Creates a handler from this info.
   *
   * @return  the handler
   */
  PermissionHandler<?> createHandler();
}
