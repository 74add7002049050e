package gw.api.database;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bean;

/**
 * A restriction is an expression which is evaluated on an entity and which is used to determine whether it satisfies a
 * query.
 *
 * @param <T> This is the type of object which will be returned when this object is executed
 */
@PublishInGosu
public interface Restriction<T extends Bean> extends ISelectQueryBuilder<T> {

  /**
   * Indicates whether logging should be included in the query or not
   *
   * @param doLog true if logging should be included in the query
   * @return this query for further execution, selection and modification
   */
  Query<T> withLogSQL( boolean doLog );

  /**
   * Returns the restriction itself, so further calls can be chained.
   */
  Restriction<T> addHint( QueryHint hint );
}
