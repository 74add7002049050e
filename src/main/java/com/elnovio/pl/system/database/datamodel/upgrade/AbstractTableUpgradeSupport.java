/*
 * Base for per-table upgrade support: holds the table model and an IndexUpgradeSupport built for
 * it, and gives subclasses static access to the current Database and its catalog and DDL support.
 * Index upgrade work goes through one shared routine, either against a schema just read from the
 * catalog or against the context's database schema.
 */
package com.elnovio.pl.system.database.datamodel.upgrade;

import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.DBDdlSupport;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.schema.UpgraderContext;

public abstract class AbstractTableUpgradeSupport implements IUpgradeSupport {
  private final AbstractTable _table;
  private final IndexUpgradeSupport _indexUpgradeSupport;

  protected AbstractTableUpgradeSupport(AbstractTable table) {
    _table = table;
    // One index helper is created per table support and kept for its whole lifetime.
    _indexUpgradeSupport = new IndexUpgradeSupport(table);
  }

  public final IndexUpgradeSupport getIndexUpgradeSupport() {
    return _indexUpgradeSupport;
  }

  /**
   * Reads the table schema from the live catalog instead of the context's snapshot and passes
   * false to the shared index routine.
   */
  public final void executeUpgradeIndexStatements(UpgraderContext upgraderContext) {
    final TableSchema tableSchema = getDBCatalogSupport().buildTableSchema(getTableName());
    getIndexUpgradeSupport().executeOrAddUpgradeIndexStatements(tableSchema, upgraderContext, false);
  }

  protected final void addUpgradeIndexesSteps(UpgraderContext upgraderContext) {
    // Uses the context's schema, looked up by lower-case name, and passes true. The schema is null
    // for a table that does not exist yet.
    final TableSchema tableSchema = upgraderContext.getDatabaseSchema().getTable(_table.getLowerCaseName());
    getIndexUpgradeSupport().executeOrAddUpgradeIndexStatements(tableSchema, upgraderContext, true);
  }

  protected String getTableName() {
    return _table.getName();
  }

  protected AbstractTable getTable() {
    return _table;
  }

  /**
   * Resolved on every call rather than cached, so it always returns the Database currently held by
   * DatabaseDependencies.
   */
  protected static Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

  protected static DBCatalogSupport getDBCatalogSupport(){
    return getDatabase().getDBCatalogSupport();
  }

  protected static DBDdlSupport getDBDdlSupport(){
    return getDatabase().getDBDdlSupport();
  }
}
