package com.elnovio.pl.system.service.search;

import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.Key;

import java.io.Serializable;

/**
 * Criteria used in searching for an user group (query of a user group)
 */
public class UserGroupSearchCriteria implements Serializable
{
  /**
   * @return true if the criteria are valid enough to use for searching
   */
  public boolean validate()
  {
    // Only the parent group key is required; the group type is optional.
    return _parentGroupKey != null;
  }

  /**
   * @return the parent group key
   */
  public Key getParentGroupKey()
  {
    return _parentGroupKey;
  }

  /**
   * Set the parent group key
   *
   * @param parentGroupKey the parent group key
   */
  public void setParentGroupKey( Key parentGroupKey )
  {
    _parentGroupKey = parentGroupKey;
  }

  /**
   * @return the group type
   */
  public GroupType getGroupType()
  {
    return _groupType;
  }

  /**
   * Set the group type
   *
   * @param groupType the group type
   */
  public void setGroupType( GroupType groupType )
  {
    _groupType = groupType;
  }

  /**
   * Parent group key; required
   */
  private Key _parentGroupKey;
  /**
   * Group type; optional
   */
  private GroupType _groupType;
}
