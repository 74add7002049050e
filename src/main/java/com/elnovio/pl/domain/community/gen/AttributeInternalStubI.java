/*
 * Extends the public Attribute contract with a LoadCommandID setter and the internal
 * retireable-bean operations.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

public interface AttributeInternalStubI extends AttributeStubI, RetireableInternal {
  public void setLoadCommandID(Long LoadCommandID);
}
