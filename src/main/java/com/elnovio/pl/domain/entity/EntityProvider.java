/*
 * Looks up keyable beans of a given entity type, either one by encoded ID or all of them as a
 * query result.
 */
package com.elnovio.pl.domain.entity;

import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;

public interface EntityProvider {

  KeyableBean getBean(IEntityType entityName, String encodedId);

  IQueryBeanResult getBeans(IEntityType entityType);
}
