/*
 * Outcome of syncing a contact, built only through three static factories. SUCCESS holds the
 * synced Contact, ADAPTER_ERROR holds the exception's localized message, and NOT_LINKED holds
 * neither. Callers check getResultType before reading the getter that type fills.
 */
package com.elnovio.pl.domain.contact;

import gw.pl.contact.entity.Contact;

public class SyncResult
{
  public static SyncResult success( Contact syncedContact )
  {
    return new SyncResult( SyncResultType.SUCCESS, syncedContact , null );
  }

  public static SyncResult notLinked()
  {
    return new SyncResult( SyncResultType.NOT_LINKED, null, null );
  }

  public static SyncResult error( AddressBookUnavailableException e )
  {
    return new SyncResult( SyncResultType.ADAPTER_ERROR, null, e.getLocalizedMessage() );
  }

  public SyncResultType getResultType()
  {
    return _resultType;
  }

  public String getErrorMessage()
  {
    return _errorMessage;
  }
  
  public Contact getSyncedContact()
  {
    return _syncedContact;
  }

  /**
   * Argument order is type, contact, message, which differs from LinkResult's, where the message
   * comes before the contact. Unused slots are null.
   */
  private SyncResult( SyncResultType resultType, Contact syncedContact, String errorMessage )
  {
    _resultType = resultType;
    _errorMessage = errorMessage;
    _syncedContact = syncedContact;
  }

  private SyncResultType _resultType;
  private String _errorMessage;
  private Contact _syncedContact;
}
