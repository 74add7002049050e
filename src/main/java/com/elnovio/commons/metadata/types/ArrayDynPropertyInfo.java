/*
 * Dynamic by-name property reference fixed to array properties, using the one field name as both
 * property and column name.
 */
package com.elnovio.commons.metadata.types;

import gw.entity.IArrayPropertyInfo;

public class ArrayDynPropertyInfo extends DynPropertyInfo<IArrayPropertyInfo> {
  public ArrayDynPropertyInfo(String fieldName) {
    super(fieldName, IArrayPropertyInfo.class);
  }
}
