/*
 * Adds internal-only write access to LoadCommandID, and raw Key access to the Contact link, on top
 * of the public contact category score contract.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.contact.impl.AddressBookConvertableInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface ContactCategoryScoreInternalStubI extends ContactCategoryScoreStubI, AddressBookConvertableInternal, VersionableInternal {
  void setLoadCommandID(Long aValue);

  Key getContactID();

  void setContactID(Key aValue);
}
