package com.elnovio.pl.domain.custom.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.community.entity.Group;
import gw.pl.persistence.core.Key;

/**
 * Proxy stub in which the group link and its raw key go through one link property, so both stay in
 * step.
 */
public abstract class GroupSearchCriterionStub extends AbstractVersionableBeanProxy implements GroupSearchCriterionInternalStubI {
  
  
  /**
   * Returns the foreign entity this entity refers to.
   */
  @Override
  public Group getAssignedToGroup() {
    // Returns the Group entity that the link resolves to.
    return (Group) getFieldValue(ASSIGNEDTOGROUP_PROP.get());
  }
  
  @Override
  public void setAssignedToGroup(Group value){
    setFieldValue(ASSIGNEDTOGROUP_PROP.get(), value);
  }
  
  /**
   * The foreign key reference to the assigned group.
   */
  @Override
  public Key getAssignedToGroupID(){
    // Reads the stored key without resolving the group, so nothing needs to be loaded for this
    // call.
    return (Key) getRawFieldValue(ASSIGNEDTOGROUP_PROP.get());
  }
  
  /**
   * Sets the foreign key reference to the assigned group.
   */
  @Override
  public void setAssignedToGroupID(Key value){
    // Writes a key through the same link property that setAssignedToGroup writes an entity
    // through; the two setters replace each other's value.
    setFieldValue(ASSIGNEDTOGROUP_PROP.get(), value);
  }
  
  @Override
  public Boolean isIncludeSubGroups() {
    // Boxed Boolean, so the value can be null as well as true or false; unboxing it directly can
    // throw.
    return (Boolean) getFieldValue(INCLUDESUBGROUPS_PROP.get());
  }
  
  @Override
  public void setIncludeSubGroups(Boolean value) {
    setFieldValue(INCLUDESUBGROUPS_PROP.get(), value);
  }
}
