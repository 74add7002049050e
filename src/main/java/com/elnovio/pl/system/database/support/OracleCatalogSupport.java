package com.elnovio.pl.system.database.support;

import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.commons.metadata.schema.dm2.ForceIndexNode;
import com.elnovio.commons.util.Nameable;
import com.elnovio.commons.util.NameableComparator;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.DBValidationCheck;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.DictionaryQueryBuilder;
import com.elnovio.pl.system.database.DictionaryQueryRow;
import com.elnovio.pl.system.database.ResultSetHandler;
import com.elnovio.pl.system.database.StandardDatabase;
import com.elnovio.pl.system.database.config.OraDdlSettings;
import com.elnovio.pl.system.database.config.OraIndexPartitioningSettings;
import com.elnovio.pl.system.database.config.UpgraderConfiguration;
import com.elnovio.pl.system.database.datamodel.AbstractDBIndex;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.ColumnBasedIndexSchema;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBForeignKey;
import com.elnovio.pl.system.database.datamodel.DBPrimaryKey;
import com.elnovio.pl.system.database.datamodel.DBProcType;
import com.elnovio.pl.system.database.datamodel.DBStoredProcedure;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.datamodel.MaterializedViewSchema;
import com.elnovio.pl.system.database.datamodel.OraLobColumn;
import com.elnovio.pl.system.database.datamodel.OraNonGWSchemaStatsColumn;
import com.elnovio.pl.system.database.datamodel.PersistedTableSchema;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.datamodel.PreparedSelectFirstRowByADTValuePairListHandler;
import com.elnovio.pl.system.database.datamodel.PrimaryKeyConstraintSchema;
import com.elnovio.pl.system.database.datamodel.RIConstraintSchema;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.datamodel.StoredProcedureSchema;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.datamodel.upgrade.MaterializedViewNVPairSchema;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSCounters;
import com.elnovio.pl.system.database.dbstatistics.DBStatisticsTableWrapper;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleDBMSCounters;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;
import com.elnovio.pl.system.database.upgrade.step.CreateStoredProcedureStep;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.Histogram;
import gw.api.database.IndexStatistics;
import gw.api.database.PotentialMissingIndexCatalogStatistics;
import gw.api.database.StepStatistics;
import gw.api.database.TableStatistics;
import gw.api.database.WebDBColumn;
import gw.api.database.WebDBTable;
import gw.datatype.IDataType;
import gw.datatype.IPersistentDataType;
import gw.datatype.JdbcType;
import gw.pl.util.ArgCheck;
import gw.pl.util.Assert;
import gw.pl.util.GWRunnable;
import gw.pl.util.StringUtil;
import gw.util.CiHashMap;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OracleCatalogSupport extends DBCatalogSupport
{
  /**
   * Keys of the partitioning detail maps built by the partitioning methods below;
   * getPartitioningDisplayString reads these keys back, while string keys such as "Partitioning
   * Type" are written as literals and must be spelled identically in every builder and in the
   * display method.
   */
  public static final String PARTITION_COLUMN = "Partition Column";
  public static final String PARTITION_COUNT = "Partition Count";
  public static final String INTERVAL_FUNCTION = "Interval";
  public static final String PARTITIONING_LOCALITY = "Locality";

  /**
   * Name prefixes of objects created alongside spatial indexes; getAllSequenceNames filters
   * sequences on the MDRS_ prefix, and getTableSchemaSQL filters tables on the same text as MDRT_
   * written inline.
   */
  public static final String SEQUENCE_CREATED_BY_SPATIAL_INDEX_NAME_PREFIX = "MDRS_";
  public static final String TABLE_CREATED_BY_SPATIAL_INDEX_NAME_PREFIX = "MDRT_";
  public static final String TABLE_CREATED_BY_SPATIAL_INDEX_GATHER_STATS_NAME_PREFIX = "MDXT_";

  /**
   * Returned by getMaxIndexNameLength as the longest index name this class reports as allowed.
   */
  private static final int MAX_INDEX_NAME_LENGTH = 30;


  /**
   * Name and PL/SQL body of the hexstr function; addRecreateFunctionsSteps creates it and
   * getStoredProcedureSchemaObjects describes it from the same pair, and the histogram step
   * queries in getHistogramSteps call HEXSTR, so those queries depend on the function existing in
   * the schema.
   */
  private static final String HEXSTR_FUNCTION_NAME = "hexstr";
  /**
   * Formats P_NUMBER as hexadecimal digits (FM drops padding and the 50 x's allow up to 50
   * digits), then turns each pair of digits back into a character; for example 16706 formats as
   * 4142 and yields CHR(65)||CHR(66). A VALUE_ERROR during conversion makes the function return
   * the number itself.
   */
  private static final String SQL_FOR_hexstr =
            "( P_NUMBER IN NUMBER ) RETURN VARCHAR2 AS "
          + "  L_STR LONG := TO_CHAR(P_NUMBER,'FM'||RPAD('x',50,'x'));"
          + "  L_RETURN VARCHAR2(4000);"
          + "BEGIN "
          + "  WHILE ( L_STR IS NOT NULL )"
          + "  LOOP"
          + "    L_RETURN := L_RETURN || CHR(TO_NUMBER(SUBSTR(L_STR,1,2),'xx'));"
          + "    L_STR := SUBSTR( L_STR, 3 );"
          + "  END LOOP;"
          + "  RETURN L_RETURN;"
          + "  EXCEPTION "
          + "    WHEN VALUE_ERROR THEN " // on conversion error return the number itself
          + "    RETURN P_NUMBER; "
          + "END";


  /**
   * Tolerance spliced into both SDO_DIM_ELEMENT entries of SPATIAL_DIM_INFO; it is kept as text
   * because it is concatenated straight into SQL.
   */
  static final String TOLERANCE = "0.05";

  /**
   * Oracle Spatial dimension array holding a longitude dimension bounded by -180 and 180 and a
   * latitude dimension bounded by -90 and 90, both using TOLERANCE.
   */
  public static final String SPATIAL_DIM_INFO =
      "SDO_DIM_ARRAY(" +
        "SDO_DIM_ELEMENT('longitude', -180.000, 180.000, " + TOLERANCE + "), " +
        "SDO_DIM_ELEMENT('latitude', -90.000, 90.000, " + TOLERANCE + ")" +
      ")";

  /**
   * Counts USER_TABLES rows for the uppercased name, since the dictionary stores unquoted
   * identifiers in uppercase; the count is then judged by the inherited foundMatch.
   */
  public boolean tableExists( String table ){
    String sql = "SELECT COUNT(*) FROM USER_TABLES WHERE TABLE_NAME = ?";
    return foundMatch(new PreparedSelectByADTValuePairListHandler(sql,
            Arrays.asList(new ADTValuePair(PLDataTypes.varchar(50),
                    table.toUpperCase())), 0));
  }

  /**
   * Query columns are, in order, the lowercased table name, its tablespace, its compression, a
   * constant 0 and the tablespace of one LOB segment. When the table row has no tablespace, or a
   * compression other than ENABLED or DISABLED, as partitioned tables do, the value comes from the
   * first partition row found (ROWNUM = 1); DISABLED becomes NONE and ENABLED gives the
   * COMPRESS_FOR value. Tables named with the MDRT_ prefix are left out.
   */
  protected String getTableSchemaSQL()
  {
    return "SELECT   LOWER(UT.TABLE_NAME), " +
    "         COALESCE(UT.TABLESPACE_NAME, " +
        "         (SELECT UTP.TABLESPACE_NAME " +
        "         FROM    USER_TAB_PARTITIONS UTP " +
        "         WHERE   UT.TABLE_NAME = UTP.TABLE_NAME " +
        "         AND     ROWNUM = 1 " +
        "         )) TABLESPACE, " +
    "         CASE UT.COMPRESSION " +
       "            WHEN 'DISABLED' THEN 'NONE' " +
       "            WHEN 'ENABLED' THEN UT.COMPRESS_FOR " +
         "              ELSE (SELECT CASE " +
                         "                             WHEN UTP.COMPRESSION = 'ENABLED' " +
                         "                             THEN UTP.COMPRESS_FOR " +
                         "                             ELSE 'NONE' " +
                       "                           END " +
                "                    FROM    USER_TAB_PARTITIONS UTP " +
                "                    WHERE   UT.TABLE_NAME = UTP.TABLE_NAME " +
                "                    AND     ROWNUM = 1 " +
               "                   ) " +
     "         END COMPRESSION, " +
    "         0, " +
    "         (SELECT UL.TABLESPACE_NAMe " +
    "         FROM    USER_LOBS UL " +
    "         WHERE   UT.TABLE_NAME = UL.TABLE_NAME " +
    "         AND     ROWNUM = 1 " +
    "         ) LOB_TABLESPACE " +
    "FROM     USER_TABLES UT " +
    "WHERE    TABLE_NAME NOT LIKE 'MDRT_%' " +
    "ORDER BY TABLE_NAME";
  }

  public String getTableCompression(String tableName) {
    // Same compression rule as getTableSchemaSQL for one table: DISABLED becomes NONE, ENABLED
    // gives COMPRESS_FOR, and anything else is taken from the first partition found, giving NONE
    // when that partition is not compressed.
    String sql =  "SELECT CASE UT.COMPRESSION " +
      "          WHEN 'DISABLED' THEN 'NONE' " +
      "          WHEN 'ENABLED' THEN UT.COMPRESS_FOR " +
      "          ELSE (SELECT CASE " +
      "                         WHEN UTP.COMPRESSION = 'ENABLED' " +
      "                         THEN UTP.COMPRESS_FOR " +
      "                         ELSE 'NONE' " +
      "                       END " +
      "                 FROM    USER_TAB_PARTITIONS UTP " +
      "                 WHERE   UT.TABLE_NAME = UTP.TABLE_NAME " +
      "                 AND     ROWNUM = 1)" +
      "        END" +
      " FROM   USER_TABLES UT" +
      " WHERE  UT.TABLE_NAME =  ?";
    // The uppercased name is bound and only the first result row is read.
    String result = DatabaseDependencies.getDatabase().selectString(new PreparedSelectFirstRowByADTValuePairListHandler(sql,
        new ADTValuePair(PLDataTypes.varchar(50), tableName.toUpperCase())));
    // Assert.check is given null when a value came back and a message naming the SQL otherwise, so
    // an unknown table is reported together with the query text.
    Assert.check(result != null ? null : "Expected results for " + sql);
    return result;
  }

  public String getLobTablespaceForTable(String tableName) {
    // ROWNUM = 1 means that for a table with several LOB columns the tablespace of whichever LOB
    // row comes first is returned.
    final String sql =  "SELECT TABLESPACE_NAME FROM USER_LOBS WHERE ROWNUM = 1 AND TABLE_NAME = ?";
    return DatabaseDependencies.getDatabase().selectString(new PreparedSelectFirstRowByADTValuePairListHandler(sql,
        new ADTValuePair(PLDataTypes.varchar(50), tableName.toUpperCase())));
  }

  /**
   * returns a list of OraLobColumn, one per lob column of the schema owner's tables.
   * @return lob columns info list
   */
  public List<OraLobColumn> getOracleLobColumnsInfo() {

    // The handler appends rows in the order the query returns them; USER_LOBS is read without a
    // WHERE clause, so every LOB column of the schema owner's tables is included.
    final List<OraLobColumn> lobColumnList = new ArrayList<OraLobColumn> ();

    DatabaseDependencies.getDatabase().read(new ResultSetHandler() {
      @Override
      public void readRow(ResultSet rs) {
        try {
          lobColumnList.add(new OraLobColumn (
            rs.getString(1),  // table name
            rs.getString(2),  // column name
            rs.getString(3),  // securefile
            rs.getString(4),  // cache mode
            rs.getString(5)   // compression
          ));
        } catch (SQLException e) {
          // This readRow declares no checked exception, so a failing column read is rethrown
          // unchecked, which ends the read at that row.
          throw new RuntimeException(e);
        }
      }
    }, "SELECT TABLE_NAME, COLUMN_NAME, SECUREFILE, CACHE, COMPRESSION FROM USER_LOBS");

    return lobColumnList;
  }

  /**
   * Query returning each table listed in USER_UNUSED_COL_TABS with its unused column count,
   * turning a NULL count into 0.
   */
  public String getAllTableNamesUnusedColumnCountsSQL(){
    return "SELECT LOWER(TABLE_NAME), CASE WHEN (COUNT IS NULL) THEN 0 ELSE COUNT END FROM USER_UNUSED_COL_TABS";
  }

  @SuppressWarnings("boxing")
  protected Map<String, Map<String, Object>> getPartitioningDetailsByTableName()
  {
    // Builds one unmodifiable detail map per partitioned table, keyed by table name. Rows are read
    // positionally: 16 columns, the first being the key and the next 15 becoming details in SELECT
    // order.
    Map<String, Map<String, Object>> map = new CiHashMap<String, Map<String, Object>>();

    StringBuilder sql = new StringBuilder();
    sql.append("SELECT TABLE_NAME               , \n");
    sql.append("       COLUMN_NAME              , \n");
    sql.append("       PARTITIONING_TYPE        , \n");
    sql.append("       SUBPARTITIONING_TYPE     , \n");
    sql.append("       PARTITION_COUNT          , \n");
    sql.append("       DEF_SUBPARTITION_COUNT   , \n");
    sql.append("       PARTITIONING_KEY_COUNT   , \n");
    sql.append("       SUBPARTITIONING_KEY_COUNT, \n");
    sql.append("       STATUS                   , \n");
    sql.append("       DEF_PCT_FREE             , \n");
    sql.append("       DEF_PCT_USED             , \n");
    sql.append("       DEF_INI_TRANS            , \n");
    sql.append("       DEF_MAX_TRANS            , \n");
    sql.append("       DEF_MIN_EXTENTS          , \n");
    sql.append("       DEF_MAX_EXTENTS          , \n");
    sql.append("       INTERVAL                   \n");
    sql.append("FROM   USER_PART_TABLES UPT,  \n");
    sql.append("       USER_PART_KEY_COLUMNS UPKC  \n");
    sql.append("WHERE  UPT.TABLE_NAME        = UPKC.NAME  \n");
    sql.append("AND    UPKC.OBJECT_TYPE      = 'TABLE'  \n");
    // Names beginning with BIN, such as the BIN$ names Oracle gives dropped tables held in the
    // recycle bin, are skipped.
    sql.append("AND    UPT.TABLE_NAME NOT LIKE 'BIN%'");


    // One type per selected column in SELECT order; the INTEGER entries line up with the count and
    // percentage columns and the last VARCHAR with INTERVAL. Adding a column to the SELECT without
    // a matching type shifts every later value.
    JdbcType[] types = { JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR };


    List<Object[]> results = DatabaseDependencies.getDatabase().read(types, sql.toString());

    // A table whose partition key spans several columns yields one row per key column, and map.put
    // keeps the details of the last such row read.
    for (Object[] row : results)
    {
      // i walks the row left to right, so the put calls below must follow the SELECT order
      // exactly.
      int i = 0;
      // Key
      String tableName = (String) row[i++];

      // Value
      Map<String, Object> details = new LinkedHashMap<String, Object>(row.length);

      // The constant keys are the ones getPartitioningDisplayString looks up; the other keys are
      // plain labels not read elsewhere in this class.
      details.put(PARTITION_COLUMN,   row[i++]); // COLUMN_NAME
      details.put("Partitioning Type", row[i++]);
      details.put("Subpartitioning Type", row[i++]);
      details.put(PARTITION_COUNT, row[i++]);
      details.put("Def Subpartition Count", row[i++]);
      details.put("Partitioning Key Count", row[i++]);
      details.put("Subpartitioning Key Count",  row[i++]);
      details.put("Status",  row[i++]);
      details.put("Def Pct Free",  row[i++]);
      details.put("Def Pct Used",  row[i++]);
      details.put("Def Ini Trans",  row[i++]);
      details.put("Def Max Trans",  row[i++]);
      details.put("Def Min Extents",  row[i++]);
      details.put("Def Max Extents",  row[i++]);
      details.put(INTERVAL_FUNCTION,  row[i++]);

      // Add the details to the map
      map.put(tableName, Collections.unmodifiableMap(details));
    }

    return map;
  }

  @SuppressWarnings("boxing")
  protected Map<String, Object> getPartitioningDetails(String tableName)
  {
    // Single-table form of getPartitioningDetailsByTableName: the table name is a bind variable
    // instead of a selected column, so the row has 15 columns and the detail map gets the same
    // keys in the same order.
    StringBuilder sql = new StringBuilder();
    sql.append("SELECT COLUMN_NAME                             , \n");
    sql.append("       PARTITIONING_TYPE                       , \n");
    sql.append("       SUBPARTITIONING_TYPE                    , \n");
    sql.append("       PARTITION_COUNT                         , \n");
    sql.append("       DEF_SUBPARTITION_COUNT                  , \n");
    sql.append("       PARTITIONING_KEY_COUNT                  , \n");
    sql.append("       SUBPARTITIONING_KEY_COUNT               , \n");
    sql.append("       STATUS                                  , \n");
    sql.append("       DEF_PCT_FREE                            , \n");
    sql.append("       DEF_PCT_USED                            , \n");
    sql.append("       DEF_INI_TRANS                           , \n");
    sql.append("       DEF_MAX_TRANS                           , \n");
    sql.append("       DEF_MIN_EXTENTS                         , \n");
    sql.append("       DEF_MAX_EXTENTS                         , \n");
    sql.append("       INTERVAL                                  \n");
    sql.append("FROM   USER_PART_TABLES UPT, \n");
    sql.append("       USER_PART_KEY_COLUMNS UPKC \n");
    sql.append("WHERE  UPT.TABLE_NAME   = UPKC.NAME \n");
    sql.append("AND    UPKC.OBJECT_TYPE = 'TABLE' \n");
    sql.append("AND    UPT.TABLE_NAME   = ?");

    // Fifteen types, matching the by-table array without its leading TABLE_NAME entry.
    JdbcType[] types = { JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR };

    final List<ADTValuePair> pairList = new ArrayList<ADTValuePair>();

    ADTValuePair pair = new ADTValuePair(PLDataTypes.shorttext(), tableName.toUpperCase());
    pairList.add(pair);

    List<Object[]> results = DatabaseDependencies.getDatabase().read(types,
            new PreparedSelectByADTValuePairListHandler(sql.toString(), pairList, 1));

    // A table that is not partitioned has no USER_PART_TABLES row, so null is returned rather than
    // an empty map, and callers must check for null.
    if (results == null || results.size() == 0)
    {
      return null;
    }

    // Only the first row is used, so for a multi-column partition key the details carry just one
    // of the key columns.
    Object[] row = results.get(0);

    Map<String, Object> details = new LinkedHashMap<String, Object>(row.length);

    int i = 0;
    details.put(PARTITION_COLUMN,   row[i++]); // COLUMN_NAME
    details.put("Partitioning Type", row[i++]);
    details.put("Subpartitioning Type", row[i++]);
    details.put(PARTITION_COUNT, row[i++]);
    details.put("Def Subpartition Count", row[i++]);
    details.put("Partitioning Key Count", row[i++]);
    details.put("Subpartitioning Key Count",  row[i++]);
    details.put("Status",  row[i++]);
    details.put("Def Pct Free",  row[i++]);
    details.put("Def Pct Used",  row[i++]);
    details.put("Def Ini Trans",  row[i++]);
    details.put("Def Max Trans",  row[i++]);
    details.put("Def Min Extents",  row[i++]);
    details.put("Def Max Extents",  row[i++]);
    details.put(INTERVAL_FUNCTION,  row[i++]);

    return Collections.unmodifiableMap(details);
  }

  // Keyed by table then index name
  @SuppressWarnings("boxing")
  protected Map<String, Map<String, Map<String, Object>>> getIndexPartitioningDetailsByTableAndIndexNames()
  {
    // Outer map keyed by table name, inner map keyed by index name; a table's inner map is created
    // when its first index row arrives. ORDER BY 1, 2 groups the rows by table and then index.
    Map<String, Map<String, Map<String, Object>>> tableMap = new CiHashMap<String, Map<String, Map<String, Object>>>();

    StringBuilder sql = new StringBuilder();
    sql.append("SELECT TABLE_NAME               ,  \n");
    sql.append("       INDEX_NAME               ,  \n");
    sql.append("       COLUMN_NAME              ,  \n");
    sql.append("       PARTITIONING_TYPE        ,  \n");
    sql.append("       SUBPARTITIONING_TYPE     ,  \n");
    sql.append("       PARTITION_COUNT          ,  \n");
    sql.append("       DEF_SUBPARTITION_COUNT   ,  \n");
    sql.append("       PARTITIONING_KEY_COUNT   ,  \n");
    sql.append("       SUBPARTITIONING_KEY_COUNT,  \n");
    sql.append("       LOCALITY                 ,  \n");
    sql.append("       ALIGNMENT                ,  \n");
    sql.append("       DEF_PCT_FREE             ,  \n");
    sql.append("       DEF_INI_TRANS            ,  \n");
    sql.append("       DEF_MAX_TRANS            ,  \n");
    sql.append("       DEF_MIN_EXTENTS          ,  \n");
    sql.append("       DEF_MAX_EXTENTS  \n");
    sql.append("FROM   USER_PART_INDEXES UPT,  \n");
    sql.append("       USER_PART_KEY_COLUMNS UPKC  \n");
    sql.append("WHERE  TABLE_NAME NOT LIKE 'BIN%'  \n");
    sql.append("AND    UPT.INDEX_NAME    = UPKC.NAME  \n");
    sql.append("AND    UPKC.OBJECT_TYPE  = 'INDEX' \n");
    sql.append("ORDER BY 1, 2");

    // Sixteen types for the sixteen selected columns; the two VARCHARs after the four key counts
    // are LOCALITY and ALIGNMENT.
    JdbcType[] types = { JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR};

    List<Object[]> results = DatabaseDependencies.getDatabase().read(types, sql.toString());

    for (Object[] row : results)
    {
      // Key for outer Map - is the TableName
      int i = 0;
      String tableName = (String) row[i++];


      Map<String, Map<String, Object>> indexMap = tableMap.get(tableName);

      if (indexMap == null)
      {
        indexMap = new CiHashMap<String, Map<String, Object>>();

        tableMap.put(tableName, indexMap);
      }

      String indexName = (String) row[i++];

      // Value
      Map<String, Object> details = new LinkedHashMap<String, Object>();


      // Index details hold Locality and Alignment but no Def Pct Used and no INTERVAL_FUNCTION
      // entry, so getPartitioningDisplayString falls to the partition count for maps built here.
      details.put(PARTITION_COLUMN,   row[i++]); // COLUMN_NAME
      details.put("Partitioning Type", row[i++]);
      details.put("Subpartitioning Type", row[i++]);
      details.put(PARTITION_COUNT, row[i++]);
      details.put("Def Subpartition Count", row[i++]);
      details.put("Partitioning Key Count", row[i++]);
      details.put("Subpartitioning Key Count",  row[i++]);
      details.put(PARTITIONING_LOCALITY,  row[i++]);
      details.put("Alignment",  row[i++]);
      details.put("Def Pct Free",  row[i++]);
      details.put("Def Ini Trans",  row[i++]);
      details.put("Def Max Trans",  row[i++]);
      details.put("Def Min Extents",  row[i++]);
      details.put("Def Max Extents",  row[i++]);

      // An index whose partition key spans several columns yields one row per key column; the last
      // row read replaces earlier details for that index.
      indexMap.put(indexName, Collections.unmodifiableMap(details));
    }

    return tableMap;
  }

  /**
   * @param tableName the name of the table
   * @return the partitioning details for the indexes of a specified table
   */
  @SuppressWarnings("boxing")
  protected Map<String, Map<String, Object>> getIndexPartitioningDetails(String tableName)
  {
    // Single-table variant of getIndexPartitioningDetailsByTableAndIndexNames, with the table name
    // bound instead of selected; the result is keyed by index name only.
    StringBuilder sql = new StringBuilder();
    sql.append("SELECT   INDEX_NAME               , \n");
    sql.append("         COLUMN_NAME              , \n");
    sql.append("         PARTITIONING_TYPE        , \n");
    sql.append("         SUBPARTITIONING_TYPE     , \n");
    sql.append("         PARTITION_COUNT          , \n");
    sql.append("         DEF_SUBPARTITION_COUNT   , \n");
    sql.append("         PARTITIONING_KEY_COUNT   , \n");
    sql.append("         SUBPARTITIONING_KEY_COUNT, \n");
    sql.append("         LOCALITY                 , \n");
    sql.append("         ALIGNMENT                , \n");
    sql.append("         DEF_PCT_FREE             , \n");
    sql.append("         DEF_INI_TRANS            , \n");
    sql.append("         DEF_MAX_TRANS            , \n");
    sql.append("         DEF_MIN_EXTENTS          , \n");
    sql.append("         DEF_MAX_EXTENTS \n");
    sql.append("FROM     USER_PART_INDEXES UPT, \n");
    sql.append("         USER_PART_KEY_COLUMNS UPKC \n");
    sql.append("WHERE    UPT.INDEX_NAME   = UPKC.NAME \n");
    sql.append("AND      UPKC.OBJECT_TYPE = 'INDEX' \n");
    sql.append("AND      UPT.TABLE_NAME   = ? \n");
    sql.append("ORDER BY 1");

    JdbcType[] types = { JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER,
        JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR };

    final List<ADTValuePair> pairList = new ArrayList<ADTValuePair>();

    ADTValuePair pair = new ADTValuePair(PLDataTypes.shorttext(), tableName.toUpperCase());
    pairList.add(pair);

    List<Object[]> results = DatabaseDependencies.getDatabase().read(types,
        new PreparedSelectByADTValuePairListHandler(sql.toString(), pairList, 1));

    // A table with no partitioned index gives an empty immutable map, unlike
    // getPartitioningDetails, which returns null for an unpartitioned table.
    if (results == null || results.size() == 0)
    {
      return Collections.emptyMap();
    }

    // Key = Index Name
    Map<String, Map<String, Object>> map = new CiHashMap<String, Map<String, Object>>();

    for (Object[] row : results)
    {
      // Key
      int i = 0;
      String indexName = (String) row[i++];

      // Value
      Map<String, Object> details = new LinkedHashMap<String, Object>();

      details.put(PARTITION_COLUMN,   row[i++]); // COLUMN_NAME
      details.put("Partitioning Type", row[i++]);
      details.put("Subpartitioning Type", row[i++]);
      details.put(PARTITION_COUNT, row[i++]);
      details.put("Def Subpartition Count", row[i++]);
      details.put("Partitioning Key Count", row[i++]);
      details.put("Subpartitioning Key Count",  row[i++]);
      details.put(PARTITIONING_LOCALITY,  row[i++]);
      details.put("Alignment",  row[i++]);
      details.put("Def Pct Free",  row[i++]);
      details.put("Def Ini Trans",  row[i++]);
      details.put("Def Max Trans",  row[i++]);
      details.put("Def Min Extents",  row[i++]);
      details.put("Def Max Extents",  row[i++]);

      map.put(indexName, Collections.unmodifiableMap(details));
    }


    return map;
  }

  public String getPartitioningDisplayString(ColumnBasedIndexSchema cbis)
  {
    // Expects the key layout produced by the index partitioning methods above; for Locality LOCAL,
    // type HASH, count 8 and column ID the result is "LOCAL HASH PARTITIONED(8) BY ID".
    Map<String, Object> partitioningDetails = cbis.getPartitioningDetails();

    StringBuilder sb = new StringBuilder();

    // Only display partitioning when all the needed details are present
    if (partitioningDetails != null
            && partitioningDetails.get(PARTITION_COLUMN) != null
            && partitioningDetails.get(PARTITIONING_LOCALITY) != null
            && partitioningDetails.get("Partitioning Type") != null
            && partitioningDetails.get(PARTITION_COUNT) != null)
    {
      // Local/Global
      sb.append(partitioningDetails.get(PARTITIONING_LOCALITY));

      sb.append(" ");

      // Type
      sb.append(partitioningDetails.get("Partitioning Type"));

      sb.append(" PARTITIONED(");
      // INTERVAL_FUNCTION takes precedence over the count when present, so an interval-partitioned
      // entry shows its interval expression inside the parentheses instead of a number.
      Object intervalFunction = partitioningDetails.get(INTERVAL_FUNCTION);
      Object partitionCount = partitioningDetails.get(PARTITION_COUNT);

      if (intervalFunction != null) {
        // Interval partitioned
        sb.append(intervalFunction);
      }
      else if (partitionCount != null) {
        sb.append(partitionCount);
      }

      sb.append(") BY ");

      // Partition Column
      sb.append(partitioningDetails.get(PARTITION_COLUMN));
    }

    // Returns the empty string when the map is null or any of the four required details is
    // missing.
    return sb.toString();
  }

  /**
   * Reads BLOCKS for the uppercased table from USER_TABLES; that column stays null until
   * statistics have been gathered, and a null is reported as 0.
   */
  @Override
  public int getTableBlockCount(String tableName)
  {
    String sql = "SELECT blocks FROM user_tables WHERE table_name = ?";
    Integer numBlocks = DatabaseDependencies.getDatabase().selectInteger(
        new PreparedSelectFirstRowByADTValuePairListHandler("SELECT blocks FROM user_tables WHERE table_name = ?",
            new ADTValuePair(PLDataTypes.varchar(50), tableName.toUpperCase())));

    return (numBlocks == null) ? 0 : numBlocks.intValue();
  }


  /**
   * Tells callers that getTableBlockCount returns real block counts on this database.
   */
  @Override
  public boolean supportsGetTableBlockCount()
  {
    return true;
  }

  @Override
  public boolean supportsTablesWithUnusedColumns()
  {
    return true;
  }


  /**
   * returns true if a column exists on a table in the database.
   * @param tableName the table that the column should exist within
   * @param columnName the column expected to exist on the table
   * @return true if the column exists
   */
  @Override
  public boolean columnExists(String tableName, String columnName)
  {
    // COUNT(*) of matching columns with both names uppercased to the dictionary's stored form; the
    // inherited foundMatch judges the count.
    final String sql = "SELECT COUNT(*) FROM USER_TAB_COLUMNS WHERE TABLE_NAME = ? AND COLUMN_NAME = ? ";

    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add(new ADTValuePair(PLDataTypes.shorttext(), tableName.toUpperCase()));
    pairs.add(new ADTValuePair(PLDataTypes.shorttext(), columnName.toUpperCase()));

    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sql, pairs, 1);

    return foundMatch(pssh);
  }

  /**
   * returns true if a column exists on a table in the database, with the correct nullability
   * @param tableName the table that the column should exist within
   * @param columnName the column expected to exist on the table
   * @param nullable true if the column allows nulls
   * @return true if the column exists with the specified nullability
   */
  @Override
  public boolean columnExists(String tableName, String columnName, boolean nullable){

    // Nullability is written into the SQL as the Y or N literal that USER_TAB_COLUMNS stores,
    // while the names are bound; a column with the other nullability counts as not found.
    final String sql = "SELECT COUNT(*) " +
      "FROM USER_TAB_COLUMNS " +
      "WHERE TABLE_NAME = ? " +
      " AND COLUMN_NAME = ? " +
      " AND NULLABLE = '" + (nullable ? "Y" : "N") + "'";

    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add(new ADTValuePair(PLDataTypes.shorttext(), tableName.toUpperCase()));
    pairs.add(new ADTValuePair(PLDataTypes.shorttext(), columnName.toUpperCase()));

    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sql, pairs, 1);

    return foundMatch(pssh);
 }

  /**
   * override from the base implementation to handle the idiosyncrasies of
   * interrogating the oracle data dictionary.
   * @param tableName the name of the table to return column details for.
   * @param columnName the single column to return details for, or null for all columns
   * @return A {@link PreparedSelectStatementHandler} that is used for accessing
   *          the system catalog and produces an ordered list of the columns and
   *          their attributes for the specified table.
   */
  protected PreparedSelectStatementHandler getColumnMetaDataPSSH(final String tableName, String columnName)
  {
    // The table name is bound first and the optional column name second, matching the order of the
    // two placeholders appended below.
    List<ADTValuePair> pairList = new ArrayList<ADTValuePair>();

    ADTValuePair pair = new ADTValuePair(PLDataTypes.shorttext(), tableName.toUpperCase());
    pairList.add(pair);

    StringBuilder sb = new StringBuilder();
    // This column order is the contract read by ColumnMetaDataRowHandler, which reads the nine
    // columns by position starting at 1.
    sb.append("SELECT COLUMN_ID, ") // 1 - Column position in table
      .append("COLUMN_NAME, ") // 2 - Column Name
      .append("CASE WHEN (nullable = 'N') THEN 0 ELSE 1 END NULLABILITY, ") // 3 - Column nullability:  0=Not-Nullable 1=Nullable
      .append("DATA_TYPE, ") // 4 - Column data type
      .append("CASE WHEN (CHAR_USED IS NOT NULL) THEN CHAR_LENGTH ELSE DATA_LENGTH END DATALENGTH, ") // 5 - Max column length, with char-based columns reporting on the number of characters
                                                                                                  //     and non char-based columns reporting on the number of bytes
      .append("DATA_PRECISION, ") // 6 - Column data precision       (only relevant for number columns)
      .append("DATA_SCALE, ")     // 7 - Column data scale           (only relevant for number columns)
      .append("DATA_DEFAULT, ")   // 8 - Column data default value   (NULL if none specified)
      .append("CASE WHEN (NUM_DISTINCT IS NOT NULL) THEN 1 ELSE 0 END HAS_HISTOGRAM ") // 9 - Whether or not the column has a histogram 1=Has Histogram 0=No Histogram
      .append("FROM USER_TAB_COLUMNS WHERE TABLE_NAME = ? ");

    // With a column name the result narrows to that column; without one every column of the table
    // is returned in COLUMN_ID order.
    if (columnName != null)
    {
      sb.append("AND COLUMN_NAME = ? ");
      pair = new ADTValuePair(PLDataTypes.shorttext(), columnName.toUpperCase());
      pairList.add(pair);
    }

    sb.append("ORDER BY COLUMN_ID");

    return new PreparedSelectByADTValuePairListHandler(sb.toString(), pairList, 50);
  }

  /**
   * Pairs with getColumnMetaDataPSSH: the returned handler turns each of its rows into one
   * ColumnSchema.
   */
  protected ResultSetHandler<ColumnSchema> getColumnMetaResultSetHandler()
  {
    return new ColumnMetaDataRowHandler();
  }

  /**
   * Returns a SQL statement for determining if a specified column has a type that corresponds to the specified IDataType
   * The SQL statement returns 1 if the column exists and has a matching type otherwise 0 is returned
   * @param tableName The name of the table that we expect the column to be in
   * @param columnName The name of the column expected to be exist on the table
   * @param adt The IDataType that we expect the column to have
   * @param compareNullability Determines if the nullability of the column (ie true if it allows nulls) should be taken into account when determining if the column matches or not
   * @param isNullableInDatabase The nullability of the column (ie true if it allows nulls) - only relevant if compareNullability is true
   * @param compareLength Determines if the length of character based columns should be taken into account when determining if the column matches or not
   *
   * @return A String containing the SQL statement
   */
  protected String getColumnTypeMatchesSQL(String tableName, String columnName, IDataType adt, boolean compareNullability, boolean isNullableInDatabase, boolean compareLength){

    // Builds the check as one literal SQL string whose expected DATA_TYPE comes from
    // getSystemCatalogColumnType, which throws IllegalArgumentException for an unlisted JDBC type.
    // For a nullable VARCHAR of length 60 compared on nullability and length, the result ends with
    // AND LOWER(DATA_TYPE) = 'varchar2' AND NULLABLE='Y' AND CASE WHEN (CHAR_USED IS NOT NULL)
    // THEN CHAR_LENGTH ELSE DATA_LENGTH END =60.
    IPersistentDataType persistentDataType = adt.asPersistentDataType();

    StringBuilder sql = new StringBuilder()
                        .append("SELECT COUNT(*) ")
                        .append("FROM USER_TAB_COLUMNS ")
                        .append("WHERE ")
                        .append("TABLE_NAME = '").append(tableName.toUpperCase()).append("' ")
                        .append("AND COLUMN_NAME = '").append(columnName.toUpperCase()).append("' ")
                        .append("AND LOWER(DATA_TYPE) = '")
                        .append(getSystemCatalogColumnType(persistentDataType.getJdbcType()).toLowerCase())
                        .append("'");

    if (compareNullability){
      sql.append(" AND NULLABLE=");
      sql.append(isNullableInDatabase ? "'Y'" : "'N'" );
    }

    // lengths of CLOB columns are not compared
    if (compareLength && (persistentDataType.isCharacterBased())){
         // Length is added only for character types with a positive length and never for CLOB, so
         // a length of 0 or less leaves the length unchecked.
         if ((persistentDataType.getLength() > 0)
        && (persistentDataType.getJdbcType() != JdbcType.CLOB)) {
           sql.append(" AND CASE WHEN (CHAR_USED IS NOT NULL) THEN CHAR_LENGTH ELSE DATA_LENGTH END =")
            .append(persistentDataType.getLength());
      }
    }

    // For a decimal with precision 10 and scale 2 this adds AND DATA_PRECISION=10 AND
    // DATA_SCALE=2; a precision of 0 or less skips both checks.
    if (persistentDataType.isDecimalBased() && persistentDataType.getPrecision() > 0){
      sql.append(" AND DATA_PRECISION=").append(persistentDataType.getPrecision());
      sql.append(" AND DATA_SCALE=").append(persistentDataType.getScale());

    }

    return sql.toString();

  }

  private String getSystemCatalogColumnType(JdbcType jdbcType)
  {
    // Maps a JDBC type to the DATA_TYPE text USER_TAB_COLUMNS reports: DECIMAL, INTEGER and BIGINT
    // share NUMBER and BIT becomes CHAR, the reverse of the mapping getJDBCType derives from
    // precision and length.
    switch (jdbcType){

      case TIMESTAMP:
        return "TIMESTAMP(6)";
      case BIT:
        return "CHAR";
      case DECIMAL:
        return "NUMBER";
      case INTEGER:
        return "NUMBER";
      case BIGINT:
        return "NUMBER";
      case CLOB:
        return "CLOB";
      case BLOB:
        return "BLOB";
      case VARCHAR:
        return "VARCHAR2";
    }
    // Any JDBC type not listed above, though valid in the enum, ends here.
    throw new IllegalArgumentException();
  }

  /**
   * Row handler for getColumnMetaDataPSSH results; each readRow call adds one ColumnSchema to the
   * inherited _results list.
   */
  private class ColumnMetaDataRowHandler extends ResultSetHandler<ColumnSchema>
  {
    public ColumnMetaDataRowHandler(){}

    @Override
    public void readRow(ResultSet rs) throws SQLException
    {
      // Columns are read by position, so i must advance in exactly the SELECT order of
      // getColumnMetaDataPSSH.
      int i = 1;
      Integer columnNumber = getObject(rs, i++, Integer.class);
      String columnName = getObject(rs, i++, String.class);
      Integer intNullable = getObject(rs, i++, Integer.class);

      String stringDataType = getObject(rs, i++, String.class);

      // Get length
      Integer length = getObject(rs, i++, Integer.class);

      Integer precision = getObject(rs, i++, Integer.class);
      Integer scale = getObject(rs, i++, Integer.class);

      // The JDBC type depends on length and precision as well as the type name, so CHAR(1) becomes
      // BIT and a NUMBER without precision becomes BIGINT.
      int jdbcType =  getJDBCType(stringDataType, length, precision);

      // -2 marks a length, precision or scale that does not apply; length is kept only for VARCHAR
      // and CHAR, so a BIT column read from CHAR(1) carries -2 as its length.
      int intLength = -2;

      if (jdbcType == Types.VARCHAR || jdbcType == Types.CHAR)
      {
        intLength = length;
      }


      // Precision and scale are kept only for DECIMAL, so a NUMBER column read as BIGINT reports
      // -2 for both.
      int intPrecision = -2;
      int intScale = -2;
      if (jdbcType == Types.DECIMAL)
      {
        intPrecision = precision;
        intScale = scale;
      }

      // Get default for column
      String defaultValue = getObject(rs, i++, String.class);

      // NOT NULL(false) | NULL(true)
      boolean nullable = (intNullable.intValue() == 1) ? true : false;

      // The ninth column is 1 when NUM_DISTINCT is set, and that is what ColumnSchema receives as
      // its histogram flag.
      boolean hasHistogram = getObject(rs, i, Integer.class).intValue() == 1;

      _results.add(new ColumnSchema(columnNumber.intValue(), columnName,
          nullable, stringDataType, jdbcType, intLength, intPrecision,
          intScale, false, defaultValue, null, hasHistogram));
    }

  }


  private int getJDBCType(String oracleDataType, Integer length, Integer precision)
  {
    // Maps a USER_TAB_COLUMNS DATA_TYPE to a java.sql.Types value by exact, case-sensitive
    // comparison, so a TIMESTAMP with a fractional precision other than 6 reaches the
    // unexpected-type branch.
    if (oracleDataType.equals("VARCHAR2"))
    {
      return Types.VARCHAR;
    }
    else if (oracleDataType.equals("NUMBER"))
    {
      // A bare NUMBER, with null or zero precision, is BIGINT; NUMBER(10,2) or NUMBER(19) has a
      // precision and becomes DECIMAL.
      if (precision == null || precision == 0)
      {
        return Types.BIGINT;
      }
      return Types.DECIMAL;
    }
    else if (oracleDataType.equals("CHAR"))
    {
      // A one-character CHAR becomes BIT; CHAR(2) or wider stays CHAR.
      if (length == 1)
      {
        return Types.BIT;
      }
      return Types.CHAR;
    }
    else if (oracleDataType.equals("CLOB"))
    {
      return Types.CLOB;
    }
    else if (oracleDataType.equals("BLOB"))
    {
      return Types.BLOB;
    }
    else if (oracleDataType.equals("TIMESTAMP(6)"))
    {
      return Types.TIMESTAMP;
    }
    else if (oracleDataType.equals("ROWID"))
    {
      return Types.ROWID;
    }
    else if (oracleDataType.equals("SDO_GEOMETRY"))
    {
      return Types.OTHER;
    }
    else if (oracleDataType.equals("LONG"))
    {
      // LONG is reported as VARBINARY.
      return Types.VARBINARY;
    }
    // An unlisted type passes its message to Assert.check, and if that returns the result is -1.
    Assert.check("Unexpected value for dbmsDataType - " + oracleDataType);
    return -1;
  }



  @Override
  public boolean areColumnTypesAlterCompatible(ColumnSchema existing, SourceColumn target)
  {
    // A NUMBER column without precision is read back as BIGINT, while an INTEGER attribute maps to
    // NUMBER in getSystemCatalogColumnType, so this pair is accepted as compatible; every other
    // pair goes to the base rule.
    if (existing.getJdbcType() == java.sql.Types.BIGINT &&
        target.getDataType().asPersistentDataType().getJdbcType().getTypeValue() == java.sql.Types.INTEGER)
    {
      return true;
    }

    return super.areColumnTypesAlterCompatible(existing, target);
  }

  @Override
  public boolean areColumnTypesAlterRequired(ColumnSchema existing, SourceColumn target)
  {
    // The same BIGINT-to-INTEGER pair needs no ALTER, because both sides compare as NUMBER in the
    // catalog as read here.
    if (existing.getJdbcType() == java.sql.Types.BIGINT &&
        target.getDataType().asPersistentDataType().getJdbcType().getTypeValue() == java.sql.Types.INTEGER)
    {
      return false;
    }

    return super.areColumnTypesAlterRequired(existing, target);
  }

    /**
     * returns true if the database supports modifying the nullability of a column.
     */
    public boolean supportsAlteringColumnNullability(){
      return true;
    }


    /**
     * Returns true if the database supports modifying the length of
     * character-based columns. Databases that return true should also implement
     * getColumnTypeMatchesSQL and alterColumnLength.
     */
    public boolean supportsAlteringColumnLength(){
      return true;
    }


//--------------------------------------------------------------------------
//                        Sequences
//--------------------------------------------------------------------------

  /**
   * Returns true if the specified sequence or identity exists.
   */
    public boolean sequenceOrIdentityExists(String sequenceName, String tableName, String columnName){
      // Counts USER_SEQUENCES rows carrying the uppercased sequence name, written into the SQL as
      // a literal; the result is true only for a count of exactly 1.
      int result = DatabaseDependencies.getDatabase().selectInteger("SELECT COUNT(*) FROM USER_SEQUENCES WHERE " +
          "SEQUENCE_NAME = '" + sequenceName.toUpperCase() + "'");
      return (result == 1);
    }

    public boolean supportsSequences(){
      return true;
    }

  /**
   * Returns a list of the names of all of the sequences in the database.
   * This does not include sequences created for spatial indexes.
   *
   * @return a {@link List} of {@link String} objects that represent the names of all user sequences in the database
   */
    public List<String> getAllSequenceNames(){
      // Sequence names starting with the MDRS_ prefix are excluded through NOT LIKE.
      List<String> sequenceNames = new ArrayList<String>();

      // return all sequences not created when creating a spatial index
      List<Object[]> rows = DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.VARCHAR},
          "SELECT SEQUENCE_NAME FROM USER_SEQUENCES " +
          "WHERE SEQUENCE_NAME NOT LIKE '" + SEQUENCE_CREATED_BY_SPATIAL_INDEX_NAME_PREFIX + "%'");

      for (Object[] row : rows){
        sequenceNames.add((String)row[0]);
      }

      return sequenceNames;
    }

//--------------------------------------------------------------------------
//                     Materialized Views
//--------------------------------------------------------------------------
    /**
     * 
     * @return a list of all materialized views along with their definitions
     */
    @Override
    protected List<String[]> getAllMaterializedViewNamesAndDefinitions(){
      // Each returned element is a two-item array holding the view name and its defining query
      // text from user_mviews.
      final String sql = "SELECT mview_name, query FROM user_mviews";

      List<Object[]> rows = DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.VARCHAR,JdbcType.VARCHAR}, sql);

      List<String[]> mviewPairs = new ArrayList<String[]>();

      for (Object[] row : rows){
        mviewPairs.add(new String[]{(String)row[0],(String)row[1]});
      }

      return mviewPairs;
    }

    /**
     *
     * @param dbSchema the database schema we are building
     */
    @Override
    protected void addAttributesToMViews(DatabaseSchema dbSchema) {
      // For each of the following attributes (columns in user_mviews) add a
      // name/value pair to the MaterializedViewSchema object

      final StringBuilder sb = new StringBuilder();
      // Fourteen columns are read; row[0] locates the view and the remaining 13 become attributes
      // in SELECT order, with LAST_REFRESH_DATE read as a TIMESTAMP.
      sb.append("SELECT mview_name, container_name, updatable, rewrite_enabled, rewrite_capability, ")
        .append("refresh_mode, refresh_method, build_mode, fast_refreshable, last_refresh_type, last_refresh_date, ")
        .append("staleness, after_fast_refresh, compile_state ")
        .append("FROM user_mviews");

      final List<Object[]> rawMViews =
              DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.VARCHAR,JdbcType.VARCHAR,
                JdbcType.VARCHAR,JdbcType.VARCHAR,JdbcType.VARCHAR,JdbcType.VARCHAR,JdbcType.VARCHAR,
                JdbcType.VARCHAR,JdbcType.VARCHAR,JdbcType.VARCHAR,JdbcType.TIMESTAMP,JdbcType.VARCHAR,
                JdbcType.VARCHAR,JdbcType.VARCHAR}, sb.toString());

      for (Object[] row : rawMViews){
        String name = (String)row[0];
        // The view must already be registered in dbSchema under the name user_mviews reports,
        // since the attributes are added to the object found by that name.
        MaterializedViewSchema mView = dbSchema.getMView(name);

        mView.addAttribute(new NameValuePair<String, Object>("Container Name", row[1]));
        mView.addAttribute(new NameValuePair<String, Object>("Updatable", row[2]));
        mView.addAttribute(new NameValuePair<String, Object>("Rewrite Enabled", row[3]));
        mView.addAttribute(new NameValuePair<String, Object>("Rewrite Capability", row[4]));
        mView.addAttribute(new NameValuePair<String, Object>("Refresh Mode", row[5]));
        mView.addAttribute(new NameValuePair<String, Object>("Refresh Method", row[6]));
        mView.addAttribute(new NameValuePair<String, Object>("Build Mode", row[7]));
        mView.addAttribute(new NameValuePair<String, Object>("Fast Refreshable", row[8]));
        mView.addAttribute(new NameValuePair<String, Object>("Last Refresh Type", row[9]));
        mView.addAttribute(new NameValuePair<String, Object>("Last Refresh Date", row[10]));
        mView.addAttribute(new NameValuePair<String, Object>("Staleness", row[11]));
        mView.addAttribute(new NameValuePair<String, Object>("After Fast Refresh", row[12]));
        mView.addAttribute(new NameValuePair<String, Object>("Compile Stats", row[13]));
      }
    }

    /**
     * Query for all materialized view nv pair schemas.
     *
     * @param dbSchema the {@link DatabaseSchema} containing the materialized views
     */
    protected void buildAllMaterializedViewNVPairSchemas(DatabaseSchema dbSchema) {
      // Query to return the table_name, column_name and data type, with the
      // columns grouped by table.
      final StringBuilder metadataSB = new StringBuilder();
      // Lists the columns of dictionary tables whose names start with USER_MVIEW_; ESCAPE '/'
      // makes the underscore literal, and ordering by table_name keeps each table's columns
      // together for the loop below.
      metadataSB.append("SELECT table_name, column_name, data_type, data_length, data_precision ")
        .append("FROM dba_tab_cols ")
        .append("WHERE table_name LIKE 'USER_MVIEW/_%' ESCAPE '/' ")
        .append("ORDER BY table_name, column_name");

      final List<Object[]> rows =
          DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.VARCHAR,JdbcType.VARCHAR,JdbcType.VARCHAR,JdbcType.INTEGER,JdbcType.INTEGER}, metadataSB.toString());

      String tableName = null;
      List<String> columnNames = null;
      List<JdbcType> jdbcTypes = null;

      // Control-break loop: rows for one table accumulate in columnNames and jdbcTypes, and a row
      // for a different table first turns the collected table into a schema. For rows A.c1, A.c2,
      // B.c1, the schema for A is built while reading B.c1 and the one for B after the loop.
      for (Object[] row : rows){
        String columnName = (String) row[1];
        String dataType = (String) row[2];
        // DATE and CHAR are rewritten before getJDBCType, so a DATE maps to TIMESTAMP and a
        // one-character CHAR to VARCHAR rather than BIT.
        if (dataType.startsWith("DATE")){
          // DATE columns are treated as TIMESTAMP(6)
          dataType = "TIMESTAMP(6)";
        }else if (dataType.equals("CHAR")){
          dataType = "VARCHAR2";
        }
        final Integer length = (Integer)row[3];
        final Integer precision = (Integer)row[4];

        // The type list stays parallel to columnNames, which buildMaterializedViewNVPairSchema
        // relies on when it reads the table.
        final JdbcType jdbcType = JdbcType.valueOf(getJDBCType(dataType, length, precision));

        // If the table_name and the expected table_name are the same we add
        // the information to the columnNames and jdbcTypes lists. If the
        // expected table_name is different from the returned table_name, we
        // will build a new NVPair schema and then start over.
        if (tableName != null && !tableName.equals(row[0])){
          dbSchema.addMaterializedViewNVPairSchema(buildMaterializedViewNVPairSchema(tableName, columnNames, jdbcTypes));
          tableName = null;
        }
        if (tableName == null){
          tableName = (String)row[0];
          columnNames = new ArrayList<String>();
          jdbcTypes = new ArrayList<JdbcType>();
        }
        columnNames.add(columnName);
        jdbcTypes.add(jdbcType);

      }
      // The last table's group is flushed here because no later table name arrives to trigger it.
      dbSchema.addMaterializedViewNVPairSchema(buildMaterializedViewNVPairSchema(tableName, columnNames, jdbcTypes));
    }

    /**
     * Selects the collected columns from the named table, so types must align one-to-one with
     * columnNames; each result row becomes one list of values in that column order.
     */
    private MaterializedViewNVPairSchema buildMaterializedViewNVPairSchema(String tableName, List<String> columnNames, List<JdbcType> types){
      StringBuilder sb = new StringBuilder();
      sb.append("SELECT ").append(StringUtil.join(", ",columnNames)).append(" FROM ").append(tableName);

      List<Object[]> rows = DatabaseDependencies.getDatabase().read(types.toArray(new JdbcType[types.size()]),sb.toString());

      final MaterializedViewNVPairSchema schema = new MaterializedViewNVPairSchema(tableName);
      schema.setAttributeNames(columnNames);
      for (Object[] row : rows){
        final List<Object> values = Arrays.asList(row);
        schema.addAttributeValues(values);
      }
      return schema;
    }


  //--------------------------------------------------------------------------
  //                      Stored Procedures / Functions
  //--------------------------------------------------------------------------


  public List<StoredProcedureSchema> getAllStoredProcedures()
  {
    // Lists functions, procedures and Java sources from USER_OBJECTS and runs one USER_SOURCE
    // query per object to fetch its text, so the number of queries grows with the number of
    // objects.
    List<StoredProcedureSchema> storedProcedureNames = new ArrayList<StoredProcedureSchema>();

    String sql = "SELECT OBJECT_NAME, OBJECT_TYPE FROM USER_OBJECTS WHERE OBJECT_TYPE IN ('FUNCTION', 'PROCEDURE', 'JAVA SOURCE')";


    List<Object[]> rows = DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.VARCHAR, JdbcType.VARCHAR}, sql);

    for (Object[] row : rows){
      String name = (String)row[0];
      String type = (String)row[1];
      // Retrieve stored procedure text
      String text = retrieveStoredProcedureText(name, type);

      storedProcedureNames.add( new StoredProcedureSchema(name, convertObjectTypeToDBProcType(type), text) );
    }

    return storedProcedureNames;
  }

  private String retrieveStoredProcedureText(String name, String type)
  {
    // Source lines come back in LINE order; name and type are written into the SQL as given, so
    // they must match the stored values, as the ones read from USER_OBJECTS do.
    String sql = "SELECT TEXT FROM USER_SOURCE WHERE NAME = '" + name + "' AND TYPE = '" + type + "' ORDER BY LINE";
    List<Object[]> rows = DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.VARCHAR}, sql);

    // An object with no source rows yields an empty string.
    if (rows == null || rows.size() == 0)
    {
      return "";
    }

    StringBuilder sb = new StringBuilder();
    boolean first = true;


    for (Object[] row : rows){

      // Null lines are skipped entirely, and the first flag places a newline only between kept
      // lines, so lines A, null, B produce A, a newline, then B.
      if (row[0] != null)
      {
        if (first)
        {
          first = false;
        }
        else
        {
          sb.append("\n");
        }


        String s = (String) row[0];

        // Collapse doubled backslashes into a single one
        s = s.replace("\\\\", "\\");
        sb.append(s);
      }
    }

    return sb.toString();
  }

  //--------------------------------------------------------------------------
  //                      Indexes
  //--------------------------------------------------------------------------

  private List<Object[]> getFinalList(List<Object[]> list, Set<String> eliminationSet,
                                      Map<LocalIndexColumn, String> remapMap)
  {
    // Filters the base index rows with the results of the expression query: rows whose eleventh
    // value equals Integer 1 are kept untouched, rows of an index in eliminationSet are dropped,
    // and other rows matching a remap entry by table, index and position get their column name in
    // row[2] replaced.
    List<Object[]> returnList = new ArrayList<Object[]>();
    // One mutable probe serves every lookup, since LocalIndexColumn compares only table, index and
    // position; the probe itself is never stored in the map.
    LocalIndexColumn probe = new LocalIndexColumn();
    for (Object[] row : list)
    {
      // equals(1) compares against an Integer, so the value must arrive as an Integer for a row to
      // take this path.
      if (row[10].equals(1))
      {
        returnList.add(row);
        continue;
      }

      String indexName = (String) row[1];

      if (eliminationSet.contains(indexName))
        continue;

      probe.setTableName((String) row[0]);
      probe.setIndexName((String) row[1]);
      probe.setPosition((Integer) row[3]);

      // Rows are changed in place, so the remapped name is also visible through the list returned
      // by the base class.
      if (remapMap.containsKey(probe))
        row[2] = remapMap.get(probe);

      returnList.add(row);
    }
    return returnList;
  }

  /**
   * Capability flags telling callers that partitioned indexes, partitioned tables and reverse-key
   * indexes are handled on this database.
   */
  public boolean supportsPartitionedIndexes()
  {
    return true;
  }

  public boolean supportsPartitionedTables()
  {
    return true;
  }

  public boolean supportsReverseIndexes(){
    return true;
  }

  /**
   * Map key naming one column slot of an index by table name, index name and key position.
   * hashCode and equals use all three fields, so a key stored in remapMap must not change after
   * insertion; only the probe in getFinalList is reused. Both queries select lowercased table
   * names, so stored keys and probes compare alike.
   */
  private class LocalIndexColumn
  {
    private String _tableName;
    private String _indexName;
    private int _position;

    LocalIndexColumn(String tableName, String indexName, int position)
    {
      _tableName = tableName;
      _indexName = indexName;
      _position = position;
    }

    LocalIndexColumn() {}

    public String getTableName()
    {
      return _tableName;
    }

    public String getIndexName()
    {
      return _indexName;
    }

    public int getPosition()
    {
      return _position;
    }

    public void setTableName(String tableName)
    {
      _tableName = tableName;
    }

    public void setIndexName(String indexName)
    {
      _indexName = indexName;
    }

    public void setPosition(int position)
    {
      _position = position;
    }

    @Override
    public int hashCode()
    {
      // Both names must be set before hashing, since a null name throws here.
      return _tableName.hashCode() + _indexName.hashCode() + _position;
    }

    @Override
    public boolean equals(Object obj)
    {
      if (obj instanceof LocalIndexColumn)
      {
        LocalIndexColumn otherASDF = (LocalIndexColumn)obj;
        return _indexName.equals(otherASDF.getIndexName()) && _tableName.equals(otherASDF.getTableName()) &&
            _position == otherASDF.getPosition();
      }
      else
        return false;
    }
  }

  @Override
  public List<Object[]> getAllColumnBasedIndexesForTable(final PersistedTableSchema tableSchema, final boolean includePrimaryKeys)
  {
    // Starts from the base class rows, then queries USER_IND_EXPRESSIONS to find key positions
    // Oracle stores as expressions rather than plain columns.
    List<Object[]> list = super.getAllColumnBasedIndexesForTable(tableSchema, includePrimaryKeys);

    final boolean getOneTable = tableSchema != null;
    String schemaName = DatabaseDependencies.getDatabase().getSchemaName();

    StringBuilder sql = new StringBuilder();
    sql.append("SELECT ");
    // The RULE hint is added only to the all-tables form of the query.
    if (!getOneTable)
      sql.append("/*+ RULE */");
    sql.append("LOWER(UI.TABLE_NAME), UIC.INDEX_NAME, UIE.COLUMN_EXPRESSION, UIC.COLUMN_POSITION ")
        .append("FROM USER_IND_COLUMNS UIC, USER_INDEXES UI, USER_IND_EXPRESSIONS UIE ")
        .append("WHERE UIC.TABLE_NAME = UI.TABLE_NAME AND UI.INDEX_NAME = UIC.INDEX_NAME ")
        .append("AND UIE.INDEX_NAME = UIC.INDEX_NAME AND UIE.COLUMN_POSITION = UIC.COLUMN_POSITION ");
    if (getOneTable)
      sql.append("AND UI.TABLE_NAME = ? ");
    // The owner is spliced in as an uppercased literal; only indexes whose INDEX_TYPE contains
    // NORMAL, which includes function-based ones, and spatial domain indexes are considered,
    // matching the filter of getAllColumnBasedIndexesPSSH.
    sql.append("AND UI.TABLE_OWNER = '").append(schemaName.toUpperCase()).append("' ")
        .append(" AND (UI.INDEX_TYPE LIKE '%NORMAL%' ")
        .append("OR (UI.INDEX_TYPE = 'DOMAIN' AND UI.ITYP_NAME = 'SPATIAL_INDEX')) ");

    // Without primary keys, any index backing a constraint on the same table is excluded, not only
    // the primary key index.
    if (!includePrimaryKeys)
      sql.append(" AND NOT EXISTS (SELECT * FROM USER_CONSTRAINTS UC ")
          .append("WHERE UIC.INDEX_NAME = UC.INDEX_NAME AND UIC.TABLE_NAME = UC.TABLE_NAME) ");

    sql.append("ORDER BY LOWER(UI.TABLE_NAME), UIC.INDEX_NAME, UIC.COLUMN_POSITION");

    JdbcType[] classes = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER};

    List<Object[]> list2;
    // Only the single-table form has a placeholder, so only it binds the uppercased table name.
    if (getOneTable)
    {
      final List<ADTValuePair> pairList = new ArrayList<ADTValuePair>();

      ADTValuePair pair = new ADTValuePair(PLDataTypes.shorttext(), tableSchema.getUpperCaseName());
      pairList.add(pair);

      list2 = DatabaseDependencies.getDatabase().read(classes,
          new PreparedSelectByADTValuePairListHandler(sql.toString(), pairList, 10));
    }
    else
      list2 = DatabaseDependencies.getDatabase().read(classes, sql.toString());

    // With no expression columns the base rows need no filtering or remapping and are returned as
    // they are.
    if (list2.size() == 0)
      return list;

    // Expressions that are just a quoted column name are remapped to that column;
    // indexes with any other expression are dropped
    Set<String> eliminationSet = new HashSet<String>();
    Map<LocalIndexColumn, String> remapMap = new HashMap<LocalIndexColumn, String>();
    for (Object[] obj : list2)
    {
      // The test accepts a plain quoted name: length above 2, quotes at both ends and no other
      // quote inside, as Oracle records for a descending key column. "NAME" yields NAME;
      // UPPER("NAME") fails the leading quote, and "A"||"B" fails because its second quote is not
      // the last character.
      String expression_column = (String) obj[2];
      if (expression_column.length() > 2 && expression_column.startsWith("\"") && expression_column
          .endsWith("\"") && expression_column.indexOf('"', 1) == expression_column.length() - 1)
      {
        obj[2] = expression_column.substring(1, expression_column.length() - 1).toUpperCase();
        remapMap.put(new LocalIndexColumn((String) obj[0], (String) obj[1], (Integer) obj[3]), (String) obj[2]);
        continue;
      }
      eliminationSet.add((String) obj[1]);
    }

    return getFinalList(list, eliminationSet, remapMap);
  }

  protected PreparedSelectStatementHandler getAllColumnBasedIndexesPSSH(final PersistedTableSchema tableSchema, final boolean includePrimaryKeys)
        {
    // Builds the main column-based index query, 17 columns per row: lowercased table, index,
    // uppercased column, position, unique flag, ascending flag, constant 0, two null integers,
    // COMPRESSION, partitioned, normal, spatial and reverse flags, constant 0, a null string and
    // the tablespace. Rows are ordered by table, index and position, so each index's key columns
    // arrive together and in order.
    final boolean getOneTable = tableSchema != null;
    String schemaName = DatabaseDependencies.getDatabase().getSchemaName();

    final StringBuilder sql = new StringBuilder( "SELECT " );
    List<ADTValuePair> pairList = new ArrayList<ADTValuePair>();

    if ( getOneTable )
        {
      // The table name enters the bind list here although its placeholder is appended later; it is
      // still the only placeholder, so the binding lines up.
      pairList.add( new ADTValuePair( PLDataTypes.shorttext(), tableSchema.getUpperCaseName() ) );
        }
        else
        {
            sql.append( "/*+ RULE */ " );
        }

    // For a spatial index the tablespace comes from the index PARAMETERS text: the
    // case-insensitive pattern captures the non-space run after tablespace=, so 'sdo_indx_dims=2
    // tablespace=IDX_TS' gives IDX_TS; other indexes use TABLESPACE_NAME. The reverse flag is 1
    // only for INDEX_TYPE NORMAL/REV.
    sql.append( "LOWER(UI.TABLE_NAME), UIC.INDEX_NAME, UPPER(UIC.COLUMN_NAME), UIC.COLUMN_POSITION, " )
                                    .append("CASE WHEN (UI.UNIQUENESS = 'UNIQUE') THEN 1 ELSE 0 END, ")
                                    .append("CASE WHEN (UIC.DESCEND = 'ASC') THEN 1 ELSE 0 END, ")
                                    .append("0, ") // not applicable in Oracle
                                    .append("CAST(NULL AS INTEGER), ")     // not applicable in oracle
                                    .append("CAST(NULL AS INTEGER), ")     // not applicable in oracle
                                    .append("UI.COMPRESSION, ")
                                    .append("CASE WHEN (UI.PARTITIONED = 'YES') THEN 1 ELSE 0 END, ")
                                    .append("CASE WHEN (UI.INDEX_TYPE LIKE 'NORMAL%') THEN 1 ELSE 0 END, ")
                                    .append("CASE WHEN (UI.ITYP_NAME = 'SPATIAL_INDEX') THEN 1 ELSE 0 END, ")
                                    .append("CASE WHEN (UI.INDEX_TYPE = 'NORMAL/REV') THEN 1 ELSE 0 END, ")
                                    .append("0, CAST(NULL AS VARCHAR(1)), ")
                                    .append("CASE WHEN ( UI.ITYP_NAME = 'SPATIAL_INDEX')   THEN REGEXP_SUBSTR(PARAMETERS, 'tablespace=(\\S+)', 1, 1, 'i', 1)   ELSE UI.TABLESPACE_NAME END ")
                                    .append("FROM USER_IND_COLUMNS UIC, USER_INDEXES UI ")
                                    .append("WHERE UIC.TABLE_NAME = UI.TABLE_NAME AND UI.INDEX_NAME = UIC.INDEX_NAME ")
                                    .append("AND UI.TABLE_OWNER = '").append(schemaName.toUpperCase()).append("' ")
                                    .append("AND (UI.INDEX_TYPE LIKE '%NORMAL%' ")
                                    .append("OR (UI.INDEX_TYPE = 'DOMAIN' AND UI.ITYP_NAME = 'SPATIAL_INDEX')) ");

    if (getOneTable)
      sql.append("AND UI.TABLE_NAME = ? ");
    if (!includePrimaryKeys)
      sql.append("AND NOT EXISTS (SELECT * FROM USER_CONSTRAINTS UC ").append("WHERE UIC.INDEX_NAME = UC.INDEX_NAME AND UIC.TABLE_NAME = UC.TABLE_NAME) ");

    sql.append(" ORDER BY LOWER(UI.TABLE_NAME), UIC.INDEX_NAME, UIC.COLUMN_POSITION");
    // The all-tables form passes an empty bind list, matching its lack of a placeholder.
    return new PreparedSelectByADTValuePairListHandler(sql.toString(), pairList, getOneTable ? 10 : 0);
  }

  @Override
  public int getIndexBlockCount(AbstractDBIndex index)
        {
    // LEAF_BLOCKS is null until the index has statistics; a null is reported as 1 block, whereas
    // getTableBlockCount reports 0 for a table.
    AbstractTable table = index.getTable();

    StringBuilder sb = new StringBuilder();
    sb.append("SELECT LEAF_BLOCKS FROM USER_INDEXES ").append("WHERE TABLE_NAME = ? AND INDEX_NAME = ?");

    Integer numBlocks = DatabaseDependencies.getDatabase().selectInteger(
        new PreparedSelectFirstRowByADTValuePairListHandler(sb.toString(),
            new ADTValuePair(PLDataTypes.varchar(50), table.getName().toUpperCase()),
            new ADTValuePair(PLDataTypes.varchar(50), index.getName().toUpperCase())));

    return (numBlocks == null) ? 1 : numBlocks.intValue();
  }

  public boolean forceIndex( ForceIndexNode forceIndex )
  {
      // Delegates to the node's own Oracle flag.
      return forceIndex.isOracle();
  }

  //--------------------------------------------------------------------------
  //                          Tablespaces
  //--------------------------------------------------------------------------

  /**
   * Return the tablespace associated with a table, falling back to the
   * tablespace of one of its partitions.
   */
  @Override
  public String getTablespaceForTable(String table)
  {
    // Same COALESCE as getTableSchemaSQL: a table-level tablespace wins, otherwise the tablespace
    // of the first partition row found is used.
    final String sql = "SELECT COALESCE(UT.TABLESPACE_NAME, " +
                          "              (SELECT UTP.TABLESPACE_NAME " +
                          "               FROM    USER_TAB_PARTITIONS UTP " +
                          "               WHERE   UT.TABLE_NAME = UTP.TABLE_NAME " +
                          "                 AND   ROWNUM = 1 )) \"TABLESPACE\" " +
                       "FROM USER_TABLES UT " +
                       "WHERE TABLE_NAME = ?";
    return DatabaseDependencies.getDatabase().selectString(
        new PreparedSelectFirstRowByADTValuePairListHandler(sql, new ADTValuePair(PLDataTypes.varchar(50), table.toUpperCase()) ));
  }

  public boolean dataspaceExists( String tablespace )
  {
    // COUNT(*) over user_tablespaces for the uppercased name, judged by foundMatch.
    return foundMatch(new PreparedSelectFirstRowByADTValuePairListHandler(
        "SELECT COUNT(*) FROM user_tablespaces WHERE tablespace_name=?",
                    new ADTValuePair(PLDataTypes.varchar(50), tablespace.toUpperCase()) ));
  }

  public boolean isTablespaceAutoSpaceManagement(String tablespaceName)
  {
    // Reads DBA_TABLESPACES rather than a USER_ view; true only when SEGMENT_SPACE_MANAGEMENT is
    // AUTO in any letter case.
    String spaceManagement =  DatabaseDependencies.getDatabase().selectString(
          "SELECT SEGMENT_SPACE_MANAGEMENT FROM DBA_TABLESPACES WHERE TABLESPACE_NAME = '" + tablespaceName.toUpperCase() + "'");
    return spaceManagement.equalsIgnoreCase( "AUTO" );
  }

//--------------------------------------------------------------------------
//                               Keys
//--------------------------------------------------------------------------

  public boolean procedureExists( String procedureName )
  {
    // COUNT(DISTINCT NAME) counts a multi-line source once. The name is used as passed, not
    // uppercased, so callers must pass it in the stored case.
    final String sql = "SELECT COUNT(DISTINCT NAME) FROM DBA_SOURCE WHERE NAME = '" + procedureName + "' ";

    return foundMatch(sql);
  }
  
  public String getPrimaryKeyNameFromDatabase(String tableName) {
    // ignore staging and shadow tables
    if ((tableName.startsWith(SchemaConstants.getConstants().getStagingTablePrefixWith_())) ||
        (tableName.startsWith(SchemaConstants.getConstants().getShadowTablePrefixWith_()))
       ) {
      return null;
    }
    // Selects constraints of type P on the uppercased table; the first row's name is returned, or
    // null when the table has no primary key.
    final String sql = "SELECT CONSTRAINT_NAME FROM USER_CONSTRAINTS WHERE TABLE_NAME = ? AND CONSTRAINT_TYPE = ?";
    final List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add(new ADTValuePair(PLDataTypes.shorttext(), tableName.toUpperCase()));
    pairs.add(new ADTValuePair(PLDataTypes.shorttext(), "P"));

    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sql, pairs, 0);

    List<Object[]> results = DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.VARCHAR}, pssh);

    if (results.size() == 0) {
      return null;
    }

    return (String)results.get(0)[0];
  }
  
//--------------------------------------------------------------------------
//                            Foreign Keys
//--------------------------------------------------------------------------


  protected String getAllForeignKeyConstraintSQL()
    {
    // Columns come back as lowercased table, lowercased constraint, uppercased column and
    // lowercased referenced table; a foreign key is linked through R_CONSTRAINT_NAME to a
    // constraint of type P, so keys that reference unique constraints are not listed.
    return "SELECT LOWER(UCC.TABLE_NAME) TABLE_NAME, " +
           "LOWER(UCC.CONSTRAINT_NAME) CONSTRAINT_NAME, " +
           "UPPER(UCC.COLUMN_NAME) COLUMN_NAME, " +
           "LOWER(UC2.TABLE_NAME) PKTABLE_NAME " +
           "FROM USER_CONS_COLUMNS UCC, USER_CONSTRAINTS UC1, USER_CONSTRAINTS UC2 " +
           "WHERE UCC.CONSTRAINT_NAME = UC1.CONSTRAINT_NAME AND UC1.CONSTRAINT_TYPE = 'R' AND " +
           "UC2.CONSTRAINT_TYPE = 'P' AND UC1.R_CONSTRAINT_NAME = UC2.CONSTRAINT_NAME " +
           "ORDER BY TABLE_NAME, CONSTRAINT_NAME, COLUMN_NAME";
      }

    public PreparedSelectStatementHandler getForeignKeyConstraintNamePSSH(String tableName, String columnName)
	{
	// Selects the name of each foreign key constraint that includes the uppercased column on the
	// uppercased table.
	final String sb = "SELECT UCC.CONSTRAINT_NAME FKNAME FROM USER_CONS_COLUMNS UCC, USER_CONSTRAINTS UC1 " + "WHERE UCC.CONSTRAINT_NAME = UC1.CONSTRAINT_NAME AND UC1.CONSTRAINT_TYPE = 'R' AND UCC.TABLE_NAME = ? AND UCC.COLUMN_NAME = ?";
    final List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add(new ADTValuePair(PLDataTypes.shorttext(), tableName.toUpperCase()));
    pairs.add(new ADTValuePair(PLDataTypes.shorttext(), columnName.toUpperCase()));
		return new PreparedSelectByADTValuePairListHandler(sb, pairs, 1);
	}

   /**
   * {@inheritDoc}
   */
  @Override
  public String[][] getForeignKeyInfoFromPKTable ( String tableName )
  {

    // A table without a primary key returns an empty array before any name lookup.
    if ( !primaryKeyExists( tableName ) ) {
      return new String[0][0];
    }

    String pkName = getPrimaryKeyNameFromDatabase(tableName).toLowerCase();

    // Finds the constraints whose R_CONSTRAINT_NAME is the table's primary key name, that is the
    // foreign keys pointing at this table, one row per key column.
    final String sql = "SELECT UCC.CONSTRAINT_NAME, UCC.TABLE_NAME, USC.COLUMN_NAME "
        + "FROM USER_CONSTRAINTS UCC, USER_CONS_COLUMNS USC "
        + "WHERE UCC.CONSTRAINT_NAME = USC.CONSTRAINT_NAME AND "
        + "R_CONSTRAINT_NAME = ? ";

    final List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add(new ADTValuePair(PLDataTypes.shorttext(), pkName.toUpperCase()));

    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sql, pairs, 1);

    JdbcType[] resultClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR};
    List<Object[]> results = DatabaseDependencies.getDatabase().read(resultClasses, pssh);

    // Each row becomes a three-item array of constraint name, referencing table and column, in the
    // order the query returns them.
    String[][] fkInfo = new String[results.size()][3];
    for (int index=0; index<results.size(); ++index) {
      Object[] values = results.get(index);
      fkInfo[index][0] = (String)values[0];
      fkInfo[index][1] = (String)values[1];
      fkInfo[index][2] = (String)values[2];
    }

    return fkInfo;
  }

//--------------------------------------------------------------------------
//                                DDL
//--------------------------------------------------------------------------

  @Override
  protected String getPrimaryKeyPlacementAndPartitioning(AbstractTable abstractTable, boolean indexAlreadyCreated) {
    // Builds the USING INDEX clause of the primary key. With indexAlreadyCreated it only names the
    // existing index; otherwise it may add locality and ends with the index tablespace, e.g. "
    // USING INDEX GLOBAL PARTITION BY HASH(ID) PARTITIONS 16 TABLESPACE IDX", or " USING INDEX
    // TABLESPACE IDX" when no partitioning settings exist for the table and key column.
    UpgraderConfiguration upgraderConfiguration = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration();
    OraDdlSettings oraDdlSettings = upgraderConfiguration.getOraDdlSettings();
    DBPrimaryKey primaryKey = abstractTable.getPrimaryKey();
    // This is the key column name, used both to look up partitioning settings and as the hash
    // column of a global index.
    String primaryKeyName = primaryKey.getKeyColumn().getName();

    StringBuilder sb = new StringBuilder(" USING INDEX");
    if (indexAlreadyCreated) {
      sb.append(" ").append(generatePrimaryKeyName(abstractTable.getName()));
    }
    else {
      OraIndexPartitioningSettings oraIndexPartitioningSettings = oraDdlSettings.getOraIndexPartitioningSettings(abstractTable.getName(), primaryKeyName);
      if (oraIndexPartitioningSettings != null) {
        switch (oraIndexPartitioningSettings.getPartitioningLocality()) {
          case LOCAL:
            sb.append(" LOCAL");
            break;
          case GLOBAL:
            sb.append(" GLOBAL PARTITION BY HASH(").append(primaryKeyName).append(") PARTITIONS ").append(oraIndexPartitioningSettings.getNumPartitions());
            break;
        }
      }
      sb.append(" TABLESPACE ").append(upgraderConfiguration.getDataspaceConfig().getIndexDataspace(abstractTable));
    }
    return sb.toString();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getCreateForeignKeySQL(String tableName, DBForeignKey foreignKey, boolean validate) {
    // Produces e.g. ALTER TABLE T ADD CONSTRAINT FK1 FOREIGN KEY (C) REFERENCES P(ID) ENABLE
    // NOVALIDATE; NOVALIDATE leaves existing rows unchecked, and getValidateConstraintSQL can
    // validate the constraint later.
    SourceColumn fkColumn = foreignKey.getReferencingColumn();

    String fkName = foreignKey.getGeneratedName();

    return "ALTER TABLE " + tableName +
      " ADD CONSTRAINT " + fkName +
      " FOREIGN KEY (" + fkColumn.getName() + ") REFERENCES " +
      fkColumn.getReferencedTable().getName() + "(" +
      fkColumn.getReferencedTable().getPrimaryKey().getKeyColumn().getName() + ")" +
      " ENABLE " + (validate ? "VALIDATE" : "NOVALIDATE");
  }

  public String getValidateConstraintSQL(String tableName, String constraintName) {
    // Checks existing rows against a constraint, such as one created with NOVALIDATE by
    // getCreateForeignKeySQL.
    return "ALTER TABLE " + tableName + " MODIFY CONSTRAINT " + constraintName + " VALIDATE";
  }

  public int getMaxIndexNameLength() {
    return MAX_INDEX_NAME_LENGTH;
  }

  public void addRecreateFunctionsSteps(UpgraderContext upgraderContext) {
    // Queues creation of hexstr, which the histogram step queries call; the same name and body
    // feed getStoredProcedureSchemaObjects, so the expected and created definitions match.
    upgraderContext.addStep(new CreateStoredProcedureStep(HEXSTR_FUNCTION_NAME, SQL_FOR_hexstr));
  }

  public List<DBStoredProcedure> getStoredProcedureSchemaObjects(){
    final List<DBStoredProcedure> schemas = new ArrayList<DBStoredProcedure>();
    schemas.add(new DBStoredProcedure(HEXSTR_FUNCTION_NAME, DBProcType.FUNCTION,
        DatabaseDependencies.getDatabase().getDBDdlSupport().getCreateFunctionSQL(HEXSTR_FUNCTION_NAME, SQL_FOR_hexstr)));
    return schemas;
  }

  protected String getEnableConstraintSQL(TableSchema tableSchema, RIConstraintSchema riConstraintSchema) {
    // A primary key is enabled by type rather than by name, since a table has only one; other
    // constraints are enabled by their schema name.
    if (riConstraintSchema instanceof PrimaryKeyConstraintSchema) {
      return "ALTER TABLE " + tableSchema.getName() + " ENABLE PRIMARY KEY";
    }

    return "ALTER TABLE " + tableSchema.getName() + " ENABLE CONSTRAINT " + riConstraintSchema.getName();
  }

  @Override
  public String getCreatePrimaryKeySQL(String tableName, AbstractTable abstractTable, DBPrimaryKey primaryKey, boolean indexAlreadyCreated) {
    // The constraint name comes from generatePrimaryKeyName and the trailing index clause from
    // getPrimaryKeyPlacementAndPartitioning, e.g. ALTER TABLE T ADD CONSTRAINT name PRIMARY KEY
    // (ID) USING INDEX TABLESPACE IDX.
    return new StringBuilder().
      append("ALTER TABLE ").append(tableName).
      append(" ADD CONSTRAINT ").append(generatePrimaryKeyName(tableName)).
      append(" PRIMARY KEY ").append('(').append(primaryKey.getKeyColumn().getName()).append(')').
      append(getPrimaryKeyPlacementAndPartitioning(abstractTable, indexAlreadyCreated)).
      toString();
  }

  public String generatePrimaryKeyName(String tableName) {
    // replaceFirst treats the application code as a regular expression and replaces its first
    // match in the table name with PK; a name without a match is returned unchanged.
    return tableName.replaceFirst(Version.getAppCode(), "PK");
  }

  public String getRenameConstraintSQL(String tableName, String oldConstraintName, String newConstraintName) {
    return "ALTER TABLE " + tableName + " RENAME CONSTRAINT " + oldConstraintName + " TO " + newConstraintName;
  }

  // Enables all disabled primary key and referential constraints, reporting the
  // leading table and column of each constraint that cannot be enabled
  public String[] getEnableReferentialIntegritySQL(String intType) {

    // Returns one anonymous PL/SQL block. The cursor visits disabled P and R constraints ordered
    // by CONSTRAINT_TYPE, so every primary key is tried before any foreign key that may depend on
    // it. On either named exception the message is printed, the constraint name is cut from
    // between the first '.' and the first ')' of SQLERRM, so text containing (OWNER.CONS_A) gives
    // CONS_A, and its leading column is printed. Any other error escapes the inner block and stops
    // the loop.
    final StringBuilder sb = new StringBuilder();
    sb.append("DECLARE\n")
      .append("REF_CONS_VIOLATED EXCEPTION;\n")
      .append("PK_CONS_VIOLATED EXCEPTION;\n")
      .append("PRAGMA EXCEPTION_INIT(REF_CONS_VIOLATED, -2298);\n")
      .append("PRAGMA EXCEPTION_INIT(PK_CONS_VIOLATED, -2437);\n")
      .append("FAIL_CONS_NAME VARCHAR2(100);\n")
      .append("REFTABLE_NAME USER_CONS_COLUMNS.TABLE_NAME%TYPE;\n")
      .append("REFCOLUMN_NAME USER_CONS_COLUMNS.COLUMN_NAME%TYPE;\n")
      .append("PKTABLE_NAME USER_CONS_COLUMNS.TABLE_NAME%TYPE;\n")
      .append("PKCOLUMN_NAME USER_CONS_COLUMNS.COLUMN_NAME%TYPE;\n")
      .append("CURSOR GET_DIS_CONSTRAINTS IS\n")
      .append("SELECT TABLE_NAME, CONSTRAINT_NAME\n")
      .append("FROM USER_CONSTRAINTS\n")
      .append("WHERE CONSTRAINT_TYPE IN ('P', 'R') AND STATUS = 'DISABLED'\n")
      .append("ORDER BY CONSTRAINT_TYPE, TABLE_NAME, CONSTRAINT_NAME;\n")
      .append("STUFF_TO_EXEC VARCHAR2(256);\n")
      .append("BEGIN\n")
      .append("FOR GET_DIS_CONSTRAINTS_REC IN GET_DIS_CONSTRAINTS\n")
      .append("LOOP\n")
      .append("BEGIN\n")
      .append("STUFF_TO_EXEC:= 'ALTER TABLE ' || GET_DIS_CONSTRAINTS_REC.TABLE_NAME || ' ENABLE CONSTRAINT ' || GET_DIS_CONSTRAINTS_REC.CONSTRAINT_NAME ;\n")
      .append("EXECUTE IMMEDIATE STUFF_TO_EXEC;\n")
      .append("EXCEPTION\n")
      .append("WHEN PK_CONS_VIOLATED THEN\n")
      .append("DBMS_OUTPUT.PUT_LINE(SQLERRM);\n")
      .append("FAIL_CONS_NAME := SUBSTR(SQLERRM, INSTR(SQLERRM,'.', 1, 1)+1, INSTR(SQLERRM,')',1,1)-INSTR(SQLERRM,'.',1,1)-1);\n")
      .append("SELECT TABLE_NAME, COLUMN_NAME INTO PKTABLE_NAME, PKCOLUMN_NAME FROM USER_CONS_COLUMNS WHERE CONSTRAINT_NAME = FAIL_CONS_NAME AND POSITION = 1;\n")
      .append("DBMS_OUTPUT.PUT_LINE('PRIMARY KEY CONSTRAINT ' || FAIL_CONS_NAME || ' ON TABLE ' || PKTABLE_NAME || ' WITH LEADING COLUMN ' || PKCOLUMN_NAME);\n")
      .append("WHEN REF_CONS_VIOLATED THEN\n")
      .append("DBMS_OUTPUT.PUT_LINE(SQLERRM);\n")
      .append("FAIL_CONS_NAME := SUBSTR(SQLERRM, INSTR(SQLERRM,'.', 1, 1)+1, INSTR(SQLERRM,')',1,1)-INSTR(SQLERRM,'.',1,1)-1);\n")
      .append("SELECT UCC.TABLE_NAME, UCC.COLUMN_NAME, UC2.TABLE_NAME INTO REFTABLE_NAME,\n")
      .append("            REFCOLUMN_NAME, PKTABLE_NAME\n")
      .append("            FROM USER_CONS_COLUMNS UCC, USER_CONSTRAINTS UC1, USER_CONSTRAINTS UC2\n")
      .append("            WHERE UCC.CONSTRAINT_NAME = UC1.CONSTRAINT_NAME AND UC1.CONSTRAINT_TYPE = 'R' AND\n")
      .append("            UC2.CONSTRAINT_TYPE = 'P' AND UC1.R_CONSTRAINT_NAME = UC2.CONSTRAINT_NAME\n")
      .append("            AND UCC.CONSTRAINT_NAME = FAIL_CONS_NAME AND UCC.POSITION = 1;\n")
      .append("DBMS_OUTPUT.PUT_LINE(REFTABLE_NAME || '.' || REFCOLUMN_NAME || ' -> ' || PKTABLE_NAME);\n")
      .append("END;\n")
      .append("END LOOP;\n")
      .append("END\n");

    return new String[]{sb.toString()};
  }

//--------------------------------------------------------------------------
//                           Utility
//--------------------------------------------------------------------------

  /**
   * returns a SQL statement that selects the current user name. This may not
   * be required for all database implementations, therefore it is acceptable
   * to implement this to return null.
   */
  public String getCurrentSchemaSQL() {
    return "SELECT USER FROM DUAL";
  }

  public Set<DBValidationCheck> getSchemaValidationSQL()
  {
    // Each check pairs a dictionary query with a localized message and a check type; the set holds
    // four checks.
    Set<DBValidationCheck> sqlSet = new HashSet<DBValidationCheck>();

    // Flags primary key, check, foreign key and unique constraints that are not both enabled and
    // validated.
    sqlSet.add(
        new DBValidationCheck(
        "SELECT * FROM user_constraints WHERE constraint_type in ('P', 'C', 'R', 'U') AND (status <> 'ENABLED' OR validated <> 'VALIDATED')",
        PLDisplayKeys.Java_DBCheck_UnenforcedConstraints.localize(),
        DBValidationCheck.CheckType.NO_MATCH));

    // Reports indexes whose status is neither VALID nor N/A; USER_INDEXES shows N/A for
    // partitioned indexes, whose status is kept per partition.
    sqlSet.add(
        new DBValidationCheck(
        "SELECT * FROM USER_INDEXES WHERE STATUS <> 'VALID' AND STATUS <> 'N/A'",
        PLDisplayKeys.Java_DBCheck_InvalidIndexes.localize(),
        DBValidationCheck.CheckType.NO_MATCH));

    // Tests that the SDO_GEOMETRY type body exists with a usable status, reported under the
    // locator-not-installed message.
    sqlSet.add(
        new DBValidationCheck(
        "SELECT 1 FROM DBA_OBJECTS WHERE object_name = 'SDO_GEOMETRY' AND object_type = 'TYPE BODY' AND (status = 'VALID' OR status = 'N/A')",
        PLDisplayKeys.Java_DBCheck_OracleLocatorNotInstalled.localize(),
         DBValidationCheck.CheckType.VALUE_ONE));

    // Underscores in the table prefix are escaped so that LIKE with ESCAPE '\' matches them
    // literally; a prefix ab_ becomes AB\_ in the SQL.
    String prefix = SchemaConstants.getConstants().getTablePrefixWith_();
    prefix = prefix.replace("_", "\\_");
    // Lists prefixed tables with more than 255 columns, reported under the row-chaining message.
    sqlSet.add(
        new DBValidationCheck(
        "SELECT table_name FROM USER_TAB_COLUMNS WHERE table_name LIKE '" +
        prefix.toUpperCase() + "%' ESCAPE '\\' " +
        "HAVING COUNT(*) > 255 GROUP BY table_name",
        PLDisplayKeys.Java_DBCheck_PossibleRowChaining.localize(),
        DBValidationCheck.CheckType.NO_MATCH, false));

    return sqlSet;
  }

  //--------------------------------------------------------------------------
  //                         Statistics
  //--------------------------------------------------------------------------

  public boolean supportsDatabaseCatalogStatistics(){
    return true;
  }

  /**
   * @return Whether operations to view and collect previous statistics in addition to the
   * current statistics is supported by this database.
   */
  public boolean supportsHistoricalDatabaseCatalogStatistics(){
    return true;
  }

  /**
   * @return The earliest point in time such that we can view and collect statistics
   * that were collected at or after that time, or null if we cannot collect historical statistics.
   */
  public Date getEarliestPointInTimeForStatistics(){
    // DBMS_STATS.GET_STATS_HISTORY_AVAILABILITY gives the oldest time for which saved statistics
    // history can be restored; exactly one row is expected.
    final String sql = "SELECT DBMS_STATS.GET_STATS_HISTORY_AVAILABILITY FROM DUAL";
    final List<Object[]> results = DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.TIMESTAMP}, sql);
    Assert.check(results.size() == 1 ? null : "Expected results for " + sql);
    final Object[] row = results.get(0);
    return (Date)row[0];
  }

  /**
   * Verify that historical statistics is available for the specified time.
   * @param previousStatisticsPointInTime historical point in time.
   */
  public void verifyHistoryIsAvailableForThisDate(Date previousStatisticsPointInTime){
    // The requested time must not be earlier than the availability time: with history available
    // from time T, a request at T passes and any earlier request throws the user-displayable
    // error.
    final Date earliestStatisticsPointInTime = getEarliestPointInTimeForStatistics();
    assert earliestStatisticsPointInTime != null : "Earliest statistics should be available when this method is called";
    ArgCheck.nonNull(previousStatisticsPointInTime, "previousStatisticsPointInTime");

    if (earliestStatisticsPointInTime.after(previousStatisticsPointInTime)){
      throw new UserDisplayableException(PLDisplayKeys.Java_Database_DBStatsSubmitDV_PreviousStatsTimeEarlierThanEarliest);
    }
  }

  @Override
  protected TableStatistics getTableCatalogStatistics(TableSchema tableSchema, AbstractTable table, Map<String, List<RawColumnBasedIndexRow>> cbiMap, boolean showPreviousStatistics, Date previousStatisticsPointInTime) {
    // Order matters: the constructor loads table figures and the statistics wrapper, which
    // getIndexStatistics and getHistogramStatistics read for their statement text, and those two
    // then add index and histogram objects to the same instance.
    OracleTableStatistics otcs = new OracleTableStatistics(table, tableSchema, showPreviousStatistics, previousStatisticsPointInTime);
    getIndexStatistics(otcs, cbiMap, showPreviousStatistics, previousStatisticsPointInTime);
    getHistogramStatistics(otcs, showPreviousStatistics, previousStatisticsPointInTime);
    return otcs;
  }

  /**
   * @return List of DBCheckMissingIndexStatistics
   */
  @Override
  protected List<PotentialMissingIndexCatalogStatistics> getPotentialMissingIndexCatalogStatistics() {
    // Missing index statistics are not reported for Oracle
    return new ArrayList<PotentialMissingIndexCatalogStatistics>();
  }
  
  private void getIndexStatistics(OracleTableStatistics otcs, Map<String, List<RawColumnBasedIndexRow>> cbiMap, boolean showPreviousStatistics, Date previousStatisticsPointInTime){
    // Builds one OracleIndexStatistics per row of index statistics for the table's column-based
    // indexes plus its primary key index; cbiMap supplies the raw key rows, keyed by table name,
    // from which key columns and uniqueness are taken.
    final AbstractTable table = (AbstractTable) otcs.getTable();
    final DBColumnBasedIndex[] columnBasedIndexes = table.getColumnBasedIndexes();
    final Map<String, DBColumnBasedIndex> indexesByName = new CiHashMap<String, DBColumnBasedIndex>();
    
    for (DBColumnBasedIndex columnBasedIndex : columnBasedIndexes)
    {
     indexesByName.put(columnBasedIndex.getName(), columnBasedIndex);	 		
    }

    List<RawColumnBasedIndexRow> cbiList = cbiMap.get(otcs.getTable().getName());

    // Tables without any index have nothing to report
    if (cbiList == null)
    {
      return;
    }

    // Rows must arrive grouped by index with positions ascending: a position-1 row starts a new
    // key and later rows join the current one. For rows IDX_A/1, IDX_A/2, IDX_B/1, IDX_A gets two
    // key columns and IDX_B one.
    Map<String, IndexKey> indexKeysByName = new CiHashMap<String, IndexKey>();
    IndexKey indexKey = null;

    // Build an index key per index from its key column rows
    for (RawColumnBasedIndexRow rcbir : cbiList)
    {
      if (rcbir.getPosition() == 1)
      {
        indexKey = new IndexKey(rcbir.getIndexName(), rcbir.getUniqueness() == 1, -1);
        indexKeysByName.put(indexKey.getName(), indexKey);
      }

      // The assert fails when the first row for the table does not have position 1.
      assert indexKey != null;
      indexKey.addKeyColumn(rcbir);
    }

    String tableNameUpper = table.getName().toUpperCase();
    DictionaryQueryBuilder sqlForCurrentStats = new DictionaryQueryBuilder();
    DictionaryQueryBuilder sqlForPreviousStats = new DictionaryQueryBuilder();

    // Previous figures come from the optimizer index history. With no point in time every saved
    // history row is selected; with one, only the rows whose save time is the earliest save after
    // that point.
    if (showPreviousStatistics)
    {
      if (previousStatisticsPointInTime == null)
      {
        sqlForPreviousStats
          .append(" SELECT UI.INDEX_NAME, OIH.ANALYZETIME as LAST_ANALYZED,")
          .append(    "     OIH.ROWCNT as NUM_ROWS,   OIH.DISTKEY as DISTINCT_KEYS,")
          .append(    " OIH.BLEVEL, OIH.CLUFAC as CLUSTERING_FACTOR, ")
          .append(    " OIH.LEAFCNT as LEAF_BLOCKS, OIH.LBLKKEY as AVG_LEAF_BLOCKS_PER_KEY,")
          .append(    " OIH.DBLKKEY as AVG_DATA_BLOCKS_PER_KEY, OIH.SAMPLESIZE as SAMPLE_SIZE, '  ' AS USER_STATS, '1' AS DEGREE ")
          .append(  " FROM SYS.WRI$_OPTSTAT_IND_HISTORY OIH, USER_OBJECTS UO, USER_INDEXES UI ")
          .append(  " WHERE OIH.OBJ# = UO.OBJECT_ID AND UO.OBJECT_NAME = UI.INDEX_NAME ")
          .append(  " AND UI.TABLE_OWNER = USER ")
          .append(  " AND OIH.ANALYZETIME IS NOT NULL ")
          .append(  " AND OIH.SAVTIME IS NOT NULL ")
          .append(  " AND UI.TABLE_NAME = ").appendAsBindVariable(tableNameUpper);
      }
      else
      {
        sqlForPreviousStats
          .append( " SELECT UI.INDEX_NAME, OIH.ANALYZETIME as LAST_ANALYZED,")
          .append(      "     OIH.ROWCNT as NUM_ROWS,   OIH.DISTKEY as DISTINCT_KEYS,")
          .append(      " OIH.BLEVEL, OIH.CLUFAC as CLUSTERING_FACTOR, ")
          .append(      " OIH.LEAFCNT as LEAF_BLOCKS, OIH.LBLKKEY as AVG_LEAF_BLOCKS_PER_KEY,")
          .append(      " OIH.DBLKKEY as AVG_DATA_BLOCKS_PER_KEY, OIH.SAMPLESIZE as SAMPLE_SIZE, '  ' AS USER_STATS, '1' AS DEGREE ")
          .append(    " FROM SYS.WRI$_OPTSTAT_IND_HISTORY OIH, USER_OBJECTS UO, USER_INDEXES UI ")
          .append(    " WHERE OIH.OBJ# = UO.OBJECT_ID AND UO.OBJECT_NAME = UI.INDEX_NAME ")
          .append(     " AND UI.TABLE_OWNER = USER ")
          .append(     " AND OIH.ANALYZETIME IS NOT NULL ")
          .append(     " AND OIH.SAVTIME IS NOT NULL ")
          .append(     " AND UI.TABLE_NAME = ").appendAsBindVariable(tableNameUpper)

          .append(     " AND OIH.SAVTIME = ")
          .append(      "  (SELECT MIN(OT.SAVTIME) FROM   SYS.WRI$_OPTSTAT_IND_HISTORY OT ")
          .append(    "  WHERE  OT.OBJ# = UO.OBJECT_ID AND UO.OBJECT_NAME = UI.INDEX_NAME ")
          .append(  "    AND UI.TABLE_OWNER = USER ")
          .append(  "    AND OT.ANALYZETIME IS NOT NULL ")
          .append(  "    AND OT.SAVTIME IS NOT NULL ")
          .append(  "    AND UI.TABLE_NAME = ").appendAsBindVariable(tableNameUpper)
          .append(  "    AND OT.SAVTIME > ").appendAsBindVariable(previousStatisticsPointInTime)
          .append( "  ) ");
      }
      // Both builders end with the same IN list, appended in step below, so their bind variables
      // stay aligned.
      sqlForPreviousStats
        .append(  " AND UI.INDEX_NAME IN (");
    }

    // Get latest index stats
    sqlForCurrentStats
        .append(  "SELECT INDEX_NAME, LAST_ANALYZED, ")
                    // Spatial (domain) indexes take their row count from user_sdo_index_metadata
                    .append( "CASE WHEN index_type='DOMAIN' THEN (SELECT sdo_num_rows FROM user_sdo_index_metadata sdo WHERE sdo.sdo_index_name = i.index_name) " )
                    .append( "     ELSE num_rows END AS NUM_ROWS, " )
        .append(  "DISTINCT_KEYS, BLEVEL, CLUSTERING_FACTOR,  " )
        .append(  "LEAF_BLOCKS, AVG_LEAF_BLOCKS_PER_KEY, AVG_DATA_BLOCKS_PER_KEY, SAMPLE_SIZE, USER_STATS, DEGREE ")
        .append(  "FROM USER_INDEXES i ")
        .append(  "WHERE TABLE_OWNER = USER AND TABLE_NAME = ").appendAsBindVariable(tableNameUpper)
        .append(  " AND INDEX_NAME IN (");

    // Index names are bound uppercased, and the first flag puts a comma before each name except
    // the first in both builders.
    Iterator<String> indexNameIterator = indexesByName.keySet().iterator();
    boolean first = true;

    while (indexNameIterator.hasNext()){
      String indexNameUpper = indexNameIterator.next().toUpperCase();
      if (!first){
        sqlForCurrentStats.append(", ");
        sqlForPreviousStats.append(", ");
      }else{
        first = false;
      }
      sqlForCurrentStats.appendAsBindVariable(indexNameUpper);
      sqlForPreviousStats.appendAsBindVariable(indexNameUpper);
    }

    // The primary key index is added separately from the column-based indexes; when the table has
    // no other index, first is still true and no comma is written.
    if (table.getPrimaryKey() != null)
    {
      if (!first)
      {
        sqlForCurrentStats.append(", ");
        sqlForPreviousStats.append(", ");
      }
      String dbIndexNameUpper = table.getPrimaryKey().getIndexName().toUpperCase();
      sqlForCurrentStats.appendAsBindVariable(dbIndexNameUpper);
      sqlForPreviousStats.appendAsBindVariable(dbIndexNameUpper);
    }
    sqlForCurrentStats.append(" ) ");
    sqlForPreviousStats.append(" ) ");

    List<DictionaryQueryRow> list = new ArrayList<DictionaryQueryRow>();

    // With no point in time, history rows are unioned with current rows and sorted by index name,
    // then newest analysis first, so current figures appear among the history.
    if (showPreviousStatistics){
      // index order, latest analyzed time first
      if (previousStatisticsPointInTime == null){
        sqlForPreviousStats.union(sqlForCurrentStats).append(" ORDER BY 1,2 DESC ");
      }
      else
      {
        sqlForPreviousStats.append(" ORDER BY UI.INDEX_NAME, OIH.ANALYZETIME DESC ");
      }

      list = ((StandardDatabase)DatabaseDependencies.getDatabase()).readDictionary(sqlForPreviousStats);
    }

    // Current dictionary figures are used when history is not requested or the history query
    // returned nothing.
    if (!showPreviousStatistics || list.isEmpty()){
      sqlForCurrentStats.append(" ORDER BY INDEX_NAME");
      list = ((StandardDatabase)DatabaseDependencies.getDatabase()).readDictionary(sqlForCurrentStats);
    }

    for (final DictionaryQueryRow row : list){
      final String indexName = row.getColumnValue(String.class, "INDEX_NAME");
      final String indexStatement = otcs.getDBStatisticsTableWrapper().getIndexStatement(indexName);
      // An index with no entry in indexKeysByName gets an empty key list and is not marked unique.
      OracleIndexStatistics oics = new OracleIndexStatistics(table, indexName, indexKeysByName);

      oics.setLastAnalyzed(row.getColumnValue(Date.class, "LAST_ANALYZED"));
      oics.setNumRows(row.getColumnValue(Long.class, "NUM_ROWS"));
      oics.setNumDistinct(row.getColumnValue(Long.class, "DISTINCT_KEYS"));
      oics.setBLevel(row.getColumnValue(Integer.class, "BLEVEL"));
      oics.setClusteringFactor(row.getColumnValue(BigDecimal.class, "CLUSTERING_FACTOR"));
      oics.setLeafBlocks(row.getColumnValue(Integer.class, "LEAF_BLOCKS"));
      oics.setAvgLeafBlocksPerKey(row.getColumnValue(BigDecimal.class, "AVG_LEAF_BLOCKS_PER_KEY"));
      oics.setAvgDataBlocksPerKey(row.getColumnValue(BigDecimal.class, "AVG_DATA_BLOCKS_PER_KEY"));
      oics.setSampleSize(row.getColumnValue(BigDecimal.class, "SAMPLE_SIZE"));
      oics.setUserStats(row.getColumnValue(String.class, "USER_STATS"));
      oics.setDegree(getDegreeOr0IfDEFAULT(row));
      oics.setStatsStatement(indexStatement);

          // Only indexes found in indexesByName get a description; any other index name leaves it
          // null.
          DBColumnBasedIndex index = indexesByName.get(indexName);
          if (index != null)
          {
            String description = index.getFullDescription();
            oics.setDescription(description);
          }


      otcs.addIndex(oics);
    }
  }

  /**
   * Reads the DEGREE column of the passed in row. If the value is
   * "DEFAULT", return 0, otherwise return the value parsed as an int.
   *
   * @param row Row to obtain degree from.
   * @return  int result as mentioned above.
   */
  private Integer getDegreeOr0IfDEFAULT(DictionaryQueryRow row)
  {
    // DEFAULT becomes 0 and any other text is parsed as an integer, so "4" gives 4; text that is
    // not a plain integer throws NumberFormatException.
    final String degree = row.getColumnValue(String.class, "DEGREE");
    if (degree.equals("DEFAULT"))
      return 0;
    return Integer.parseInt(degree);
  }

  /**
   * Read histograms from database and build histograms on DBTableStatistics
   * @param otcs table statistics
   * @param showPreviousStatistics show previous histograms if available
   */
  private void getHistogramStatistics(OracleTableStatistics otcs, boolean showPreviousStatistics, Date previousStatisticsPointInTime){
    AbstractTable table = (AbstractTable)otcs.getTable();
    final String tableNameUpper = table.getName().toUpperCase();
    // Builds one OracleHistogram per analyzed non-LOB column of the table and has
    // getHistogramSteps fill in its steps and attach it.
    DictionaryQueryBuilder sqlForCurrentStats = new DictionaryQueryBuilder();
    DictionaryQueryBuilder sqlForPreviousStats = new DictionaryQueryBuilder();

    // Extract the regular columns and virtual columns from user_tab_cols.
    // For virtual column, also retrieve the real "EXTENSION" alias from user_stat_extensions
    sqlForCurrentStats.append("SELECT COLUMN_NAME ")
                         .append("|| (CASE WHEN COLUMN_NAME <> QUALIFIED_COL_NAME THEN '('||CS.QUALIFIED_COL_NAME||')' ")
                         .append("         WHEN VIRTUAL_COLUMN = 'YES' AND USER_GENERATED = 'NO' THEN ")
                         .append(                                                                    "(SELECT TO_CHAR(E.EXTENSION) ")
                         .append(                                                                     "FROM USER_STAT_EXTENSIONS E ")
                         .append(                                                                     "WHERE CS.TABLE_NAME = E.TABLE_NAME ")
                         .append(                                                                     "AND CS.COLUMN_NAME = E.EXTENSION_NAME) ")
                         .append(        "ELSE NULL END) AS COLUMN_NAME, ")
                       .append("LAST_ANALYZED, NUM_BUCKETS, NUM_NULLS, NUM_DISTINCT, DENSITY, SAMPLE_SIZE, USER_STATS, HISTOGRAM ")
                       .append("FROM USER_TAB_COLS CS ")
                       .append("WHERE TABLE_NAME = ").appendAsBindVariable(tableNameUpper)
                       .append(" AND LAST_ANALYZED IS NOT NULL ")
                       .append(" AND DATA_TYPE NOT IN ('CLOB','BLOB') ");

    List<DictionaryQueryRow> list = new ArrayList<DictionaryQueryRow>();

    if (showPreviousStatistics){

      // History rows come from the optimizer column history, joined to columns by column id;
      // bucket count is 0 and USER_STATS and HISTOGRAM are empty strings because the history query
      // does not supply them.
      sqlForPreviousStats.append("SELECT     UTC.COLUMN_NAME,")
        .append("    OHH.TIMESTAMP# as LAST_ANALYZED, ")
        .append(    "      0 AS NUM_BUCKETS,")
        .append(    "      OHH.NULL_CNT as NUM_NULLS, OHH.DISTCNT as NUM_DISTINCT, OHH.DENSITY, OHH.SAMPLE_SIZE,")
        .append(    "     '' AS USER_STATS, ")
        .append(  "     '' AS HISTOGRAM   ")
        .append(  "  FROM SYS.WRI$_OPTSTAT_HISTHEAD_HISTORY OHH, USER_OBJECTS UO, USER_TAB_COLS UTC ")
        .append(  "  WHERE  UTC.TABLE_NAME = ").appendAsBindVariable(tableNameUpper).append(" ")
        .append( "       AND OHH.OBJ# = UO.OBJECT_ID ")
        .append( "       AND UO.OBJECT_NAME = UTC.TABLE_NAME ")
        .append( "       AND UTC.DATA_TYPE NOT IN ('CLOB','BLOB') ")
        .append( "      AND OHH.INTCOL# = UTC.COLUMN_ID ")
        .append( "      AND OHH.SAVTIME IS NOT NULL ")
        .append( "      AND OHH.TIMESTAMP# IS NOT NULL ");

      // With a point in time, only the earliest save after that point is kept for each column.
      if (previousStatisticsPointInTime != null){
        sqlForPreviousStats
          .append(    "       AND OHH.SAVTIME  = ")
          .append(   " (SELECT MIN(OH.SAVTIME) FROM SYS.WRI$_OPTSTAT_HISTHEAD_HISTORY OH \n ")
          .append(   "      WHERE OH.OBJ# = UO.OBJECT_ID ")
          .append(   "       AND UO.OBJECT_NAME = UTC.TABLE_NAME ")
          .append(   "       AND UTC.DATA_TYPE NOT IN ('CLOB','BLOB') ")
          .append(   "      AND OH.SAVTIME IS NOT NULL ")
          .append(   "      AND OH.TIMESTAMP# IS NOT NULL ")
          .append(   "      AND OH.INTCOL# = UTC.COLUMN_ID ")
          .append(   "      AND OH.SAVTIME > ").appendAsBindVariable(previousStatisticsPointInTime).append(") ");
      }

      // get results in column order, latest stats first
      if (previousStatisticsPointInTime == null){
        // Without a point in time, history and current rows are merged and ordered by column name,
        // then newest first.
        sqlForPreviousStats.union(sqlForCurrentStats).append(" ORDER BY 1,2 desc ");
      }
      else
      {
        sqlForPreviousStats.append(" ORDER BY UTC.COLUMN_NAME, OHH.TIMESTAMP# DESC ");
      }

      list =  ((StandardDatabase)DatabaseDependencies.getDatabase()).readDictionary(sqlForPreviousStats);
    }

    // Current figures are used when history is not requested or returned no rows.
    if (!showPreviousStatistics || list.isEmpty()){
      sqlForCurrentStats.append("ORDER BY COLUMN_NAME ");
      list =  ((StandardDatabase)DatabaseDependencies.getDatabase()).readDictionary(sqlForCurrentStats);
    }

    for (final DictionaryQueryRow row : list){
      final String columnName = row.getColumnValue(String.class,"COLUMN_NAME" );
      // Model columns are found by lowercased name; a name outside the data model is kept only
      // when it contains SYS_, wrapped as an OraNonGWSchemaStatsColumn, and any other unknown name
      // is skipped.
      DBColumn dbColumn = table.getDBColumn(columnName.toLowerCase());
      OracleHistogram oracleHistogram;

      if (dbColumn == null)
      {
        if (!columnName.contains("SYS_")) // Of the columns outside the data model, only SYS_ columns are reported
        {
          continue;
        }
        else
        {
          dbColumn = new OraNonGWSchemaStatsColumn(table, columnName.toLowerCase());
          oracleHistogram = new OracleHistogram(table, columnName, new WebDBColumn[]{dbColumn});
        }
      }
      else
      {
        oracleHistogram = new OracleHistogram(table, columnName, new DBColumn[]{dbColumn});
      }
      
      // extract the statistics_statement attribute values if it exists
      String histogramStatement = otcs.getDBStatisticsTableWrapper().getHistogramStatement(columnName);
      // A missing statement becomes an empty string, so the attribute shows blank rather than
      // NULL.
      if (histogramStatement == null)
        histogramStatement = "";

      oracleHistogram.setStatsStatement(histogramStatement);


      oracleHistogram.setLastAnalyzed(row.getColumnValue(Date.class, "LAST_ANALYZED"));
      oracleHistogram.setNumBuckets(row.getColumnValue(Integer.class, "NUM_BUCKETS"));
      oracleHistogram.setNumNulls(row.getColumnValue(Long.class, "NUM_NULLS"));
      oracleHistogram.setNumDistinct(row.getColumnValue(Long.class,"NUM_DISTINCT" ));
      oracleHistogram.setDensity(row.getColumnValue(BigDecimal.class, "DENSITY"));
      oracleHistogram.setSampleSize(row.getColumnValue(BigDecimal.class, "SAMPLE_SIZE"));
      oracleHistogram.setUserStats(row.getColumnValue(String.class, "USER_STATS"));
      oracleHistogram.setHistogramType(row.getColumnValue(String.class, "HISTOGRAM"));

      // Steps are read for this column with the same history choice, and getHistogramSteps adds
      // the finished histogram to otcs.
      getHistogramSteps(otcs, showPreviousStatistics, previousStatisticsPointInTime, dbColumn, oracleHistogram);
    }
  }

  /**
   * Read histogram steps from database, and build histogram steps on DBHistogram
   * @param otcs table statistics
   * @param showPreviousStatistics show previous histogram steps if available
   * @param dbColumn DBColumn
   * @param ohcs histogram
   */
  private void getHistogramSteps(OracleTableStatistics otcs,
                                 boolean showPreviousStatistics,
                                 Date previousStatisticsPointInTime,
                                 DBColumn dbColumn,
                                 OracleHistogram ohcs){
    final AbstractTable table = (AbstractTable)otcs.getTable();
    final String tableNameUpper = table.getName().toUpperCase();
    final String columnNameUpper = dbColumn.getName().toUpperCase();

    final DictionaryQueryBuilder sqlForCurrentStats = new DictionaryQueryBuilder();
    final DictionaryQueryBuilder sqlForPreviousStats = new DictionaryQueryBuilder();

    // decoded_endpoint_value: NUMBER endpoints as text; TIMESTAMP endpoints as a Julian day plus
    // day fraction, e.g. 2451545.5 gives day 2451545 and 0.5 * 86400 = 43200 seconds, parsed with
    // 'J.sssss' and shown with time 12:00:00; otherwise the actual value, else the first 30
    // characters of HEXSTR of the endpoint.
    sqlForCurrentStats.append("SELECT endpoint_number, endpoint_value, endpoint_actual_value, ")
      .append("CASE WHEN (data_type LIKE 'NUMBER%') THEN TO_CHAR(endpoint_value) ")
      .append("     WHEN (data_type LIKE 'TIMESTAMP%') THEN TO_CHAR(TO_DATE(TO_CHAR(FLOOR(endpoint_value)) || '.' ||TO_CHAR(FLOOR(86400 * MOD(endpoint_value,1))),'J.sssss'), 'DD-MON-YYYY HH24:MI:SS') ")
      .append("     WHEN (endpoint_actual_value IS NOT NULL) THEN endpoint_actual_value ")
      .append("     ELSE  SUBSTR( HEXSTR( endpoint_value ), 1, 30 ) END decoded_endpoint_value, ")
      .append("CASE WHEN c.histogram LIKE '%FREQUENCY' THEN endpoint_number - NVL(LAG(endpoint_number, 1) OVER(ORDER BY endpoint_number), 0)")
      .append("     WHEN c.histogram = 'HYBRID' THEN CEIL(endpoint_repeat_count * t.num_rows / MAX(endpoint_number) OVER())")
      .append("     WHEN (endpoint_number - NVL(LAG(endpoint_number, 1) OVER(ORDER BY endpoint_number), 0)) > 1")
      .append("            THEN (endpoint_number - NVL(LAG(endpoint_number, 1) OVER(ORDER BY endpoint_number), 0)) * CEIL(t.num_rows / c.num_buckets) ")
      .append("     END CARDINALITY ")
      .append("FROM USER_TAB_HISTOGRAMS H, USER_TAB_COLS C, USER_TABLES T ")
      .append("WHERE h.table_name = c.table_name AND h.table_name = ").appendAsBindVariable(tableNameUpper)
      .append(" AND h.column_name = c.column_name AND h.column_name = ").appendAsBindVariable(columnNameUpper)
      .append(" AND t.table_name=h.table_name")
      .append(" AND h.endpoint_number > 0");

    // CARDINALITY in the current query: for frequency histograms it is the gap to the previous
    // endpoint number, so endpoints 3, 7, 12 give 3, 4, 5; for HYBRID it is CEIL(repeat count *
    // table rows / highest endpoint number); otherwise a gap above 1 is multiplied by
    // CEIL(num_rows / num_buckets), so gap 2 with 1000 rows in 10 buckets gives 200, and a gap of
    // 1 gives NULL. Endpoint 0 is filtered out before LAG sees the rows.
    List<DictionaryQueryRow> steps = new ArrayList<DictionaryQueryRow>();

    if (showPreviousStatistics){

      // History steps take bucket, endpoint and actual value from the histogram history; TIMESTAMP
      // endpoints without an actual value show N/A, and CARDINALITY is NULL.
      sqlForPreviousStats
          .append("SELECT    OHH.BUCKET as endpoint_number, OHH.ENDPOINT as endpoint_value, OHH.EPVALUE as endpoint_actual_value,")
          .append( "CASE WHEN (UTC.DATA_TYPE LIKE 'NUMBER%') THEN TO_CHAR(OHH.ENDPOINT) ")
          .append(     "     WHEN (OHH.EPVALUE IS NOT NULL) THEN OHH.EPVALUE ")
          .append(     "     WHEN (UTC.DATA_TYPE LIKE 'TIMESTAMP%') THEN 'N/A' ELSE ")
          .append(     "     SUBSTR( HEXSTR( OHH.ENDPOINT ), 1, 30 ) END DECODED_ENDPOINT_VALUE, ")
          .append("NULL CARDINALITY")

          .append(" FROM SYS.WRI$_OPTSTAT_HISTGRM_HISTORY OHH, USER_OBJECTS UO, USER_TAB_COLS utc ")
          .append(" WHERE  UTC.TABLE_NAME = ").appendAsBindVariable(tableNameUpper)
          .append("     AND OHH.OBJ# = UO.OBJECT_ID ").append("     AND UO.OBJECT_NAME = UTC.TABLE_NAME ")
          .append( "      AND OHH.SAVTIME IS NOT NULL ")
          .append("     AND UTC.COLUMN_ID = OHH.INTCOL# ")
          .append( "     AND UTC.COLUMN_NAME = ").appendAsBindVariable(columnNameUpper);

      // Without a point in time, history and current steps are merged and ordered by endpoint
      // number.
      if (previousStatisticsPointInTime == null){
        sqlForPreviousStats.union(sqlForCurrentStats).append(" ORDER BY 1 ");
      }
      else
      {
        sqlForPreviousStats.append( "     AND OHH.SAVTIME  = ")
            .append( " (SELECT MIN(OH.SAVTIME) FROM SYS.WRI$_OPTSTAT_HISTGRM_HISTORY OH \n ")
            .append( "     WHERE OH.OBJ# = UO.OBJECT_ID ")
            .append( "     AND UO.OBJECT_NAME = UTC.TABLE_NAME ")
            .append( "     AND OH.INTCOL# = UTC.COLUMN_ID ")
            .append( "      AND OH.SAVTIME IS NOT NULL ")
            .append( "     AND OH.SAVTIME > ").appendAsBindVariable(previousStatisticsPointInTime).append(") ");

        sqlForPreviousStats.append( " ORDER BY OHH.BUCKET ");
      }

      steps =((StandardDatabase)DatabaseDependencies.getDatabase()).readDictionary(sqlForPreviousStats);
    }

    // Current steps are used when history is not requested or returned no rows.
    if (!showPreviousStatistics || steps.isEmpty()){
      sqlForCurrentStats.append(" ORDER BY ENDPOINT_NUMBER");
      steps = ((StandardDatabase)DatabaseDependencies.getDatabase()).readDictionary(sqlForCurrentStats);
    }

    for (DictionaryQueryRow stepRow : steps)
    {
      OracleStepStatistics oscs = new OracleStepStatistics(stepRow.getColumnValue(Long.class,"endpoint_number"),
          stepRow.getColumnValue(String.class,"endpoint_value"),
          stepRow.getColumnValue(String.class,"endpoint_actual_value"),
          stepRow.getColumnValue(String.class,"decoded_endpoint_value"),
          stepRow.getColumnValue(Long.class,"CARDINALITY"));
      
      ohcs.addStep(oscs);
    }

    // The histogram is added to the table statistics only here, after its steps, so each histogram
    // passed to this method ends up in otcs.
    otcs.addHistogram(ohcs);
  }


  //--------------------------------------------------------------------------
  //                           StepStatistics
  //--------------------------------------------------------------------------

  private static class OracleStepStatistics implements StepStatistics
  {
    /**
     * One histogram step; values are kept as read, and getAttributeValues renders each null as the
     * text NULL in the order of _attributeNames.
     */
    private Long _endpointNumber;
    private String _endpointValue;
    private String _endpointActualValue;
    private String _decodedEndpointValue;
    private Long _cardinality;
    /**
     * Five names matching the five positions filled by getAttributeValues.
     */
    private String[] _attributeNames = {"ENDPOINT NUMBER", "ENDPOINT VALUE", "ENDPOINT ACTUAL VALUE", "DECODED ENDPOINT VALUE", "CARDINALITY"};

    public OracleStepStatistics(Long endpointNumber, String endpointValue,
                                String endpointActualValue, String decodedEndpointValue, Long cardinality)
    {
      _endpointNumber = endpointNumber;
      _endpointValue = endpointValue;
      _endpointActualValue = endpointActualValue;
      _decodedEndpointValue = decodedEndpointValue;
      _cardinality = cardinality;
    }

    public String[] getAttributeNames()
    {
      return _attributeNames;
    }

    public String[] getAttributeValues()
    {
      String[] attrValues = new String[5];
      attrValues[0] = _endpointNumber == null ? "NULL" : _endpointNumber.toString();
      attrValues[1] = _endpointValue == null ? "NULL" : _endpointValue;
      attrValues[2] = _endpointActualValue == null ? "NULL" : _endpointActualValue;
      attrValues[3] = _decodedEndpointValue == null ? "NULL" : _decodedEndpointValue;
      attrValues[4] = _cardinality == null ? "NULL" : _cardinality.toString();
      return attrValues;
    }

  }
  
  //--------------------------------------------------------------------------
  //                              Nested Classes
  //--------------------------------------------------------------------------

  private static class OracleTableStatistics implements TableStatistics
  {
    /**
     * Table-level figures for one table plus the index and histogram lists filled by the outer
     * class; rows of history beyond the first become further OracleTableStatistics in _tables.
     */
    private AbstractTable _table;
    private boolean _showPreviousStatistics;
    private Date _previousStatisticsPointInTime;
    /**
     * Older statistics rows beyond the first; they are built with the value constructor, so their
     * own index and histogram lists stay empty.
     */
    List<OracleTableStatistics> _tables = new ArrayList<OracleTableStatistics>();
    List<OracleIndexStatistics> _indexes = new ArrayList<OracleIndexStatistics>();
    List<OracleHistogram> _histograms = new ArrayList<OracleHistogram>();

    /**
     * Modification counts stay 0 unless USER_TAB_MODIFICATIONS has a table-level row.
     */
    private long _insertCount = 0;
    private long _updateCount = 0;
    private long _deletesCount = 0;
    private BigDecimal _avgCachedBlocks = BigDecimal.ZERO;
    private BigDecimal _avgHitRatio = BigDecimal.ZERO;
    private String _statTypeLocked = "";
    private String _staleStats = "";
    private BigDecimal _numRows;
    private BigDecimal _blocks;
    private BigDecimal _sampleSize;
    private Date _lastAnalyzed;
    /**
     * Set only by the querying constructor; instances from the value constructor leave it null.
     */
    DBStatisticsTableWrapper _dbStatisticsTableWrapper;

    private String[] _attributeValues;
    /**
     * The single attribute name, paired with getAttributeValues, which formats _lastAnalyzed.
     */
    private String[] _attributeNamesWithRowCount = {"LAST ANALYZED"};


    /**
     * Value constructor for additional history rows; it runs no queries.
     */
    public OracleTableStatistics(AbstractTable table, boolean showPreviousStatistics, Date previousStatisticsPointInTime,
                                 BigDecimal numRows, BigDecimal blocks, BigDecimal sampleSize, Date lastAnalyzed,
                                 BigDecimal avgCachedBlocks, BigDecimal avgHitRatio, String statTypeLocked, String staleStats)
    {
      _table = table;
      _showPreviousStatistics = showPreviousStatistics;
      _previousStatisticsPointInTime = previousStatisticsPointInTime;
      _numRows = numRows;
      _blocks = blocks;
      _sampleSize = sampleSize;
      _lastAnalyzed = lastAnalyzed;
      _avgCachedBlocks = avgCachedBlocks;
      _avgHitRatio = avgHitRatio;
      _statTypeLocked = statTypeLocked;
      _staleStats = staleStats;
    }
    
   public OracleTableStatistics(AbstractTable table, TableSchema tableSchema, boolean showPreviousStatistics, Date previousStatisticsPointInTime)
    {
      _table = table;
      // Querying constructor: reads modification counts, fetches the statistics wrapper, then
      // reads table statistics, taking the first row as this object's figures and turning each
      // later row into an entry in _tables.
      String tableNameUpper = _table.getName().toUpperCase();

      _showPreviousStatistics = showPreviousStatistics;
      _previousStatisticsPointInTime = previousStatisticsPointInTime;

      // Add counts
      readCounts(tableNameUpper);


      List<DictionaryQueryRow> rows = new ArrayList<DictionaryQueryRow>();

      _dbStatisticsTableWrapper = DatabaseDependencies.getDatabase().getDBStatisticsSupport().getUpdateTableStatisticsData(tableSchema, table);

      DictionaryQueryBuilder sqlForCurrentStats = new DictionaryQueryBuilder();
      DictionaryQueryBuilder sqlForPreviousStats = new DictionaryQueryBuilder();

     // Current figures join USER_TABLES with USER_TAB_STATISTICS on the table name.
     sqlForCurrentStats.append("SELECT UT.NUM_ROWS, UT.BLOCKS, UT.SAMPLE_SIZE, UT.LAST_ANALYZED, UTS.AVG_CACHED_BLOCKS, UTS.AVG_CACHE_HIT_RATIO, UTS.STATTYPE_LOCKED, UTS.STALE_STATS  FROM USER_TABLES UT, USER_TAB_STATISTICS UTS")
         .append(" WHERE UT.TABLE_NAME = UTS.TABLE_NAME AND UT.TABLE_NAME = ").appendAsBindVariable(tableNameUpper);
      


      // History rows come from the optimizer table history, with STATTYPE_LOCKED empty and
      // STALE_STATS NO; with a point in time only the earliest save after it is selected.
      if (_showPreviousStatistics){
        // previous statistics, in ROWS format
         sqlForPreviousStats.append("SELECT OTH.ROWCNT as NUM_ROWS, OTH.BLKCNT as BLOCKS,")
                    .append(        " OTH.SAMPLESIZE as SAMPLE_SIZE, OTH.ANALYZETIME as LAST_ANALYZED,")
           .append(        " CACHEDBLK as AVG_CACHED_BLOCKS, CACHEHIT as AVG_CACHE_HIT_RATIO,")
           .append(        " '' as STATTYPE_LOCKED, 'NO' as STALE_STATS ")
                    .append(" FROM SYS.WRI$_OPTSTAT_TAB_HISTORY OTH,USER_OBJECTS UO ")
                    .append(" WHERE  OTH.OBJ# = UO.OBJECT_ID ")
                    .append(" AND  OTH.SAVTIME IS NOT NULL ")
                    .append(" AND  OTH.ANALYZETIME IS NOT NULL ")
                    .append(" AND UO.OBJECT_NAME = ")
                    .appendAsBindVariable(tableNameUpper);
        if (_previousStatisticsPointInTime != null){
          sqlForPreviousStats.append( " AND OTH.SAVTIME = ")
                    .append("  (SELECT MIN(OT.SAVTIME) FROM   SYS.WRI$_OPTSTAT_TAB_HISTORY OT ")
                    .append("   WHERE  OT.OBJ# = UO.OBJECT_ID ")
                    .append( "   AND  OT.SAVTIME IS NOT NULL ")
                    .append( "   AND  OT.ANALYZETIME IS NOT NULL ")
                    .append("   AND UO.OBJECT_NAME = ")
                    .appendAsBindVariable(tableNameUpper)
                    .append(    "   AND OT.SAVTIME > ").appendAsBindVariable(_previousStatisticsPointInTime)
                    .append("  )");
        }

        // sort statistics in report, by timestamp, latest first
        if (previousStatisticsPointInTime == null){
          // ORDER BY 4 desc sorts by LAST_ANALYZED, the fourth column, newest first, so the row
          // used for this object below is the most recent.
          sqlForPreviousStats.union(sqlForCurrentStats).append( " ORDER BY 4 desc");
        }
        else
        {
          sqlForPreviousStats.append(" ORDER BY OTH.ANALYZETIME DESC ");
        }
        rows =((StandardDatabase)DatabaseDependencies.getDatabase()).readDictionary(sqlForPreviousStats);
      }

      // Current figures are used when history is not requested or returned no rows.
      if (!_showPreviousStatistics || rows.isEmpty()){
        sqlForCurrentStats.append(" ORDER BY UT.LAST_ANALYZED DESC ");
        rows = ((StandardDatabase)DatabaseDependencies.getDatabase()).readDictionary(sqlForCurrentStats);
      }

      // The first row fills this object; with rows R1, R2, R3 the figures come from R1, and R2 and
      // R3 become two additional statistics objects.
      DictionaryQueryRow row = rows.get(0);
      _numRows = row.getColumnValue(BigDecimal.class, "NUM_ROWS");
      _blocks = row.getColumnValue(BigDecimal.class, "BLOCKS");
      _sampleSize = row.getColumnValue(BigDecimal.class, "SAMPLE_SIZE");
      _lastAnalyzed = row.getColumnValue(Date.class,"LAST_ANALYZED" );
      _avgCachedBlocks = row.getColumnValue(BigDecimal.class, "AVG_CACHED_BLOCKS");
      _avgHitRatio = row.getColumnValue(BigDecimal.class, "AVG_CACHE_HIT_RATIO");
      _statTypeLocked = row.getColumnValue(String.class, "STATTYPE_LOCKED");
      _staleStats = row.getColumnValue(String.class, "STALE_STATS");
      
      if (rows.size() > 1){
        for (int i = 1;i < rows.size(); i++){
          row = rows.get(i);
          OracleTableStatistics ots = new OracleTableStatistics(_table, _showPreviousStatistics, _previousStatisticsPointInTime,
                                                                row.getColumnValue(BigDecimal.class, "NUM_ROWS"),
                                                                row.getColumnValue(BigDecimal.class, "BLOCKS"),
                                                                row.getColumnValue(BigDecimal.class, "SAMPLE_SIZE"),
                                                                row.getColumnValue(Date.class, "LAST_ANALYZED"),
                                                                row.getColumnValue(BigDecimal.class, "AVG_CACHED_BLOCKS"),
                                                                row.getColumnValue(BigDecimal.class, "AVG_CACHE_HIT_RATIO"),
                                                                row.getColumnValue(String.class, "STATTYPE_LOCKED"),
                                                                row.getColumnValue(String.class, "STALE_STATS"));
          _tables.add(ots);
        }
      }
    }

    private void readCounts(String tableNameUpper){
      DictionaryQueryBuilder sql = new DictionaryQueryBuilder();
      // PARTITION_NAME IS NULL selects the table-level row rather than the per-partition rows of a
      // partitioned table.
      sql.append("SELECT INSERTS, UPDATES, DELETES FROM USER_TAB_MODIFICATIONS WHERE TABLE_NAME = ")
         .appendAsBindVariable(tableNameUpper)
         .append(" AND PARTITION_NAME IS NULL");

      List<DictionaryQueryRow> rows = ((StandardDatabase)DatabaseDependencies.getDatabase()).readDictionary(sql);
      // USER_TAB_MODIFICATIONS has at most one table-level row per table. With no row, all counts stay 0.
      assert rows.size() == 0 || rows.size() == 1 : rows.size();

      if (rows.size() > 0)
      {
        DictionaryQueryRow oneRow = rows.get(0);
        _insertCount = oneRow.getColumnValue(Long.class, "INSERTS");
        _updateCount = oneRow.getColumnValue(Long.class, "UPDATES");
        _deletesCount = oneRow.getColumnValue(Long.class, "DELETES");

      }
    }

    public DBStatisticsTableWrapper getDBStatisticsTableWrapper()
    {
      return _dbStatisticsTableWrapper;
    }

    public WebDBTable getTable()
    {
      return _table;
    }

    public long getInsertCount()
    {
      return _insertCount;
    }

    public long getUpdatesCount()
    {
      return _updateCount;
    }

    public long getDeletesCount()
    {
      return _deletesCount;
    }

    /**
     * BigDecimal.intValue drops the fraction, so 12.7 reports 12; null reports 0.
     */
    public int getAvgCachedBlocks()
    {
      return _avgCachedBlocks == null ? 0 : _avgCachedBlocks.intValue();
    }

    public int getAvgHitRatio()
    {
      return _avgHitRatio == null ? 0 : _avgHitRatio.intValue();
    }

    public String getStatTypeLocked() {
      return _statTypeLocked;
    }

    public String getStale_Stats() {
      return _staleStats;
    }

    /**
     * Sum of the three counts, e.g. 10 inserts, 5 updates and 2 deletes give 17.
     */
    public long getRowModificationCount()
    {
      return _insertCount + _updateCount + _deletesCount;
    }

    public List<String> getSpecificCellNames()
    {
      // Eleven names that line up by position with getSpecificCellContents; both lists must keep
      // the same order.
      List<String> specificCellNames = new ArrayList<String>();
      specificCellNames.add("Num Rows");
      specificCellNames.add("Last Analyzed");
      specificCellNames.add("Inserts");
      specificCellNames.add("Updates");
      specificCellNames.add("Deletes");
      specificCellNames.add("AVG_CACHED_BLOCKS");
      specificCellNames.add("AVG_CACHE_HIT_RATIO");
      specificCellNames.add("STATTYPE_LOCKED");
      specificCellNames.add("STALE_STATS");
      specificCellNames.add("Blocks");
      specificCellNames.add("Sample Size");
      return specificCellNames;
    }

    public String[] getSpecificCellContents()
    {
      // Nulls stay null here, unlike getAttributeValues, which writes the text NULL; the two
      // string fields are returned as read.
      return new String[]{getStringValue(_numRows),
          getStringValue(_lastAnalyzed),
          getStringValue(_insertCount),
          getStringValue(_updateCount),
          getStringValue(_deletesCount),
          getStringValue(_avgCachedBlocks),
          getStringValue(_avgHitRatio),
          _statTypeLocked,
          _staleStats,
          getStringValue(_blocks),        
          getStringValue(_sampleSize)};
    }
    
    private String getStringValue(Object object){
      return object != null ? object.toString() : null;
    }

    protected void addIndex(OracleIndexStatistics mics)
    {
      _indexes.add(mics);
    }

    protected void addHistogram(OracleHistogram ohcs){
      _histograms.add(ohcs);
    }

    public TableStatistics[] getAdditionalTableStatistics()
    {
      return _tables.toArray(new OracleTableStatistics[_tables.size()]);
    }

    public IndexStatistics[] getOrderedIndexStatistics()
    {
      // Sorts _indexes in place with NameableComparator on every call, then copies it into an
      // array.
      Collections.sort(_indexes, new NameableComparator());
      return _indexes.toArray(new OracleIndexStatistics[_indexes.size()]);
    }

    public Integer getNumIndexStatistics()
    {
      return _indexes.size();
    }

    public Histogram[] getOrderedHistograms()
    {
        Collections.sort(_histograms, new NameableComparator());
      return _histograms.toArray(new OracleHistogram[_histograms.size()]);
    }

    public Integer getNumHistograms()
    {
      return _histograms.size();
    }

    /**
     * @return String values for attributes
     */
    public String[] getAttributeValues()
    {
      // Computed once and cached; the date uses the SHORT date and time styles of the default
      // locale.
      if (_attributeValues == null)
      {
        Object[] attributeValues = {_lastAnalyzed};
        _attributeValues = new String[attributeValues.length];

        final DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

        for (int i = 0; i < attributeValues.length; i++)
        {
          Object attributeValue = attributeValues[i];

          if (attributeValue == null)
          {
            _attributeValues[i] = "NULL";
          }
          else if (attributeValue instanceof Date)
          {
              _attributeValues[i] = df.format((Date) attributeValue);
          }
          else
          {
            _attributeValues[i] = attributeValue.toString();
          }
        }
      }
      return _attributeValues;
    }

    /**
     * {@inheritDoc}
     */
    public String[] getAttributeNames()
    {
      return _attributeNamesWithRowCount;
    }

  }


  

  /**
   * Statistics for one index, with key columns taken from an IndexKey; getAttributeValues caches
   * its strings on the first call, so every setter must run before it.
   */
  private static class OracleIndexStatistics extends OracleStatisticsBase implements IndexStatistics  {
    private boolean _unique;
    private List<String> _keyColumnNames;
    private List<RawColumnBasedIndexRow> _keyColumns;

    private Long _numRows;
    private Integer _bLevel;
    private BigDecimal _clusteringFactor;
    private Integer _leafBlocks;
    private BigDecimal _avgLeafBlocksPerKey;
    private BigDecimal _avgDataBlocksPerKey;
    private BigDecimal _sampleSize;
    private String _userStats;
    private Integer _degree;
    private String _description;


    private String[] _attributeValues;

    /**
     * Thirteen names aligned with the thirteen values in getAttributeValues;
     * DBMS_STATS.GATHER_INDEX_STATS carries the stats statement and DESCRIPTION the index
     * description.
     */
    private final static String[] ATTRIBUTE_NAMES_WITHOUT_ROW_COUNT =new String[] {"LAST ANALYZED", "NUM ROWS", "DISTINCT KEYS", "BLEVEL", "CLUSTERING FACTOR", "LEAF BLOCKS",
              "AVG LEAF BLOCKS PER KEY", "AVG DATA BLOCKS PER KEY", "SAMPLE SIZE", "USER STATS", "DEGREE", "DBMS_STATS.GATHER_INDEX_STATS", "DESCRIPTION"};

    public OracleIndexStatistics(AbstractTable table, String name, Map<String, IndexKey> indexKeysByName)
    {
      super(table, name);
      // An unknown index name leaves _unique false and both key lists empty.
      IndexKey indexKey = indexKeysByName.get(name);
      if (indexKey != null)
      {
        _unique = indexKey.isUnique();
        _keyColumns = indexKey.getKeyColumns();
      }
      else
      {
        _keyColumns = new ArrayList<RawColumnBasedIndexRow>();
      }
      _keyColumnNames = new ArrayList<String>(_keyColumns.size());

      for (RawColumnBasedIndexRow rcb : _keyColumns)
      {
        _keyColumnNames.add(rcb.getColumnName());
      }
    }

    public boolean isUnique()
    {
      return _unique;
    }

    public List<String> getKeyColumnNames()
    {
      return _keyColumnNames;
    }

    public List<String> getKeyColumnNamesWithSortDir()
    {
      // Descending key columns get a DESC suffix, so keys NAME ascending and CREATED descending
      // give NAME and CREATED DESC.
      List<String> auto_keyColumnNames = new ArrayList<String>(_keyColumns.size());

      for (RawColumnBasedIndexRow rcb : _keyColumns)
      {
        if (rcb.isAscending())
        {
          auto_keyColumnNames.add(rcb.getColumnName());
        }
        else
        {
          auto_keyColumnNames.add(rcb.getColumnName() + " DESC");
        }
      }

      return auto_keyColumnNames;
    }

    public String getAttributeValue(String attrName) {
      // Looks the name up ignoring case, so "num rows" returns the second value; an unknown name
      // returns the text NULL.
      String attrValue = "NULL";
      String[] attributeValues = getAttributeValues();
      String[] attributeNames = getAttributeNames();
      for (int ctr = 0; ctr < attributeNames.length; ctr++) {
        if (attributeNames[ctr].equalsIgnoreCase(attrName)) {
          attrValue = attributeValues[ctr];
          break;
        }
      }

      return attrValue;
    }

    @Override
    public String[] getAttributeValues()
    {
      // Cached after the first call, so later setter calls do not change the strings returned.
      if (_attributeValues == null)
      {
        Object[] attributeValues =
            {_lastAnalyzed, _numRows, _numDistinct, _bLevel, _clusteringFactor, _leafBlocks,
              _avgLeafBlocksPerKey, _avgDataBlocksPerKey, _sampleSize, _userStats, _degree, _statsStatement, _description};
        _attributeValues = new String[attributeValues.length];

        final DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

        for (int i = 0; i < attributeValues.length; i++)
        {
          Object attributeValue = attributeValues[i];

          if (attributeValue == null)
          {
            _attributeValues[i] = "NULL";
          }
          else if (attributeValue instanceof Date)
          {
              _attributeValues[i] = df.format((Date) attributeValue);
          }
          else
          {
            _attributeValues[i] = attributeValue.toString();
          }
        }
      }
      return _attributeValues;
    }

    @Override
    public WebDBTable getTable() {
      return super.getTable();
    }

    @Override
    public String getName() {
      return super.getName();
    }

    public String[] getAttributeNames()
    {
      return ATTRIBUTE_NAMES_WITHOUT_ROW_COUNT;
    }


    public Long getNumRows()
    {
      return _numRows;
    }

    public void setNumRows(Long numRows)
    {
      _numRows = numRows;
    }

    public void setBLevel(Integer bLevel)
    {
      _bLevel = bLevel;
    }

    public void setClusteringFactor(BigDecimal clusteringFactor)
    {
      _clusteringFactor = clusteringFactor;
    }

    public void setLeafBlocks(Integer leafBlocks)
    {
      _leafBlocks = leafBlocks;
    }

    public void setAvgLeafBlocksPerKey(BigDecimal avgLeafBlocksPerKey)
    {
      _avgLeafBlocksPerKey = avgLeafBlocksPerKey;
    }

    public void setAvgDataBlocksPerKey(BigDecimal avgDataBlocksPerKey)
    {
      _avgDataBlocksPerKey = avgDataBlocksPerKey;
    }

    public void setSampleSize(BigDecimal sampleSize)
    {
      _sampleSize = sampleSize;
    }

    public String getUserStats()
    {
      return _userStats;
    }

    public void setUserStats(String userStats)
    {
      _userStats = userStats;
    }

    public void setDegree(Integer degree)
    {
      _degree = degree;
    }

    public String getDescription() {
      return _description;
    }

    public void setDescription(String description) {
      _description = description;
    }
  }

  //--------------------------------------------------------------------------
  //                           OracleHistogram
  //--------------------------------------------------------------------------


  private static class OracleHistogram extends OracleStatisticsBase implements Histogram
  {
    /**
     * Histogram for one column together with its steps; unlike the index statistics its attribute
     * strings are rebuilt on every call.
     */
    private WebDBColumn[] _columns;
    private Integer _numBuckets;
    /**
     * A primitive long, so NUM NULLS shows 0 rather than NULL when unset.
     */
    private long _numNulls;
    private BigDecimal _density;
    private BigDecimal _sampleSize;
    private String _userStats;
    private String _histogramType;
    private List<OracleStepStatistics> _steps = new ArrayList<OracleStepStatistics>();

    /**
     * Nine names aligned with the nine values of getAttributeValues; DBMS_STATS.GATHER_TABLE_STATS
     * holds the stats statement.
     */
    private String[] _attributeNamesWithoutActualRowCount = {"LAST ANALYZED", "NUM BUCKETS",
        "NUM NULLS", "NUM DISTINCT", "DENSITY", "SAMPLE SIZE", "USER STATS", "HISTOGRAM TYPE",
        "DBMS_STATS.GATHER_TABLE_STATS"};


    public OracleHistogram(AbstractTable table, String name, WebDBColumn[] columns)
    {
      super(table, name);
      _columns = columns;
    }

    /**
     * @return String values for attributes
     */
    public String[] getAttributeValues()
    {
      Object[] attributeValues =
          { _lastAnalyzed, _numBuckets, _numNulls, _numDistinct, _density, _sampleSize, _userStats, _histogramType, _statsStatement };
      String[] stringValues = new String[attributeValues.length];

      final DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

      for (int i = 0; i < attributeValues.length; i++)
      {
        Object attributeValue = attributeValues[i];
        if (attributeValue == null)
        {
          stringValues[i] = "NULL";
        }
        else if (attributeValue instanceof Date)
        {
          stringValues[i] = df.format((Date)attributeValue);
        }
        else
        {
          stringValues[i] = attributeValue.toString();
        }
      }

      return stringValues;
    }

    private void addStep(OracleStepStatistics step){
      _steps.add(step);
    }

    /**
     * No density statistics are provided, so an empty array is returned.
     */
    public StepStatistics[] getDensityStatistics()
    {
      return new StepStatistics[0];
    }

    public StepStatistics[] getStepStatistics()
    {
      return _steps.toArray(new StepStatistics[_steps.size()]);
    }

    public String[] getAttributeNames()
    {
      return _attributeNamesWithoutActualRowCount;
    }

    public WebDBColumn[] getDBColumns()
    {
      return _columns;
    }

    public DBColumn[] getColumns()
    {
      return (DBColumn[]) _columns;
    }

    public void setColumns(DBColumn[] columns)
    {
      _columns = columns;
    }

    public void setNumBuckets(Integer numBuckets)
    {
      _numBuckets = numBuckets;
    }

    public void setNumNulls(long numNulls)
    {
      _numNulls = numNulls;
    }

    public void setDensity(BigDecimal density)
    {
      _density = density;
    }

    public void setSampleSize(BigDecimal sampleSize)
    {
      _sampleSize = sampleSize;
    }

    public String getUserStats()
    {
      return _userStats;
    }

    public void setUserStats(String userStats)
    {
      _userStats = userStats;
    }

    public void setHistogramType(String histogramType)
    {
      _histogramType = histogramType;
    }

    public WebDBTable getTable()
    {
      return super.getTable();
    }

    public String getName()
    {
      return super.getName();
    }

  }

  //--------------------------------------------------------------------------
  //                           OracleStatisticsBase
  //--------------------------------------------------------------------------

  private static abstract class OracleStatisticsBase implements Nameable
  {
    /**
     * Table, name and shared statistics fields for the index and histogram classes; getName gives
     * the name used when their lists are sorted.
     */
    private AbstractTable _table;
    private String _name;
    protected Date _lastAnalyzed;
    protected Long _numDistinct;
    protected String _statsStatement;

    public OracleStatisticsBase(AbstractTable table, String name)
    {
      _table = table;
      _name = name;
    }

    public WebDBTable getTable()
    {
      return _table;
    }

    public String getName()
    {
      return _name;
    }

    public StepStatistics[] getDensityStatistics()
    {
      return new StepStatistics[0];
    }

    public StepStatistics[] getStepStatistics()
    {
      return new StepStatistics[0];
    }


    /**
     * True once a LAST_ANALYZED value has been set.
     */
    public boolean hasBeenAnalyzed(){
      return _lastAnalyzed != null;
    }

      public void setNumDistinct(Long numDistinct)
      {
      _numDistinct = numDistinct;
    }

    public void setLastAnalyzed(Date lastAnalyzed)
    {
      _lastAnalyzed = lastAnalyzed;
    }
    
    public void setStatsStatement (String statsStatement)
    {
      _statsStatement = statsStatement;
    }
  }

  public boolean supportsDBMSSpecificReporting() {
    return true;
  }

  public byte[] getInstrumentationPagesCore(Date beginTime, Date endTime,
                                            DBMSCounters initialDBMSCounters) {
    return OracleCatalogSupportRenderAspect.getInstrumentationPagesCore(beginTime,
        endTime, initialDBMSCounters);
  }

  public DBMSCounters getDBMSCounters(boolean inMemory) {
    // Counters start empty; only the in-memory request fills them from the event histogram views.
    OracleDBMSCounters counters = new OracleDBMSCounters();
    if (inMemory)
    {
      getInMemoryDBMSCounters(counters);
    }
    return counters;
  }

  private void getInMemoryDBMSCounters(OracleDBMSCounters counters) {
    // One row per event and wait-time bucket from V$EVENT_HISTOGRAM, joined to V$EVENT_NAME for
    // its wait class; each row is added to the counters as read.
    String query = "SELECT H.EVENT, H.WAIT_TIME_MILLI, H.WAIT_COUNT, N.WAIT_CLASS " +
        "FROM V$EVENT_HISTOGRAM H, V$EVENT_NAME N " +
        "WHERE H.EVENT = N.NAME";

    JdbcType[] classes = {JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.VARCHAR};

    List<Object[]> results = DatabaseDependencies.getDatabase().read(classes, query);

    for (Object[] row : results) {
      String event = (String) row[0];
      BigDecimal waitTimeMilli = (BigDecimal) row[1];
      BigDecimal waitCount = (BigDecimal) row[2];
      String waitClass = (String) row[3];
      counters.addEventHistogramElement(event, waitClass, waitTimeMilli, waitCount);
    }
  }

  protected String getSQLToFindRegisteredSpatialColumns() {
    // Lists the table and column of each spatial column registered in user_sdo_geom_metadata,
    // sorted by table then column.
    return "SELECT table_name, column_name " +
        "FROM user_sdo_geom_metadata " +
        "ORDER BY table_name, column_name";
  }

  /**
   * Return database specific spatial geometry index parameter info to display
   * to the user.
   *
   * @param tableName the name of the table with the geometry column
   * @param columnName the name of the geometry column
   * @param indexName the name of the index
   * @return database specific geometry index parameter info
   */
  public String getSpatialIndexParameter(final String tableName, final String columnName,
                                         final String indexName) {
    try {
      // One-element arrays let the anonymous runnable hand its two results back to this method,
      // since captured local variables cannot be reassigned.
      final String[] dimensionInfo = new String[1];
      final String[] indexDefinitionParameters = new String[1];
      GWRunnable runnable = new GWRunnable() {
        @Override
        public void run() throws Exception {
          // Get dimension information
          List<Object[]> values = DatabaseDependencies.getDatabase().read(
              new JdbcType[]{
                  JdbcType.VARCHAR, JdbcType.DOUBLE, JdbcType.DOUBLE, JdbcType.DOUBLE},
              new StringBuilder()
                  .append("SELECT sdo_dimname, sdo_lb, sdo_ub, sdo_tolerance ")
                  .append("FROM TABLE(SELECT diminfo FROM user_sdo_geom_metadata WHERE table_name = '")
                  .append(tableName.toUpperCase()).append("'")
                  .append(" AND column_name = '")
                  .append(columnName.toUpperCase()).append("')")
                  .toString());

          // Localized dimension attributes, joined by the localized separator
          String separator = PLDisplayKeys.Java_Database_Spatial_IndexInfo_Separator.localize() + " ";
          // Each dimension becomes a bracketed group of localized name, lower bound, upper bound
          // and tolerance, with groups and items separated by the localized separator plus a
          // space.
          StringBuilder dimensions = new StringBuilder();
          boolean first = true;
          for (Object[] row : values) {
            if (first) {
              first = false;
            }
            else {
              dimensions.append(separator);
            }
            int i = 0;
            dimensions.append("[")
                      .append(PLDisplayKeys.Java_Database_Spatial_IndexInfo_Oracle_DimensionName.localize(row[i++]))
                      .append(separator)
                      .append(PLDisplayKeys.Java_Database_Spatial_IndexInfo_Oracle_LowerBound.localize(row[i++]))
                      .append(separator)
                      .append(PLDisplayKeys.Java_Database_Spatial_IndexInfo_Oracle_UpperBound.localize(row[i++]))
                      .append(separator)
                      .append(PLDisplayKeys.Java_Database_Spatial_IndexInfo_Oracle_Tolerance.localize(row[i++]))
                      .append("]");
          }
          dimensionInfo[0] = dimensions.toString();

          // Get index definition information
          values = DatabaseDependencies.getDatabase().read(
              new JdbcType[]{JdbcType.VARCHAR},
              "SELECT parameters FROM user_indexes WHERE table_name = '"
                  + tableName.toUpperCase() + "' AND index_name = '" + indexName.toUpperCase() + "'");

          // Check just in case
          assert values.size() == 1 : "Expected exactly one value, but got: " + values.size();

          // The index PARAMETERS text, the same text from which getAllColumnBasedIndexesPSSH
          // extracts the tablespace, is shown as the definition.
          indexDefinitionParameters[0] = (String) values.get(0)[0];
        }
      };

      // Reuses an open session when there is one; otherwise the runnable runs inside a new
      // SystemServiceTransaction.
      if (ServerDependencies.getTransactionManager().isSessionOpen()) {
        runnable.run();
      }
      else {
        ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(runnable));
      }

      // The result is the localized dimension part, the localized separator and a space, then the
      // localized definition part.
      return PLDisplayKeys.Java_Database_Spatial_IndexInfo_Dimension.localize(dimensionInfo[0]) +
          PLDisplayKeys.Java_Database_Spatial_IndexInfo_Separator.localize() + " " +
          PLDisplayKeys.Java_Database_Spatial_IndexInfo_Definition.localize(indexDefinitionParameters[0]);

    }

    catch (Exception e) {
      // Any exception from the queries or the transaction, checked or not, is wrapped in a
      // RuntimeException.
      throw new RuntimeException(e);
    }
  }
}
