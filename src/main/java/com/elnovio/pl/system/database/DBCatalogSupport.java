/*
 * Base catalog layer that reads a DBMS's own catalog into schema objects and builds DDL text, with
 * one subclass per DBMS chosen by createInstance. DBMS-specific answers are either abstract or
 * given defaults here: "not supported", empty collections, empty strings or null. Subclasses
 * override only what their DBMS offers. buildDatabaseSchema is the main path: it runs the table
 * query, the column-based index query and the foreign key query, groups the raw rows by table
 * name, and gives each table's rows to a new TableSchema, then adds materialized views, sequences
 * and stored procedures. The statistics methods build that schema, sync data-model index names to
 * it, and ask the subclass for per-table figures. Catalog reads go through the Database from
 * DatabaseDependencies.
 */
package com.elnovio.pl.system.database;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.elnovio.commons.metadata.schema.dm2.ForceIndexNode;
import com.elnovio.pl.system.database.datamodel.AbstractDBIndex;
import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.ColumnBasedIndexSchema;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBForeignKey;
import com.elnovio.pl.system.database.datamodel.DBPrimaryKey;
import com.elnovio.pl.system.database.datamodel.DBProcType;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBStoredProcedure;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.datamodel.KeyColumnSchema;
import com.elnovio.pl.system.database.datamodel.MaterializedViewSchema;
import com.elnovio.pl.system.database.datamodel.PersistedTableSchema;
import com.elnovio.pl.system.database.datamodel.PreparedSelectFirstRowByADTValuePairListHandler;
import com.elnovio.pl.system.database.datamodel.RIConstraintSchema;
import com.elnovio.pl.system.database.datamodel.SequenceSchema;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.datamodel.StoredProcedureSchema;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.datamodel.statistics.DatabaseStatistics;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSCounters;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;
import com.elnovio.pl.system.database.support.DB2CatalogSupport;
import com.elnovio.pl.system.database.support.H2CatalogSupport;
import com.elnovio.pl.system.database.support.MicrosoftCatalogSupport;
import com.elnovio.pl.system.database.support.OracleCatalogSupport;
import com.elnovio.pl.system.database.support.RawColumnBasedIndexRow;
import com.elnovio.pl.system.database.support.RawForeignKeyConstraintRow;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.DatabaseRow;
import gw.api.database.PotentialMissingIndexCatalogStatistics;
import gw.api.database.TableStatistics;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLConfigParameters;
import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.pl.exception.GWLifecycleException;
import gw.pl.util.Assert;
import gw.util.CaseInsensitiveSet;
import gw.util.CiHashMap;
import gw.util.Pair;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no state of its own. Some paths call the Database's catalog support object instead of this
 * instance: the schema build in getDatabaseStatistics, and the sequence and stored procedure steps
 * of buildDatabaseSchema.
 */
abstract public class DBCatalogSupport {
  public static final String PARTITIONING_TYPE = "Partitioning Type";
  /**
   * 5,000,000,000 is about 2.3 times Integer.MAX_VALUE (2,147,483,647), so IDs starting here
   * cannot be held in an int.
   */
  public static final long VERY_LARGE_ID_START_FOR_TESTS = 5000000000L;  // over the int32 range

  protected DBCatalogSupport() {
  }

  /**
   * Maps each supported DBType to its subclass; any other value yields null, so callers must
   * handle a null result. The method is synchronized on the class, so concurrent calls run one at
   * a time, and each call still builds a new instance.
   */
  synchronized static DBCatalogSupport createInstance(DBType dbType) {
    switch (dbType) {
      case DB2:        return new DB2CatalogSupport();
      case SQL_SERVER: return new MicrosoftCatalogSupport();
      case ORACLE:     return new OracleCatalogSupport();
      case H2:         return new H2CatalogSupport();
      default:         return null;
    }
  }

  /**
   * Checks run in order and the first true wins: no Database yet, no catalog support yet, catalog
   * support reporting long IDs, then the MigrateToLargeIDsAndDatetime2 parameter. This base class
   * returns true from isDbUsingLongIds, so false is possible only when a subclass overrides that
   * to false and the parameter is off.
   */
  public static boolean useLongIds() {
    Database db = DatabaseDependencies.getDatabase();
    if (db == null) return true;  // default for bootstrapping
    DBCatalogSupport support = db.getDBCatalogSupport();
    if (support == null) return true;  // default for bootstrapping
    if (support.isDbUsingLongIds()) return true;  // must create big database using long ids
    if (PLConfigParameters.MigrateToLargeIDsAndDatetime2.getValue()) return true;
    return false;
  }

  /**
   * Subclasses that return false let useLongIds fall through to the configuration parameter.
   */
  public boolean isDbUsingLongIds() {
    return true;
  }

  public enum MaterializedViewFunctionalityName {
    MATERIALIZED_VIEW,
    INDEXED_VIEW
  }

  /**
   * Matches the catalog object-type string exactly and case-sensitively, so "procedure" in lower
   * case, like any unlisted string, gives null. A null argument throws NullPointerException, as a
   * Java switch on a String does.
   */
  static public DBProcType convertObjectTypeToDBProcType(String type) {
    switch (type) {
      case "PROCEDURE":   return DBProcType.STORED_PROCEDURE;
      case "FUNCTION":    return DBProcType.FUNCTION;
      case "JAVA SOURCE": return DBProcType.JAVA_SOURCE;
      default:            return null;
    }
  }

  /**
   * Default reports that no dataspace exists, for any name.
   */
  public boolean dataspaceExists(String tablespace) {
    return false;
  }

  // B E G I N     D A T A B A S E     D E P E N D E N T     A P I     S E C T I O N
  public abstract boolean tableExists(String tableName);
  /**
   * Defaults for a DBMS with no reorg-pending state: no tables pending, nothing added to
   * errorList, and each table reported as not pending.
   */
  public List<String> getTablesInReorgPendingState() {return Collections.emptyList();}
  public void getConstraintsChecked(List<String> errorList) {}
  public boolean isTableInReorgPendingState(String tablename) {return false;}
  // Note - additional methods for various database types are further down
  // T H E      E N D

  protected abstract String getTableSchemaSQL();
  /**
   * Null here signals that the DBMS has no such query.
   */
  public String getAllTableNamesUnusedColumnCountsSQL() {return null;}

  /**
   * Partitioning defaults: empty maps mean no table or index has partitioning details.
   * buildDatabaseSchema looks up the per-table maps and passes null for a missing key, while
   * buildTableSchema passes these empty maps directly.
   */
  protected Map<String, Map<String, Object>> getPartitioningDetailsByTableName() {
    return Collections.emptyMap();
  }
  protected Map<String, Object> getPartitioningDetails(String tableName) {
    return Collections.emptyMap();
  }
  protected Map<String, Map<String, Map<String, Object>>> getIndexPartitioningDetailsByTableAndIndexNames() {
    return Collections.emptyMap();
  }
  protected Map<String, Map<String, Object>> getIndexPartitioningDetails(String tableName) {
    return Collections.emptyMap();
  }
  /**
   * Empty text, since no index has partitioning to show by default.
   */
  public String getPartitioningDisplayString(ColumnBasedIndexSchema cbis) {
    return "";
  }

  /**
   * Block count defaults to 0; supportsGetTableBlockCount, false here, says whether the count is
   * real.
   */
  public int getTableBlockCount(String tableName) {return 0;}
  public boolean supportsGetTableBlockCount() { return false; }

  /**
   * Builds a standalone schema for one table with object ID 0 and empty, non-null index and
   * foreign key row lists, owned by a new DatabaseSchema on each call. An empty, non-null index
   * list is the form that getColumnBasedIndexSchemas fills from the database. Each call queries
   * the catalog for tablespace, LOB tablespace, compression and partitioning.
   */
  public TableSchema buildTableSchema(String tableName) {
    DatabaseSchema dbSchema = new DatabaseSchema();
    return new TableSchema(dbSchema, tableName, getTablespaceForTable(tableName),
      getLobTablespaceForTable(tableName), 0, getTableCompression(tableName),
      new ArrayList<RawColumnBasedIndexRow>(), new ArrayList<RawForeignKeyConstraintRow>(),
      getPartitioningDetails(tableName), getIndexPartitioningDetails(tableName));
  }

  public boolean supportsCalculateDatabaseRowSize() {return false; }  // Code in Base Class explodes unless this is overriden
  public void calculateDatabaseRowSize(DatabaseRow databaseRow) { Assert.check("calculateDatabaseRowSize() is not supported"); }
  /**
   * Integer.MAX_VALUE limits mean the base class imposes no column count or row size limit.
   */
  public int getMaximumNumberOfColumnsPerTable() {return Integer.MAX_VALUE;}
  public int getMaximumRowSizePerTable() {return Integer.MAX_VALUE;}

  public abstract boolean columnExists(String tableName, String columnName);
  public abstract boolean columnExists(String tableName, String columnName, boolean invisible);
  public boolean supportsTablesWithUnusedColumns() {return false;}
  /**
   * Same read as getColumnSchema but with a null column name, keeping every row the handler
   * collects; no rows gives an empty array.
   */
  public ColumnSchema[] getColumnSchemas(String tableName) {
    ResultSetHandler<ColumnSchema> rsh = getColumnMetaResultSetHandler();
    PreparedSelectStatementHandler pssh = getColumnMetaDataPSSH(tableName, null);
    DatabaseDependencies.getDatabase().read(rsh, pssh);
    List<ColumnSchema> results = rsh.getResults();
    return results.toArray(new ColumnSchema[results.size()]);
  }

  /**
   * Reads through a fresh handler pair from the subclass. More than one row fails the assertion
   * when assertions are enabled; with them disabled, two or more rows yield null, just as zero
   * rows do.
   */
  public ColumnSchema getColumnSchema(String tableName, String columnName) {
    ResultSetHandler<ColumnSchema> rsh = getColumnMetaResultSetHandler();
    PreparedSelectStatementHandler pssh = getColumnMetaDataPSSH(tableName, columnName);
    DatabaseDependencies.getDatabase().read(rsh, pssh);
    List<ColumnSchema> results = rsh.getResults();
    assert results.size() <= 1 : "Expected at most 1 column schema, got : " + results.size();
    if (results.size() == 1) {
      return results.get(0);
    } else {
      return null;
    }
  }
  abstract protected PreparedSelectStatementHandler getColumnMetaDataPSSH(String tableName, String columnName);
  abstract protected ResultSetHandler<ColumnSchema> getColumnMetaResultSetHandler();

  /**
   * Convenience overloads collect the name, data type and database nullability, then call the
   * abstract form. That form returns SQL, built by the subclass, comparing the live column with
   * the expected type.
   */
  public final String getColumnTypeMatchesSQL(String tableName, DBColumn column, boolean compareNullability, boolean compareLength) {
    return getColumnTypeMatchesSQL(tableName, column.getName(), column.getDataType(), compareNullability, column.isNullableInDatabase(), compareLength);
  }
  public final String getColumnTypeMatchesSQL(DBColumnMetadata column, boolean compareNullability, boolean compareLength) {
    // A metadata column counts as nullable in the database if it is null-OK or lives on a subtype.
    // For example, a subtype column that is not null-OK is still passed as nullable.
    boolean isNullableInDatabase = column.isNullOK() || column.isOnSubtype();
    return getColumnTypeMatchesSQL(column.getTable().getTableName(), column.getColumnName(), column.getDataType(), compareNullability, isNullableInDatabase, compareLength);
  }
  abstract protected String getColumnTypeMatchesSQL(String tableName, String originalColumnName, IDataType dataType, boolean compareNullability, boolean nullableInDatabase, boolean compareLength);

  public abstract boolean supportsAlteringColumnNullability();
  public abstract boolean supportsAlteringColumnLength();
  public boolean isLengthApplicableForLOBColumns() {return false;}
  /**
   * Defaults to the JDBC type's own LOB flag.
   */
  public boolean isLobColumn(JdbcType jdbcType) {return jdbcType.isLob();}

  /**
   * True in three cases: an existing DECIMAL with precision up to 20 and scale 0 moving to BIGINT,
   * an INTEGER moving to BIGINT, or no alteration needed at all. For example, DECIMAL(19,0) to
   * BIGINT is compatible. DECIMAL(22,0) or DECIMAL(19,2) to BIGINT is compatible only if
   * areColumnTypesAlterRequired returns false.
   */
  public boolean areColumnTypesAlterCompatible(ColumnSchema existing, SourceColumn target) {
    int targetJdbcType = target.getDataType().asPersistentDataType().getJdbcType().getTypeValue();
    return (existing.getJdbcType() == Types.DECIMAL &&
         existing.getPrecision() <= 20 &&
         existing.getScale() == 0 &&
         targetJdbcType == Types.BIGINT)     // (Number-wise), same precision and scale but different type
     || (existing.getJdbcType() == Types.INTEGER &&
         targetJdbcType == Types.BIGINT)
     || (!areColumnTypesAlterRequired(existing, target));
  }
  /**
   * Leaves the mismatch test to ColumnSchema, against the target's data type.
   */
  public boolean areColumnTypesAlterRequired(ColumnSchema existing, SourceColumn target) {
    return existing.columnTypeMismatch(target.getDataType());
  }

  /**
   * Returns a boxed Boolean, false by default.
   */
  public Boolean areUnicodeColumnsUsed() throws GWLifecycleException {return false;}

  public boolean supportsSequences() { return false; }
  abstract public boolean sequenceOrIdentityExists(String schemaName, String tableName, String tableObjectId);

  /**
   * Empty-list defaults for a DBMS whose catalog is not queried for procedures or sequences; with
   * them, nothing of either kind is added to a schema.
   */
  public List<DBStoredProcedure> getStoredProcedureSchemaObjects() { return Collections.emptyList();}
  public List<StoredProcedureSchema> getAllStoredProcedures() {return Collections.emptyList();}
  public List<String> getAllSequenceNames() {return Collections.emptyList();}

  /**
   * Pairs each {name, definition} entry with that view's raw index rows and index partitioning
   * details; either lookup yields null when the view has no entry. addAttributesToMViews runs only
   * when at least one view was added.
   */
  public void buildMaterializedViewSchemas(DatabaseSchema dbSchema, Map<String, List<RawColumnBasedIndexRow>> cbiMap, Map<String, Map<String, Map<String, Object>>> indexPartitioningDetails) {
    List<String[]> mviewNamesAndDefinitions = getAllMaterializedViewNamesAndDefinitions();
    if (mviewNamesAndDefinitions.size() > 0) {
      for (String[] mviewpair : mviewNamesAndDefinitions) {
        String name = mviewpair[0];
        List<RawColumnBasedIndexRow> rawColumnBasedIndexRows = cbiMap.get(name);
        dbSchema.addMView(new MaterializedViewSchema(
          name, mviewpair[1], rawColumnBasedIndexRows, indexPartitioningDetails.get(name)));
      }
      addAttributesToMViews(dbSchema);
    }
  }

  // Each entry is {name, definition}
  protected List<String[]> getAllMaterializedViewNamesAndDefinitions() { return Collections.emptyList(); }

  /**
   * Hook for subclasses to enrich views once all are added; does nothing here.
   */
  protected void addAttributesToMViews(DatabaseSchema dbSchema) { }

  /**
   * Default label; subclasses may return INDEXED_VIEW instead.
   */
  public MaterializedViewFunctionalityName getMaterializedViewFunctionalityName() {
    return MaterializedViewFunctionalityName.MATERIALIZED_VIEW;
  }

    /**
     * Hook that buildDatabaseSchema calls after building the view schemas; does nothing here.
     */
    protected void buildAllMaterializedViewNVPairSchemas(DatabaseSchema dbSchema) {
  }

  /**
   * Builds the whole table schema, including its catalog reads, only to list index names, in the
   * order TableSchema returns them.
   */
  public String[] getNamesOfAllExistingIndexes(String tableName) {
    TableSchema tmd = buildTableSchema( tableName);
    ColumnBasedIndexSchema[] indexes = tmd.getColumnBasedIndexes();
    List<String> namesList = new ArrayList<>();
    for (ColumnBasedIndexSchema index : indexes) {
      namesList.add(index.getName());
    }
    return namesList.toArray(new String[namesList.size()]);
  }

  /**
   * Looks up the column's schema on a newly built table schema and keeps each index whose contains
   * check returns true for it.
   */
  public ColumnBasedIndexSchema[] getColumnBasedIndexesWhichIncludeColumn(String tableName, String columnName) {
    TableSchema tmd = buildTableSchema(tableName);
    ColumnSchema cmd = tmd.getColumnSchema(columnName);
    ColumnBasedIndexSchema[] indexes = tmd.getColumnBasedIndexes();
    List<ColumnBasedIndexSchema> indexList = new ArrayList<>();
    for (ColumnBasedIndexSchema index : indexes) {
      if (index.contains(cmd)) {
        indexList.add(index);
      }
    }
    return indexList.toArray(new ColumnBasedIndexSchema[indexList.size()]);
  }

  /**
   * Names only, from getColumnBasedIndexesWhichIncludeColumn, in the same order.
   */
  public String[] getNamesOfColumnBasedIndexesWhichIncludeColumn(String tableName, String columnName) {
    ColumnBasedIndexSchema[] indexes = getColumnBasedIndexesWhichIncludeColumn(tableName, columnName);
    List<String> namesList = new ArrayList<>();
    for (ColumnBasedIndexSchema index : indexes) {
      namesList.add(index.getName());
    }
    return namesList.toArray(new String[namesList.size()]);
  }

  public abstract int getMaxIndexNameLength();

  /**
   * Feature flags: materialized views default to supported, and the index and partitioning
   * features default to unsupported.
   */
  public boolean supportsClusteredIndexes() { return false; }
  public boolean supportsPartitionedIndexes() { return false; }
  public boolean supportsPartitionedTables() { return false; }
  public boolean supportsMaterializedViews() { return true; }
  public boolean supportsReverseIndexes() { return false; }
  public boolean supportsFilteredIndexes() { return false; }

  /**
   * Turns raw index rows into index schemas. A null list yields an empty result with no read. An
   * empty, non-null list is first filled in place from the database, so the caller's list changes.
   * Rows must arrive grouped by index, with key positions ascending.
   */
  public List<ColumnBasedIndexSchema> getColumnBasedIndexSchemas(PersistedTableSchema tmd, List<RawColumnBasedIndexRow> indexDetailsRetrieved, Map<String, Map<String, Object>> indexPartitioningDetails) {
    if (indexDetailsRetrieved != null && indexDetailsRetrieved.size() == 0) {
      // An empty list is filled from the database
      List<Object[]> results = getAllColumnBasedIndexesForTable(tmd, true);
      for (Object[] row : results) {
        indexDetailsRetrieved.add(new RawColumnBasedIndexRow(row));
      }
    }

    List<ColumnBasedIndexSchema> columnBasedIndexSchemas = new ArrayList<>();
    List<KeyColumnSchema> keyColumnList = new ArrayList<>();

    if (indexDetailsRetrieved != null) {
      // The loop reads one row ahead so it can tell where the current index ends.
      Iterator<RawColumnBasedIndexRow> iterator = indexDetailsRetrieved.iterator();
      RawColumnBasedIndexRow nextRow = iterator.hasNext() ? iterator.next() : null;
      while (nextRow != null) {
        RawColumnBasedIndexRow currentRow = nextRow;
        // Nullability comes from the table's column schema and is written back onto the raw row
        // before the key column is built.
        ColumnSchema columnSchema = tmd.getColumnSchema(currentRow.getColumnName());
        currentRow.setIsNullable(columnSchema.isNullable());
        keyColumnList.add(new KeyColumnSchema(columnSchema, currentRow.isAscending(), currentRow.isNullable()));

        nextRow = iterator.hasNext() ? iterator.next() : null;
        // The index ends at the end of the list or when the next row's position is 0 or 1. For
        // example, positions 1, 2, 1 give an index with two key columns, then one with one column;
        // positions 1, 2, 3 give one index with three columns.
        if (nextRow == null || nextRow.getPosition() == 0 || nextRow.getPosition() == 1) {
          // Index partitioning details are keyed by index name; a null map or a missing name gives
          // null details.
          Map<String, Object> partitioningDetails = indexPartitioningDetails != null ? indexPartitioningDetails.get(currentRow.getIndexName()) : null;
          columnBasedIndexSchemas.add(new ColumnBasedIndexSchema(currentRow, keyColumnList, partitioningDetails));
          // A new list for each index, so each schema keeps its own key columns.
          keyColumnList = new ArrayList<>();
        }
      }
    }

    return columnBasedIndexSchemas;
  }

  /**
   * Compares the datamodel's spatial columns, given as (table, column) pairs, with those the DBMS
   * reports through the subclass SQL. One message is appended to errorList for each mismatch.
   */
  public void verifySpatialColumnRegistry(List<String> errorList, List<Pair<String,String>> spatialColumnsInMetadata) {
    verifySpatialColumnRegistryImpl(errorList, spatialColumnsInMetadata, getSQLToFindRegisteredSpatialColumns());
  }

  protected abstract String getSQLToFindRegisteredSpatialColumns();

  private void verifySpatialColumnRegistryImpl(List<String> errorList, List<Pair<String,String>> spatialColumnsInMetadata, String sqlToFindRegisteredSpatialColumns) {
    // Null SQL means there is no registry to read, so nothing is compared or reported.
    if (sqlToFindRegisteredSpatialColumns != null){
      // Sorting changes the caller's list in place, so datamodel-side messages come out by table,
      // then by column.
      sortSpatialColumnsByTableNameThenColumnName(spatialColumnsInMetadata);
      Set<Pair<String,String>> spatialColumnsInDatabase = new LinkedHashSet<>();   // to preserve sort order
      List<Object[]> objects = DatabaseDependencies.getDatabase().read(new JdbcType[] {JdbcType.VARCHAR, JdbcType.VARCHAR}, sqlToFindRegisteredSpatialColumns);
      for (Object[] object : objects) {
        // Both names from the catalog are upper-cased before pairing, so ("t", "c") from the
        // catalog becomes ("T", "C").
        spatialColumnsInDatabase.add(new Pair<>(((String) object[0]).toUpperCase(), ((String) object[1]).toUpperCase()));
      }
      for (Pair<String, String> spatialColumn : spatialColumnsInMetadata){
        // Each match is removed, so a failed removal marks a column defined only in the datamodel.
        // Whatever stays in the set afterwards is registered only in the database.
        if (!spatialColumnsInDatabase.remove(spatialColumn)){
          errorList.add("Column \"" + spatialColumn.getSecond() + "\" on table \"" + spatialColumn.getFirst() + "\" is defined as a spatial column in the datamodel, but was not registered as a spatial column in the RDBMS.");
        }
      }
      // Leftover pairs are reported in the order the catalog query returned them.
      if (!spatialColumnsInDatabase.isEmpty()){
        for (Pair<String, String> spatialColumn : spatialColumnsInDatabase){
          errorList.add("Column \"" + spatialColumn.getSecond() + "\" on table \"" + spatialColumn.getFirst() + "\" is registered as a spatial column in the RDBMS, but is not defined as a spatial column in the datamodel.");
        }
      }
    }
  }

  /**
   * Orders by table name, then by column name, using case-sensitive String.compareTo, so "B" sorts
   * before "a".
   */
  private void sortSpatialColumnsByTableNameThenColumnName(List<Pair<String, String>> spatialColumns) {
    Collections.sort(spatialColumns, new Comparator<Pair<String,String>>() {
      @Override
      public int compare(Pair<String, String> o1, Pair<String, String> o2) {
        int comp = o1.getFirst().compareTo(o2.getFirst());
        if (comp != 0) {
          return comp;
        }
        return o1.getSecond().compareTo(o2.getSecond());
      }
    });
  }

  /**
   * Index block count defaults to 0.
   */
  public int getIndexBlockCount(AbstractDBIndex index) {return 0;}

  public abstract boolean forceIndex(ForceIndexNode s);

  public abstract String getTablespaceForTable(String tableName);
  public String getLobTablespaceForTable(String tableName) { return null; }
  public String getTableCompression(String tableName) { return null; }

  public boolean isBackingIndexRequiredForConstraint() {return false;}

  /**
   * Existence is inferred from the name lookup: any non-null constraint name counts.
   */
  public boolean primaryKeyExists(String tableName) { return getPrimaryKeyNameFromDatabase(tableName) != null; }
  public abstract String getPrimaryKeyNameFromDatabase(String tableName);
  public abstract String[][] getForeignKeyInfoFromPKTable(String pkTableName);
  public abstract PreparedSelectStatementHandler getForeignKeyConstraintNamePSSH(String pkTableName, String fkTableName);

  /**
   * The constraint name is fetched from the catalog at call time, so the SQL names whatever
   * primary key the table has now.
   */
  public String getDropPrimaryKeySQL(String tableName) { return "ALTER TABLE " + tableName + " DROP CONSTRAINT " + getPrimaryKeyNameFromDatabase(tableName);}
  /**
   * Always asks for a validated constraint.
   */
  public final String getCreateForeignKeySQL(String tableName, DBForeignKey foreignKey) {
    return getCreateForeignKeySQL(tableName, foreignKey, true);
  }
  /**
   * The base SQL handles only validate true; with assertions enabled, false fails here. The
   * reference points at the referenced table's primary key column and the constraint gets no
   * explicit name, e.g. "ALTER TABLE T ADD FOREIGN KEY (REF_ID) REFERENCES R(ID)".
   */
  public String getCreateForeignKeySQL(String tableName, DBForeignKey foreignKey, boolean validate) {
    assert validate;
    SourceColumn fkColumn = foreignKey.getReferencingColumn();
    return "ALTER TABLE " + tableName +
      " ADD FOREIGN KEY " +
      '(' +
      fkColumn.getName() +
      ')' +
      " REFERENCES " + fkColumn.getReferencedTable().getName() +
      '(' +
      fkColumn.getReferencedTable().getPrimaryKey().getKeyColumn().getName() +
      ')';
  }
  /**
   * Treats the key's index as not yet created.
   */
  public final String getCreatePrimaryKeySQL(String tableName, AbstractTable abstractTable, DBPrimaryKey primaryKey) {
    return getCreatePrimaryKeySQL(tableName, abstractTable, primaryKey, false);
  }
  /**
   * With the base class's empty clustering and placement hooks this yields e.g. "ALTER TABLE T ADD
   * CONSTRAINT T_PK PRIMARY KEY (ID)". Subclasses put clustering text before the column list and
   * placement or partitioning text after it.
   */
  public String getCreatePrimaryKeySQL(String tableName,
                                                AbstractTable abstractTable, DBPrimaryKey primaryKey, boolean indexAlreadyCreated) {
    return "ALTER TABLE " + tableName +
           " ADD CONSTRAINT " + generatePrimaryKeyName(tableName) + " PRIMARY KEY " + getPrimaryKeyClustering(tableName, primaryKey.getKeyColumn().getName()) +
           '(' +
           primaryKey.getKeyColumn().getName() +
           ')' +
           getPrimaryKeyPlacementAndPartitioning(abstractTable, indexAlreadyCreated);
  }

  /**
   * For example, table "T" gives "T_PK".
   */
  public String generatePrimaryKeyName(String tableName) { return tableName + "_PK"; }

  abstract public String[] getEnableReferentialIntegritySQL(String databaseTablePrefix);
  /**
   * Empty string by default: no rename statement.
   */
  public String getRenameConstraintSQL(String tableName, String oldConstraintName, String newConstraintName) {
    return "";
  }

  /**
   * Throws unless a subclass overrides it.
   */
  public boolean procedureExists(String procedureName) {throw new UnsupportedOperationException("Create Java source not supported for this database type");}
  public void addRecreateFunctionsSteps(UpgraderContext upgraderContext) { }

  abstract public String getCurrentSchemaSQL();

  abstract public boolean supportsDatabaseCatalogStatistics();
  /**
   * Statistics history defaults: no earliest point in time, no check on a requested date, and no
   * historical support.
   */
  public Date getEarliestPointInTimeForStatistics() {return null;}
  public void verifyHistoryIsAvailableForThisDate(Date previousStatisticsPointInTime) {}           // Just return or throw an exception

  public boolean supportsHistoricalDatabaseCatalogStatistics(){return false;}

  /**
   * Nulls for all three selections mean every non-temporary table, every staging table and every
   * typelist table.
   */
  public DatabaseStatistics getDatabaseStatistics(boolean showPreviousStatistics, Date previousStatisticsPointInTime) {
    return getDatabaseStatistics(null, null, null, showPreviousStatistics, previousStatisticsPointInTime);
  }

  public DatabaseStatistics getDatabaseStatistics(
    CaseInsensitiveSet selectedTables,
    CaseInsensitiveSet selectedStagingTables,
    CaseInsensitiveSet selectedTypeListTables,
    boolean showPreviousStatistics,
    Date previousStatisticsPointInTime)
  {
    // History is checked before any schema work, so an unavailable date fails before any catalog
    // reads.
    if (showPreviousStatistics && previousStatisticsPointInTime != null)
    {
      verifyHistoryIsAvailableForThisDate(previousStatisticsPointInTime);
    }

    // The schema build and the index-name sync run even when statistics are unsupported, since
    // they come before the early return below. The schema comes from the Database's catalog
    // support rather than this instance.
    DatabaseSchema dbSchema = DatabaseDependencies.getDatabase().getDBCatalogSupport().buildDatabaseSchema();
    DatabaseDependencies.getDatabase().getDataModel().synchIndexNamesInDataModelToOnDiskNames(dbSchema, false);
    DatabaseStatistics dbc = new DatabaseStatistics();
    if (!supportsDatabaseCatalogStatistics())   // If we can't analyze the production we should return an empty DatabaseCatalogStatistics and return
    {
      return dbc;
    }

    // The start and end times cover only the per-table collection, not the schema build above.
    dbc.setStartTime(PLDependencies.getSystemClock().getDateTime());
    // Index rows for all tables, primary keys included, are fetched once and shared by every
    // table's statistics.
    Map<String, List<RawColumnBasedIndexRow>> cbiMap = getAllRawColumnBasedIndexRowsKeyedByTableName(true);
    Map<String, AbstractDBTable> abstractTablesMap = DatabaseDependencies.getDatabase().getDataModel().getAbstractDBTablesByName();
    // Standard Tables
    if (selectedTables == null) {
      // Temporary tables in the data model are skipped.
      DBTable[] dbTables = DatabaseDependencies.getDatabase().getDataModel().getDBTables();
      for (DBTable dbTable : dbTables) {
        if (dbTable.isTemporary()) {
          continue;
        }
        TableSchema tableSchema = dbSchema.getTable(dbTable.getName());
        dbc.addSourceTable(getTableCatalogStatistics(tableSchema, dbTable, cbiMap, showPreviousStatistics, previousStatisticsPointInTime));
      }
    } else {
      for (Object selectedTable : selectedTables) {
        String tableName = (String) selectedTable;
        // Selected names are lower-cased for this lookup. A name that is missing aborts the whole
        // request with a RuntimeException.
        DBTable dbTable = (DBTable) abstractTablesMap.get(tableName.toLowerCase());
        if (dbTable == null) {
          throw new RuntimeException("Table " + tableName + " should exist in DataModel");
        }
        TableSchema tableSchema = dbSchema.getTable(dbTable.getName());
        dbc.addSourceTable(getTableCatalogStatistics(tableSchema, dbTable, cbiMap, showPreviousStatistics, previousStatisticsPointInTime));
      }
    }

    // Staging Tables
    Map<String, DBStagingTable> stagingTableMap = DatabaseDependencies.getDatabase().getDataModel().getDBStagingTablesByName();

    if (selectedStagingTables == null) {
      Collection<DBStagingTable> collection = stagingTableMap.values();
      for (DBStagingTable dbStagingTable : collection) {
        TableSchema tableSchema = dbSchema.getTable(dbStagingTable.getName());
        dbc.addStagingTable(getTableCatalogStatistics(tableSchema, dbStagingTable, cbiMap, showPreviousStatistics, previousStatisticsPointInTime));
      }
    } else {
      for (Object selectedStagingTable : selectedStagingTables) {
        String stagingTableName = (String) selectedStagingTable;
        // Staging table names are looked up exactly as given, without lower-casing.
        DBStagingTable dbStagingTable = stagingTableMap.get(stagingTableName);
        if (dbStagingTable == null) {
          throw new RuntimeException("Staging table " + stagingTableName + " should exist in DataModel");
        }
        TableSchema tableSchema = dbSchema.getTable(dbStagingTable.getName());
        dbc.addStagingTable(getTableCatalogStatistics(tableSchema, dbStagingTable, cbiMap, showPreviousStatistics, previousStatisticsPointInTime));
      }
    }

    // TypeList Tables
    if (selectedTypeListTables == null) {
      DBTypeListTable[] dbTypeListTables = DatabaseDependencies.getDatabase().getDataModel().getDBTypeListTables();
      for (DBTypeListTable dbTypeListTable : dbTypeListTables) {
        TableSchema tableSchema = dbSchema.getTable(dbTypeListTable.getName());
        dbc.addTypeListTable(getTableCatalogStatistics(tableSchema, dbTypeListTable, cbiMap, showPreviousStatistics, previousStatisticsPointInTime));
      }
    } else {
      for (Object selectedTypeListTable : selectedTypeListTables) {
        String typelistTableName = (String) selectedTypeListTable;
        // Typelist names are also looked up as given. An entry under that name that is not a
        // DBTypeListTable fails the cast with ClassCastException.
        DBTypeListTable dbTypelistTable = (DBTypeListTable) abstractTablesMap.get(typelistTableName);
        if (dbTypelistTable == null) {
          throw new RuntimeException("Typelist table " + typelistTableName + " should exist in DataModel");
        }
        TableSchema tableSchema = dbSchema.getTable(dbTypelistTable.getName());
        dbc.addTypeListTable(getTableCatalogStatistics(tableSchema, dbTypelistTable, cbiMap, showPreviousStatistics, previousStatisticsPointInTime));
      }
    }

    dbc.setEndTime(PLDependencies.getSystemClock().getDateTime());
    return dbc;
  }

  /**
   * Returns null, not an empty object, when statistics are unsupported. Otherwise it syncs index
   * names without a prebuilt schema, reads this table's index rows, and passes them keyed by table
   * name.
   */
  public TableStatistics getTableStatistics(String tableName) {
    TableStatistics tableStatistics = null;   // If we can't analyze the production we should return a null object
    if (!supportsDatabaseCatalogStatistics()) {
      return tableStatistics;
    }

    DatabaseDependencies.getDatabase().getDataModel().synchIndexNamesInDataModelToOnDiskNames(null, false);
    TableSchema tmd = buildTableSchema(tableName);
    List<Object[]> cbiResults = getAllColumnBasedIndexesForTable(tmd, true);
    Map<String, List<RawColumnBasedIndexRow>> cbi = getRawColumnBasedIndexRowsKeyedByTableName(cbiResults);
    Map<String, AbstractDBTable> tablesByName = DatabaseDependencies.getDatabase().getDataModel().getAbstractDBTablesByName();

    // The lower-cased name is tried first among data-model tables, then among staging tables.
    // Typelist tables are reached through the first map, as getDatabaseStatistics also does.
    AbstractTable abstractTable = tablesByName.get(tableName.toLowerCase());
    if (abstractTable == null) {
      abstractTable = DatabaseDependencies.getDatabase().getDataModel().getDBStagingTablesByName().get(tableName.toLowerCase());
      if (abstractTable == null) {
        throw new IllegalArgumentException("DatabaseStatisticsRequest has an invalid table: " + tableName);
      }
    }
    tableStatistics = getTableCatalogStatistics(buildTableSchema(tableName), abstractTable, cbi, false, null);
    return tableStatistics;
  }

  /**
   * DBMS-specific reporting defaults: unsupported, with null pages and null counters.
   */
  public boolean supportsDBMSSpecificReporting() {return false;}
  public byte[] getInstrumentationPagesCore(Date beginTime, Date endTime, DBMSCounters initialDBMSCounters) {return null;}
  public DBMSCounters getDBMSCounters(boolean inMemory) {return null;}

  /**
   * Uses the configured table prefix.
   */
  public DatabaseSchema buildDatabaseSchema() {
    return buildDatabaseSchema(SchemaConstants.getConstants().getTablePrefix());
  }

  /**
   * Builds the whole schema from one pass of catalog queries. The profiler frame is popped in
   * finally, even if a query throws.
   */
  public DatabaseSchema buildDatabaseSchema(String tablePrefix) {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.BUILD_DATABASE_SCHEMA);
    try {
      if (PLLoggerCategory.SERVER_DATABASE.isDebugEnabled()) {
        PLLoggerCategory.SERVER_DATABASE.debug("buildDatabaseMetadata looking for following table name prefixes");
      }

      DatabaseSchema dbSchema = new DatabaseSchema();

      String sql = getTableSchemaSQL();
      PLLoggerCategory.SERVER_DATABASE.debug("buildDatabaseMetadata using query '" + sql + "'");
      // Each table row must have five columns in this order: name, tablespace, compression,
      // integer object ID, LOB tablespace, matching the casts below.
      List<Object[]> tblResults = DatabaseDependencies.getDatabase().read(new JdbcType[] {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.VARCHAR}, sql);

      // Index and foreign key rows for all tables are read once and split by table name, rather
      // than queried per table.
      Map<String, List<RawColumnBasedIndexRow>> cbiMap = getAllRawColumnBasedIndexRowsKeyedByTableName(true);

      // Foreign Key Constraints (RI)
      List<Object[]> fkcResults = DatabaseDependencies.getDatabase().read(getAllForeignKeyConstraintClasses(), getAllForeignKeyConstraintSQL());
      ListMultimap<String, RawForeignKeyConstraintRow> fkcMap = getRawForeignKeyConstraintRowsKeyedByTableName(fkcResults);
      Map<String, Map<String, Object>> partitioningDetailsByTableName = getPartitioningDetailsByTableName();
      Map<String, Map<String, Map<String, Object>>> indexPartitioningDetails = getIndexPartitioningDetailsByTableAndIndexNames();

      TableSchema tableSchema;
      for (Object[] row : tblResults) {
        String tableName = (String) row[0];
        String tablespace = (String) row[1];
        String compression = (String) row[2];
        // Unboxing here requires the object ID column to be non-null.
        int objectID = (Integer) row[3];
        String lobTablespace = (String) row[4];

        PLLoggerCategory.SERVER_DATABASE.debug("Examining table named '" + tableName + "'");

        // The prefix test ignores case: prefix "xx_" accepts "XX_ORDER" and rejects "YY_ORDER".
        // Other tables are only logged.
        boolean ofInterest = tableName.toLowerCase().startsWith(tablePrefix.toLowerCase());
        if (!ofInterest) {
          PLLoggerCategory.SERVER_DATABASE.debug("Table named '" + tableName + "' is not interesting");
        } else {
          List<RawColumnBasedIndexRow> cbiList = cbiMap.get(tableName);
          List<RawForeignKeyConstraintRow> fkcList = fkcMap.get(tableName);
          Map<String, Object> partitioningDetails = partitioningDetailsByTableName.get(tableName);

          // A table with no index rows, or an empty list, gets null. Foreign key rows come from
          // the Guava multimap, whose get returns an empty list, never null, for an absent key.
          tableSchema = new TableSchema(dbSchema, tableName, tablespace, lobTablespace, objectID, compression,
            ((cbiList == null) || cbiList.isEmpty()) ? null : cbiList, fkcList != null ? fkcList : new ArrayList<RawForeignKeyConstraintRow>(),
            partitioningDetails, indexPartitioningDetails.get(tableName));
          dbSchema.addTable(tableSchema);
          PLLoggerCategory.SERVER_DATABASE.debug("Added table '" + tableSchema.getName() + "' to db metadata");
        }
      }

      // Views are built after tables from the same index row map, looked up by view name.
      buildMaterializedViewSchemas(dbSchema, cbiMap, indexPartitioningDetails);

      buildAllMaterializedViewNVPairSchemas(dbSchema);
      // Sequences
      List<String> sequenceNames = DatabaseDependencies.getDatabase().getDBCatalogSupport().getAllSequenceNames();
      for (String sequenceName : sequenceNames) {
        dbSchema.addSequenceSchema(new SequenceSchema(sequenceName));
      }

      // Stored Procedures
      List<StoredProcedureSchema> storedProcedureSchemas = DatabaseDependencies.getDatabase().getDBCatalogSupport().getAllStoredProcedures();
      for (StoredProcedureSchema storedProcedureSchema : storedProcedureSchemas){
        dbSchema.addStoredprocedureSchema(storedProcedureSchema);
      }
      return dbSchema;
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * A null table schema is passed to ask for the index rows of all tables; the rows are then
   * grouped by their first column.
   */
  public Map<String, List<RawColumnBasedIndexRow>> getAllRawColumnBasedIndexRowsKeyedByTableName(boolean includePrimaryKeys) {
    List<Object[]> cbiResults = getAllColumnBasedIndexesForTable(null, includePrimaryKeys);
    return getRawColumnBasedIndexRowsKeyedByTableName(cbiResults);
  }

  /**
   * Returns the checks used to validate the consistency of the schema; none by default.
   */
  public Set<DBValidationCheck> getSchemaValidationSQL() {
    // Returns a new mutable set on each call, so callers may add to it.
    return new HashSet<>();
  }
  // H E L P E R           M E T H O D S    ///////////////////////////////////////////////////////////////////////////////
  // protected Stuff
  public List<Object[]> getAllColumnBasedIndexesForTable(PersistedTableSchema tmd, boolean includePrimaryKeys) {
    // The subclass query must return columns matching the types from
    // getAllColumnBasedIndexesClasses.
    return DatabaseDependencies.getDatabase().read(getAllColumnBasedIndexesClasses(), getAllColumnBasedIndexesPSSH(tmd, includePrimaryKeys));
  }

  protected JdbcType[] getAllColumnBasedIndexesClasses() {
    // Seventeen columns. Column 0 must be the table name, which
    // getRawColumnBasedIndexRowsKeyedByTableName reads; RawColumnBasedIndexRow takes the whole
    // row.
    return new JdbcType[] {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER,
      JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR,
      JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER,
      JdbcType.VARCHAR, JdbcType.VARCHAR};
  }
  protected JdbcType[] getAllForeignKeyConstraintClasses() {
    // Four string columns: the table name, then the three values passed on to
    // RawForeignKeyConstraintRow.
    return new JdbcType[] {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR};
  }

  abstract protected PreparedSelectStatementHandler getAllColumnBasedIndexesPSSH(PersistedTableSchema tmd, boolean includeNonUnique);
  abstract protected String getAllForeignKeyConstraintSQL();
  abstract protected String getEnableConstraintSQL(TableSchema dbTable, RIConstraintSchema constraint);
  protected String getPrimaryKeyPlacementAndPartitioning(AbstractTable abstractTable, boolean indexAlreadyCreated) { return ""; }
  protected String getPrimaryKeyClustering(String tableName, String columnName) { return ""; }
  abstract protected List<PotentialMissingIndexCatalogStatistics> getPotentialMissingIndexCatalogStatistics();
  abstract protected TableStatistics getTableCatalogStatistics(TableSchema mdTmd, AbstractTable dbTable, Map<String, List<RawColumnBasedIndexRow>> cbiMap, boolean showPreviousStatistics, Date previousStatisticsPointInTime);

  /**
   * Groups rows by the table name in column 0, keeping arrival order within each table.
   * getColumnBasedIndexSchemas relies on that order to find where each index ends.
   */
  public Map<String, List<RawColumnBasedIndexRow>> getRawColumnBasedIndexRowsKeyedByTableName(List<Object[]> cbiResults) {
    Map<String, List<RawColumnBasedIndexRow>> map = new CiHashMap();
    for (Object[] cbiResult : cbiResults) {
      String tableName = (String) cbiResult[0];
      List<RawColumnBasedIndexRow> list = map.get(tableName);
      if (list == null) {
        list = new ArrayList<>();
        map.put(tableName, list);
      }
      list.add(new RawColumnBasedIndexRow(cbiResult));
    }
    return map;
  }

  private ListMultimap<String, RawForeignKeyConstraintRow> getRawForeignKeyConstraintRowsKeyedByTableName(List<Object[]> fkcResults) {
    // The multimap holds any number of constraints per table and keeps insertion order for each
    // key.
    ListMultimap<String, RawForeignKeyConstraintRow> multimap = ArrayListMultimap.create();
    for (Object[] fkcResult : fkcResults) {
      String tableName = (String) fkcResult[0];
      multimap.put(tableName, new RawForeignKeyConstraintRow(tableName, (String) fkcResult[1], (String) fkcResult[2], (String) fkcResult[3]));
    }
    return multimap;
  }

  protected boolean foundMatch(String sql) {
    Integer results = DatabaseDependencies.getDatabase().selectInteger(sql);
    // True only when the single integer equals 1; a count of 2 gives false.
    return (results == 1);
  }
  protected boolean foundMatch(PreparedSelectFirstRowByADTValuePairListHandler pssh) {
    Integer results = DatabaseDependencies.getDatabase().selectInteger(pssh);
    return (results == 1);
  }

  /**
   * Expects exactly one row with one Integer column, checked only by assertions.
   * Integer.valueOf(1).equals treats null or any other value as no match.
   */
  protected boolean foundMatch(PreparedSelectStatementHandler pssh) {
    List<Object[]> objects = DatabaseDependencies.getDatabase().read(new JdbcType[] {JdbcType.INTEGER}, pssh);
    assert objects.size() == 1;
    assert objects.get(0)[0] instanceof Integer;
    return Integer.valueOf(1).equals(objects.get(0)[0]);
  }

  public String getTruncateTableSQL(String tableName) {
    // Plain TRUNCATE with no options.
    return "TRUNCATE TABLE "+tableName;
  }

  /**
   * Mutable holder for one index's name, uniqueness, numeric id and key rows, filled one column at
   * a time through addKeyColumn. getKeyColumns returns the live list, so changes made through it
   * change the key.
   */
  protected class IndexKey {
    private final String _name;
    private final boolean _unique;
    private final List<RawColumnBasedIndexRow> _keyColumns;
    private final int _indid;

    public IndexKey(String name, boolean unique, int indid) {
      _name = name;
      _unique = unique;
      _keyColumns = new ArrayList<>();
      _indid = indid;
    }

    public void addKeyColumn(RawColumnBasedIndexRow col) {
      _keyColumns.add(col);
    }

    public String getName() {
      return _name;
    }

    public boolean isUnique() {
      return _unique;
    }

    public List<RawColumnBasedIndexRow> getKeyColumns() {
      return _keyColumns;
    }

    public int getIndid() {
      return _indid;
    }
  }


  /**
   * Default is false.
   */
  public boolean requiresConcludingDDL() {return false;}

  abstract public String getSpatialIndexParameter(String tableName, String indexName, String paramName);

  /**
   * Converts a jdbc column to the specified target java type by forwarding to DBSupport.getObject(...).
   */
  protected <T> T getObject(ResultSet rs, int index, Class<T> targetJavaType) throws SQLException {
    // The cast is unchecked: the value's type comes from JdbcType.valueOf for the class, and a
    // mismatch shows up only where the caller uses the value.
    return (T) DatabaseDependencies.getDatabase().getDBSupport().getObject(rs, index, JdbcType.valueOf(targetJavaType));
  }
}
