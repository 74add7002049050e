/*
 * Combines the public proximity search parameter contract with the internal versionable contract
 * and adds no members.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface ProximitySearchParametersInternalStubI
      extends ProximitySearchParametersStubI, VersionableInternal
{
}
