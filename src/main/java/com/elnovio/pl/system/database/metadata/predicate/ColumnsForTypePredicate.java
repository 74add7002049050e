/*
 * Predicate accepting a column when any of its owners' intrinsic types is the given type or a
 * supertype of it.
 */
package com.elnovio.pl.system.database.metadata.predicate;

import com.elnovio.pl.system.database.metadata.DBColumnMetadata;

import gw.entity.IEntityType;
import gw.internal.ext.org.apache.commons.collections.Predicate;

public class ColumnsForTypePredicate implements Predicate
{
  private IEntityType _type;

  public ColumnsForTypePredicate( IEntityType type )
  {
    _type = type;
  }

  public boolean evaluate( Object o )
  {
    DBColumnMetadata column = ( DBColumnMetadata ) o;
    IEntityType[] types = column.getOwnersIntrinsicType();
    for( int i = 0; i < types.length; i++ )
    {
      IEntityType type = types[ i ];
      // Example: a column owned by a parent type matches when _type is a subtype of that parent;
      // an empty owner array gives false.
      if( type.isAssignableFrom( _type ) )
      {
        return true;
      }
    }

    return false;
  }
}
