/*
 * Declares the contract for AssignableForKeySizeCntDD: an entity TYPE reference, cached property
 * references for DistSize, DistCount, the AssignableForKeyDataDist link, ID and PublicID, and
 * getter/setter pairs for the first three. AssignableForKeySizeCntDDStub reads and writes values
 * through these constants. The parent side lists rows of this type in its
 * AssignableForKeySizeCntDDs array.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.AssignableForKeyDataDist;
import gw.pl.database.entity.AssignableForKeySizeCntDD;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

  public interface AssignableForKeySizeCntDDStubI
  extends KeyableBean  {
  /**
   * Owner type passed to every property cache constructor in this interface.
   */
  public static final EntityTypeReference<AssignableForKeySizeCntDD> TYPE = new EntityIntrinsicTypeReference<AssignableForKeySizeCntDD>("entity.AssignableForKeySizeCntDD");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DISTSIZE_PROP = new ColumnPropertyInfoCache(TYPE, "DistSize");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DISTCOUNT_PROP = new ColumnPropertyInfoCache(TYPE, "DistCount");
  /**
   * Declared with ILinkPropertyInfo, and the stub uses this one constant for both the entity
   * accessors and the Key accessors of the internal interface.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNABLEFORKEYDATADIST_PROP = new LinkPropertyInfoCache(TYPE, "AssignableForKeyDataDist");
  /**
   * Only property references exist for ID and PublicID; no accessors for them are declared here.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  public Long getDistSize();

  public void setDistSize(java.lang.Long value);

  public Long getDistCount();

  public void setDistCount(java.lang.Long value);

  public AssignableForKeyDataDist getAssignableForKeyDataDist();

  public void setAssignableForKeyDataDist(gw.pl.database.entity.AssignableForKeyDataDist value);
  }
