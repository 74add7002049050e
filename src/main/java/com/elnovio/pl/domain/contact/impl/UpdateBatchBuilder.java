/*
 * Turns a local contact graph into an address-book UpdateBatch of create, field-change and remove
 * operations. getUpdateBatch wires private handlers into a shared EntityVisitor and walks the root
 * bean once, and each handler appends operations to the lazily created _updateBatch. Columns are
 * sent only where they differ from the linked address-book copy. Contact-to-contact relationships
 * are matched separately in handleRelatedContacts, by address-book UID or by a
 * code-plus-other-contact key, and their removals are recorded before their creations.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.config.ContactRelationshipPair;
import com.elnovio.pl.domain.entity.EntityVisitor;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyAccessor;
import gw.pl.addressbook.entity.UpdateBatch;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactContact;
import gw.pl.contact.typekey.ContactBidiRel;
import gw.pl.contact.typekey.ContactRel;
import gw.pl.logging.LoggerFactory;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.Versionable;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

public class UpdateBatchBuilder extends AddressBookConvertableVisitor
{
  /**
   * Looks the logger up on each call rather than caching it in a field.
   */
  private static Logger getLogger() {
    return LoggerFactory.getLogger(UpdateBatchBuilder.class);
  }
  
  /**
   * Stays null until the first getUpdateBatch call; every handler and createAddressBookUID write
   * into it, so they only work during or after that call.
   */
  private UpdateBatch _updateBatch = null;
  private boolean _onlyPrimaryRelationships;
  private Bean _rootBean;
  /**
   * Maps a bean's ID to the temporary address-book UID issued for it in createAddressBookUID.
   */
  private Map _beanIdToTempIdMap = new HashMap();
  /**
   * Reverse of the map above, from temporary UID to bean, exposed through getTempIdToBeanMap.
   */
  private Map _tempIdToBeanMap = new HashMap();
  /**
   * Shared with handleRelatedContacts, which casts its column and link handlers back to this
   * class's handler types.
   */
  private EntityVisitor visitor = new EntityVisitor();
  
  /**
   * Seeds the inherited _beanToLinkedBean map with the root bean and its current address-book
   * counterpart, so column values can be compared against what the address book already holds.
   */
  protected UpdateBatchBuilder(Bean local, Bean currentAddressBookConvertable, boolean onlyPrimaryRelationships)
  {
    _onlyPrimaryRelationships = onlyPrimaryRelationships;
    _rootBean = local;
    _beanToLinkedBean.put(local, currentAddressBookConvertable);
  }

  /**
   * Builds the batch once in a fresh bundle and returns that same instance on later calls without
   * visiting again. The field is assigned before visitBean because every handler reads
   * _updateBatch while the walk runs.
   */
  public UpdateBatch getUpdateBatch()
  {
    if (_updateBatch == null)
    {
      _updateBatch = UpdateBatch.TYPE.newInstance(new EntityBundleImpl());

      // UpdateBatchColumnHandler serves both plain columns and typekeys, so typekey values get the
      // same changed-only comparison.
      visitor.setEntityHandler(new AddressBookConvertableEntityHandler());
      visitor.setArrayHandler(new UpdateBatchArrayHandler());
      visitor.setColumnHandler(new UpdateBatchColumnHandler());
      visitor.setLinkHandler(new UpdateBatchLinkHandler());
      visitor.setPropertyFilter(new AddressBookConvertablePropertyFilter());
      visitor.setTypekeyHandler(new UpdateBatchColumnHandler());

      visitor.visitBean(_rootBean);
    }
    
    return _updateBatch;
  }

  /**
   * Filled only as getUpdateBatch creates objects, so it is empty before that call.
   */
  public Map getTempIdToBeanMap()
  {
    return _tempIdToBeanMap;
  }

  /**
   * Array handler that gives contact relationships their own matching and turns removed elements
   * into remove operations.
   */
  private class UpdateBatchArrayHandler extends AddressBookConvertableArrayHandler {
    private boolean hasSameRelationshipAs(ContactContact a, ContactContact b) {
      return a.getRelationship().equals(b.getRelationship());
    }

    /**
     * Works in phases: index local relationships, walk remote ones to update, relink or plan
     * deletes, requeue linked locals with no remote match, then record all removals followed by
     * all creations. Example: an unlinked local relationship with code R to contact X gets key
     * R:X, and a remote one with the same key is relinked by copying its UID onto the local one
     * rather than deleted and recreated.
     */
    protected void handleRelatedContacts(Contact localContact, final String localContactABUID, IEntityPropertyInfo entityPropertyInfo, Bean remoteContactConvertable) {
      // getAllContactContacts reads both the source and target arrays, so handling only the source
      // property covers every relationship once.
      if (entityPropertyInfo.equals(Contact.TARGETRELATEDCONTACTS_PROP.get())) {
        return;
      }

      if (getLogger().isDebugEnabled()) {
        getLogger().debug(MessageFormat.format("entered handleRelatedContacts for sourceRelatedContacts case", null));
      }
      
      // Linked local relationships keyed by address-book UID, and unlinked ones keyed by
      // calculateContactContactKey; both are consumed as remote relationships are matched.
      Map<String, ContactContact> existingLocalCCToBeHandled = new HashMap<String, ContactContact>();
      Map<String, ContactContact> newLocalCCToBeHandled = new HashMap<String, ContactContact>();
      ArrayList<ContactContact> localCCs = getAllContactContacts(localContact);

      // Maps a relationship to the UID to delete; being a map, a relationship is removed at most
      // once and a planned removal can be withdrawn.
      final Map<ContactContact, String> plannedForRemoval = new HashMap<ContactContact, String>();
      Map<String, ContactContact> localCCByABUID = new HashMap<String, ContactContact>();
      // localCCByABUID takes every linked local relationship before the inclusion filter, so a
      // remote match is found even when the local one is filtered out.
      for (ContactContact cc : localCCs) {
        if (cc.getAddressBookUID() != null) {
          localCCByABUID.put(cc.getAddressBookUID(), cc);
        }

        if (!shouldIncludeRelationship(cc, localContactABUID, localContact.getIntrinsicType())) {
          continue;
        }

        String ccABUID = cc.getAddressBookUID();
        if (ccABUID != null) {
          if (getLogger().isDebugEnabled()) {
            getLogger().debug(MessageFormat.format("found local, linked CC {0}, existing local cc to be handled later", ccABUID));
          }
          Object o = existingLocalCCToBeHandled.put(ccABUID, cc);
          // Address-book UIDs are expected unique among local relationships; with assertions off a
          // duplicate overwrites the earlier entry.
          assert o == null;
        } else {
          if (getLogger().isDebugEnabled()) {
            getLogger().debug(MessageFormat.format("found local, not linked CC for Contact {0}", localContactABUID));
          }
          String ccKey = calculateContactContactKey(cc, localContactABUID);
          // A null key means the other contact or the relationship code is unknown, so the
          // relationship can be neither matched nor created and is dropped here.
          if (ccKey != null) {
            Object o = newLocalCCToBeHandled.put(ccKey, cc);
            assert o == null;
          }
          if (getLogger().isDebugEnabled()) {
            getLogger().debug(MessageFormat.format("this is a new local cc to be handled with new key {0}", ccKey));
          }
        }
      }

      if (getLogger().isDebugEnabled()) {
        getLogger().debug(MessageFormat.format("now starting to loop through remote ccs", null));
      }

      ArrayList<ContactContact> remoteCCs = getAllContactContacts(remoteContactConvertable);

      for (ContactContact remoteCC : remoteCCs) {
        if (!shouldIncludeRelationship(remoteCC, localContactABUID, localContact.getIntrinsicType())) {
          continue;
        }

        String remoteCCABUID = remoteCC.getAddressBookUID();
        // Remote relationships are expected to always carry an address-book UID.
        assert remoteCCABUID != null;

        ContactContact aLocalCC = localCCByABUID.get(remoteCCABUID);
        if (aLocalCC != null) {
          if (getLogger().isDebugEnabled()) {
            getLogger().debug(MessageFormat.format("local CC corresponding to remote cc with abuid {0} is found", remoteCCABUID));
          }

          // A changed relationship code is not updated in place: the remote one is planned for
          // deletion and the local one is unlinked and queued as a new create under its new key.
          if (!hasSameRelationshipAs(aLocalCC, remoteCC)) {
            if (getLogger().isDebugEnabled()) {
              getLogger().debug(MessageFormat.format("local CC does not have same relcode {0} as remote CCs relcode {1}",
                    aLocalCC.getRelationship().toString(), remoteCC.getRelationship().toString()));
            }
            if (getLogger().isDebugEnabled()) {
              getLogger().debug(MessageFormat.format("plan to delete the remote CC and unlink the local CC for {0}", remoteCCABUID));
            }
            plannedForRemoval.put(remoteCC, remoteCCABUID);
            aLocalCC.setAddressBookUID(null);
            // Taking it out here sends the rest of this iteration to the unmatched branch for this
            // remote relationship.
            existingLocalCCToBeHandled.remove(remoteCCABUID);
            if (getLogger().isDebugEnabled()) {
              getLogger().debug(MessageFormat.format("removed {0} from the existingLocalCCToBeHandled map", remoteCCABUID));
            }

            String ccKey = calculateContactContactKey(aLocalCC, localContactABUID);
            if (ccKey != null) {
              if (getLogger().isDebugEnabled()) {
                getLogger().debug(MessageFormat.format("added {0} to the newLocalCCToBeHandled map (will be a create)", ccKey));
              }
              Object o = newLocalCCToBeHandled.put(ccKey, aLocalCC);
              assert o == null;
            }
          }
        }

        // Removing consumes the match, so each linked local relationship is paired once and
        // whatever remains after the loop had no remote counterpart.
        ContactContact localCC = existingLocalCCToBeHandled.remove(remoteCCABUID);

        if (localCC != null) {
          if (getLogger().isDebugEnabled()) {
            getLogger().debug(MessageFormat.format("found a local CC that needs to be updated for {0}", remoteCCABUID));
          }
          String localOtherContactUID, remoteOtherContactUID;
          IEntityPropertyInfo otherColumnPropertyInfo, contactColumnPropertyInfo;

          // Picks which foreign key points at the other contact and which at this contact,
          // depending on whether this contact is the source.
          if (isForwardRelationship(localContactABUID, localCC)) {
            localOtherContactUID = localCC.getRelatedContact().getAddressBookUID();
            remoteOtherContactUID = remoteCC.getRelatedContact().getAddressBookUID();
            otherColumnPropertyInfo = ContactContact.RELATEDCONTACT_PROP.get();
            contactColumnPropertyInfo = ContactContact.SOURCECONTACT_PROP.get();
          } else {
            localOtherContactUID = localCC.getSourceContact().getAddressBookUID();
            remoteOtherContactUID = remoteCC.getSourceContact().getAddressBookUID();
            otherColumnPropertyInfo = ContactContact.SOURCECONTACT_PROP.get();
            contactColumnPropertyInfo = ContactContact.RELATEDCONTACT_PROP.get();
          }

          // Without an address-book UID for the other contact nothing is emitted for this
          // relationship. Otherwise the code goes through the column handler, which sends it only
          // if it differs from the remote value.
          if (localOtherContactUID != null) {
            ((UpdateBatchColumnHandler) visitor.getColumnHandler()).handleColumn(ContactContact.RELATIONSHIP_PROP.get(), localCC, remoteCCABUID, remoteCC);
            // A flipped direction rewrites both foreign keys; otherwise only the other end is
            // sent, and only when it differs from the remote one.
            if (isForwardRelationship(localContactABUID, localCC) != isForwardRelationship(localContactABUID, remoteCC)) {
              ((UpdateBatchLinkHandler) visitor.getLinkHandler()).visitForeignKey(ContactContact.TYPE.get().getRelativeName(), remoteCCABUID, contactColumnPropertyInfo, localContactABUID);
              ((UpdateBatchLinkHandler) visitor.getLinkHandler()).visitForeignKey(ContactContact.TYPE.get().getRelativeName(), remoteCCABUID, otherColumnPropertyInfo, localOtherContactUID);
            } else if (!localOtherContactUID.equals(remoteOtherContactUID)) {
              ((UpdateBatchLinkHandler) visitor.getLinkHandler()).visitForeignKey(ContactContact.TYPE.get().getRelativeName(), remoteCCABUID, otherColumnPropertyInfo, localOtherContactUID);
            }
          }
        } else {
          if (getLogger().isDebugEnabled()) {
            getLogger().debug(MessageFormat.format("could not find a local CC that corresponds to remote {0}", remoteCCABUID));
          }
          String remoteCCKey = calculateContactContactKey(remoteCC, localContactABUID);
          assert remoteCCKey != null;
          // Removing keeps a new local relationship from pairing twice and from being created
          // later; it takes over the remote UID instead.
          ContactContact sameLocalCC = newLocalCCToBeHandled.remove(remoteCCKey);
          if (sameLocalCC != null) {
            if (getLogger().isDebugEnabled()) {
              getLogger().debug(MessageFormat.format("found a soon to be newly created CC same as one that we would normally remove {0}, skipping", remoteCCKey));
            }
            getLogger().debug(MessageFormat.format("taking out {0} from the set of CCs that we had planned to remove ", remoteCC.getAddressBookUID()));
            // Only has an effect if this remote relationship was planned for removal above.
            plannedForRemoval.remove(remoteCC);
            getLogger().debug(MessageFormat.format("setting locals address book uid to that of remote: {0}", remoteCC.getAddressBookUID()));
            sameLocalCC.setAddressBookUID(remoteCC.getAddressBookUID());
            continue;
          }
          // An unmatched remote relationship is deleted only when the local bundle is deleting a
          // relationship with the same UID; otherwise it is left as is.
          if (isRemovedFromBundle(localContact.getBundle(), remoteCC)) {
            plannedForRemoval.put(remoteCC, remoteCCABUID);
          }
        }
      }

      // Linked local relationships the remote side did not list are deleted by their old UID,
      // unlinked, and queued for recreation under their key.
      if (!existingLocalCCToBeHandled.isEmpty()) {
        if (getLogger().isDebugEnabled()) {
          getLogger().debug(MessageFormat.format("there are existing local CCs to be handled via delete and re-create", null));
        }
        Collection<ContactContact> existingCCValues = existingLocalCCToBeHandled.values();
        for (ContactContact localCC : existingCCValues) {
          String localCCABUID = localCC.getAddressBookUID();
          assert localCCABUID != null;
          if (getLogger().isDebugEnabled()) {
            getLogger().debug(MessageFormat.format("planning to remove CC {0}", localCCABUID));
          }
          plannedForRemoval.put(localCC, localCCABUID);
          localCC.setAddressBookUID(null);

          String ccKey = calculateContactContactKey(localCC, localContactABUID);
          if (ccKey != null) {
            if (getLogger().isDebugEnabled()) {
              getLogger().debug(MessageFormat.format("will need to re-create CC {0}", ccKey));
            }
            Object o = newLocalCCToBeHandled.put(ccKey, localCC);
            assert o == null;
          }
        }
        existingLocalCCToBeHandled.clear();
      }

      if (getLogger().isDebugEnabled()) {
        getLogger().debug(MessageFormat.format("number of delete planned={0}", plannedForRemoval.size() ));
      }
      // All removals are recorded before any creation below.
      for (Map.Entry<ContactContact, String> toBeRemoved : plannedForRemoval.entrySet()) {
        String entryTypeName = toBeRemoved.getKey().getIntrinsicType().getRelativeName();
        visitRemovedObject(entryTypeName, toBeRemoved.getValue());
      }
      assert existingLocalCCToBeHandled.isEmpty();

      if (getLogger().isDebugEnabled()) {
        getLogger().debug(MessageFormat.format("about to process newLocalCCToBeHandled values, size={0}", newLocalCCToBeHandled.size() ));
      }
      // Rechecked because entries queued from the mismatched-code branch came from localCCByABUID,
      // which skipped the inclusion filter.
      for (ContactContact localCC : newLocalCCToBeHandled.values()) {
        if (!shouldIncludeRelationship(localCC, localContactABUID, localContact.getIntrinsicType())) {
          continue;
        }

        String sourceContactID, relatedContactID;
        if (isForwardRelationship(localContactABUID, localCC)) {
          sourceContactID = localContactABUID;
          relatedContactID = localCC.getRelatedContact().getAddressBookUID();
        } else {
          sourceContactID = localCC.getSourceContact().getAddressBookUID();
          relatedContactID = localContactABUID;
        }

        // a new relationship can only be created when both ends are known to the address book
        if (sourceContactID == null || relatedContactID == null) {
          continue;
        }
        // Issues a temporary UID along with a create operation; the code is then sent with a null
        // current value, so it is always written, followed by both foreign keys.
        String newABUID = createAddressBookUID(localCC);
        if (getLogger().isDebugEnabled()) {
          getLogger().debug(MessageFormat.format("about to create CC in AB: {0} from {1} to {2}", newABUID, sourceContactID, relatedContactID));
        }
        ((UpdateBatchColumnHandler) visitor.getColumnHandler()).handleColumn(ContactContact.RELATIONSHIP_PROP.get(), localCC, newABUID, null);
        ((UpdateBatchLinkHandler) visitor.getLinkHandler()).visitForeignKey(ContactContact.TYPE.get().getRelativeName(), newABUID, ContactContact.SOURCECONTACT_PROP.get(), sourceContactID);
        ((UpdateBatchLinkHandler) visitor.getLinkHandler()).visitForeignKey(ContactContact.TYPE.get().getRelativeName(), newABUID, ContactContact.RELATEDCONTACT_PROP.get(), relatedContactID);
      }
    }

    /**
     * Scans the bundle's beans to be removed for a ContactContact with the same address-book UID,
     * stopping at the first hit.
     */
    private boolean isRemovedFromBundle(Bundle bundle, ContactContact remoteCC) {
      boolean removedFromBundle = false;
      List<Bean> beansToBeRemoved = InternalMethods.asBundleInternal(bundle).getBeansToBeRemoved(true);
      for (Bean bean : beansToBeRemoved) {
        if (ContactContact.TYPE.get().isAssignableFrom(bean.getIntrinsicType())) {
          ContactContact deletedCC = (ContactContact) bean;
          if (remoteCC.getAddressBookUID().equals(deletedCC.getAddressBookUID())) {
            removedFromBundle = true;
            break;
          }
        }
      }
      return removedFromBundle;
    }

    /**
     * Unions the target and source arrays through a HashSet, so a relationship present in both
     * appears once and the order is not fixed; a null contact yields an empty list.
     */
    private ArrayList<ContactContact> getAllContactContacts(Bean contact) {
      IPropertyAccessor targetAccessor = Contact.TARGETRELATEDCONTACTS_PROP.get().getAccessor();
      IPropertyAccessor sourceAccessor = Contact.SOURCERELATEDCONTACTS_PROP.get().getAccessor();

      ArrayList<ContactContact> localCCs = new ArrayList<ContactContact>();
      ContactContact[] targetContactContacts = new ContactContact[0];
      ContactContact[] sourceContactContacts = new ContactContact[0];
      if (contact != null) {
        targetContactContacts = (ContactContact[])targetAccessor.getValue(contact);
        sourceContactContacts = (ContactContact[])sourceAccessor.getValue(contact);
      }
      Set<ContactContact> locals = new HashSet<ContactContact>();
      locals.addAll(Arrays.asList(targetContactContacts));
      locals.addAll(Arrays.asList(sourceContactContacts));
      localCCs.addAll(locals);
      return localCCs;
    }

    /**
     * Leaves the array order unchanged.
     */
    protected void orderArrayElements(Bean[] arrayElements) {
    }

    /**
     * Turns each removed array element into a remove operation keyed by its address-book UID and
     * type name.
     */
    @Override
    protected void visitRemovedObject(String typeName, String addressBookUID) {
      InternalMethods.asUpdateBatchInternal(_updateBatch).addRemoveObjectUpdateOperation(addressBookUID, typeName);
    }
  }

        
  /**
   * Records each foreign-key change as a field change whose value is the linked object's
   * address-book UID.
   */
  private class UpdateBatchLinkHandler extends AddressBookConvertableLinkHandler
  {
    @Override
    protected void visitForeignKey(String entryEntityName, String addressBookUID, IEntityPropertyInfo linkProperty, String linkedAddressBookUID)
    {
      InternalMethods.asUpdateBatchInternal(_updateBatch).addFieldChangeUpdateOperation(addressBookUID, entryEntityName, linkProperty.getName(), linkedAddressBookUID);
    }
  }

  /**
   * Records foreign-key changes exactly as UpdateBatchLinkHandler does.
   */
  private class UpdateBatchPolarityHandler extends AddressBookConvertableLinkHandler
  {
    @Override
    protected void visitForeignKey(String entryEntityName, String addressBookUID, IEntityPropertyInfo linkProperty, String linkedAddressBookUID)
    {
      InternalMethods.asUpdateBatchInternal(_updateBatch).addFieldChangeUpdateOperation(addressBookUID, entryEntityName, linkProperty.getName(), linkedAddressBookUID);
    }
  }

  /**
   * Compares values as strings: a null current convertable means a new object, so every column is
   * sent, and StringUtils.equals treats two nulls as equal, so a value staying null sends nothing.
   */
  private class UpdateBatchColumnHandler extends AddressBookConvertableColumnHandler
  {
    @Override
    protected void visitColumn(String entityName, String addressBookUID, Bean currentAddressBookConvertable, 
          IEntityPropertyInfo entityPropertyInfo, String valueString)
    {
      String currentValueString = null;
      if (currentAddressBookConvertable != null)
      {
        Object currentAddressBookValue = entityPropertyInfo.getAccessor().getValue(currentAddressBookConvertable);
        currentValueString = convertScalarValueToString(currentAddressBookValue);
      }
      
      // only send column data if it has changed
      if (currentAddressBookConvertable == null || !StringUtils.equals(currentValueString, valueString))
        InternalMethods.asUpdateBatchInternal(_updateBatch).addFieldChangeUpdateOperation(addressBookUID, entityName, entityPropertyInfo.getName(), valueString);
    }
  }

  /**
   * A newly created bean gets its UID through createAddressBookUID, which also adds its create
   * operation.
   */
  @Override
  protected String getAddressBookUidFromNewlyCreatedBean(Versionable bean)
  {
    return createAddressBookUID(bean);
  }

  /**
   * Needs _updateBatch to exist. Records the returned temporary UID in both maps, keyed by bean ID
   * one way and by UID the other.
   */
  @Override
  protected String createAddressBookUID(Versionable bean)
  {
    String addressBookUID = InternalMethods.asUpdateBatchInternal(_updateBatch).addCreateObjectUpdateOperation(bean);
    _beanIdToTempIdMap.put(bean.getID(), addressBookUID);
    _tempIdToBeanMap.put(addressBookUID, bean);
    return addressBookUID;
  }

  /**
   * This contact is the source when the source's UID equals its own, or when the source has no UID
   * and the related contact's UID is not its own. Example: local A, source without UID, related B
   * gives true; related A gives false.
   */
  private boolean isForwardRelationship(String localContactAUID, ContactContact cc) {
    String srcAUID = cc.getSourceContact().getAddressBookUID();
    return StringUtils.equals(localContactAUID, srcAUID)
        || (srcAUID == null
            && !StringUtils.equals(localContactAUID, cc.getRelatedContact().getAddressBookUID()));
  }

  /**
   * With _onlyPrimaryRelationships false every relationship is included. Otherwise one without a
   * code is excluded, and the rest count only if the forward or reverse bidirectional code, chosen
   * by direction, is syncable for the contact subtype.
   */
  private boolean shouldIncludeRelationship(ContactContact contactContact, String localContactAID, IEntityType contactSubtype) {
    if (!_onlyPrimaryRelationships)
      return true;

    Set syncableRelationships =
        PLDependencies.getContactConfiguration().getContactSyncConfigFile().getSyncableRelationships(contactSubtype);
    ContactRel contactRel = contactContact.getRelationship();
    if (contactRel == null) {
      return false;
    }
    ContactRelationshipPair contactRelationshipPair =
        PLDependencies.getContactConfiguration().getContactRelationshipConfigFile().getContactRelationshipPair(contactRel);
    ContactBidiRel contactBidiRelCode;
    if (isForwardRelationship(localContactAID, contactContact)) {
      contactBidiRelCode = contactRelationshipPair.getForwardAccessor().getContactBidiRelCode();
    } else {
      contactBidiRelCode = contactRelationshipPair.getReverseAccessor().getContactBidiRelCode();
    }
    return syncableRelationships.contains(contactBidiRelCode);
  }

  /**
   * Joins the relationship code and the other contact's UID with a colon, so code R and other
   * contact X give R:X; returns null if either part is null.
   */
  private String calculateContactContactKey(ContactContact contactContact, String addressBookUID) {
    String otherContactUID;
    if (isForwardRelationship(addressBookUID, contactContact)) {
      otherContactUID = contactContact.getRelatedContact().getAddressBookUID();
    } else {
      otherContactUID = contactContact.getSourceContact().getAddressBookUID();
    }
    if (otherContactUID != null && contactContact.getRelationship().getCode() != null) {
      return contactContact.getRelationship().getCode() + ":" + otherContactUID;
    }
    return null;
  }
}
