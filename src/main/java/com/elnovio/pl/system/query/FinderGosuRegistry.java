/*
 * Keeps a static map from finder name to FinderGosuEntry that subclasses fill through addEntry. It
 * can check every registered expression in one pass.
 */
package com.elnovio.pl.system.query;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class FinderGosuRegistry {
  /**
   * Shared by all subclasses, and registering an existing name replaces the earlier entry.
   */
  private static Map allFinders = new HashMap() ;

  protected static FinderGosuEntry addEntry(String finderName, String finderExpression) {
    return addEntry( finderName, finderExpression, new Object[]{} );
  }

  protected static FinderGosuEntry addEntry(String finderName, String finderExpression, Object[] defaultValues) {
    FinderGosuEntry entry = new FinderGosuEntry(finderExpression, defaultValues);
    allFinders.put(finderName, entry);
    return entry;
  }

  //for finding mistakes in exprs
  List validate() {
    // Errors from all entries accumulate in one list, and an empty list means every expression
    // parsed to a query type.
    List errors = new ArrayList() ;
    for (Iterator iter=allFinders.values().iterator() ; iter.hasNext();) {
      FinderGosuEntry entry = (FinderGosuEntry) iter.next() ;
      entry.validate(errors) ;
    }
    return errors ;
  }
}
