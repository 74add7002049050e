/*
 * Declares the BroadcastBatch property contract: a type reference keyed by the entity name, one
 * column-property reference per column built against that type, and the getter and setter pairs
 * that BroadcastBatchStub implements through those references.
 */
package com.elnovio.pl.domain.cluster.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.lang.Blob;
import gw.pl.cluster.entity.BroadcastBatch;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

public interface BroadcastBatchStubI extends KeyableBean {
  /**
   * TYPE must stay above the property constants, because each of them passes it to
   * ColumnPropertyInfoCache and interface constants initialize in textual order, so moving it
   * below would hand them null.
   */
  public final static EntityTypeReference<BroadcastBatch> TYPE = new EntityIntrinsicTypeReference<BroadcastBatch>("entity.BroadcastBatch");
  /**
   * Each reference is built from the property name exactly as written, for example "SeqNo", and
   * the stub calls get() on it at every access.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> SEQNO_PROP = new ColumnPropertyInfoCache(BroadcastBatchStubI.TYPE, "SeqNo");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> SERVERID_PROP = new ColumnPropertyInfoCache(BroadcastBatchStubI.TYPE, "ServerId");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> TIMEINSERTED_PROP = new ColumnPropertyInfoCache(BroadcastBatchStubI.TYPE, "TimeInserted");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> MESSAGES_PROP = new ColumnPropertyInfoCache(BroadcastBatchStubI.TYPE, "Messages");
  /**
   * ID_PROP and PUBLICID_PROP have references here but no accessors declared in this interface.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(BroadcastBatchStubI.TYPE, "ID");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(BroadcastBatchStubI.TYPE, "PublicID");

  public BigDecimal getSeqNo();

  public void setSeqNo(BigDecimal value);

  public String getServerId();

  public void setServerId(String value);

  public Date getTimeInserted();

  public void setTimeInserted(Date value);

  public Blob getMessages();

  public void setMessages(Blob value);
}
