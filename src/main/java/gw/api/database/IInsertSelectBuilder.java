package gw.api.database;

import gw.entity.IEntityPropertyInfo;
import gw.lang.PublishInGosu;

/**
 * Interface for performing an insert into statement (where the values come from a select statment), use one of the
 * execute methods to execute the insert. This gives you a lot of power to influence an insert into statement. This
 * interface will primarily be used by bundle code or by internal tools.
 */
@PublishInGosu
public interface IInsertSelectBuilder {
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
  public IInsertSelectBuilder withInsertHint(boolean insertHint);

  /**
   * Enables parallel DML for this insert, if set to <code>true</code>. By default it is set to false.
   *
   * @param parallelDml true to enable parallel DML.
   * @return insert for chaining
   */
  public IInsertSelectBuilder withParallelDml(boolean parallelDml);

  /**
   * Adds a column mapping between a specific column and the value to be added in the insert. All values will be bound to
   * insert statements. If value is null, the column will be set to null on insert.
   *
   * @param column column to bind to.
   * @param value  value to background of column.
   * @return insert for chaining
   */
  public IInsertSelectBuilder mapColumn(IEntityPropertyInfo column, Object value);

  /**
   * Sets a custom description for this insert which is used in the log.
   *
   * @param description description for query.
   * @return select builder for chaining.
   */
  public IInsertSelectBuilder withDescription(String description);

  /**
   * Returns the source query the inserted values are selected from.
   */
  public IQueryBuilder getSourceQuery();

  /**
   * Ensures that this stored statement will to also log the actual sql statement.
   *
   * @param logSQL true to log the sql statement.
   * @return insert for chaining
   */
  public IInsertSelectBuilder withLogSQL(boolean logSQL);

  /**
   * Executes the insert statement and returns the number of rows affected.
   *
   * @return number of rows affected.
   */
  public int execute();
}
