/*
 * Turns optional search values (company, person and single names, their kanji forms, a tax ID and
 * an official ID) into join and restriction clauses on a query. isSet reports whether any value is
 * present, and validate accepts the criteria only in that case. addJoin joins from the caller's
 * primary table through the given link and picks one name branch by which values are present. It
 * then adds tax ID and official ID checks to the table that branch produced and returns it. The
 * kanji getters return a value only when the matching property lookup made at construction
 * succeeded; otherwise they return null, so those criteria count as unset.
 */
package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.domain.custom.gen.NameCriteriaStub;
import com.elnovio.pl.system.database.TableObject;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.contact.entity.Company;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.OfficialID;
import gw.pl.contact.entity.Person;

public class NameCriteriaImpl extends NameCriteriaStub implements NameCriteriaInternal {

  /**
   * Only null is tested, so any non-null value among the ten criteria makes the criteria set.
   */
  public boolean isSet() {
    return getCompanyName() != null || getFirstName() != null || getLastName() != null || getName() != null ||
            getCompanyNameKanji() != null || getFirstNameKanji() != null || getLastNameKanji() != null || getNameKanji() != null ||
            getTaxId() != null || getOfficialId() != null;
  }

  /**
   * Criteria with no value fail here; addJoin would otherwise add nothing beyond the bare join.
   */
  public boolean validate() {
    return isSet();
  }

  public void setName(String value) {
    super.setName(value);
  }

  /**
   * The branches take precedence in order: company values, then first or last names, then the
   * single Name. For example, with CompanyName and LastName both set, only the company prefix
   * check is added and LastName is ignored.
   */
  public TableObject addJoin(TableObject primary, ILinkPropertyInfo joinField) {
    TableObject person;
    if (getCompanyName() != null || getCompanyNameKanji() != null) {
      // The join is not cast in the company branch, so the restrictions apply to the link's target
      // type as joined.
      person = primary.join(joinField);
      if (getCompanyName() !=  null) {
        person.getRestriction().compareStartsWith(Company.NAME_PROP.get(), getCompanyName(), true, true);
      }
      if (getCompanyNameKanji() != null) {
        // Kanji comparisons pass false as the third argument, while the latin-name comparisons
        // pass true.
        person.getRestriction().compareStartsWith(_companyNameKanjiColumn, getCompanyNameKanji(), false,true);
      }
    } else if (getFirstName() != null || getLastName() != null || getFirstNameKanji() != null || getLastNameKanji() != null) {
      // The join is cast to Person so the person name properties can be restricted. These calls go
      // straight onto the main restriction rather than through createOrRestriction.
      person = primary.join(joinField).cast(Person.TYPE.get());
      if (getFirstName() != null) {
        person.getRestriction().compareStartsWith(Person.FIRSTNAME_PROP.get(), getFirstName(), true, true);
      }
      if (getLastName() != null) {
        person.getRestriction().compareStartsWith(Person.LASTNAME_PROP.get(), getLastName(), true, true);
      }
      if (getFirstNameKanji() != null) {
        person.getRestriction().compareStartsWith(_firstNameKanjiColumn, getFirstNameKanji(), false, true);
      }
      if (getLastNameKanji() != null) {
        person.getRestriction().compareStartsWith(_lastNameKanjiColumn, getLastNameKanji(), false, true);
      }
    } else if (getName() != null || getNameKanji() != null) {
      //if -only name supplied then it should perform a search for both firstname and lastname
      person = primary.join(joinField).cast(Person.TYPE.get());
      if (getName() != null) {
        String name = getName();
        // Each of these two calls goes through its own createOrRestriction, comparing the same
        // Name value as a prefix of the first name and of the last name.
        person.getRestriction().createOrRestriction().compareStartsWith(Person.FIRSTNAME_PROP.get(), name, true, true);
        person.getRestriction().createOrRestriction().compareStartsWith(Person.LASTNAME_PROP.get(), name, true, true);
      }
      if (getNameKanji() != null) {
        String nameKanji = getNameKanji();
        // The kanji Name value is compared against the same FIRSTNAME and LASTNAME properties as
        // Name, not against a kanji column, with false as the third argument.
        person.getRestriction().createOrRestriction().compareStartsWith(Person.FIRSTNAME_PROP.get(), nameKanji, false, true);
        person.getRestriction().createOrRestriction().compareStartsWith(Person.LASTNAME_PROP.get(), nameKanji, false, true);
      }
    } else { // name is null
      // With no name values the join stays uncast, so the tax ID and official ID checks below
      // still have a table to restrict.
      person = primary.join(joinField);
    }
    if (getTaxId() != null) {
      // Tax ID is matched by equality, unlike the prefix matching used for names.
      person.getRestriction().compareEquals(Contact.TAXID_PROP.get(), getTaxId(), true);
    }
    if (getOfficialId() != null) {
      // OfficialID rows link to the contact, so they are reached by a reverse join through
      // OfficialID's contact link. The value check is placed on that joined table.
      TableObject officialId = person.reverseJoin(OfficialID.CONTACT_PROP.get());
      officialId.getRestriction().compareEquals(OfficialID.OFFICIALIDVALUE_PROP.get(), getOfficialId(), true);
    }
    // The contact-side table is returned, never the OfficialID table, whichever branch ran.
    return person;
  }

  /**
   * Each kanji column is looked up once per instance from this entity's type info. A null result
   * makes the matching getter return null.
   */
  private IColumnPropertyInfo _lastNameKanjiColumn =
          (IColumnPropertyInfo) TYPE.get().getTypeInfo().getProperty("LastNameKanji");

  private IColumnPropertyInfo _firstNameKanjiColumn =
          (IColumnPropertyInfo) TYPE.get().getTypeInfo().getProperty("FirstNameKanji");

  /**
   * This field only gates getNameKanji; addJoin never compares against this column.
   */
  private IColumnPropertyInfo _nameKanjiColumn =
          (IColumnPropertyInfo) TYPE.get().getTypeInfo().getProperty("NameKanji");

  private IColumnPropertyInfo _companyNameKanjiColumn =
          (IColumnPropertyInfo) TYPE.get().getTypeInfo().getProperty("CompanyNameKanji");

  /**
   * The field is read by name only after the lookup succeeded, so isSet and addJoin never request
   * a value the type did not resolve.
   */
  private String getLastNameKanji() {
    return (_lastNameKanjiColumn != null) ? (String) getFieldValue("LastNameKanji") : null;
  }

  private String getFirstNameKanji() {
    return (_firstNameKanjiColumn != null) ? (String) getFieldValue("FirstNameKanji") : null;
  }

  private String getNameKanji() {
    return (_nameKanjiColumn != null) ? (String) getFieldValue("NameKanji") : null;
  }

  private String getCompanyNameKanji() {
    return (_companyNameKanjiColumn != null) ? (String) getFieldValue("CompanyNameKanji") : null;
  }

}
