/*
 * Backs each BroadcastBatch property with the proxy's field store. Every accessor resolves its
 * descriptor from BroadcastBatchStubI through get(), then reads or writes the value under it,
 * casting reads to the declared type. ServerId, the only String property, goes through the
 * ForCodegen variants, while SeqNo, TimeInserted and Messages use plain getFieldValue and
 * setFieldValue.
 */
package com.elnovio.pl.domain.cluster.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.lang.Blob;

import java.math.BigDecimal;
import java.util.Date;

public abstract class BroadcastBatchStub extends AbstractKeyableBeanProxy implements BroadcastBatchInternalStubI {
  @Override
  public BigDecimal getSeqNo() {
    // A null from getFieldValue casts to null, but a stored value of another type makes this cast
    // throw ClassCastException.
    return (BigDecimal) getFieldValue(BroadcastBatchStubI.SEQNO_PROP.get());
  }

  @Override
  public void setSeqNo(BigDecimal value) {
    setFieldValue(BroadcastBatchStubI.SEQNO_PROP.get(), value);
  }

  @Override
  public String getServerId() {
    return (String) getFieldValueForCodegen(BroadcastBatchStubI.SERVERID_PROP.get());
  }

  @Override
  public void setServerId(String value) {
    setFieldValueForCodegen(BroadcastBatchStubI.SERVERID_PROP.get(), value);
  }

  @Override
  public Date getTimeInserted() {
    return (Date) getFieldValue(BroadcastBatchStubI.TIMEINSERTED_PROP.get());
  }

  @Override
  public void setTimeInserted(Date value) {
    setFieldValue(BroadcastBatchStubI.TIMEINSERTED_PROP.get(), value);
  }

  @Override
  public Blob getMessages() {
    return (Blob) getFieldValue(BroadcastBatchStubI.MESSAGES_PROP.get());
  }

  @Override
  public void setMessages(Blob value) {
    setFieldValue(BroadcastBatchStubI.MESSAGES_PROP.get(), value);
  }
}
