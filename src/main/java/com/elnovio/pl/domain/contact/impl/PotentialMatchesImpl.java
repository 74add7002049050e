/*
 * Adapts a local Contact to the potential-matches interface. It runs a remote address-book search
 * for contacts that may match the local one and picks a localized prompt from the create or link
 * mode and the current user's permission. Link, unlink and create calls go straight to the local
 * contact.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.AddressBookMatchContextType;
import com.elnovio.pl.domain.contact.ContactPermissionKeys;
import com.elnovio.pl.domain.contact.PotentialMatches;
import com.elnovio.pl.system.database.impl.DelegatingQueryProcessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.IQueryBeanResult;
import gw.pl.contact.entity.Contact;

/**
 * Implementation of PotentialMatches
 */
@Deprecated
class PotentialMatchesImpl extends AddressBookMatchImplBase implements PotentialMatches {


  public PotentialMatchesImpl(Contact contact, AddressBookMatchContextType matchType) {
    super(contact, matchType);
  }


  @Override
  public boolean canLinkTo(Contact abContact) {
    return getLocalContact().canLinkTo(abContact);
  }

  /**
   * Calls unlink on every call without first checking for an existing link, so linking twice to
   * the same contact also unlinks and relinks.
   */
  @Override
  public void linkTo(final Contact abContact) {
    /* If we're already linked to another AB contact, unlink. */
      getLocalContact().unlink();
      /* Link to the contact. */
    getLocalContact().linkTo(abContact);
  }

  @Override
  public String getMessage() {
		// Stays null when the search is neither creating nor linking, and getMessage then returns
		// null instead of localizing.
		DisplayKey message = null;

		if (isCreating()){
			/* Searching triggered on New. */
			message = PLDisplayKeys.Java_Contact_CreatePotentialMatches;
		} else if (isLinking()) {
            // The permission is checked for the current user against the local contact's own type,
            // so the wording depends on both.
            if (InternalMethods.asUserInternal(PLDependencies.getCommonDependencies().getCurrentUser()).hasPermission(getLocalContact().getIntrinsicType(), ContactPermissionKeys.CREATE_AB)) {
              /* User can create new AB contact. */
				message = PLDisplayKeys.Java_Contact_PotentialMatches;
			} else {
                /* User can't create new AB contact */
                message = PLDisplayKeys.Java_Contact_PotentialMatches_NoCreatePermission;
            }

		}

        return message == null ? null : message.localize();
	}

  @Override
  public IQueryBeanResult getMatches() {
    // Each call builds a new query and executor, so each call searches the address book again; the
    // executor is given the local contact's bundle.
    AddressBookAdapterQuery abQuery = new AddressBookPotentialMatchQuery(getLocalContact());
    return new DelegatingQueryProcessor<>(new AddressBookRemoteQueryExecutor(abQuery, getLocalContact().getBundle()), Contact.TYPE.get());
	}

	@Override
	public boolean hasMatches() {
		// Runs a full fresh search through getMatches only to test for emptiness.
		return !getMatches().isEmpty();
	}

  /**
   * This answer and canDelete are fixed at true, whatever the contact or user.
   */
  @Override
  public boolean canCreateInAddressBook() {
    return true;
  }

  @Override
  public boolean canDelete() {
    return true;
  }

  @Override
  public void createInAddressBook(boolean linkOnlyPrimaryRelationships) {
    getLocalContact().createInAddressBook(linkOnlyPrimaryRelationships);
  }
}
