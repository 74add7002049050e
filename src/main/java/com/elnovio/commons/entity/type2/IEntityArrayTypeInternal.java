package com.elnovio.commons.entity.type2;

import gw.lang.reflect.java.IJavaArrayType;
import gw.lang.reflect.java.IJavaBackedType;
import gw.lang.reflect.java.IJavaClassInfo;

/**
 * Java-backed array type that also hands out a second Java class info through
 * getRuntimeInterfaceArrayType.
 */
public interface IEntityArrayTypeInternal extends IJavaArrayType, IJavaBackedType {
  public IJavaClassInfo getRuntimeInterfaceArrayType();
}
