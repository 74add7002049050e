/*
 * Brings local contacts linked to an address book UID up to date from the address book's copy,
 * either at once in a single bundle or by scheduling work items over ranges of contact IDs.
 * syncContact finds the matching local contacts and loads the remote contact, then hands each
 * local contact to maybeSyncContact, which calls the subclass's performSyncContact only for
 * contacts whose AutoSync is ALLOW. createWorkItem takes the lowest and highest contact IDs, and
 * createWorkItems keeps halving that range until each part holds no more than the configured chunk
 * size, writing one ContactAutoSyncWorkItem per non-empty part. Bundles that hold work items carry
 * a callback that, after commit, notifies the contact auto-sync batch executor.
 */
package gw.api.contact;

import com.google.common.base.Objects;
import com.elnovio.commons.system.database.MaxSQLFunction;
import com.elnovio.commons.system.database.MinSQLFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SQLFunction;
import com.elnovio.pl.domain.addressbook.ContactRelationshipLookupType;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.TransactionManager;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.system.PLConfigParameters;
import gw.pl.autosync.typekey.AutoSync;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactAutoSyncWorkItem;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.util.ArgCheck;
import gw.transaction.AbstractBundleTransactionCallback;
import gw.transaction.BundleTransactionCallback;

import java.util.Iterator;

public abstract class ContactAutoSyncUtilBase
{

  /**
   * Attached to each bundle that receives a work item, so the distributed worker manager can
   * notify the contact auto-sync executor once that bundle commits.
   */
  protected class AutoSyncNotifierBundleTransactionCallback extends AbstractBundleTransactionCallback
  {
    public AutoSyncNotifierBundleTransactionCallback()
    {
    }

    @Override
    public void afterCommit(Bundle bundle, boolean commitSucceeded)
    {
      // The commitSucceeded flag is not checked, so the notification depends only on the
      // InstantaneousContactAutoSync parameter.
      if (PLConfigParameters.InstantaneousContactAutoSync.getValue())
      {
        PLDependencies.getDistributedWorkerManager().notifyExecutor(BatchProcessType.TC_CONTACTAUTOSYNC.get());
      }
    }
  }

  protected ContactAutoSyncUtilBase()
  {
  }

  protected void syncContact(String addressBookUID)
  {
    syncContact(addressBookUID, null, null, null);
  }

  /**
   * Same as {@link ContactAutoSyncUtilBase#syncContact(String addressBookUID)} only contacts are assigned a different AB UID in the process.
   */
  protected void syncContact(String addressBookUID, String newAddressBookUID)
  {
    syncContact(addressBookUID, null, null, newAddressBookUID);
  }

  /**
   * minID and maxId are passed to the finder as the bounds of the contact ID range, and the
   * shorter overloads pass null for both. newAddressBookUID is non-null only on a merge.
   */
  protected void syncContact(String addressBookUID, Key minID, Key maxId, String newAddressBookUID)
  {
    // A null UID is rejected here, before any query or logging runs.
    ArgCheck.nonNull(addressBookUID, "addressBookUID");

    if (PLLoggerCategory.ADDRESS_SYNC.isDebugEnabled())
    {
      StringBuilder sb = new StringBuilder();
      sb.append("autoSyncContact: " + addressBookUID);
      if (newAddressBookUID != null)
      {
        sb.append(" (mergeID): " + newAddressBookUID);
      }
      PLLoggerCategory.ADDRESS_SYNC.debug(sb.toString());
    }

    // Without a merge, only auto-sync-enabled contacts are wanted. On a merge the filter is off,
    // because contacts that don't allow auto-sync must still be moved to the new UID in
    // maybeSyncContact.
    boolean shouldFilterByAutoSyncEnabled = newAddressBookUID == null ? true : false;
    IQueryBeanResult queryProcessor = PLDependencies.getContactFinder().findAutoSyncContactsByAddressBookUID(addressBookUID, minID, maxId, shouldFilterByAutoSyncEnabled);
    Iterator iterator = queryProcessor.iterator();

    // When no local contact matches, nothing is looked up, no token is set and no bundle is
    // created, so a missing remote contact only raises an error when there is work to do.
    if (iterator.hasNext())
    {
      // on a merge, sync from the address book contact that was merged into
      String abABID = newAddressBookUID != null ? newAddressBookUID : addressBookUID;
      // The old UID is always registered, and the merge target is registered as well on a merge.
      // Both tokens are cleared only after the commit further down.
      ContactTokenThreadLocal.setToken("ab", addressBookUID, "Contact");
      if (newAddressBookUID != null)
      {
        ContactTokenThreadLocal.setToken("ab", newAddressBookUID, "Contact");
      }

      EntityBundleImpl bundle = new EntityBundleImpl();
      // This first lookup, with relationship type NONE and no type given, serves as an existence
      // check and supplies the intrinsic type. The next lookup fetches the contact again with
      // SYNCABLE relationships for that type.
      Contact remoteContact = PLDependencies.getContactFinder().findAddressBookContactByAddressBookUID(abABID, ContactRelationshipLookupType.NONE, null);
      // Fails before any local contact is touched, so the bundle is never committed for an unknown
      // UID.
      if (remoteContact == null)
      {
        PLLoggerCategory.ADDRESS_SYNC.error("autoSyncContact - can't retrieve ABUID from AB to sync to: " + abABID);
        throw new IllegalArgumentException("ABUID: " + abABID + " not found in Address Book!");
      }

      //now refresh or reference the comparable subtype instance
      remoteContact = PLDependencies.getContactFinder().findAddressBookContactByAddressBookUID(abABID, ContactRelationshipLookupType.SYNCABLE, remoteContact.getIntrinsicType());

      if (PLLoggerCategory.ADDRESS_SYNC.isDebugEnabled())
      {
        String fingerPrint = InternalMethods.asAddressBookConvertableInternal(remoteContact).calculateFingerprint();
        PLLoggerCategory.ADDRESS_SYNC.debug(String.format("autoSyncContact: ABUID=%s fp=%s for %s", abABID, fingerPrint, remoteContact));
      }

      // Every matching contact is changed in the same bundle, which is committed once, so the
      // whole UID and ID range is saved in one commit.
      while (iterator.hasNext())
      {
        Contact contact = (Contact) iterator.next();
        maybeSyncContact(newAddressBookUID, abABID, bundle, remoteContact, contact);

      }
      bundle.commit();
      ContactTokenThreadLocal.clearAllTokens();
      PLLoggerCategory.ADDRESS_SYNC.debug("autoSyncContact: bundle committed");
    }

  }

  /**
   * Example: when UID A is merged into B, a contact with AutoSync ALLOW is synced from B's
   * contact, while a contact with any other value only has its AddressBookUID set to B. Outside a
   * merge, a contact that is not ALLOW is left unchanged.
   */
  protected void maybeSyncContact(String newAddressBookUID, String abABID, EntityBundleImpl bundle, Contact remoteContact, Contact localContact) {
    // Objects.equal tolerates a null AutoSync value and treats it as not ALLOW.
    if (Objects.equal(localContact.getAutoSync(), AutoSync.TC_ALLOW.get())) {
      // Loads the contact by ID into the bundle that syncContact commits, so the changes made by
      // performSyncContact are saved with it.
      localContact = (Contact) bundle.loadBean(localContact.getID());
      performSyncContact(remoteContact, localContact);
      PLLoggerCategory.ADDRESS_SYNC.info(String.format("autoSyncContact: ABUID=%s updating contact:%s", abABID, localContact.getID()));
    } else {
      if(newAddressBookUID!=null){
        // The instance returned by add is the one attached to the bundle, and the setter is called
        // on it so that the commit saves the new UID.
        localContact = bundle.add(localContact);
        localContact.setAddressBookUID(newAddressBookUID);
      }
    }
  }

  /**
   * Subclass must implement what 'must' happen when syncing remoteContact to localContact.
   *
   * @param remoteContact the contact from the address book.
   * @param localContact the contact to synchronize with the address book
   */
  protected abstract void performSyncContact(Contact remoteContact, Contact localContact);

  protected void createWorkItem(String addressBookUID)
  {
    createWorkItem(addressBookUID, null);
  }

  /**
   * Schedules work items covering the whole contact ID range for the contacts linked to addressBookUID,
   * assigning them newAddressBookUID when one is given (used for merges of address book contacts).
   */
  protected void createWorkItem(String addressBookUID, String newAddressBookUID)
  {
    // The bounds span every contact ID, retired contacts included, and serve as the starting range
    // that createWorkItems splits.
    Key maxID = getMinMaxContactId(new MaxSQLFunction(Contact.ID_PROP.get()));
    Key minID = getMinMaxContactId(new MinSQLFunction(Contact.ID_PROP.get()));

    createWorkItems(addressBookUID, minID, maxID, newAddressBookUID);

  }

  /**
   * Runs a one-column aggregate select of the given MIN or MAX function over Contact.ID and
   * returns the first row's value as a Key.
   */
  protected static Key getMinMaxContactId(SQLFunction minMaxFunction) {
    QueryImpl<Contact> query = new QueryImpl<Contact>(Contact.TYPE.get());
    // Includes retired contacts so that the range covers every stored ID.
    query.getPrimaryTableObject().getRestriction().setFindRetiredBeans(true);
    IQueryResult<Contact, QueryRow> queryResult = query.getProcessor().select(new QueryColumnBeanPath(minMaxFunction, Contact.ID_PROP.get()));
    return (Key) queryResult.getFirstResult().getColumn(0);
  }

  protected void createWorkItems(String addressBookUID, Key minID, Key maxID, String newAddressBookUID)
  {
    // The filter follows the same rule as in syncContact: only auto-sync-enabled contacts unless a
    // merge UID is given.
    IQueryBeanResult queryProcessor = PLDependencies.getContactFinder().findAutoSyncContactsByAddressBookUID(addressBookUID, minID, maxID, newAddressBookUID == null);
    int workItemChunkSize = PLConfigParameters.ContactAutoSyncWorkItemChunkSize.getValue();
    // Counting stops at chunk size plus one, which is enough to tell whether the range is too
    // large. Example: with a chunk size of 100, the count is at most 101, and 101 triggers a
    // split.
    int count = queryProcessor.getCountLimitedBy(workItemChunkSize + 1);
    PLLoggerCategory.ADDRESS_SYNC.info(String.format("CreateWorkItems: addressBookUID: %s minID: %s maxID: %s count: %d",
      addressBookUID, minID, maxID, count));

    // The range is split at its midpoint into two inclusive, disjoint halves. Example: minID 1 and
    // maxID 10 give a midpoint of 1 + 9/2 = 5, so the halves are 1 to 5 and 6 to 10, and each half
    // recurses until its count is at most the chunk size or zero.
    if (count > workItemChunkSize)
    {
      createWorkItems(addressBookUID, minID, new Key(Contact.TYPE.get(), minID.getValue() + (maxID.getValue() - minID.getValue()) / 2), newAddressBookUID); // create a workItem for lower half
      createWorkItems(addressBookUID, new Key(Contact.TYPE.get(), minID.getValue() + (maxID.getValue() - minID.getValue()) / 2 + 1), maxID, newAddressBookUID); // create a workItem for upper half
    }
    else if (count == 0)
    {
      if (PLLoggerCategory.ADDRESS_SYNC.isDebugEnabled())
      {
        PLLoggerCategory.ADDRESS_SYNC.debug(String.format("createWorkItems: not matching result for ABUID=%s between contact ids %s and %s", addressBookUID, minID, maxID));
      }
    }
    else
    // Create a work item
    {
      boolean okToCommit = true;
      EntityBundleImpl bundle = null;
      TransactionManager tm = ServerDependencies.getTransactionManager();
      // Inside an open session, the work item goes into that session's bundle and is saved when
      // the session's owner commits it. Otherwise a new bundle is created and committed here.
      if (tm.isSessionOpen())
      {
        // use the open session's bundle and leave committing it to its owner
        bundle = tm.getSession().getBundle();
        okToCommit = false;
      }
      else
      {
        bundle = new EntityBundleImpl();
      }

      BundleTransactionCallback autoSyncBTC = new ContactAutoSyncUtilBase.AutoSyncNotifierBundleTransactionCallback();
      // The callback belongs to whichever bundle holds the item, so with a shared session bundle
      // the notification fires on that session's commit.
      bundle.addBundleTransactionCallback(autoSyncBTC);

      ContactAutoSyncWorkItem item = ContactAutoSyncWorkItem.TYPE.newInstance(bundle);
      item.setAddressBookUID(addressBookUID);
      item.setNewAddressBookUID(newAddressBookUID);
      // A null bound is stored as a null contact reference instead of calling getValue on it.
      if (minID != null)
      {
        item.setMinContactRef(minID.getValue());
      }
      else
      {
        item.setMinContactRef(null);
      }
      if (maxID != null)
      {
        item.setMaxContactRef(maxID.getValue());
      }
      else
      {
        item.setMaxContactRef(null);
      }
      // Stamps the item with the current time from the system clock.
      item.initialize(PLDependencies.getSystemClock().getDateTime());

      // Only a bundle created in this method is committed here.
      if (okToCommit)
      {
        bundle.commit();
      }

      if (PLLoggerCategory.ADDRESS_SYNC.isDebugEnabled())
      {
        PLLoggerCategory.ADDRESS_SYNC.debug(String.format("createWorkItems: %s for ABUID=%s minID=%s maxID=%s", item.getID(), addressBookUID, minID, maxID));
      }
    }
  }

}
