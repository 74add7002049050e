/*
 * Implements a link entity that joins a source contact and a target contact through a directional
 * relationship. It reads and writes the link's fields through its owner, cast to
 * CommonContactContactImplCallback. Callers name one contact as the primary, and each method
 * compares it with the source and then the target to choose the opposite end and either the
 * forward or the reverse accessor of the configured relationship pair. setCommonBidiRel may swap
 * the two ends so that the stored ContactRel matches the requested direction. The touch hooks call
 * touch on related contacts that are read-only in the bundle, and resolveDuplicateInBundle cancels
 * a new link against an identical removed one in the same bundle.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.pl.domain.contact.config.ContactRelationshipAccessor;
import com.elnovio.pl.domain.contact.config.ContactRelationshipPair;
import com.elnovio.pl.domain.contact.gen.CommonContactContactStub;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.contact.entity.CommonContact;
import gw.pl.contact.entity.CommonContactContact;
import gw.pl.contact.typekey.ContactBidiRel;
import gw.pl.contact.typekey.ContactRel;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Versionable;

import java.util.Collection;
import java.util.Iterator;

/**
 * Implementation class for CommonContactContact
 */
public class CommonContactContactImpl extends CommonContactContactStub implements CommonContactContactInternal {
  public CommonContactContactImpl(CommonContactContact owner) {
    super(owner);
  }

  @Override
  public void resolveDuplicateInBundle() {
    // The link must be pending insert in its bundle; otherwise an IllegalArgumentException is
    // thrown before any removed bean is examined.
    CommonContactContactImplCallback contactContact = getContactContact();
    Bundle bundle = contactContact.getBundle();
    if (!InternalMethods.asBundleInternal(bundle).isForInsert(((KeyableBean) contactContact).getID())) {
      throw new IllegalArgumentException("Cannot call resolveDuplicateInBundle when ContactContact is not in bundle for insert");
    }

    // Search the removed beans for a match, and if found mark both as evicted
    Collection removedBeans = bundle.getRemovedBeans();
    // The loop handles at most one removed bean, because it returns after the first match.
    Iterator iter = removedBeans.iterator();
    while (iter.hasNext()) {
      Bean bean = (Bean) iter.next();
      // Only beans with exactly the same intrinsic type are compared, which guarantees the cast to
      // CommonContactContact below succeeds.
      if (!contactContact.getIntrinsicType().equals(bean.getIntrinsicType())) {
        continue;
      }

      CommonContactContact removedContactContact = (CommonContactContact) bean;

      // Ignore this removed CommonContactContact if it's new.
      Key removedId = ((KeyableBean) removedContactContact).getID();
      // A temporary ID marks a bean that was not yet stored, so only stored links are paired with
      // the new insert.
      if (removedId.isTemporary()) {
        continue;
      }

      // check if it matches
      if (matches(removedContactContact)) {
        // Both IDs are evicted together, which takes the new insert and the matching removal out
        // of the bundle as a pair.
        InternalMethods.asBundleInternal(bundle).evict(((KeyableBean) contactContact).getID());
        InternalMethods.asBundleInternal(bundle).evict(removedId);
        return; // stop looping as found match
      }
    }
  }

  /**
   * Source, target and relationship are compared with equals and their order matters, so a link
   * with the same contacts swapped does not match.
   */
  private boolean matches( CommonContactContact other ) {
    CommonContactContactImplCallback otherImpl = (CommonContactContactImplCallback) other;
    return getContactContact().getSourceCommonContact().equals(otherImpl.getSourceCommonContact()) &&
            getContactContact().getRelationship().equals(otherImpl.getRelationship()) &&
            getContactContact().getTargetCommonContact().equals(otherImpl.getTargetCommonContact());
  }

  @Override
	public void touchContactsBeforeInsert() {
    touchContactsIfNotModified();
  }

  /**
   * Both the current ends and the originally stored ends are touched, so when an end changes, the
   * contact that was dropped and the contact that was added are both covered.
   */
  @Override
	public void touchContactsBeforeUpdate() {
    touchContactsIfNotModified();
    touchOriginalContactsIfNotModified();
  }

  /**
   * The original values are used because these ends are the contacts the stored link joined.
   */
  @Override
	public void touchContactsBeforeRemove() {
    touchOriginalContactsIfNotModified();
  }

  /**
   * A null end is skipped, so a partly filled link touches only the ends it has.
   */
  private void touchContactsIfNotModified() {
    CommonContactContactImplCallback contactContact = getContactContact();
    if (contactContact.getSourceCommonContact() != null) {
      touchContactIfNotModified(contactContact.getSourceCommonContact());
    }
    if (contactContact.getTargetCommonContact() != null) {
      touchContactIfNotModified(contactContact.getTargetCommonContact());
    }
  }

  private void touchOriginalContactsIfNotModified() {
    CommonContactContactImplCallback contactContact = getContactContact();
    touchOriginalContactIfNotModified(contactContact.getSourceContactProperty());
    touchOriginalContactIfNotModified(contactContact.getTargetContactProperty());
  }

  /**
   * The original value of the link property is read as a Key. A null key means there was no
   * original end to touch; otherwise the contact is loaded into the link's bundle by that ID.
   */
  private void touchOriginalContactIfNotModified(ILinkPropertyInfo relatedContactProperty) {
    CommonContactContactImplCallback contactContact = getContactContact();
    Key originalRelatedContactId = (Key) contactContact.getOriginalValue(relatedContactProperty);
    if (originalRelatedContactId != null) {
      CommonContact originalRelatedContact = (CommonContact) contactContact.getBundle().loadBean(originalRelatedContactId);
      touchContactIfNotModified(originalRelatedContact);
    }
  }

  private void touchContactIfNotModified(CommonContact contact) {
    // Only contacts that are read-only in their bundle are touched, so contacts already being
    // changed in the bundle are left as they are.
    if (InternalMethods.asBundleInternal(contact.getBundle()).getStatusInBundle(((KeyableBean) contact).getID()).isReadOnly()) {
      ((Versionable) contact).touch();
    }
  }

  @Override
  public void setOtherCommonContact(CommonContact primaryContact, CommonContact otherContact) {
    CommonContactContactImplCallback contactContact = getContactContact();
    // The source is checked first, so when the source and target are the same contact, the target
    // is the end that gets replaced.
    if (primaryContact.equals(contactContact.getSourceCommonContact())) {
      contactContact.setTargetCommonContact(otherContact);
    } else if (primaryContact.equals(contactContact.getTargetCommonContact())) {
      contactContact.setSourceCommonContact(otherContact);
    } else {
      throw new IllegalArgumentException("Cannot set otherContact because primary contact " + primaryContact +
          " not found in contctContact " + contactContact + ".");
    }
  }

  @Override
  public CommonContact getOtherCommonContact(CommonContact primaryContact) {
    // The source is checked first, so when both ends equal the primary, the target is returned,
    // which is the primary itself.
    if (primaryContact.equals(getContactContact().getSourceCommonContact())) {
      return getContactContact().getTargetCommonContact();
    } else if (primaryContact.equals(getContactContact().getTargetCommonContact())) {
      return getContactContact().getSourceCommonContact();
    } else {
      throw new IllegalArgumentException("Cannot get otherContact because primary contact " + primaryContact +
          " not found in contctContact " + getContactContact() + ".");
    }
  }

  @Override
  public void setCommonBidiRel(CommonContact primaryContact, ContactBidiRel contactBidiRel) {
    CommonContactContactImplCallback contactContact = getContactContact();
    // A null code clears the relationship and leaves both ends in place.
    if (contactBidiRel == null) {
      contactContact.setRelationship(null);
      return;
    }
    ContactRelationshipAccessor relAccessor = contactContact.getContactRelationshipConfig().getAccessor(contactBidiRel);
    // Example: the primary is the source and the accessor is not forward, so the ends are swapped
    // and the primary becomes the target. Storing the accessor's ContactRel then gives the
    // requested direction when the link is read from the primary's end.
    if (primaryContact.equals(contactContact.getSourceCommonContact())) {
      if (!relAccessor.isForward()) {
        flipContacts();
      }
    } else if (primaryContact.equals(contactContact.getTargetCommonContact())) {
      if (relAccessor.isForward()) {
        flipContacts();
      }
    } else {
      throw new IllegalArgumentException("Cannot set BidiRel because primary contact " + primaryContact +
          " not found in contctContact " + contactContact + ".");
    }
    contactContact.setRelationship(relAccessor.getContactRel());
  }

  @Override
  public ContactBidiRel getCommonBidiRel(CommonContact primaryContact) {
    CommonContactContactImplCallback contactContact = getContactContact();
    ContactRel relationship = contactContact.getRelationship();
    // With no relationship, null is returned before the primary is checked, so no exception is
    // thrown even if the primary is not an end.
    if (relationship == null) {
      return null;
    }
    ContactRelationshipPair pair = contactContact.getContactRelationshipConfig().getContactRelationshipPair(relationship);
    if (primaryContact.equals(contactContact.getSourceCommonContact())) {
      return pair.getForwardAccessor().getContactBidiRelCode();
    } else if (primaryContact.equals(contactContact.getTargetCommonContact())) {
      return pair.getReverseAccessor().getContactBidiRelCode();
    } else {
      throw new IllegalArgumentException( "Cannot get BidiRel because primary contact " + primaryContact +
          " not found in contctContact " + contactContact + "." );
    }
  }

  @Override
  public ContactBidiRel getOtherBidiRel(CommonContact otherContact, ContactBidiRel bidiRel) {
    CommonContactContactImplCallback contactContact = getContactContact();
    ContactRel relationship = contactContact.getRelationship();
    // Null is returned when no relationship is set, the same as in getCommonBidiRel.
    if (relationship == null) {
      return null;
    }
    ContactRelationshipPair pair = contactContact.getContactRelationshipConfig().getContactRelationshipPair(relationship);
    // When both ends are the same contact, identity cannot choose a direction, so the code returns
    // the pair's other code. With forward code F and reverse code R, passing F returns R, passing
    // R returns F, and any other value returns F.
    if (contactContact.getSourceCommonContact().equals(contactContact.getTargetCommonContact())) {
      // Equivalent; if they asked for the bidi that points to the primary, return the bidi that points to the secondary
      return pair.getForwardAccessor().getContactBidiRelCode() == bidiRel ?
          pair.getReverseAccessor().getContactBidiRelCode() :
          pair.getForwardAccessor().getContactBidiRelCode();
    }
    // Otherwise otherContact is used as the primary, which throws if it is neither end.
    return getCommonBidiRel(otherContact);
  }

  @Override
  public IType getOtherCommonContactType(CommonContact primaryContact) {
    CommonContactContactImplCallback contactContact = getContactContact();
    ContactRel relationship = contactContact.getRelationship();
    // The target entity name comes from the forward accessor when the primary is the source and
    // from the reverse accessor when it is the target. It is converted to a type name and looked
    // up in the TypeSystem. Null is returned when there is no relationship or the accessor names
    // no entity.
    if (relationship != null) {
      ContactRelationshipPair pair = contactContact.getContactRelationshipConfig().getContactRelationshipPair(relationship);
      if (primaryContact.equals(contactContact.getSourceCommonContact())) {
        String targetEntityName = pair.getForwardAccessor().getTargetEntity();
        if (targetEntityName != null) {
          return (IEntityType) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(targetEntityName));
        }
      } else if (primaryContact.equals(contactContact.getTargetCommonContact())) {
        String targetEntityName = pair.getReverseAccessor().getTargetEntity();
        if (targetEntityName != null) {
          return (IEntityType) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(targetEntityName));
        }
      } else {
        throw new IllegalArgumentException( "Cannot get target IType because primary contact " + primaryContact +
            " not found in contctContact " + contactContact + "." );
      }
    }
    return null;
  }

  private CommonContactContactImplCallback getContactContact() {
    // The owner must implement the callback interface, because every accessor in this class goes
    // through this cast.
    return (CommonContactContactImplCallback) getOwner();
  }

  private void flipContacts() {
    // The old target is held in tmp before it is overwritten. The relationship is not changed
    // here, so callers set it afterwards.
    CommonContact tmp = getContactContact().getTargetCommonContact();
    getContactContact().setTargetCommonContact(getContactContact().getSourceCommonContact());
    getContactContact().setSourceCommonContact(tmp);
  }
}
