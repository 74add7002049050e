package gw.api.database;

import com.elnovio.commons.metadata.types.IQueryFilter;
import com.elnovio.commons.system.database.SortColumn;
import com.elnovio.commons.system.exception.MultipleMatchesException;

import gw.entity.IEntityPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bean;

import java.util.Iterator;

/**
 * The rows a query returns, of row type RT for a query on entity type QT. Ordering, filters and the
 * page size may be changed until the rows are read.
 */
@PublishInGosu
public interface IQueryResult<QT extends Bean, RT> extends Iterable<RT> {

  /**
   * The orderBy methods start the ordering; the thenBy methods add later sort keys. Each returns
   * the result, so calls can be chained.
   */
  IQueryResult<QT, RT> orderBy(IQuerySelectColumn column);

  IQueryResult<QT, RT> orderByDescending(IQuerySelectColumn column);

  IQueryResult<QT, RT> thenBy(IQuerySelectColumn column);

  IQueryResult<QT, RT> thenByDescending(IQuerySelectColumn column);

  IQueryResult<QT, RT> orderBy(IEntityPropertyInfo column);

  IQueryResult<QT, RT> orderByDescending(IEntityPropertyInfo column);

  IQueryResult<QT, RT> thenBy(IEntityPropertyInfo column);

  IQueryResult<QT, RT> thenByDescending(IEntityPropertyInfo column);

  /**
   * These take a column path as text, unlike the property-based methods above.
   */
  SortColumn addAscendingSortColumn(String columnPath);

  SortColumn addDescendingSortColumn(String columnPath);

  void clearSortColumns();

  int getCount();

  /**
   * Counts the rows, stopping at the given limit.
   */
  int getCountLimitedBy(int limit);

  void setPageSize(int rows);

  /**
   * True when the result was cut at the configured maximum number of rows.
   */
  boolean isCapped();

  void addFilter(IQueryFilter filter);

  void clearFilters();

  /**
   * isEmpty and getFirstResult read without walking the whole result.
   */
  boolean isEmpty();

  RT getFirstResult();

  /**
   * Returns the only row, null when there is none.
   *
   * @throws MultipleMatchesException when there is more than one row
   */
  RT getOnlyResult() throws MultipleMatchesException;

  Iterator<RT> iterator();

  /**
   * Iterates the rows from the given (0-based) row on.
   */
  Iterator<RT> iterator(int startRow);
}
