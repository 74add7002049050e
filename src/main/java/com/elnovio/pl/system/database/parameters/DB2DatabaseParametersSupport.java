/*
 * Collects DB2 configuration and storage details by running catalog and administrative SQL and
 * loading each result into a DatabaseParameterSet whose column labels and JdbcType array match the
 * select list by position. getDatabaseParameterSetsCore returns the common sets plus five DB2
 * configuration sets; getDatabaseStorageSetsCore returns tablespace, user-table and user-index
 * sets; getDatabaseStorageSetsForUpgrade returns a per-table space summary. Each of these entry
 * points calls createContext before building any set, because the overridden
 * getDatabaseParameterSet helper and the per-table loops read through getContext(). When a
 * compression report is requested, a second set is built and its rows are joined in memory onto
 * the table or index rows, widening those sets.
 */
package com.elnovio.pl.system.database.parameters;

import com.google.common.collect.ArrayListMultimap;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.Version;

import gw.api.database.DatabaseParameterSet;
import gw.api.tools.DatabaseStorageHelper;
import gw.datatype.JdbcType;
import gw.pl.upgrader.typekey.UpgradeDBStorageSetType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads information about a DB2 database into a {@link gw.api.database.DatabaseParameterSet}.
 */
public class DB2DatabaseParametersSupport extends AbstractDatabaseParametersSupport
{

  /**
   * Application code read once per instance; getSpaceUsed upper-cases it and uses it as a
   * table-name prefix in a LIKE filter.
   */
  private String _productCode = Version.getAppCode();


  /**
   * Always true, so callers may ask this class for storage sets.
   */
  @Override
  public boolean supportsDatabaseStorageInfo()
  {
    return true;
  }

  /**
   * Always true: the compression data is built as its own set and then merged into the table and
   * index sets.
   */
  @Override
  public boolean supportsSeparateCompressionReport() {
    return true;
  }

  /**
   * Offers only row compression; the helper argument is not consulted.
   */
  @Override
  public String[] getAvailableCompressionLevels(DatabaseStorageHelper DBStorageUtil) {
    return new String[] {"ROW"};
  }

  /**
   * Gathers the configuration report: common sets first, then database, database-manager,
   * registry, instance and server sets, in that order.
   */
  @Override
  protected List<DatabaseParameterSet> getDatabaseParameterSetsCore()
  {
    // Must run before any set is built, since every DB2 query below reads through getContext().
    createContext();
    List<DatabaseParameterSet> setList = new ArrayList<DatabaseParameterSet>();
    // Fills setList in place, so the DB2-specific sets are appended after the common ones.
    getCommonDBParameterSets(setList);

    // DB configuration
    setList.add(getDB2DatabaseConfiguration());

    // DB manager configuration
    setList.add(getDB2DatabaseManagerConfiguration());

    // REG variables
    setList.add(getDB2RegistrySettings());

    // Instance Info
    setList.add(getDB2InstanceInfo());

    // Server Info
    setList.add(getDB2ServerInfo());

    return setList;
  }

  @Override
  protected List<DatabaseParameterSet> getDatabaseStorageSetsCore(DatabaseStorageHelper databaseStorageHelper)
  {
    // Storage report order is tablespaces, user tables, user indexes, then the list of queries
    // executed.
    List<DatabaseParameterSet> sets = new ArrayList<DatabaseParameterSet>();
    // Must precede the three builders, which read through getContext().
    createContext();
    sets.add(getDB2TablespaceStorageSet());
    sets.add(getDB2UserTableStorageSet(databaseStorageHelper));
    sets.add(getDB2UserIndexesStorageSet(databaseStorageHelper));

    // Fetched only after the three storage sets have been built.
    DatabaseParameterSet queriesExecutedToBuildDownload = getQueriesExecutedToBuildDownload();
    sets.add(queriesExecutedToBuildDownload);
    return sets;
  }

  /**
   * Builds index compression rows from ADMIN_GET_INDEX_COMPRESS_INFO for the current schema,
   * either in one query over all tables or in one query per selected table. The rows feed
   * mergeIndexCompressionReport, which reads them by position: 0 table name, 1 index name, 4
   * partition number, 5 IID, 6 data partition ID, and 9 onward as the appended compression
   * figures. Throws DBException when specific tables were requested but none are selected.
   */
  private DatabaseParameterSet getDB2IndexCompressStorageSet(DatabaseStorageHelper databaseStorageHelper) {

    // Eleven labels, paired by position with the eleven types below and the eleven select-list
    // columns of both queries; a change to one must be made to all three.
    String[]    indexCompressCols = {"TABNAME", "INDNAME", "INDSCHEMA","TABSCHEMA", "DBPARTITIONNUM","IID",
                                     "DATAPARTITIONID","IS_INDEX_COMPRESSED","IS_INDEX_IN_COMPRESSED_PHYS_FORMAT",
                                     "estimated_or_current_pct_pages_saved","estimated_or_current_num_leaf_pages_saved"
                                      };

    JdbcType[]  indexCompressClasses = { JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER,
                                         JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER,
                                         JdbcType.INTEGER
    };

    DatabaseParameterSet parameterSet;

      // All tables: a single query passes NULL as the table-name argument so the function covers
      // every table in the schema.
      if (databaseStorageHelper.isAnalyzeAllTables() ) {

        String indexCompressSql =
            "SELECT CE.TABNAME, CE.INDNAME, CE.INDSCHEMA, CE.TABSCHEMA, CE.DBPARTITIONNUM," +
            " CE.IID, CE.DATAPARTITIONID, CE.COMPRESS_ATTR, CE.INDEX_COMPRESSED, CE.PCT_PAGES_SAVED, CE.NUM_LEAF_PAGES_SAVED FROM TABLE(ADMIN_GET_INDEX_COMPRESS_INFO(" +
            "'T', CURRENT SCHEMA, NULL, NULL, NULL)) CE " +
            " ORDER BY" +
            " TABNAME, INDNAME";

        // The helper reads with null key columns, so the set starts without keys; they are set
        // after the branch.
        parameterSet =
            getDatabaseParameterSet( indexCompressCols, indexCompressClasses, indexCompressSql, false, null, null,
                                     PLDisplayKeys.Java_DatabaseStorage_IndexCompressionInfo.localize());

      } else {
        // Individual tables
        Set<String> tables = databaseStorageHelper.getTablesToAnalyze( databaseStorageHelper.isAnalyzeAllTables() );

        // An empty selection stops the report here instead of returning an empty index compression
        // set.
        if (tables.size() == 0) {
          throw new DBException(PLDisplayKeys.Java_DatabaseStorage_NoTablesSelectedErrorMessage.localize());
        }

        // Starts empty; rows from every per-table query are appended to this one set.
        parameterSet = new DatabaseParameterSet(indexCompressCols, null, null);
        parameterSet.setClasses(indexCompressClasses);

        // One query per table. The name is upper-cased and each single quote doubled so it stays
        // inside the SQL literal, e.g. o'rder becomes 'O''RDER'.
        for (Object table : tables) {
          String indexCompressSql =
            "SELECT TABNAME, INDNAME, INDSCHEMA, TABSCHEMA, DBPARTITIONNUM, IID, DATAPARTITIONID, " +
            "COMPRESS_ATTR, INDEX_COMPRESSED, PCT_PAGES_SAVED, NUM_LEAF_PAGES_SAVED " +
            "FROM TABLE(ADMIN_GET_INDEX_COMPRESS_INFO('T', CURRENT SCHEMA,'"+ table.toString().toUpperCase().replace("'", "''") +"', NULL, NULL)) " +
            " ORDER BY TABNAME, INDNAME";

          // Each row comes back as an Object[] typed by indexCompressClasses and is appended as
          // is, so the column order follows the per-table select list.
          List rows = getContext().read(indexCompressClasses, indexCompressSql,
                                        PLDisplayKeys.Java_DatabaseStorage_IndexCompressionInfo.localize());

          for (Object row : rows) {
            parameterSet.add((Object[]) row);
          }
        }
      }

      // Applied on both branches so the name and label do not depend on which path built the set.
      parameterSet.setName( PLDisplayKeys.Java_DatabaseStorage_IndexCompressionInfo.localize() );
      parameterSet.setRowItemLabel( PLDisplayKeys.Java_DatabaseStorage_IndexCompressionInfo.localize() );

      // Keys on TABNAME and INDNAME, positions 0 and 1.
      parameterSet.setKeyColumns(new int[] {0, 1});

      parameterSet.setClasses( indexCompressClasses );

    return parameterSet;
  }

  /**
   * Builds table compression rows from ADMIN_GET_TAB_COMPRESS_INFO, keeping only DATA objects. The
   * <tablenames> placeholder is filled with NULL for all tables or with one quoted, upper-cased
   * name per selected table, and every query's rows go into one set. Unlike the index variant, an
   * empty selection is not rejected and yields a set with no rows. Position 0 holds the table
   * name, which mergeTableCompressionReport uses as its join key and then drops.
   */
  private DatabaseParameterSet getDB2TableCompressStorageSet(DatabaseStorageHelper databaseStorageHelper) {

    // Eleven labels in the same order as the select list and the type array below.
    String[] tableCompressCols = {"tabname", "dbpartitionnum", "datapartitionid","object_type", "row comp mode",
                                  "pct pagessaved current", "avg row size current", "pct pages saved static", "avg row size static",
                                  "pct pages saved adaptive", "avg row size adaptive"};

    JdbcType[] tableCompressClasses = { JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR,
                                        JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER,
                                        JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER};

    String tableCompressSqlTemplate = "SELECT  CE.TABNAME, CE.DBPARTITIONNUM, CE.DATAPARTITIONID, " +
                                      "CE.OBJECT_TYPE, CE.ROWCOMPMODE, " +
                                       "CE.PCTPAGESSAVED_CURRENT, CE.AVGROWSIZE_CURRENT, " +
                                      "CE.PCTPAGESSAVED_STATIC,  CE.AVGROWSIZE_STATIC, " +
                                      "CE.PCTPAGESSAVED_ADAPTIVE, CE.AVGROWSIZE_ADAPTIVE " +
                                       "FROM TABLE(ADMIN_GET_TAB_COMPRESS_INFO (CURRENT SCHEMA, <tablenames>)) CE " +
                                       "WHERE CE.OBJECT_TYPE = 'DATA' " +
                                       " ORDER BY TABNAME";

        // a single null entry stands for all tables
        Set<String> tables;
        // With all tables chosen the set holds just null, so the loop below runs exactly once and
        // substitutes NULL.
        if (databaseStorageHelper.isAnalyzeAllTables()) {
          tables = new HashSet<String>();
          tables.add( null );
        } else {
          tables = databaseStorageHelper.getTablesToAnalyze( databaseStorageHelper.isAnalyzeAllTables() );
        }

        // Created without key columns or row label; rows are appended from each query.
        DatabaseParameterSet parameterSet = new DatabaseParameterSet(tableCompressCols);
        parameterSet.setClasses(tableCompressClasses);

        for (Object table : tables) {
          // Example: table "claim" gives ADMIN_GET_TAB_COMPRESS_INFO (CURRENT SCHEMA, 'CLAIM');
          // the null entry gives (CURRENT SCHEMA, NULL). Quotes in a name are doubled before
          // insertion.
          String tableCompressSql =
            tableCompressSqlTemplate.replace("<tablenames>", table == null ? "NULL" : "'" + table.toString().toUpperCase().replace("'", "''") + "'");
          // Rows are typed by tableCompressClasses and appended in order across all queries.
          List rows = getContext().read(tableCompressClasses, tableCompressSql,
                                        PLDisplayKeys.Java_DatabaseStorage_TableCompressionInfo.localize());

          for (Object row : rows) {
            parameterSet.add((Object[]) row);
          }
        }
        parameterSet.setName( PLDisplayKeys.Java_DatabaseStorage_TableCompressionInfo.localize() );
        parameterSet.setRowItemLabel( PLDisplayKeys.Java_DatabaseStorage_TableCompressionInfo.localize() );

    return parameterSet;
  }

  /**
   * Builds one row per table of the current schema from ADMIN_GET_TAB_INFO, using correlated
   * subqueries against the catalog for tablespace, LOB tablespace, compression mode, page size and
   * an estimated maximum row size. When the helper asks for a compression report, the table
   * compression set is merged in and the name gains a suffix. The set is then flagged for
   * transformation under the name "Tables".
   */
  private DatabaseParameterSet getDB2UserTableStorageSet( DatabaseStorageHelper dbStorageHelper)
  {
    // Thirty-one labels. Positions 7, 11, 13 and 15 (data, long, LOB and XML logical sizes) are
    // summed by mergeTableCompressionReport, so their order must match the select list.
    String[] userTablesCols =
      { "tabname", "tablespace", "lob_tablespace", "compression", "pagesize", "maxrowsize",
        "available",
        "data object logical size (KB)", "data object physical size (KB)",
        "index object logical size (KB)", "index object physical size (KB)",
        "long object logical size (KB)", "long object physical size (KB)",
        "lob object logical size (KB)", "lob object physical size  (KB)",
        "xml object logical size (KB)", "xml object p size (KB)",
        "index_type", "reorg_pending", "inplace_reorg_status",
        "load_status", "read_access_only", "no_load_restart",
        "num_reorg_rec_alters", "indexes_require_rebuild", "large_rids",
        "large_slots", "dictionary_size",
        "blocks_pending_cleanup", "statstype", "reclaimable_space"
      };

    // Thirty-one types matched by position to the labels; pagesize is VARCHAR because the query
    // turns byte counts into text such as '8K'.
    JdbcType[] userTablesClasses =
      { JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER,
        JdbcType.VARCHAR,
        JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.INTEGER, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER
      };

    // LOB tablespace falls back to the data tablespace through COALESCE when LONG_TBSPACE is null.
    // Compression codes V, R and B become words, anything else 'NOT APPLICABLE'. Page sizes of
    // 4096 to 32768 become '4K' to '32K'; other sizes come back as their number in text.
    // MAXROWSIZE sums a per-column byte estimate plus one byte per nullable column: a nullable
    // VARCHAR(100) counts 100 + 4 + 1 = 105, and a DECIMAL of length 10 counts 10 / 2 + 1 = 6.
    String sql = "SELECT   TABNAME, " +
                 "         (SELECT TBSPACE " +
                 "         FROM    SYSCAT.TABLES AS T " +
                 "         WHERE   T.TABSCHEMA = I.TABSCHEMA " +
                 "         AND     T.TABNAME   = I.TABNAME " +
                 "         ) " +
                 "         AS TBSPACE, " +
                 "         (SELECT COALESCE(LONG_TBSPACE, TBSPACE) " +
                 "         FROM    SYSCAT.TABLES AS T " +
                 "         WHERE   T.TABSCHEMA = I.TABSCHEMA " +
                 "         AND     T.TABNAME   = I.TABNAME " +
                 "         ) " +
                 "         AS LOB_TBSPACE, " +
                 "         (SELECT " +
                 "                 CASE " +
                 "                         WHEN COMPRESSION = 'V' " +
                 "                         THEN 'VALUE' " +
                 "                         WHEN COMPRESSION = 'R' " +
                 "                         THEN 'ROW' " +
                 "                         WHEN COMPRESSION = 'B' " +
                 "                         THEN 'VALUE AND ROW' " +
                 "                         ELSE 'NOT APPLICABLE' " +
                 "                               END " +
                 "         FROM    SYSCAT.TABLES AS T " +
                 "         WHERE   T.TABSCHEMA = I.TABSCHEMA " +
                 "         AND     T.TABNAME   = I.TABNAME " +
                 "         ) " +
                 "         AS COMPESSION, " +
                 "         (SELECT " +
                 "                 CASE B.PAGESIZE " +
                 "                         WHEN 4096 " +
                 "                         THEN '4K' " +
                 "                         WHEN 8192 " +
                 "                         THEN '8K' " +
                 "                         WHEN 16384 " +
                 "                         THEN '16K' " +
                 "                         WHEN 32768 " +
                 "                         THEN '32K' " +
                 "                         ELSE VARCHAR(B.PAGESIZE) " +
                 "                                    END " +
                 "         FROM    SYSCAT.TABLES      AS T, " +
                 "                 SYSCAT.TABLESPACES AS B " +
                 "         WHERE   T.TABSCHEMA = I.TABSCHEMA " +
                 "         AND     T.TABNAME   = I.TABNAME " +
                 "         AND     B.TBSPACE   = T.TBSPACE " +
                 "         ) " +
                 "         AS PAGESIZE, " +
                 "         (SELECT SUM( " +
                 "                 CASE COLTYPE " +
                 "                         WHEN 'DECIMAL' " +
                 "                         THEN LENGTH / 2 + 1 " +
                 "                         WHEN 'CHAR' " +
                 "                         THEN LENGTH " +
                 "                         WHEN 'VARCHAR' " +
                 "                         THEN LENGTH + 4 " +
                 "                         WHEN 'LONGVAR' " +
                 "                         THEN 24 " +
                 "                         WHEN 'GRAPHIC' " +
                 "                         THEN LENGTH * 2 " +
                 "                         WHEN 'VARGRAPH' " +
                 "                         THEN LENGTH * 2 + 4 " +
                 "                         WHEN 'LONGVARG' " +
                 "                         THEN 24 " +
                 "                         WHEN 'XML' " +
                 "                         THEN " +
                 "                                 CASE " +
                 "                                         WHEN INLINE_LENGTH = 0 " +
                 "                                         THEN 84 " +
                 "                                         ELSE INLINE_LENGTH + 3 " +
                 "                                 END " +
                 "                         WHEN 'BLOB' " +
                 "                         THEN INLINE_LENGTH + 4 " +
                 "                         WHEN 'CLOB' " +
                 "                         THEN INLINE_LENGTH + 4 " +
                 "                         ELSE LENGTH " +
                 "                 END + " +
                 "                 CASE NULLS " +
                 "                         WHEN 'Y' " +
                 "                         THEN 1 " +
                 "                         ELSE 0 " +
                 "                 END) " +
                 "         FROM    SYSIBM.SYSCOLUMNS AS C " +
                 "         WHERE   TBCREATOR = I.TABSCHEMA " +
                 "         AND     TBNAME    = I.TABNAME " +
                 "         ) " +
                 "         AS MAXROWSIZE " +
                 "         " +
                 ", " +
                 "         AVAILABLE              , " +
                 "         DATA_OBJECT_L_SIZE     , " +
                 "         DATA_OBJECT_P_SIZE     , " +
                 "         INDEX_OBJECT_L_SIZE    , " +
                 "         INDEX_OBJECT_P_SIZE    , " +
                 "         LONG_OBJECT_L_SIZE     , " +
                 "         LONG_OBJECT_P_SIZE     , " +
                 "         LOB_OBJECT_L_SIZE      , " +
                 "         LOB_OBJECT_P_SIZE      , " +
                 "         XML_OBJECT_L_SIZE      , " +
                 "         XML_OBJECT_P_SIZE      , " +
                 "         INDEX_TYPE             , " +
                 "         REORG_PENDING          , " +
                 "         INPLACE_REORG_STATUS   , " +
                 "         LOAD_STATUS            , " +
                 "         READ_ACCESS_ONLY       , " +
                 "         NO_LOAD_RESTART        , " +
                 "         NUM_REORG_REC_ALTERS   , " +
                 "         INDEXES_REQUIRE_REBUILD, " +
                 "         LARGE_RIDS             , " +
                 "         LARGE_SLOTS            , " +
                 "         DICTIONARY_SIZE        , " +
                 "         BLOCKS_PENDING_CLEANUP , " +
                 "         STATSTYPE              , " +
                 "         RECLAIMABLE_SPACE " +
                 "FROM     TABLE (ADMIN_GET_TAB_INFO(CURRENT SCHEMA, NULL)) AS I" +
                 " ORDER BY TABNAME";

    // No key columns and a regular query, so the helper builds a plain set and reads through the
    // context.
    DatabaseParameterSet parameterSet = getDatabaseParameterSet(userTablesCols, userTablesClasses, sql, false, null, null,
                                                                PLDisplayKeys.Java_DatabaseStorage_UserTables.localize());
    // The suffix marks that the compression columns have been merged into this set.
    parameterSet.setName( PLDisplayKeys.Java_DatabaseStorage_UserTables.localize() +
                          (dbStorageHelper.isincludeCompressionReport() ? " + Compression Report" : ""));

    parameterSet.setRowItemLabel( PLDisplayKeys.Java_DatabaseStorage_UserTables.localize() );

    // Types are set again after the build; mergeTableCompressionReport below widens the rows but
    // does not change this array.
    parameterSet.setClasses( userTablesClasses );

    // The compression set is built only on request, since it runs extra queries against the
    // administrative functions.
    if (dbStorageHelper.isincludeCompressionReport()) {
      DatabaseParameterSet compressionreportSets = getDB2TableCompressStorageSet(dbStorageHelper);
      mergeTableCompressionReport(parameterSet, compressionreportSets);
    }

    // Marks the set for later transformation under the name "Tables".
    parameterSet.setTransformThisSet(true);
    parameterSet.setTransformName("Tables");

    return parameterSet;

  }

    /**
     * Joins table compression rows onto user-table rows, matching on upper-cased table name
     * through a multimap. Each table row yields one output row per matching compression row, or a
     * single null-padded row when none match; compression rows for tables missing from dbSet are
     * dropped. Each output row is the 31 table columns, compression columns 1 to 10, then a
     * computed total, 42 columns in all, and the names are rebuilt the same way. The rows and
     * names of dbSet are replaced in place.
     */
    private void mergeTableCompressionReport( DatabaseParameterSet dbSet, DatabaseParameterSet compressionSet ) {

      String[] newAttributeNames;
      ArrayList<Object[]> attributeValues = new ArrayList<Object[]>();
      ArrayListMultimap<String, Object[]> compressionMMap = ArrayListMultimap.create();
      Object[][] compressAttrSet = compressionSet.getAttributeValues();
      for (Object[] compressAttrRow : compressAttrSet) {
        // Upper-casing both sides makes the table-name match case-insensitive; one table may map
        // to several compression rows.
        compressionMMap.put(((String) compressAttrRow[0]).toUpperCase(), compressAttrRow);
      }
      List<String> compressAttrNamesList = new ArrayList<String>(Arrays.asList(compressionSet.getAttributeNames()));

      Object[][] dbSetAttributeValues = dbSet.getAttributeValues();

      for (Object[] dbSetAttributeValue : dbSetAttributeValues) {
        String dbTableName = (String) dbSetAttributeValue[0];
        // Guava's ArrayListMultimap returns an empty list for an absent key, so a table with no
        // compression data skips the loop and foundIt stays false.
        List<Object[]> compressMapAttributes = compressionMMap.get(dbTableName.toUpperCase());
        boolean foundIt = false;

        // one merged row per compression row of this table, without the repeated table name
        for (Object[] compressMapAttribute : compressMapAttributes) {
          // A fresh copy of the table row per compression row, so each output row gets its own
          // appended columns.
          List<Object> attributeRow = new ArrayList<Object>(Arrays.asList(dbSetAttributeValue));
          // Total current size is the sum of data, long, LOB and XML logical sizes, e.g. 100 + 0 +
          // 20 + 0 = 120 KB.
          int currentTableSize = ((Integer)dbSetAttributeValue[7]).intValue() +
                                 ((Integer)dbSetAttributeValue[11]).intValue() +
                                 ((Integer)dbSetAttributeValue[13]).intValue() +
                                 ((Integer)dbSetAttributeValue[15]).intValue();
          // Skips position 0, the table name, which already leads the row.
          attributeRow.addAll(Arrays.asList(compressMapAttribute).subList(1, compressMapAttribute.length));
          // A negative sum is reported as 0.
          attributeRow.add( (currentTableSize > 0 ? currentTableSize : 0));
          attributeValues.add(attributeRow.toArray(new Object[attributeRow.size()]));

          foundIt = true;
        }
        if (!foundIt || compressMapAttributes == null) {

          List<Object> attributeRow = new ArrayList<Object>(Arrays.asList(dbSetAttributeValue));

          int currentTableSize = ((Integer)dbSetAttributeValue[7]).intValue() +
                                 ((Integer)dbSetAttributeValue[11]).intValue() +
                                 ((Integer)dbSetAttributeValue[13]).intValue() +
                                 ((Integer)dbSetAttributeValue[15]).intValue();

          // With the eleven compression labels this adds ten nulls, one per compression column
          // that would have been appended, so unmatched rows keep the full width.
          for (int k = 1; k < compressAttrNamesList.size(); k++) {
            attributeRow.add(null);
          }
          // Same total as on the matched path, so every output row ends with it.
          attributeRow.add( (currentTableSize > 0 ? currentTableSize : 0));

          attributeValues.add(attributeRow.toArray(new Object[attributeRow.size()]));
        }
      } // for each table

      // Label for the trailing total column added to every merged row.
      newAttributeNames = new String[]{"Total Current Table Size (KB)"};

      List<String> attributeNames = new ArrayList<String>(Arrays.asList(dbSet.getAttributeNames()));
      String[] compressAttrNames = compressionSet.getAttributeNames();
      // Names follow the row layout: table labels, compression labels without the first, then the
      // total.
      attributeNames.addAll( Arrays.asList(compressAttrNames).subList(1, compressAttrNames.length) );
      attributeNames.addAll( new ArrayList<String>(Arrays.asList(newAttributeNames)) );

      dbSet.setAttributeValues( attributeValues );
      dbSet.setAttributeNames( attributeNames );

      // With 42 columns, positions 33 to 40 are the compression columns from object_type through
      // avg row size adaptive; 0, 1, 3 and 4 are table name, tablespace, compression and page
      // size.
      dbSet.setSparseColumnSetArray( new int [] {0,1,3,4,33,34,35,36,37,38,39,40} );


  }

  /**
   * Builds one row per index of the current schema from ADMIN_GET_INDEX_INFO, with COLNAMES pulled
   * from SYSCAT.INDEXES by index name and schema. Key columns are tabname and colnames. When
   * requested, index compression figures are merged in and the name gains a suffix; the set is
   * then flagged for transformation under the name "Indexes".
   */
  private DatabaseParameterSet getDB2UserIndexesStorageSet( DatabaseStorageHelper databaseStorageHelper)
  {
    // Fifteen labels. mergeIndexCompressionReport matches on positions 0 (table), 2 (index name),
    // 5 (partition number), 6 (IID) and 7 (data partition ID).
    String[] userIndexesCols =
      { "tabname", "colnames", "indname", "indschema", "tabschema", "dbpartitionnum", "iid",
        "datapartitionid", "is_index_compressed_attr", "is_index_phys_format_compressed",
        "index_partitioning",
        "index object logical size (MB)", "index object physical size (MB)",
        "index_requires_rebuild", "large_rids"};

    JdbcType[] userIndexesClasses =
      { JdbcType.VARCHAR,  JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR,
        JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.VARCHAR, JdbcType.VARCHAR};

    // Ordered by schema, table and index name, so indexes of one table are listed together.
    String sql = "SELECT TABNAME, " +
                 "(SELECT COLNAMES FROM SYSCAT.INDEXES X WHERE X.INDNAME = I.INDNAME AND X.INDSCHEMA = I.INDSCHEMA), " +
                 "INDNAME, INDSCHEMA,TABSCHEMA,DBPARTITIONNUM,IID,DATAPARTITIONID,COMPRESS_ATTR," +
                 "INDEX_COMPRESSED,INDEX_PARTITIONING,INDEX_OBJECT_L_SIZE, " +
                 "INDEX_OBJECT_P_SIZE,INDEX_REQUIRES_REBUILD,LARGE_RIDS " +
                 "FROM TABLE(ADMIN_GET_INDEX_INFO('T', CURRENT SCHEMA, NULL)) I " +
                 "ORDER BY TABSCHEMA, TABNAME, INDNAME";

    DatabaseParameterSet parameterSet =
      getDatabaseParameterSet(userIndexesCols, userIndexesClasses, sql, false, null, null,
                              PLDisplayKeys.Java_DatabaseStorage_UserIndexes.localize());

      // The suffix says the figures are estimates for uncompressed indexes and current values for
      // compressed ones.
      parameterSet.setName( PLDisplayKeys.Java_DatabaseStorage_UserIndexes.localize() +
                               (databaseStorageHelper.isincludeCompressionReport() ?
                                " + Includes Compression Report:Estimated for uncompressed, Current for compressed" : "") );


    parameterSet.setRowItemLabel( PLDisplayKeys.Java_DatabaseStorage_UserIndex.localize() );

    parameterSet.setClasses( userIndexesClasses );

    // Keys on tabname and colnames, positions 0 and 1.
    parameterSet.setKeyColumns(new int[] {0, 1});

    // Passes the positions of tabname (0), indname (2) and colnames (1) in this set.
    addIndexColumnNames( parameterSet, 0, 2, 1);

    // Compression report
    if(databaseStorageHelper.isincludeCompressionReport()) {
      DatabaseParameterSet compressionreportSets =
        getDB2IndexCompressStorageSet(databaseStorageHelper);
      // Adds two compression columns to every index row, matched or not.
      mergeIndexCompressionReport(parameterSet, compressionreportSets);
    }

    parameterSet.setTransformThisSet(true);
    parameterSet.setTransformName("Indexes");

    return parameterSet;

  }

  /**
   * Adds index compression figures to each index row, looking up candidates by upper-cased table
   * name and then matching index name ignoring case, partition number, IID and data partition ID.
   * A match appends compression columns 9 and 10; no match appends two nulls, so every row grows
   * from 15 to 17 columns. Names are extended with the compression labels from position 9 on. The
   * rows and names of dbSet are replaced in place.
   */
  private void mergeIndexCompressionReport( DatabaseParameterSet dbSet, DatabaseParameterSet compressionSet ) {

    ArrayList<Object[]> attributeValues = new ArrayList<Object[]>();
    ArrayListMultimap<String, Object[]> compressionMMap = ArrayListMultimap.create();
    Object [][] compressAttrSet = compressionSet.getAttributeValues();
    for (Object[] compressAttrRow : compressAttrSet) {
      // Case-insensitive table lookup; a table's index compression rows share one key.
      compressionMMap.put(((String)compressAttrRow[0]).toUpperCase(), compressAttrRow);
    }
    List <String> compressAttrNamesList = new ArrayList<String>(Arrays.asList(compressionSet.getAttributeNames()));

    Object [][] dbattrs = dbSet.getAttributeValues();

    for (Object[] dbattr : dbattrs) {
      String dbTableName = (String)dbattr[0];
      // Empty list, not null, when the table has no compression rows, so the row falls through to
      // the null-padded path.
      List <Object[]> compressMapAttrs = compressionMMap.get(dbTableName.toUpperCase());
      boolean foundit = false;
      // Copy of the index row that receives the appended compression columns.
      List<Object> attributeRow = new ArrayList<Object>(Arrays.asList(dbattr));

      for (Object[] compressMapAttr : compressMapAttrs) {
          String coIname, dbIname;
          int compressDbPartitionNum, dbPartitionNum,
              compressIid, dbIid, compressDatabasePartitionId, dbDatabasePartitionId;

          coIname = (String)compressMapAttr[1];
          dbIname = (String)dbattr[2];
          // The unboxing expects these positions to hold Integer values, as the INTEGER entries in
          // both type arrays declare.
          compressDbPartitionNum = ((Integer)compressMapAttr[4]).intValue();
          dbPartitionNum = ((Integer)dbattr[5]).intValue();
          compressIid = ((Integer)compressMapAttr[5]).intValue();
          dbIid = ((Integer)dbattr[6]).intValue();
          compressDatabasePartitionId = ((Integer)compressMapAttr[6]).intValue();
          dbDatabasePartitionId = ((Integer)dbattr[7]).intValue();

          // same index: append the compression columns from index 9 on
          if (dbIname.equalsIgnoreCase(coIname) &&
              compressDbPartitionNum == dbPartitionNum &&
              compressIid == dbIid &&
              compressDatabasePartitionId == dbDatabasePartitionId) {
            // Positions 9 and 10 of the compression row are pages-saved percentage and leaf pages
            // saved.
            attributeRow.addAll(Arrays.asList(compressMapAttr).subList(9, compressMapAttr.length));
            attributeValues.add ( attributeRow.toArray (new Object [attributeRow.size()]));
            foundit = true;
          }
      }
      if (!foundit) {
        // With eleven compression labels this adds two nulls, matching the two columns a match
        // would add.
        for(int i = 9; i < compressAttrNamesList.size(); i++) {
          attributeRow.add(null);
        }
        attributeValues.add (attributeRow.toArray (new Object [attributeRow.size()]));
      }
    } //for each table

    List <String> attributeNames = new ArrayList<String>(Arrays.asList(dbSet.getAttributeNames()));
    String [] compressAttrNamesArray = compressionSet.getAttributeNames();
    // Appends the labels from position 9 on, so the names line up with the appended values.
    attributeNames.addAll(
      new ArrayList<String>(Arrays.asList(compressAttrNamesArray)).subList(9,compressAttrNamesArray.length) );

    dbSet.setAttributeValues( attributeValues );
    dbSet.setAttributeNames( attributeNames );

    // Positions 15 and 16 are the appended compression columns; 0, 1, 2 and 8 to 10 are table,
    // column names, index name and the compression and partitioning attributes.
    dbSet.setSparseColumnSetArray( new int [] {0,1,2,8,9,10,15,16} );

  }


  /**
   * Lists every tablespace from SYSCAT.TABLESPACES ordered by name, decoding the space type (D, S)
   * and data type (A, L, T, U) into words and page size into a '4K'-style label; unknown codes
   * pass through unchanged.
   */
  private DatabaseParameterSet getDB2TablespaceStorageSet() {

    String[] userTableSpacesCols =
      { "tablespace_name", "tbspace type", "datatype", "extent size", "prefetch size",
        "overhead", "transferrate", "write overhead", "write transfer rate", "page size", "bufferpool ID" };

    // Overhead and transfer-rate columns are DOUBLE; page size is VARCHAR because the query
    // returns a label.
    JdbcType[] userTableSpacesClasses =
      { JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.DOUBLE,  JdbcType.DOUBLE, JdbcType.DOUBLE, JdbcType.DOUBLE, JdbcType.VARCHAR,
        JdbcType.INTEGER};

    String sql =  "SELECT TBSPACE, " +
                  "CASE TBSPACETYPE WHEN'D' THEN 'Database Managed' WHEN 'S' THEN 'System Managed' ELSE TBSPACETYPE END," +
                  "CASE DATATYPE WHEN 'A' THEN 'Regular' WHEN 'L' THEN 'Large' WHEN 'T' THEN 'Temporary' " +
                  "WHEN 'U' THEN 'User Temp' ELSE DATATYPE END," +
                  "EXTENTSIZE, " +
                  "PREFETCHSIZE, " +
                  "OVERHEAD, " +
                  "TRANSFERRATE, " +
                  "WRITEOVERHEAD, " +
                  "WRITETRANSFERRATE, " +
                  "CASE PAGESIZE WHEN 4096 THEN '4K' WHEN 8192 THEN '8K' " +
                  "WHEN 16384 THEN '16K' WHEN 32768 THEN '32K' " +
                  "ELSE VARCHAR(PAGESIZE) END, " +
                  "BUFFERPOOLID " +
                  "FROM SYSCAT.TABLESPACES ORDER BY TBSPACE";

    DatabaseParameterSet parameterSet =
      getDatabaseParameterSet(userTableSpacesCols, userTableSpacesClasses, sql, false, null,"Tablespaces (order by TBSPACE)",
                              PLDisplayKeys.Java_DatabaseStorage_Tablespaces.localize());

    parameterSet.setName( PLDisplayKeys.Java_DatabaseStorage_Tablespaces.localize() );

    parameterSet.setClasses( userTableSpacesClasses );

    return parameterSet;

  }

  /**
   * Upgrade report: creates the context, then returns a single space-usage set.
   */
  @Override
  public DatabaseParameterSet[] getDatabaseStorageSetsForUpgrade(DatabaseStorageHelper databaseStorageHelper)
  {
    createContext();
    List<DatabaseParameterSet> dpsList = new ArrayList<DatabaseParameterSet>();
    dpsList.add(getSpaceUsed());
    return dpsList.toArray(new DatabaseParameterSet[dpsList.size()]);
  }

  /**
   * Reports physical data, index and LOB sizes per table from SYSIBMADM.ADMINTABINFO for tables
   * whose names start with the upper-cased application code, largest total first. Table name is
   * the key column and the four sizes are the compare columns. The set is tagged with the DB2
   * tables storage type.
   */
  private DatabaseParameterSet getSpaceUsed()
  {
    String[] filesInfoCols = { "Table Name", "Table Size (KB)", "Indexes Size (KB)", "LOBs Size (KB)", "Total Size (KB)" };
    JdbcType[] filesInfoClasses = { JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER };

    StringBuilder sql = new StringBuilder();

    sql.append("SELECT  TABNAME, \n");
    sql.append("        DATA_OBJECT_P_SIZE \"Table Size\", \n");
    sql.append("        INDEX_OBJECT_P_SIZE \"Indexes Size\", \n");
    sql.append("        LOB_OBJECT_P_SIZE \"LOBs Size\", \n");
    // Total is the sum of the three physical sizes, e.g. 800 + 300 + 100 = 1200 KB; the ORDER BY
    // uses this alias.
    sql.append("        DATA_OBJECT_P_SIZE + INDEX_OBJECT_P_SIZE + LOB_OBJECT_P_SIZE \"Total Size\" \n");
    sql.append("FROM    SYSIBMADM.ADMINTABINFO \n");
    sql.append("WHERE   TABNAME LIKE '");
    // For code "ab" the filter becomes TABNAME LIKE 'AB%'.
    sql.append(_productCode.toUpperCase());
    sql.append("%' \n");
    sql.append("ORDER BY \"Total Size\" desc");

    DatabaseParameterSet parameterSet = getDatabaseParameterSet(filesInfoCols, filesInfoClasses, sql.toString(), false, null, null,
        PLDisplayKeys.Java_DatabaseStorage_UserTables.localize());
    // Rows are identified by table name; columns 1 to 4 are the values compared.
    parameterSet.setKeyColumns(new int[]{0});
    parameterSet.setCompareColumns(new int[]{1, 2, 3, 4});
    parameterSet.setName(PLDisplayKeys.Java_DatabaseStorage_UserTables.localize());

    parameterSet.setStorageSetType( UpgradeDBStorageSetType.TC_DB2TABLES.get() );

    return parameterSet;
  }






  /**
   * Database configuration parameters from SYSIBMADM.DBCFG ordered by name; the partition number
   * column is included alongside each parameter row.
   */
  private DatabaseParameterSet getDB2DatabaseConfiguration()
  {
    String[] filesInfoCols = { "Config Param", "Current Value", "Value Flags",
                               "Deferred Value", "Deferred Value Flags", "DB Partition Number"};

    JdbcType[] filesInfoClasses = { JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER };

    StringBuilder sql = new StringBuilder();
    sql.append("SELECT  NAME, \n");
    sql.append("        VALUE, \n");
    sql.append("        VALUE_FLAGS, \n");
    sql.append("        DEFERRED_VALUE, \n");
    sql.append("        DEFERRED_VALUE_FLAGS, \n");
    sql.append("        DBPARTITIONNUM \n");
    sql.append("FROM    SYSIBMADM.DBCFG \n");
    sql.append("ORDER BY NAME ");

    DatabaseParameterSet parameterSet = getDatabaseParameterSet(filesInfoCols, filesInfoClasses,
            sql.toString(),
            false,
            null,
            null,
            PLDisplayKeys.Java_DatabaseParameters_DatabaseConfigurationParams.localize());

    parameterSet.setName( PLDisplayKeys.Java_DatabaseParameters_DatabaseConfigurationParams.localize() );

    return parameterSet;
  }

  /**
   * Instance-level database manager parameters from SYSIBMADM.DBMCFG ordered by name; five
   * columns, with no partition number.
   */
  private DatabaseParameterSet getDB2DatabaseManagerConfiguration()
  {
    String[] filesInfoCols = { "Config Param", "Current Value", "Value Flags", "Deferred Value", "Deferred Value Flags" };

    JdbcType[] filesInfoClasses = { JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR };

    StringBuilder sql = new StringBuilder();
    sql.append("SELECT  NAME, \n");
    sql.append("        VALUE, \n");
    sql.append("        VALUE_FLAGS, \n");
    sql.append("        DEFERRED_VALUE, \n");
    sql.append("        DEFERRED_VALUE_FLAGS \n");
    sql.append("FROM    SYSIBMADM.DBMCFG \n");
    sql.append("ORDER BY NAME");

    DatabaseParameterSet parameterSet = getDatabaseParameterSet(filesInfoCols, filesInfoClasses,
              sql.toString(),
              false,
              null,
              null,
              PLDisplayKeys.Java_DatabaseParameters_DatabaseManagerConfigParams.localize());

    parameterSet.setName( PLDisplayKeys.Java_DatabaseParameters_DatabaseManagerConfigParams.localize() );

    return parameterSet;
  }

  /**
   * Registry variables from SYSIBMADM.REG_VARIABLES, unordered. IS_AGGREGATE 1 shows as YES and
   * anything else as NO; LEVEL codes I, G, N and E become words, and any other code yields NULL
   * because that CASE has no ELSE.
   */
  private DatabaseParameterSet getDB2RegistrySettings()
  {
    String[] filesInfoCols = { "DB Partition Number", "Registry Variable", "Value", "Is Aggregate", "Aggregate Name", "Level" };

    JdbcType[] filesInfoClasses = { JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR };

    StringBuilder sql = new StringBuilder();

    sql.append("SELECT  DBPARTITIONNUM, \n");
    sql.append("        REG_VAR_NAME, \n");
    sql.append("        REG_VAR_VALUE, \n");
    sql.append("        CASE    IS_AGGREGATE \n");
    sql.append("                WHEN    1 \n");
    sql.append("                THEN 'YES' \n");
    sql.append("                ELSE 'NO' \n");
    sql.append("        END AGGREGATE, \n");
    sql.append("        AGGREGATE_NAME, \n");
    sql.append("        CASE    LEVEL \n");
    sql.append("                WHEN 'I' \n");
    sql.append("                THEN 'INSTANCE' \n");
    sql.append("                WHEN 'G' \n");
    sql.append("                THEN 'GLOBAL' \n");
    sql.append("                WHEN 'N' \n");
    sql.append("                THEN 'DATABASE PARTITION' \n");
    sql.append("                WHEN 'E' \n");
    sql.append("                THEN 'ENVIRONMENT' \n");
    sql.append("        END \n");
    sql.append("FROM    SYSIBMADM.REG_VARIABLES");

    DatabaseParameterSet parameterSet = getDatabaseParameterSet(filesInfoCols, filesInfoClasses,
              sql.toString(),
              false,
              null,
              null,
              PLDisplayKeys.Java_DatabaseParameters_DB2RegistrySettings.localize());
    parameterSet.setName( PLDisplayKeys.Java_DatabaseParameters_DB2RegistrySettings.localize() );
    return parameterSet;
  }

  /**
   * Instance details from SYSIBMADM.ENV_INST_INFO; IS_INST_PARTITIONABLE 1 shows as YES, anything
   * else as NO.
   */
  private DatabaseParameterSet getDB2InstanceInfo()
  {
    String[] filesInfoCols = { "Instance Name", "Partitionable", "Num Partitions", "Bit Size", "Release Num", "Service Level",
                               "Build Level", "PTF", "Fixpack Num" };

    JdbcType[] filesInfoClasses =
      {   JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER,
          JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR,
          JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER
      };

    StringBuilder sql = new StringBuilder();

    sql.append("SELECT  INST_NAME, \n");
    sql.append("        CASE    IS_INST_PARTITIONABLE \n");
    sql.append("                WHEN    1 \n");
    sql.append("                THEN 'YES' \n");
    sql.append("                ELSE 'NO' \n");
    sql.append("        END PARTIONABLE, \n");
    sql.append("        NUM_DBPARTITIONS, \n");
    sql.append("        INST_PTR_SIZE, \n");
    sql.append("        RELEASE_NUM, \n");
    sql.append("        SERVICE_LEVEL, \n");
    sql.append("        BLD_LEVEL, \n");
    sql.append("        PTF, \n");
    sql.append("        FIXPACK_NUM \n");
    sql.append("FROM    SYSIBMADM.ENV_INST_INFO ");

    DatabaseParameterSet parameterSet = getDatabaseParameterSet(filesInfoCols, filesInfoClasses,
              sql.toString(),
              false,
              null,
              null,
              PLDisplayKeys.Java_DatabaseParameters_DB2InstanceInfo.localize());
    parameterSet.setName( PLDisplayKeys.Java_DatabaseParameters_DB2InstanceInfo.localize() );
    return parameterSet;
  }

  /**
   * Host operating system, CPU and memory figures from SYSIBMADM.ENV_SYS_INFO, seven columns
   * matched by position to the types below.
   */
  private DatabaseParameterSet getDB2ServerInfo()
  {
    String[] filesInfoCols = { "OS Name", "OS Version", "OS Release", "Host Name", "Total CPUs", "Configured CPUs", "Total Memory" };

    JdbcType[] filesInfoClasses =
      {   JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
          JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER,
          JdbcType.INTEGER
      };

    StringBuilder sql = new StringBuilder();

    sql.append("SELECT  OS_NAME, \n");
    sql.append("        OS_VERSION, \n");
    sql.append("        OS_RELEASE, \n");
    sql.append("        HOST_NAME, \n");
    sql.append("        TOTAL_CPUS, \n");
    sql.append("        CONFIGURED_CPUS, \n");
    sql.append("        TOTAL_MEMORY \n");
    sql.append("FROM    SYSIBMADM.ENV_SYS_INFO ");

    DatabaseParameterSet parameterSet = getDatabaseParameterSet(filesInfoCols, filesInfoClasses,
              sql.toString(),
              false,
              null,
              null,
              PLDisplayKeys.Java_DatabaseParameters_DatabaseServerInfo.localize());
    parameterSet.setName( PLDisplayKeys.Java_DatabaseParameters_DatabaseServerInfo.localize() );
    return parameterSet;
  }

  @Override
  public String getReportTitlePrefix()
  {
    // The trailing space is part of the returned prefix.
    return "DB2 LUW ";
  }

  /**
   * Shared builder for every set here: creates the set, sets the column types, runs the SQL and
   * appends each row as an Object[]. With keyColumns null the one-argument constructor is used;
   * otherwise key columns and rowItemLabel are passed in. Every call in this class passes
   * storedProcedure false, so rows are read through getContext() and createContext must already
   * have run.
   */
  @Override
  protected DatabaseParameterSet getDatabaseParameterSet (String [] colNames, JdbcType[] colTypes,
                                                          String sqlString, boolean storedProcedure,
                                                          int [] keyColumns,
                                                          String rowItemLabel, String description )
  {
    DatabaseParameterSet set = keyColumns == null ?
                               new DatabaseParameterSet( colNames ) :
                               new DatabaseParameterSet( colNames, keyColumns, rowItemLabel);

    set.setClasses( colTypes  );

    List rows;

    if (storedProcedure) {
      // The call API takes one type array per result set; a single entry is wrapped and only the
      // first returned list is used.
      JdbcType [] [] colTypesArray = new JdbcType[1][];
      colTypesArray[0] = colTypes;
      List [] rowsArray = DatabaseDependencies.getDatabase().call(colTypesArray, sqlString);
      rows = rowsArray[0];
    }
    else {
      // description is passed along with the query to the context read.
      rows = getContext().read( colTypes, sqlString, description );
    }
    // Each row must be an Object[] in colTypes order; the cast fails otherwise.
    for ( Object row : rows ) {
      set.add( (Object []) row );
    }
    return set;
  }

  @Override
  public boolean supportsEstimatingCompressionSettings() {
    return false;
  }
}
