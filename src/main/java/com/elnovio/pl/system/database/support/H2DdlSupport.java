/*
 * Produces H2-dialect SQL text for schema changes: renames, column adds and drops, type and
 * nullability changes, sequences, foreign-key drops and the spatial function aliases. Most methods
 * only build strings for the caller to run. createColumnBasedSpatialIndex instead executes its
 * statement at once, and getDropAllForeignKeysSQL reads the foreign keys from the catalog. Methods
 * that take several columns expand into one statement per column, in list order.
 */
package com.elnovio.pl.system.database.support;

import com.elnovio.pl.system.database.DBDdlSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.schema.SchemaConstants;

import gw.datatype.IDataType;
import gw.datatype.JdbcType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * H2 Database DDL helper methods
 *
 */
public class H2DdlSupport extends DBDdlSupport {
  @Override
  public String getRenameTableSQL(String oldTableName, String newTableName) {
    return "ALTER TABLE " + oldTableName + " RENAME TO " + newTableName;
  }
  
  @Override
  public String[] getAddColumnsSQL(String tableName, List<String> columnDefinitions) {
    List<String> sqls = new ArrayList<String>();
    for (String columnDefinition : columnDefinitions) {
      // Only the first statement from getAddColumnSQL is kept for each column.
      sqls.add(getAddColumnSQL(tableName, columnDefinition)[0]);
    }
    return sqls.toArray(new String[sqls.size()]);
  }

  @Override
  public List<String> getDropColumnsSQL(String tableName, List<String> columnNames) {
    List<String> sqls = new ArrayList<String>();
    for (String columnName : columnNames) {
      // Every statement getDropColumnSQL returns is kept.
      sqls.addAll(getDropColumnSQL(tableName, columnName));
    }
    return sqls;
  }
  
  @Override
  public List<String> getAlterColumnNullabilitySQL(List<DBColumn> dbColumns) {
    List<String> sqls = new ArrayList<String>();
    for (DBColumn sourceColumn : dbColumns) {
      // Each column is set to the nullability recorded in its isNullableInDatabase value.
      sqls.addAll(Arrays.asList(createAlterColumnNullabilitySql(sourceColumn.getTable(), sourceColumn, sourceColumn.isNullableInDatabase())));
    }
    return sqls;
  }

  @Override
  protected String[] createAlterColumnSql(AbstractTable table, DBColumn column, IDataType columnType, Boolean nullOk) {
    // At least one of type and nullability must be given.
    assert (columnType != null || nullOk != null);
    
    StringBuilder buffer = new StringBuilder();
    buffer.append("ALTER TABLE ").append(table.getName()).append(" ALTER COLUMN ").append(column.getName()).append(" ");
    
    // With a type, for example, the result is ALTER TABLE T ALTER COLUMN C <sql type> NOT NULL.
    // When nullOk is null, nullability is read from the live catalog. With no type, the result is
    // ALTER TABLE T ALTER COLUMN C SET NULL or SET NOT NULL.
    if (columnType != null) {
      buffer.append(DatabaseDependencies.getDatabase().getDBSupport().getSQLType(columnType));
      if (nullOk == null) {
        nullOk = DatabaseDependencies.getDatabase().getDBCatalogSupport().getColumnSchema(table.getName(), column.getName()).isNullable();
      }
      buffer.append(nullOk ? " NULL" : " NOT NULL");
    } else {
      buffer.append(nullOk ? "SET NULL" : "SET NOT NULL");
    }
    
    return new String[] { buffer.toString() };
  }

  @Override
  public List<String> getAlterColumnTypeSQL(List<DBColumn> dbColumns) {
    List<String> sqls = new ArrayList<String>();
    for (DBColumn sourceColumn : dbColumns) {
      // getDataType() will return the dataType associated with the table, which is the target datatype
      sqls.addAll(Arrays.asList(createAlterColumnTypeSql(sourceColumn.getTable(), sourceColumn, sourceColumn.getDataType())));
    }
    return sqls;
  }

  @Override
  protected String getColumnNullString(DBColumn dbColumn) {
    if (dbColumn.isIdentity()) {
      // Identity columns are always declared NOT NULL, whatever the column says.
      return " NOT NULL ";
    } else {
      return super.getColumnNullString(dbColumn);
    }
  }

  @Override
  public void createColumnBasedSpatialIndex(AbstractTable table, String columnName, String indexName, JdbcType jdbcType) {
    // Builds an ordinary column index on the single column and runs it immediately through update;
    // no statement is returned.
    String sql = getCreateColumnBasedIndexSQL(table, table.getName(), false,false, indexName, new String[]{columnName}, new boolean[]{true}, new boolean[]{true}, false);
    DatabaseDependencies.getDatabase().update(sql);
  }

  @Override
  public String[] getRenameColumnSQL(String tableName, String oldColumnName, String newColumnName) {
    return new String[] { "ALTER TABLE " + tableName + " ALTER COLUMN " + oldColumnName + " RENAME TO " + newColumnName };
  }

  @Override
  public String getCreateSequenceSQL(String sequenceName) {
    return "CREATE SEQUENCE " + sequenceName;
  }

  @Override
  public String getDropSequenceSQL(String sequenceName) {
    return "DROP SEQUENCE " + sequenceName;
  }

  public String getRenameIndexSQL(String tableName, String oldIndexName, String newIndexName) {
    return "ALTER INDEX " + oldIndexName + " RENAME TO " + newIndexName;
  }



  @Override
  public String[] getDropAllForeignKeysSQL(String tableName) {
    // Returns null, not an empty array, for staging, typelist and shadow tables.
    if (tableName.startsWith(SchemaConstants.getConstants().getStagingTablePrefixWith_())
         || tableName.startsWith(SchemaConstants.getConstants().getTypeListTablePrefixWith_())
         || tableName.startsWith(SchemaConstants.getConstants().getShadowTablePrefixWith_())) {
      return null;
    }

    // Foreign keys are found in INFORMATION_SCHEMA.CROSS_REFERENCES using the upper-cased table
    // name. The result is an empty array when there are none.
    List<Object[]> results = DatabaseDependencies.getDatabase().read(new JdbcType[] {JdbcType.VARCHAR}, "SELECT FK_NAME FROM INFORMATION_SCHEMA.CROSS_REFERENCES WHERE FKTABLE_NAME = '" + tableName.toUpperCase() +"'");
    List<String> sqls = new ArrayList<String>();
    for (Object[] row : results) {
      String fkName = (String) row[0];
      sqls.add(getDropForeignKeyByFKNameSQL(tableName, fkName));
    }
    return sqls.toArray(new String[sqls.size()]);
  }

  /**
   * Chance to add some final statements. Run after all the upgrade steps, before the transaction
   * is completed.
   */
  @Override
  public String[] getUpgradeConcludingDDL() {
    // Each alias is dropped if present and then recreated, so a second run does not fail on an
    // existing alias. The quoted targets name the static methods Distance, Point, PointInPoly,
    // Longitude and Latitude, so renaming one of them breaks its alias.
    return new String[] {
      "DROP ALIAS IF EXISTS " + H2DistanceFunction.DISTANCE_FUNCTION_NAME,
      "DROP ALIAS IF EXISTS " + H2PointFunction.POINT_FUNCTION_NAME,
      "DROP ALIAS IF EXISTS " + H2PointInPolyFunction.POINT_IN_POLY,
      "DROP ALIAS IF EXISTS " + H2LongitudeFunction.LONGITUDE_FUNCTION_NAME,
      "DROP ALIAS IF EXISTS " + H2LatitudeFunction.LATITUDE_FUNCTION_NAME,
      "CREATE ALIAS " + H2DistanceFunction.DISTANCE_FUNCTION_NAME + " FOR \"" + H2DistanceFunction.class.getName() + ".Distance\"",
      "CREATE ALIAS " + H2PointFunction.POINT_FUNCTION_NAME + " FOR \"" + H2PointFunction.class.getName() + ".Point\"",
      "CREATE ALIAS " + H2PointInPolyFunction.POINT_IN_POLY + " FOR \"" + H2PointInPolyFunction.class.getName() + ".PointInPoly\"",
      "CREATE ALIAS " + H2LongitudeFunction.LONGITUDE_FUNCTION_NAME + " FOR \"" + H2LongitudeFunction.class.getName() + ".Longitude\"",
      "CREATE ALIAS " + H2LatitudeFunction.LATITUDE_FUNCTION_NAME + " FOR \"" + H2LatitudeFunction.class.getName() + ".Latitude\""
    };
  }



}
