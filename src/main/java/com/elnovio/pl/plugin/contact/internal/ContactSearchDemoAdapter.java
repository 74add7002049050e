/*
 * Answers contact searches from a fixed set of demo people and companies held in memory. The demo
 * entities are built once into a shared static bundle. Each search fills a fresh bundle from that
 * shared bundle and filters its Person or Company beans by case-insensitive name prefix.
 * searchContacts uses the requested contact subtype to run the person search, the company search
 * or both merged. It wraps the matches in an uncapped ExtContactSrchResult that lives in its own
 * new bundle.
 */
package com.elnovio.pl.plugin.contact.internal;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.webservices.XMLDataConversionException;

import gw.api.system.server.Runlevel;
import gw.api.webservice.exception.DataConversionException;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.Company;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactContact;
import gw.pl.contact.entity.ContactSearchCriteria;
import gw.pl.contact.entity.ExtContactSrchResult;
import gw.pl.contact.entity.Person;
import gw.pl.contact.typekey.ContactRel;
import gw.pl.contact.typekey.PrimaryPhoneType;
import gw.pl.contact.typekey.VendorType;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.contact.IContactSearchAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ContactSearchDemoAdapter implements IContactSearchAdapter {

  /**
   * Stays null until the first search. setUpDemoContacts then fills it once, and every later
   * search reads from it.
   */
  static Bundle _demoBundle = null;

  /**
   * Creates seven people in bundle b. Only the first has an address, a phone, a vendor type and
   * the preferred flag. The "External Dependent" person is linked to "External Guardian" through a
   * guardian relationship. The two people named "Employee" are later tied to a company.
   */
  private static List setupDemoUsers(Bundle b) {
    List demoUsers = new ArrayList();

    Person person = Person.TYPE.newInstance(b);
    person.setFirstName("Demo");
    person.setLastName("Person 1");
    person.setPrimaryAddress(createAddress(b));
    person.setPrimaryPhone(PrimaryPhoneType.TC_HOME.get());
    person.setHomePhone("650-555-3434");
    person.setVendorType(VendorType.getTypeKey("autorepair"));
    person.setPreferred(Boolean.TRUE);

    demoUsers.add(person);

    Person person1 = Person.TYPE.newInstance(b);
    person1.setFirstName("Demo");
    person1.setLastName("Person 2");
    person1.setVendorType(VendorType.getTypeKey("autorepair"));

    demoUsers.add(person1);

    Person person2 = Person.TYPE.newInstance(b);
    person2.setFirstName("Demo");
    person2.setLastName("Person 3");

    demoUsers.add(person2);

    Person guardian = Person.TYPE.newInstance(b);
    guardian.setFirstName("External");
    guardian.setLastName("Guardian");

    demoUsers.add(guardian);

    Person dependentPerson = Person.TYPE.newInstance(b);
    dependentPerson.setFirstName("External");
    dependentPerson.setLastName("Dependent");

    // The relationship is attached from the dependent's side, with the guardian as the related
    // contact.
    ContactContact relatedContact = ContactContact.TYPE.newInstance(b);
    relatedContact.setRelatedContact(guardian);
    relatedContact.setRelationship(ContactRel.TC_GUARDIAN.get());

    dependentPerson.addToTargetRelatedContacts(relatedContact);

    demoUsers.add(dependentPerson);

    Person emp1Person = Person.TYPE.newInstance(b);
    emp1Person.setFirstName("Employee");
    emp1Person.setLastName("One");
    demoUsers.add(emp1Person);

    Person emp2Person = Person.TYPE.newInstance(b);
    emp2Person.setFirstName("Employee");
    emp2Person.setLastName("Two");
    demoUsers.add(emp2Person);

    return demoUsers;
  }

  /**
   * Creates three companies and makes "Demo Company 3" the employer of every demo person whose
   * first name is "Employee".
   */
  private static void setupDemoCompanies(Bundle b, List demoUsers) {
    List demoCompanies = new ArrayList();

    Company company = Company.TYPE.newInstance(b);
    company.setEmailAddress1("a@b.com");
    company.setName("Demo Company 1");

    demoCompanies.add(company);

    Company company1 = Company.TYPE.newInstance(b);
    company1.setEmailAddress1("a@b.com");
    company1.setName("Demo Company 2");

    demoCompanies.add(company1);

    Company company2 = Company.TYPE.newInstance(b);
    company2.setEmailAddress1("a@b.com");
    company2.setName("Demo Company 3");

    demoCompanies.add(company2);

    List employees = getEmployees(demoUsers);
    Iterator iter = employees.iterator();
    while (iter.hasNext()) {
      Person p = (Person) iter.next();

      ContactContact relatedContact = ContactContact.TYPE.newInstance(b);
      relatedContact.setRelatedContact(company2);
      relatedContact.setRelationship(ContactRel.TC_EMPLOYER.get());

      p.addToTargetRelatedContacts(relatedContact);
    }
  }

  /**
   * Builds people before companies because the employer links need the person list. The null check
   * means this work happens only once.
   */
  private static void setUpDemoContacts() {
    if (_demoBundle == null) {
      _demoBundle = new EntityBundleImpl();
      List demoUsers = setupDemoUsers(_demoBundle);
      setupDemoCompanies(_demoBundle, demoUsers);
    }
  }

  /**
   * Searches read beans from a new bundle filled from the shared one, not from _demoBundle itself.
   * The list holds every Person bean in that bundle, which is all seven demo people.
   */
  private List getDemoUsers() {
    setUpDemoContacts();
    Bundle b = new EntityBundleImpl();
    InternalMethods.asBundleInternal(b).copy(_demoBundle);
    List l = new ArrayList();
    Iterator iterator = InternalMethods.asBundleInternal(b).getBeansInBundle().iterator();
    while(iterator.hasNext()){
      KeyableBean bean = (KeyableBean) iterator.next();
      if (bean instanceof Person) {
        l.add(bean);
      }
    }
    return l;
  }

  private List getDemoCompanies() {
    setUpDemoContacts();
    Bundle b = new EntityBundleImpl();
    InternalMethods.asBundleInternal(b).copy(_demoBundle);
    List l = new ArrayList();
    Iterator iterator = InternalMethods.asBundleInternal(b).getBeansInBundle().iterator();
    while(iterator.hasNext()){
      KeyableBean bean = (KeyableBean) iterator.next();
      if (bean instanceof Company) {
        l.add(bean);
      }
    }
    return l;
  }

  /**
   * Selects people by an exact, case-sensitive first name of "Employee", which gives the two
   * employee people.
   */
  private static List getEmployees(List demoUsers) {
    List employees = new ArrayList();
    Iterator iter = demoUsers.iterator();
    while (iter.hasNext()) {
      Person personData = (Person) iter.next();
      if (personData != null && "Employee".equals(personData.getFirstName())) {
        employees.add(personData);
      }
    }
    return employees;
  }

  private static Address createAddress(Bundle b) {
    Address address = Address.TYPE.newInstance(b);
    address.setAddressLine1("Demo Address Line 1");
    address.setCity("Demo City");
    address.setPostalCode("12345");
    address.setState(State.getTypeKey("CA"));
    return address;
  }

  /**
   * A blank criterion or "all" matches every name. Otherwise the match is a case-insensitive
   * prefix test: "dem" matches "Demo", but "emo" does not.
   */
  private boolean checkNameMatch(String criteria, String test) {
    return StringUtils.isBlank(criteria) || criteria.equalsIgnoreCase("all") ||
               (test.toLowerCase().startsWith(criteria.toLowerCase()));
  }

  public ExtContactSrchResult searchContacts(ContactSearchCriteria criteria)
              throws DataConversionException {
     // Typing "break" in the city field forces the DataConversionException path.
     if (criteria.getAddress().getCity() != null && criteria.getAddress().getCity().equals("break")) {
       throw new DataConversionException("breaking as requested as asked in the city field");
     }

     // Person or any of its subtypes goes to the person search, and Company or any of its subtypes
     // goes to the company search. The base Contact subtype merges both searches, and every other
     // subtype is rejected.
     if (Person.TYPE.get().isAssignableFrom(criteria.getContactSubtype().getEntityIntrinsicType())) {
       return searchPersonContacts(criteria);
     } else if (Company.TYPE.get().isAssignableFrom(criteria.getContactSubtype().getEntityIntrinsicType())) {
       return searchCompanyContacts(criteria);
     } else if (Contact.TYPE.get().getSubtypeTypeKey().equals(criteria.getContactSubtype())) {
       Contact[] personResults = searchPersonContacts(criteria).getResults();
       Contact[] companyResults = searchCompanyContacts(criteria).getResults();

       Bundle bundle = new EntityBundleImpl();
       ExtContactSrchResult res = ExtContactSrchResult.TYPE.newInstance(bundle);
       // People come first, then companies. For example, with 2 people and 1 company, indexes 0
       // and 1 take the people, and index 2 takes companyResults[2 - 2].
       int resultsLength = personResults.length + companyResults.length;
       Contact[] results = new Contact[resultsLength];
       for (int i = 0; i < resultsLength; i++) {
         if (i < personResults.length) {
           results[i] = personResults[i];
         } else {
           results[i] = companyResults[i - personResults.length];
         }
       }
       res.setUncappedResultCount(new Integer(resultsLength));
       res.setResultsCapped(Boolean.FALSE);
       res.setResults(results);
       return res;
     } else {
       throw new IllegalStateException("The ContactSearchDemoAdapter does not yet support searches of contactSubtype=" + criteria.getContactSubtype());
     }
   }

  private ExtContactSrchResult searchPersonContacts(ContactSearchCriteria criteria)
                throws XMLDataConversionException {

    Bundle bundle = new EntityBundleImpl();
    ExtContactSrchResult res = ExtContactSrchResult.TYPE.newInstance(bundle);

    List results = new ArrayList();
    List demoUsers = getDemoUsers();

    Iterator iterator = demoUsers.iterator();
    while (iterator.hasNext()) {
      Person contactData = (Person) iterator.next();
      // Both tests must pass: the first name criterion is checked against the first name and the
      // keyword against the last name. With firstName "employee" and keyword "t", only "Employee
      // Two" matches.
      boolean add = checkNameMatch(criteria.getFirstName(), contactData.getFirstName());
      add &= checkNameMatch(criteria.getKeyword(), contactData.getLastName());

      if (add) {
        results.add(contactData);
      }
    }

    res.setUncappedResultCount(new Integer(results.size()));
    res.setResultsCapped(Boolean.FALSE);

    res.setResults((Person[]) results.toArray(new Person[results.size()]));

    return res;
  }

  public ExtContactSrchResult searchCompanyContacts(ContactSearchCriteria criteria)
                throws XMLDataConversionException {

    Bundle bundle = new EntityBundleImpl();
    ExtContactSrchResult res = ExtContactSrchResult.TYPE.newInstance(bundle);

    List results = new ArrayList();
    List demoCompanies = getDemoCompanies();

    Iterator iterator = demoCompanies.iterator();
    while (iterator.hasNext()) {
      Company contactData =  (Company)iterator.next();
      // Unlike the person search, a null keyword matches no companies. "all" matches all three,
      // and "demo company 3" matches one company by prefix.
      String companyName = criteria.getKeyword();
      if (companyName != null && (companyName.equalsIgnoreCase("all") || contactData.getName().toLowerCase().startsWith(companyName.toLowerCase()))) {
        results.add(contactData);
      }
    }

    res.setUncappedResultCount(new Integer(results.size()));
    res.setResultsCapped(Boolean.FALSE);

    res.setResults((Company[]) results.toArray(new Company[results.size()]));

    return res;
  }

  /**
   * The adapter is only usable once the server has reached the multi-user runlevel.
   */
  public Runlevel getRequiredRunlevel()
  {
    return Runlevel.MULTIUSER;
  }
}
