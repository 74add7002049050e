package gw.api.database;

import gw.lang.PublishInGosu;

/**
 * Interface for performing delete statements, use one of the execute methods to execute the delete.
 *
 * This interface will primarily be used by bundle code or by internal tools.
 */
@PublishInGosu
public interface IDeleteBuilder {

  /**
   * Instructs this Delete to evict any deleted bean(s) from the GlobalDB cache.
   *
   * @param evictFromGlobalCache true if deletes should be evicted from GlobalDB cache
   */
  public IDeleteBuilder withEvictFromGlobalCache(boolean evictFromGlobalCache);

  /**
   * Sets a custom description for this delete which is used in the log.
   *
   * @param description description for query.
   * @return query for chaining.
   */
  public IDeleteBuilder withDescription(String description);

  /**
   * Returns the query for this delete in order for the calling code to further restrict and/or specify the delete.
   *
   * @return query for chaining.
   */
  public ISimpleQueryBuilder getQuery();

  /**
   * Sets a value indicating that this query should be logged to the sql query log.
   *
   * @param logSQL value indicating that this query should be logged to the sql query log.
   * @return query for chaining.
   */
  public IDeleteBuilder withLogSQL(boolean logSQL);

  /**
   * Executes the delete statement and returns the number of rows affected.
   *
   * @return number of rows affected.
   */
  public int execute();

}
