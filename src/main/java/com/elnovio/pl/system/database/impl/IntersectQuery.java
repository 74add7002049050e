/*
 * INTERSECT grouping query; a clone deep-clones both sides and builds a new intersect from the
 * copies.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.pl.system.database.Query;

public class IntersectQuery extends GroupingQuery
{
  public IntersectQuery( Query lhs, Query rhs )
  {
    super( lhs, rhs, "INTERSECT" );
  }

  @Override
  protected IntersectQuery createClone()
  {
    return new IntersectQuery( ((QueryImpl) getLhs()).deepClone(), ((QueryImpl) getRhs()).deepClone() );
  }
}
