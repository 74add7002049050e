/*
 * Internal type for the group search criterion entity, exposing addCriteria, which adds the group
 * filter to a table object's restriction.
 */
package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.domain.custom.gen.GroupSearchCriterionInternalStubI;
import com.elnovio.pl.system.database.TableObject;

import gw.entity.IEntityPropertyInfo;
import gw.pl.custom.entity.GroupSearchCriterion;

public interface GroupSearchCriterionInternal extends GroupSearchCriterionInternalStubI, GroupSearchCriterion {
  void addCriteria(IEntityPropertyInfo columnName, TableObject tableObject);
}
