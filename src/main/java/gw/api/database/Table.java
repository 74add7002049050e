package gw.api.database;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bean;

/**
 * Table supports the common querying interface provided by other Query objects when querying for a single entity type.
 */
@PublishInGosu
public interface Table<T extends Bean> extends ISelectQueryBuilder<T> {
  /**
   * Returns the member field that was previously set by using <code>setFindRetired(boolean)</code>
   *
   * @return True if the program is configured to find retired database rows and return the entities
   * represented by those rows.
   */
  boolean getFindRetired();

  /**
   * This method sets a flag that will cause matching records to be returned even if they represent
   * retired instances.
   *
   * @param findRetired
   */
  @Deprecated
  void setFindRetired( boolean findRetired );

  /**
   * Returns the member field value that was previously set by using <code>setFindTemporaryBranches(boolean)</code>
   *
   * @return True if the program is configured to find any temporary entity branches.
   */
  boolean getFindTemporaryBranches();

  /**
   * This method sets a flag that will cause matching records to be returned even if they represent
   * temporary branches.
   *
   * @param findTemporaryBranches
   */
  @Deprecated
  void setFindTemporaryBranches( boolean findTemporaryBranches );

  /**
   * Indicates whether logging should be included in the query or not
   *
   * @param doLog true if logging should be included in the query
   * @return this query for further execution, selection and modification
   */
  Query<T> withLogSQL( boolean doLog );

  /**
   * Adds a hint to this query.
   * @param hint The hint to be attached to this query.
   * @return This query
   */
  Table<T> addHint( QueryHint hint );
}
