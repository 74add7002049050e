/*
 * Adds retireable internals to the public official ID contract. It declares setters for the
 * subtype and the load command ID, and Key-based access to the contact link.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.contact.typekey.OfficialID;
import gw.pl.persistence.core.Key;

public interface OfficialIDInternalStubI extends OfficialIDStubI, RetireableInternal {
   void setSubtype(OfficialID value);

   void setLoadCommandID(Long value);

   Key getContactID();

   void setContactID(Key value);
}
