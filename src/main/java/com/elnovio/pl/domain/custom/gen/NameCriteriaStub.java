/*
 * Implements the six NameCriteria string accessors by delegating to the inherited ForCodegen field
 * accessors of the versionable bean proxy. Each accessor is keyed by the matching property
 * reference from NameCriteriaStubI. Each getter casts the stored value to String, so an unset
 * field returns null, and a value of another type fails the cast with ClassCastException.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

public abstract class NameCriteriaStub extends AbstractVersionableBeanProxy implements NameCriteriaInternalStubI {

  @Override
  public String getFirstName() {
    return (String) this.getFieldValueForCodegen(FIRSTNAME_PROP.get());
  }

  @Override
  public void setFirstName(String value) {
    setFieldValueForCodegen(FIRSTNAME_PROP.get(), value);
  }

  @Override
  public String getLastName() {
    return (String) this.getFieldValueForCodegen(LASTNAME_PROP.get());
  }

  @Override
  public void setLastName(String value) {
    setFieldValueForCodegen(LASTNAME_PROP.get(), value);
  }

  @Override
  public String getTaxId() {
    return (String) this.getFieldValueForCodegen(TAXID_PROP.get());
  }

  @Override
  public void setTaxId(String value) {
    setFieldValueForCodegen(TAXID_PROP.get(), value);
  }

  @Override
  public String getOfficialId() {
    return (String) this.getFieldValueForCodegen(OFFICIALID_PROP.get());
  }

  @Override
  public void setOfficialId(String value) {
    setFieldValueForCodegen(OFFICIALID_PROP.get(), value);
  }

  @Override
  public String getCompanyName() {
    return (String) this.getFieldValueForCodegen(COMPANYNAME_PROP.get());
  }

  @Override
  public void setCompanyName(String value) {
    setFieldValueForCodegen(COMPANYNAME_PROP.get(), value);
  }

  /**
   * Name is a separate stored property read through NAME_PROP, not a value built from FirstName
   * and LastName.
   */
  @Override
  public String getName() {
    return (String) this.getFieldValueForCodegen(NAME_PROP.get());
  }

  @Override
  public void setName(String value) {
    setFieldValueForCodegen(NAME_PROP.get(), value);
  }
}
