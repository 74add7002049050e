/*
 * Extends the public contact update result contract with versioning internals, and adds Key-based
 * getters and setters for the contact-validation-result and contact links.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface ContactUpdateResultInternalStubI extends ContactUpdateResultStubI, VersionableInternal {
   Key getContactValidationResultID();

   void setContactValidationResultID(Key value);

   Key getContactID();

   void setContactID(Key value);
}
