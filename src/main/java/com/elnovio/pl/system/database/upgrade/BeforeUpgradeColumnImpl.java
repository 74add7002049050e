package com.elnovio.pl.system.database.upgrade;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.datamodel.upgrade.IndexUpgradeSupport;
import com.elnovio.pl.system.database.dbstatistics.DBStatisticsTableWrapper;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.upgrade.SchemaTransformationException;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.api.profiler.ProfilerFrame;
import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.pl.util.ArgCheck;
import gw.pl.util.GWRunnable;

import java.util.HashSet;
import java.util.Set;

/**
 * The "before" representation of a column.
 */
final class BeforeUpgradeColumnImpl extends BaseColumnImpl implements IBeforeUpgradeColumn {
  // If you create a new method in this class, ensure that UpgradeProfilerConstants.COLUMN_OPERATION is tracked within it.
  // This is easiest to do by wrapping the operation with UpgradeOperationUtil.executeInTransaction().

  // The type of this column in the database.  This is the value the database catalog says is correct.
  // It is fetched lazily.
  BeforeUpgradePersistentTypeRepresentation _persistentTypeInDatabase = null;

  // Whether the column is nullable in the database
  private boolean _nullableInDatabase = false;

  /**
   * Constructor.
   *
   * @param columnName The name of the represented column
   */
  protected BeforeUpgradeColumnImpl(final BeforeUpgradeTableInternalImplDoNotUse table, final String columnName) {
    super(table, columnName);
    ArgCheck.nonNull(columnName, "columnName");
  }

  @Override
  public BeforeUpgradeTableInternalImplDoNotUse getTable() {
    return (BeforeUpgradeTableInternalImplDoNotUse) _table;
  }

  @Override
  protected void setColumnName(final String columnName) {
    // The table's name-keyed map must be rekeyed around the rename. The old key is removed before
    // the name changes, and the new key is added after.
    getTable()._columns.remove(getName());
    super.setColumnName(columnName);
    final BeforeUpgradeColumnImpl oldColumn = getTable()._columns.put(getName(), this);
    if (oldColumn != null) {
      // A column with this name was already registered on the table; it is replaced by this one.
      // The other column should not be operated on any more, so we mark it as non-existent as a guard.
      oldColumn.setExists(null);
    }
  }

  @Override
  public IBeforeUpgradeColumn drop() {
    UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
      public void run() throws Exception {
        if (!getTable().exists()) {
          throw new SchemaTransformationException("Table \"" + getTable().getName() + "\" does not exist");
        }
        if (!exists()) {
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("Column \"" + BeforeUpgradeColumnImpl.this.getName()
              + "\" on table \"" + getTable().getName() + "\" does not exist; nothing to do");
        } else {
          // Dependents are removed before the column itself: foreign key, indexes, statistics
          // where the DBMS requires it, and then a SQL Server default constraint.
          dropForeignKeyIfAny();
          dropAllIndexes();
          dropStatisticsIfRequiredByDBMS();
          DatabaseDependencies.getDatabase().getDBDdlSupport().dropDefaultIfSQLServer(getTable().getName(), getName());
          dropImpl();
        }
      }
    }, UpgradeProfilerConstants.COLUMN_OPERATION, "drop");
    return this;
  }

  /**
   * This is a special form of 'drop' that can be used when drop's usual dependency management is not required.
   *
   * @return this instance
   */
  public IBeforeUpgradeColumn cleanDrop() {
    // No table or column existence checks and no dependency drops are done here; the drop is
    // delegated to cleanDropImpl.
    UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
      public void run() throws Exception {
        cleanDropImpl();
      }
    }, UpgradeProfilerConstants.COLUMN_OPERATION, "drop");
    return this;
  }

  @Override
  public IBeforeUpgradeColumn create() {
    // create as a nullable column of the datamodel data type
    create(getDataType(), true, null);
    return this;
  }

  @Override
  public IBeforeUpgradeColumn createNonNullableWithInitialValue(final Object initialValue) {
    ArgCheck.nonNull(initialValue, "initialValue");

    // The initial value is supplied as the column's default so that existing rows get a value
    // under NOT NULL. The default is then dropped on SQL Server in a separate transaction.
    create(getDataType(), false, initialValue);
    UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
      public void run() throws Exception {
        DatabaseDependencies.getDatabase().getDBDdlSupport().dropDefaultIfSQLServer(getTable().getName(), getName());
      }
    }, UpgradeProfilerConstants.COLUMN_OPERATION, "dropDefaultIfSQLServer");

    return this;
  }

  protected void create(final IDataType datatype,
                        final boolean nullable,
                        final Object initialValue) {
    try {
      UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
        @Override
        public void run() throws Exception {
          Profiler.peek().setPropertyValue("TableName", _table.getName());
          if (!getTable().exists()) {
            throw new SchemaTransformationException("Table \"" + getTable().getName() + "\" does not exist");
          }
          if (exists()) {
            // column exists in db
            if (!doesExistingColumnMatchDatamodelDatatype()) {
              // we dont support recreation of column with different datatype, if need drop the column
              throw new SchemaTransformationException("Attempting to create column \"" + BeforeUpgradeColumnImpl.this.getName()
                  + "\" that already exists on table \"" + getTable().getName() + "\". However, column in database does"
                  + " not match datamodel.");
            } else {
              PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("Attempting to create column \""
                  + BeforeUpgradeColumnImpl.this.getName() + "\" that already exists on table \"" + getTable().getName()
                  + "\"; nothing to do.");
            }
          } else {
            // A non-nullable create is rejected only when the datamodel defines the column as
            // nullable. Columns absent from the datamodel are not checked.
            if (!nullable) {
              if (existsInDatamodel()) {
                if (getDBColumn().isNullableInDatabase()) {
                  throw new SchemaTransformationException("Attempting to create column \"" + getName() + "\" as non nullable"
                      + ", but column is not defined as such in the datamodel.");
                }
              }
            }

            String columnDefinition;
            // Columns known to the datamodel use the full datamodel definition, including the
            // initial value and NOT NULL. Otherwise only the name and the SQL type of the given
            // datatype are used, so nullable and initialValue are ignored.
            if (existsInDatamodel()) {
              columnDefinition = DatabaseDependencies.getDatabase().getDBDdlSupport().getCreateColumnSQLUsingJdbcInitialValue(getDBColumn(), initialValue, !nullable);
            } else {
              columnDefinition = (getName() + " " + DatabaseDependencies.getDatabase().getDBSupport().getSQLType(datatype));
            }
            String[] sqls = DatabaseDependencies.getDatabase().getDBDdlSupport().getAddColumnSQL(getTable().getName(), columnDefinition);
            UpgradeOperationUtil.executeSQL(sqls);
            if (!nullable) {
              UpgradeTestHelper.trackNonNullableColumnsCreatedWithDefault(BeforeUpgradeColumnImpl.this, initialValue);
            }
            // the database structure has just been updated; record the new column in the upgrade metadata
            if ((getTable().getDatamodelTable() != null) && (getDBColumn() != null)) {
              UpgraderContext.getActiveContext().columnCreated(getDBColumn());
            }

            final DatabaseSchema databaseSchema = UpgraderContext.getActiveContext().getDatabaseSchema();
            // The cached table schema is now stale because a column was added.
            databaseSchema.invalidateTableSchemaDuringUpgrade(getTable().getName());
          }
        }
      }, UpgradeProfilerConstants.COLUMN_OPERATION, "createNonNullableWithDefault");

      // This is reached both after a real add and after the "already exists, same type" no-op, so
      // the column is marked existing in either case.
      _exists = true;
    } catch (final RuntimeException e) {
      // On failure the cached existence flag is re-read from the database, because the statements
      // may have partly applied before the exception. The original exception is then rethrown.
      _exists = super.checkExistenceByLookingInDB(this.getName());
      throw e;
    }
  }

  @Override
  public IBeforeUpgradeColumn dropAllIndexes() {
    dropAllIndexesImpl();
    return this;
  }

  @Override
  public IBeforeUpgradeColumn updateStatistics() {
    UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
      public void run() throws Exception {
        final DBStatisticsTableWrapper statisticsWrapper =
            DatabaseDependencies.getDatabase().getDBStatisticsSupport().
                getUpdateStatisticsStatementsForJDBC(DatabaseDependencies.getDatabase().getSchemaName(),
                    getTable().getDatamodelTable());
        final String sql = statisticsWrapper.getHistogramStatement(BeforeUpgradeColumnImpl.this.getName());
        Profiler.peek().setPropertyValue("TableName", getTable().getName());
        // A null statement means there is no histogram statement for this column, and nothing is
        // executed.
        if (sql != null) {
          UpgradeOperationUtil.executeSQL(sql);
        }
      }
    }, UpgradeProfilerConstants.COLUMN_OPERATION, "updateStatistics");
    return this;
  }

  @Override
  public IBeforeUpgradeColumn dropStatisticsIfRequiredByDBMS() {
    dropStatisticsIfRequiredByDBMSImpl();
    return this;
  }

  @Override
  public IBeforeUpgradeColumn dropForeignKeyIfAny() {
    dropForeignKeyIfAnyImpl();
    return this;
  }

  @Override
  public IBeforeUpgradeColumn createAllIndexes() {
    UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
      public void run() throws Exception {
        Profiler.peek().setPropertyValue("TableName", getTable().getName());
        if (!getTable().exists()) {
          throw new SchemaTransformationException("Table \"" + getTable().getName() + "\" does not exist");
        }
        if (!exists()) {
          throw new SchemaTransformationException("Attempting to create indexes on column \"" + BeforeUpgradeColumnImpl.this.getName()
              + "\" that does not exist on table \"" + getTable().getName() + "\".");
        }

        final AbstractTable abstractTable = getTable().getDatamodelTable();
        final DBColumn dbColumnForThisColumn = getDBColumn();

        final TableSchema databaseTable = DatabaseDependencies.getDatabase().getDBCatalogSupport().buildTableSchema(getTable().getName());
        // This is computed from a fresh catalog read of the table, so indexes created earlier in
        // this upgrade are not recreated.
        final Set<DBColumnBasedIndex> missingIndexes = new HashSet<>(IndexUpgradeSupport.getAllMissingIndexes(databaseTable, abstractTable));

        if (dbColumnForThisColumn == null) {
          // Column does not exist in datamodel
          throw new SchemaTransformationException("Attempting to create indexes on column \"" + BeforeUpgradeColumnImpl.this.getName()
              + "\" on table \"" + getTable().getName() + "\", but column does not exist in datamodel");
        }

        // Gather the list of indexes that involve this column
        // but only if they're missing
        final DBColumnBasedIndex[] indexes = abstractTable.getColumnBasedIndexes();

        // Only indexes that are both missing and include this datamodel column, matched by
        // identity, are created. Other missing indexes on the table are left alone.
        for (final DBColumnBasedIndex index : indexes) {
          if (missingIndexes.contains(index)) {
            // check whether the datamodel column is part of this index
            boolean hasColumn = false;
            final DBColumn dbColumns[] = index.getDBColumns();
            for (final DBColumn dbColumn : dbColumns) {
              hasColumn |= (dbColumn == dbColumnForThisColumn);
            }
            if (hasColumn) {
              DatabaseDependencies.getDatabase().getDBDdlSupport().createColumnBasedIndex(abstractTable, index);
              // Update metadata to reflect new index creation
              UpgraderContext.getActiveContext().indexCreated(index);
            }
          }
        }
      }
    }, UpgradeProfilerConstants.COLUMN_OPERATION, "createAllIndexes");
    return this;
  }

  @Override
  public IBeforeUpgradeColumn rename(final String newColumnName) {
    ArgCheck.nonNull(newColumnName, "newColumnName");

    UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
      public void run() throws Exception {
        Profiler.peek().setPropertyValue("TableName", _table.getName());
        // The same-name check comes before the table existence check, so renaming to itself never
        // fails, even on a missing table.
        if (getName().equals(newColumnName)) {
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("Attempting to rename column \"" + BeforeUpgradeColumnImpl.this.getName() + "\" to itself; nothing to do.");
        } else if (!getTable().exists()) {
          throw new SchemaTransformationException("Table \"" + getTable().getName() + "\" does not exist");
        } else {
          // This checks the database only, not the datamodel.
          // If the old col exists and new col doesn't, do the rename.
          // If both cols exist, throw.
          // If neither exists, throw.
          // If only the new col exists, assume the rename was already done.
          if (exists() && !getTable().getColumn(newColumnName).exists()) {
            dropAllIndexes();
            final String[] sqls = DatabaseDependencies.getDatabase().getDBDdlSupport().getRenameColumnSQL(getTable().getName(), getName(), newColumnName);
            UpgradeOperationUtil.executeSQL(sqls);
            setColumnName(newColumnName);
          } else if (exists() && getTable().getColumn(newColumnName).exists()) {
            throw new SchemaTransformationException("Attempting to rename existing column \""
                + BeforeUpgradeColumnImpl.this.getName() + "\" to another that already exists \""
                + newColumnName + "\" on table \"" + getTable().getName() + "\".");
          } else if (!getTable().getColumn(newColumnName).exists()) {
            throw new SchemaTransformationException("Attempting to rename a non-existent column: " + BeforeUpgradeColumnImpl.this.getName());
          } else {
            PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("Attempting to rename a non-existent column \""
                + BeforeUpgradeColumnImpl.this.getName() + "\" to another that already exists \""
                + newColumnName + "\" on table \"" + getTable().getName() + "\"; assuming nothing to do.");
          }
        }
      }
    }, UpgradeProfilerConstants.COLUMN_OPERATION, "rename");
    return this;
  }

  @Override
  public IBeforeUpgradeColumn alterColumnTypeToMatchDatamodel() {
    // clear the cached database type so that it is read again from the database
    _persistentTypeInDatabase = null;
    UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
      public void run() throws Exception {
        Profiler.peek().setPropertyValue("TableName", _table.getName());
        if (!getTable().exists()) {
          throw new SchemaTransformationException("Table \"" + getTable().getName() + "\" does not exist.");
        } else if (!exists()) {
          throw new SchemaTransformationException("Attempting to alter column \"" + BeforeUpgradeColumnImpl.this.getName()
              + "\" that does not exist on table \"" + getTable().getName() + "\".");
        } else {
          final AbstractTable abstractTable = getTable().getDatamodelTable();
          final DBColumn dbColumn = getDBColumn();
          final IDataType type = getDataType();

          // Indexes and foreign keys are dropped even when the type already matches and no ALTER
          // runs, so this call always removes them.
          dropAllIndexes();
          dropForeignKeyIfAny();

          // See whether the actual database matches the datamodel.  If it does, we can skip the rest of this.
          if (!doesExistingColumnMatchDatamodelDatatype()) {
            final String[] sqls = DatabaseDependencies.getDatabase().getDBDdlSupport().createAlterColumnTypeSql(abstractTable, dbColumn, type);
            UpgradeOperationUtil.executeSQL(sqls);

            // we are not changing the nullablility for the type change
            _persistentTypeInDatabase = new BeforeUpgradePersistentTypeRepresentation(type);

            // change the metadata to reflect that the type has been altered
            UpgraderContext.getActiveContext().columnAltered(dbColumn);
          }
        }
      }
    }, UpgradeProfilerConstants.COLUMN_OPERATION, "alterColumnTypeToMatchDatamodel");
    return this;
  }

  /**
   * Alters the existing column to nullable if it is not nullable in the database yet. This method does not do a type
   * change; if that is needed, call {@link IBeforeUpgradeColumn#alterColumnTypeToMatchDatamodel()} first or in an
   * earlier step.
   */
  @Override
  public IBeforeUpgradeColumn alterColumnToNullable() {
    UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
      public void run() throws Exception {
        Profiler.peek().setPropertyValue("TableName", _table.getName());
        if (!getTable().exists()) {
          throw new SchemaTransformationException("Table \"" + getTable().getName() + "\" does not exist.");
        } else if (!exists()) {
          throw new SchemaTransformationException("Attempting to alter column \"" + BeforeUpgradeColumnImpl.this.getName()
              + "\" that does not exist on table \"" + getTable().getName() + "\".");
        } else {
          final AbstractTable abstractTable = getTable().getDatamodelTable();
          final DBColumn dbColumn = getDBColumn();

          // validates the column and loads its nullability from the database
          doesExistingColumnMatchDatamodelNullability();
          if (!_nullableInDatabase) {
            dropAllIndexes();
            dropForeignKeyIfAny();

            // change column to nullable
            final String[] sqls = DatabaseDependencies.getDatabase().getDBDdlSupport().createAlterColumnNullabilitySql(abstractTable, dbColumn, true);
            UpgradeOperationUtil.executeSQL(sqls);

            // we are not changing the type for the nullability change
            _nullableInDatabase = true;

            // change the metadata to reflect that the column has been altered
            UpgraderContext.getActiveContext().columnAltered(dbColumn);
          }
        }
      }
    }, UpgradeProfilerConstants.COLUMN_OPERATION, "alterColumnToNullable");
    return this;
  }

  @Override
  public boolean doesExistingColumnMatchDatamodelDatatype() {
    if (!getTable().exists()) {
      throw new SchemaTransformationException("Table \"" + getTable().getName() + "\" does not exist");
    } else if (!exists()) {
      throw new SchemaTransformationException("Column \"" + getName() + "\" on table \"" + getTable().getName() + "\" does not exist");
    } else {
      final DBColumn dbColumn = getDBColumn();
      if (dbColumn == null) {
        throw new SchemaTransformationException("Column \"" + getName() + "\" on table \"" + getTable().getName() + "\" does not have metadata.");
      }

      // The datamodel type is wrapped in the same representation as the catalog-derived type so
      // that equals compares like with like.
      final BeforeUpgradePersistentTypeRepresentation persistentTypeInDM
          = new BeforeUpgradePersistentTypeRepresentation(dbColumn.getDataType());
      final BeforeUpgradePersistentTypeRepresentation persistentTypeInDB = getTypeRepresentationInDatabase();

      return persistentTypeInDM.equals(persistentTypeInDB);
    }
  }

  @Override
    public boolean doesExistingColumnMatchDatamodelNullability() {
      // will check the datamodel and the database exist
      doesExistingColumnMatchDatamodelDatatype();

      final DBColumn dbColumn = getDBColumn();

      // _nullableInDatabase is only reliable after the type check above has loaded it from the
      // database.
      return _nullableInDatabase == dbColumn.isNullableInDatabase();
  }

  /**
   * Get a representation of this column's database type and precision.
   * @return a representation of this column's database type and precision
   */
  BeforeUpgradePersistentTypeRepresentation getTypeRepresentationInDatabase() {
    // Track this in the profiler
    final ProfilerFrame profilerFrame = Profiler.push(UpgradeProfilerConstants.COLUMN_OPERATION);
    try {
      profilerFrame.setPropertyValue("TableName", getTable().getName());

      if (!exists()) {
        throw new IllegalArgumentException("Column \"" + getName() + "\" does not exist and cannot be operated on with DML statements.");
      } else {
        // The catalog lookup runs only while no type is cached, and it also sets
        // _nullableInDatabase. Clearing _persistentTypeInDatabase therefore forces both the type
        // and the nullability to be read again on the next call.
        if (_persistentTypeInDatabase == null) {

          ColumnSchema columnSchema = null;
          // The cached schema in the active upgrader context is preferred; the live catalog is
          // queried only when there is no context, no schema, no table entry or no column entry.
          if (UpgraderContext.getActiveContext() != null) {
            final DatabaseSchema databaseSchema = UpgraderContext.getActiveContext().getDatabaseSchema();
            if (databaseSchema != null) {
              final TableSchema tableSchema = databaseSchema.getTable(getTable().getName());
              if (tableSchema != null) {

                columnSchema = tableSchema.getColumnSchema(getName());
              }
            }
          }
          if (columnSchema == null) {
              columnSchema = DatabaseDependencies.getDatabase().getDBCatalogSupport().getColumnSchema(getTable().getName(), getName());
          }

          if (columnSchema == null) {
            throw new IllegalArgumentException("Column \"" + getName() + "\" does not exist and cannot be operated on with DML statements.");
          } else {
            // map the jdbc type from the catalog to the platform type
            final JdbcType jdbcType = JdbcType.valueOf(columnSchema.getJdbcType());
            _persistentTypeInDatabase = new BeforeUpgradePersistentTypeRepresentation(jdbcType, columnSchema.getLength(), columnSchema.getPrecision(), columnSchema.getScale());
            _nullableInDatabase = columnSchema.isNullable();
          }
        }

        return _persistentTypeInDatabase;
      }
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  @Override
  public boolean isNullableInDatabase() {
    // Called for its side effect: it loads _nullableInDatabase from the catalog if needed. Without
    // it the field could still hold its initial false.
    getTypeRepresentationInDatabase();
    return _nullableInDatabase;
  }

  @Override
  public boolean hasSamePersistentType(IBeforeUpgradeReadOnlyColumn otherColumn) {
    // Both operands must be BeforeUpgradeColumnImpl; any other implementation fails the cast. Both
    // columns must exist in the database.
    final BeforeUpgradeColumnImpl otherColumnImpl = ((BeforeUpgradeColumnImpl) otherColumn);
    return getTypeRepresentationInDatabase().equals(otherColumnImpl.getTypeRepresentationInDatabase());
  }
}
