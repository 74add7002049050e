/*
 * Declares the public ClusterMemberData property contract: a type reference keyed by the entity
 * name, one column-property reference per column built against it, and getter and setter pairs for
 * every column except Data. ClusterMemberDataStub implements each pair by resolving the matching
 * reference, and the Data accessors live on the internal interface.
 */
package com.elnovio.pl.domain.clusterinfo.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.clusterinfo.entity.ClusterMemberData;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

public interface ClusterMemberDataStubI extends KeyableBean {
  /**
   * TYPE has to come before the property constants, because each passes it to
   * ColumnPropertyInfoCache and interface constants initialize in textual order, so a later TYPE
   * would be null there.
   */
  public final static EntityTypeReference<ClusterMemberData> TYPE = new EntityIntrinsicTypeReference<ClusterMemberData>("entity.ClusterMemberData");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> LOGICALNAME_PROP = new ColumnPropertyInfoCache(ClusterMemberDataStubI.TYPE, "LogicalName");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> SERVERID_PROP = new ColumnPropertyInfoCache(ClusterMemberDataStubI.TYPE, "ServerId");
  /**
   * The property name here is "Uuid", spelled differently from "UUID" in BatchServerStubI, and
   * each reference uses its string exactly as given.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> UUID_PROP = new ColumnPropertyInfoCache(ClusterMemberDataStubI.TYPE, "Uuid");
  /**
   * DATA_PROP is declared here although getData and setData appear only on
   * ClusterMemberDataInternalStubI, and the stub reads it through this interface.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> DATA_PROP = new ColumnPropertyInfoCache(ClusterMemberDataStubI.TYPE, "Data");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> SERVERSTARTED_PROP = new ColumnPropertyInfoCache(ClusterMemberDataStubI.TYPE, "ServerStarted");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> CONNECTIONSTARTED_PROP = new ColumnPropertyInfoCache(ClusterMemberDataStubI.TYPE, "ConnectionStarted");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> CONNECTIONSTOPPED_PROP = new ColumnPropertyInfoCache(ClusterMemberDataStubI.TYPE, "ConnectionStopped");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> RUNLEVEL_PROP = new ColumnPropertyInfoCache(ClusterMemberDataStubI.TYPE, "RunLevel");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATE_PROP = new ColumnPropertyInfoCache(ClusterMemberDataStubI.TYPE, "LastUpdate");
  /**
   * ID_PROP and PUBLICID_PROP get references but no accessors in this interface.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(ClusterMemberDataStubI.TYPE, "ID");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(ClusterMemberDataStubI.TYPE, "PublicID");

  public String getLogicalName();

  public void setLogicalName(String value);

  public String getServerId();

  public void setServerId(String value);

  public String getUuid();

  public void setUuid(String value);

  public Date getServerStarted();

  public void setServerStarted(Date value);

  public Date getConnectionStarted();

  public void setConnectionStarted(Date value);

  public Date getConnectionStopped();

  public void setConnectionStopped(Date value);

  public String getRunLevel();

  public void setRunLevel(String value);

  /**
   * LastUpdate is typed BigDecimal, unlike the three Date-typed timestamp properties above.
   */
  public BigDecimal getLastUpdate();

  public void setLastUpdate(BigDecimal value);
}
