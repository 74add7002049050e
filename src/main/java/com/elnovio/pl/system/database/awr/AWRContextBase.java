/*
 * Holds the state for a report built from a range of AWR snapshots. The constructor records the
 * chosen snapshot times as parameters, builds the database schema, and collects the snapshots that
 * fall inside the chosen range into an id-ordered map. buildTableAndIndexMaps must run before the
 * name sets are read. It turns the schema's tables, indexes and primary keys into lookup maps,
 * then queries the materialized views and their indexes, adds those indexes to the same maps and
 * registers each view with every instance of the cluster. Further helpers pick snapshots by id or
 * by time from the supplied snapshot array and cache object type/name pairs by object id.
 */
package com.elnovio.pl.system.database.awr;

import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.ColumnBasedIndexSchema;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.datamodel.KeyColumnSchema;
import com.elnovio.pl.system.database.datamodel.PrimaryKeyConstraintSchema;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleInstrumentationContextBase;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHHelper;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRSnapshot;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleCluster;
import com.elnovio.pl.system.database.oracleinstrumentation.ObjectTypeAndName;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleMViewImpl;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleMViewIndexImpl;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleMViewIndexKeyColumnImpl;

import gw.api.database.DatabaseSnapshotInfo;
import gw.datatype.JdbcType;
import gw.util.CiHashMap;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The getters hand out the live maps and sets, so changes a caller makes are seen by every later
 * lookup.
 */
public class AWRContextBase extends OracleInstrumentationContextBase {
  /**
   * Keyed by upper-cased index name and filled for schema indexes, primary-key indexes and
   * materialized view indexes, each mapped to its table or view name.
   */
  private Map<String, String> _indexNameToTableNameMap = new CiHashMap<String, String>();
  /**
   * Values are "TABLE.INDEX" followed directly by the key column display string; for schema
   * indexes found in the data model, " - " and the index's full description are appended.
   */
  private Map<String, String> _indexNameToDisplayStringMap = new CiHashMap<String, String>();
  /**
   * Only schema tables get an entry here; each holds a sorted set of that table's index and
   * primary-key index names, while materialized view indexes are left out.
   */
  private Map<String, Set<String>> _tableNameToIndexNamesMap = new CiHashMap<String, Set<String>>();
  /**
   * For each table, maps a key column name to the sorted display strings of every index that
   * contains that column.
   */
  private Map<String, Map<String, Set<String>>> _tableNameToColumnNameToContainingIndexDisplayStringsMap = new CiHashMap<String, Map<String, Set<String>>>();

  /**
   * The three name sets stay null until buildTableAndIndexMaps (and the materialized view step it
   * calls) assigns them.
   */
  private Set<String> _allTableNames = null;
  private Set<String> _allIndexNames = null;
  private Set<String> _allMViewIndexNames = null;

  /**
   * Both maps are filled by buildMaterializedViewObjects and return null for names not found
   * there.
   */
  private Map<String, OracleMViewImpl> _mViewsByName = new CiHashMap<String, OracleMViewImpl>();
  private Map<String, OracleMViewIndexImpl> _mViewsIndexesByName = new CiHashMap<String, OracleMViewIndexImpl>();

  private DatabaseSchema _databaseSchema = null;

  private DatabaseSnapshotInfo _beginSnap;
  private DatabaseSnapshotInfo _endSnap;

  /**
   * Kept in the order the caller supplied; getDatabaseSnapshotInfosInRange and
   * getSurroundingInterval walk it in that order and depend on it.
   */
  private DatabaseSnapshotInfo[] _awrInfos;

  /**
   * A TreeMap, so iteration runs in ascending snapshot id order.
   */
  private Map<Integer, AWRSnapshot> _snapshotsByID = new TreeMap<Integer, AWRSnapshot>();

  protected BigDecimal _ashDiskFilterRatio;

  /**
   * BigDecimal keys compare with equals, which counts scale, so 1 and 1.0 are distinct keys here.
   */
  private Map<BigDecimal, ObjectTypeAndName> _objectsByID = new HashMap<BigDecimal, ObjectTypeAndName>();


  /**
   * Snapshot ids go to the superclass; the snapshot objects themselves are kept for getBeginSnap
   * and getEndSnap.
   */
  public AWRContextBase(DatabaseSnapshotInfo beginSnap, DatabaseSnapshotInfo endSnap, DatabaseSnapshotInfo[] availableSnaps, boolean probeV$Tables, String targetDirectory, int maxRowsForIDQueries) {
    super(beginSnap.getId(), endSnap.getId(), probeV$Tables, targetDirectory, maxRowsForIDQueries);

    _beginSnap = beginSnap;
    _endSnap = endSnap;

    getParameterPairs().add(new NameValuePair("Database start time", beginSnap.getStartupTime()));
    getParameterPairs().add(new NameValuePair("Begin snapshot begin interval time", beginSnap.getBeginIntervalTime()));
    getParameterPairs().add(new NameValuePair("Begin snapshot snap time", beginSnap.getSnapTime()));
    getParameterPairs().add(new NameValuePair("End snapshot begin interval time", endSnap.getBeginIntervalTime()));
    getParameterPairs().add(new NameValuePair("End snapshot snap time", endSnap.getSnapTime()));

    // The schema is read once per context, at construction, and reused by buildTableAndIndexMaps.
    _databaseSchema = getDatabase().getDBCatalogSupport().buildDatabaseSchema();

    _awrInfos = availableSnaps;

    Set<Integer> snapshotsInInterval = new HashSet<Integer>();

    //Find what snaps are between the ones the user selected
    DatabaseSnapshotInfo[] databaseSnapshotInfos = Arrays.copyOf(availableSnaps, availableSnaps.length);
    // Sorting a copy by id walks the chosen flags in id order without reordering the caller's
    // array, which is kept as is in _awrInfos.
    Arrays.sort(databaseSnapshotInfos, new Comparator<DatabaseSnapshotInfo>() {
      public int compare(DatabaseSnapshotInfo o1, DatabaseSnapshotInfo o2) {
        return new Integer(o1.getId()).compareTo(o2.getId());
      }
    });

    // Collects every id after the first chosen snapshot up to and including the next chosen one;
    // the first chosen snapshot itself is excluded. Example: ids 1 to 5 with 2 and 4 chosen yields
    // {3, 4}; if only 2 is chosen, the result is {3, 4, 5}.
    boolean inInterval = false;
    for (DatabaseSnapshotInfo awrInfo : databaseSnapshotInfos) {
      if (inInterval) {
        snapshotsInInterval.add(awrInfo.getId());
        if (awrInfo.isSnapshotChosen()) {
          break;
        }
      } else {
        if (awrInfo.isSnapshotChosen()) {
          inInterval = true;
        }
      }
    }

    // A second pass over the original array builds one AWRSnapshot per collected id; a repeated id
    // replaces the earlier entry.
    for (DatabaseSnapshotInfo awrInfo : availableSnaps) {
      if (snapshotsInInterval.contains(awrInfo.getId())) {
        _snapshotsByID.put(awrInfo.getId(),
            new AWRSnapshot(awrInfo.getBeginIntervalTime(),
                awrInfo.getDescription(),
                awrInfo.getId(),
                awrInfo.getSnapTime(),
                awrInfo.getStartupTime()));
      }
    }

    // The ASH on-disk multiplier is fetched once here and reused through getAshDiskFilterRatio.
    _ashDiskFilterRatio = ASHHelper.getASHOnDiskEventMultiplier();
  }

  public DatabaseSnapshotInfo getBeginSnap() {
    return _beginSnap;
  }

  public DatabaseSnapshotInfo getEndSnap() {
    return _endSnap;
  }

  public Map<Integer, AWRSnapshot> getSnapshotsByID() {
    return _snapshotsByID;
  }

  public Map<String, String> getIndexNameToTableNameMap() {
    return _indexNameToTableNameMap;
  }

  public Map<String, String> getIndexNameToDisplayStringMap() {
    return _indexNameToDisplayStringMap;
  }

  public Map<String, Set<String>> getTableNameToIndexNamesMap() {
    return _tableNameToIndexNamesMap;
  }

  public Map<String, Map<String, Set<String>>> getTableNameToColumnNameToContainingIndexDisplayStringsMap() {
    return _tableNameToColumnNameToContainingIndexDisplayStringsMap;
  }

  public Set<String> getAllTableNames() {
    return _allTableNames;
  }

  public void setAllTableNames(Set<String> allTableNames) {
    this._allTableNames = allTableNames;
  }

  public Set<String> getAllIndexNames() {
    return _allIndexNames;
  }

  public void setAllIndexNames(Set<String> allIndexNames) {
    this._allIndexNames = allIndexNames;
  }

  public Set<String> getAllMViewIndexNames() {
    return _allMViewIndexNames;
  }

  public void setAllMViewIndexNames(Set<String> allMViewIndexNames) {
    _allMViewIndexNames = allMViewIndexNames;
  }

  public OracleMViewImpl getMaterializedView(String name) {
    return _mViewsByName.get(name);
  }

  public OracleMViewIndexImpl getMaterializedViewIndex(String indexName) {
    return _mViewsIndexesByName.get(indexName);
  }

  public DatabaseSchema getDatabaseSchema() {
    return _databaseSchema;
  }

  /**
   * Table names are upper-cased before use as keys. The lookup maps are reused rather than
   * cleared, so a second call overwrites entries and adds to them, while the name sets are
   * replaced.
   */
  protected void buildTableAndIndexMaps(IntervalBasedOracleCluster oracleCluster) {
    Set<String> allTableNames = new TreeSet<String>();
    Set<String> allIndexNames = new TreeSet<String>();

    Map<String, String> indexNameToTableNameMap = getIndexNameToTableNameMap();
    Map<String, String> indexNameToDisplayStringMap = getIndexNameToDisplayStringMap();
    Map<String, Set<String>> tableNameToIndexNamesMap = getTableNameToIndexNamesMap();
    Map<String, Map<String, Set<String>>> tableNameToColumnNameToContainingIndexDisplayStringsMap = getTableNameToColumnNameToContainingIndexDisplayStringsMap();

    // The empty sets are published first; the loop below fills these same set objects.
    setAllTableNames(allTableNames);
    setAllIndexNames(allIndexNames);

    for (TableSchema tableSchema : _databaseSchema.getTableSchemas()) {
      String tableName = tableSchema.getUpperCaseName();
      allTableNames.add(tableName);
      Set<String> indexNamesForTable = new TreeSet<String>();
      tableNameToIndexNamesMap.put(tableName, indexNamesForTable);
      // An existing column map for the table is reused, so entries from earlier calls remain.
      Map<String, Set<String>> columnNameToContainingIndexDisplayStringsMap = tableNameToColumnNameToContainingIndexDisplayStringsMap.get(tableName);
      if (columnNameToContainingIndexDisplayStringsMap == null) {
        columnNameToContainingIndexDisplayStringsMap = new CiHashMap<String, Set<String>>();
        tableNameToColumnNameToContainingIndexDisplayStringsMap.put(tableName, columnNameToContainingIndexDisplayStringsMap);
      }

      for (ColumnBasedIndexSchema cbis : tableSchema.getColumnBasedIndexes()) {
        // Upper-casing keeps index keys consistent with the upper-cased table names.
        String indexName = cbis.getName().toUpperCase();
        String description = cbis.getKeyColumnDisplayString();

        allIndexNames.add(indexName);
        indexNamesForTable.add(indexName);
        indexNameToTableNameMap.put(indexName, tableName);
        // When the data model lacks the table or the index, the description stays just the key
        // column display string.
        AbstractDBTable abstractDBTable = getDatabase().getDataModel().getAbstractDBTablesByName().get(tableName);
        if (abstractDBTable != null) {
          DBColumnBasedIndex index = abstractDBTable.getColumnBasedIndexByName(indexName);
          if (index != null) {
            description += " - " + index.getFullDescription();
          }
        }
        String fullDescription = tableName + "." + indexName + description;
        indexNameToDisplayStringMap.put(indexName, fullDescription);

        // Each key column of the index points to this display string; column names are used as
        // returned, not upper-cased.
        for (KeyColumnSchema keyColumnSchema : cbis.getKeyColumns()) {
          String columnName = keyColumnSchema.getName();
          addIndexDisplayStringToMapByContainedKeyColumns(columnNameToContainingIndexDisplayStringsMap, fullDescription, columnName);
        }
      }

      // A primary key contributes only when it names an index. If that name also appeared among
      // the column-based indexes, these puts replace its display string with the shorter one that
      // has no data-model description.
      PrimaryKeyConstraintSchema primaryKey = tableSchema.getPrimaryKeyConstraintSchema();
      if (primaryKey != null) {
        if (primaryKey.getIndexName() != null) {
          String indexName = primaryKey.getIndexName().toUpperCase();
          indexNameToTableNameMap.put(indexName, tableName);
          allIndexNames.add(indexName);
          String fullDescription = tableName + "." + indexName + primaryKey.getKeyColumnDisplayString();
          indexNameToDisplayStringMap.put(indexName, fullDescription);
          indexNamesForTable.add(indexName);
          addIndexDisplayStringToMapByContainedKeyColumns(columnNameToContainingIndexDisplayStringsMap,
              fullDescription, primaryKey.getColumnName());
        }
      }
    }

    // Materialized views are handled last so their indexes land in the same index-to-table map.
    buildMaterializedViewObjects(oracleCluster, indexNameToTableNameMap);
  }

  /**
   * Creates the sorted set for a column on first use; adding a display string that is already
   * present changes nothing.
   */
  private void addIndexDisplayStringToMapByContainedKeyColumns(Map<String, Set<String>> columnNameToContainingIndexDisplayStringsMap, String fullDescription, String columnName) {
    Set<String> containingIndexDisplayStrings = columnNameToContainingIndexDisplayStringsMap.get(columnName);
    if (containingIndexDisplayStrings == null) {
      containingIndexDisplayStrings = new TreeSet<String>();
      columnNameToContainingIndexDisplayStringsMap.put(columnName, containingIndexDisplayStrings);
    }
    containingIndexDisplayStrings.add(fullDescription);
  }

  // Doubles single quotes so the value can be embedded in an SQL string literal
  private static String escapeSqlLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Runs one query for all materialized views and then one index query per view. The JdbcType
   * arrays must list types in the same order as each SELECT list, because the casts below read the
   * rows by position.
   */
  private void buildMaterializedViewObjects(IntervalBasedOracleCluster oracleCluster, Map<String, String> indexNameToTableNameMap) {
    Set<String> allMViewIndexNames = new TreeSet<String>();
    setAllMViewIndexNames(allMViewIndexNames);
    List<Object[]> rawMViews = read(
        new JdbcType[]{
            JdbcType.VARCHAR, // mview_name
            JdbcType.VARCHAR, // container_name
            JdbcType.VARCHAR, // query
            JdbcType.VARCHAR, // updatable
          JdbcType.VARCHAR, // rewrite_enabled
          JdbcType.VARCHAR, // rewrite_capability
          JdbcType.VARCHAR, // refresh_mode
          JdbcType.VARCHAR, // refresh_method
          JdbcType.VARCHAR, // build_mode
          JdbcType.VARCHAR, // fast_refreshable
          JdbcType.VARCHAR, // last_refresh_type
          JdbcType.TIMESTAMP, // last_refresh_date
          JdbcType.VARCHAR, // staleness
          JdbcType.VARCHAR, // after_fast_refresh
          JdbcType.VARCHAR // compile_state
        },
        "SELECT mview_name, container_name, query, updatable, rewrite_enabled, rewrite_capability, refresh_mode, refresh_method, build_mode, fast_refreshable, last_refresh_type, last_refresh_date, staleness, after_fast_refresh, compile_state FROM user_mviews",
        "Find materialized views",
        Collections.singletonList("user_mviews")
    );
    // Each cast index matches the column's position in the SELECT above; changing the query means
    // changing these indexes.
    for (Object[] rawMView : rawMViews) {
      String name = (String) rawMView[0];
      String containerName = (String) rawMView[1];
      String query = (String) rawMView[2];
      String updatable = (String) rawMView[3];
      String rewriteEnabled = (String) rawMView[4];
      String rewriteCapability = (String) rawMView[5];
      String refreshMode = (String) rawMView[6];
      String refreshMethod = (String) rawMView[7];
      String buildMode = (String) rawMView[8];
      String fastRefreshable = (String) rawMView[9];
      String lastRefreshType = (String) rawMView[10];
      Date lastRefreshDate = (Date) rawMView[11];
      String staleness = (String) rawMView[12];
      String afterFastRefresh = (String) rawMView[13];
      String compileState = (String) rawMView[14];
      OracleMViewImpl mViewImpl = new OracleMViewImpl(name, containerName, query, updatable, rewriteEnabled, rewriteCapability, refreshMode, refreshMethod, buildMode,
          fastRefreshable, lastRefreshType, lastRefreshDate, staleness, afterFastRefresh, compileState);
      _mViewsByName.put(name, mViewImpl);
      // The CASE expressions turn uniqueness, ascending order, partitioning and normal index type
      // into 1 or 0 to fit the BOOLEAN slots. Rows are limited to the schema owner and this view's
      // table name, with both values quote-escaped. Ordering by index name and then column
      // position keeps each index's columns together, starting at position 1, which the loop below
      // needs.
      List<Object[]> rawMViewIndexes = read(
          new JdbcType[]{
              JdbcType.VARCHAR, // index name
              JdbcType.VARCHAR, // column name
              JdbcType.INTEGER, // column position
              JdbcType.BOOLEAN,   // uniqueness
              JdbcType.BOOLEAN,   // ascending
              JdbcType.VARCHAR, // compression
              JdbcType.BOOLEAN,   // partitioned
              JdbcType.BOOLEAN,   // column based
          },
          "SELECT UIC.INDEX_NAME, UIC.COLUMN_NAME, UIC.COLUMN_POSITION,\n" +
              "       CASE WHEN (UI.UNIQUENESS = 'UNIQUE') THEN 1 ELSE 0 END,\n" +
              "       CASE WHEN (UIC.DESCEND = 'ASC') THEN 1 ELSE 0 END,\n" +
              "       ui.compression,\n" +
              "       CASE WHEN (UI.PARTITIONED = 'YES') THEN 1 ELSE 0 END,       -- partitioned - YES/NO\n" +
              "       CASE WHEN (UI.INDEX_TYPE like 'NORMAL%') THEN 1 ELSE 0 END  -- FUNCTION-BASED NORMAL type has column name in user_ind_expressions\n" +
              "FROM USER_IND_COLUMNS UIC, USER_INDEXES UI\n" +
              "WHERE UIC.TABLE_NAME = UI.TABLE_NAME AND UI.INDEX_NAME = UIC.INDEX_NAME\n" +
              "            AND UI.TABLE_OWNER = '" + escapeSqlLiteral(getDatabase().getSchemaName()) + "' AND UI.INDEX_TYPE LIKE '%NORMAL' AND UIC.TABLE_NAME = '" + escapeSqlLiteral(name) + "'\n" +
              "ORDER BY UIC.INDEX_NAME, UIC.COLUMN_POSITION",
          "Find indexes for materialized view " + name,
          Arrays.asList("user_indexes", "user_ind_columns")
      );
      // Holds the index whose key columns are currently being collected.
      OracleMViewIndexImpl mViewIndex = null;
      for (Object[] rawMViewIndex : rawMViewIndexes) {
        String indexName = (String) rawMViewIndex[0];
        String columnName = (String) rawMViewIndex[1];
        Integer columnPosition = (Integer) rawMViewIndex[2];
        Boolean unique = (Boolean) rawMViewIndex[3];
        Boolean ascending = (Boolean) rawMViewIndex[4];
        String compression = (String) rawMViewIndex[5];
        Boolean partitioned = (Boolean) rawMViewIndex[6];
        Boolean columnBased = (Boolean) rawMViewIndex[7];
        // A position of 1 starts a new index; the previous one now has all its key columns, so its
        // display string can be written.
        if (columnPosition == 1) {
          if (mViewIndex != null) {
            addMViewIndexToDisplayStringMap(mViewIndex);
          }
          mViewIndex = new OracleMViewIndexImpl(mViewImpl, indexName, unique, compression, partitioned, columnBased);
          mViewImpl.addColumnBasedIndex(mViewIndex);
          allMViewIndexNames.add(indexName);
          _mViewsIndexesByName.put(indexName, mViewIndex);
          // Maps the index to the view's name, so index lookups treat a materialized view like a
          // table.
          indexNameToTableNameMap.put(indexName, mViewImpl.getName());
        }
        OracleMViewIndexKeyColumnImpl keyColumn = new OracleMViewIndexKeyColumnImpl(columnName, columnPosition, ascending);
        // Relies on the ordering above: the first row of every index has position 1, so mViewIndex
        // is already set when the other columns arrive.
        mViewIndex.addKeyColumn(keyColumn);
      }
      // The last index has no following position-1 row to trigger its display string, so it is
      // written here.
      if (mViewIndex != null) {
        addMViewIndexToDisplayStringMap(mViewIndex);
      }
    }
    // Register the materialized views with every instance
    for (OracleInstance instance : oracleCluster.getAllOracleInstances()) {
      // The same view objects from _mViewsByName are passed to each instance.
      for (OracleMViewImpl mView : _mViewsByName.values()) {
        instance.addMView(mView);
      }
    }
  }

  /**
   * Puts "VIEW.INDEX" followed by the key column display string, replacing any existing entry for
   * that index name; no data-model description is added.
   */
  private void addMViewIndexToDisplayStringMap(OracleMViewIndexImpl mViewIndex) {
    String indexName = mViewIndex.getName();
    _indexNameToDisplayStringMap.put(indexName, mViewIndex.getOracleMView().getName() + "." + indexName + mViewIndex.getKeyColumnDisplayString());
  }

  /**
   * Looked up on each call through DatabaseDependencies; being protected, subclasses may override
   * it.
   */
  protected Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

  public boolean isDisplayMetadataForSystemObjects() {
    return false;
  }

  public boolean isRestrictOnModule() {
    return true;
  }

  /**
   * Yields the begin-to-end range only when _awrInfos is ordered by descending id: entries at or
   * below the end id are kept, and the walk stops after the begin id. Example: ids 5, 4, 3, 2, 1
   * with begin 2 and end 4 keep 4, 3 and 2.
   */
  public List<DatabaseSnapshotInfo> getDatabaseSnapshotInfosInRange() {
    List<DatabaseSnapshotInfo> awrInfos = new ArrayList<DatabaseSnapshotInfo>();
    for (DatabaseSnapshotInfo awrInfo : _awrInfos) {
      if (awrInfo.getId() <= getEndSnapID()) {
        awrInfos.add(awrInfo);
      }

      if (awrInfo.getId() == getBeginSnapID()) {
        break;
      }
    }

    // The result is re-sorted by ascending snap time, whatever the order of the source array.
    Collections.sort(awrInfos, new Comparator<DatabaseSnapshotInfo>() {

      public int compare(DatabaseSnapshotInfo o1, DatabaseSnapshotInfo o2) {
        return o1.getSnapTime().compareTo(o2.getSnapTime());
      }
    });

    return awrInfos;
  }

  /**
   * Assumes _awrInfos runs from newest to oldest snap time. Slot 1 keeps being overwritten, so it
   * ends as the last snapshot seen after endTimestamp. Slot 0 is the first snapshot before
   * beginTimestamp, and the method returns as soon as it is found. Either slot may be null.
   * Example: snap times 12:00, 11:00, 10:00 and 9:00 with begin 9:30 and end 10:30 give {9:00,
   * 11:00}.
   */
  public DatabaseSnapshotInfo[] getSurroundingInterval(Date beginTimestamp, Date endTimestamp) {
    DatabaseSnapshotInfo[] surroundingInterval = new DatabaseSnapshotInfo[2];

    for (DatabaseSnapshotInfo awrInfo : _awrInfos) {
      if (endTimestamp.before(awrInfo.getSnapTime())) {
        surroundingInterval[1] = awrInfo;
      } else if (beginTimestamp.after(awrInfo.getSnapTime())) {
        surroundingInterval[0] = awrInfo;
        return surroundingInterval;
      }
    }

    return surroundingInterval;
  }

  public BigDecimal getAshDiskFilterRatio() {
    return _ashDiskFilterRatio;
  }

  /**
   * A second pair for the same id replaces the first.
   */
  public void addObjectTypeAndName(BigDecimal objectID, ObjectTypeAndName pair) {
    _objectsByID.put(objectID, pair);
  }

  public ObjectTypeAndName getObjectTypeAndName(BigDecimal objectID) {
    return _objectsByID.get(objectID);
  }
}
