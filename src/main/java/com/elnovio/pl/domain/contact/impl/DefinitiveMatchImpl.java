/*
 * Wraps the address-book plugin's definitive-match lookup for one local contact. The lookup runs
 * once at construction, and every method reuses its result. That result drives linking, the user
 * message, the match list and whether creating in the address book is allowed. When a contact was
 * matched, the local contact can be linked to it; when none was, the local contact can be created
 * instead.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.addressbook.AddressBookPluginGateway;
import com.elnovio.pl.domain.contact.AddressBookMatchContextType;
import com.elnovio.pl.domain.contact.DefinitiveMatch;
import com.elnovio.pl.system.database.EmptyQueryProcessor;
import com.elnovio.pl.system.database.impl.ListQueryProcessor;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.IQueryBeanResult;
import gw.pl.contact.entity.AddressBookConvertable;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactFindMatchResult;
import gw.pl.contact.typekey.ContactMatchResultType;

import java.util.Collections;

@Deprecated
class DefinitiveMatchImpl extends AddressBookMatchImplBase implements DefinitiveMatch {

  /**
   * Set once in the constructor; every method dereferences it, so it must be non-null.
   */
  private ContactFindMatchResult _adapterResult;

  public DefinitiveMatchImpl(Contact localContact, AddressBookMatchContextType contextType) {
    super(localContact, contextType);
    // getLocalContact is read only after super has stored the local contact.
    _adapterResult = AddressBookPluginGateway.findDefinitiveMatch(getLocalContact());
  }

  @Override
  public boolean isAutoLinkable() {
    // Only a plausible-match result allows automatic linking; implausible or incompatible-type
    // results do not.
    return ContactMatchResultType.TC_PLAUSIBLE_MATCH.get().equals(_adapterResult.getResultType());
  }

  @Override
  public boolean canLinkTo(Contact contact) {
    return getLocalContact().canLinkTo(contact);
  }

  @Override
  public void linkTo(Contact contact) {
    // Links to the plugin's matched contact whatever contact is passed in; unlinking first clears
    // any existing link before the new one is set.
    getLocalContact().unlink();
    getLocalContact().linkTo(_adapterResult.getContact());
  }

  /**
   * <p>Links to the matching contact</p>
   */
  public void link() {
    // Goes through linkTo, which targets the same matched contact.
    linkTo(getMatchingContact());
  }

  @Override
  public void linkToAddressBookConvertable(AddressBookConvertable convertable) {
    // Uses the same unlink-then-link order, applied to the given convertable instead of the local
    // contact.
    convertable.unlink();
    convertable.linkTo(_adapterResult.getContact());
  }

  @Override
  public String getMessage() {
    DisplayKey key;
    // Creating takes precedence over linking. When linking, only implausible or incompatible-type
    // results have a message, so a plausible match, or neither mode, returns null.
    if (isCreating()) {
      key = PLDisplayKeys.Java_Contact_CreateDefinitiveMatch;
    } else {
      if (isLinking()) {
        if (ContactMatchResultType.TC_IMPLAUSIBLE_MATCH.get().equals(_adapterResult.getResultType())) {
          key = PLDisplayKeys.Java_Contact_DefinitiveMatch_Implausible;
        } else {
          if (ContactMatchResultType.TC_INCOMPATIBLE_TYPE.get().equals(_adapterResult.getResultType())) {
            key = PLDisplayKeys.Java_Contact_DefinitiveMatch_IncompatibleType;
          } else {
            key = null; // Unknown
          }
        }
      } else {
        key = null; // Unknown
      }
    }
    return key == null ? null : key.localize();
  }

  @Override
  public IQueryBeanResult getMatches() {
    IQueryBeanResult results;
    // Returns an empty result when the plugin found no contact, otherwise a one-element list
    // holding the matched contact.
    if (!hasMatches()) {
      results = new EmptyQueryProcessor(Contact.TYPE.get());
    } else {
      Contact contact = getMatchingContact();
      results = new ListQueryProcessor(Collections.singletonList(contact), Contact.TYPE.get());
    }
    return results;
  }

  @Override
  public boolean hasMatches() {
    return getMatchingContact() != null;
  }

  @Override
  public boolean canDelete() {
    return false;
  }

  @Override
  public boolean canCreateInAddressBook() {
    // Creation is allowed only when nothing was matched; createInAddressBook enforces this by
    // throwing IllegalStateException otherwise.
    return !hasMatches();
  }

  @Override
  public void createInAddressBook(boolean primaryRelationshipsOnly) {
    if (canCreateInAddressBook()) {
      getLocalContact().createInAddressBook(primaryRelationshipsOnly);
    } else {
      throw new IllegalStateException("Cannot create the local contact in the Address Book: it has a definitive match");
    }
  }

  public Contact getMatchingContact() {
    return _adapterResult.getContact();
  }
}
