package gw.api.database;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bean;

/**
 * A query can be constructed on a root table to generate a SELECT query.
 * <p/>
 * The query is typed by its containing entity, so a query starting from <tt>Claim</tt>
 * will result in a collection of <tt>Claim</tt> entities.
 */
@PublishInGosu
public interface ISelectQueryBuilder<T extends Bean> extends IQueryBuilder<T>, IQuery<T> {
  /**
   * Returns a query with no rows.
   */
  Query<T> forceEmpty();

  /**
   * Adds a hint to this builder and returns the same builder so calls can be chained.
   */
  ISelectQueryBuilder<T> addHint(QueryHint queryHint);
}
