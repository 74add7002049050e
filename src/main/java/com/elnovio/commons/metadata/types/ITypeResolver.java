/*
 * Looks up a type by plain name. ArrayTypeResolver passes it names with the array suffixes
 * removed.
 */
package com.elnovio.commons.metadata.types;

import gw.lang.reflect.IType;

public interface ITypeResolver {
  IType getSimpleTypeByName(String typeName);
}
