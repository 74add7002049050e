/*
 * Defines the entity operations that CommonContactImpl needs from the contact that owns it. These
 * cover the relationship config, the primary address, the secondary address links, the source and
 * target contact link arrays, and the entity types used to create new link beans.
 * CommonContactImpl casts its owner to this type for all such access.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.config.ContactRelationshipConfigFile;

import gw.entity.IEntityType;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.CommonContact;
import gw.pl.contact.entity.CommonContactAddress;
import gw.pl.contact.entity.CommonContactContact;

public interface CommonContactImplCallback extends CommonContact {

	ContactRelationshipConfigFile getContactRelationshipConfig();

	Address getPrimaryCommonAddress();

	void setPrimaryCommonAddress(Address value);

	void addToTargetCommonContactContacts(CommonContactContact value);

	IEntityType getContactAddressType();

	IEntityType getContactContactType();

	void addToCommonContactAddresses(CommonContactAddress value);

	void addToSourceCommonContactContacts(CommonContactContact value);

	CommonContactContact[] getTargetCommonContactContacts();

	CommonContactContact[] getSourceCommonContactContacts();

	CommonContactAddress[] getCommonContactAddresses();

	void removeFromCommonContactAddresses(CommonContactAddress value);
}
