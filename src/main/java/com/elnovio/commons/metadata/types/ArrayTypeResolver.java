/*
 * Turns a type name with any number of trailing "[]" suffixes into a type. The bare name goes to
 * the supplied resolver, then one array level is wrapped on per suffix; for example, "Foo[][]"
 * becomes a two-dimensional array of Foo.
 */
package com.elnovio.commons.metadata.types;

import gw.lang.reflect.IType;

public class ArrayTypeResolver {

  public static IType getPossibleArrayClass(String className, ITypeResolver typeGetter) {
    int arrayDimensions = 0;
    // strip each trailing "[]" and count it as one array dimension
    while (className != null && className.endsWith("[]")) {
      className = className.substring(0, className.length() - 2);
      arrayDimensions++;
    }

    IType type = typeGetter.getSimpleTypeByName(className);

    // If the bare name resolves to nothing, the result is null whatever the suffix count.
    if (type == null) {
      return null;
    } else {
      for (int i = 0; i < arrayDimensions; i++) {
        type = type.getArrayType();
      }
      return type;
    }
  }

}
