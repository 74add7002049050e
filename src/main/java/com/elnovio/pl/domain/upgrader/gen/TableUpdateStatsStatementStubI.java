/*
 * Public contract for the TableUpdateStatsStatement entity: a KeyableBean with a link to
 * TableUpdateStats, a TableUpdateStatsType typekey and two string columns. The static references
 * resolve the entity type from its name and each property's metadata from TYPE plus a property
 * name. The generated stub reads and writes its fields through these references.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.database.entity.TableUpdateStats;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.upgrader.entity.TableUpdateStatsStatement;
import gw.pl.upgrader.typekey.TableUpdateStatsType;

public interface TableUpdateStatsStatementStubI extends KeyableBean {
  /**
   * The entity is looked up by this name string, and every property reference below is built on
   * it.
   */
  public static final EntityTypeReference<TableUpdateStatsStatement> TYPE =  new EntityIntrinsicTypeReference<TableUpdateStatsStatement>("entity.TableUpdateStatsStatement");
  /**
   * This is a link property, which the stub reads both as the linked entity and as its raw Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TABLEUPDATESTATS_PROP =  new LinkPropertyInfoCache(TYPE, "TableUpdateStats");
  /**
   * This is a typekey property, so values are TableUpdateStatsType keys rather than plain strings.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> UPDATESTATSTYPE_PROP =  new TypekeyPropertyInfoCache(TYPE, "UpdateStatsType");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> OBJECTNAME_PROP =  new ColumnPropertyInfoCache(TYPE, "ObjectName");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATESTATSSTATEMENT_PROP =  new ColumnPropertyInfoCache(TYPE, "UpdateStatsStatement");
  /**
   * ID_PROP and PUBLICID_PROP have no getter or setter in this interface; they exist only as
   * property references.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =  new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =  new ColumnPropertyInfoCache(TYPE, "PublicID");

  public TableUpdateStats getTableUpdateStats();
  public void setTableUpdateStats(TableUpdateStats value);

  public TableUpdateStatsType getUpdateStatsType();
  public void setUpdateStatsType(TableUpdateStatsType value);

  public String getObjectName();
  public void setObjectName(String value);

  public String getUpdateStatsStatement();
  public void setUpdateStatsStatement(String value);

}
