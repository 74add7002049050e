/*
 * Declares the public BatchServer property contract: a type reference keyed by the entity name,
 * one column-property reference per column, and accessors. LockingColumn is read-only here, while
 * its setter and the Constant accessors sit on BatchServerInternalStubI.
 */
package com.elnovio.pl.domain.clusterinfo.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.clusterinfo.entity.BatchServer;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface BatchServerStubI extends KeyableBean {
  /**
   * TYPE must precede the property constants, since each passes it to ColumnPropertyInfoCache and
   * interface constants initialize in textual order.
   */
  public final static EntityTypeReference<BatchServer> TYPE = new EntityIntrinsicTypeReference<BatchServer>("entity.BatchServer");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> LOCKINGCOLUMN_PROP = new ColumnPropertyInfoCache(BatchServerStubI.TYPE, "LockingColumn");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> SERVERID_PROP = new ColumnPropertyInfoCache(BatchServerStubI.TYPE, "ServerId");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> STARTUPTIME_PROP = new ColumnPropertyInfoCache(BatchServerStubI.TYPE, "StartupTime");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> UUID_PROP = new ColumnPropertyInfoCache(BatchServerStubI.TYPE, "UUID");
  /**
   * CONSTANT_PROP lives here even though its accessors exist only on the internal interface, which
   * is why BatchServerStub reaches it through BatchServerStubI.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> CONSTANT_PROP = new ColumnPropertyInfoCache(BatchServerStubI.TYPE, "Constant");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(BatchServerStubI.TYPE, "ID");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(BatchServerStubI.TYPE, "PublicID");

  public Integer getLockingColumn();

  public String getServerId();

  public void setServerId(String value);

  public Date getStartupTime();

  public void setStartupTime(Date value);

  public String getUUID();

  public void setUUID(String value);
}
