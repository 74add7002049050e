/*
 * Presents a query bean result as a Collection view without copying it. Iteration and size
 * delegate to the result each time they are called, and the AbstractCollection base rejects add.
 */
package com.elnovio.pl.system.gosu.coercer;

import gw.api.database.IQueryBeanResult;
import gw.lang.parser.coercers.StandardCoercer;
import gw.lang.reflect.IType;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Coerces a query processor to a collection.
 */
public class QueryToCollectionCoercer extends StandardCoercer {

  private static final QueryToCollectionCoercer INSTANCE = new QueryToCollectionCoercer();

  @Override
  public Object coerceValue(IType type, Object object) {
    final IQueryBeanResult qp = (IQueryBeanResult) object;
    return new AbstractCollection() {
      @Override
      public Iterator iterator() {
        return qp.iterator();
      }

      @Override
      public int size() {
        // Each size() call asks the result for its count again rather than caching it.
        return qp.getCount();
      }
    };
  }

  /**
   * Returning true means the conversion applies only when it is requested explicitly.
   */
  public boolean isExplicitCoercion() {
    return true;
  }

  public static QueryToCollectionCoercer instance() {
    return INSTANCE;
  }
}
