package com.elnovio.pl.system.expression;

import com.elnovio.pl.web.config.PCFClassMapImpl;

import gw.lang.reflect.IType;
import gw.lang.reflect.LazyType;

/**
 * Creates Gosu LazyType references resolved against the PCF type uses map.
 */
public class PebblesIntrinsicTypeReference {
  public static LazyType create(CharSequence type) {
    return new LazyType(type, PCFClassMapImpl.getTypeUsesMap());
  }

  public static IType getType(String typeName) {
    // A null name yields null. Otherwise the type is resolved right away against the PCF uses map.
    return typeName == null ? null : new LazyType(typeName, PCFClassMapImpl.getTypeUsesMap()).get();
  }
}
