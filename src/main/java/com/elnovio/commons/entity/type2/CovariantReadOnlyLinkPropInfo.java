/*
 * Read-only property that wraps a Java method and exposes it under a given name and return type.
 * It also remembers the name of a link property on the same owning type, which it resolves on
 * demand. This lets callers reach the underlying link property behind the covariant accessor.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.entity.type.JavaMethodWrapperReadOnlyPropInfo;

import gw.entity.ILinkPropertyInfo;
import gw.lang.reflect.IEntityCovariantLinkHackPropInfo;
import gw.lang.reflect.IType;

// FIXME: it would be nice to not be a slave of approximately one java property...
class CovariantReadOnlyLinkPropInfo extends JavaMethodWrapperReadOnlyPropInfo implements IEntityCovariantLinkHackPropInfo {

  /**
   * Stored only as a name; the link property is looked up each time rather than held, so it
   * follows the owner's current type info.
   */
  private String _backingLinkPropertyName;

  public CovariantReadOnlyLinkPropInfo(IType owningType,
                                       String exposedMethodName,
                                       IType returnType,
                                       Class wrappedMethodClass,
                                       String wrappedMethodName,
                                       String backingLinkPropertyName) {
    super(owningType, exposedMethodName, returnType, wrappedMethodClass, wrappedMethodName);
    _backingLinkPropertyName = backingLinkPropertyName;
  }

  public ILinkPropertyInfo getBackingLinkPropertyInfo() {
    // The cast assumes the named property on the owning type is a link property.
    return (ILinkPropertyInfo) getOwnersType().getTypeInfo().getProperty(_backingLinkPropertyName);
  }
}
