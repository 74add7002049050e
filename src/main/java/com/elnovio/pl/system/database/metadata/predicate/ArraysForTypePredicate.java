/*
 * Predicate accepting array properties whose owner is exactly the given entity type.
 */
package com.elnovio.pl.system.database.metadata.predicate;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.internal.ext.org.apache.commons.collections.Predicate;

public class ArraysForTypePredicate implements Predicate
{
  private IEntityType _type;

  public ArraysForTypePredicate( IEntityType type )
  {
    _type = type;
  }

  public boolean evaluate( Object o )
  {
    IEntityPropertyInfo column = ( IEntityPropertyInfo ) o;
    // Owner types are compared by identity, so arrays declared on a supertype or subtype of _type
    // do not match.
    return InternalMethods.asIQueryablePropertyInfoInternal( column ).isArray() &&
      ( column.getOwnersType() == _type );
  }
}
