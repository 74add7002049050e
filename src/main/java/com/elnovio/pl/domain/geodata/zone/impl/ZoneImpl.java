/*
 * Adds link logic to the Zone entity. hasLink queries ZoneLink rows that join this zone to another
 * zone in either direction. getLinkedZones merges forward and reverse links and sorts the result
 * by code. getZoneKey builds a key from the code, country and zone type.
 */
package com.elnovio.pl.domain.geodata.zone.impl;

import com.elnovio.pl.domain.geodata.zone.ZoneKey;
import com.elnovio.pl.domain.geodata.zone.gen.ZoneStub;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.entity.ZoneLink;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implementation for the Zone Entity.
 */
@SuppressWarnings("serial")
public class ZoneImpl extends ZoneStub implements ZoneInternal {

  public boolean hasLink(Zone zone) {
    // A null zone returns false without running a query.
    if (zone == null) {
      return false;
    }

    Query query = new QueryImpl<ZoneLink>(ZoneLink.TYPE.get());
    Restriction r = query.getPrimaryTableObject().getRestriction();
    // or1 matches links with this zone as Zone1 and the other as Zone2; or2 matches the reverse
    // direction.
    Restriction or1 = r.createOrRestriction();
    Restriction or2 = r.createOrRestriction();

    or1.createAndRestriction().compareEquals(ZoneLink.ZONE1_PROP.get(), getID(), true);
    or1.createAndRestriction().compareEquals(ZoneLink.ZONE2_PROP.get(), zone.getID(), true);

    or2.createAndRestriction().compareEquals(ZoneLink.ZONE2_PROP.get(), getID(), true);
    or2.createAndRestriction().compareEquals(ZoneLink.ZONE1_PROP.get(), zone.getID(), true);

    return ! query.getProcessor().isEmpty();
  }

  @Override
  public List<Zone> getLinkedZones(ZoneType linkedZoneType) {
    List<Zone> linkedZones = new ArrayList<Zone>();

    ZoneLink[] zoneLinks = getForwardLinkedZones();
    for (ZoneLink link : zoneLinks) {
      // For forward links the other end is Zone2; a null linkedZoneType accepts every type.
      if (linkedZoneType == null || link.getZone2().getZoneType().equals(linkedZoneType)) {
        linkedZones.add(link.getZone2());
      }
    }

    zoneLinks = getReverseLinkedZones();
    for (ZoneLink link : zoneLinks) {
      // The contains check only skips Zone1 entries that are already in the list, so a zone is not
      // added twice when it is linked in both directions.
      if ((linkedZoneType == null || link.getZone1().getZoneType().equals(linkedZoneType)) && !linkedZones.contains(link.getZone1())) {
        linkedZones.add(link.getZone1());
      }
    }

    // The list is sorted by code using String.compareTo, which is case-sensitive.
    Collections.sort(linkedZones, new Comparator<Zone>() {
      @Override
      public int compare(Zone o1, Zone o2) {
        return o1.getCode().compareTo(o2.getCode());
      }
    });
    return linkedZones;
  }

  @Override
  public ZoneKey getZoneKey() {
    return new ZoneKey(getCode(), getCountry(), getZoneType());
  }

}
