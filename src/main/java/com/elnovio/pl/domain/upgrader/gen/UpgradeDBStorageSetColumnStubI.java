/*
 * Public contract for UpgradeDBStorageSetColumn: a KeyableBean linked to an UpgradeDBStorageSet
 * that records a column's name, order, class name, and key and compare flags. The static
 * references resolve the entity type by name and each property's metadata from TYPE plus a
 * property name. The generated stub reads and writes its fields through them.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.upgrader.entity.UpgradeDBStorageSet;
import gw.pl.upgrader.entity.UpgradeDBStorageSetColumn;

public interface UpgradeDBStorageSetColumnStubI extends KeyableBean {
  /**
   * The entity is resolved from this name string, and every property reference below builds on it.
   */
  public static final EntityTypeReference<UpgradeDBStorageSetColumn> TYPE =  new EntityIntrinsicTypeReference<UpgradeDBStorageSetColumn>("entity.UpgradeDBStorageSetColumn");
  /**
   * This is a link property, which the stub reads both as the owning set and as its raw Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPGRADEDBSTORAGESET_PROP =  new LinkPropertyInfoCache(TYPE, "UpgradeDBStorageSet");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> COLUMNNAME_PROP =  new ColumnPropertyInfoCache(TYPE, "ColumnName");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> COLUMNORDER_PROP =  new ColumnPropertyInfoCache(TYPE, "ColumnOrder");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> COLUMNCLASS_PROP =  new ColumnPropertyInfoCache(TYPE, "ColumnClass");
  /**
   * KeyColumn and CompareColumn are boxed Boolean columns whose getters use the is- prefix.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> KEYCOLUMN_PROP =  new ColumnPropertyInfoCache(TYPE, "KeyColumn");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> COMPARECOLUMN_PROP =  new ColumnPropertyInfoCache(TYPE, "CompareColumn");
  /**
   * ID_PROP and PUBLICID_PROP have no getter or setter in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =  new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =  new ColumnPropertyInfoCache(TYPE, "PublicID");

  public UpgradeDBStorageSet getUpgradeDBStorageSet();
  public void setUpgradeDBStorageSet(UpgradeDBStorageSet value);

  public String getColumnName();
  public void setColumnName(String value);

  public Integer getColumnOrder();
  public void setColumnOrder(Integer value);

  public String getColumnClass();
  public void setColumnClass(String value);

  public Boolean isKeyColumn();
  public void setKeyColumn(Boolean value);

  public Boolean isCompareColumn();
  public void setCompareColumn(Boolean value);

}
