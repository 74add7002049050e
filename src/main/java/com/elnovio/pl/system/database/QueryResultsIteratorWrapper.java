/*
 * Wraps an existing iterator and forwards hasNext, next and remove to it unchanged, so remove
 * works only if the wrapped iterator supports it.
 */
package com.elnovio.pl.system.database;

import java.util.Iterator;

public class QueryResultsIteratorWrapper implements Iterator {
  private Iterator _iter;

  public QueryResultsIteratorWrapper(Iterator argIter) {
    _iter = argIter;
  }

  public void remove() {
    _iter.remove();
  }

  public boolean hasNext() {
    return _iter.hasNext();
  }

  public Object next() {
    return _iter.next();
  }
}
