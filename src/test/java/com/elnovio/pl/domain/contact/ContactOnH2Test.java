/*
 * Tests contact behavior on the H2-backed server. The address test commits a person with two
 * addresses and checks that the first one added became primary. In a new bundle it promotes the
 * only secondary address and checks that the two swapped places. The conversion test commits a
 * place tagged as a client and expects converting it to a person to throw
 * IllegalArgumentException.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.pl.domain.DomainOnH2TestBase;

import gw.api.contact.ContactSubtypeConvertUtil;
import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactTag;
import gw.pl.contact.entity.Person;
import gw.pl.contact.entity.Place;
import gw.pl.contact.typekey.ContactTagType;
import gw.pl.persistence.core.Bundle;
import gw.transaction.Transaction;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class ContactOnH2Test extends DomainOnH2TestBase {

  private static Person findPerson(String lastName) {
    // getOnlyResult expects one match, so tests in this class must not commit two persons with the
    // same last name.
    return Queries.<Person>createQuery(Person.TYPE.get()).compare(Person.LASTNAME_PROP.get(), Relop.Equals, lastName).select().getOnlyResult();
  }

  @Test
  public void addressesOfAContactAreCommittedAndItsPrimaryAddressChanged() {
    commit(new Transaction.BlockRunnable() {
      public void run(Bundle bundle) {
        Person person = Person.TYPE.newInstance(bundle);
        person.setFirstName("Ada");
        person.setLastName("Lovelace");
        // Both addresses are created in the same bundle as the person and committed with it.
        for (String line : new String[]{"1 Home Road", "2 Work Street"}) {
          Address address = Address.TYPE.newInstance(bundle);
          address.setAddressLine1(line);
          address.setCity("London");
          person.addAddress(address);
        }
      }
    });
    Person person = findPerson("Lovelace");
    assertEquals("1 Home Road", person.getPrimaryAddress().getAddressLine1());  // the first address added
    assertEquals(2, person.getAllAddresses().length);

    commit(new Transaction.BlockRunnable() {
      public void run(Bundle bundle) {
        // The queried person is added to this bundle so the changes made to it are committed with
        // the block.
        Person person = bundle.add(findPerson("Lovelace"));
        // With two addresses there is one secondary, at index 0: the second address added.
        person.makePrimaryAddress(person.getSecondaryAddresses()[0]);
      }
    });
    person = findPerson("Lovelace");
    assertEquals("2 Work Street", person.getPrimaryAddress().getAddressLine1());
    // The former primary address is now the secondary one.
    assertEquals("1 Home Road", person.getSecondaryAddresses()[0].getAddressLine1());
  }

  @Test
  public void clientPlaceIsNotConvertedToAPerson() {
    commit(new Transaction.BlockRunnable() {
      public void run(Bundle bundle) {
        Place place = Place.TYPE.newInstance(bundle);
        place.setName("Town Hall");
        ContactTag tag = ContactTag.TYPE.newInstance(bundle);
        // The tag type is looked up by its code.
        tag.setType(ContactTagType.getTypeKey("client"));
        place.addToTags(tag);
      }
    });
    // The query on Place compares the name through Contact's name property.
    Place place = Queries.<Place>createQuery(Place.TYPE.get()).compare(Contact.NAME_PROP.get(), Relop.Equals, "Town Hall").select().getOnlyResult();
    try {
      ContactSubtypeConvertUtil.convertContact(place, Person.TYPE.get());
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }
}
