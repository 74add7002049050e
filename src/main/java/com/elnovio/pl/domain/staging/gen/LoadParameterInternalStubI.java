package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import gw.pl.persistence.core.Key;

/**
 * Internal view of LoadParameter: raw keys of its links and the accessors kept off the public view.
 */
public interface LoadParameterInternalStubI extends LoadParameterStubI, KeyableBeanInternal {
  /**
   * Raw Key of the LoadCommand link. The setter writes the same property as setLoadCommand.
   */
  public Key getLoadCommandID();

  public void setLoadCommandID(Key value);
}
