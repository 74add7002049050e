/*
 * Exposes the CustomInstrumentationData accessors only on the internal contract. The public task
 * interface declares that property's constant but not these methods.
 */
package com.elnovio.pl.domain.workqueue.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

public interface InstrumentedWorkerTaskInternalStubI
  extends KeyableBeanInternal,
          InstrumentedWorkerTaskStubI
{
  public String getCustomInstrumentationData();

  public void setCustomInstrumentationData( String value );
}
