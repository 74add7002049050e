/*
 * Converts the live database data model into a DatamodelSnapshot. Main, typelist and staging
 * tables each become DMTable records carrying their columns (with JDBC type and reference kind),
 * indexes, array-table names and, for main tables, array-owner names. captureDatamodelSnapshot
 * reads the model through DatabaseDependencies and, outside upgrades, synchs index names first. It
 * then feeds each table group through processTables, which calls computeDMJdbcType and
 * computeRIConstraintType for every column. All methods are static and the constructor is private.
 */
package com.elnovio.pl.system.database.perfdownload;

import com.elnovio.pl.perfdownload.platform.collector.datamodel.DMColumn;
import com.elnovio.pl.perfdownload.platform.collector.datamodel.DMIndex;
import com.elnovio.pl.perfdownload.platform.collector.datamodel.DMTable;
import com.elnovio.pl.perfdownload.platform.collector.datamodel.DatamodelSnapshot;
import com.elnovio.pl.system.database.DataModel;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBArrayTable;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBKeyColumn;
import com.elnovio.pl.system.database.datamodel.DBPrimaryKey;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;

import gw.datatype.JdbcType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * A processor which takes the database's datamodel
 * and produces a {@link DatamodelSnapshot} object out of it.
 */
public class AppDatamodelSnapshotTaker {

  /**
   * Captures a {@link DatamodelSnapshot} of the current database's datamodel.
   */
  public static DatamodelSnapshot captureDatamodelSnapshot() {
    // Fetched once and shared by the synch call and the three processTables calls below.
    DataModel datamodel =
        DatabaseDependencies.getDatabase().getDataModel();

    // index name synching is skipped during upgrades
    if (!DatabaseDependencies.getDatabase().isUpgrading()) {
      // Runs before any table is read, so the index names copied into the snapshot reflect the
      // result of this synch.
      datamodel.synchIndexNamesInDataModelToOnDiskNames(null, false);
    }
      // The capacity is only a sizing hint; the list grows if more tables are added than this sum.
      List<DMTable> dmTables = new ArrayList<DMTable>(datamodel.getAbstractDBTables().length + datamodel.getDBStagingTables().size());
      // The order of these three calls sets the table order in the snapshot: main tables, then
      // typelists, then staging tables.
      processTables(dmTables, datamodel.getDBTables(), DMTable.TableType.MAIN);
      processTables(dmTables, datamodel.getDBTypeListTables(), DMTable.TableType.TYPELIST);
      // Staging tables come back as a collection and are copied into an array to fit the
      // processTables signature.
      processTables(dmTables, datamodel.getDBStagingTables().toArray(
          new DBStagingTable[datamodel.getDBStagingTables().size()]), DMTable.TableType.STAGING);
      // No special processing (or indeed, any processing at all) for array tables.
      return new DatamodelSnapshot(dmTables);


  }

  /**
   * Appends one DMTable per input table to dmTables, in input order. tableType is stamped on each
   * table and also decides whether a primary-key index and array owners are recorded.
   */
  private static void processTables(List<DMTable> dmTables, AbstractTable[] abstractDBTables, DMTable.TableType tableType) {
    for (AbstractTable dbTable : abstractDBTables) {
      DBColumn[] dbColumns = dbTable.getDBColumns();
      List<DMColumn> dmColumns = new ArrayList<DMColumn>(dbColumns.length);
      for (DBColumn dbColumn : dbColumns) {
        DMColumn.DMJdbcType dmJdbcType = computeDMJdbcType(dbColumn);
        DMColumn.RIConstraint riConstraint = computeRIConstraintType(dbColumn);
        // Columns keep the order returned by getDBColumns.
        dmColumns.add(new DMColumn(dbColumn.getName(), dmJdbcType, riConstraint));
      }

      DBColumnBasedIndex[] dbIndexes = dbTable.getColumnBasedIndexes();
      // Only MAIN tables with an ID column get a primary-key entry; typelist and staging tables,
      // and main tables without ID, get only their column-based indexes.
      boolean isKeyable = tableType == DMTable.TableType.MAIN && dbTable.getDBColumn("ID") != null;
      List<DMIndex> dmIndexes = new ArrayList<DMIndex>(dbIndexes.length + (isKeyable ? 1 : 0));
      if (isKeyable) {
        // add PK index
        DBPrimaryKey primaryKey = dbTable.getPrimaryKey();
        // When present, the primary-key entry is first in the list and covers the single ascending
        // ID column, described as "Primary Key".
        dmIndexes.add(new DMIndex(primaryKey.getIndexName(),
            Arrays.asList(new DMIndex.KeyColumnInfo("ID", true)), "Primary Key", primaryKey.getIndid()
        ));
      }
      for (DBColumnBasedIndex dbIndex : dbIndexes) {
        DBKeyColumn[] dbColumnInfos = dbIndex.getKeyColumns();
        List<DMIndex.KeyColumnInfo> dmColumnInfos = new ArrayList<DMIndex.KeyColumnInfo>(dbColumnInfos.length);
        for (DBKeyColumn dbColumnInfo : dbColumnInfos) {
          dmColumnInfos.add(new DMIndex.KeyColumnInfo(dbColumnInfo.getName(), dbColumnInfo.isAscending()));
        }
        // Each column-based index keeps its key columns in order, with their ascending flags.
        dmIndexes.add(new DMIndex(dbIndex.getName(), dmColumnInfos, dbIndex.getDescription(), dbIndex.getIndid()));
      }

      DBArrayTable[] dbArrayTables = dbTable.getArrayTables();
      List<String> dmArrayTables = new ArrayList<String>(dbArrayTables.length);
      for (DBArrayTable dbArrayTable : dbArrayTables) {
        // Only the name of each array table is stored, not its structure.
        dmArrayTables.add(dbArrayTable.getArrayTable().getName());
      }

      List<String> dmArrayOwners;
      if (tableType == DMTable.TableType.MAIN) {
        // A MAIN table that is not a DBTable would fail this cast with a ClassCastException.
        Set<DBTable> dbArrayOwners = ((DBTable)dbTable).getArrayOwners();
        dmArrayOwners = new ArrayList<String>(dbArrayTables.length);
        for (DBTable dbArrayOwner : dbArrayOwners) {
          dmArrayOwners.add(dbArrayOwner.getName());
        }
      } else {
        // This shared empty list is immutable, so typelist and staging entries cannot have owners
        // added later.
        dmArrayOwners = Collections.emptyList();
      }

      dmTables.add(new DMTable(dbTable.getName(), tableType, dmColumns,
          dmIndexes, dmArrayTables, dmArrayOwners));
    }
  }

  /**
   * Maps the column's persistent JDBC type one-to-one onto the snapshot's type enum. A type
   * outside the fourteen listed cases throws IllegalArgumentException, and nothing above catches
   * it, so one such column makes the whole snapshot fail.
   */
  private static DMColumn.DMJdbcType computeDMJdbcType(DBColumn dbColumn) {
    JdbcType jdbcType = dbColumn.getDataType().asPersistentDataType().getJdbcType();
    switch(jdbcType) {
      case BIGINT: {
        return DMColumn.DMJdbcType.BIGINT;
      }
      case BIT: {
        return DMColumn.DMJdbcType.BIT;
      }
      case BLOB: {
        return DMColumn.DMJdbcType.BLOB;
      }
      case BOOLEAN: {
        return DMColumn.DMJdbcType.BOOLEAN;
      }
      case CLOB: {
        return DMColumn.DMJdbcType.CLOB;
      }
      case DECIMAL: {
        return DMColumn.DMJdbcType.DECIMAL;
      }
      case DOUBLE: {
        return DMColumn.DMJdbcType.DOUBLE;
      }
      case FLOAT: {
        return DMColumn.DMJdbcType.FLOAT;
      }
      case INTEGER: {
        return DMColumn.DMJdbcType.INTEGER;
      }
      case TIMESTAMP: {
        return DMColumn.DMJdbcType.TIMESTAMP;
      }
      case VARCHAR: {
        return DMColumn.DMJdbcType.VARCHAR;
      }
      case VARBINARY: {
        return DMColumn.DMJdbcType.VARBINARY;
      }
      case SPATIAL_POINT: {
          return DMColumn.DMJdbcType.SPATIAL_POINT;
      }
      case SPATIAL_POLYGON: {
          return DMColumn.DMJdbcType.SPATIAL_POLYGON;
      }
      default: {
        throw new IllegalArgumentException("Unknown JdbcType: " + jdbcType);
      }
    }
  }

  /**
   * The typekey check wins: a column for which both checks hold is reported as TYPEKEY. A column
   * for which neither holds gets NONE.
   */
  private static DMColumn.RIConstraint computeRIConstraintType(DBColumn dbColumn) {
    DMColumn.RIConstraint riConstraint;
    if (dbColumn.isTypeKey()) {
      riConstraint = DMColumn.RIConstraint.TYPEKEY;
    } else if (dbColumn.isPersistentForeignKey()) {
      riConstraint = DMColumn.RIConstraint.FOREIGN_KEY;
    } else {
      riConstraint = DMColumn.RIConstraint.NONE;
    }
    return riConstraint;
  }

  private AppDatamodelSnapshotTaker() {
  }
}
