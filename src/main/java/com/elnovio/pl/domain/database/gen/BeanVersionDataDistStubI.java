/*
 * Declares the contract for BeanVersionDataDist: the entity TYPE reference, cached property
 * references built from it by property name, and getter/setter pairs for BeanVersion, BeanCount
 * and the TableDataDist link. BeanVersionDataDistStub resolves each accessor through these
 * constants, so a property name string here is what ties an accessor to its stored field.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.BeanVersionDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

  public interface BeanVersionDataDistStubI
  extends KeyableBean  {
  /**
   * Owner type given to each property cache constructor below.
   */
  public static final EntityTypeReference<BeanVersionDataDist> TYPE = new EntityIntrinsicTypeReference<BeanVersionDataDist>("entity.BeanVersionDataDist");

  /**
   * BeanVersion is typed Integer in its accessors, while BeanCount is Long.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANCOUNT_PROP = new ColumnPropertyInfoCache(TYPE, "BeanCount");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TABLEDATADIST_PROP = new LinkPropertyInfoCache(TYPE, "TableDataDist");
  /**
   * ID and PublicID have references here but no accessor declared in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  public Integer getBeanVersion();

  public void setBeanVersion(java.lang.Integer value);

  public Long getBeanCount();

  public void setBeanCount(java.lang.Long value);

  public TableDataDist getTableDataDist();

  public void setTableDataDist(gw.pl.database.entity.TableDataDist value);
  }
