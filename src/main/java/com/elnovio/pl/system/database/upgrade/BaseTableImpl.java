/*
 * Tracks one table during a database upgrade: its current name, a cached flag for whether it
 * exists in the database, and its datamodel table, and runs the table-level drop operations on it.
 * The name is resolved through the active upgrader context at construction, and existence is read
 * lazily from the database catalog and then overwritten by drops. Renames, drops and column drops
 * are reported back to that context. Each DDL step runs inside
 * UpgradeOperationUtil.executeInTransaction, which tags the profiler with the table name.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.pl.util.GWRunnable;

import java.util.ArrayList;
import java.util.List;

abstract class BaseTableImpl {

  private String _tableNameWithPrefix;
  /**
   * Three states: null means not yet looked up; TRUE or FALSE is the last known state, set by
   * exists(), setExists() or a drop.
   */
  protected Boolean _exists;
  /**
   * Filled by getDatamodelTable() and then kept; a null lookup result is not cached, so the lookup
   * repeats on the next call.
   */
  protected AbstractTable _datamodelTable;

  /**
   * Uses the given name as-is when there is no active context or the context has no datamodel
   * table for it; otherwise the datamodel table's own name replaces it.
   */
  protected BaseTableImpl(String tableName) {

    if (UpgraderContext.getActiveContext() == null) {
      _tableNameWithPrefix = tableName;
    } else {
      AbstractTable datamodelTable = UpgraderContext.getActiveContext().getDatamodelTable(tableName);
      if (datamodelTable == null) {
        _tableNameWithPrefix = tableName;
      } else {
        _tableNameWithPrefix = datamodelTable.getName();
      }
    }
  }

  public final String getName() {
    return _tableNameWithPrefix;
  }

  /**
   * Only touches the context when the table is known to exist. A current name starting with the
   * temp table prefix (compared case-insensitively) that maps to a datamodel table counts as a
   * creation. Any other existing table counts as a rename from the old name to the new one.
   */
  protected void setTableName(String tableName) {
    if (_exists == Boolean.TRUE) {
      if (_tableNameWithPrefix.toLowerCase().startsWith(
          SchemaConstants.getConstants().getTempTablePrefixWith_().toLowerCase())) {
        // Looked up under the current temp name unless a datamodel table is already cached.
        AbstractTable dmTable = getDatamodelTable();
        if (dmTable != null) {
          // A temp table taking its datamodel name is registered as a newly created table
          UpgraderContext.getActiveContext().tableCreated(dmTable);
        }
      } else {
        UpgraderContext.getActiveContext().tableRenamed(_tableNameWithPrefix, tableName);
      }
    }
    // Assigned last so the context calls above still see the old name.
    _tableNameWithPrefix = tableName;
  }

  /**
   * Only the first call, or the first after setExists(null), queries the database; later calls
   * return the cached flag.
   */
  public final boolean exists() {
    if (_exists == null) {
      _exists = checkExistenceByLookingInDB(_tableNameWithPrefix);
    }
    return _exists;
  }

  public final boolean existsInDatamodel() {
    return getDatamodelTable() != null;
  }

  final void setExists(Boolean exists) {
    _exists = exists;
  }

  protected static boolean checkExistenceByLookingInDB(final String tableNameWithPrefix) {
    // A one-element array lets the anonymous runnable hand its result out, since it can capture
    // only final locals.
    final boolean[] exists = new boolean[1];
    UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
      public void run() throws Exception {
        Profiler.peek().setPropertyValue("TableName", tableNameWithPrefix);
        exists[0] = DatabaseDependencies.getDatabase().getDBCatalogSupport().tableExists(tableNameWithPrefix);
      }
    }, UpgradeProfilerConstants.TABLE_OPERATION, "exists", true);
    return exists[0];
  }

  /**
   * Foreign keys referencing this table go first, then the table itself, and only then is the
   * context told. The cached flag becomes FALSE only after the whole transaction returns.
   */
  protected final void dropImpl() {
    try {
      UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
        public void run() throws Exception {
          Profiler.peek().setPropertyValue("TableName", _tableNameWithPrefix);
          dropAllFKsToMeImpl();
          String dropTableSQL = DatabaseDependencies.getDatabase().getDBDdlSupport().getDropTableSQL(
              _tableNameWithPrefix);
          UpgradeOperationUtil.executeSQL(dropTableSQL);
          UpgraderContext.getActiveContext().tableDropped(_tableNameWithPrefix);
        }
      }, UpgradeProfilerConstants.TABLE_OPERATION, "dropImpl");
      _exists = Boolean.FALSE;
    } catch (RuntimeException e) {
      // In case db actions partially succeeded, update metadata from database to ensure it is up to date
      _exists = checkExistenceByLookingInDB(getName());
      throw e;
    }
  }

  /**
   * Does nothing when the database reports no primary key; otherwise referencing foreign keys are
   * dropped before the primary key.
   */
  protected final void dropPrimaryKeyImpl() {
    UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
      public void run() throws Exception {
        String pkName = DatabaseDependencies.getDatabase().getDBCatalogSupport().getPrimaryKeyNameFromDatabase(
            _tableNameWithPrefix);
        Profiler.peek().setPropertyValue("TableName", _tableNameWithPrefix);
        if (pkName != null) {
          // drop all the foreign keys that refer to me before dropping my primary key
          dropAllFKsToMeImpl();

          String statement = DatabaseDependencies.getDatabase().getDBCatalogSupport().getDropPrimaryKeySQL(
              _tableNameWithPrefix);
          UpgradeOperationUtil.executeSQL(statement);
        }
      }
    }, UpgradeProfilerConstants.TABLE_OPERATION, "dropPrimaryKeyImpl");
  }

  protected final void dropAllFKsToMeImpl() {
    UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
      public void run() throws Exception {
        Profiler.peek().setPropertyValue("TableName", _tableNameWithPrefix);
        if (DatabaseDependencies.getDatabase().getDBCatalogSupport().getPrimaryKeyNameFromDatabase(
            _tableNameWithPrefix) != null) { // ensures there is a primary key constraint (and from this the constraint
          // name), which indicates
          // that we can look for FKs to it
          String[] dropDDL = DatabaseDependencies.getDatabase().getDBDdlSupport().getDropReferencingForeignKeysSQL(
              _tableNameWithPrefix);
          UpgradeOperationUtil.executeSQL(dropDDL);
        }
      }
    }, UpgradeProfilerConstants.TABLE_OPERATION, "dropAllFKsToMeImpl");
  }

  /**
   * Uses the all-foreign-keys SQL rather than the referencing-keys SQL, but is gated on the same
   * primary-key check, so a table with no primary key has no foreign keys dropped here.
   */
  protected final void dropAllFKsImpl() {
    UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
      public void run() throws Exception {
        Profiler.peek().setPropertyValue("TableName", _tableNameWithPrefix);
        if (DatabaseDependencies.getDatabase().getDBCatalogSupport().getPrimaryKeyNameFromDatabase(
            _tableNameWithPrefix) != null) {
          String[] dropDDL = DatabaseDependencies.getDatabase().getDBDdlSupport().getDropAllForeignKeysSQL(
              _tableNameWithPrefix);
          UpgradeOperationUtil.executeSQL(dropDDL);
        }
      }
    }, UpgradeProfilerConstants.TABLE_OPERATION, "dropAllFKsImpl");
  }

  /**
   * Columns that do not exist are skipped. Each existing column first loses its indexes, foreign
   * key and statistics, then all of them are dropped by one DDL set. For example, with A existing
   * and B missing, only A is dropped; if neither exists, the SQL is skipped and "A, B" is logged.
   */
  protected final void dropColumnsImpl(final BaseColumnImpl... columns) {
    UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
      public void run() throws Exception {
        List<String> namesOfExistingColumns = new ArrayList<String>(columns.length);
        Profiler.peek().setPropertyValue("TableName", _tableNameWithPrefix);
        // if some columns don't exist then we need to remove them from the list to be dropped
        List<BaseColumnImpl> listOfExistingColumns = new ArrayList<BaseColumnImpl>(columns.length);
        for (BaseColumnImpl column : columns) {
          // make sure each column exists before dropping it
          if (column.exists()) {
            // drop all indices on this column
            column.dropAllIndexesImpl();

            // drop foreign key constraints on this column
            column.dropForeignKeyIfAnyImpl();
            // and get rid of any statistics on this column (optional step in the DBMS)
            column.dropStatisticsIfRequiredByDBMSImpl();

            namesOfExistingColumns.add(column.getName());
            listOfExistingColumns.add(column);
          }
        }
        if (namesOfExistingColumns.isEmpty()) {
          // nothing to drop
          StringBuilder allColumns = new StringBuilder();
          boolean first = true;
          for (BaseColumnImpl column : columns) {
            if (first) {
              first = false;
            } else {
              allColumns.append(", ");
            }
            allColumns.append(column.getName());
          }
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.info(
              "None of the columns exist to be dropped: " + allColumns.toString()
          );
        } else {
          try {
            List<String> dropDDL = DatabaseDependencies.getDatabase().getDBDdlSupport().getDropColumnsSQL(
                getName(),
                namesOfExistingColumns);
            UpgradeOperationUtil.executeSQL(dropDDL);
            for (BaseColumnImpl column : listOfExistingColumns) {
              // The context is told only for BeforeUpgradeColumnImpl instances, though every
              // dropped column's cached flag is set to FALSE.
              if (column instanceof BeforeUpgradeColumnImpl) {
                UpgraderContext.getActiveContext().columnDropped(getName(), column.getName());
              }
              column.setExists(Boolean.FALSE);
            }
          } catch (RuntimeException e) {
            // In case db actions partially succeeded, mark columns as not existing
            for (BaseColumnImpl column : listOfExistingColumns) {
              column.setExists(false);
            }
            throw e;
          }
        }
      }
    }, UpgradeProfilerConstants.TABLE_OPERATION, "dropColumnsImpl");
  }

  /**
   * Looks up by the name current at the first non-null result; a later setTableName does not
   * refresh the cached table.
   */
  public final AbstractTable getDatamodelTable() {
    if (_datamodelTable == null) {
      _datamodelTable = UpgraderContext.getActiveContext().getDatamodelTable(getName());
    }
    return _datamodelTable;
  }
}
