package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.community.entity.Group;
import gw.pl.community.entity.Organization;
import gw.pl.community.typekey.GroupType;
import gw.pl.contact.entity.ContactSearchCriteria;
import gw.pl.persistence.core.Key;
import gw.pl.security.entity.Role;

/**
 * Base implementation of the UserSearchCriteria entity.
 */
public abstract class UserSearchCriteriaStub
  extends AbstractVersionableBeanProxy
  implements UserSearchCriteriaInternalStubI
{
  /**
   * The group name for the group to find.
   */
  @Override
  public String getGroupName() {
    // GroupName and Username go through the codegen variants of the field accessors, unlike every
    // other property in this class, so changing one call style to the other alters behavior.
    return (String)getFieldValueForCodegen(GROUPNAME_PROP.get());
  }
  
  /**
   * The group name for the group to find.
   */
  @Override
  public void setGroupName(String $value) {
    // Writes through the codegen setter to match the getter above; keep both sides of a property
    // on the same accessor style.
    setFieldValueForCodegen(GROUPNAME_PROP.get(), $value);
  }
  
  /**
   * Search for default owner?
   */
  @Override
  public Boolean isIncludeDefaultOwner() {
    // The Boolean may be null when the criterion was never set; callers unboxing it to boolean
    // would throw NullPointerException.
    return (Boolean)getFieldValue(INCLUDEDEFAULTOWNER_PROP.get());
  }
  
  /**
   * Search for default owner?
   */
  @Override
  public void setIncludeDefaultOwner(Boolean $value) {
    setFieldValue(INCLUDEDEFAULTOWNER_PROP.get(), $value);
  }
  
  /**
   * Include system users?
   */
  @Override
  public Boolean isIncludeSystemUsers() {
    return (Boolean)getFieldValue(INCLUDESYSTEMUSERS_PROP.get());
  }
  
  /**
   * Include system users?
   */
  @Override
  public void setIncludeSystemUsers(Boolean $value) {
    setFieldValue(INCLUDESYSTEMUSERS_PROP.get(), $value);
  }
  
  /**
   * Search for users in no group?
   */
  @Override
  public Boolean isNotInAnyGroup() {
    // Null, false and true are three distinct states for this criterion.
    return (Boolean)getFieldValue(NOTINANYGROUP_PROP.get());
  }
  
  /**
   * Search for users in no group?
   */
  @Override
  public void setNotInAnyGroup(Boolean $value) {
    setFieldValue(NOTINANYGROUP_PROP.get(), $value);
  }
  
  /**
   * The user name to find.
   */
  @Override
  public String getUsername() {
    return (String)getFieldValueForCodegen(USERNAME_PROP.get());
  }
  
  /**
   * The user name to find.
   */
  @Override
  public void setUsername(String $value) {
    setFieldValueForCodegen(USERNAME_PROP.get(), $value);
  }
  
  /**
   * ParentGroup is a link, so this returns the loaded Group entity rather than its key.
   */
  @Override
  public Group getParentGroup() {
    return (Group)getFieldValue(PARENTGROUP_PROP.get());
  }
  
  @Override
  public void setParentGroup(Group $value) {
    setFieldValue(PARENTGROUP_PROP.get(), $value);
  }
  
  /**
   * The raw foreign key to the {@link #getParentGroup ParentGroup} property of this entity.
   */
  @Override
  public Key getParentGroupID() {
    // The raw key can be read without loading the Group.
    return (Key)getRawFieldValue(PARENTGROUP_PROP.get());
  }
  
  /**
   * The raw foreign key to the {@link #getParentGroup ParentGroup} property of this entity.
   */
  @Override
  public void setParentGroupID(Key $id) {
    // Passing a Key here sets the same link that setParentGroup sets with an entity.
    setFieldValue(PARENTGROUP_PROP.get(), $id);
  }
  
  /**
   * Search criterion for a role that a user has.
   */
  @Override
  public Role getRole() {
    return (Role)getFieldValue(ROLE_PROP.get());
  }
  
  /**
   * Search criterion for a role that a user has.
   */
  @Override
  public void setRole(Role $value) {
    setFieldValue(ROLE_PROP.get(), $value);
  }
  
  /**
   * The raw foreign key to the {@link #getRole Role} property of this entity.
   */
  @Override
  public Key getRoleID() {
    return (Key)getRawFieldValue(ROLE_PROP.get());
  }
  
  /**
   * The raw foreign key to the {@link #getRole Role} property of this entity.
   */
  @Override
  public void setRoleID(Key $id) {
    setFieldValue(ROLE_PROP.get(), $id);
  }
  
  /**
   * Organization is a link criterion; the same property backs both the entity and raw-key
   * accessors.
   */
  @Override
  public Organization getOrganization() {
    return (Organization)getFieldValue(ORGANIZATION_PROP.get());
  }
  
  @Override
  public void setOrganization(Organization $value) {
    setFieldValue(ORGANIZATION_PROP.get(), $value);
  }
  
  /**
   * The raw foreign key to the {@link #getOrganization Organization} property of this entity.
   */
  @Override
  public Key getOrganizationID() {
    return (Key)getRawFieldValue(ORGANIZATION_PROP.get());
  }
  
  /**
   * The raw foreign key to the {@link #getOrganization Organization} property of this entity.
   */
  @Override
  public void setOrganizationID(Key $id) {
    setFieldValue(ORGANIZATION_PROP.get(), $id);
  }
  
  /**
   * Search criterion for a contact.
   */
  @Override
  public ContactSearchCriteria getContact() {
    // Contact links to a ContactSearchCriteria entity, not a contact, so a user search can embed
    // contact criteria.
    return (ContactSearchCriteria)getFieldValue(CONTACT_PROP.get());
  }
  
  /**
   * Search criterion for a contact.
   */
  @Override
  public void setContact(ContactSearchCriteria $value) {
    setFieldValue(CONTACT_PROP.get(), $value);
  }
  
  /**
   * The raw foreign key to the {@link #getContact Contact} property of this entity.
   */
  @Override
  public Key getContactID() {
    return (Key)getRawFieldValue(CONTACT_PROP.get());
  }
  
  /**
   * The raw foreign key to the {@link #getContact Contact} property of this entity.
   */
  @Override
  public void setContactID(Key $id) {
    // The raw-key setter writes the same Contact property as setContact.
    setFieldValue(CONTACT_PROP.get(), $id);
  }
  
  /**
   * Denotes the type of group to find.
   */
  @Override
  public GroupType getGroupType() {
    // GroupType is a typekey, so its metadata handle is a typekey cache rather than a column
    // cache.
    return (GroupType)getFieldValue(GROUPTYPE_PROP.get());
  }
  
  /**
   * Denotes the type of group to find.
   */
  @Override
  public void setGroupType(GroupType $value) {
    setFieldValue(GROUPTYPE_PROP.get(), $value);
  }
  
}
