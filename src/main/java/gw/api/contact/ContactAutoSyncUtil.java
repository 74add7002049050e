package gw.api.contact;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.lang.PublishInGosu;
import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.Key;

/**
 * Static entry points that delegate to one shared instance, whose performSyncContact copies the
 * address book contact onto each local contact.
 */
@PublishInGosu
@Deprecated
public class ContactAutoSyncUtil extends ContactAutoSyncUtilBase
{

  private static final ContactAutoSyncUtil INSTANCE = new ContactAutoSyncUtil();

  protected ContactAutoSyncUtil()
  {
  }

  /**
   * Updates all auto-sync enabled contacts linked to the indicated address book contact
   * from the corresponding contact in the address book.
   *
   * @param addressBookUID the address book UID of the corresponding address book contact
   */
  @Deprecated
  public static void autoSyncContact(String addressBookUID)
  {
    // Null ID bounds search every contact ID, and a null new UID means only auto-sync enabled
    // contacts are picked.
    autoSyncContact(addressBookUID, null, null, null);
  }


  /**
   * Same as {@link ContactAutoSyncUtil#autoSyncContact(String addressBookUID)} only contacts are assigned a different AB UID in the process.
   */
  @Deprecated
  public static void autoSyncContact(String addressBookUID, String newAddressBookUID)
  {
    // Passing a new UID marks a merge, so all linked contacts are found, not just auto-sync
    // enabled ones.
    autoSyncContact(addressBookUID, null, null, newAddressBookUID);
  }

  @Deprecated
  public static void autoSyncContact(String addressBookUID, Key minID, Key maxID, String newAddressBookUID)
  {
    // minID and maxID bound the contact IDs searched, so one work item can cover just part of the
    // table.
    INSTANCE.syncContact(addressBookUID, minID, maxID, newAddressBookUID);
  }

  /**
   finds all the auto-syncable contacts identified by given addressbookId and schedules
   work items for them.
   */
  @Deprecated
  public static void createAutoSyncWorkItem(String addressBookUID)
  {
    // A null new UID keeps each contact's address book UID unchanged.
    createAutoSyncWorkItem(addressBookUID, null);
  }

  /**
   * Schedules work items for the contacts linked to addressBookUID, assigning them
   * newAddressBookUID when one is given (used for merges of address book contacts).
   */
  @Deprecated
  public static void createAutoSyncWorkItem(String addressBookUID, String newAddressBookUID)
  {
    INSTANCE.createWorkItem(addressBookUID, newAddressBookUID);
  }

  /**
   * Syncs localContact to remoteContact.
   *
   * @param remoteContact the contact from the address book.
   * @param localContact the contact to synchronize with the address book
   */
  @Override
  protected void performSyncContact(Contact remoteContact, Contact localContact){
    // Runs inside the bundle of syncContact, so the copied values are saved when that bundle
    // commits.
    InternalMethods.asContactInternal(localContact).syncToContact(remoteContact);
  }
}
