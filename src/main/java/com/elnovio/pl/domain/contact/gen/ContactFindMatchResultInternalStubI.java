/*
 * Adds key-level access to the Contact link of a find-match result, open only to code that holds
 * this internal interface.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

/**
 * (Internal)
 */
public interface ContactFindMatchResultInternalStubI
  extends ContactFindMatchResultStubI, VersionableInternal
{
  public gw.pl.persistence.core.Key getContactID();
  public void setContactID(gw.pl.persistence.core.Key value);
  
}
