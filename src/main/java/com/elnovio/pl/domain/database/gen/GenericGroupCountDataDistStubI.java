package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.GenericGroupCountDataDist;
import gw.pl.database.entity.GenericGroupDataDist;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"RedundantIfStatement", "UnusedDeclaration"})
public interface GenericGroupCountDataDistStubI extends KeyableBean
{


  // TYPE has to be initialised before the property references that take it as an argument; the
  // declaration order guarantees that.
  public static final EntityTypeReference<GenericGroupCountDataDist> TYPE = new EntityIntrinsicTypeReference<GenericGroupCountDataDist>("entity.GenericGroupCountDataDist");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> GROUPSIZE_PROP = new ColumnPropertyInfoCache(TYPE, "GroupSize");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> GROUPSIZECOUNT_PROP = new ColumnPropertyInfoCache(TYPE, "GroupSizeCount");

  // A link property is declared with LinkPropertyInfoCache, while the plain values use
  // ColumnPropertyInfoCache.
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> GENERICGROUPDATADIST_PROP = new LinkPropertyInfoCache(TYPE, "GenericGroupDataDist");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
    * Get the value of 'GroupSize'
    *
    * @return property of type 'long'.
    */
  public java.lang.Long getGroupSize();

  /**
    * Set the value of 'GroupSize'
    *
    * @param value property of type 'long'.
    */
  public void setGroupSize(java.lang.Long value);


  /**
    * Get the value of 'GroupSizeCount'
    *
    * @return property of type 'long'.
    */
  public java.lang.Long getGroupSizeCount();

  /**
    * Set the value of 'GroupSizeCount'
    *
    * @param value property of type 'long'.
    */
  public void setGroupSizeCount(java.lang.Long value);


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
