package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

/**
 * Internal interface used for generated base class: {@link UserSearchCriteriaStub}.
 */
public interface UserSearchCriteriaInternalStubI extends UserSearchCriteriaStubI, VersionableInternal {
  /**
   * The raw foreign key to the <a href="UserSearchCriteriaStubI.html#getParentGroup">ParentGroup</a> property of this entity.
   */
  Key getParentGroupID();

  /**
   * @see UserSearchCriteriaStubI#getParentGroup
   */
  void setParentGroupID(Key $id);

  /**
   * The raw foreign key to the <a href="UserSearchCriteriaStubI.html#getRole">Role</a> property of this entity.
   */
  Key getRoleID();

  /**
   * @see UserSearchCriteriaStubI#getRole
   */
  void setRoleID(Key $id);

  /**
   * The raw foreign key to the <a href="UserSearchCriteriaStubI.html#getOrganization">Organization</a> property of this entity.
   */
  Key getOrganizationID();

  /**
   * @see UserSearchCriteriaStubI#getOrganization
   */
  void setOrganizationID(Key $id);

  /**
   * The raw foreign key to the <a href="UserSearchCriteriaStubI.html#getContact">Contact</a> property of this entity.
   */
  Key getContactID();

  /**
   * @see UserSearchCriteriaStubI#getContact
   */
  void setContactID(Key $id);
}
