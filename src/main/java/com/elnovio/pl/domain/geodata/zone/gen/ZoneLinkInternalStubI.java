/*
 * Internal view of a ZoneLink that adds a LoadCommandID setter and Key-based getters and setters
 * for the Zone1 and Zone2 link IDs.
 */
package com.elnovio.pl.domain.geodata.zone.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface ZoneLinkInternalStubI extends ZoneLinkStubI, VersionableInternal {

  public void setLoadCommandID(Long value);
  public Key getZone1ID();
  public void setZone1ID(Key value);
  public Key getZone2ID();
  public void setZone2ID(Key value);

}
