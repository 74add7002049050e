/*
 * Gathers the internal contract of a Contact. It joins the public ContactStubI with internal
 * variants of address-book conversion, common contact, global name, event, retirement and
 * validation behavior. It also adds setters and key accessors that implementations fill in.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.contact.impl.AddressBookConvertableInternal;
import com.elnovio.pl.domain.contact.impl.CommonContactInternal;
import com.elnovio.pl.domain.contact.impl.GlobalContactNameInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

/**
 * (Internal)
 */
public interface ContactInternalStubI
  extends ContactStubI, AddressBookConvertableInternal, CommonContactInternal, GlobalContactNameInternal,
          EventAwareInternal, RetireableInternal, ValidatableInternal
{
  /**
   * Setters for Subtype and LoadCommandID appear here with no getters, so reads must come from the
   * extended interfaces.
   */
  public void setSubtype(gw.pl.contact.typekey.Contact value);
  
  public void setLoadCommandID(java.lang.Long value);
  
  public java.lang.String getNameDenorm();
  public void setNameDenorm(java.lang.String value);
  
  /**
   * Only the key of the primary address is declared here, with no entity accessor beside it.
   */
  public gw.pl.persistence.core.Key getPrimaryAddressID();
  public void setPrimaryAddressID(gw.pl.persistence.core.Key value);
  
  /**
   * The fingerprint is reachable both as a ContactFingerprint entity and, through
   * getFingerprintID, as a Key.
   */
  public gw.pl.contact.entity.ContactFingerprint getFingerprint();
  public void setFingerprint(gw.pl.contact.entity.ContactFingerprint value);
  
  public gw.pl.persistence.core.Key getFingerprintID();
  public void setFingerprintID(gw.pl.persistence.core.Key value);
  
}
