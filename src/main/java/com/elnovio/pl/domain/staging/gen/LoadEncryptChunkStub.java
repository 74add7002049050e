/*
 * Backs the LoadEncryptChunk properties with the proxy's field storage. The LoadEncryptTable link
 * can be read as an entity or as a raw Key through one property constant, and ChunkSize is an
 * Integer column. StartTime and EndTime are forwarded to the TimedLoaderObject delegate.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.staging.impl.TimedLoaderObjectInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

@SuppressWarnings({"UnusedDeclaration"})
public abstract class LoadEncryptChunkStub extends AbstractKeyableBeanProxy implements LoadEncryptChunkInternalStubI {
  @Override
  public gw.pl.staging.entity.LoadEncryptTable getLoadEncryptTable() {
    return ((gw.pl.staging.entity.LoadEncryptTable) (getFieldValue(LOADENCRYPTTABLE_PROP.get())));
  }

  @Override
  public void setLoadEncryptTable( gw.pl.staging.entity.LoadEncryptTable value) {
    setFieldValue(LOADENCRYPTTABLE_PROP.get(), value);
  }

  @Override
  public gw.pl.persistence.core.Key getLoadEncryptTableID() {
    // Same slot as getLoadEncryptTable, returned raw as a Key; setLoadEncryptTableID writes that
    // slot too, replacing any table set through setLoadEncryptTable.
    return ((gw.pl.persistence.core.Key) (getRawFieldValue(LOADENCRYPTTABLE_PROP.get())));
  }

  @Override
  public void setLoadEncryptTableID( gw.pl.persistence.core.Key value) {
    setFieldValue(LOADENCRYPTTABLE_PROP.get(), value);
  }

  @Override
  public java.lang.Integer getChunkSize() {
    return ((java.lang.Integer) (getFieldValue(CHUNKSIZE_PROP.get())));
  }

  @Override
  public void setChunkSize( java.lang.Integer value) {
    setFieldValue(CHUNKSIZE_PROP.get(), value);
  }

  @Override
  public java.util.Date getStartTime() {
    // The delegate is looked up again on every call; this class caches nothing.
    return ((TimedLoaderObjectInternal) (getEntityDelegate(gw.pl.staging.entity.TimedLoaderObject.class))).getStartTime();
  }

  @Override
  public void setStartTime( java.util.Date value) {
    ((TimedLoaderObjectInternal) (getEntityDelegate(gw.pl.staging.entity.TimedLoaderObject.class))).setStartTime(value);
  }

  @Override
  public java.util.Date getEndTime() {
    return ((TimedLoaderObjectInternal) (getEntityDelegate(gw.pl.staging.entity.TimedLoaderObject.class))).getEndTime();
  }

  @Override
  public void setEndTime( java.util.Date value) {
    ((TimedLoaderObjectInternal) (getEntityDelegate(gw.pl.staging.entity.TimedLoaderObject.class))).setEndTime(value);
  }
}
