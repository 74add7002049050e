/*
 * Exposes a view of a contact link relative to a primary contact. Given one end, callers can get
 * or set the other end, get or set the bidirectional relationship code as seen from that end, and
 * get the entity type expected at the other end.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.CommonContactContactInternalStubI;

import gw.lang.reflect.IType;
import gw.pl.contact.entity.CommonContact;
import gw.pl.contact.entity.CommonContactContact;
import gw.pl.contact.typekey.ContactBidiRel;

public interface CommonContactContactInternal extends CommonContactContactInternalStubI, CommonContactContact {
  public CommonContact getOtherCommonContact(CommonContact primaryContact);

  public ContactBidiRel getCommonBidiRel(CommonContact primaryContact);

  public IType getOtherCommonContactType(CommonContact primaryContact);

  public void setOtherCommonContact(CommonContact primaryContact, CommonContact otherContact);

  public void setCommonBidiRel(CommonContact primaryContact, ContactBidiRel bidiRel);
}
