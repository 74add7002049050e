/*
 * Joins the internal keyable bean contract to the executor's public accessor interface and adds
 * nothing of its own.
 */
package com.elnovio.pl.domain.workqueue.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

public interface InstrumentedWorkExecutorInternalStubI
  extends KeyableBeanInternal,
          InstrumentedWorkExecutorStubI
{
}
