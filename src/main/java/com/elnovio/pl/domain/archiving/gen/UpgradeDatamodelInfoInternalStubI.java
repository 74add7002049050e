/*
 * Adds a LoadCommandID setter, with no matching getter here, to the internal view.
 */
package com.elnovio.pl.domain.archiving.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

public interface UpgradeDatamodelInfoInternalStubI extends UpgradeDatamodelInfoStubI, KeyableBeanInternal {
  void setLoadCommandID(Long target);
}
