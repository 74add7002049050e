/*
 * Predicate accepting non-array columns that list the given type among their owners' intrinsic
 * types. Unlike ColumnsForTypePredicate it compares by identity, so columns owned only by a
 * supertype do not match.
 */
package com.elnovio.pl.system.database.metadata.predicate;

import com.elnovio.pl.system.database.metadata.DBColumnMetadata;

import gw.entity.IEntityType;
import gw.internal.ext.org.apache.commons.collections.Predicate;

public class RegularColumnsForTypePredicate implements Predicate
{

  private IEntityType _type;

  public RegularColumnsForTypePredicate(IEntityType type)
  {
    _type = type;
  }

  public boolean evaluate(Object o)
  {
    final DBColumnMetadata column = (DBColumnMetadata) o;
    // Array columns are rejected before the owner types are examined.
    if (!RegularColumnPredicate.isRegularField( column ))
    {
      return false;
    }
    IEntityType[] types = ((DBColumnMetadata) o).getOwnersIntrinsicType();
    for (int i = 0; i < types.length; i++)
    {
      IEntityType type = types[i];
      if (type == _type)
      {
        return true;
      }
    }

    return false;
  }
}
