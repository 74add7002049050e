/*
 * Combines the security zone property contract with the internal retireable entity view.
 */
package com.elnovio.pl.domain.security.gen;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

public interface SecurityZoneInternalStubI extends RetireableInternal, SecurityZoneStubI
{
}
