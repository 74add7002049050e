/*
 * On SQL Server with MigrateToLargeIDsAndDatetime2 true, rebuilds each table whose key, foreign
 * key, soft entity reference or datetime columns differ from the data model's datatypes. It first
 * collects the existing tables from a refreshed schema, leaving out typelist and staging tables.
 * It then drops every foreign key pointing at them. Each table with a mismatched column is then
 * rebuilt: a temp table trimmed to the original's columns receives the rows, the original is
 * dropped and the copy is renamed. Once the catalog reports long IDs the pass is skipped, and H2
 * with the parameter true is rejected.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.support.MicrosoftCatalogSupport;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.exception.UpgradeException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.BootstrapTransaction;

import gw.api.database.upgrade.before.BeforeUpgradeOrderBy;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.system.PLConfigParameters;
import gw.datatype.IDataType;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.util.GWRunnable;
import gw.util.CaseInsensitiveSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A platform upgrade version trigger that will migrate a slew of tables that have particular column types to a larger size.
 */
public class MigrateTablesToLargeIDAndDatetime2VersionTrigger extends BeforeUpgradeVersionTriggerThatMustAlwaysRun
{

  /**
   * Read by table name in getPotentialColumnNameList; a missing entry makes that method build the
   * set from entity metadata.
   */
  private final Map<String, Set<String>> _tableNameToColumnNames = new HashMap<String, Set<String>>();

  @Override
  public void execute()
  {
    if (DBType.getCurrentType().isSQLServer()
    && PLConfigParameters.MigrateToLargeIDsAndDatetime2.getValue())
    {
      // The catalog's long-ID flag marks a finished migration and is re-initialised after the
      // loops, so a later run takes the skip branch.
      if (!DatabaseDependencies.getDatabase().getDBCatalogSupport().isDbUsingLongIds()) {
        final DatabaseSchema dbSchema = UpgraderContext.getActiveContext().refreshDatabaseSchema();
        List<TableSchema> tablesToMigrate = new ArrayList<TableSchema>();
        for (TableSchema tableSchema : dbSchema.getTableSchemasOrderedByName()) {
          String tableName = tableSchema.getName();
          // Both the table name and the prefixes are lowered before comparing, so typelist and
          // staging tables are skipped whatever their case.
          if (!tableName.toLowerCase().startsWith(SchemaConstants.getConstants().getTypeListTablePrefixWith_().toLowerCase())
              &&
                  !tableName.toLowerCase().startsWith(SchemaConstants.getConstants().getStagingTablePrefixWith_().toLowerCase())){
            IBeforeUpgradeTable table = getTable(tableName);
            // Only tables the upgrade API reports as existing are kept, so both later loops work
            // on tables present at the start.
            if (table.exists()) {
              tablesToMigrate.add(tableSchema);
            }
          }
        }

        //drop all foreign key constraints
        for (TableSchema tableSchema : tablesToMigrate) {
          String tableName = tableSchema.getName();

          // Every foreign key to every collected table is removed before any table is dropped,
          // since SQL Server refuses to drop a table that a foreign key still references.
          IBeforeUpgradeTable table = getTable(tableName);
          table.dropAllFKsToMe();
        }

        for (TableSchema tableSchema : tablesToMigrate) {
          String tableName = tableSchema.getName();

          PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("   - Starting to migrate table: " + tableName);
          IBeforeUpgradeTable table = getTable(tableName);

          // Tables whose candidate columns all match the data model are left in place, though they
          // are still logged as migrated.
          if (hasApplicableColumns(table)) {
            IBeforeUpgradeTable tmpTable = createTmpTableLikeOriginal(tableSchema, table);
            // The primary key is created only when the temp table has an ID column.
            if (tmpTable.getColumn("ID").exists()) {
              tmpTable.createPrimaryKey();
            }

            // Empty tables skip the copy and go straight to drop and rename.
            if (table.query().rowFound()) {
              IBeforeUpgradeInsertSelectBuilder insertSelect = tmpTable.insertSelect(table);
              insertSelect.mapAllUnmappedColumns();
              // Rows are copied in ID order only when the source table has an ID column.
              if (table.getColumn("ID").exists()) {
                ((IBeforeUpgradeSelectBuilder) insertSelect.getSourceRestriction()).orderBy(new BeforeUpgradeOrderBy("ID"));
              }
              insertSelect.execute();
            }
  
            // From here the data lives only in the copy, which then takes the original's name.
            table.drop();
            tmpTable.rename(tableName);
          }
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("   - Finished migrating table: " + tableName);
        }

        (( MicrosoftCatalogSupport ) DatabaseDependencies.getDatabase().getDBCatalogSupport()).initIsDbUsingLongIds();
        // The flag was re-initialised on the line before, so this asserts that the catalog now
        // reports long IDs.
        assert DatabaseDependencies.getDatabase().getDBCatalogSupport().isDbUsingLongIds();
      } else {
        PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("    - Migration skipped: already completed");
      }
    } else {
      // Reached when the database is not SQL Server or the parameter is false; only H2 with the
      // parameter true raises an error, and every other case just logs.
      if (!DBType.getCurrentType().isSQLServer())  {
        if (PLConfigParameters.MigrateToLargeIDsAndDatetime2.getValue() && DBType.getCurrentType().isH2()) {
          throw new UpgradeException("Migration to large IDs is not supported for H2");
        }
        PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("    - Migration skipped: only applicable for SQL Server");
      }
      else if (!PLConfigParameters.MigrateToLargeIDsAndDatetime2.getValue()) {
        PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("    - Migration skipped: " + PLConfigParameters.MigrateToLargeIDsAndDatetime2.getName()
            + " parameter is false");
      }
    }
  }

  /**
   * Makes a temp table from the original, then reads its columns back from the catalog. Columns
   * missing from the original's schema are dropped. Columns that are NOT NULL in the temp table
   * but nullable in the original are altered back to NULL, so the copy in execute does not fail on
   * NULL values.
   */
  private IBeforeUpgradeTable createTmpTableLikeOriginal(TableSchema tableSchema, final IBeforeUpgradeTable table) {
    IBeforeUpgradeTable tmpTable = table.createNewTempTableBasedOnThis();
    // The set is case-insensitive so that catalog names match schema names regardless of case.
    Set<String> columnNames = new CaseInsensitiveSet();
    for (ColumnSchema columnSchema : tableSchema.getColumnSchemas()) {
      columnNames.add(columnSchema.getName());
    }
    for (final ColumnSchema columnSchema : DatabaseDependencies.getDatabase().getDBCatalogSupport().getColumnSchemas(tmpTable.getName())) {
      String columnName = columnSchema.getName();
      if (!columnNames.contains(columnName)) {
        tmpTable.getColumn(columnName).drop();
      } else if (tableSchema.getColumnSchema(columnName).isNullable() && !columnSchema.isNullable()) {
        // the temp table column is NOT NULL while the original column is nullable,
        // so make the temp table column nullable again
        try {
          // Runs in its own bootstrap transaction, and a TransactionException is rethrown
          // unchecked so the failure leaves execute.
          ServerDependencies.getTransactionManager().execute(new BootstrapTransaction(new GWRunnable() {
            public void run() throws Exception {
              String sql = "ALTER TABLE " + tmpTable.getName()
                  + " ALTER COLUMN " + columnSchema.getCreateTableClause();
              assert sql.endsWith(" NOT NULL");
              // The create-table clause must end in " NOT NULL"; that suffix is cut off and "
              // NULL" appended, e.g. "X bigint NOT NULL" becomes "X bigint NULL".
              sql = sql.substring(0, sql.length() - " NOT NULL".length()) + " NULL";
              DatabaseDependencies.getDatabase().update(sql);
            }
          }));
        } catch (TransactionException e) {
          throw new RuntimeException(e);
        }
      }
    }
    return tmpTable;
  }

  /**
   * Returns true at the first candidate column that exists and whose type differs from the data
   * model. A table with no metadata gives an empty candidate set and so returns false.
   */
  private boolean hasApplicableColumns(IBeforeUpgradeTable table) {
    for (String columnName : getPotentialColumnNameList(table)) {
      if (table.getColumn(columnName).exists()
        && !table.getColumn(columnName).doesExistingColumnMatchDatamodelDatatype()) {
          return true;
        }
    }
    return false;
  }

  /**
   * Collects candidate names from the root entity type mapped to the table and all its subtypes,
   * in first-seen order with duplicates collapsed; a table with no root type yields an empty set.
   */
  private Set<String> getPotentialColumnNameList(IBeforeUpgradeTable table)
  {
    Set<String> columnNames = _tableNameToColumnNames.get(table.getName());
    if (columnNames == null) {
      columnNames  = new LinkedHashSet<String>();
      TableMetadata tableMetadata = DatabaseDependencies.getTableMetadataFactory().getRootTypeForTableName(table.getName());
      if (tableMetadata != null) {
        processColumnsForGivenType(columnNames, tableMetadata.getType());
        List<IEntityType> subtypes = tableMetadata.getType().getAllSubtypes();
        for (IEntityType subtype : subtypes) {
          processColumnsForGivenType(columnNames, subtype);
        }
      }
    }
    return columnNames;
  }

  /**
   * Adds the database column name of each property of the type that is stored in a column and
   * whose datatype, compared by name, is key, foreign key, soft entity reference or datetime.
   */
  private void processColumnsForGivenType(Set<String> columnNames, IEntityType entityType) {
    for (IPropertyInfo propertyInfo : entityType.getTypeInfo().getProperties()) {
      if (propertyInfo instanceof IEntityPropInfoInternal) {
        IEntityPropInfoInternal entityPropertyInfo = (IEntityPropInfoInternal) propertyInfo;
        if (entityPropertyInfo.isColumnInDb()) {
          IDataType datatype = entityPropertyInfo.getDataType();
          String datatypeName = datatype.getName();
          if (datatypeName.equals(PLDataTypes.key().getName())
              || datatypeName.equals(PLDataTypes.foreignkey().getName())
              || datatypeName.equals(PLDataTypes.softentityreference().getName())
              || datatypeName.equals(PLDataTypes.datetime().getName())) {
            columnNames.add(TableMetadata.getColumnName(entityPropertyInfo));
          }
        }
      }
    }
  }

  @Override
  public boolean hasVersionCheck() {
    return false;
  }

  public String getDescription()
  {
    return "For SQL Server only: migrates all ID columns to a larger datatype.";
  }
}
