/*
 * Combines the internal stub interface with the public OrganizationZoneAdmin interface, adding no
 * members.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.gen.OrganizationZoneAdminInternalStubI;

import gw.pl.community.entity.OrganizationZoneAdmin;

public interface OrganizationZoneAdminInternal extends OrganizationZoneAdminInternalStubI, OrganizationZoneAdmin {
}
