/*
 * Builds a new collection from an array value for the Gosu coercion system. It first picks a
 * concrete class when the target is an interface, then copies elements by one of three paths
 * depending on the array's runtime form.
 */
package com.elnovio.pl.system.gosu.coercer;

import gw.lang.parser.coercers.StandardCoercer;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuObject;
import gw.lang.reflect.java.JavaTypes;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;

/**
 * Coerces an array into a Collection.
 */
public class ArrayToCollectionCoercer extends StandardCoercer {

  private static final ArrayToCollectionCoercer INSTANCE = new ArrayToCollectionCoercer();

  @Override
  public Object coerceValue(IType typeToCoerceTo, Object value) {

    // Collection and List map to ArrayList, and Set maps to HashSet. A target with no generic type
    // is instantiated as itself, and any other generic type is used unchanged.
    IType genericType = typeToCoerceTo.getGenericType();
    if (genericType == JavaTypes.COLLECTION() || genericType == JavaTypes.LIST()) {
      genericType = JavaTypes.ARRAY_LIST();
    } else if (genericType == JavaTypes.SET()) {
      genericType = JavaTypes.HASH_SET();
    } else if (genericType == null) {
      genericType = typeToCoerceTo;
    }

    // The chosen type is built through its no-argument constructor from type info, and the new
    // object is cast to Collection.
    IConstructorInfo info = genericType.getTypeInfo().getConstructor();
    Collection col = (Collection) info.getConstructor().newInstance();
    if (value instanceof Object[]) {
      Object[] arrVal = (Object[]) value;
      col.addAll(Arrays.asList(arrVal));
    } else if (value instanceof IGosuObject) {
      IType arrayType = ((IGosuObject) value).getIntrinsicType();
      int iLength = arrayType.getArrayLength(value);
      for (int j = 0; j < iLength; j++) {
        col.add(arrayType.getArrayComponent(value, j));
      }
    } else if (value.getClass().isArray() && value.getClass().getComponentType().isPrimitive()) {
      for (int i = 0; i < Array.getLength(value); i++) {
        col.add(Array.get(value, i));
      }
    }

    return col;
  }

  public static ArrayToCollectionCoercer instance() {
    return INSTANCE;
  }
}
