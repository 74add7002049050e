/*
 * Column-specific methods kept in a package-private interface; code outside the package reaches
 * them through public subinterfaces such as IColumnNode, which extend it.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.datatype.IDataType;

interface IColumnNodeMethods
{
  public String getAutoIncrement();

  public String getDenormFieldName();

  public boolean isSupportsLinguisticSearch();

  public String getType();

  public String getDefault();

  public boolean isSoapNullok();

  public boolean isIgnoreForEvents();

  public boolean isScalable();

  public IDataType getDataType();

  public boolean requiresLinguisticTransform();
}
