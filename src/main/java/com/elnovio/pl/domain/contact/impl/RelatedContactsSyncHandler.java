/*
 * Syncs one side of a contact's relationship array from a source contact onto a target contact.
 * Both arrays are reduced to wrappers for the relationship types that the sync configuration marks
 * as syncable. Wrappers are keyed by the related contact's link id and the relationship type, and
 * set differences give the relationships to drop and to add. Each one to add is either found in
 * the target's ContactGraph and repointed at the target contact, or built fresh with a related
 * contact taken from the graph or copied into the target bundle.
 */
package com.elnovio.pl.domain.contact.impl;

import com.google.common.collect.Sets;
import com.elnovio.pl.domain.contact.config.ContactRelationshipAccessor;
import com.elnovio.pl.domain.contact.config.ContactRelationshipConfigFile;
import com.elnovio.pl.domain.contact.config.ContactRelationshipPair;
import com.elnovio.pl.domain.contact.config.ContactSyncConfigFile;
import com.elnovio.pl.system.beansyncer.BeanSyncer;
import com.elnovio.pl.system.beansyncer.SyncHandler;
import com.elnovio.pl.system.bundle.BundleUtil;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactContact;
import gw.pl.contact.typekey.ContactRel;
import gw.pl.persistence.core.Bean;

import java.util.HashSet;
import java.util.Set;

class RelatedContactsSyncHandler implements SyncHandler {

  public static RelatedContactsSyncHandler getTargetsInstance(ContactGraphFactory contactGraphFactory) {
    // The target-side handler reads forward accessors.
    return new RelatedContactsSyncHandler(TargetRelatedContactArray.INSTANCE, false, contactGraphFactory);
  }

  public static RelatedContactsSyncHandler getSourcesInstance(ContactGraphFactory contactGraphFactory) {
    // The source-side handler sets _inverse, so getContactContactWrappers reads reverse accessors.
    return new RelatedContactsSyncHandler(SourceRelatedContactArray.INSTANCE, true, contactGraphFactory);
  }

  @Override
  public void syncProperty(BeanSyncer syncer, Bean targetGuy, Bean sourceGuy, IEntityPropertyInfo prop) {
    IArrayPropertyInfo arrayProperty = InternalMethods.asIEntityPropInfoInternal(prop).asArray();
    Contact targetContact = (Contact) targetGuy;
    Contact sourceContact = (Contact) sourceGuy;

    ContactSyncConfigFile contactSyncConfigFile = PLDependencies.getContactConfiguration().getContactSyncConfigFile();
    // Which relationship codes are syncable depends on the target bean's type.
    Set syncableRelationships = contactSyncConfigFile.getSyncableRelationships(targetGuy.getIntrinsicType());

    Set<ContactContactWrapper> sourceWrappers = this.getContactContactWrappers((ContactContact[]) arrayProperty.getAccessor().getValue(sourceContact), syncableRelationships);
    Set<ContactContactWrapper> targetWrappers = this.getContactContactWrappers((ContactContact[]) arrayProperty.getAccessor().getValue(targetContact), syncableRelationships);

    // Wrappers compare by link id and type only. For example, if the target holds (A, R1) and the
    // source holds (A, R1) and (B, R2), nothing is removed and only (B, R2) is added.
    Set<ContactContactWrapper> oldTargets = Sets.difference(targetWrappers, sourceWrappers);
    Set<ContactContactWrapper> newTargets = Sets.difference(sourceWrappers, targetWrappers);

    if (!oldTargets.isEmpty() || !newTargets.isEmpty()) {
      // The graph is built only when something changes, and only for the target contact.
      ContactGraph contactGraph = _contactGraphFactory.create(targetContact);

      //Remove Old Targets
      for (ContactContactWrapper oldTarget : oldTargets) {
        InternalMethods.asBeanInternal(targetGuy).removeArrayElement(arrayProperty, oldTarget.getContactContact());
      }

      //Add New Targets
      for (ContactContactWrapper newTarget : newTargets) {
        // The key pair comes out in source-contact, related-contact order for both array kinds.
        String sourceLinkId = _relatedContactArray.getSourceLinkId(sourceContact, newTarget.getRelatedContact());
        String targetLinkId = _relatedContactArray.getTargetLinkId(sourceContact, newTarget.getRelatedContact());
        ContactContact relationship = contactGraph.getContactContactByKey(sourceLinkId, targetLinkId, newTarget.getRelationship());

        if(relationship != null){
          // An existing relationship is reused by pointing its owner-side link at the target
          // contact, instead of creating a second one.
          _relatedContactArray.getPrimaryContactProperty().getAccessor().setValue(relationship, targetContact);
        } else {
          relationship = ContactContact.TYPE.newInstance(targetGuy.getBundle());
          // Null when the related contact has no AddressBook UID, since the wrapper then holds its
          // ID.
          String linkId = newTarget.getLinkIdIfAddressBookUid();
          Contact linkedRelatedContact = contactGraph.getContactByLinkId(linkId);
          if (linkedRelatedContact == null) {
            // Didn't find existing contact in our graph, so create it now
            linkedRelatedContact = (Contact) BundleUtil.createNewBeanGraphExcludingTypes(newTarget.getRelatedContact(), targetGuy.getBundle(), ContactContact.TYPE.get());
          }
          relationship.setRelationship(newTarget.getRelationship());
          _relatedContactArray.getRelatedContactProperty().getAccessor().setValue(relationship, linkedRelatedContact);
          InternalMethods.asBeanInternal(targetGuy).addArrayElement(arrayProperty, relationship);
        }

        // In all cases the graph needs to be aware of the new relationship
        contactGraph.addNewRelationship(relationship);
      }
    }

  }

  /**
   * Decides which ContactContact link holds the related contact and which holds the contact owning
   * the array.
   */
  private RelatedContactArray _relatedContactArray;
  /**
   * True for the source-side handler; it selects reverse accessors from the relationship config.
   */
  private boolean _inverse;
  private final ContactGraphFactory _contactGraphFactory;

  private RelatedContactsSyncHandler(RelatedContactArray relatedContactArray, boolean inverse, ContactGraphFactory contactGraphFactory) {
    _relatedContactArray = relatedContactArray;
    _inverse = inverse;
    _contactGraphFactory = contactGraphFactory;
  }

  /**
   * Duplicates with the same link id and type collapse into one wrapper in the HashSet.
   */
  private Set<ContactContactWrapper> getContactContactWrappers(ContactContact[] relatedContacts, Set syncableRelationships) {
    ContactRelationshipConfigFile contactRelationshipConfigFile = PLDependencies.getContactConfiguration().getContactRelationshipConfigFile();
    Set<ContactContactWrapper> wrappers = new HashSet<ContactContactWrapper>();
    for (ContactContact contactContact : relatedContacts) {
      ContactRel relationship = contactContact.getRelationship();
      ContactRelationshipPair contactRelationshipPair = contactRelationshipConfigFile.getContactRelationshipPair(relationship);
      // The accessor follows _inverse, so the code checked against the syncable set matches the
      // array's direction.
      ContactRelationshipAccessor accessor = _inverse ? contactRelationshipPair.getReverseAccessor() : contactRelationshipPair.getForwardAccessor();
      boolean contactContactIsSyncable = syncableRelationships.contains(accessor.getContactBidiRelCode());

      if(contactContactIsSyncable) wrappers.add(new ContactContactWrapper(contactContact));
    }
    return wrappers;
  }

  private class ContactContactWrapper {
    /**
     * Holds the related contact's AddressBook UID when it has one, otherwise its ID, which is why
     * the type is Object.
     */
    private Object _linkId;
    private ContactRel _relationship;
    private ContactContact _contactContact;
    private Contact _relatedContact;

    ContactContactWrapper(ContactContact contactContact) {
      // As an inner class it uses the outer handler's RelatedContactArray to decide which link is
      // the related contact.
      _relatedContact = (Contact) _relatedContactArray.getRelatedContactProperty().getAccessor().getValue(contactContact);
      String addressBookUid = _relatedContact.getAddressBookUID();
      _linkId =  addressBookUid != null ? addressBookUid : _relatedContact.getID();
      _relationship = contactContact.getRelationship();
      _contactContact = contactContact;
    }

    ContactContact getContactContact() {
      return _contactContact;
    }

    Contact getRelatedContact() {
      return _relatedContact;
    }

    String getLinkIdIfAddressBookUid() {
      return _linkId instanceof String ? (String) _linkId : null;
    }

    ContactRel getRelationship() {
      return _relationship;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ContactContactWrapper)) return false;

      ContactContactWrapper contactContactWrapper = (ContactContactWrapper) o;

      // Equality ignores the ContactContact itself, so wrappers built from two different contacts'
      // arrays can be equal.
      if (!_linkId.equals(contactContactWrapper._linkId)) return false;
      if (!_relationship.equals(contactContactWrapper._relationship)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      // Combines the same two fields as equals; both must be non-null here.
      int result = _linkId.hashCode();
      result = 29 * result + _relationship.hashCode();
      return result;
    }
  }
}
