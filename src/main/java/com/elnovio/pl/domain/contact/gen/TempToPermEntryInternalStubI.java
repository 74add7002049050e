/*
 * Adds to the TempToPermEntry contract an accessor pair that reads and writes the
 * ContactUpdateResult link as a Key rather than as an entity, alongside the internal versionable
 * contract.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface TempToPermEntryInternalStubI extends TempToPermEntryStubI, VersionableInternal {

  //==========================================================================
  //   Methods - contactUpdateResultID
  //==========================================================================

  public Key getContactUpdateResultID();

  public void setContactUpdateResultID(Key value);

}
