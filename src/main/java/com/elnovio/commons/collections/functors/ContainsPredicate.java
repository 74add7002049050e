/*
 * Predicate that accepts an object exactly when the collection given at construction contains it,
 * so that collection's own equality rules decide.
 */
package com.elnovio.commons.collections.functors;

import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.pl.util.ArgCheck;

import java.util.Collection;

public class ContainsPredicate implements Predicate {
  private Collection _collection;

  public ContainsPredicate( Collection collection ) {
    ArgCheck.nonNull(collection, "collection");
    _collection = collection;
  }

  @Override
  public boolean evaluate(Object o) {
    return _collection.contains( o );
  }
}
