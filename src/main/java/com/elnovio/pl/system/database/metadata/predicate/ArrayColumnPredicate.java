/*
 * Predicate accepting internal entity properties whose queryable view reports an array.
 */
package com.elnovio.pl.system.database.metadata.predicate;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.internal.ext.org.apache.commons.collections.Predicate;

public class ArrayColumnPredicate implements Predicate
{
  public boolean evaluate( Object o )
  {
    // The instanceof test runs first, so other objects, null included, give false before any cast.
    return o instanceof IEntityPropInfoInternal &&
      InternalMethods.asIQueryablePropertyInfoInternal( ( IEntityPropertyInfo )o ).isArray();
  }
}
