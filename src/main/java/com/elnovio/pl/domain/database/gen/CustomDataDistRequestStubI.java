package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.database.entity.CustomDDColumn;
import gw.pl.database.entity.CustomDDResult;
import gw.pl.database.entity.CustomDataDistRequest;
import gw.pl.database.entity.TableDataDist;
import gw.pl.database.typekey.DataDistributionType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * An DQL SELECT query.
 *
 * @generated
 */
@SuppressWarnings(value = {"cast", "rawtypes", "deprecation", "fallthrough", "hiding", "overloads"})
public interface CustomDataDistRequestStubI extends KeyableBean {
  EntityTypeReference<CustomDataDistRequest> TYPE = new EntityIntrinsicTypeReference<CustomDataDistRequest>(
      "entity.CustomDataDistRequest");

  /** The type of data distribution. */
  public DataDistributionType getDistType();

  /** The type of data distribution. */
  public void setDistType(DataDistributionType value);

  EntityPropertyInfoReference<ITypekeyPropertyInfo> DISTTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "DistType");

  /** The text of the DQL query. */
  public String getQuery();

  /** The text of the DQL query. */
  public void setQuery(String value);

  EntityPropertyInfoReference<IColumnPropertyInfo> QUERY_PROP = new ColumnPropertyInfoCache(TYPE, "Query");

  /** A user description of an DQL SELECT query. */
  public String getDescription();

  /** A user description of an DQL SELECT query. */
  public void setDescription(String value);

  EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Description");

  /** The table data distribution to which this query belongs. */
  public TableDataDist getTableDataDist();

  /** The table data distribution to which this query belongs. */
  public void setTableDataDist(TableDataDist value);

  EntityPropertyInfoReference<ILinkPropertyInfo> TABLEDATADIST_PROP = new LinkPropertyInfoCache(TYPE, "TableDataDist");

  /** The columns of the query result. */
  public CustomDDColumn[] getCustomDDColumns();

  /** The columns of the query result. */
  public void addToCustomDDColumns(CustomDDColumn element);

  /** The columns of the query result. */
  public void removeFromCustomDDColumns(CustomDDColumn element);

  EntityPropertyInfoReference<IArrayPropertyInfo> CUSTOMDDCOLUMNS_PROP = new ArrayPropertyInfoCache(TYPE, "CustomDDColumns");

  /** The result values of the query. */
  public CustomDDResult[] getCustomDDResults();

  /** The result values of the query. */
  public void addToCustomDDResults(CustomDDResult element);

  /** The result values of the query. */
  public void removeFromCustomDDResults(CustomDDResult element);

  EntityPropertyInfoReference<IArrayPropertyInfo> CUSTOMDDRESULTS_PROP = new ArrayPropertyInfoCache(TYPE, "CustomDDResults");

  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
}
