/*
 * Dynamic property reference for typekey properties. The property and column names are either one
 * string or two separate ones.
 */
package com.elnovio.commons.metadata.types;

import gw.entity.ITypekeyPropertyInfo;

public class TypekeyDynPropertyInfo extends DynPropertyInfo<ITypekeyPropertyInfo> {
  public TypekeyDynPropertyInfo(String fieldName) {
    super(fieldName, ITypekeyPropertyInfo.class);
  }

  public TypekeyDynPropertyInfo(String propertyName, String columnName) {
    super(propertyName, columnName, ITypekeyPropertyInfo.class);
  }

}
