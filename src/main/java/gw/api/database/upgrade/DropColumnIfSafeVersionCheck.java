package gw.api.database.upgrade;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.pl.util.ArgCheck;

/**
 * A {@link gw.api.database.upgrade.before.BeforeUpgradeVersionCheck} that checks if a database column can be
 * dropped.
 * <p>
 * The check reports a problem when the column is no longer defined in the datamodel
 * but still contains values other than the given default value.
 */
public class DropColumnIfSafeVersionCheck extends BeforeUpgradeVersionCheck {

  private final String _tableName;
  private final String _columnName;
  private final Object _defaultValue;
  /**
   * Starts as true and is set false only when the column is still in the datamodel or is missing
   * from the table. Failing rows add a problem but leave it true.
   */
  private boolean _canDrop;

  /**
   * Check whether the column on the given table can be dropped.
   * <p>
   * The column may be dropped when it is no longer defined in the datamodel
   * and is no longer used.
   *
   * @param tableName name of datamodel table
   * @param columnName database column that may be dropped
   * @param defaultValue the defaultValue, null if just checking for null
   */
  public DropColumnIfSafeVersionCheck(int minorVersionWhenTriggerIsApplicable, String tableName, String columnName, Object defaultValue) {
    super(minorVersionWhenTriggerIsApplicable);
    ArgCheck.nonNull(tableName, "tableName");
    ArgCheck.nonNull(columnName, "columnName");

    _tableName = tableName;
    _columnName = columnName;
    _defaultValue = defaultValue;
    _canDrop = true;
  }

  /**
   * Whether the column can be dropped. You need to call #verifyUpgradability first.
   * @return true if the column can be dropped
   */
  public boolean canDrop() {
    return _canDrop;
  }

  /**
   * Verifies if the version check is successful. More concretely, it
   * verifies that
   * <li> the column to be deleted is not configured in the datamodel
   * <li> as long as the table and column exist (e.g. when starting an upgrader),
   *      all rows of the column to be deleted have the default value.
   * If the check is not successful, a message is automatically added for
   * inclusion into the failure message from the Upgrader tool.
   */
  @Override
  public void verifyUpgradability() {
    // The datamodel is checked first, so a column that is still defined is never queried.
    if (columnExistsInDatamodel()) {
      // column is in the datamodel, can't be dropped.
      _canDrop = false;
      return;
    }
    IBeforeUpgradeReadOnlyTable table = getTable(_tableName);
    if (!table.exists()) {
      // table doesn't exist, there is no column to drop
      _canDrop = false;
      return;
    }
    IBeforeUpgradeReadOnlyColumn column = table.getColumn(_columnName);
    if (!column.exists()) {
      // column doesn't exist, there is no column to drop
      _canDrop = false;
      return;
    }
    // Table and column exist. The column can be dropped when no row has a value that is different from the default value.
    IBeforeUpgradeSelectBuilder query = createQuery();
    // Any row found makes the check fail, and its message includes the SQL for finding the
    // offending rows.
    if (query.rowFound()) {
      addVersionCheckProblem(getFailureMessage(query));
    }
  }

  /**
   * @return the failure message
   */
  public final String getFailureMessage() {
    // Builds a new query each time it is called; the query is only generated here and never
    // executed.
    return getFailureMessage(createQuery());
  }

  protected String getFailureMessage(IBeforeUpgradeSelectBuilder query) {
    return "The column \"" + _columnName + "\" of table \"" + _tableName + "\" has been removed from "
        + "the datamodel, but some rows do not have the default value of "
        + ((_defaultValue == null) ?
            "null" :
            "\"" + _defaultValue.toString() + "\"")
        + ", indicating that the column may be in use. \n"
        + " * To preserve the data in this column, please either "
        + "(a) add this column to the datamodel extensions to keep it as-is, or "
        + "(b) rename or migrate the column to another table. \n"
        + " * To let the column be deleted, overwrite the non-default values with the default value using a SQL UPDATE statement.\n"
        + "The SQL to find the rows with non-default values is:\n"
        + query.generateQueryButDontExecute("*");
  }

  private IBeforeUpgradeSelectBuilder createQuery() {
    IBeforeUpgradeSelectBuilder query = getTable(_tableName).query();
    // A null default depends on how the builder compares NotEquals against null; the description
    // calls this case "only contains nulls".
    query.compare(_columnName, Relop.NotEquals, _defaultValue);
    return query;
  }

  @Override
  public String getDescription() {
    return "Checks that column " + _columnName + " on table " + getTable(_tableName).getName() + " is safe to drop, " +
        "i.e. it is not defined in the datamodel and " + (_defaultValue == null ? "only contains nulls" :
        "only contains the default value of \""+_defaultValue+"\".");
  }

  /**
   * Whether the column is defined on the root table type with the given table name.
   * @return true if the column exists in the datamodel
   */
  private boolean columnExistsInDatamodel() {
    // Looks the column up only on the root type for the table name; no root type means the column
    // is treated as absent from the datamodel.
    TableMetadata table = DatabaseDependencies.getTableMetadataFactory().getRootTypeForTableName(getTable(_tableName).getName());
    return (table != null) && (table.getColumnByName(_columnName) != null);
  }
}
