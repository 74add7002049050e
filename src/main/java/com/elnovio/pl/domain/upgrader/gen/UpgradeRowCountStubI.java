/*
 * Declares the UpgradeRowCount entity. It holds a TYPE reference, property references for its
 * UpgradeInstance link, its table name and its row-count columns, and the getters and setters that
 * UpgradeRowCountStub implements on top of those references.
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
import gw.pl.upgrader.entity.UpgradeInstance;
import gw.pl.upgrader.entity.UpgradeRowCount;

/**
 * Extends KeyableBean; the ID and PublicID references below have no accessors of their own in this
 * interface.
 */
public interface UpgradeRowCountStubI extends KeyableBean
{
  public static final EntityTypeReference<UpgradeRowCount> TYPE = new EntityIntrinsicTypeReference<UpgradeRowCount>( "entity.UpgradeRowCount");
  /**
   * This property is a link (LinkPropertyInfoCache, ILinkPropertyInfo) rather than a column, which
   * is why the internal interface can also expose it as a raw Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPGRADEINSTANCE_PROP = new LinkPropertyInfoCache( TYPE, "UpgradeInstance");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TABLENAME_PROP = new ColumnPropertyInfoCache( TYPE, "TableName");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ROWCOUNTBEFOREUPGRADE_PROP = new ColumnPropertyInfoCache( TYPE, "RowCountBeforeUpgrade");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ROWCOUNTAFTERUPGRADE_PROP = new ColumnPropertyInfoCache( TYPE, "RowCountAfterUpgrade");
  /**
   * RowCountChange is its own column, and nothing here derives it from the before and after
   * counts. For 100 rows before and 120 after, the value 20 is stored only if a caller sets it.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ROWCOUNTCHANGE_PROP = new ColumnPropertyInfoCache( TYPE, "RowCountChange");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID");
  public UpgradeInstance getUpgradeInstance();
  public void setUpgradeInstance( UpgradeInstance value);
  public String getTableName();
  public void setTableName( String value);
  public Integer getRowCountBeforeUpgrade();
  public void setRowCountBeforeUpgrade( Integer value);
  public Integer getRowCountAfterUpgrade();
  public void setRowCountAfterUpgrade( Integer value);
  public Integer getRowCountChange();
  public void setRowCountChange( Integer value);
}
