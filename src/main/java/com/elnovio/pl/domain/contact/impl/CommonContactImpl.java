/*
 * Implements the relationship and address behaviour of a contact entity. It reaches the entity by
 * casting its owner to CommonContactImplCallback through getContact. A ContactBidiRel is looked up
 * in the contact's relationship config to get an accessor. The accessor's isForward flag picks
 * both the link array (target or source links) and which end of each link is the related contact,
 * and its ContactRel filters those links. Setters create link beans in the owner's bundle or
 * delete them from it, and the same accessor supplies the cardinality and the source and target
 * types that the checks use. Addresses are one primary address plus link beans for the secondary
 * ones, and tag types are passed to the adapter.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.pl.domain.addressbook.ContactRelationshipValidationException;
import com.elnovio.pl.domain.contact.CommonContactAdapter;
import com.elnovio.pl.domain.contact.config.Cardinality;
import com.elnovio.pl.domain.contact.config.ContactRelationshipAccessor;
import com.elnovio.pl.domain.contact.config.ContactRelationshipConfigFile;
import com.elnovio.pl.domain.contact.gen.CommonContactStub;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.UserMessage;
import com.elnovio.pl.web.validation.InternalValidationResult;
import com.elnovio.pl.web.validation.InternalValidationResultImpl;

import gw.entity.IEntityType;
import gw.internal.ext.org.apache.commons.collections.Bag;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.internal.ext.org.apache.commons.collections.IteratorUtils;
import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.internal.ext.org.apache.commons.collections.bag.HashBag;
import gw.lang.reflect.IType;
import gw.lang.reflect.PropertyInfoBuilder;
import gw.lang.reflect.TypeSystem;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.CommonContact;
import gw.pl.contact.entity.CommonContactAddress;
import gw.pl.contact.entity.CommonContactContact;
import gw.pl.contact.typekey.ContactBidiRel;
import gw.pl.contact.typekey.ContactRel;
import gw.pl.contact.typekey.ContactTagType;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;

public class CommonContactImpl extends CommonContactStub implements CommonContactInternal {

	/**
	 * Set once in the constructor; only the tag type getter and setter use it.
	 */
	private CommonContactAdapter _adapter;

	public CommonContactImpl(CommonContact owner, CommonContactAdapter adapter) {
		super(owner);

		_adapter = adapter;
	}

	/**
	 * Return the target contacts for the specified relationship
	 * @return An array of CommonContacts
	 */
	@Override
	public CommonContact[] getCommonContactsByRelationship(ContactBidiRel relationship) {
		// Walks this contact's links whose ContactRel matches the accessor and maps each link to
		// its related end, so the result follows the order of the link array; an empty
		// relationship gives a zero-length array.
		ContactRelationshipAccessor accessor = this.getContact().getContactRelationshipConfig().getAccessor(relationship);
		Collection<CommonContact> contacts = new ArrayList<CommonContact>();

		Iterator<CommonContactContact> iter = iterateContactContactsByRelationship(accessor);
		while (iter.hasNext()) {
			CommonContactContact contactContact = iter.next();
			contacts.add(getRelatedContact(accessor, contactContact));
		}
		ContactRelationshipAccessor relationshipAccessor = this.getContact().getContactRelationshipConfig().getAccessor(relationship);
		// The array is created with the configured target entity type, so callers can cast the
		// result to the concrete contact subtype. An accessor without a target entity applies to
		// all entities, so this contact's root type is used then, as the accessor's addField does.
		String targetEntity = relationshipAccessor.getTargetEntity();
		IType concreteType = targetEntity == null ? getContact().getIntrinsicType().getRootType()
				: TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(targetEntity));
		// The array handed to toArray has the resolved runtime type and exactly contacts.size()
		// slots, which is what lets the cast to CommonContact[] succeed and callers downcast
		// further.
		return (CommonContact[]) contacts.toArray((Object[]) concreteType.makeArrayInstance(contacts.size()));
	}

	/**
	 * Return the contact-contact links for the specified relationship
	 * @return An array of CommonContactContacts
	 */
	@Override
	public CommonContactContact[] getCommonContactContactsByRelationship(ContactBidiRel relationship) {
		ContactRelationshipAccessor accessor = this.getContact().getContactRelationshipConfig().getAccessor(relationship);
		Collection<CommonContactContact> contactContacts = new ArrayList<CommonContactContact>();

		Iterator<CommonContactContact> iter = iterateContactContactsByRelationship(accessor);
		while (iter.hasNext()) {
			CommonContactContact contactContact = iter.next();
			contactContacts.add(contactContact);
		}

		// The array's runtime type is the contact's configured link type, so the cast to
		// CommonContactContact[] holds.
		return (CommonContactContact[]) contactContacts.toArray((Object[]) getContact().getContactContactType().makeArrayInstance(contactContacts.size()));
	}

	@Override
	public CommonContact getCommonContactByRelationship(ContactBidiRel relationship) {
		// Throws IllegalArgumentException if the relationship is configured with a different
		// cardinality; a relationship with no configured cardinality passes. Returns the first
		// related contact, or null when there is none.
		checkRelationshipCardinality(relationship, Cardinality.ZERO_OR_ONE);
		CommonContact[] contacts = getCommonContactsByRelationship(relationship);

		return contacts.length == 0 ? null : contacts[0];
	}

	/**
	 * Enforces XCenter's contact domain graph rules.
	 */
	@Override
	public InternalValidationResult validateRelationships() {
		//- validation rules:
		//-  1. source types are correct
		//-  2. target types are correct
		//-  3. exclusive relationships are unique per contact
		//-  4. no duplicate relationships (for a given a, b, and r, b isn't related to a using the same relationship r)
		InternalValidationResultImpl result = new InternalValidationResultImpl();

		// Counts each exclusive relationship once per link that carries it, so a count above 1
		// means this contact has several partners under a relationship that allows at most one.
		Bag primaryContactExclusiveRelationships = new HashBag();
		// For each relationship, a bag of the contacts on the other end, used to spot the same
		// contact linked twice under the same relationship.
		Map<ContactBidiRel, Bag> primaryContactRelationships = new HashMap<ContactBidiRel, Bag>();

		//- validating each relationship of this contact
		CommonContactContact[] contactContacts = getAllCommonContactContacts();
		// Each link is checked from this contact's side, and every failure is added to result
		// rather than thrown, so one call reports all problems.
		for (int i=0; i<contactContacts.length; i++) {
			CommonContactContact contactRelationship = contactContacts[i];
			validateRelationship(contactRelationship, primaryContactExclusiveRelationships,
					primaryContactRelationships, result);
		
		}

		// check for any non-unique primary contact exclusive relationship
		Iterator iter = primaryContactExclusiveRelationships.uniqueSet().iterator();
		while (iter.hasNext()) {
			ContactBidiRel relationship = (ContactBidiRel) iter.next();
			// Example: two links that both give this contact relationship R, where R has
			// cardinality ZERO_OR_ONE, make the count 2 and add one exclusive error for R.
			if (primaryContactExclusiveRelationships.getCount(relationship) > 1) {
				result.addError(
						ContactRelationshipValidationException.createExclusiveFailureMessage(relationship));
			}
		}
		return result;
	}

	private void validateRelationship(CommonContactContact contactContact, Bag primaryContactExclusiveRelationships,
									  Map<ContactBidiRel, Bag> primaryContactRelationships,
									  InternalValidationResultImpl validationResult) {
		CommonContact primaryContact = this.getContact();
		// The other end and the relationship are both read as seen from this contact; a link where
		// either is null is skipped completely.
		CommonContact otherContact = InternalMethods.asCommonContactContactInternal(contactContact).getOtherCommonContact(primaryContact);
		ContactBidiRel bidiRel = InternalMethods.asCommonContactContactInternal(contactContact).getCommonBidiRel(primaryContact);

		if (otherContact != null && bidiRel != null) {
			if (isExclusive(bidiRel)) {
				primaryContactExclusiveRelationships.add(bidiRel);
			}
			// check for duplications
			// store primary contact relationships, if there is tuple already exist, report the error
			if (primaryContactRelationships.containsKey(bidiRel)) {
				Bag otherContactBag =  primaryContactRelationships.get(bidiRel);
				// Example: contact A linked to B under R three times. The second link finds count
				// 1 and reports a duplicate; the third finds count 2 and adds nothing, so each
				// pair is reported once.
				if (otherContactBag.getCount(otherContact) == 1) {
					validationResult.addError(
							ContactRelationshipValidationException.createDuplicatedFailureMessage(bidiRel, primaryContact, otherContact));
				}
				otherContactBag.add(otherContact);
			} else {
				Bag otherContactBag = new HashBag();
				otherContactBag.add(otherContact);
				primaryContactRelationships.put(bidiRel, otherContactBag);
			}

			UserMessage failure = validateSourceType(bidiRel, primaryContact);
			if (failure != null) {
				validationResult.addError(failure);
			}
			failure = validateTargetType(bidiRel, otherContact);
			if (failure != null) {
				validationResult.addError(failure);
			}

			// Checking this way back, other contact's primary contact is currently processing and it not completed because it
			// is the current member function context, and it shouldn't be able to get the primary contact's related contacts properly
			// if it enforces the primary contact exclusive relationship (e.g., payer).
			ContactBidiRel otherRel = contactContact.getOtherBidiRel(otherContact, bidiRel);
			// otherRel is the same link read from the other contact's side. When it is exclusive,
			// the other contact's links of that kind are counted here, because this contact's own
			// exclusive bag cannot see that side.
			if (isExclusive(otherRel)) {
				if (InternalMethods.asCommonContactInternal(otherContact).getCommonContactContactsByRelationship(otherRel).length > 1) {
					validationResult.addError(
						ContactRelationshipValidationException.createExclusiveFailureMessage(otherRel));
				}
			}
		}
	}

	@Override
	public void setCommonContactByRelationship(ContactBidiRel relationship, CommonContact contact) {
		// Both checks throw IllegalArgumentException before any link is changed; a null contact
		// skips the target-type check, so a null argument clears the relationship.
		checkRelationshipCardinality(relationship, Cardinality.ZERO_OR_ONE);
		checkCompatibleContactTypes(relationship, contact);

		CommonContact previous = getCommonContactByRelationship(relationship);

		// nothing to do if the contact is already set
		if (ObjectUtils.equals(contact, previous)) {
			return;
		}

		ContactRelationshipAccessor accessor = this.getContact().getContactRelationshipConfig().getAccessor(relationship);
		Iterator<CommonContactContact> iter = iterateContactContactsByRelationship(accessor);
		while (iter.hasNext()) {
			CommonContactContact contactContact = iter.next();
			// Every matching link is deleted, not just the first, so the relationship is empty
			// before the new link is added.
			getContact().getBundle().delete((KeyableBean) contactContact);
		}

		if (contact != null) { // null means unset the relationship, leaving the relationship empty
			// If the inverse relationship is exclusive, the new contact's existing partner under
			// it is cleared first, so the new contact ends with this contact as its only partner.
			removeReverseRelationshipIfExclusive(relationship, contact);
			addToRelatedContacts(relationship, contact);
		}
	}

	@Override
	public void addCommonContactByRelationship(ContactBidiRel relationship, CommonContact contact) throws ContactRelationshipValidationException {
		// The type checks come first and throw ContactRelationshipValidationException, unlike the
		// setter, which throws IllegalArgumentException.
		UserMessage failure = validateSourceType(relationship, this.getContact());
		if (failure != null) {
			throw new ContactRelationshipValidationException(failure);
		}
		failure = validateTargetType(relationship, contact);
		if (failure != null) {
			throw new ContactRelationshipValidationException(failure);
		}

		ContactBidiRel inverseRelationship = this.getContact().getContactRelationshipConfig().getInverseRelationship(relationship);

		if (isExclusive(inverseRelationship)) {
			// If the inverse relationship is exclusive, then added the relationship by setting the value (which
			// will replace the exclusive value), and avoid throwing the ContactRelationshipValidationException
			InternalMethods.asCommonContactInternal(contact).setCommonContactByRelationship(inverseRelationship, getContact());
		} else {
			// A contact that is already linked is left alone, so no duplicate link is made; an
			// exclusive relationship that already has a different partner throws instead of
			// replacing it.
			CommonContact[] contacts = getCommonContactsByRelationship(relationship);
			if (!Arrays.asList(contacts).contains(contact)) {
				if (isExclusive(relationship) && contacts.length > 0) {
					throw ContactRelationshipValidationException.createExclusiveFailure(relationship);
				}

				addToRelatedContacts(relationship, contact);
			}
		}
	}

	@Override
	public void removeCommonContactByRelationship(ContactBidiRel relationship, CommonContact contact) {
		// Deletes every link of this relationship whose related end equals contact, and changes
		// nothing if none match; contact must not be null, because equals is called on it.
		ContactRelationshipAccessor accessor = this.getContact().getContactRelationshipConfig().getAccessor(relationship);

			Iterator<CommonContactContact> iter = iterateContactContactsByRelationship(accessor);
			while (iter.hasNext()) {
				CommonContactContact commonContactContact = iter.next();
				if (contact.equals(getRelatedContact(accessor, commonContactContact))) {
					getContact().getBundle().delete((KeyableBean) commonContactContact);
				}
			}
	}

	@Override
	public void makePrimaryCommonAddress(Address address) {
		// The old primary is read before it is replaced so that it can be turned into a secondary
		// address at the end.
		Address oldPrimaryAddress = getContact().getPrimaryCommonAddress();

		getContact().setPrimaryCommonAddress(address);

		// remove the new primary address from the secondary addresses
		CommonContactAddress[] addresses = getContact().getCommonContactAddresses();
		// The new primary is removed from the secondary links so that getAllCommonAddresses does
		// not list it twice.
		for (int i=0; i<addresses.length; i++) {
			CommonContactAddress contactAddress = addresses[i];
			if (((CommonContactAddressImplCallback) contactAddress).getCommonAddress().equals(address)) {
				getContact().removeFromCommonContactAddresses(contactAddress);
			}
		}

		// Example: primary P and secondary S; makePrimaryCommonAddress(S) leaves S as primary,
		// removes S's link and adds P as a secondary. Passing the current primary only sets it
		// again.
		if (oldPrimaryAddress != null && !oldPrimaryAddress.equals(address)) {
			addToAddresses(oldPrimaryAddress);
		}
	}

	@Override
	public Address getPrimaryCommonAddress() {
		return getContact().getPrimaryCommonAddress();
	}


	@Override
	public void removeCommonAddress(Address address) {
		// if this is the primary address then zero it out
		if (address.equals(getContact().getPrimaryCommonAddress())) {
			getContact().setPrimaryCommonAddress(null);
			return;
		}

		// loop through added addresses until you find a match
		CommonContactAddress[] contactAddresses = getContact().getCommonContactAddresses();
		// Only the first matching secondary link is removed before returning.
		for (int i=0; i<contactAddresses.length; i++) {
			CommonContactAddress contactAddress = contactAddresses[i];
			if (address.equals(((CommonContactAddressImplCallback) contactAddress).getCommonAddress())) {
				getContact().removeFromCommonContactAddresses(contactAddress);
				return;
			}
		}
	}

	@Override
	public void addCommonAddress(Address address) {
		// An address already held as primary or secondary is ignored; the first address becomes
		// the primary and later ones become secondaries.
		if (!hasAddress(address)) {
			if (getContact().getPrimaryCommonAddress() == null) {
				getContact().setPrimaryCommonAddress(address);
			} else {
				addSecondaryCommonAddress(address);
			}
		}
	}

	@Override
	public void addSecondaryCommonAddress(Address address) {
		if (!hasAddress(address)) {
			addToAddresses(address);
		}
	}

	@Override
	public Address[] getAllCommonAddresses() {
		return getAllAddresses(true);
	}

	@Override
	public Address[] getSecondaryCommonAddresses() {
		return getAllAddresses(false);
	}

	/**
	 * The primary, if present and requested, comes first, followed by the secondaries in the order
	 * of the link array.
	 */
	private Address[] getAllAddresses(boolean includePrimaryAddress) {
		List<Address> allAddresses = new ArrayList<Address>();
		CommonContactAddress[] addresses = getContact().getCommonContactAddresses();

		if (getContact().getPrimaryCommonAddress() != null && includePrimaryAddress) {
			allAddresses.add(getContact().getPrimaryCommonAddress());
		}

		for (int i=0; i<addresses.length; i++) {
			CommonContactAddress contactAddress = addresses[i];
			allAddresses.add(((CommonContactAddressImplCallback) contactAddress).getCommonAddress());
		}

		// Address.TYPE supplies the runtime array type, so the cast to Address[] holds.
		Address[] resultArray = (Address[]) Address.TYPE.get().makeArrayInstance(allAddresses.size());
		return allAddresses.toArray(resultArray);
	}

	/**
	 * Forward accessors read the target-link array and all others read the source-link array; the
	 * filter is applied lazily as the iterator is consumed and keeps only links with the
	 * accessor's ContactRel.
	 */
	private Iterator iterateContactContactsByRelationship(ContactRelationshipAccessor accessor) {
		CommonContactContact[] contactContacts;
		if (accessor.isForward()) {
			contactContacts = getContact().getTargetCommonContactContacts();
		} else {
			contactContacts = getContact().getSourceCommonContactContacts();
		}
		return IteratorUtils.filteredIterator(IteratorUtils.arrayIterator(contactContacts),
				new RelationshipFilter(accessor.getContactRel()));
	}

	/**
	 * Uses the same isForward flag as iterateContactContactsByRelationship, so a forward read
	 * returns the target end and any other read returns the source end.
	 */
	private CommonContact getRelatedContact(ContactRelationshipAccessor accessor, CommonContactContact contactContact) {
		CommonContact contact;
		if (accessor.isForward()) {
			contact = ((CommonContactContactImplCallback) contactContact).getTargetCommonContact();
		} else {
			contact = ((CommonContactContactImplCallback) contactContact).getSourceCommonContact();
		}
		return contact;
	}

	/**
	 * A null required type means no constraint. isAssignableFrom also accepts subtypes. It returns
	 * null on success and a message on failure, so callers can either collect or throw.
	 */
	private UserMessage validateTargetType(ContactBidiRel relationship, CommonContact contact) {
		IEntityType requiredTargetType = getRequiredTargetType(relationship);
		IEntityType actualTargetType = contact.getIntrinsicType();

		if (requiredTargetType!= null && !requiredTargetType.isAssignableFrom(actualTargetType)) {
			return ContactRelationshipValidationException.createInvalidTargetTypeFailureMessage(
					relationship, requiredTargetType);
		}
		return null;
	}

	private UserMessage validateSourceType(ContactBidiRel relationship, CommonContact contact) {
		IEntityType requiredSourceType = getRequiredSourceType(relationship);
		if (requiredSourceType != null && !requiredSourceType.isAssignableFrom(contact.getIntrinsicType())) {
			return ContactRelationshipValidationException.createInvalidSourceTypeFailureMessage(
					relationship, requiredSourceType);
		}
		return null;
	}

	/**
	 * A relationship is exclusive only when its configured cardinality is ZERO_OR_ONE; an
	 * unconfigured cardinality counts as not exclusive.
	 */
	private boolean isExclusive(ContactBidiRel relationship) {
		return Cardinality.ZERO_OR_ONE.equals(getRequiredCardinality(relationship));
	}

	private void removeReverseRelationshipIfExclusive(ContactBidiRel relationship, CommonContact contact) {
		ContactRelationshipConfigFile relationshipConfigFile = getContact().getContactRelationshipConfig();
		ContactBidiRel reverseRelationship = relationshipConfigFile.getInverseRelationship(relationship);
		// Calling the other contact's setter with null deletes all of its links for the reverse
		// relationship.
		if (isExclusive(reverseRelationship)) {
			// untie the reverse relationship from all contacts
			InternalMethods.asCommonContactInternal(contact).setCommonContactByRelationship(reverseRelationship, null);
		}
	}

	/**
	 * Asks the config file to add a field for each ContactBidiRel type key to the given builders
	 * for sourceEntity.
	 */
	public static void addRelationshipBasedFields(Collection<PropertyInfoBuilder> fields, EntityNodeBase sourceEntity, ContactRelationshipConfigFile contactRelationshipConfigFile) {
		List<ContactBidiRel> contactRels = ContactBidiRel.TYPE.get().getTypeKeys(true);
		for (ContactBidiRel contactRel : contactRels) {
			contactRelationshipConfigFile.addField(sourceEntity, fields, contactRel);
		}
	}

	/**
	 * Every entity access goes through this cast, so the owner must implement
	 * CommonContactImplCallback or a ClassCastException is thrown.
	 */
	private CommonContactImplCallback getContact() {
		return (CommonContactImplCallback) this.getOwner();
	}

	private boolean hasAddress(Address address) {
		// Rebuilds the full address array, primary included, on every call and scans it with
		// equals.
		return Arrays.asList(getAllAddresses(true)).contains(address);
	}

	private void addToRelatedContacts(ContactBidiRel relationship, CommonContact commonContact) {
		// The new link bean is created in the owner's bundle with the configured link type. Its
		// ContactRel comes from the accessor, so RelationshipFilter will match it on later reads.
		CommonContactContact commonContactContact = (CommonContactContact) getContact().getBundle().newBeanInstance(getContact().getContactContactType());
		ContactRelationshipAccessor accessor = this.getContact().getContactRelationshipConfig().getAccessor(relationship);
		ContactRel contactRel = accessor.getContactRel();
		((CommonContactContactImplCallback) commonContactContact).setRelationship(contactRel);

		// This mirrors getRelatedContact: a forward link stores the other contact as its target
		// and goes into the target-link array; otherwise the other contact is the source and the
		// link goes into the source-link array.
		if (accessor.isForward()) {
			((CommonContactContactImplCallback) commonContactContact).setTargetCommonContact(commonContact);
			getContact().addToTargetCommonContactContacts(commonContactContact);
		} else {
			((CommonContactContactImplCallback) commonContactContact).setSourceCommonContact(commonContact);
			getContact().addToSourceCommonContactContacts(commonContactContact);
		}
	}

	private void addToAddresses(Address address) {
		// Each secondary address is wrapped in a new link bean created in the owner's bundle.
		CommonContactAddress contactAddress = (CommonContactAddress) getContact().getBundle().newBeanInstance(getContact().getContactAddressType());
		((CommonContactAddressImplCallback) contactAddress).setCommonAddress(address);
		getContact().addToCommonContactAddresses(contactAddress);
	}

	private void checkRelationshipCardinality(ContactBidiRel relationship, Cardinality cardinality) {
		Cardinality requiredCardinality = getRequiredCardinality(relationship);
		// A relationship with no configured cardinality passes any requested cardinality.
		if (requiredCardinality!=null) {
			if (!requiredCardinality.equals(cardinality)) {
				throw new IllegalArgumentException("ContactRelationshipPair \"" + relationship +
				"\" does not have required cardinality \"" + cardinality + "\"");
			}
		}
	}

	/**
	 * Does the same checks as validateSourceType and validateTargetType, but throws
	 * IllegalArgumentException and names both types; a null target skips the target check.
	 */
	private void checkCompatibleContactTypes(ContactBidiRel relationship, CommonContact targetContact) {
		IEntityType requiredSourceType = getRequiredSourceType(relationship);
		if (requiredSourceType != null && !requiredSourceType.isAssignableFrom(getContact().getIntrinsicType())) {
			throw new IllegalArgumentException("Source contact must be of type \"" + requiredSourceType.getRelativeName() +
					"\"; source contact's type: \"" + getContact().getIntrinsicType().getRelativeName() + "\"");
		}
		if (targetContact!=null) {
			IEntityType requiredTargetType = getRequiredTargetType(relationship);
			if (requiredTargetType != null && !requiredTargetType.isAssignableFrom(targetContact.getIntrinsicType())) {
				throw new IllegalArgumentException("Target contact must be of type \"" + requiredTargetType.getRelativeName() +
						"\"; target contact's type: \"" + targetContact.getIntrinsicType().getRelativeName() + "\"");
			}
		}
	}

	/**
	 * The configured source entity name is turned into a full type name by EntityUtil and looked
	 * up in the type system; a null name means no constraint.
	 */
	private IEntityType getRequiredSourceType(ContactBidiRel relationship) {
		IEntityType requiredType = null;
		ContactRelationshipConfigFile relationshipConfigFile = getContact().getContactRelationshipConfig();
		ContactRelationshipAccessor accessor = relationshipConfigFile.getAccessor(relationship);
		String sourceEntityName = accessor.getSourceEntity();
		if (sourceEntityName != null) {
			requiredType = (IEntityTypeInternal)  TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(sourceEntityName));
		}

		return requiredType;
	}

	private IEntityType getRequiredTargetType(ContactBidiRel relationship) {
		IEntityType requiredType = null;
		ContactRelationshipConfigFile relationshipConfigFile = getContact().getContactRelationshipConfig();
		ContactRelationshipAccessor accessor = relationshipConfigFile.getAccessor(relationship);
		String targetEntityName = accessor.getTargetEntity();

		if (targetEntityName != null) {
			requiredType = (IEntityTypeInternal) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(targetEntityName));
		}

		return requiredType;
	}

	private Cardinality getRequiredCardinality(ContactBidiRel relationship) {
		ContactRelationshipConfigFile relationshipConfigFile = getContact().getContactRelationshipConfig();
		ContactRelationshipAccessor accessor = relationshipConfigFile.getAccessor(relationship);
		return accessor.getCardinality();
	}

	@Override
	public void addCommonContactContact(CommonContactContact contactContact) {
		// Only accepts a link whose source end is still null, and adds it to this contact's target
		// links.
		CommonContact sourceContact = ((CommonContactContactImplCallback) contactContact).getSourceCommonContact();
		if (sourceContact != null) {
			throw new IllegalArgumentException("Cannot set source contact on ContactContact because source is not null.  Current source is " + sourceContact);
		}
		getContact().addToTargetCommonContactContacts(contactContact);
	}

	@Override
	public void removeCommonContactContact(CommonContactContact contactContact) {
		CommonContact sourceContact = ((CommonContactContactImplCallback) contactContact).getSourceCommonContact();
		CommonContact targetContact = ((CommonContactContactImplCallback) contactContact).getTargetCommonContact();
		CommonContact contact = getContact();

		// The link must have this contact at one end; otherwise it throws before anything is
		// deleted.
		if (!contact.equals(sourceContact) && !contact.equals(targetContact)) {
			throw new IllegalArgumentException("Cannot remove ContactContact that is not related to this contact.  This contact is " + contact +
					".  ContactContact is [" + contactContact + "]");
		}
		getContact().getBundle().delete((KeyableBean) contactContact);
	}

	@Override
	public CommonContactContact[] getAllCommonContactContacts() {

		// this is a bit confusing because of target vs source.  keep in mind that we are trying to return target AND source contact contacts
		// even if this bean is set as the source contact.
		List ret = new ArrayList();

		CommonContactImplCallback contact = this.getContact();
		CollectionUtils.addAll(ret, contact.getTargetCommonContactContacts());

		CommonContactContact[] sourceRelatedContacts = contact.getSourceCommonContactContacts();
		for (int i = 0; i < sourceRelatedContacts.length; i++) {
			CommonContactContact sourceRelatedContact = sourceRelatedContacts[i];
			// skip links whose other end is this contact itself
			if (!contact.equals(InternalMethods.asCommonContactContactInternal(sourceRelatedContact).getOtherCommonContact(contact))) {
				ret.add(sourceRelatedContact);
			}
		}

		// The result array has the configured link type, which makes the cast hold.
		return (CommonContactContact[]) ret.toArray((Object[]) getContact().getContactContactType().makeArrayInstance(ret.size()));
		
	}

	@Override
	public ContactBidiRel[] getPossibleBidiRelsToCommonContact(CommonContact otherContact) {
		IEntityType primaryContact = getContact().getIntrinsicType();
		// A null other contact passes a null type on to the config lookup.
		IEntityType secondaryContact = otherContact == null ? null : otherContact.getIntrinsicType();

		return getContact().getContactRelationshipConfig().getPossibleBidiRelsBetweenTwoContacts(primaryContact, secondaryContact);
	}

	/**
	 * Matches links whose ContactRel equals the given one; every element it evaluates must
	 * implement CommonContactContactImplCallback.
	 */
	private class RelationshipFilter implements Predicate {
		private ContactRel _relationship;

		RelationshipFilter(ContactRel relationship) {
			_relationship = relationship;
		}

		@Override
		public boolean evaluate(Object o) {
			return _relationship.equals(((CommonContactContactImplCallback) o).getRelationship());
		}
	}


	@Override
	public ContactTagType[] getTagTypes() {
		return _adapter.getTagTypes();
	}

	@Override
	public void setTagTypes(ContactTagType[] contactTagTypes) {
		_adapter.setTagTypes(contactTagTypes);
	}
}
