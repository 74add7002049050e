/*
 * Adapts a Commons Collections predicate to ITypeListFilter: typekeys accepted by the predicate
 * are copied into a new list in input order. The typelist overload takes the list's typekeys and
 * reuses the list overload, and the context entity is never used.
 */
package com.elnovio.pl.system.gosu;

import com.elnovio.commons.entity.type.ITypeListFilter;

import gw.entity.ITypeList;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.internal.ext.org.apache.commons.collections.Predicate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An implementation of ITypeListFilter that takes an IPredicate and performs the filtering.
 */
public class TypeListFilterPredicateImpl implements ITypeListFilter, Serializable
{
  private IPredicate _filter;

  public TypeListFilterPredicateImpl( IPredicate filter ) {
    _filter = filter;
  }

  @Override
  public List getFilteredTypeKeys(ITypeList typeList, Object contextEntity) {
    return getFilteredTypeKeys(typeList.getTypeKeys(), contextEntity);
  }

  @Override
  public List getFilteredTypeKeys(List typeKeys, Object contextEntity) {
    List returnValue = new ArrayList();
    // Matches are appended to a fresh list, so the input list is never modified.
    CollectionUtils.select( typeKeys, _filter, returnValue );
    return returnValue;
  }

  /**
   * Joins Predicate with Serializable, so a filter can be serialized along with this class.
   */
  public static interface IPredicate extends Predicate, Serializable
  {
  }
}
