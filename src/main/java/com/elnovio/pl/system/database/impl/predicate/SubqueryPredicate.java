/*
 * Gives access to the inner table object of a subquery predicate.
 */
package com.elnovio.pl.system.database.impl.predicate;

import com.elnovio.pl.system.database.impl.TableObjectImpl;

public interface SubqueryPredicate {
  public TableObjectImpl getInnerTO();
}
