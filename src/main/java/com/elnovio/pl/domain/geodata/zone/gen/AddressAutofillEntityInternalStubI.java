package com.elnovio.pl.domain.geodata.zone.gen;

import com.elnovio.pl.domain.geodata.zone.impl.AddressAutofillableInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

/**
 * Internal stub interface for entity AddressAutofillEntity.
 */
public interface AddressAutofillEntityInternalStubI
  extends AddressAutofillEntityStubI, AddressAutofillableInternal, VersionableInternal
{
}
