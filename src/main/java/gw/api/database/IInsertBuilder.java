package gw.api.database;

import gw.entity.IEntityPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Key;

/**
 * Interface for performing an insert statement on a specific table/entity, use one of the execute methods to execute the
 * insert. This gives you a lot of power to influence an insert statement. By default it behaves the same as invoking
 * save directly on an entity instance.
 *
 * This interface will primarily be used by bundle code or by internal tools.
 */
@PublishInGosu
public interface IInsertBuilder {
  /**
   * Sets a value indicating if this insert should use the same insertion method then as saves.
   * <p/>
   * This value will be false by default and if true will ensure that all inserts bound to the table of this insert will
   * use the insert hint as well. This will apply to all further inserts until it is turned off again by setting this
   * value to false.
   *
   * @param insertHint value indicating if this insert should use the same insertion method then as saves
   * @return insert for chaining.
   */
  public IInsertBuilder withInsertHint(boolean insertHint);

  /**
   * Adds a column mapping between a specific column and the value to be added in the insert. All values will be bound to
   * insert statements. If value is null, the column will be set to null on insert.
   *
   * @param column column to bind to.
   * @param value  value to background of column.
   * @return insert for chaining
   */
  public IInsertBuilder mapColumn(IEntityPropertyInfo column, Object value);

  /**
   * Sets a custom description for this insert which is used in the log.
   *
   * @param description description for query.
   * @return select builder for chaining.
   */
  public IInsertBuilder withDescription(String description);

  /**
   * Ensures that this stored statement will to also log the actual sql statement.
   *
   * @param logSQL true to log the sql statement.
   * @return insert for chaining
   */
  public IInsertBuilder withLogSQL(boolean logSQL);

  /**
   * Executes the insert statement and returns the number of rows affected.
   *
   * @return number of rows affected.
   */
  public int execute();

  /**
   * Returns the key of the last inserted bean by this query builder. This method returns null if the primary key for the
   * entity bound to this insert is a BigDecimal.
   *
   * @return returns key of last inserted item or null
   */
  public Key getKeyAfterInsertion();
}
