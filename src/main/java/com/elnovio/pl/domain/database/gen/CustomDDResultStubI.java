package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.CustomDDResult;
import gw.pl.database.entity.CustomDataDistRequest;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * A table row for the response of an DQL SELECT query.
 *
 * @generated
 */
@SuppressWarnings(value = {"cast", "rawtypes", "deprecation", "fallthrough", "hiding", "overloads"})
public interface CustomDDResultStubI extends KeyableBean {
  EntityTypeReference<CustomDDResult> TYPE = new EntityIntrinsicTypeReference<CustomDDResult>("entity.CustomDDResult");

  /** A value of a cell in the Result table. */
  public String getResultValue();

  /** A value of a cell in the Result table. */
  public void setResultValue(String value);

  EntityPropertyInfoReference<IColumnPropertyInfo> RESULTVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "ResultValue");

  /** The order of a row of the Result table. */
  public Integer getRowOrder();

  /** The order of a row of the Result table. */
  public void setRowOrder(Integer value);

  EntityPropertyInfoReference<IColumnPropertyInfo> ROWORDER_PROP = new ColumnPropertyInfoCache(TYPE, "RowOrder");

  /** The order of a column of the Result table. */
  public Integer getColumnOrder();

  /** The order of a column of the Result table. */
  public void setColumnOrder(Integer value);

  EntityPropertyInfoReference<IColumnPropertyInfo> COLUMNORDER_PROP = new ColumnPropertyInfoCache(TYPE, "ColumnOrder");

  /** The SELECT DQL query whose response is cached as the Result table. */
  public CustomDataDistRequest getCustomDataDistRequest();

  /** The SELECT DQL query whose response is cached as the Result table. */
  public void setCustomDataDistRequest(CustomDataDistRequest value);

  EntityPropertyInfoReference<ILinkPropertyInfo> CUSTOMDATADISTREQUEST_PROP = new LinkPropertyInfoCache(TYPE,
      "CustomDataDistRequest");

  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
}
