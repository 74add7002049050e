/*
 * Internal criteria interface that exposes the criteria check and the method that applies
 * restrictions to a table object.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.gen.OrganizationSearchCriteriaInternalStubI;
import com.elnovio.pl.system.database.TableObject;

import gw.pl.community.entity.OrganizationSearchCriteria;

public interface OrganizationSearchCriteriaInternal extends OrganizationSearchCriteriaInternalStubI, OrganizationSearchCriteria {


  public boolean isAnyCriteriaSet();
  public void addCriteria(TableObject tableObject);



}
