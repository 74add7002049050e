/*
 * Predicate treating a column as regular when it is not an array; the static check is reused by
 * RegularColumnsForTypePredicate.
 */
package com.elnovio.pl.system.database.metadata.predicate;

import com.elnovio.pl.system.database.metadata.DBColumnMetadata;

import gw.internal.ext.org.apache.commons.collections.Predicate;

public class RegularColumnPredicate implements Predicate
{

  public boolean evaluate(Object o)
  {
    return isRegularField((DBColumnMetadata) o);
  }

  public static boolean isRegularField(DBColumnMetadata column)
  {
    return !column.isArray();
  }
}
