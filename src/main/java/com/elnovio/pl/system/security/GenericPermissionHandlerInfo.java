package com.elnovio.pl.system.security;

import gw.lang.reflect.IType;
import gw.xml.parser2.PLXMLNode;

/**
 * Construct which provides access to the newly built PermissionHandler objects.
 */
class GenericPermissionHandlerInfo implements PermissionHandlerInfo {

  /**
   * Key, handler, entity type and node are fixed at construction and never change afterwards.
   */
  final private PermissionKeys.PermissionKey _key;
  final private PermissionHandler<?> _handler;
  final private IType _entityType;
  final private PLXMLNode _node;

  /**
   * @param entityType             The entity type from which the permission is being created
   * @param handler                The permission handler
   * @param key                    The permission key that has been created
   * @param node                   The node that referenced this handler.
   */
  GenericPermissionHandlerInfo(final IType entityType,
                               final PermissionHandler<?> handler,
                               final PermissionKeys.PermissionKey key,
                               final PLXMLNode node) {
    _entityType = entityType;
    _handler = handler;
    _key = key;
    _node = node;
  }

  @Override
  public IType getEntityType() {
    return _entityType;
  }

  @Override
  public PermissionKeys.PermissionKey getKey() {
    return _key;
  }

  @Override
  public PLXMLNode getNode() {
    return _node;
  }

  @Override
  public PermissionHandler<?> createHandler() {
    return _handler;
  }
}
