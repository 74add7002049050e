/*
 * Implements the group link and attribute criteria accessors on a versionable bean proxy. Unlike
 * AssignableStub, each accessor uses a fixed property reference from the stub interface, with no
 * per-owner type lookup.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.assignment.entity.AttributeCriteriaElement;
import gw.pl.community.entity.Group;
import gw.pl.persistence.core.Key;

/**
 * Field accessors for a group's set of attribute criteria used in assignment.
 */
public abstract class AttributeBasedAssignmentCriteriaStub extends AbstractVersionableBeanProxy implements AttributeBasedAssignmentCriteriaInternalStubI {

  public Group getGroup() {
    return (Group) getFieldValue(GROUP_PROP.get());
  }

  public void setGroup(Group value) {
    setFieldValue(GROUP_PROP.get(), value);
  }

  /**
   * Reads the stored Key of the Group link; setGroupID writes a Key through the same property that
   * setGroup uses.
   */
  public Key getGroupID() {
    return (Key) getRawFieldValue(GROUP_PROP.get());
  }

  public void setGroupID(Key value) {
    setFieldValue(GROUP_PROP.get(), value);
  }

  /**
   * Elements are added and removed through the array helpers below rather than by setting the
   * array.
   */
  public AttributeCriteriaElement[] getAttributeCriteria() {
        return (AttributeCriteriaElement[])  getFieldValue( ATTRIBUTECRITERIA_PROP.get() );
    }


  public  void addToAttributeCriteria( AttributeCriteriaElement value ) {
    addArrayElement( ATTRIBUTECRITERIA_PROP.get(), value );
  }

  public  void removeFromAttributeCriteria( AttributeCriteriaElement value ) {
    removeArrayElement( ATTRIBUTECRITERIA_PROP.get(), value );
  }


}
