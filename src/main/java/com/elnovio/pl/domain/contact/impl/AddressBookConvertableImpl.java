/*
 * Keeps a local contact entity linked to, and in step with, its counterpart in an external address
 * book. Linking writes the remote UID onto the owner and onto matching beans in its graph, and
 * stores a fingerprint of the linked state as a baseline. A fresh fingerprint of the remote
 * contact is compared with that baseline to work out the link status and to reject updates when
 * the remote side has changed. Creates, updates and deletes are built into an UpdateBatch and sent
 * through AddressBookPluginGateway, each wrapped in a permission check that is set first and
 * cleared in a finally block. Validation warnings from one submit are held in a field and sent as
 * ignorable with the next submit.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.addressbook.AddressBookPluginGateway;
import com.elnovio.pl.domain.addressbook.ContactRelationshipLookupType;
import com.elnovio.pl.domain.contact.AddressBookConcurrentDataChangeException;
import com.elnovio.pl.domain.contact.AddressBookContactNotFoundException;
import com.elnovio.pl.domain.contact.AddressBookMatchContextType;
import com.elnovio.pl.domain.contact.AddressBookUnavailableException;
import com.elnovio.pl.domain.contact.ContactLinkStatus;
import com.elnovio.pl.domain.contact.ContactPermissionKeys;
import com.elnovio.pl.domain.contact.DefinitiveMatch;
import com.elnovio.pl.domain.contact.PotentialMatches;
import com.elnovio.pl.domain.contact.XmlElementByteContainer;
import com.elnovio.pl.domain.contact.gen.AddressBookConvertableStub;
import com.elnovio.pl.system.beanmatcher.BeanMatcherImpl;
import com.elnovio.pl.system.beanmatcher.BeanPair;
import com.elnovio.pl.system.beansyncer.BeanSyncerImpl;
import com.elnovio.pl.system.beansyncer.IncompatibleCopyImpl;
import com.elnovio.pl.system.beansyncer.PropertySyncHandlerMap;
import com.elnovio.pl.system.bundle.BeanGraphTraverser;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.validation.EntityValidationException;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.BeanUtil;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.security.PermCheck;
import com.elnovio.pl.system.validation.ValidationUtilInternal;

import gw.api.contact.LinkStatus;
import gw.api.validation.ValidationExecutionResult;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.addressbook.entity.UpdateBatch;
import gw.pl.addressbook.entity.ValidationWarning;
import gw.pl.contact.entity.AddressBookConvertable;
import gw.pl.contact.entity.AddressBookLinkable;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactUpdateResult;
import gw.pl.contact.entity.TempToPermEntry;
import gw.pl.contact.typekey.ContactBidiRel;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.util.ArgCheck;
import gw.pl.validation.old.entity.ValidationResult;
import gw.xml.XmlElement;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AddressBookConvertableImpl extends AddressBookConvertableStub
    implements AddressBookConvertableInternal
{
  /**
   * Warning messages kept from the last submit whose validation result had no errors. Each one is
   * added to the next UpdateBatch as a warning to ignore. A submit that returns no validation
   * result resets this to null. A result that has errors leaves it unchanged.
   */
  private List _allValidationWarningsToBeIgnored = null;

  public AddressBookConvertableImpl(final AddressBookConvertable owner)
  {
    super(owner);

    // The owner must also implement the callback interface, because getAddressBookConvertable
    // casts the owner to it for almost every operation; checking here makes a wrong owner fail at
    // construction.
    if (!(owner instanceof AddressBookConvertableImplCallback))
    {
      throw new IllegalArgumentException("The " + owner.getClass() + " as an implementor of "
          + AddressBookConvertable.class + " must also implement "
          + AddressBookConvertableImplCallback.class + ".  This is typically done by adding "
          + AddressBookConvertableImplCallback.class + " to your entity Impl's implements clause.");
    }
  }

  /*METHODS FROM AddressBookConvertable INTERFACE*/


  @Override
  public void updateAddressBook(final boolean onlyPrimaryRelationships)
      throws AddressBookContactNotFoundException
  {
    // true looks up with SYNCABLE relationships and false with ALL. The result is null when the
    // owner has no UID or the finder finds nothing, and in either case the UID is reported in the
    // exception.
    final Contact addressBookContact = getLinkedContact(onlyPrimaryRelationships);
    if (addressBookContact == null)
    {
      throw new AddressBookContactNotFoundException(getAddressBookConvertable().getAddressBookUID());
    }

    // The permission is checked against the remote contact; clearing it in finally keeps the
    // permission context from outliving this call when the update throws.
    PermCheck.setAndCheck(addressBookContact, ContactPermissionKeys.EDIT_AB);
    try
    {
      permCheckedUpdateAddressBook(addressBookContact, onlyPrimaryRelationships);
    }
    finally
    {
      PermCheck.clear();
    }
  }

  @Override
  public void unlink()
  {
    // The fingerprint is cleared first. The graph walk then nulls the UID on every
    // address-book-linkable bean reachable from the owner, and finally the original-values XML is
    // dropped, so no remote baseline remains.
    setAddressBookFingerprint(null);

    new BeanGraphTraverser((KeyableBean) getAddressBookConvertable())
    {
      @Override
      protected void traversed(final KeyableBean bean)
      {
        // This guard is needed because setAddressBookUID throws for types that lack the UID
        // property.
        if (isAddressBookLinkableType(bean.getIntrinsicType()))
        {
          setAddressBookUID(bean, null);
        }
      }
    }.traverseIncluding(AddressBookLinkable.TYPE.get());

    toContact().setOriginalValuesXML((XmlElementByteContainer) null);
  }

  @Override
  public void createInAddressBook(final boolean onlyPrimaryRelationships)
  {
    // The check is made against the entity type, not an instance, because no remote contact exists
    // yet.
    PermCheck.setAndCheck(toContact().getIntrinsicType(), ContactPermissionKeys.CREATE_AB);
    try
    {
      permCheckedCreateInAddressBook(onlyPrimaryRelationships);
    }
    finally
    {
      PermCheck.clear();
    }
  }

  @Override
  public void deleteFromAddressBook()
  {
    PermCheck.setAndCheck(toContact(), ContactPermissionKeys.DELETE_AB);
    try
    {
      permCheckedDeleteFromAddressBook();
    }
    finally
    {
      PermCheck.clear();
    }
  }

  @Override
  public PotentialMatches findPotentialMatches(final AddressBookMatchContextType contextType)
  {
    return new PotentialMatchesImpl(toContact(), contextType);
  }

  @Override
  public AddressBookConvertable syncToAB()
      throws AddressBookUnavailableException
  {
    // The no-argument getLinkedContact looks up SYNCABLE relationships. A null result makes
    // syncToContact log an error and return null.
    final Contact linkedContact = getAddressBookConvertable().getLinkedContact();
    return syncToContact(linkedContact);
  }

  @Override
  public AddressBookConvertable syncToABIfNeeded()
  {
    // An unlinked owner is returned unchanged. A linked owner is re-synced whenever its status is
    // anything but SYNCED, including BROKEN; in that case the remote is null and null is returned.
    // The status check can also store a fingerprint as a side effect.
    if (getAddressBookUID() != null)
    {
      final Contact linkedContact = getLinkedContact();
      final ContactLinkStatus contactLinkStatus = generateContactLinkStatus(linkedContact, toContact());
      if (contactLinkStatus != ContactLinkStatus.SYNCED)
      {
        return syncToContact(linkedContact);
      }
    }
    return getAddressBookConvertable();
  }

  @Override
  public AddressBookConvertable syncToABWithoutRelatedContacts()
      throws AddressBookUnavailableException
  {
    // Uses the NONE lookup, and copies with a handler map that leaves related contacts out.
    final Contact
        linkedContact =
        InternalMethods.asAddressBookConvertableInternal(getAddressBookConvertable()).getLinkedContact(ContactRelationshipLookupType.NONE);
    return syncToContact(linkedContact, false);
  }

  private AddressBookConvertable syncToContact(final Contact remoteContact,
                                               final boolean syncRelatedContacts)
  {
    // A missing remote is logged and answered with null rather than an exception, so callers must
    // allow for null.
    if (remoteContact == null)
    {
      PLLoggerCategory.ADDRESSBOOK_ADAPTER.error(
          "Illegal state - trying to sync a contact \"" + this + "\" that is not linked.");
      return null;
    }

    AddressBookConvertable newAddressBookConvertable = null;
    if (syncRelatedContacts)
    {
      newAddressBookConvertable = copyFromContact(remoteContact);
    }
    else
    {
      newAddressBookConvertable = copyFromContactWithoutRelatedContacts(remoteContact);
    }

    final Contact newContact = newAddressBookConvertable.toContact();
    // Marking the new graph nonpersistent keeps a contact that cannot be saved out of the database
    // when its bundle commits.
    if (!(InternalMethods.asContactInternal(newContact)).canPersistToDatabase())
    {
      BeanUtil.markBeanGraphAsNonpersistent(newContact);
    }

    // The fingerprint of the freshly copied contact becomes the baseline that
    // generateContactLinkStatus later compares with the remote fingerprint.
    final String fingerprint = InternalMethods.asContactInternal(newContact).calculateFingerprint();
    InternalMethods.asAddressBookConvertableInternal(newAddressBookConvertable).setAddressBookFingerprint(fingerprint);
    return newAddressBookConvertable;
  }

  @Override
  public AddressBookConvertable syncToContact(final Contact remoteContact)
  {
    return syncToContact(remoteContact, true);
  }

  @Override
  public AddressBookConvertable linkAndSyncToAB(final Contact contact)
  {
    // The order matters. Unlinking first lets linkTo pass its already-linked check for a different
    // UID, and linkTo must set the UID before syncToAB can look up the remote contact.
    unlink();
    linkTo(contact);
    return syncToAB();
  }

  @Override
  public Contact getLinkedContact()
  {
    return getLinkedContact(true);
  }

  @Override
  public DefinitiveMatch findDefinitiveMatch(final AddressBookMatchContextType contextType)
  {
    final Contact localContact = toContact();
    return new DefinitiveMatchImpl(localContact, contextType);
  }

  @Override
  public boolean canLinkTo(final Contact addressBookContact)
  {
    // Linking needs a remote UID and a remote type equal to, or a subtype of, the owner's type.
    // For example, an owner of type Person may link to a subtype of Person but not to an unrelated
    // type.
    final String uid = addressBookContact.getAddressBookUID();
    final IEntityType abContactType = addressBookContact.getIntrinsicType();
    final IEntityType abEquvalentType = getAddressBookEquivalentType();

    return uid != null && abEquvalentType.isAssignableFrom(abContactType);
  }

  @Override
  public void linkTo(final Contact addressBookContact)
  {
    final AddressBookConvertable addressBookConvertable = getAddressBookConvertable();
    if (!addressBookConvertable.canLinkTo(addressBookContact))
    {
      throw new IllegalArgumentException("Cannot link " + addressBookConvertable + " to " + addressBookContact);
    }

    final String addressBookUid = addressBookConvertable.getAddressBookUID();
    // Relinking to the same UID is allowed; a different UID needs unlink() first.
    if (addressBookUid != null && !addressBookUid.equals(addressBookContact.getAddressBookUID()))
    {
      throw new IllegalArgumentException("Contact is already linked to " + addressBookUid + ". Cannot link to " +
          addressBookContact.getAddressBookUID() + ". The contact must be unlink()-ed first.");
    }

    // The exact-match flag returned here is not used by linkTo.
    linkAndSyncIfMatching(addressBookContact);
  }

  @Override
  public boolean matches(final AddressBookConvertable other)
  {
    // Equality follows the owner's property match handler map, so only the properties that map
    // compares count.
    return createBeanMatcher().areBeansEqual((KeyableBean) getAddressBookConvertable(), (KeyableBean) other);
  }

  @Override
  public LinkStatus generateLinkStatus()
  {
    // The status comes from this order of cases: no UID gives UNLINKED, a lookup failure gives
    // UNKNOWN, and otherwise the fingerprint comparison decides. The remote is converted unless
    // the status is BROKEN.
    AddressBookConvertable remoteAddressBookConvertable = null;
    final AddressBookConvertableImplCallback addressBookConvertable = getAddressBookConvertable();
    XmlElementByteContainer<XmlElement> remoteOriginalValues = null;

    ContactLinkStatus linkStatusValue;
    if (addressBookConvertable.getAddressBookUID() == null)
    {
      linkStatusValue = ContactLinkStatus.UNLINKED;
    }
    else
    {
      try
      {
        final Contact remoteContact = getLinkedContact();
        linkStatusValue = generateContactLinkStatus(remoteContact, toContact());
        if (linkStatusValue != ContactLinkStatus.BROKEN)
        {
          remoteAddressBookConvertable = toAddressBookConvertable(remoteContact);
          remoteOriginalValues = remoteContact.getOriginalValuesXML();
        }
        if (linkStatusValue == ContactLinkStatus.SYNCED ||
            linkStatusValue == ContactLinkStatus.SYNCED_REMOTE)
          remoteOriginalValues = remoteContact.getOriginalValuesXML();
      }
      catch (AddressBookUnavailableException e)
      {
        linkStatusValue = ContactLinkStatus.UNKNOWN;
      }
    }

    // Relationship differences are computed only when a remote convertable exists, and are
    // otherwise an empty array.
    final ContactBidiRel[] syncableRelationshipDiff =
        remoteAddressBookConvertable == null
            ? new ContactBidiRel[0]
            : addressBookConvertable.diffSyncableRelationships(remoteAddressBookConvertable);

    // Only a fully synced link with no relationship differences takes the remote's original-values
    // XML as the local baseline.
    if ((linkStatusValue == ContactLinkStatus.SYNCED || linkStatusValue == ContactLinkStatus.SYNCED_REMOTE) &&
        syncableRelationshipDiff.length == 0)
    {
      toContact().setOriginalValuesXML(remoteOriginalValues);
    }

    return new LinkStatus(linkStatusValue, syncableRelationshipDiff);
  }

  @Override
  public ContactLinkStatus generateContactLinkStatus(final Contact remoteContact, final Contact localContact)
  {
    final ContactLinkStatus linkStatusValue;
    // A linked UID that finds no remote contact counts as BROKEN.
    if (remoteContact == null)
    {
      linkStatusValue = ContactLinkStatus.BROKEN;
    }
    else
    {
      final AddressBookConvertable remoteAddressBookConvertable = toAddressBookConvertable(remoteContact);
      final String remoteFingerPrint = InternalMethods.asAddressBookConvertableInternal(remoteAddressBookConvertable).calculateFingerprint();
      String addressBookFingerprint = getAddressBookFingerprint();

      // With no stored fingerprint, the local contact's current fingerprint is stored and used as
      // the baseline, so asking for the status can write this field.
      if (addressBookFingerprint == null)
      {
        addressBookFingerprint = InternalMethods.asContactInternal(localContact).calculateFingerprint();
        setAddressBookFingerprint(addressBookFingerprint);
      }

      // Equal fingerprints mean the remote has not changed since the baseline. The bean matcher
      // then picks SYNCED when both sides are equal and SYNCED_REMOTE when they differ. Unequal
      // fingerprints give NOT_SYNCED whatever the local state is.
      if (remoteFingerPrint.equals(addressBookFingerprint))
      {
        if (matches(remoteAddressBookConvertable))
        {
          linkStatusValue = ContactLinkStatus.SYNCED;
        }
        else
        {
          linkStatusValue = ContactLinkStatus.SYNCED_REMOTE;
        }
      }
      else
      {
        linkStatusValue = ContactLinkStatus.NOT_SYNCED;
      }
    }
    return linkStatusValue;
  }

  @Override
  public void markAsUpdatedInAddressBook()
  {
    final AddressBookConvertable addressBookConvertable = getAddressBookConvertable();

    // Stores the owner's current fingerprint as the new baseline; updateOrCreateInAddressBook
    // calls this after a submit that returns no validation result.
    InternalMethods.asAddressBookConvertableInternal(addressBookConvertable).setAddressBookFingerprint(InternalMethods.asContactInternal(addressBookConvertable.toContact()).calculateFingerprint());
  }

  @Override
  public String calculateFingerprint()
  {
    // The builder computes the fingerprint from the owner; this method only reads it back.
    final AddressBookConvertableFingerprintBuilder visitor =
        new AddressBookConvertableFingerprintBuilder(getAddressBookConvertable());
    return visitor.getFingerprint();
  }

  private AddressBookConvertableImplCallback getAddressBookConvertable()
  {
    // This cast cannot fail for an owner accepted by the constructor.
    return (AddressBookConvertableImplCallback) this.getOwner();
  }

  private void permCheckedUpdateAddressBook(final Contact currentAddressBookContact,
                                            final boolean onlyPrimaryRelationships)

  {
    final AddressBookConvertable addressBookConvertable = getAddressBookConvertable();

    // This is an optimistic concurrency check. If the remote's current fingerprint differs from
    // the stored baseline, the address book changed after the last sync, and the update stops
    // before any batch is built.
    final String currentAddressBookFingerprint =
        InternalMethods.asContactInternal(currentAddressBookContact).calculateFingerprint();
    final String storedAddressBookFingerprint = InternalMethods.asAddressBookConvertableInternal(addressBookConvertable).getAddressBookFingerprint();
    if (!currentAddressBookFingerprint.equals(storedAddressBookFingerprint))
    {
      throw new AddressBookConcurrentDataChangeException();
    }

    updateOrCreateInAddressBook(addressBookConvertable, currentAddressBookContact, onlyPrimaryRelationships);
  }

  private void permCheckedCreateInAddressBook(final boolean onlyPrimaryRelationships)
  {
    final AddressBookConvertable addressBookConvertable = getAddressBookConvertable();

    // Unlinking clears the owner's UID, so getLinkedContact then returns null and the batch
    // builder gets no current contact to compare against.
    addressBookConvertable.unlink();
    updateOrCreateInAddressBook(addressBookConvertable, getLinkedContact(), onlyPrimaryRelationships);
  }

  private void permCheckedDeleteFromAddressBook()
  {
    final AddressBookConvertable addressBookConvertable = getAddressBookConvertable();

    // The delete gets its own new bundle with a single remove operation, keyed by the UID and the
    // type's relative name. The submit result is not read, and local UIDs are left as they are.
    final EntityBundleImpl updateBatchBundle = new EntityBundleImpl();
    final UpdateBatch updateBatch = UpdateBatch.TYPE.newInstance(updateBatchBundle);
    InternalMethods.asUpdateBatchInternal(updateBatch).addRemoveObjectUpdateOperation(addressBookConvertable.getAddressBookUID(),
        addressBookConvertable.getIntrinsicType().getRelativeName());
    AddressBookPluginGateway.submitUpdates(updateBatch, this);
  }

  private void updateOrCreateInAddressBook(
      final AddressBookConvertable addressBookConvertable,
      final Contact currentAddressBookContact,
      final boolean onlyPrimaryRelationships)
  {
    final Contact addressBookConvertableAsContact = toContact();    
    
    addressBookConvertableAsContact.ensureMinimumTags();

    // Beans that cannot be persisted are marked nonpersistent so the update does not save them.
    if (!(InternalMethods.asContactInternal(addressBookConvertableAsContact)).canPersistToDatabase())
    {
      BeanUtil.markBeanGraphAsNonpersistent(addressBookConvertableAsContact);
    }

    // The builder compares the local contact with the current remote (null on create), and
    // produces the batch and a map from temporary IDs to local beans.
    final UpdateBatchBuilder
        visitor =
        new UpdateBatchBuilder(addressBookConvertableAsContact, currentAddressBookContact, onlyPrimaryRelationships);
    final UpdateBatch updateBatch = visitor.getUpdateBatch();
    if (_allValidationWarningsToBeIgnored != null)
    {
      // Each remembered warning becomes a ValidationWarning in the batch's own bundle, so it
      // travels with this submit.
      for (int i = 0; i < _allValidationWarningsToBeIgnored.size(); i++)
      {
        final String warningString = (String) _allValidationWarningsToBeIgnored.get(i);
        final ValidationWarning validationWaring = ValidationWarning.TYPE.newInstance(updateBatch.getBundle());
        validationWaring.setWarning(warningString);
        updateBatch.addToValidationWarningsToIgnore(validationWaring);
      }
    }

    final ContactUpdateResult adapterResult = AddressBookPluginGateway.submitUpdates(updateBatch, this);

    //If Address Sync is in DEBUG, print out.
    if (PLLoggerCategory.ADDRESS_SYNC.isDebugEnabled())
      PLLoggerCategory.ADDRESS_SYNC.debug("AddressBookConvertableImpl for "
          + addressBookConvertableAsContact.getPublicID()
          + " submit added "
          + formatAdded(adapterResult)
          );

    // UIDs are applied from the result before the validation check below, so they are set even
    // when that check throws.
    updateAddressBookUIdsFromResult(adapterResult, visitor.getTempIdToBeanMap());

    // This copies the UID just assigned from the result onto the convertable.
    addressBookConvertable.setAddressBookUID(addressBookConvertableAsContact.getAddressBookUID());

    final ValidationResult validationResult = adapterResult.getContactValidationResult();
    // A non-null validation result is converted from its SOAP form and wrapped with the owner's
    // ID. When it has only warnings, their messages are kept for the next submit. It always
    // throws, so markAsUpdatedInAddressBook is skipped and the old fingerprint stays in place.
    if (validationResult != null)
    {
      final gw.api.validation.ValidationResult
          convertedValidationResult = ValidationUtilInternal.convertFromSOAP(validationResult);
      final EntityValidationException
          validationException =
          new EntityValidationException(new ValidationExecutionResult[]{new ValidationExecutionResult(
              ((KeyableBean) addressBookConvertable).getID(), null, convertedValidationResult)});

      if (!convertedValidationResult.hasErrors())
      {
        _allValidationWarningsToBeIgnored = validationException.getAllErrorMessages();
      }

      throw validationException;
    }
    else
    {
      // A submit with no validation result drops any remembered warnings.
      _allValidationWarningsToBeIgnored = null;
    }

    markAsUpdatedInAddressBook();
  }
  
  /**
   * @param adapterResult - not null
   * @returns String in format: [permId0, permId1, permId2, ...]
   */
  private String formatAdded(final ContactUpdateResult adapterResult)
  {
    // Null or empty entries give "". For perm IDs A and B the builder holds "[A, B, ", and the
    // replace turns the trailing ", " into "]", giving "[A, B]".
    final TempToPermEntry[] tempToPermEntrys = adapterResult.getTempToPermEntrys();
    
    if (tempToPermEntrys == null || tempToPermEntrys.length == 0)
    {
      return "";
    }
    
    final StringBuilder sb = new StringBuilder();
    sb.append("[");
    
    for (TempToPermEntry entry : tempToPermEntrys)
    {
      sb.append(entry.getPermId());
      sb.append(", ");
    }
    sb.replace(sb.length() - 2, sb.length(), "]");
    
    return sb.toString();
  }

  private void updateAddressBookUIdsFromResult(final ContactUpdateResult adapterResult, final Map tempIdToBeanMap)
  {
    // Temporary IDs that are not in the builder's map are skipped.
    final TempToPermEntry[] tempToPermEntrys = adapterResult.getTempToPermEntrys();

    for (int i = 0; i < tempToPermEntrys.length; i++)
    {
      final TempToPermEntry tempToPermEntry = tempToPermEntrys[i];
      final String tempId = tempToPermEntry.getTempId();
      final String permId = tempToPermEntry.getPermId();
      final Versionable bean = (Versionable) tempIdToBeanMap.get(tempId);
      if (bean != null)
      {
        final String publicID = bean.getPublicID();
        // Only public IDs that start with the batch's temporary prefix are cleared; any other
        // public ID is kept.
        if (publicID != null && publicID.startsWith("UpdateBatchTempId:"))
        {
          bean.setPublicID(null);
        }
        setAddressBookUID(bean, permId);
      }
    }
  }

  @Override
  public Contact toContact()
  {
    final AddressBookConvertable addressBookConvertable = getAddressBookConvertable();

    // This is an unchecked cast; an owner that is not a Contact throws ClassCastException here.
    return (Contact) addressBookConvertable;
  }

  private AddressBookConvertable copyFromContactWithoutRelatedContacts(final Contact sourceContact)
  {
    // The handler map for the source type leaves related contacts out of the copy.
    final PropertySyncHandlerMap
        propertySyncHandlerMap =
        new ContactNoRelatedPropertySyncHandlerMap(sourceContact.getIntrinsicType());
    return copyPropertiesFromContact(sourceContact, propertySyncHandlerMap);
  }

  private AddressBookConvertable copyPropertiesFromContact(final Contact sourceContact,
                                                           PropertySyncHandlerMap propertySyncHandlerMap)
  {
    final AddressBookConvertableImplCallback addressBookConvertable = getAddressBookConvertable();
    AddressBookConvertable newAddressBookConvertable = null;

    // An owner that is not a Contact gets null back and nothing is copied.
    if (addressBookConvertable instanceof Contact)
    {
      // A null map falls back to the owner's own handler map for the source type, which is the
      // copyFromContact path.
      if (propertySyncHandlerMap == null)
      {
        propertySyncHandlerMap = addressBookConvertable.getPropertySyncHandlerMap(sourceContact.getIntrinsicType());
      }

      // The owner is synced from the remote after conversion to the owner's type. The remote's
      // original-values XML is then copied across, so the remote's baseline becomes the local one.
      newAddressBookConvertable =
          (AddressBookConvertable) BeanSyncerImpl.sync(addressBookConvertable, toAddressBookConvertable(sourceContact),
              propertySyncHandlerMap);
      newAddressBookConvertable.toContact().setOriginalValuesXML(sourceContact.getOriginalValuesXML());
    }

    return newAddressBookConvertable;
  }

  @Override
  public AddressBookConvertable copyFromContact(final Contact sourceContact)
  {
    return copyPropertiesFromContact(sourceContact, null);
  }

  private Contact getLinkedContact(final boolean onlyPrimaryRelationships)
  {
    return getLinkedContact(onlyPrimaryRelationships ? ContactRelationshipLookupType.SYNCABLE : ContactRelationshipLookupType.ALL);
  }

  @Override
  public Contact getLinkedContact(final ContactRelationshipLookupType relationshipType)
  {
    final String addressBookUid = getAddressBookConvertable().getAddressBookUID();

    // A null UID returns null without calling the contact finder.
    return addressBookUid == null ? null : PLDependencies.getContactFinder().findAddressBookContactByAddressBookUID(addressBookUid, relationshipType,
            null);
  }

  @Override
  public void setAddressBookFingerprint(final String fingerprint)
  {
    // The fingerprint is stored on the owner's Contact view, so clearing and reading it go through
    // the same property.
    toContact().setAddressBookFingerprint(fingerprint);
  }

  @Override
  public void clearAddressBookFingerprint()
  {
    toContact().setAddressBookFingerprint(null);
  }

  @Override
  public String getAddressBookFingerprint()
  {
    return toContact().getAddressBookFingerprint();
  }

  private AddressBookConvertable toAddressBookConvertable(final Contact contact)
  {
    // When the owner's type is not a Contact subtype, a new bean of the owner's type is created in
    // a fresh bundle and filled from the contact using the owner-type handler map. Otherwise the
    // contact is returned as it is.
    if (!(Contact.TYPE.get().isAssignableFrom(toContact().getIntrinsicType())))
    {
      final EntityBundleImpl abBundle = new EntityBundleImpl();

      final AddressBookConvertable
          addressBookConvertable =
          (AddressBookConvertable) abBundle.newBeanInstance(getAddressBookConvertable().getIntrinsicType());
      final AddressBookConvertableImplCallback addressBookConvertableImplCallback = (AddressBookConvertableImplCallback) addressBookConvertable;
      final PropertySyncHandlerMap
          propertySyncHandlerMap =
          addressBookConvertableImplCallback.getPropertySyncHandlerMap(contact.getIntrinsicType());

      IncompatibleCopyImpl.sync(abBundle, addressBookConvertable, contact, propertySyncHandlerMap);
      return addressBookConvertable;
    }
    else
    {
      return contact;
    }
  }

  private IEntityType getAddressBookEquivalentType()
  {
    // The owner's own type is what a remote contact's type must be assignable to.
    return toContact().getIntrinsicType();
  }

  private boolean linkAndSyncIfMatching(final Contact contact)
  {
    final boolean exact;
    final BeanMatcherImpl beanMatcher = createBeanMatcher();
    final AddressBookConvertable addressBookConvertable = getAddressBookConvertable();

    // On a match, each paired bean in the owner's graph takes its partner's UID, and the owner's
    // fingerprint becomes the baseline. On a mismatch, only the owner's UID is set and the
    // fingerprint is left alone, so a null one is filled in later by generateContactLinkStatus.
    if (beanMatcher.areBeansEqual((KeyableBean) addressBookConvertable, (KeyableBean) toAddressBookConvertable(contact)))
    {
      linkMatchingObjects(beanMatcher.getMatchingBeans());

      InternalMethods.asAddressBookConvertableInternal(addressBookConvertable).setAddressBookFingerprint(InternalMethods.asAddressBookConvertableInternal(addressBookConvertable).calculateFingerprint());

      exact = true;
    }
    else
    {
      addressBookConvertable.setAddressBookUID(contact.getAddressBookUID());
      exact = false;
    }

    return exact;
  }

  private BeanMatcherImpl createBeanMatcher()
  {
    return new BeanMatcherImpl(getAddressBookConvertable().getPropertyMatchHandlerMap());
  }

  private void linkMatchingObjects(final Collection matches)
  {
    // For each linkable bean, the pairs are scanned for the bean on either side and the first hit
    // wins. The partner's UID, which may be null, is copied, and the cost is beans times pairs.
    new BeanGraphTraverser((KeyableBean) getAddressBookConvertable())
    {

      @Override
      protected void traversed(final KeyableBean bean)
      {
        Bean match = null;
        final Iterator iter = matches.iterator();
        while (iter.hasNext())
        {
          final BeanPair beanPair = (BeanPair) iter.next();
          if (bean.equals(beanPair.getBean1()))
          {
            match = beanPair.getBean2();
            break;
          }
          else if (bean.equals(beanPair.getBean2()))
          {
            match = beanPair.getBean1();
            break;
          }
        }

        if (match != null)
        {
          setAddressBookUID(bean, getAddressBookUID(match));
        }
      }
    }.traverseIncluding(AddressBookLinkable.TYPE.get());
  }

  static void setAddressBookUID(final Bean bean, final String addressBookUID)
  {
    // Types without the UID property are rejected with a RuntimeException rather than ignored.
    if (isAddressBookLinkableType(bean.getIntrinsicType()))
    {
      final IEntityPropertyInfo abUIdProperty = getAddressBookUIDPropertyInfo(bean);
      abUIdProperty.getAccessor().setValue(bean, addressBookUID);
    }
    else
    {
      throw new RuntimeException("Bean: " + bean + " of type: " + bean.getIntrinsicType().getRelativeName() +
          " did not have the expected address book UId property to set");
    }
  }

  static String getAddressBookUID(final Bean bean)
  {
    String addressBookUid;

    // Returns null when the bean's type has no UID property.
    final IEntityPropertyInfo property = getAddressBookUIDPropertyInfo(bean);
    if (property != null)
    {
      addressBookUid = (String) property.getAccessor().getValue(bean);
    }
    else
    {
      addressBookUid = null;
    }

    return addressBookUid;
  }

  private static IEntityPropertyInfo getAddressBookUIDPropertyInfo(final Bean bean)
  {
    return getAddressBookUIDPropertyInfo(bean.getIntrinsicType());
  }

  static boolean isAddressBookLinkableType(final IEntityType type)
  {
    // A null type fails fast through ArgCheck before the property lookup.
    ArgCheck.nonNull(type, "type");
    return getAddressBookUIDPropertyInfo(type) != null;
  }

  static IEntityPropertyInfo getAddressBookUIDPropertyInfo(final IEntityType type)
  {
    // The dynamic property lookup returns null for a type without the UID property, and
    // isAddressBookLinkableType relies on that.
    return AddressBookConvertable.ADDRESSBOOKUID_DYNPROP.getProperty(type);
  }

  @Override
  public String toString()
  {
    // The string concatenation prints "null" when there is no owner.
    return "" + getOwner();
  }
}
