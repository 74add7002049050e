/*
 * Shared stateless predicate accepting DBColumnMetadata whose isLink is true; any other object
 * fails the cast.
 */
package com.elnovio.pl.system.database.metadata.predicate;

import com.elnovio.pl.system.database.metadata.DBColumnMetadata;

import gw.internal.ext.org.apache.commons.collections.Predicate;

public class ForeignKeyColumnPredicate implements Predicate
{
  public static ForeignKeyColumnPredicate INSTANCE = new ForeignKeyColumnPredicate();

  public boolean evaluate( Object o )
  {
    DBColumnMetadata property = ( DBColumnMetadata )o;
    return property.isLink();
  }
}
