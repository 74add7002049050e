/*
 * Abstract person implementation that takes its contact behaviour from ContactImpl and supplies
 * each accessor declared by the person interfaces through the inherited field-value methods,
 * holding no fields of its own. Each getter calls get() on its PersonStubI property reference,
 * passes the resulting property info to a field lookup and casts the Object result to the declared
 * type; each setter hands the same property info and the new value to the matching store method.
 * Every String property uses the getFieldValueForCodegen and setFieldValueForCodegen pair, while
 * every typekey, date and integer property uses getFieldValue and setFieldValue.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.contact.impl.ContactImpl;

public abstract class PersonStub
      extends ContactImpl
      implements PersonInternalStubI
{

  /**
   * The property info is fetched through CELLPHONECOUNTRY_PROP.get() on each call; a null result
   * passes the cast unchanged, while a stored object of another type makes the cast throw
   * ClassCastException.
   */
  public gw.pl.geodata.phone.typekey.PhoneCountryCode getCellPhoneCountry() {
    return (gw.pl.geodata.phone.typekey.PhoneCountryCode)getFieldValue(CELLPHONECOUNTRY_PROP.get());
  }

  public void setCellPhoneCountry(gw.pl.geodata.phone.typekey.PhoneCountryCode value) {
    setFieldValue(CELLPHONECOUNTRY_PROP.get(), value);
  }

  /**
   * String property, so it reads through getFieldValueForCodegen like every string accessor in
   * this class, and its setter writes through the matching setFieldValueForCodegen.
   */
  public java.lang.String getCellPhone() {
    return (java.lang.String)getFieldValueForCodegen(CELLPHONE_PROP.get());
  }

  public void setCellPhone(java.lang.String value) {
    setFieldValueForCodegen(CELLPHONE_PROP.get(), value);
  }

  public java.lang.String getCellPhoneExtension() {
    return (java.lang.String)getFieldValueForCodegen(CELLPHONEEXTENSION_PROP.get());
  }

  public void setCellPhoneExtension(java.lang.String value) {
    setFieldValueForCodegen(CELLPHONEEXTENSION_PROP.get(), value);
  }

  /**
   * A Date is not a string, so it uses the plain getFieldValue and setFieldValue pair, as the
   * integer and typekey properties do.
   */
  public java.util.Date getDateOfBirth() {
    return (java.util.Date)getFieldValue(DATEOFBIRTH_PROP.get());
  }

  public void setDateOfBirth(java.util.Date value) {
    setFieldValue(DATEOFBIRTH_PROP.get(), value);
  }

  public java.lang.String getFirstName() {
    return (java.lang.String)getFieldValueForCodegen(FIRSTNAME_PROP.get());
  }

  public void setFirstName(java.lang.String value) {
    setFieldValueForCodegen(FIRSTNAME_PROP.get(), value);
  }

  /**
   * Implements a denorm accessor that is declared in PersonInternalStubI but not in PersonStubI,
   * so code typed to the public person interface cannot call it.
   */
  public java.lang.String getFirstNameDenorm() {
    return (java.lang.String)getFieldValueForCodegen(FIRSTNAMEDENORM_PROP.get());
  }

  public void setFirstNameDenorm(java.lang.String value) {
    setFieldValueForCodegen(FIRSTNAMEDENORM_PROP.get(), value);
  }

  public java.lang.String getFormerName() {
    return (java.lang.String)getFieldValueForCodegen(FORMERNAME_PROP.get());
  }

  public void setFormerName(java.lang.String value) {
    setFieldValueForCodegen(FORMERNAME_PROP.get(), value);
  }

  public java.lang.String getLastName() {
    return (java.lang.String)getFieldValueForCodegen(LASTNAME_PROP.get());
  }

  public void setLastName(java.lang.String value) {
    setFieldValueForCodegen(LASTNAME_PROP.get(), value);
  }

  public java.lang.String getLastNameDenorm() {
    return (java.lang.String)getFieldValueForCodegen(LASTNAMEDENORM_PROP.get());
  }

  public void setLastNameDenorm(java.lang.String value) {
    setFieldValueForCodegen(LASTNAMEDENORM_PROP.get(), value);
  }

  public java.lang.String getLicenseNumber() {
    return (java.lang.String)getFieldValueForCodegen(LICENSENUMBER_PROP.get());
  }

  public void setLicenseNumber(java.lang.String value) {
    setFieldValueForCodegen(LICENSENUMBER_PROP.get(), value);
  }

  public java.lang.String getMiddleName() {
    return (java.lang.String)getFieldValueForCodegen(MIDDLENAME_PROP.get());
  }

  public void setMiddleName(java.lang.String value) {
    setFieldValueForCodegen(MIDDLENAME_PROP.get(), value);
  }

  /**
   * The result is a boxed Integer, so a null returned by getFieldValue passes the cast, and
   * unboxing it to int throws NullPointerException.
   */
  public java.lang.Integer getNumDependents() {
    return (java.lang.Integer)getFieldValue(NUMDEPENDENTS_PROP.get());
  }

  public void setNumDependents(java.lang.Integer value) {
    setFieldValue(NUMDEPENDENTS_PROP.get(), value);
  }

  /**
   * NumDependentsU18 and NumDependentsU25 are stored as separate properties; nothing in this class
   * checks either one against NumDependents.
   */
  public java.lang.Integer getNumDependentsU18() {
    return (java.lang.Integer)getFieldValue(NUMDEPENDENTSU18_PROP.get());
  }

  public void setNumDependentsU18(java.lang.Integer value) {
    setFieldValue(NUMDEPENDENTSU18_PROP.get(), value);
  }

  public java.lang.Integer getNumDependentsU25() {
    return (java.lang.Integer)getFieldValue(NUMDEPENDENTSU25_PROP.get());
  }

  public void setNumDependentsU25(java.lang.Integer value) {
    setFieldValue(NUMDEPENDENTSU25_PROP.get(), value);
  }

  public java.lang.String getOccupation() {
    return (java.lang.String)getFieldValueForCodegen(OCCUPATION_PROP.get());
  }

  public void setOccupation(java.lang.String value) {
    setFieldValueForCodegen(OCCUPATION_PROP.get(), value);
  }

  /**
   * Typekey properties such as Gender keep their key object through the plain field methods, and
   * no setter in this class checks a value before storing it.
   */
  public gw.pl.community.typekey.GenderType getGender() {
    return (gw.pl.community.typekey.GenderType)getFieldValue(GENDER_PROP.get());
  }

  public void setGender(gw.pl.community.typekey.GenderType value) {
    setFieldValue(GENDER_PROP.get(), value);
  }

  /**
   * LicenseState uses the Jurisdiction typekey, the same type that OfficialIDStubI uses for its
   * State property.
   */
  public gw.pl.geodata.zone.typekey.Jurisdiction getLicenseState() {
    return (gw.pl.geodata.zone.typekey.Jurisdiction)getFieldValue(LICENSESTATE_PROP.get());
  }

  public void setLicenseState(gw.pl.geodata.zone.typekey.Jurisdiction value) {
    setFieldValue(LICENSESTATE_PROP.get(), value);
  }

  public gw.pl.contact.typekey.MaritalStatus getMaritalStatus() {
    return (gw.pl.contact.typekey.MaritalStatus)getFieldValue(MARITALSTATUS_PROP.get());
  }

  public void setMaritalStatus(gw.pl.contact.typekey.MaritalStatus value) {
    setFieldValue(MARITALSTATUS_PROP.get(), value);
  }

  public gw.pl.contact.typekey.NamePrefix getPrefix() {
    return (gw.pl.contact.typekey.NamePrefix)getFieldValue(PREFIX_PROP.get());
  }

  public void setPrefix(gw.pl.contact.typekey.NamePrefix value) {
    setFieldValue(PREFIX_PROP.get(), value);
  }

  public gw.pl.contact.typekey.NameSuffix getSuffix() {
    return (gw.pl.contact.typekey.NameSuffix)getFieldValue(SUFFIX_PROP.get());
  }

  public void setSuffix(gw.pl.contact.typekey.NameSuffix value) {
    setFieldValue(SUFFIX_PROP.get(), value);
  }

  public gw.pl.contact.typekey.TaxFilingStatusType getTaxFilingStatus() {
    return (gw.pl.contact.typekey.TaxFilingStatusType)getFieldValue(TAXFILINGSTATUS_PROP.get());
  }

  public void setTaxFilingStatus(gw.pl.contact.typekey.TaxFilingStatusType value) {
    setFieldValue(TAXFILINGSTATUS_PROP.get(), value);
  }

}
