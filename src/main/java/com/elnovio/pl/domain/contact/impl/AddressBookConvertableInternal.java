package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.addressbook.ContactRelationshipLookupType;
import com.elnovio.pl.domain.contact.AddressBookMatchContextType;
import com.elnovio.pl.domain.contact.DefinitiveMatch;
import com.elnovio.pl.domain.contact.PotentialMatches;
import com.elnovio.pl.domain.contact.gen.AddressBookConvertableInternalStubI;

import gw.pl.contact.entity.AddressBookConvertable;
import gw.pl.contact.entity.Contact;

/**
 * <p>
 * Used to add custom methods to generated subinterface/superinterface of AddressBookConvertable.
 */
public interface AddressBookConvertableInternal extends AddressBookConvertableInternalStubI, AddressBookConvertable
{
  /**
   * Marks the convertable as having been submitted to the address book.
   */
  public void markAsUpdatedInAddressBook();

  /**
   * Match key: AddressBookConvertable_X --> Match context: ContactSubtypeXAddressBookMatchContext
   *
   * This method
   * - collects potential matches within the current application process, and
   * - returns ContactManagerExternal.findPotentialMatches(matchContext) applied to the matchContext.
   *
   * The match context object passed to this method on the convertable side is not available on the address book side.
   * Therefore, a match context is constructed on the address book side then is passed on to
   * ContactManagerExternal.findPotentialMatches(matchContext).
   *
   * @param matchContext holding all the objects created during the current transaction, which could be potential matches.
   * @return the PotentialMatches object
   */
  public PotentialMatches findPotentialMatches(AddressBookMatchContextType matchContext);

  /**
   * Match key: AddressBookConvertable_X --> Match context: ContactSubtypeXAddressBookMatchContext
   *
   * This method
   * - collects the objects created within this batch
   * - returns ContactManagerInternal.findDefinitiveMatch(matchContext) applied to the matchContext.
   *
   * The match context object passed to this method on the convertable side is not available on the address book side.
   * Therefore, a match context is constructed on the address book side then is passed on to
   * ContactManagerInternal.findDefinitiveMatch(matchContext).
   *
   * @param matchContext holding all the objects created during the current transaction.
   * @return the definitiveMatch object
   */
  public DefinitiveMatch findDefinitiveMatch(AddressBookMatchContextType matchContext);

  /**
   * <p>Creates a Contact instance inside this application from the convertable.
   * <p>This method is used in {@link AddressBookConvertableInternal#findPotentialMatches} in a match batch.
   *
   * @param contact          when the method is called, this object is an empty Contact instance
   *                         not intended to be added to the database.
   * @return the contact parameter filled with the properties of the current convertable instance.
   */
  public AddressBookConvertable syncToContact(Contact contact);

  /**
   * Returns the contact forming the requested contact relationship to this convertable.
   *
   * @param relationship The relationship between the local contact and an AddressBookConvertable_X
   * @return The contact forming the requested relationship to the calling contact.
   */
  public Contact getLinkedContact(ContactRelationshipLookupType relationship);

  /**
   * Tests if this AddressBookConvertable corresponds to some other linked AddressBookConvertable_X.
   * A match with an object in the address book is considered definitive when:
   *
   * 1. this object and the other object are both Person, both Company or both PolicyPerson.
   * 2. their tax ids are different from null but they are identical.
   * 3. in case 2 is false, when
   *    - the first name from the first object is identical to the first name of the second object
   *    - the last name from the first object is identical to the last name of the second object
   *    - the date of birth of the first record is identical to the date of birth of the second
   *      one, or either of the two is null.
   *
   * In case 2 and 3 are both false and if the address book configured checks the company and first
   * name or last name:
   * The match with an object in the address book is considered potential when:
   *
   * 4. this object and the other object are both Person, both Company or both PolicyPerson.
   * 5. this object and the other object name and company name are different.
   * 6. additionally, one of cases 6 or 7 applies:
   *
   * 6. when both are Company:
   *    - this object company name is not empty
   *    - the company code of this object is the same that the company code of the other
   *      object or one of them is null.
   *    - the tax ID of this object is the same that the tax ID of the other object or one of them is null
   *    - in case 6.3 is false:
   *      - this company's national ID is the same of the other company's
   *      - or one of them is null.
   *
   * 7. when both are Person:
   *    - this person's first name and last name are different than null and identical to those
   *      of the other person,
   *    - or the first name of this object and the other is identical, and the last name of one
   *      the two objects is null.
   *    - in case 7.1 is false:
   *      - this object national ID is the same of the national ID of the other person
   *      - or one of them is null.
   *    - in case 7.1 is false and the country of this object is different than null
   *      AND in case 7.1 is false and in case 7.2 is false:
   *      - either this object's country is different than the other object's country,
   *      - or this object's date of birth is the same as the other object's date of birth
   *      - or one of them is null.
   * 8. when both are approval boards, the associated committees are not null and they are identical.
   *
   * @param other the convertable to use for comparison.
   */
  public boolean matches(AddressBookConvertable other);

  /**
   * Returns a FP64 fingerprint representing the state of this Entity and its
   * sub-entities as it exists in the database.
   *
   * @return The fingerprint.
   */
  public String calculateFingerprint();
}
