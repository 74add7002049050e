/*
 * Drops or recreates every database index that covers exactly one spatial point column, with each
 * operation running inside one system service transaction. Both methods walk every table in the
 * data model and each of its column-based indexes, and skip multi-column indexes as well as
 * columns of any other JDBC type. Dropping runs the DDL support's drop-index SQL and then, on
 * Oracle and DB2, also deregisters the column through that vendor's DDL support. Creating hands
 * each matching index to the DDL support's createColumnBasedSpatialIndex.
 */
package com.elnovio.pl.system.database.spatial;

import com.elnovio.pl.system.database.DBDdlSupport;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.support.DB2DdlSupport;
import com.elnovio.pl.system.database.support.OracleDdlSupport;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.datatype.JdbcType;
import gw.pl.util.GWRunnable;

public class SpatialIndexTestUtil {
  public static void dropAllSpatialIndexes() throws TransactionException {
    ServerDependencies.getTransactionManager().execute(
        new SystemServiceTransaction(new GWRunnable() {
          public void run() throws Exception {
            Database database = DatabaseDependencies.getDatabase();
            for (DBTable dbTable : database.getDataModel().getDBTables()) {
              // for each table
              for (DBColumnBasedIndex columnBasedIndex : dbTable.getColumnBasedIndexes()) {
                // for each index
                if (columnBasedIndex.getDBColumns().length == 1) {
                  // for single column index
                  DBColumn column = columnBasedIndex.getDBColumns()[0];
                  // Only single-column indexes on a SPATIAL_POINT column qualify.
                  if (column.getDataType().asPersistentDataType().getJdbcType() == JdbcType.SPATIAL_POINT) {
                    DBDdlSupport ddlSupport = database.getDBDdlSupport();
                    // drop the index
                    String sql = ddlSupport.getDropIndexSQL(column.getTable().getName(), columnBasedIndex.getName());
                    // Runs the drop-index SQL built from the table and index names.
                    database.update(sql);
                    // deregister the spatial index with the vendor
                    if (DBType.getCurrentType().isOracle()) {
                      ((OracleDdlSupport) ddlSupport).deregisterSpatialColumn(column.getTable().getName(), column.getName());
                    } else if (DBType.getCurrentType().isDB2()) {
                      ((DB2DdlSupport) ddlSupport).deregisterSpatialColumn(column.getTable().getName(), column.getName());
                    }
                  }
                }
              }
            }
          }
        })
    );
  }

  /**
   * Walks the same single-column SPATIAL_POINT indexes as the drop method and rebuilds each one
   * under its existing index name.
   */
  public static void createAllSpatialIndexes() throws TransactionException {
    ServerDependencies.getTransactionManager().execute(
        new SystemServiceTransaction(new GWRunnable() {
          public void run() throws Exception {
            Database database = DatabaseDependencies.getDatabase();
            for (DBTable dbTable : database.getDataModel().getDBTables()) {
              // for each table
              for (DBColumnBasedIndex columnBasedIndex : dbTable.getColumnBasedIndexes()) {
                // for each index
                if (columnBasedIndex.getDBColumns().length == 1) {
                  // for single column index
                  DBColumn column = columnBasedIndex.getDBColumns()[0];
                  // Multi-column indexes and non-spatial columns are left untouched.
                  if (column.getDataType().asPersistentDataType().getJdbcType() == JdbcType.SPATIAL_POINT) {
                    database.getDBDdlSupport().createColumnBasedSpatialIndex(
                        column.getTable(), column.getName(), columnBasedIndex.getName(), JdbcType.SPATIAL_POINT);
                  }
                }
              }
            }
          }
        })
    );
  }
}
