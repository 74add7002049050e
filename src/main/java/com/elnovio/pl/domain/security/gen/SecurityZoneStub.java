/*
 * Implements the SecurityZone entity as an editable, retireable bean proxy with a name, a
 * description and an array of groups. Name and description go through getFieldValue and
 * setFieldValue. Groups have no whole-array setter and change one Group at a time through
 * addArrayElement and removeArrayElement.
 */
package com.elnovio.pl.domain.security.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;
import gw.pl.community.entity.Group;
import gw.pl.security.entity.SecurityZone;

/**
 * Proxy for the SecurityZone entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class SecurityZoneStub extends AbstractEditableRetireableBeanProxy implements SecurityZoneInternalStubI {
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

  public Group[] getGroups() {
    return (Group[]) getFieldValue(GROUPS_PROP.get());
  }

  public void addToGroups(Group group) {
    addArrayElement(GROUPS_PROP.get(), group);
  }

  public void removeFromGroups(Group group) {
    removeArrayElement(GROUPS_PROP.get(), group);
  }
}
