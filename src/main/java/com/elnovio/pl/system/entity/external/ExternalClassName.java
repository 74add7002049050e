/*
 * Tells whether a type has a usable external class, and names that class.
 */
package com.elnovio.pl.system.entity.external;

import gw.lang.reflect.IType;

public interface ExternalClassName {
  boolean isValid();

  boolean hasExternalType();

  String get(IType type);
}
