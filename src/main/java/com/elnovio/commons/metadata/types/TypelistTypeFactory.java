/*
 * Maps a typelist name to its typelist type through its single method.
 */
package com.elnovio.commons.metadata.types;

import gw.entity.ITypeList;

public interface TypelistTypeFactory {
  ITypeList getTypeListIntrinsicType(String typeListName);
}
