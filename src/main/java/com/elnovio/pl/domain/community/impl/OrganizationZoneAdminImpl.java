/*
 * Adds zone helpers to an organization-zone entry. The entry stores a zone by its code, country
 * and type: setZone copies all three from a zone, and getZoneKey rebuilds a key from them.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.gen.OrganizationZoneAdminStub;
import com.elnovio.pl.domain.geodata.zone.ZoneKey;

import gw.pl.geodata.zone.entity.Zone;

public class OrganizationZoneAdminImpl extends OrganizationZoneAdminStub
                                          implements OrganizationZoneAdminInternal {
    public ZoneKey getZoneKey() {

        return new ZoneKey(getZoneCode(), getCountry(), getZoneType());
    }

    public void setZone(Zone zone) {
        this.setCountry(zone.getCountry());
        this.setZoneType(zone.getZoneType());
        this.setZoneCode(zone.getCode());
    }
}
