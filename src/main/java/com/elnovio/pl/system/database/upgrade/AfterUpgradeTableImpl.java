/*
 * Hands out cached after-upgrade table handles: tables without entity metadata are keyed by name,
 * and all others by entity type. The handles offer drops, column lookup, and query and
 * insert/update/delete builders. Both static caches are created lazily and discarded by clear().
 * Drops run inside UpgradeOperationUtil transactions and then mark the upgrader context's schema
 * out of date. Every builder requires an entity type, so a name-only table supports only existence
 * checks, column lookup and drops.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.DeleteBuilder;
import com.elnovio.pl.system.database.query.InsertBuilder;
import com.elnovio.pl.system.database.query.InsertSelectBuilder;
import com.elnovio.pl.system.database.query.UpdateBuilder;
import com.elnovio.pl.system.database.schema.UpgraderContext;

import gw.api.database.IDeleteBuilder;
import gw.api.database.IInsertBuilder;
import gw.api.database.IInsertSelectBuilder;
import gw.api.database.IUpdateBuilder;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.upgrade.after.IAfterUpgradeColumn;
import gw.api.database.upgrade.after.IAfterUpgradeTable;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;
import gw.pl.util.ArgCheck;
import gw.pl.util.GWRunnable;
import gw.util.CiHashMap;

import java.util.HashMap;
import java.util.Map;

public class AfterUpgradeTableImpl<T extends Bean> extends BaseTableImpl implements IAfterUpgradeTable<T> {
  private static Map<String, AfterUpgradeTableImpl> _tablesByName = null;
  private static Map<IEntityType, AfterUpgradeTableImpl> _tablesByType = null;

  private final IEntityType _entityType;

  /**
   * The next get after this call builds new handles instead of returning ones made earlier.
   */
  public static void clear() {
    _tablesByName = null;
    _tablesByType = null;
  }

  public static <T extends Bean> AfterUpgradeTableImpl<T> get(String tableNameWithPrefix) {
    ArgCheck.nonNull(tableNameWithPrefix, "tableNameWithPrefix");
    // When the name maps to entity metadata, the call is delegated to the type-keyed cache, so a
    // table name and its entity type resolve to the same handle.
    TableMetadata tableMetadata = DatabaseDependencies.getTableMetadataFactory().getRootTypeForTableName(tableNameWithPrefix);
    if (tableMetadata == null) {
      if (_tablesByName == null) {
        _tablesByName = new CiHashMap();
      }
      AfterUpgradeTableImpl<T> table = (AfterUpgradeTableImpl<T>) _tablesByName.get(tableNameWithPrefix);
      if (table == null) {
        // Unlike the entity constructor, the name-only constructor does not check existence, so a
        // missing table can be cached under its name.
        table = new AfterUpgradeTableImpl<T>(tableNameWithPrefix);
        _tablesByName.put(tableNameWithPrefix, table);
      }
      return table;
    }
    else {
      return get(tableMetadata.getType());
    }
  }

  public static <T extends Bean> AfterUpgradeTableImpl<T> get(IEntityType entityType) {
    ArgCheck.nonNull(entityType, "entityType");
    if (_tablesByType == null) {
      _tablesByType = new HashMap<IEntityType, AfterUpgradeTableImpl>();
    }
    AfterUpgradeTableImpl<T> table = (AfterUpgradeTableImpl<T>) _tablesByType.get(entityType);
    if (table == null) {
      // The entity constructor throws when the table is missing, so such a table is never put in
      // the cache.
      table = new AfterUpgradeTableImpl<T>(entityType);
      _tablesByType.put(entityType, table);
    }
    return table;
  }

  AfterUpgradeTableImpl(String tableNameWithPrefix) {
    super(tableNameWithPrefix);
    _entityType = null;
  }

  AfterUpgradeTableImpl(IEntityType entityType) {
    super(TableMetadata.getTableName(entityType));
    _entityType = entityType;
    if (!exists()) {
      throw new IllegalStateException("Table for entity type \"" + entityType.getRelativeName() + "\" does not exist after upgrade.");
    }
  }

  protected final IEntityType getEntityType() {
    return _entityType;
  }

  public IAfterUpgradeTable drop() {
    // markSchemaOutOfDate runs only after the transaction returns, so a failing drop that throws
    // leaves the schema state unchanged.
    UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
      public void run() throws Exception {
        dropImpl();
      }
    }, UpgradeProfilerConstants.TABLE_OPERATION, "drop");
    UpgraderContext.getActiveContext().markSchemaOutOfDate();
    return this;
  }

  public IAfterUpgradeColumn getColumn(String columnName) {
    checkTableExists();
    // The table is checked first, so a missing table is reported as such rather than as a missing
    // column.
    return new AfterUpgradeColumnImpl(this, columnName);
  }
  
  public IAfterUpgradeColumn getColumn(IEntityPropertyInfo column) {
    checkTableExists();
    return new AfterUpgradeColumnImpl(this, column);
  }

  private void checkTableExists() {
    if (!exists()) {
      if (getEntityType() == null) {
        throw new IllegalStateException("Table for table \"" + getName() + "\" does not exist after upgrade.");
      }
      else {
        throw new IllegalStateException("Table for entity \"" + getEntityType().getRelativeName() + "\" does not exist after upgrade.");
      }
    }
  }

  public IAfterUpgradeTable<T> dropColumns(final IAfterUpgradeColumn... columns) {
    UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
      public void run() throws Exception {
        // Every column must be a BaseColumnImpl; any other IAfterUpgradeColumn fails the cast
        // inside the transaction.
        BaseColumnImpl[] baseColumns = new BaseColumnImpl[columns.length];
        for (int i = 0; i < columns.length; ++i ) {
          baseColumns[i] = (BaseColumnImpl) columns[i];
        }
        dropColumnsImpl(baseColumns);
      }
    }, UpgradeProfilerConstants.TABLE_OPERATION, "dropColumns");
    UpgraderContext.getActiveContext().markSchemaOutOfDate();
    return this;
  }

  final TableMetadata getTableMetadata() {
    // Name-only tables return null here, and AfterUpgradeColumnImpl relies on this to leave its
    // property unset.
    if (_entityType == null) {
      return null;
    }
    return TableMetadata.getTableMetadata(_entityType);
  }

  public Query<T> query() {
    // This throws directly rather than through checkTableHasType; the exception type is the same,
    // only the message differs.
    if (_entityType == null) {
      throw new IllegalArgumentException("Cannot query a table that is not associated with an entity");
    }

    return Queries.createQuery(_entityType);
  }

  public IInsertBuilder insert() {
    checkTableHasType();

    return new InsertBuilder(getEntityType());
  }

  public IInsertSelectBuilder insertSelect(IAfterUpgradeTable sourceTable) {
    checkTableHasType();
    // The source must also be an AfterUpgradeTableImpl with an entity type, and both types are
    // passed to the builder.
    IEntityType sourceType = ((AfterUpgradeTableImpl) sourceTable).getEntityType();
    if (sourceType == null) {
      throw new IllegalArgumentException("No entity type for table: " + sourceTable.getName());
    }
    return new InsertSelectBuilder(getEntityType(), sourceType);
  }
  
  public IDeleteBuilder delete() {
    checkTableHasType();

    // Delete and update builders are created with global cache eviction turned off.
    return new DeleteBuilder(getEntityType()).withEvictFromGlobalCache(false);
  }

  public IUpdateBuilder update() {
    checkTableHasType();

    return new UpdateBuilder(getEntityType()).withEvictFromGlobalCache(false);
  }

  private void checkTableHasType() {
    if (getEntityType() == null) {
      throw new IllegalArgumentException("Operation is not permitted because table has no entity type: " + getName());
    }
  }

}
