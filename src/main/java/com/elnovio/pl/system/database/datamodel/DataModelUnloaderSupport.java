/*
 * Refreshes staging tables from their source tables for a batch of entity types.
 * unloadIntoStagingTables first rejects the whole batch if any type is non-loadable, then
 * truncates each staging table and afterwards populates each from its DBTable's staging unloader
 * support. Every table and staging-table lookup goes through the global database's data model.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.system.database.DataModel;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.loader.DBStagingTableUnloaderSupport;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.entity.IEntityType;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Unloads the data of a batch of entity types into their staging tables, truncating those tables first.
public class DataModelUnloaderSupport {

  /**
   * The whole batch is checked before anything is touched, so one bad type means no staging table
   * is truncated. The exception message lists every offending type name, comma-separated.
   */
  public void unloadIntoStagingTables(Collection<IEntityType> types, Long minIdConstraint) {
    List<IEntityType> nonLoadableList = getNonLoadableEITs(types);
    if (nonLoadableList.size() > 0) {
      StringBuilder sb = new StringBuilder();
      sb.append("The list of EntityIntrinsicTypes for unloading contains 1 or more elements that are not (un)loadable.")
          .append(" (There are no associated staging tables.) - ");

      for (int ctr = 0; ctr < nonLoadableList.size(); ++ctr) {
        if (ctr > 0) {
          sb.append(", ");
        }
        IEntityType eit = nonLoadableList.get(ctr);

        sb.append(eit.getName());
      }
      throw new IllegalArgumentException(sb.toString());
    }

    // Every staging table is emptied before any is populated, so population never adds to rows
    // left by an earlier unload.
    truncateStagingTables(types);
    populateStagingTables(types, minIdConstraint);
  }

  // Returns a list of all the IEntityTypes in 'types' parameter whose tables are either
  // not loadable or are overwritten in the staging table.
  protected List<IEntityType> getNonLoadableEITs(Collection<IEntityType> types) {
    List<IEntityType> nonLoadableList = new ArrayList<IEntityType>();

    for (IEntityType type : types) {
      TableMetadata tableMetadata = TableMetadata.getTableMetadata(type);
      if (!tableMetadata.isLoadable() || tableMetadata.isOverwrittenInStagingTable()) {
        nonLoadableList.add(type);
      }
    }

    return nonLoadableList;
  }

  protected void truncateStagingTables(Collection<IEntityType> types) {
    DataModel dm = getDatabase().getDataModel();
    for (IEntityType type : types) {
      final DBTable dbTable = dm.getDBTable(type);
      checkDbTableExists(type, dbTable);
      // Assert.check is passed null when the condition holds and a failure message otherwise.
      Assert.check(dbTable.getTableMetadata().isLoadable() ? null : dbTable.getName() + " is not loadable");
      DBStagingTable stagingTable = dbTable.getStagingTable();
      String sql = getDatabase().getDBCatalogSupport().getTruncateTableSQL(stagingTable.getName());
      getDatabase().update(sql);
    }
  }

  protected void populateStagingTables(Collection<IEntityType> types, Long minIdConstraint) {
    DataModel dm = getDatabase().getDataModel();
    for (IEntityType type : types) {
      final DBTable dbTable = dm.getDBTable(type);
      checkDbTableExists(type, dbTable);
      final TableMetadata tableMetadata = dbTable.getTableMetadata();
      // Repeats the check from getNonLoadableEITs, because these protected methods can be called
      // without unloadIntoStagingTables.
      Assert.check((tableMetadata.isLoadable() && !tableMetadata.isOverwrittenInStagingTable()) ? null: dbTable.getName() + " is not loadable");
      DBStagingTable stagingTable = dbTable.getStagingTable();
      DBStagingTableUnloaderSupport unloaderSupport = stagingTable.getUnloaderSupport();
      // minIdConstraint is passed through unchanged and may be null.
      unloaderSupport.populateStagingTable(minIdConstraint);
    }
  }

  private void checkDbTableExists(IEntityType type, DBTable dbTable) {
    if (null == dbTable) {
      throw new RuntimeException("Could not find DBTable for " + type.getName());
    }
  }

  private Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

}
