/*
 * Widens the public ContactContact contract with writes and key-level access that callers holding
 * only ContactContactStubI cannot reach; ContactContactStub implements both sides.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.contact.impl.AddressBookLinkableInternal;
import com.elnovio.pl.domain.contact.impl.CommonContactContactInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

/**
 * (Internal)
 */
public interface ContactContactInternalStubI
  extends ContactContactStubI, AddressBookLinkableInternal, CommonContactContactInternal,
          VersionableInternal
{
  /**
   * The matching getter sits on ContactContactStubI, so LoadCommandID can be read publicly but
   * written only through this interface.
   */
  public void setLoadCommandID(java.lang.Long value);
  
  /**
   * The related and source contacts can also be reached here as raw Keys, next to the Contact
   * accessors of the public interface.
   */
  public gw.pl.persistence.core.Key getRelatedContactID();
  public void setRelatedContactID(gw.pl.persistence.core.Key value);
  
  public gw.pl.persistence.core.Key getSourceContactID();
  public void setSourceContactID(gw.pl.persistence.core.Key value);
  
}
