/*
 * Checks how the entity bundle clears array changes, and how BundleUtil numbers beans in its dump.
 */
package com.elnovio.pl.system.bundle;

import com.elnovio.pl.domain.DomainOnH2TestBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.pl.contact.entity.ContactTag;
import gw.pl.contact.entity.Person;
import gw.pl.persistence.core.Bundle;
import gw.transaction.Transaction;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BundleOnH2Test extends DomainOnH2TestBase {

  @Test
  public void clearingArrayDeltasPastANonPersistableChildLetsTheLaterChildrenChangeAgain() {
    // Three tags are added to the person's array, and the first is then marked as not persisting.
    EntityBundleImpl bundle = new EntityBundleImpl();
    Person person = Person.TYPE.newInstance(bundle);
    ContactTag[] tags = new ContactTag[3];
    for (int i = 0; i < tags.length; i++) {
      tags[i] = ContactTag.TYPE.newInstance(bundle);
      person.addToTags(tags[i]);
    }
    ((BeanProxy) tags[0]).markAsNotPersisting();
    // Clearing the array changes must get past the non-persisting first child, because the second
    // child's contact can still be set to null afterwards.
    bundle.clearArrayDeltas();

    tags[1].setFieldValue(ContactTag.CONTACT_PROP.get(), null);
    assertNull(tags[1].getContact());
  }

  @Test
  public void dumpNumbersTheUpdatedBeanAsItsReferencesDo() {
    commit(new Transaction.BlockRunnable() {
      public void run(Bundle bundle) {
        Person person = Person.TYPE.newInstance(bundle);
        person.setLastName("Dumped");
      }
    });
    // The stored person is added to a fresh bundle and changed, so it shows as updated, and a new
    // tag refers to it.
    EntityBundleImpl bundle = new EntityBundleImpl();
    Person person = bundle.add(Queries.<Person>createQuery(Person.TYPE.get())
        .compare(Person.LASTNAME_PROP.get(), Relop.Equals, "Dumped").select().getOnlyResult());
    person.setFirstName("Ada");
    person.addToTags(ContactTag.TYPE.newInstance(bundle));

    String dump = BundleUtil.toString(bundle);
    // The regular expression captures the number after '#' on the line that marks a bean as
    // updated ("U - ").
    Matcher updated = Pattern.compile("#(\\d+)  U - ").matcher(dump);
    assertTrue(dump, updated.find());
    // The tag's reference to the person must print as "Contact:<id>/#<n>", with the same number
    // that the updated bean has.
    assertTrue(dump, dump.contains("Contact:" + person.getID() + "/#" + updated.group(1)));
  }
}
