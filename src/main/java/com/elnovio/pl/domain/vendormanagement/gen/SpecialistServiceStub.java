/*
 * Backs SpecialistService's fields with the generic field storage of an editable, retireable
 * proxy, looking each property up through cached property info. The parent link can be read or
 * written either as a SpecialistService bean or as a raw Key. The child collection is exposed as
 * an array with add and remove.
 */
package com.elnovio.pl.domain.vendormanagement.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.vendormanagement.entity.SpecialistService;

/**
 * Proxy for the SpecialistService entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class SpecialistServiceStub extends AbstractEditableRetireableBeanProxy implements SpecialistServiceInternalStubI {
  public String getName() {
    return (String) getFieldValue(NAME_PROP.get());
  }

  public void setName(String name) {
    setFieldValue(NAME_PROP.get(), name);
  }

  public String getDescription() {
    return (String) getFieldValue(DESCRIPTION_PROP.get());
  }

  public void setDescription(String description) {
    setFieldValue(DESCRIPTION_PROP.get(), description);
  }

  public String getCode() {
    return (String) getFieldValue(CODE_PROP.get());
  }

  public void setCode(String code) {
    setFieldValue(CODE_PROP.get(), code);
  }

  /**
   * Returns a boxed Boolean, so an unset flag comes back as null; callers must check for null
   * before unboxing.
   */
  public Boolean isActive() {
    return (Boolean) getFieldValue(ACTIVE_PROP.get());
  }

  public void setActive(Boolean active) {
    setFieldValue(ACTIVE_PROP.get(), active);
  }

  /**
   * The parent is itself a SpecialistService, so services link into a tree through this property.
   */
  public SpecialistService getParent() {
    return (SpecialistService) getFieldValue(PARENT_PROP.get());
  }

  public void setParent(SpecialistService specialistService) {
    setFieldValue(PARENT_PROP.get(), specialistService);
  }

  /**
   * Reads the same parent property as getParent, but returns the raw stored value cast to Key.
   */
  public Key getParentID() {
    return (Key) getRawFieldValue(PARENT_PROP.get());
  }

  /**
   * Uses the same property as setParent, so whichever setter runs last decides the parent.
   */
  public void setParentID(Key key) {
    setFieldValue(PARENT_PROP.get(), key);
  }

  /**
   * Elements are typed only as Bean, so callers must cast each one to its concrete type.
   */
  public Bean[] getChildSpecialistServiceParents() {
    return (Bean[]) getFieldValue(CHILDSPECIALISTSERVICEPARENTS_PROP.get());
  }

  /**
   * Adds to the child array through the same cached property that the getter reads.
   */
  public void addToChildSpecialistServiceParents(Bean bean) {
    addArrayElement(CHILDSPECIALISTSERVICEPARENTS_PROP.get(), bean);
  }

  public void removeFromChildSpecialistServiceParents(Bean bean) {
    removeArrayElement(CHILDSPECIALISTSERVICEPARENTS_PROP.get(), bean);
  }
}
