/*
 * Writable table handle extending the read-only view. Column lookup returns a writable
 * IBeforeUpgradeColumn, and insert, insertSelect, delete and update start statement builders.
 * Schema operations on the table, its indexes, keys and columns return an IBeforeUpgradeTable, so
 * they can be chained; createTempColumn is the exception and returns the new column instead.
 */
package gw.api.database.upgrade.before;

import gw.datatype.IDataType;
import gw.lang.PublishInGosu;
import gw.util.Pair;

@PublishInGosu
public interface IBeforeUpgradeTable extends IBeforeUpgradeReadOnlyTable {

  /**
   * Narrows the inherited read-only getColumn return type to the writable IBeforeUpgradeColumn for
   * the same name.
   */
  public IBeforeUpgradeColumn getColumn( String sColumn );

  public IBeforeUpgradeInsertBuilder insert();

  /**
   * The insert-select source may be either another table or a select builder, the same builder
   * type insertInto starts from.
   */
  public IBeforeUpgradeInsertSelectBuilder insertSelect( IBeforeUpgradeTable sourceTable );
  public IBeforeUpgradeInsertSelectBuilder insertSelect( IBeforeUpgradeSelectBuilder selectBuilder );

  public IBeforeUpgradeDeleteBuilder delete();
  public IBeforeUpgradeUpdateBuilder update();

  public IBeforeUpgradeTable drop();

  public IBeforeUpgradeTable create();
  public IBeforeUpgradeTable createNewTempTableBasedOnThis();

  public IBeforeUpgradeTable createNewTempTableBasedOnCurrentSchema();

  /**
   * Columns are given as varargs of name and data-type pairs.
   */
  public IBeforeUpgradeTable createAsNewTempTable( Pair<String, IDataType>... columns );

  public IBeforeUpgradeTable rename( String sNewName );

  public IBeforeUpgradeTable truncate();
  public IBeforeUpgradeTable dropAllIndexes();
  public IBeforeUpgradeTable createAllIndexes();
  public IBeforeUpgradeTable createIndex( boolean isUnique, String... columnNames );
  public IBeforeUpgradeTable updateStatistics();

  public IBeforeUpgradeTable dropPrimaryKey();
  public IBeforeUpgradeTable createPrimaryKey();

  public IBeforeUpgradeTable dropAllFKsToMe();
  public IBeforeUpgradeTable dropAllFKs();

  public IBeforeUpgradeTable dropColumns( IBeforeUpgradeColumn... columns );

  public IBeforeUpgradeTable alterMultipleColumnsToMatchDatamodel( IBeforeUpgradeColumn... alterColumns );

  public IBeforeUpgradeColumn createTempColumn( String colName, IDataType datatype );
}
