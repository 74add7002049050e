package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.CustomDDColumn;
import gw.pl.database.entity.CustomDataDistRequest;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * The column from the result of an DQL SELECT query.
 *
 * @generated
 */
@SuppressWarnings(value = {"cast", "rawtypes", "deprecation", "fallthrough", "hiding", "overloads"})
public interface CustomDDColumnStubI extends KeyableBean {
  EntityTypeReference<CustomDDColumn> TYPE = new EntityIntrinsicTypeReference<CustomDDColumn>("entity.CustomDDColumn");

  /** The name of the column in a result. */
  public String getColumnName();

  /** The name of the column in a result. */
  public void setColumnName(String value);

  EntityPropertyInfoReference<IColumnPropertyInfo> COLUMNNAME_PROP = new ColumnPropertyInfoCache(TYPE, "ColumnName");

  /** The name of the Java class that represents the corresponding Java return type. */
  public String getReturnTypeClassName();

  /** The name of the Java class that represents the corresponding Java return type. */
  public void setReturnTypeClassName(String value);

  EntityPropertyInfoReference<IColumnPropertyInfo> RETURNTYPECLASSNAME_PROP = new ColumnPropertyInfoCache(TYPE,
      "ReturnTypeClassName");

  /** The index number that is used to order a column. */
  public Integer getColumnOrder();

  /** The index number that is used to order a column. */
  public void setColumnOrder(Integer value);

  EntityPropertyInfoReference<IColumnPropertyInfo> COLUMNORDER_PROP = new ColumnPropertyInfoCache(TYPE, "ColumnOrder");

  /** The SELECT DQL query whose result is cached as the CustomDDColumn data. */
  public CustomDataDistRequest getCustomDataDistRequest();

  /** The SELECT DQL query whose result is cached as the CustomDDColumn data. */
  public void setCustomDataDistRequest(CustomDataDistRequest value);

  EntityPropertyInfoReference<ILinkPropertyInfo> CUSTOMDATADISTREQUEST_PROP = new LinkPropertyInfoCache(TYPE,
      "CustomDataDistRequest");

  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
}
