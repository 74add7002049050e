/*
 * Declares the UpgradeSchemaVersion entity as a String name paired with an Integer version. Each
 * value can be reached through its accessor or through its property reference built against TYPE.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.upgrader.entity.UpgradeSchemaVersion;

/**
 * Extends Bean instead of KeyableBean and declares no ID or PublicID property, unlike the other
 * entity interfaces in this package.
 */
public interface UpgradeSchemaVersionStubI extends Bean
{
  public static final EntityTypeReference<UpgradeSchemaVersion> TYPE = new EntityIntrinsicTypeReference<UpgradeSchemaVersion>( "entity.UpgradeSchemaVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = new ColumnPropertyInfoCache( TYPE, "Name");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPGRADESCHEMAVERSION_PROP = new ColumnPropertyInfoCache( TYPE, "UpgradeSchemaVersion");
  public String getName();
  public void setName( String value);
  public Integer getUpgradeSchemaVersion();
  public void setUpgradeSchemaVersion( Integer value);
}
