/*
 * Looks up a property by name on a type. If the name is missing it retries without a trailing
 * "id", and it unwraps covariant link wrappers to their backing link property. A second entry
 * point falls back to searching every subtype of an entity type.
 */
package com.elnovio.commons.entity.type;

import gw.entity.IEntityType;
import gw.lang.reflect.IEntityCovariantLinkHackPropInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;

import java.util.List;

public class EntityIntrinsicTypeHelper {

  public static IPropertyInfo getProperty(IType someType, String propertyName) {
    IPropertyInfo pi = someType.getTypeInfo().getProperty(propertyName);
    if (pi == null) {
      // The suffix test ignores case, but the retry keeps the original case. Example: "PolicyID"
      // misses, so "Policy" is tried; "Policyid" would also become "Policy".
      if (propertyName.toLowerCase().endsWith("id")) {
        propertyName = propertyName.substring(0, propertyName.length() - 2);
        pi = someType.getTypeInfo().getProperty(propertyName);
      }
    }
    if (pi instanceof IEntityCovariantLinkHackPropInfo) {
      pi = ((IEntityCovariantLinkHackPropInfo) pi).getBackingLinkPropertyInfo();
    }
    return pi;
  }
  
  public static IPropertyInfo getPropertyFromRootAndSubtypes(IType type, String propertyName) {
    IPropertyInfo pi = getProperty(type, propertyName);
    if (pi != null) {
      return pi;
    }
    if (type instanceof IEntityType) {
      IEntityType etype = (IEntityType) type;
      List subtypes = etype.getAllSubtypes();
      // The first subtype that yields the property wins; the order is whatever getAllSubtypes
      // returns.
      for (Object subtype : subtypes) {
        IType linkType = (IEntityType) subtype;
        if (linkType != null) {
          pi = getProperty(linkType, propertyName);
          if (pi != null) {
            return pi;
          }
        }
      }
    }
    return null;
  }

}
