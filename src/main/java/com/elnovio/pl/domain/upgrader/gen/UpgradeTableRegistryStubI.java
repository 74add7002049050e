/*
 * Declares the UpgradeTableRegistry entity. It holds a TYPE reference, a link property to
 * UpgradeInstance, three String columns for a table name and its ID names before and after an
 * upgrade, and ID and PublicID references. UpgradeTableRegistryStub implements the accessors
 * declared here.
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
import gw.pl.upgrader.entity.UpgradeTableRegistry;

public interface UpgradeTableRegistryStubI extends KeyableBean
{
  public static final EntityTypeReference<UpgradeTableRegistry> TYPE = new EntityIntrinsicTypeReference<UpgradeTableRegistry>( "entity.UpgradeTableRegistry");
  /**
   * This is a link rather than a column property, so implementations can read it either as the
   * UpgradeInstance entity or as its raw Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPGRADEINSTANCE_PROP = new LinkPropertyInfoCache( TYPE, "UpgradeInstance");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TABLENAME_PROP = new ColumnPropertyInfoCache( TYPE, "TableName");
  /**
   * The before and after ID names are separate nullable Strings; nothing here requires them to
   * differ or requires both to be set.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> IDNAMEBEFOREUPGRADE_PROP = new ColumnPropertyInfoCache( TYPE, "IDNameBeforeUpgrade");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> IDNAMEAFTERUPGRADE_PROP = new ColumnPropertyInfoCache( TYPE, "IDNameAfterUpgrade");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID");
  public UpgradeInstance getUpgradeInstance();
  public void setUpgradeInstance( UpgradeInstance value);
  public String getTableName();
  public void setTableName( String value);
  public String getIDNameBeforeUpgrade();
  public void setIDNameBeforeUpgrade( String value);
  public String getIDNameAfterUpgrade();
  public void setIDNameAfterUpgrade( String value);
}
