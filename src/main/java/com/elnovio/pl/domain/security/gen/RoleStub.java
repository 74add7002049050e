/*
 * Implements the Role entity as an editable, retireable bean proxy. Name, description, role type
 * and the carrier-internal flag are plain properties, read through getFieldValue and written
 * through setFieldValue. Privileges form an array that changes one element at a time. Event
 * methods forward to the EventAware delegate and organization methods forward to the
 * DecentralizedEntity delegate. Both delegates are fetched from getEntityDelegate on every call.
 */
package com.elnovio.pl.domain.security.gen;

import gw.pl.persistence.core.Key;
import gw.pl.community.entity.Organization;
import java.util.List;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;
import gw.pl.admin.entity.DecentralizedEntity;
import gw.pl.messaging.entity.EventAware;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.RolePrivilege;
import gw.pl.security.typekey.RoleType;

/**
 * Proxy for the Role entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class RoleStub extends AbstractEditableRetireableBeanProxy implements RoleInternalStubI {
  /**
   * Returns a boxed Boolean. Unboxing a null value into a boolean throws NullPointerException.
   */
  public Boolean isCarrierInternalRole() {
    return (Boolean) getFieldValue(CARRIERINTERNALROLE_PROP.get());
  }

  public void setCarrierInternalRole(Boolean CarrierInternalRole) {
    setFieldValue(CARRIERINTERNALROLE_PROP.get(), CarrierInternalRole);
  }

  public String getName() {
    return (String) getFieldValue(NAME_PROP.get());
  }

  public void setName(String Name) {
    setFieldValue(NAME_PROP.get(), Name);
  }

  public String getDescription() {
    return (String) getFieldValue(DESCRIPTION_PROP.get());
  }

  public void setDescription(String Description) {
    setFieldValue(DESCRIPTION_PROP.get(), Description);
  }

  public RoleType getRoleType() {
    return (RoleType) getFieldValue(ROLETYPE_PROP.get());
  }

  /**
   * The parameter is named RoleType, like its class. Inside the method, that simple name resolves
   * to the parameter, so the value passed on is the argument.
   */
  public void setRoleType(RoleType RoleType) {
    setFieldValue(ROLETYPE_PROP.get(), RoleType);
  }

  public RolePrivilege[] getPrivileges() {
    return (RolePrivilege[]) getFieldValue(PRIVILEGES_PROP.get());
  }

  /**
   * Privileges have no setter for the whole array. Membership changes only through this add method
   * and the remove method below.
   */
  public void addToPrivileges(RolePrivilege rolePrivilege) {
    addArrayElement(PRIVILEGES_PROP.get(), rolePrivilege);
  }

  public void removeFromPrivileges(RolePrivilege rolePrivilege) {
    removeArrayElement(PRIVILEGES_PROP.get(), rolePrivilege);
  }

  public void addEvent(String value) {
    getEntityDelegate(EventAware.class).addEvent(value);
  }

  /**
   * Unlike the String overload, this method casts the delegate to EventAwareInternal. The cast
   * throws ClassCastException if the EventAware delegate is of another type.
   */
  public void addEvent(BeanEvent value) {
    ((EventAwareInternal) getEntityDelegate(EventAware.class)).addEvent(value);
  }

  public BeanEvent[] getEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).getEvents();
  }

  public List generateInsertEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateInsertEvents();
  }

  public List generateUpdateEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateUpdateEvents();
  }

  public List generateRemoveEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateRemoveEvents();
  }

  /**
   * The organization key and the Organization object both come from the DecentralizedEntity
   * delegate. As a result, setOrganizationID and setOrganization act on the same delegate.
   */
  public Key getOrganizationID() {
    return getEntityDelegate(DecentralizedEntity.class).getOrganizationID();
  }

  public void setOrganizationID(Key value) {
    getEntityDelegate(DecentralizedEntity.class).setOrganizationID(value);
  }

  public Organization getOrganization() {
    return getEntityDelegate(DecentralizedEntity.class).getOrganization();
  }

  public void setOrganization(Organization value) {
    getEntityDelegate(DecentralizedEntity.class).setOrganization(value);
  }
}
