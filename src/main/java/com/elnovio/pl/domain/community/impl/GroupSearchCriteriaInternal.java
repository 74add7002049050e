/*
 * Internal group-search-criteria contract: validate gates a search, and addCriteria writes this
 * criteria's filters into a query table.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.gen.GroupSearchCriteriaInternalStubI;
import com.elnovio.pl.system.database.TableObject;

import gw.pl.community.entity.GroupSearchCriteria;

public interface GroupSearchCriteriaInternal extends GroupSearchCriteriaInternalStubI, GroupSearchCriteria {
  boolean validate();

  void addCriteria(TableObject table);
}
