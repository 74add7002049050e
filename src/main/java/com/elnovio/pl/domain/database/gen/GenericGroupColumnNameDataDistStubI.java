package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.GenericGroupColumnNameDataDist;
import gw.pl.database.entity.GenericGroupDataDist;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"RedundantIfStatement", "UnusedDeclaration"})
public interface GenericGroupColumnNameDataDistStubI extends KeyableBean
{


  // The entity name string must match the registered entity type, because every property reference
  // below resolves against TYPE.
  public static final EntityTypeReference<GenericGroupColumnNameDataDist> TYPE = new EntityIntrinsicTypeReference<GenericGroupColumnNameDataDist>("entity.GenericGroupColumnNameDataDist");

  // Each reference is tied to TYPE and a property name; a name that differs from the entity's
  // metadata makes its get() fail to resolve.
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> COLUMNNAME_PROP = new ColumnPropertyInfoCache(TYPE, "ColumnName");

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> GENERICGROUPDATADIST_PROP = new LinkPropertyInfoCache(TYPE, "GenericGroupDataDist");

  // ID and PublicID are declared here for lookups even though this interface has no accessors for
  // them.
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
    * Get the value of 'ColumnName'
    *
    * @return property of type 'String'.
    */
  public java.lang.String getColumnName();

  /**
    * Set the value of 'ColumnName'
    *
    * @param value property of type 'String'.
    */
  public void setColumnName(java.lang.String value);


  /**
    * Get the value of 'GenericGroupDataDist'
    *
    * @return domain type property.
    */
  public GenericGroupDataDist getGenericGroupDataDist();

  /**
    * Set the value of 'GenericGroupDataDist'
    *
    * @param value domain type property.
    */
  public void setGenericGroupDataDist(GenericGroupDataDist value);


}
