package com.elnovio.commons.entity.type2;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaBackedType;

/**
 * A Java-backed type with an init hook and an accessor for another IType.
 */
public interface IQueryType extends IType, IJavaBackedType {
  void init();

  IType getEntityType();
}
