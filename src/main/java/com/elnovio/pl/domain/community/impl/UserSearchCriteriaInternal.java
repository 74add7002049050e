/*
 * Internal contract of the user search criteria: it adds its conditions to a User table, adds
 * search-configuration and group-user finder conditions, and gives a validity check used before
 * searching.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.gen.UserSearchCriteriaInternalStubI;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;

import gw.pl.community.entity.UserSearchCriteria;

public interface UserSearchCriteriaInternal extends UserSearchCriteriaInternalStubI, UserSearchCriteria {
  void addCriteria(TableObject userTable);

  void addSearchConfigCriteria(TableObject userTableObject);

  void addExtendedGroupUserFinderSearchCriteria(Query query, TableObject tableObject);

  boolean validate();
}
