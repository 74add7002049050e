/*
 * Shared stateless predicate accepting DBColumnMetadata whose isTypekey is true; any other object
 * fails the cast.
 */
package com.elnovio.pl.system.database.metadata.predicate;

import com.elnovio.pl.system.database.metadata.DBColumnMetadata;

import gw.internal.ext.org.apache.commons.collections.Predicate;

public class TypeKeyColumnPredicate implements Predicate
{
  public static TypeKeyColumnPredicate INSTANCE = new TypeKeyColumnPredicate();

  public boolean evaluate( Object o )
  {
    DBColumnMetadata property = ( DBColumnMetadata )o;
    return property.isTypekey();
  }
}
