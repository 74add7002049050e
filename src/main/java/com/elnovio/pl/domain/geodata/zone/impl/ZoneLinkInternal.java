/*
 * Internal ZoneLink contract combining the generated stub interface with the ZoneLink entity.
 */
package com.elnovio.pl.domain.geodata.zone.impl;

import com.elnovio.pl.domain.geodata.zone.gen.ZoneLinkInternalStubI;

import gw.pl.geodata.zone.entity.ZoneLink;

public interface ZoneLinkInternal
    extends
    ZoneLinkInternalStubI,
    ZoneLink {

}
