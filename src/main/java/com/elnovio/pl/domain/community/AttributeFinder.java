/*
 * Lookup contract returning IQueryBeanResult results: every instance, the matches for an
 * AttributeSearchCriteria, and the users linked to one attribute key.
 */
package com.elnovio.pl.domain.community;

import gw.api.admin.AttributeSearchCriteria;
import gw.api.database.IQueryBeanResult;
import gw.pl.persistence.core.Key;

public interface AttributeFinder {
  public IQueryBeanResult findAllInstances();

  public IQueryBeanResult findByCriteria(AttributeSearchCriteria criteria);

  public IQueryBeanResult findAllUsersByAttribute(Key attributeId);
}
