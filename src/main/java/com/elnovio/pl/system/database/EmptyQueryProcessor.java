/*
 * Acts as a query processor whose results are always empty, for the whole query and for any column
 * selection, while still reporting the given return type.
 */
package com.elnovio.pl.system.database;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.impl.ListQueryProcessor;

import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

import java.util.Collections;

/**
 * A query processor that returns EmptyList instances as its results.
 */
public class EmptyQueryProcessor<T extends Bean> extends ListQueryProcessor<T> implements DBQueryProcessor<T> {

  public EmptyQueryProcessor(IType type) {
    super(Collections.<T>emptyList(), type);
  }

  /**
   * The requested columns are ignored, and the raw cast lets the empty list processor stand in as
   * the row-result type.
   */
  public IQueryResult<T, QueryRow> select(QueryColumnBeanPath... columns) {
    return (IQueryResult) new ListQueryProcessor<T>(Collections.<T>emptyList(), getReturnType());
  }

}
