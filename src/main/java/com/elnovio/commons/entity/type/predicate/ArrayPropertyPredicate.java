/*
 * Predicate that accepts an entity property when its internal queryable view reports it as an
 * array; callers use the single shared instance rather than constructing their own.
 */
package com.elnovio.commons.entity.type.predicate;

import com.elnovio.commons.entity.type2.IQueryablePropertyInfoInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.internal.ext.org.apache.commons.collections.Predicate;

public class ArrayPropertyPredicate implements Predicate
{
  private ArrayPropertyPredicate() { /* public static INSTANCES*/}

  @Override
  public boolean evaluate(Object o)
  {
    // Input that is not an IEntityPropertyInfo fails with a ClassCastException rather than
    // evaluating to false.
    IEntityPropertyInfo property = (IEntityPropertyInfo)o;
    IQueryablePropertyInfoInternal asIQueryablePropertyInfoInternal = InternalMethods.asIQueryablePropertyInfoInternal(property);
    if (asIQueryablePropertyInfoInternal.isArray()) {
      return true;
    } else return false;
  }

  public static ArrayPropertyPredicate ANY_ARRAY_INSTANCE = new ArrayPropertyPredicate();
}
