/*
 * Adds addJoin to the NameCriteria entity interface and its internal base, letting holders of this
 * type extend a query with name criteria.
 */
package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.domain.custom.gen.NameCriteriaInternalStubI;
import com.elnovio.pl.system.database.TableObject;

import gw.entity.ILinkPropertyInfo;
import gw.pl.custom.entity.NameCriteria;

public interface NameCriteriaInternal extends NameCriteriaInternalStubI, NameCriteria {

  public TableObject addJoin(TableObject primary, ILinkPropertyInfo joinField);

}
