/*
 * Combines the SecurityZone entity interface with its internal stub interface, declaring nothing
 * new.
 */
package com.elnovio.pl.domain.security.impl;

import com.elnovio.pl.domain.security.gen.SecurityZoneInternalStubI;

import gw.pl.security.entity.SecurityZone;

public interface SecurityZoneInternal extends SecurityZoneInternalStubI, SecurityZone {
}
