/*
 * Type contract for display-key types: an external, file-based type that exposes its backing
 * DisplayKeyNode and accepts its type info.
 */
package com.elnovio.pl.system.locale;

import com.elnovio.pl.system.entity.external.IExternalType;

import gw.lang.reflect.IFileBasedType;

public interface IDisplayKeyType extends IExternalType, IFileBasedType {

  /**
   * INTERNAL
   */
  public void setTypeInfo(DisplayKeyIntrinsicTypeInfo typeInfo);

  /**
   * INTERNAL
   */
  public DisplayKeyNode getNode();

}
