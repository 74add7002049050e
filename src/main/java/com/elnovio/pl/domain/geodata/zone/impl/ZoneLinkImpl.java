package com.elnovio.pl.domain.geodata.zone.impl;

import com.elnovio.pl.domain.geodata.zone.gen.ZoneLinkStub;

/**
 * Implementation for the ZoneLink Entity.
 */
@SuppressWarnings("serial")
public class ZoneLinkImpl extends ZoneLinkStub implements ZoneLinkInternal {

}
