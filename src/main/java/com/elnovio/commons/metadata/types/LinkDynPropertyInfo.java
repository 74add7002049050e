/*
 * Link-typed dynamic property reference. The one-argument form derives the property name from a
 * column-style field name.
 */
package com.elnovio.commons.metadata.types;

import gw.entity.ILinkPropertyInfo;

public class LinkDynPropertyInfo extends DynPropertyInfo<ILinkPropertyInfo> {
  public LinkDynPropertyInfo(String fieldName) {
    super(fieldName, ILinkPropertyInfo.class);

    // A field name ending in "id" in any case, other than "id" itself, loses those two letters for
    // the property name, while the column name keeps the full field name. For example, "AccountID"
    // gives property "Account" and column "AccountID".
    if (fieldName.toLowerCase().endsWith("id") && !fieldName.toLowerCase().equals("id")) {
      fieldName = fieldName.substring(0, fieldName.length() - 2);
      setPropertyName(fieldName);
    }
  }

  public LinkDynPropertyInfo(String propertyName, String columnName) {
    super(propertyName, columnName, ILinkPropertyInfo.class);
  }
}
