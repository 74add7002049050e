/*
 * Declares the ArraySizeCntDD contract: a type reference looked up by entity name, and cached
 * descriptors for two Long columns, the ArrayDataDist link, ID and PublicID. Accessor signatures
 * are declared for the first three only.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.ArrayDataDist;
import gw.pl.database.entity.ArraySizeCntDD;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ArraySizeCntDDStubI extends KeyableBean


{
  /**
   * Each descriptor below takes TYPE, and interface static fields initialize in textual order, so
   * TYPE is declared first.
   */
  public static final EntityTypeReference<ArraySizeCntDD> TYPE = new EntityIntrinsicTypeReference<>( "entity.ArraySizeCntDD");


// This interface is intended to be implemented by gw.pl.database.entity.ArraySizeCntDD

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DISTSIZE_PROP = new ColumnPropertyInfoCache( TYPE, "DistSize");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DISTCOUNT_PROP = new ColumnPropertyInfoCache( TYPE, "DistCount");
  /**
   * Link to ArrayDataDist, the type whose ArraySizeCntDDs array holds entries of this type. The
   * implementation reads it both as an entity and as a raw key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ARRAYDATADIST_PROP = new LinkPropertyInfoCache( TYPE, "ArrayDataDist");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID");

  public Long getDistSize();
  public void setDistSize(Long value);
  public Long getDistCount();
  public void setDistCount(Long value);
  public ArrayDataDist getArrayDataDist();
  public void setArrayDataDist(ArrayDataDist value);
}
