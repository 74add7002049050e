/*
 * Abstract proxy base for an organization entity: flags, a name and its denormalised copy, a
 * business type, links to a Contact and a root Group, and an array of zone admin rows. It holds no
 * state of its own. Every accessor reads or writes the inherited property store of
 * AbstractEditableRetireableBeanProxy under a constant from OrganizationStubI. Links can be read
 * as entities or as raw Keys, and the array is changed only through add and remove calls.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.community.entity.Group;
import gw.pl.community.entity.OrganizationZoneAdmin;
import gw.pl.community.typekey.BusinessType;
import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.Key;

abstract public class OrganizationStub extends AbstractEditableRetireableBeanProxy implements OrganizationInternalStubI {


  //*** Carrier ***/

  public Boolean isCarrier() {
    return (Boolean) getFieldValue(CARRIER_PROP.get());
  }

  public void setCarrier(Boolean value) {
    setFieldValue(CARRIER_PROP.get(), value);
  }


  //*** MasterAdmin ***/

  public Boolean isMasterAdmin() {
    return (Boolean) getFieldValue(MASTERADMIN_PROP.get());
  }

  public void setMasterAdmin(Boolean value) {
    setFieldValue(MASTERADMIN_PROP.get(), value);
  }


  //*** Name ***/

  public String getName() {
    return (String) getFieldValueForCodegen(NAME_PROP.get());
  }

  public void setName(String value) {
    setFieldValueForCodegen(NAME_PROP.get(), value);
  }


  //*** NameDenorm ***/

  public String getNameDenorm() {
    // NameDenorm is a separate stored column. Nothing here copies Name into it, so setName alone
    // does not change it.
    return (String) getFieldValueForCodegen(NAMEDENORM_PROP.get());
  }

  public void setNameDenorm(String value) {
    setFieldValueForCodegen(NAMEDENORM_PROP.get(), value);
  }


  //*** Type ***/

  public BusinessType getType() {
    return (BusinessType) getFieldValue(TYPE_PROP.get());
  }

  public void setType(BusinessType value) {
    setFieldValue(TYPE_PROP.get(), value);
  }


  //*** Contact ***/

  public Contact getContact() {
    return (Contact) getFieldValue(CONTACT_PROP.get());
  }

  public void setContact(Contact value) {
    setFieldValue(CONTACT_PROP.get(), value);
  }


  //*** ContactID ***/

  public Key getContactID() {
    // Reads the raw Key stored under the Contact link, which getContact returns as the Contact
    // entity.
    return (Key) getRawFieldValue(CONTACT_PROP.get());
  }

  public void setContactID(Key value) {
    // Shares CONTACT_PROP with setContact, so the later of the two calls decides the linked
    // contact.
    setFieldValue(CONTACT_PROP.get(), value);
  }


  //*** RootGroup ***/

  public Group getRootGroup() {
    return (Group) getFieldValue(ROOTGROUP_PROP.get());
  }

  public void setRootGroup(Group value) {
    setFieldValue(ROOTGROUP_PROP.get(), value);
  }


  //*** RootGroupID ***/

  public Key getRootGroupID() {
    return (Key) getRawFieldValue(ROOTGROUP_PROP.get());
  }

  public void setRootGroupID(Key value) {
    // Like setContactID, this writes the same slot as setRootGroup.
    setFieldValue(ROOTGROUP_PROP.get(), value);
  }


  //*** ZonesToAdmin ***/

  public OrganizationZoneAdmin[] getZonesToAdmin() {
    // Returns the array property cast to OrganizationZoneAdmin[]. No setter exists; changes go
    // through addToZonesToAdmin and removeFromZonesToAdmin.
    return (OrganizationZoneAdmin[]) getFieldValue(ZONESTOADMIN_PROP.get());
  }

  public void addToZonesToAdmin(OrganizationZoneAdmin value) {
    // Adds one element through the store's array operation instead of replacing the whole array.
    addArrayElement(ZONESTOADMIN_PROP.get(), value);
  }

  public void removeFromZonesToAdmin(OrganizationZoneAdmin value) {
    // Removes the given element through the matching store operation.
    removeArrayElement(ZONESTOADMIN_PROP.get(), value);
  }


}
