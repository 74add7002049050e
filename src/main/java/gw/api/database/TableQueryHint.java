package gw.api.database;

import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bean;

/**
 * Implemented by hints that attach to a Query or Table.
 */
@PublishInGosu
public interface TableQueryHint extends QueryHint {

  /**
   * Attaches the provided query to the hint.
   * @param query The query that this hint will be attached to.
   */
  @Deprecated
  <T extends Bean> void setQuery( Query<T> query );

  /**
   * Attaches the provided query implementation to the hint.
   * @param query The query that this hint will be attached to.
   */
  @Deprecated
  <T extends Bean> void setQuery( QueryImpl<T> query );

  /**
   * Attaches the provided table query to the hint.
   * @param table The table that this hint will be attached to.
   */
  @Deprecated
  <T extends Bean> void setTable( Table<T> table );
}
