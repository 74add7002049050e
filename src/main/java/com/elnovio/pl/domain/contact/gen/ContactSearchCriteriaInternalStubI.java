/*
 * Extends the public search-criteria contract with Key-based accessors for its three links:
 * address, proximity search parameters and proximity search center. Callers can then work with the
 * stored key of each link rather than with the linked entity. It also mixes in
 * VersionableInternal.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface ContactSearchCriteriaInternalStubI
  extends ContactSearchCriteriaStubI, VersionableInternal {
  public abstract Key getAddressID();
  
  public abstract void setAddressID(Key addressID);
  
  public abstract Key getProximitySearchParametersID();
  
  public abstract void setProximitySearchParametersID(Key proximitySearchParametersID);
  
  public abstract void setProximitySearchCenterID(Key proximitySearchCenterID);
  
  public abstract Key getProximitySearchCenterID();
}
