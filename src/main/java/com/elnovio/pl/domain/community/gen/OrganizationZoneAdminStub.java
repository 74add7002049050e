/*
 * Implements the OrganizationZoneAdmin accessors over AbstractEditableRetireableBeanProxy. Each
 * record ties an Organization to a zone described by ZoneType, Country and ZoneCode. Scalar
 * getters cast what getFieldValue returns, and setters call setFieldValue. The organization link
 * can be read either as the entity or as its raw Key, and both setters write the one
 * ORGANIZATION_PROP field.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.OrganizationZoneAdmin;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.Key;

/**
 * Proxy for the OrganizationZoneAdmin entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class OrganizationZoneAdminStub extends AbstractEditableRetireableBeanProxy implements OrganizationZoneAdminInternalStubI {
  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public Organization getOrganization() {
    return (Organization) getFieldValue(ORGANIZATION_PROP.get());
  }

  public void setOrganization(Organization value) {
    setFieldValue(ORGANIZATION_PROP.get(), value);
  }

  public ZoneType getZoneType() {
    return (ZoneType) getFieldValue(ZONETYPE_PROP.get());
  }

  public void setZoneType(ZoneType value) {
    setFieldValue(ZONETYPE_PROP.get(), value);
  }

  public Country getCountry() {
    return (Country) getFieldValue(COUNTRY_PROP.get());
  }

  public void setCountry(Country value) {
    setFieldValue(COUNTRY_PROP.get(), value);
  }

  public String getZoneCode() {
    return (String) getFieldValue(ZONECODE_PROP.get());
  }

  public void setZoneCode(String value) {
    setFieldValue(ZONECODE_PROP.get(), value);
  }

  public void setLoadCommandID(Long $fieldValue) {
    setFieldValue(LOADCOMMANDID_PROP.get(), $fieldValue);
  }

  /**
   * getRawFieldValue returns the stored value, so this method yields a Key where getOrganization
   * yields an Organization.
   */
  public Key getOrganizationID() {
    return (Key) getRawFieldValue(ORGANIZATION_PROP.get());
  }

  /**
   * Writes the same field as setOrganization, passing a Key instead of the entity.
   */
  public void setOrganizationID(Key $id) {
    setFieldValue(ORGANIZATION_PROP.get(), $id);
  }
}
