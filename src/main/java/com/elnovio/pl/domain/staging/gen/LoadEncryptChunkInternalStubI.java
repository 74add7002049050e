/*
 * Joins the public LoadEncryptChunk contract with the internal bean and timing interfaces, and
 * adds Key-typed access to the LoadEncryptTable link.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.staging.impl.TimedLoaderObjectInternal;

public interface LoadEncryptChunkInternalStubI extends KeyableBeanInternal, LoadEncryptChunkStubI, TimedLoaderObjectInternal {
  public abstract gw.pl.persistence.core.Key getLoadEncryptTableID();

  public abstract void setLoadEncryptTableID(gw.pl.persistence.core.Key value);
}
