/*
 * Column-typed dynamic property reference. The one-argument form uses the property name as the
 * column name; the two-argument form lets them differ.
 */
package com.elnovio.commons.metadata.types;

import gw.entity.IColumnPropertyInfo;

public class ColumnDynPropertyInfo extends DynPropertyInfo<IColumnPropertyInfo>{

  public ColumnDynPropertyInfo(String propertyName) {
    super(propertyName, IColumnPropertyInfo.class);
  }

  public ColumnDynPropertyInfo(String propertyName, String columnName) {
    super(propertyName, columnName, IColumnPropertyInfo.class);
  }

}
