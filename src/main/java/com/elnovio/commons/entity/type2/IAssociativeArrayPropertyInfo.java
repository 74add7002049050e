/*
 * Plain accessor contract: the parent array, a matching value, a field, getter and setter names,
 * and an intrinsic entity type.
 */
package com.elnovio.commons.entity.type2;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.IType;

public interface IAssociativeArrayPropertyInfo {
  IArrayPropertyInfo getParentArray();

  boolean isArray();

  Object getMatchingValue();

  IEntityPropertyInfo getField();

  String getGetterName();

  String getSetterName();

  IType getEntityIntrinsicType();
}
