/*
 * Joins the public LoadEncryptTable contract with the internal bean and timing interfaces, and
 * adds Key-typed access to the LoadCommand link.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.staging.impl.TimedLoaderObjectInternal;

public interface LoadEncryptTableInternalStubI extends KeyableBeanInternal, LoadEncryptTableStubI, TimedLoaderObjectInternal {
  public abstract gw.pl.persistence.core.Key getLoadCommandID();

  public abstract void setLoadCommandID(gw.pl.persistence.core.Key value);
}
