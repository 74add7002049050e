/*
 * Adds Key-level read and write of the Contact link to the search-result contract, together with
 * VersionableInternal.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public abstract interface ContactSearchResultInternalStubI
  extends ContactSearchResultStubI, VersionableInternal
{
  public abstract Key getContactID();
  
  public abstract void setContactID(Key contactID);
}
