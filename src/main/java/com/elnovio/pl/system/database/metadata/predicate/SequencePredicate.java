/*
 * Shared predicate accepting sequence columns that have a sequence name.
 */
package com.elnovio.pl.system.database.metadata.predicate;

import com.elnovio.pl.system.database.metadata.DBColumnMetadata;

import gw.internal.ext.org.apache.commons.collections.Predicate;

public class SequencePredicate implements Predicate
{
  public static final Predicate INSTANCE = new SequencePredicate();

  public boolean evaluate(Object o)
  {
    // The && short-circuits, so getSequenceName, which throws for typekey columns, runs only when
    // isSequence is true.
    return ((DBColumnMetadata) o).isSequence() && ((DBColumnMetadata) o).asScalar().getSequenceName() != null;
  }
}
