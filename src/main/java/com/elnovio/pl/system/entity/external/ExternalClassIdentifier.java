/*
 * Two-way lookup between internal types and external classes; the converter treats a null external
 * class as no mapping.
 */
package com.elnovio.pl.system.entity.external;

import gw.lang.reflect.IType;

public interface ExternalClassIdentifier {
  Class<?> getExternalClass(IType type);

  IType getInternalType(Class<?> externalClass);

  String getExternalName(String name);
}
