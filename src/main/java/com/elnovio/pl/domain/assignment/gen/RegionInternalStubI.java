/*
 * Combines the Region contract with internal decentralized, retireable and validatable contracts.
 * It adds the LoadCommandID setter, which RegionStubI leaves read-only.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.domain.admin.impl.DecentralizedEntityInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

public interface RegionInternalStubI extends DecentralizedEntityInternal, RegionStubI, RetireableInternal, ValidatableInternal {

  void setLoadCommandID(Long value);

}
