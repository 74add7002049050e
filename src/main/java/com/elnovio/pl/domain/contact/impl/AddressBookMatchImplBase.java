/*
 * Holds the local contact and match context type shared by address book match results. Equality
 * and hashing both come from the contact's address book context equality value, read through the
 * internal contact view. Two matches of the same concrete class are therefore equal when their
 * contacts give equal values, whatever their context types are.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.AddressBookMatchContextType;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.contact.AddressBookMatch;
import gw.entity.IEntityType;
import gw.pl.contact.entity.Contact;

/**
 * Base match class to share code between search and potential match results.
 */
abstract class AddressBookMatchImplBase implements AddressBookMatch
{
  private final Contact _localContact;
  private final AddressBookMatchContextType _contextType;

  protected AddressBookMatchImplBase(Contact localContact, AddressBookMatchContextType contextType)
  {
    _localContact = localContact;
    _contextType = contextType;
  }

  protected Contact getLocalContact()
  {
    return _localContact;
  }

  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    // Comparing exact classes means instances of different subclasses never compare equal, even
    // when their contacts give the same equality value.
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }

    AddressBookMatchImplBase that = (AddressBookMatchImplBase) o;

    if (!InternalMethods.asContactInternal(_localContact).getAddressBookContextEqualityValue().equals(InternalMethods.asContactInternal(that._localContact).getAddressBookContextEqualityValue()))
    {
      return false;
    }

    return true;
  }
    
  /**
   * Uses the same value as equals, so equal matches always hash alike. A null local contact would
   * fail here, as it would in equals.
   */
  public int hashCode()
  {
    return InternalMethods.asContactInternal(_localContact).getAddressBookContextEqualityValue().hashCode();
  }

  /**
   * The constant is the receiver, so a null context type gives false here and in isCreating.
   */
  public boolean isLinking()
  {
    return AddressBookMatchContextType.LINKING.equals(_contextType);
  }

  public boolean isCreating()
  {
    return AddressBookMatchContextType.CREATING.equals(_contextType);
  }
  
  public IEntityType getRootContactType()
  {
    return _localContact.getIntrinsicType();
  }
}
