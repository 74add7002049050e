/*
 * Extends the RegionZone contract with internal accessors: a LoadCommandID setter, the CodeDenorm
 * column, and Key-level access to the Region link.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface RegionZoneInternalStubI extends RegionZoneStubI, VersionableInternal {

  void setLoadCommandID(Long value);


  String getCodeDenorm();


  void setCodeDenorm(String value);


  Key getRegionID();


  void setRegionID(Key value);

}
