/*
 * Answers schema, constraint and statistics questions for a DB2 database by querying the SYSCAT
 * and SYSIBM catalog views, the SYSPROC and MON_GET_TABLE table functions and the db2gse spatial
 * catalog, always limited to CURRENT SCHEMA. Table and column names are upper-cased before they
 * reach the catalog, and VARCHAR lengths are divided or multiplied by the varchar multiplier held
 * by DB2Support, both when reading column metadata and when comparing types. The statistics path
 * starts in getTableCatalogStatistics: the DB2TableStatistics constructor loads table-level
 * figures, then getIndexStatistics and getHistogramStatistics add per-index and per-column
 * objects. Those inner classes expose everything as parallel attribute-name and attribute-value
 * string arrays for display. Other methods return SQL text or prepared-statement handlers for the
 * base class to run, including DDL that enables foreign keys and a stored procedure that drops
 * logically deleted columns.
 */
package com.elnovio.pl.system.database.support;

import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.commons.metadata.schema.dm2.ForceIndexNode;
import com.elnovio.commons.util.Nameable;
import com.elnovio.commons.util.NameableComparator;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.DBLinguisticSearchSupport;
import com.elnovio.pl.system.database.DBValidationCheck;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.ResultSetHandler;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBForeignKey;
import com.elnovio.pl.system.database.datamodel.DBPrimaryKey;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.datamodel.ForeignKeyConstraintSchema;
import com.elnovio.pl.system.database.datamodel.MaterializedViewSchema;
import com.elnovio.pl.system.database.datamodel.PersistedTableSchema;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.datamodel.PreparedSelectFirstRowByADTValuePairListHandler;
import com.elnovio.pl.system.database.datamodel.RIConstraintSchema;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.datamodel.StoredProcedureSchema;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSCounters;
import com.elnovio.pl.system.database.dbstatistics.DBStatisticsTableWrapper;
import com.elnovio.pl.system.database.dmv.DB2PDInfoPagePrinter;
import com.elnovio.pl.system.database.dmv.DB2PDSupport;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.UpgradeException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;
import com.elnovio.pl.web.util.DirectoryPopulator;
import com.elnovio.pl.web.util.ZipFileDownloadAction;

import gw.api.database.Histogram;
import gw.api.database.IndexStatistics;
import gw.api.database.PotentialMissingIndexCatalogStatistics;
import gw.api.database.StepStatistics;
import gw.api.database.TableStatistics;
import gw.api.database.WebDBColumn;
import gw.api.database.WebDBTable;
import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.pl.util.Assert;
import gw.pl.util.GWRunnable;
import gw.util.CiHashMap;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.cotta.TDirectory;
import net.sf.cotta.memory.InMemoryFileSystem;

/**
 * DB2 flavour of DBCatalogSupport; most overrides either return SQL that the base class executes
 * or run queries themselves through DatabaseDependencies.getDatabase().read, which yields one
 * Object[] per row typed by the JdbcType array passed in.
 */
public class DB2CatalogSupport extends DBCatalogSupport {
    /**
     * Returned by getMaxIndexNameLength.
     */
    public static int MAX_INDEX_NAME_LENGTH = 255;
    /**
     * Columns whose names start with this prefix count as logically deleted:
     * GW_CLEAN_DELETED_COLUMNS drops them, and getAllTableNamesUnusedColumnCountsSQL counts them
     * as unused.
     */
    public static final String DELETED_PREFIX = "@DELETED_";

    /**
     * Procedure text that walks the tables of a schema (one table when object_name is non-empty,
     * every table when it is null or empty, since the NULLIF makes the AND clause null and
     * COALESCE turns it into '') and drops each column matching DELETED_PREFIX. The prefix's
     * underscores are escaped with a backslash because _ is a single-character LIKE wildcard. When
     * a table has no such columns, stmt stays null, and 'ALTER TABLE ...' || NULL is null, so the
     * IF skips it. After each ALTER the table is reorganised and its saved statistics profile is
     * reapplied.
     */
    public static final String SQL_FOR_DELETE_COLUMNS = "CREATE OR REPLACE PROCEDURE GW_CLEAN_DELETED_COLUMNS (    in object_schema VARCHAR(128),\n" +
            "    in object_name   VARCHAR(128))\n" +
            "begin\n" +
            "   DECLARE c1 CURSOR;\n" +
            "   DECLARE isempty INTEGER DEFAULT 0;\n" +
            "   DECLARE tbstmt VARCHAR(500);\n" +
            "   DECLARE stmt VARCHAR(500);\n" +
            "   DECLARE stats_profile VARCHAR(2000);\n" +
            "   DECLARE not_found CONDITION FOR SQLSTATE '02000';\n" +
            "   DECLARE CONTINUE HANDLER FOR not_found SET isempty = 1;\n" +
            "   DECLARE CONTINUE HANDLER FOR NOT FOUND SET isempty = 1;\n" +
            "\n" +
            "   SET object_schema = TRIM(UPPER(COALESCE(object_schema, CURRENT SCHEMA)));\n" +
            "   SET object_name = TRIM(UPPER(object_name));\n" +
            "\n" +
            "   SET tbstmt = 'SELECT NAME FROM SYSIBM.SYSTABLES WHERE CREATOR = ''' || object_schema || '''' || COALESCE(' AND NAME = ''' || NULLIF(object_name, '') || '''','');\n" +
            "\n" +
            "   PREPARE s1 FROM tbstmt;\n" +
            "   SET c1 = CURSOR WITH HOLD FOR s1 ;\n" +
            "\n" +
            "   WHILE isempty = 0 DO\n" +
            "\n" +
            "      IF c1 IS NOT OPEN THEN\n" +
            "        OPEN C1; -- the REORG keeps closing the cursor\n" +
            "      END IF;\n" +
            "\n" +
            "      FETCH c1 INTO object_name;\n" +
            "\n" +
            "      SET stmt = NULL;\n" +
            "\n" +
            "      -- keep track of the statistics profile\n" +
            "      SELECT SUBSTR(STATISTICS_PROFILE,1,2000) INTO stats_profile FROM SYSIBM.SYSTABLES WHERE CREATOR = object_schema AND NAME = object_name;\n" +
            "\n" +
            "      FOR c2 AS SELECT NAME FROM SYSIBM.SYSCOLUMNS WHERE TBCREATOR = object_schema AND TBNAME = object_name AND name LIKE '" + DELETED_PREFIX.replace("_", "\\_") + "%' ESCAPE '\\' \n" +
            "      DO\n" +
            "        SET stmt = COALESCE(stmt,'') || ' DROP COLUMN ' || name;\n" +
            "      END FOR;\n" +
            "\n" +
            "      SET stmt = 'ALTER TABLE ' || object_schema || '.' || object_name || stmt;\n" +
            "\n" +
            "      IF stmt IS NOT NULL THEN\n" +
            "        EXECUTE IMMEDIATE stmt;\n" +
            "        CALL ADMIN_CMD('REORG TABLE ' || object_schema || '.' || object_name);\n" +
            "        IF stats_profile IS NOT NULL THEN\n" +
            "          CALL ADMIN_CMD(stats_profile || ' SET PROFILE');\n" +
            "        END IF;\n" +
            "      END IF;\n" +
            "\n" +
            "   END WHILE;\n" +
            "   CLOSE c1;\n" +
            "\n" +
            "   RETURN 0;\n" +
            "END  ";

    /**
     * Read once per instance and passed into every ColumnSchema built by ColumnMetaDataRowHandler.
     */
    private String _dbLinguisticSearchCollation = DBLinguisticSearchSupport.getInstance().getLinguisticSearchCollation();

    /**
     * DB2 stores VARCHAR lengths multiplied by this factor. For example, with a multiplier of 3, a
     * logical VARCHAR(255) is held in the catalog as LENGTH 765.
     */
    public int getVarcharMultiplier() {
      return ((DB2Support)DatabaseDependencies.getDatabase().getDBSupport())._varcharMultiplier;
    }

    // The select returns FUNCNAME as Name and BODY as Definition
    @Override
    public List<StoredProcedureSchema> getAllStoredProcedures() {
        // Only functions whose DEFINER is the current schema are returned; each row is labelled
        // with the literal type 'FUNCTION' and converted via convertObjectTypeToDBProcType.
        List<StoredProcedureSchema> storedProcedureNames = new ArrayList<StoredProcedureSchema>();

        String sql = "SELECT FUNCNAME, 'FUNCTION', BODY FROM SYSCAT.FUNCTIONS WHERE DEFINER = CURRENT SCHEMA";

        List<Object[]> rows = DatabaseDependencies.getDatabase().read(new JdbcType[] {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR}, sql);
        for (Object[] row : rows) {
            String name = (String) row[0];
            String type = (String) row[1];
            String text = (String) row[2];
            // A null BODY becomes an empty definition, so StoredProcedureSchema never receives
            // null text.
            text = (text == null) ? "" : text;
            storedProcedureNames.add(new StoredProcedureSchema(name, convertObjectTypeToDBProcType(type), text));
        }
        return storedProcedureNames;
    }

    @Override
    protected PreparedSelectStatementHandler getColumnMetaDataPSSH(String tableName, String columnName) {
        List<ADTValuePair> pairList = new ArrayList<ADTValuePair>();

        // The table name is always the first bind value; the optional column name, when given, is
        // appended as the second to match the extra "AND COLNAME = ?".
        ADTValuePair pair = new ADTValuePair(PLDataTypes.shorttext(), tableName.toUpperCase());
        pairList.add(pair);

        StringBuilder sb = new StringBuilder();

        // COLNO is zero-based in the catalog, so adding 1 gives ColumnSchema a one-based column
        // number.
        sb.append("SELECT COLNO + 1, ");
        sb.append("COLNAME, ");
        sb.append("CASE WHEN (nulls = 'N') THEN 0 ELSE 1 END, ");
        // Built-in types have TYPESCHEMA 'SYSIBM' and are returned bare, such as "VARCHAR"; others
        // are prefixed with their trimmed schema, giving names such as "DB2GSE.ST_GEOMETRY", which
        // getJDBCType matches exactly.
        sb.append("CASE WHEN TYPESCHEMA = 'SYSIBM' THEN '' ELSE TRIM(TYPESCHEMA) || '.' END || TYPENAME, ");
        sb.append("LENGTH, "); // charlength
        // LENGTH is selected twice so that positions 5 and 6 can serve different readers: readRow
        // uses 5 as the character length for VARCHAR and 6 as the precision for DECIMAL.
        sb.append("LENGTH, "); // maxlength for lob support;
        sb.append("SCALE, ");
        sb.append("CASE WHEN (IDENTITY = 'N') THEN 0 ELSE 1 END, ");
        sb.append("DEFAULT ");
        sb.append("FROM SYSCAT.COLUMNS ");
        // HIDDEN = ' ' leaves out hidden columns.
        sb.append("WHERE TABSCHEMA = CURRENT SCHEMA AND TABNAME = ? AND HIDDEN = ' ' ");

        if (columnName != null) {
            sb.append("AND COLNAME = ? ");
            pair = new ADTValuePair(PLDataTypes.shorttext(), columnName.toUpperCase());
            pairList.add(pair);
        }

        sb.append("ORDER BY COLNO");

        return new PreparedSelectByADTValuePairListHandler(sb.toString(), pairList, 50);
    }

    @Override
    protected ResultSetHandler<ColumnSchema> getColumnMetaResultSetHandler() {
        return new ColumnMetaDataRowHandler();
    }

    /**
     * Turns each row of the query from getColumnMetaDataPSSH into a ColumnSchema, decoding the
     * type name into a java.sql.Types code and normalising length, precision and scale.
     */
    private class ColumnMetaDataRowHandler extends ResultSetHandler<ColumnSchema> {
        public ColumnMetaDataRowHandler() {
        }

        @Override
        public void readRow(ResultSet rs) throws SQLException {
            Integer columnNumber = getObject(rs, 1, Integer.class);
            String columnName = getObject(rs, 2, String.class);
            Integer intNullable = getObject(rs, 3, Integer.class);
            String stringDataType = getObject(rs, 4, String.class);
            int jdbcType = getJDBCType(stringDataType);
            // -2 marks "not applicable": only VARCHAR columns get a real length, and only DECIMAL
            // columns get a real precision and scale.
            int length = -2;
            if (jdbcType == Types.VARCHAR) {
              length = getObject(rs, 5, Integer.class).intValue();
              // A stored length must be an exact multiple of the multiplier. For example, with
              // multiplier 3, 765 becomes 255, while 766 stops the read with an UpgradeException.
              if ((length % getVarcharMultiplier()) != 0) {
                throw new UpgradeException("Column \"" + columnName +"\" with length " + Integer.toString(length) + " is not a multiple of " + getVarcharMultiplier() + ".\n");
              }
              length = length / getVarcharMultiplier();
            }
            int precision = -2;
            int scale = -2;
            if (jdbcType == Types.DECIMAL) {
              precision = getObject(rs, 6, Integer.class);
              scale = getObject(rs, 7, Integer.class);
            }
            Integer intIdentity = getObject(rs, 8, Integer.class);
            String defaultValue = getObject(rs, 9, String.class);

            //---------------------------
            // Process Column meta data
            //---------------------------
            boolean nullable = intNullable.intValue() == 1;
            boolean identity = intIdentity.intValue() == 1;
            _results.add(new ColumnSchema(columnNumber.intValue(), columnName, nullable, stringDataType, jdbcType, length, precision, scale, identity, defaultValue, _dbLinguisticSearchCollation, null));
        }

        /**
         * Reverse of getDB2Datatype, plus the spatial type mapped to OTHER. SMALLINT maps to BIT,
         * so booleans are read back as SMALLINT columns. Any other name is reported through
         * Assert.check and yields -1 if execution continues.
         */
        private int getJDBCType(String dbmsDataType) {
            if (dbmsDataType.equals("VARCHAR")) {
                return Types.VARCHAR;
            } else if (dbmsDataType.equals("DECIMAL")) {
                return Types.DECIMAL;
            } else if (dbmsDataType.equals("SMALLINT")) {
                return Types.BIT;
            } else if (dbmsDataType.equals("CLOB")) {
                return Types.CLOB;
            } else if (dbmsDataType.equals("BLOB")) {
                return Types.BLOB;
            } else if (dbmsDataType.equals("TIMESTAMP")) {
                return Types.TIMESTAMP;
            } else if (dbmsDataType.equals("INTEGER")) {
                return Types.INTEGER;
            } else if (dbmsDataType.equals("BIGINT")) {
                return Types.BIGINT;
            } else if (dbmsDataType.equals("DB2GSE.ST_GEOMETRY")) {
                return Types.OTHER;
            } else {
                Assert.check("Unexpected value for dbmsDataType - " + dbmsDataType);
                return -1;
            }
        }
    }

    @Override
    protected PreparedSelectStatementHandler getAllColumnBasedIndexesPSSH(PersistedTableSchema tableSchema, boolean includePrimaryKeys) {
        List<ADTValuePair> pairList = new ArrayList<ADTValuePair>();
        // A null tableSchema means every table in the schema; then no bind value is added and the
        // TABNAME filter below is omitted.
        if (tableSchema != null) {
            pairList.add(new ADTValuePair(PLDataTypes.shorttext(), tableSchema.getUpperCaseName()));
        }

        StringBuilder sql = new StringBuilder();
        sql.append("SELECT TABNAME, INDEXES.INDNAME, COLNAME, COLSEQ, ");
        // Uniqueness flag: primary keys are 1, and unique indexes count as 1 under the NULLKEYS
        // and column-nullability combinations listed; every other index is 0.
        sql.append("CASE WHEN (UNIQUERULE = 'P') THEN 1 ");
        sql.append(" WHEN  UNIQUERULE = 'U' AND COLCOUNT > 1 AND NULLKEYS = 'Y' THEN 1 ");
        // Unique index on one nullable column
        sql.append(" WHEN  UNIQUERULE = 'U' AND COLCOUNT = 1 AND NULLKEYS = 'N' AND EXISTS (SELECT 1 FROM SYSCAT.INDEXCOLUSE CU, SYSCAT.COLUMNS CO  WHERE CU.INDSCHEMA = INDEXES.INDSCHEMA AND ");
        sql.append("       CU.INDNAME = INDEXES.INDNAME AND CU.COLSEQ = 1 AND INDEXES.TABSCHEMA = CO.TABSCHEMA AND INDEXES.TABNAME = CO.TABNAME AND CU.COLNAME = CO.COLNAME ");
        sql.append("       AND CO.NULLS = 'Y') THEN 1 ");
        // Unique index on one non-nullable column
        sql.append(" WHEN  UNIQUERULE = 'U' AND COLCOUNT = 1 AND NULLKEYS = 'Y' AND EXISTS (SELECT 1 FROM SYSCAT.INDEXCOLUSE CU, SYSCAT.COLUMNS CO  WHERE CU.INDSCHEMA = INDEXES.INDSCHEMA AND");
        sql.append("       CU.INDNAME = INDEXES.INDNAME AND CU.COLSEQ = 1 AND INDEXES.TABSCHEMA = CO.TABSCHEMA AND INDEXES.TABNAME = CO.TABNAME AND CU.COLNAME = CO.COLNAME ");
        sql.append("       AND CO.NULLS = 'N') THEN 1");
        sql.append(" ELSE 0 END, ");
        sql.append("CASE WHEN (COLORDER = 'A') THEN 1 ELSE 0 END, ");
        sql.append("0, ");
        sql.append("0, ");
        sql.append("0, ");
        sql.append("COMPRESSION, ");
        sql.append("0, ");
        sql.append("0, ");
        // Marks indexes built with the SPATIAL_INDEX index extension.
        sql.append("CASE WHEN (IENAME = 'SPATIAL_INDEX') THEN 1 ELSE 0 END, ");
        sql.append("0, ");
        sql.append("0, CAST(NULL AS VARCHAR(1)), ");
        sql.append("TABLESPACES.TBSPACE ");
        sql.append("FROM SYSCAT.INDEXES INDEXES, SYSCAT.INDEXCOLUSE COLUMNS, SYSCAT.TABLESPACES TABLESPACES ");
        sql.append("WHERE INDEXES.TABSCHEMA=CURRENT SCHEMA ");
        sql.append("AND COLUMNS.INDSCHEMA = INDEXES.INDSCHEMA ");
        sql.append("AND INDEXES.INDNAME = COLUMNS.INDNAME ");
        sql.append("AND INDEXES.TBSPACEID = TABLESPACES.TBSPACEID ");
        sql.append(tableSchema != null ? "AND TABNAME = ? " : "");
        // Primary-key indexes (UNIQUERULE 'P') are dropped from the result unless requested.
        sql.append(!includePrimaryKeys ? "AND UNIQUERULE <> 'P' " : "");

        sql.append("ORDER BY TABNAME, INDNAME, COLSEQ");

        return new PreparedSelectByADTValuePairListHandler(sql.toString(), pairList, tableSchema == null ? 0 : 10);
    }


    @Override
    protected String getAllForeignKeyConstraintSQL() {
        // Names come back lower-cased; TRIM removes the padding DB2 keeps around FK_COLNAMES, and
        // rows are ordered by table, then constraint.
        return "SELECT LOWER(TABNAME) TBLNAME, LOWER(CONSTNAME) CONSTRAINTNAME, " +
                "TRIM(LOWER(FK_COLNAMES)) COLNAME,  LOWER(REFTABNAME) PKTBLNAME " +
                "FROM SYSCAT.REFERENCES " +
                "WHERE TABSCHEMA = CURRENT SCHEMA " +
                "ORDER BY TBLNAME, CONSTRAINTNAME, COLNAME";
    }

    @Override
    protected List<PotentialMissingIndexCatalogStatistics> getPotentialMissingIndexCatalogStatistics() {
        // it is not implemented for Db2
        return new ArrayList<PotentialMissingIndexCatalogStatistics>();
    }

    @Override
    protected TableStatistics getTableCatalogStatistics(TableSchema tableSchema, AbstractTable table, Map<String, List<RawColumnBasedIndexRow>> cbiMap, boolean showPreviousStatistics, Date previousStatisticsPointInTime) {
        DB2TableStatistics tcs = new DB2TableStatistics(tableSchema, table);
        getIndexStatistics(tcs, cbiMap);
        getHistogramStatistics(tcs);
        return tcs;
    }

    /**
     * Result-column types for the SYSCAT.INDEXES query in getIndexStatistics; their order in the
     * classes array there must match its SELECT list.
     */
    private static final JdbcType INDEX_NAME_CLASS = JdbcType.VARCHAR;
    private static final JdbcType LAST_ANALYZED_CLASS = JdbcType.TIMESTAMP;
    private static final JdbcType FULLKEYCARD = JdbcType.INTEGER;
    private static final JdbcType FIRSTKEYCARD = JdbcType.INTEGER;
    private static final JdbcType SEQUENTIAL_PAGES = JdbcType.INTEGER;
    private static final JdbcType DENSITY = JdbcType.INTEGER;



    private static final JdbcType FIRST2KEYCARD = JdbcType.INTEGER;
    private static final JdbcType FIRST3KEYCARD = JdbcType.INTEGER;
    private static final JdbcType FIRST4KEYCARD = JdbcType.INTEGER;
    private static final JdbcType CLUSTERRATIO = JdbcType.INTEGER;
    private static final JdbcType NLEVELS = JdbcType.INTEGER;
    private static final JdbcType NLEAFS = JdbcType.INTEGER;

    /**
     * Result-column types for the SYSCAT.COLUMNS query in getHistogramStatistics.
     */
    private static final JdbcType COLUMN_NAME_CLASS = JdbcType.VARCHAR;
    private static final JdbcType NUM_QUANTILES_CLASS = JdbcType.INTEGER;
    private static final JdbcType NUM_NULLS_CLASS = JdbcType.BIGINT;
    private static final JdbcType COLCARD_CLASS = JdbcType.BIGINT;
    private static final JdbcType PCTINLINED_CLASS = JdbcType.INTEGER;
    private static final JdbcType HIGH2KEY_CLASS = JdbcType.VARCHAR;
    private static final JdbcType LOW2KEY_CLASS = JdbcType.VARCHAR;

    /**
     * Result-column types for the SYSCAT.COLDIST step query; all but the two counts are read as
     * text because the query formats them.
     */
    private static final JdbcType TYPE_CLASS = JdbcType.VARCHAR;
    private static final JdbcType SEQNO_CLASS = JdbcType.VARCHAR;
    private static final JdbcType COLVALUE_CLASS = JdbcType.VARCHAR;
    private static final JdbcType VALCOUNT_CLASS = JdbcType.INTEGER;
    private static final JdbcType DISTCOUNT_CLASS = JdbcType.INTEGER;

    /**
     * Adds one DB2IndexStatistics to tcs for each index row found in SYSCAT.INDEXES, using cbiMap
     * (raw index-column rows keyed by table name) to learn key columns and uniqueness.
     */
    private void getIndexStatistics(DB2TableStatistics tcs, Map<String, List<RawColumnBasedIndexRow>> cbiMap) {
        AbstractTable table = (AbstractTable) tcs.getTable();
        DBColumnBasedIndex[] columnBasedIndexes = table.getColumnBasedIndexes();
        // Case-insensitive maps let lower-case model names match the upper-case INDNAME values the
        // catalog returns.
        Map<String, DBColumnBasedIndex> indexesByName = new CiHashMap<String, DBColumnBasedIndex>();
        for (DBColumnBasedIndex columnBasedIndex : columnBasedIndexes) {
            indexesByName.put(columnBasedIndex.getName(), columnBasedIndex);
        }
        DBPrimaryKey dbPrimaryKey = table.getPrimaryKey();
        List<RawColumnBasedIndexRow> cbiList = cbiMap.get(tcs.getTable().getName());
        // A table with no raw index rows gets no index statistics at all.
        if(cbiList == null) {
            return;
        }

        Map<String, IndexKey> indexKeysByName = new CiHashMap<String, IndexKey>();
        IndexKey indexKey = null;
        for (RawColumnBasedIndexRow rcbir : cbiList) {

            // A row at position 1 opens a new IndexKey and every later row joins the most recent
            // one. This only groups correctly because the rows arrive ordered by index name and
            // column sequence, as getAllColumnBasedIndexesPSSH orders them.
            if (rcbir.getPosition() == 1) {
                indexKey = new IndexKey(rcbir.getIndexName(), rcbir.getUniqueness() == 1, -1);
                indexKeysByName.put(indexKey.getName(), indexKey);
            }
            assert indexKey != null;
            indexKey.addKeyColumn(rcbir);
        }

        JdbcType[] classes = new JdbcType[]{
                INDEX_NAME_CLASS,
                LAST_ANALYZED_CLASS,
                FULLKEYCARD,
                FIRSTKEYCARD,
                FIRST2KEYCARD,
                FIRST3KEYCARD,
                FIRST4KEYCARD,
                CLUSTERRATIO,
                SEQUENTIAL_PAGES,
                DENSITY,
                NLEVELS,
                NLEAFS
        };

        StringBuilder sb = new StringBuilder();

        sb.append("SELECT INDNAME, STATS_TIME, FULLKEYCARD, FIRSTKEYCARD, FIRST2KEYCARD, FIRST3KEYCARD, FIRST4KEYCARD, CLUSTERRATIO, SEQUENTIAL_PAGES, DENSITY, ");
        sb.append("NLEVELS, NLEAF ");
        sb.append("FROM SYSCAT.INDEXES " );
        sb.append("WHERE TABSCHEMA = CURRENT SCHEMA AND TABNAME = '").append(table.getName().toUpperCase()).append("' ");
        // The IN list holds the quoted upper-case names of the table's column-based indexes,
        // followed by the primary-key index when the table has one; getSQLStringValue handles the
        // quoting.
        sb.append("AND INDNAME IN (");
        Iterator indexNameIterator = indexesByName.keySet().iterator();
        boolean first = true;
        while (indexNameIterator.hasNext()) {
            String indexName = (String) indexNameIterator.next();
            if (!first) {
                sb.append(", ");
            } else {
                first = false;
            }
            sb.append(DatabaseDependencies.getDatabase().getDBSupport().getSQLStringValue(indexName.toUpperCase(), JdbcType.VARCHAR));
        }
        if (dbPrimaryKey != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append(DatabaseDependencies.getDatabase().getDBSupport().getSQLStringValue(dbPrimaryKey.getIndexName().toUpperCase(), JdbcType.VARCHAR));
        }
        sb.append(") ORDER BY INDNAME");

        List<Object[]> list = DatabaseDependencies.getDatabase().read(classes, sb.toString());

        for (Object[] row : list) {
            String indexName = (String) row[0];
            // The constructor looks up the IndexKey built above under the same index name, so each
            // returned index must have appeared in cbiList.
            DB2IndexStatistics ics = new DB2IndexStatistics(table, indexName, indexKeysByName, tcs._numRows);
            ics.setLastAnalyzed((Date) row[1]);

            // FULLKEYCARD, the number of distinct full keys, is stored as the index's column
            // cardinality and is the divisor in getAvgLeafBlocksPerKey.
            ics.setColCard(((Integer) row[2]).intValue()); // FULLKEYCARD

            ics.setFirstKeyCard((Integer) row[3]); //FIRSTKEYCARD

            ics.setFirst2KeyCard((Integer) row[4]); //first2keycard

            ics.setFirst3KeyCard((Integer) row[5]); //first3keycard
            ics.setFirst4KeyCard((Integer) row[6]); //first4keycard
            ics.setClusterRatio((Integer) row[7]); //clusterratio
            ics.setSequentialPages((Integer) row[8]); //sequentialPages
            ics.setDensity((Integer) row[9]); //density
            ics.setNlevels((Integer) row[10]); //nlevels
            ics.setNleafs((Integer) row[11]); //nleafs
            ics.setStatsStatement(tcs._statisticsProfile);   //statsStatement
            // Only indexes in the model map get a description; any other row returned, such as the
            // primary-key index, keeps a null description unless it is also listed there.
            DBColumnBasedIndex index = indexesByName.get(indexName);
            if (index != null) {
                String description = index.getFullDescription();
                ics.setDescription(description);
            }


            tcs.addIndex(ics);
        }
    }

    /**
     * Builds one DB2Histogram per visible column of the table from SYSCAT.COLUMNS, then runs a
     * second query per column against SYSCAT.COLDIST to attach its frequent-value and quantile
     * steps.
     */
    private void getHistogramStatistics(DB2TableStatistics tcs) {
        AbstractTable table = (AbstractTable) tcs.getTable();
        JdbcType[] histogramClasses = new JdbcType[]{
                COLUMN_NAME_CLASS,
                NUM_QUANTILES_CLASS,
                NUM_NULLS_CLASS,
                COLCARD_CLASS,
                PCTINLINED_CLASS,
                HIGH2KEY_CLASS,
                LOW2KEY_CLASS
        };
        JdbcType[] stepClasses = new JdbcType[]{
                TYPE_CLASS,   //Types are "Frequent Values" and "Quantile"
                SEQNO_CLASS,  //type letter followed by the sequence number
                COLVALUE_CLASS,
                VALCOUNT_CLASS,
                DISTCOUNT_CLASS
        };
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT COLNAME, NQUANTILES, NUMNULLS, COLCARD, PCTINLINED, HIGH2KEY, LOW2KEY ").append("FROM SYSCAT.COLUMNS ").append("WHERE TABSCHEMA = CURRENT SCHEMA AND TABNAME = '").append(table.getName().toUpperCase()).append("' AND HIDDEN = ' ' ").append("ORDER BY COLNAME");

        List<Object[]> list = DatabaseDependencies.getDatabase().read(histogramClasses, sb.toString());
        for (Object[] row : list) {
            // row as in the result set from the Select
            String columnName = (String) row[0];
            // Catalog names are upper-case while model column names are looked up in lower case; a
            // column missing from the model is reported through Assert.check and then skipped.
            DBColumn dbColumn = table.getDBColumn(columnName.toLowerCase());
            Assert.check(dbColumn != null ? null : "Did not find DBColumn for " + table.getName() + "." + columnName);
            if (dbColumn == null) {
                continue;
            }

            DB2Histogram hcs = new DB2Histogram(table, columnName, new DBColumn[]{dbColumn}, tcs._lastAnalyzed);

            // The gather statement for the column comes from the update-statistics wrapper loaded
            // in the DB2TableStatistics constructor; a missing one is turned into an empty string.
            String histogramStatement = tcs.getDBStatisticsTableWrapper().getHistogramStatement(columnName);

            if (histogramStatement == null) {
                histogramStatement = "";
            }

            hcs.setStatsStatement(histogramStatement);

            hcs.setNumQuantiles((Integer) row[1]);  // NUMQUANTILES
            hcs.setNumNulls((Long) row[2]); // NUMNULLS
            hcs.setColCard((Long) row[3]); // COLCARD
            hcs.setStatsStatement(""); //statsStatement
            hcs.setPctInlined((Integer) row[4]); // PCTINLINED
            hcs.setHigh2key((String) row[5]); // HIGH2KEY
            hcs.setLow2key((String) row[6]); // LOW2KEY

            //Individual steps
            sb = new StringBuilder();
            // Rows are ordered by TYPE then SEQNO, so 'F' (frequent values) steps come before 'Q'
            // (quantile) steps. The second column joins the type letter to the sequence number
            // formatted with VARCHAR_FORMAT.
            sb.append("SELECT CASE TYPE WHEN 'F' THEN 'Frequent Values' WHEN 'Q' THEN 'Quantile' END, TYPE || ' - ' || VARCHAR_FORMAT(SEQNO,'999'), COLVALUE, VALCOUNT, DISTCOUNT ").append(" FROM SYSCAT.COLDIST D ");

            sb.append("WHERE D.TABNAME = '").append(table.getName().toUpperCase()).append("' AND D.COLNAME =  '").append(dbColumn.getName().toUpperCase()).append("' AND D.TABSCHEMA = CURRENT SCHEMA ").append("ORDER BY TYPE, SEQNO");

            List<Object[]> steps = DatabaseDependencies.getDatabase().read(stepClasses, sb.toString());
            for (Object[] stepRow : steps) {
                String type = stepRow[0].toString();
                String seqno = stepRow[1].toString();
                // COLVALUE and DISTCOUNT may be null in the catalog and are carried through as
                // null; DB2StepStatistics shows them as "NULL".
                String colvalue = stepRow[2] == null ? null : stepRow[2].toString();
                Integer valcount = (Integer) stepRow[3];
                Integer distcount = (stepRow[4] == null) ? null : (Integer) stepRow[4];
                DB2StepStatistics oscs = new DB2StepStatistics(type, seqno, colvalue, valcount, distcount);
                hcs.addStep(oscs);
            }
            tcs.addHistogram(hcs);
        }
    }

    @Override
    protected String getTableSchemaSQL() {
        // Column 4 is a constant 0 that fills a position the base class reads; LONG_TBSPACE falls
        // back to TBSPACE when the table has no separate long-data tablespace.
        return "SELECT LOWER(TABNAME), TBSPACE, COMPRESSION, 0, COALESCE(LONG_TBSPACE, TBSPACE) FROM SYSCAT.TABLES WHERE TABSCHEMA=CURRENT SCHEMA AND TYPE = 'T'";
    }

    @Override
    public String getTableCompression(String tableName) {
        String sql = "SELECT COMPRESSION FROM SYSCAT.TABLES" +
                " WHERE TABSCHEMA=CURRENT SCHEMA " +
                "  AND TYPE = 'T' " +
                " AND TABNAME = ?";

        // Reads the first row only; a missing table gives null, which Assert.check reports.
        String result = DatabaseDependencies.getDatabase().selectString(new PreparedSelectFirstRowByADTValuePairListHandler(sql, new ADTValuePair(PLDataTypes.varchar(50), tableName.toUpperCase())));
        Assert.check(result != null ? null : "Expected results for " + sql);
        return result;
    }

    @Override
    public boolean tableExists(String tableName) {
        // foundMatch evaluates this COUNT(*) query; the name is upper-cased because the catalog
        // holds unquoted identifiers in upper case.
        return foundMatch("SELECT COUNT(*) FROM SYSCAT.TABLES WHERE TABNAME = '" + tableName.toUpperCase() + "' AND TABSCHEMA = CURRENT SCHEMA");
    }

    @Override
    public List<String> getTablesInReorgPendingState() {
        ArrayList<String> tablesInReorgPendingState = new ArrayList<String>();
        // Passing NULL as the table name makes ADMIN_GET_TAB_INFO cover every table in the current
        // schema.
        List<Object[]> rows = DatabaseDependencies.getDatabase().read(new JdbcType[] {JdbcType.VARCHAR}, "SELECT TABNAME FROM TABLE( SYSPROC.ADMIN_GET_TAB_INFO(CURRENT SCHEMA, NULL )) AS T WHERE REORG_PENDING = 'Y'");
        for (Object[] row : rows) {
            tablesInReorgPendingState.add((String) row[0]);
        }
        return tablesInReorgPendingState;
    }

    @Override
    public boolean isTableInReorgPendingState(String tablename) {
        // Same check as getTablesInReorgPendingState but limited to one table by passing its name
        // to ADMIN_GET_TAB_INFO.
        StringBuilder sql = new StringBuilder();

        sql.append("SELECT COUNT(*)");
        sql.append("FROM TABLE( SYSPROC.ADMIN_GET_TAB_INFO(CURRENT SCHEMA, '");
        sql.append(tablename.toUpperCase());
        sql.append("')) AS T ");
        sql.append("WHERE REORG_PENDING = 'Y'");

        return foundMatch(sql.toString());
    }

    @Override
    public boolean columnExists(String tableName, String columnName) {
        StringBuilder sb = new StringBuilder();

        sb.append("SELECT COUNT(*) FROM SYSCAT.COLUMNS WHERE TABSCHEMA = ");
        sb.append("CURRENT SCHEMA AND TABNAME = '");
        sb.append(tableName.toUpperCase());
        sb.append("' AND COLNAME = '");
        sb.append(columnName.toUpperCase());
        sb.append("'");

        return foundMatch(sb.toString());
    }

    @Override
    public boolean columnExists(String tableName, String columnName, boolean nullable) {
        // Like the two-argument overload, but the column also has to match the requested
        // nullability ('Y' or 'N' in the catalog).
        StringBuilder sb = new StringBuilder();

        sb.append("SELECT COUNT(*) FROM SYSCAT.COLUMNS WHERE TABSCHEMA = ");
        sb.append("CURRENT SCHEMA AND TABNAME = '");
        sb.append(tableName.toUpperCase());
        sb.append("' AND COLNAME = '");
        sb.append(columnName.toUpperCase());
        sb.append("' AND NULLS = '");
        sb.append(nullable ? "Y" : "N");
        sb.append("'");

        return foundMatch(sb.toString());
    }

    @Override
    protected String getColumnTypeMatchesSQL(String tableName, String columnName,
                                             IDataType adt,
                                             boolean compareNullability,
                                             boolean isNullableInDatabase,
                                             boolean compareLength) {
        StringBuilder sb = new StringBuilder();

        // The type test compares the catalog TYPENAME with the DB2 name from getDB2Datatype.
        // Optional nullability and length clauses are then appended.
        sb.append("SELECT COUNT(*) FROM SYSCAT.COLUMNS WHERE TABSCHEMA = CURRENT SCHEMA AND TABNAME = '").append(tableName.toUpperCase()).append("' AND COLNAME = '").append(columnName.toUpperCase()).append("' AND TYPENAME='").append(getDB2Datatype(adt.asPersistentDataType().getJdbcType())).append("'");

        if (compareNullability) {
            sb.append(" AND NULLS=").append(isNullableInDatabase ? "'Y'" : "'N'");
        }

        if (compareLength && adt.asPersistentDataType().isCharacterBased() && adt.asPersistentDataType().getLength() > 0) {
            // The multiplication is left to SQL, so the comparison is against the stored length.
            // For example, a logical length of 60 with multiplier 3 produces "AND LENGTH= 3 * 60",
            // matching a stored 180.
            sb.append(" AND LENGTH= ").append(getVarcharMultiplier()).append(" * ").append(adt.asPersistentDataType().getLength());
        }
        
        // This check does not depend on compareLength. For DECIMAL, DB2 stores the precision in
        // LENGTH, so DECIMAL(18,2) adds "AND LENGTH=18 AND SCALE=2".
        if (adt.asPersistentDataType().isDecimalBased() && adt.asPersistentDataType().getPrecision() > 0) {
            sb.append(" AND LENGTH=").append(adt.asPersistentDataType().getPrecision());
            sb.append(" AND SCALE=").append(adt.asPersistentDataType().getScale());
        }
        return sb.toString();
    }

    /**
     * Catalog type name for each persistent JdbcType, mirroring getJDBCType (BIT is stored as
     * SMALLINT); any other type throws IllegalArgumentException.
     */
    private String getDB2Datatype(JdbcType jdbcType) {
        switch (jdbcType) {
            case BIT:
                return "SMALLINT";
            case TIMESTAMP:
                return "TIMESTAMP";
            case DECIMAL:
                return "DECIMAL";
            case INTEGER:
                return "INTEGER";
            case BIGINT:
                return "BIGINT";
            case CLOB:
                return "CLOB";
            case BLOB:
                return "BLOB";
            case VARCHAR:
                return "VARCHAR";
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public boolean supportsAlteringColumnNullability() {
        return true;
    }

    @Override
    public boolean supportsAlteringColumnLength() {
        return true;
    }

    @Override
    public boolean sequenceOrIdentityExists(String sequenceName, String tableName, String columnName) {
        // The sequence name is not used; only identity columns are checked.
        String sql = "SELECT COUNT(*) FROM SYSCAT.COLUMNS WHERE TABSCHEMA = CURRENT SCHEMA AND TABNAME = '" + tableName.toUpperCase() + "' AND COLNAME ='" + columnName.toUpperCase() + "' AND IDENTITY = 'Y'";
        return foundMatch(sql);
    }

    @Override
    public boolean forceIndex(ForceIndexNode forceIndex) {
        // The force-index hint applies here only when the node is flagged for DB2.
        return forceIndex.isDb2();
    }

    @Override
    public String getTablespaceForTable(String table) {
        String sql = "SELECT TBSPACE FROM SYSCAT.TABLES WHERE TABNAME = ? AND TABSCHEMA=CURRENT SCHEMA";

        // The first matching row supplies the tablespace; no row gives null, which Assert.check
        // reports.
        String result = DatabaseDependencies.getDatabase().selectString(new PreparedSelectFirstRowByADTValuePairListHandler(sql, new ADTValuePair(PLDataTypes.varchar(50), table.toUpperCase())));
        Assert.check(result != null ? null : "Expected results for " + sql);
        return result;
    }

    @Override
    public String getLobTablespaceForTable(String tableName) {
        // Tables without a separate long-data tablespace report their regular tablespace.
        return DatabaseDependencies.getDatabase().selectString(new PreparedSelectFirstRowByADTValuePairListHandler("SELECT COALESCE(LONG_TBSPACE, TBSPACE) FROM SYSCAT.TABLES WHERE TABNAME = ? AND TABSCHEMA=CURRENT SCHEMA", new ADTValuePair(PLDataTypes.varchar(128), tableName.toUpperCase())));
    }

    @Override
    public boolean supportsTablesWithUnusedColumns() {
        return true;
    }

    //------------------------------------------------------------------------------------
    //                          Referential Constraint Methods
    //------------------------------------------------------------------------------------

    /**
     * Find the primary key name of the given table in the current schema
     */
    @Override
    public String getPrimaryKeyNameFromDatabase(String tableName) {
        // Names starting with the staging or shadow table prefix short-circuit to null without
        // querying.
        if (tableName.startsWith(SchemaConstants.getConstants().getStagingTablePrefixWith_()) || tableName.startsWith(SchemaConstants.getConstants().getShadowTablePrefixWith_())) {
            //staging and shadow tables are not supported
            return null;
        }
        String sql = "SELECT CONSTNAME FROM SYSCAT.TABCONST" +
                " WHERE TABSCHEMA = CURRENT SCHEMA" +
                " AND TABNAME = ?" +
                " AND TABSCHEMA = CURRENT SCHEMA" +
                " AND TYPE = 'P'";

        List<Object[]> results = DatabaseDependencies.getDatabase().read(new JdbcType[] {JdbcType.VARCHAR},
                new PreparedSelectByADTValuePairListHandler(sql, Arrays.asList(new ADTValuePair[] {new ADTValuePair(PLDataTypes.varchar(128), tableName.toUpperCase())}), 1));
        // No primary-key constraint gives null; otherwise the first CONSTNAME row is returned.
        if (results.size() == 0) {
            return null;
        } else {
            return (String) results.get(0)[0];
        }
    }

    /**
     * Get foreign keys references with the given primary key table name.  The returned
     * value is a two dimensional array with the constraint name in the zero element
     * and followed by the fk table name and the fk column name.
     */
    @Override
    public String[][] getForeignKeyInfoFromPKTable(String tableName) {
        // Joins the table's primary-key constraint to each foreign key referencing it.
        // FKUSE.COLSEQ = 1 keeps only the first column of each foreign key, so every constraint
        // yields exactly one row, in whatever order DB2 returns them.
        String sql = "SELECT REF.CONSTNAME, FKUSE.TABNAME, FKUSE.COLNAME " + "FROM SYSCAT.REFERENCES REF, SYSCAT.KEYCOLUSE FKUSE, SYSCAT.TABCONST TABCONST " + "WHERE TABCONST.TABSCHEMA = CURRENT SCHEMA " + "AND TABCONST.TABNAME = '" + tableName.toUpperCase() + "' " + "AND TABCONST.TYPE = 'P' " + "AND REF.REFKEYNAME = TABCONST.CONSTNAME " + "AND REF.REFTABSCHEMA = CURRENT SCHEMA " + "AND REF.REFTABNAME = TABCONST.TABNAME " + "AND REF.CONSTNAME = FKUSE.CONSTNAME " + "AND REF.TABNAME = FKUSE.TABNAME " + "AND REF.TABSCHEMA = FKUSE.TABSCHEMA " + "AND FKUSE.COLSEQ  = 1 ";

        JdbcType[] resultClasses = new JdbcType[]{JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR};
        List<Object[]> results = DatabaseDependencies.getDatabase().read(resultClasses, sql);
        String[][] fkInfo = new String[results.size()][3];

        for (int index = 0; index < results.size(); index++) {
            Object[] values = results.get(index);

            //Constraint Name
            fkInfo[index][0] = (String) values[0];

            //FK Table Name
            fkInfo[index][1] = (String) values[1];

            //FK Column Name
            fkInfo[index][2] = (String) values[2];
        }

        return fkInfo;
    }

    @Override
    public String getCreateForeignKeySQL(String tableName, DBForeignKey foreignKey, boolean validate) {
        // Only validated constraints are produced here; the generated DDL has no option for a
        // non-validated form.
        assert validate;
        StringBuilder sb = new StringBuilder();

        SourceColumn fkColumn = foreignKey.getReferencingColumn();

        // The constraint name is column@referencedTable#table. For example, table orders with
        // column customerID referencing customers gives "ALTER TABLE orders ADD CONSTRAINT
        // customerID@customers#orders FOREIGN KEY (customerID) REFERENCES customers(<pk column>)".
        // The referenced side is the referenced table's single primary-key column.
        sb.append("ALTER TABLE ").append(tableName).append(" ADD CONSTRAINT ").append(fkColumn.getName()).append("@").append(fkColumn.getReferencedTable().getName()).append("#").append(tableName).append(" FOREIGN KEY (").append(fkColumn.getName()).append(") REFERENCES ").append(fkColumn.getReferencedTable().getName()).append("(").append(fkColumn.getReferencedTable().getPrimaryKey().getKeyColumn().getName()).append(")");

        return sb.toString();
    }

    /**
     * Get the constraint associated with FK columns.  Returns a prepared statement
     * that will select the constraint name.  Table name and column name is put
     * in by the method using the handler.
     */
    @Override
    public PreparedSelectStatementHandler getForeignKeyConstraintNamePSSH(String tableName, String columnName) {
        StringBuilder sb = new StringBuilder();
        // The two placeholders are bound in order, table name then column name, both upper-cased;
        // COLSEQ = 1 matches the column only when it leads the foreign key.
        sb.append("SELECT REF.CONSTNAME FROM SYSCAT.REFERENCES REF, SYSCAT.KEYCOLUSE COLUSE ").append("WHERE REF.CONSTNAME = COLUSE.CONSTNAME ").append("AND REF.TABSCHEMA = CURRENT SCHEMA ").append("AND REF.TABSCHEMA = COLUSE.TABSCHEMA ").append("AND REF.TABNAME = COLUSE.TABNAME ").append("AND REF.TABNAME = ? ").append("AND COLUSE.COLNAME = ? ").append("AND COLUSE.COLSEQ  = 1");

        List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
        pairs.add(new ADTValuePair(PLDataTypes.shorttext(), tableName.toUpperCase()));
        pairs.add(new ADTValuePair(PLDataTypes.shorttext(), columnName.toUpperCase()));
        return new PreparedSelectByADTValuePairListHandler(sb.toString(), pairs, 1);
    }

    @Override
    public String getEnableConstraintSQL(TableSchema tableSchema, RIConstraintSchema riConstraintSchema) {
        // Only foreign-key constraints get enable SQL; any other RIConstraintSchema yields null.
        if (riConstraintSchema instanceof ForeignKeyConstraintSchema) {
            return getDB2EnableConstraintSQL(tableSchema.getName(), riConstraintSchema.getName());
        } else {
            return null;
        }
    }

    private String getDB2EnableConstraintSQL(String tableName, String constraintName) {
        // Switches an existing foreign key back to ENFORCED.
        return "ALTER TABLE " + tableName.toUpperCase() + " ALTER FOREIGN KEY " + constraintName + " ENFORCED";
    }

    @Override
    public String[] getEnableReferentialIntegritySQL(String intType) {
        // The five statements must run in this order: quiesce the database and force off other
        // connections, set query parallelism to 4, create SETINT, call it, then unquiesce.
        String sqls[] = new String[5];
        sqls[0] = "QUIESCE DATABASE IMMEDIATE FORCE CONNECTIONS";
        sqls[1] = "SET CURRENT DEGREE '4'";
        // SETINT first turns integrity off, with cascade, for every table of the current schema in
        // check-pending state ('C'). It then sets integrity on using the requested type, and for CHECKED it also marks
        // all unenforced foreign keys as ENFORCED.
        sqls[2] = "CREATE OR REPLACE PROCEDURE SETINT (" +
                "INTTYPE VARCHAR(50) DEFAULT 'CHECKED'" +
                ")BEGIN " +
                "DECLARE UNCHECKED_OPTION VARCHAR(50) DEFAULT '';" +
                "DECLARE INTEGRITYSTMT VARCHAR(16384) DEFAULT '';" +
                "DECLARE TABLES VARCHAR(16384) DEFAULT '';" +
                "DECLARE COMMA VARCHAR(1) DEFAULT '';" +
                "IF INTTYPE = 'UNCHECKED' THEN " +
                "SET UNCHECKED_OPTION = ' ALL FULL ACCESS'; " +
                "END IF; " +
                "IF INTTYPE = 'CHECKED' THEN " +
                "SET INTTYPE = 'CHECKED NOT INCREMENTAL'; " +
                "END IF; " +
                "FOR C1 AS " +
                "SELECT TABNAME FROM SYSCAT.TABLES WHERE STATUS = 'C' AND TABSCHEMA = CURRENT SCHEMA " +
                "DO " +
                " SET TABLES = TABLES || COMMA || TABNAME; " +
                " SET COMMA = ','; " +
                "END FOR; " +
                " IF TABLES <> '' THEN " +
                "   SET INTEGRITYSTMT = 'SET INTEGRITY FOR ' || TABLES || ' OFF CASCADE IMMEDIATE' ;" +
                "    EXECUTE IMMEDIATE INTEGRITYSTMT; " +
                " END IF;" +
                "SET TABLES = '';" +
                "SET COMMA = '';" +
                "FOR C2 AS " +
                "SELECT TABNAME FROM SYSCAT.TABLES WHERE STATUS = 'C' AND TABSCHEMA = CURRENT SCHEMA " +
                "DO " +
                "SET TABLES = TABLES || COMMA || TABNAME || UNCHECKED_OPTION; " +
                "SET COMMA = ',';" +
                "END FOR; " +
                "IF TABLES <> '' THEN " +
                "  SET INTEGRITYSTMT = 'SET INTEGRITY FOR ' || TABLES || ' IMMEDIATE ' || INTTYPE ;" +
                "   EXECUTE IMMEDIATE INTEGRITYSTMT; " +
                "END IF; " +
                "IF INTTYPE = 'CHECKED NOT INCREMENTAL' THEN " +
                "  FOR C3 AS " +
                "SELECT DISTINCT TABNAME AS T2 FROM SYSCAT.TABCONST WHERE TYPE = 'F' AND TABSCHEMA = CURRENT SCHEMA AND ENFORCED = 'N' " +
                "DO " +
                "     SET INTEGRITYSTMT = 'ALTER TABLE ' || T2; " +
                "     FOR C4 AS " +
                "SELECT CONSTNAME FROM SYSCAT.TABCONST WHERE TYPE = 'F' AND TABSCHEMA = CURRENT SCHEMA AND TABNAME = T2 " +
                "DO " +
                "       SET INTEGRITYSTMT = INTEGRITYSTMT || ' ALTER FOREIGN KEY ' || CONSTNAME || ' ENFORCED'; " +
                "     END FOR; " +
                "     EXECUTE IMMEDIATE INTEGRITYSTMT; " +
                "  END FOR;  " +
                "  END IF;" +
                "END";

        // A null intType produces "CALL SETINT()", so the procedure's default 'CHECKED' applies;
        // SETINT turns that into CHECKED NOT INCREMENTAL. An example of the other form is "CALL
        // SETINT('UNCHECKED')", which adds ALL FULL ACCESS after each table name in the SET
        // INTEGRITY list.
        sqls[3] = "CALL SETINT(" + (intType == null ? "" : "'" + intType + "'") + ")";
        sqls[4] = "UNQUIESCE DB";
        return sqls;
    }

    @Override
    public String getCurrentSchemaSQL() {
        // STRIP removes the padding around CURRENT SCHEMA so the name can be compared directly.
        return "VALUES STRIP(CURRENT SCHEMA)";
    }

    @Override
    public boolean supportsDatabaseCatalogStatistics() {
        return true;
    }

    @Override
    public int getMaxIndexNameLength() {
        return MAX_INDEX_NAME_LENGTH;
    }

    @Override
    public boolean requiresConcludingDDL() {
        return true;
    }

    @Override
    public boolean dataspaceExists(String tablespace) {
        // foundMatch evaluates the count; the tablespace name is upper-cased to match the catalog.
        return foundMatch("SELECT COUNT(*) FROM SYSCAT.TABLESPACES WHERE TBSPACE='" + tablespace.toUpperCase() + '\'');
    }

    /**
     * Table-level statistics for one table: catalog figures from SYSCAT.TABLES, activity counters
     * from MON_GET_TABLE, and the index and histogram objects that DB2CatalogSupport adds after
     * construction.
     */
    private class DB2TableStatistics implements TableStatistics {
        private AbstractTable _table;
        List<DB2IndexStatistics> _indexes = new ArrayList<DB2IndexStatistics>();
        List<DB2Histogram> _histograms = new ArrayList<DB2Histogram>();
        /**
         * The activity counters stay 0 when MON_GET_TABLE returns no row for the table.
         */
        private long _readCount = 0;
        private long _insertCount = 0;
        private long _updateCount = 0;
        private long _deletesCount = 0;
        private long _tableScanCount = 0;
        private long _overflowAccesses = 0;
        private long _overflowCreates = 0;
        private long _pageReorgs = 0;

        private long _numRows;
        private int _blocks;
        private int _freeBlocks;
        private int _overflows;

        private String _statisticsProfile;
        private Date _lastAnalyzed;
        DBStatisticsTableWrapper _dbStatisticsTableWrapper;

        public DB2TableStatistics(TableSchema tableSchema, AbstractTable table) {
            _table = table;
            // Fetches the update-statistics data that getHistogramStatistics later queries for
            // per-column gather statements.
            _dbStatisticsTableWrapper = DatabaseDependencies.getDatabase().getDBStatisticsSupport().getUpdateTableStatisticsData(tableSchema, table);

            List<Object[]> rows = DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.TIMESTAMP, JdbcType.BIGINT, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR}, "SELECT STATS_TIME," +
                    "             CARD," +
                    "           NPAGES," +
                    "           FPAGES," +
                    "         OVERFLOW," +
                    "    STATISTICS_PROFILE " +
                    " FROM SYSCAT.TABLES " +
                    "WHERE TABSCHEMA = CURRENT SCHEMA AND TABNAME = '" + _table.getName().toUpperCase() + "'");
            // The table is assumed to exist in SYSCAT.TABLES; an empty result makes rows.get(0)
            // throw.
            Object[] row = rows.get(0);
            _lastAnalyzed = (Date) row[0];
            _numRows = (Long) row[1];
            _blocks = (Integer) row[2];
            _freeBlocks = ((Integer) row[3]).intValue();
            _overflows = ((Integer) row[4]).intValue();
            _statisticsProfile = (String) row[5];
            // MON_GET_TABLE with a null member argument; the counters are read only when it
            // returns a row.
            String sql = "SELECT ROWS_READ, ROWS_INSERTED, ROWS_UPDATED, ROWS_DELETED, TABLE_SCANS, OVERFLOW_ACCESSES, OVERFLOW_CREATES, PAGE_REORGS FROM TABLE(MON_GET_TABLE(CURRENT SCHEMA, ?, NULL))";
            rows = DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT}, new PreparedSelectByADTValuePairListHandler(sql, Arrays.asList(new ADTValuePair[] {new ADTValuePair(PLDataTypes.varchar(128), _table.getName().toUpperCase())}), 10));
            if (rows.size() > 0) {
                row = rows.get(0);
                _readCount = ((Long) row[0]).longValue();
                _insertCount = ((Long) row[1]).longValue();
                _updateCount = ((Long) row[2]).longValue();
                _deletesCount = ((Long) row[3]).longValue();
                _tableScanCount = ((Long) row[4]).longValue();
                _overflowAccesses = ((Long) row[5]).longValue();
                _overflowCreates = ((Long) row[6]).longValue();
                _pageReorgs = ((Long) row[7]).longValue();
            }
        }

        public DBStatisticsTableWrapper getDBStatisticsTableWrapper() {
            return _dbStatisticsTableWrapper;
        }

        @Override
        public WebDBTable getTable() {
            return (WebDBTable) _table;
        }

        @Override
        public int getAvgCachedBlocks() {
            return 0;
        }

        @Override
        public String getStale_Stats() {
            return null;
        }

        public String getStatisticsProfile() {
            return _statisticsProfile;
        }

        public long getReadCount() {
            return _readCount;
        }

        @Override
        public long getInsertCount() {
            return _insertCount;
        }

        @Override
        public long getUpdatesCount() {
            return _updateCount;
        }

        @Override
        public long getDeletesCount() {
            return _deletesCount;
        }

        public long getTableScanCount() {
            return _tableScanCount;
        }

        public long getOverflowAccesses() {
            return _overflowAccesses;
        }

        public long getOverflowCreates() {
            return _overflowCreates;
        }

        public long getPageReorgs() {
            return _pageReorgs;
        }

        public int getOverflows() {
            return _overflows;
        }

        @Override
        public String getStatTypeLocked() {
            return "";
        }

        public int getFreeBlocks() {
            return _freeBlocks;
        }

        @Override
        public long getRowModificationCount() {
            // Inserts, updates and deletes added together. For example, 10 + 5 + 2 gives 17.
            return _insertCount + _updateCount + _deletesCount;
        }

        @Override
        public int getAvgHitRatio() {
            return 0;
        }

        @Override
        public List<String> getSpecificCellNames() {
            // The thirteen labels must stay in the same order as the values in
            // getSpecificCellContents.
            List<String> specificCellNames = new ArrayList<String>();
            specificCellNames.add("Num Rows");
            specificCellNames.add("Reads");
            specificCellNames.add("Inserts");
            specificCellNames.add("Updates");
            specificCellNames.add("Deletes");
            specificCellNames.add("Table Scans");
            specificCellNames.add("Overflow Accesses");
            specificCellNames.add("Overflow Creates");
            specificCellNames.add("Page Reorgs");
            specificCellNames.add("Blocks");
            specificCellNames.add("Free Blocks");
            specificCellNames.add("Overflow Pages");
            specificCellNames.add("Last Analyzed");
            return specificCellNames;
        }

        @Override
        public String[] getSpecificCellContents() {
            return new String[]{getStringValue(_numRows), getStringValue(_readCount), getStringValue(_insertCount), getStringValue(_updateCount), getStringValue(_deletesCount), getStringValue(_tableScanCount), getStringValue(_overflowAccesses), getStringValue(_overflowCreates), getStringValue(_pageReorgs), getStringValue(_blocks), getStringValue(_freeBlocks), getStringValue(_overflows), getStringValue(_lastAnalyzed)};
        }

        /**
         * Primitive arguments are boxed and never null, so only _lastAnalyzed can produce a null
         * cell.
         */
        private String getStringValue(Object object) {
            return object != null ? object.toString() : null;
        }

        protected void addIndex(DB2IndexStatistics mics) {
            _indexes.add(mics);
        }

        protected void addHistogram(DB2Histogram ohcs) {
            _histograms.add(ohcs);
        }

        @Override
        public IndexStatistics[] getOrderedIndexStatistics() {
            // Sorts the shared list in place by name on every call, then copies it into an array.
            Collections.sort(_indexes, new NameableComparator()); // sort by name
            return _indexes.toArray(new DB2IndexStatistics[_indexes.size()]);
        }

        @Override
        public Integer getNumIndexStatistics() {
            return _indexes.size();
        }

        @Override
        public TableStatistics[] getAdditionalTableStatistics() {
            return new DB2TableStatistics[0];
        }

        @Override
        public Histogram[] getOrderedHistograms() {
            Collections.sort(_histograms, new NameableComparator()); // sort by name
            return _histograms.toArray(new DB2Histogram[_histograms.size()]);
        }

        @Override
        public Integer getNumHistograms() {
            return _histograms.size();
        }

        @Override
        public String[] getAttributeValues() {
            return new String[0];
        }

        @Override
        public String[] getAttributeNames() {
            return new String[0];

        }
    }

    /**
     * Fields and accessors shared by the index and histogram statistics; its name comes from the
     * index or column it describes and drives the NameableComparator sort.
     */
    private abstract class DB2StatisticsBase implements Nameable {
        private AbstractTable _table;
        private String _name;
        protected Date _lastAnalyzed;
        protected long _colCard;
        protected long _actualColCard;
        protected String _statsStatement;

        public DB2StatisticsBase(AbstractTable table, String name) {
            _table = table;
            _name = name;
        }

        public WebDBTable getTable() {
            return (WebDBTable) _table;
        }

        @Override
        public String getName() {
            return _name;
        }

        public StepStatistics[] getDensityStatistics() {
            return new StepStatistics[0];
        }

        public StepStatistics[] getStepStatistics() {
            return new StepStatistics[0];
        }

        /**
         * Returns true if statistics on this column have been gathered.
         */
        public boolean hasBeenAnalyzed() {
            return _lastAnalyzed != null;
        }

        public long getColCard() {
            return _colCard;
        }

        public void setColCard(long colCard) {
            _colCard = colCard;
        }

        public long getActualColCard() {
            return _actualColCard;
        }

        public void setActualColCard(long actualColCard) {
            _actualColCard = actualColCard;
        }

        public Date getLastAnalyzed() {
            return _lastAnalyzed;
        }

        public void setLastAnalyzed(Date lastAnalyzed) {
            _lastAnalyzed = lastAnalyzed;
        }

        public String getStatsStatement() {
            return _statsStatement;
        }

        public void setStatsStatement(String statsStatement) {
            _statsStatement = statsStatement;
        }
    }

    /**
     * Statistics for one index, filled by getIndexStatistics through the setters; key columns,
     * their sort direction and uniqueness come from the IndexKey grouped from raw index rows.
     */
    private class DB2IndexStatistics extends DB2StatisticsBase implements IndexStatistics {
        private boolean _unique;
        private List<String> _keyColumnNames;
        private List<RawColumnBasedIndexRow> _keyColumns;
        private Integer _firstKeyCard;
        private Integer _first2KeyCard;
        private Integer _first3KeyCard;
        private Integer _first4KeyCard;
        private Integer _clusterRatio;
        private Integer _sequentialPages;
        private Integer _density;
        private Integer _nlevels;
        private Integer _nleafs;
        private long _numRows;
        private String _description;

        private String[] _attributeValues;

        public Integer getFirstKeyCard() {
            return _firstKeyCard;
        }

        public void setFirstKeyCard(Integer firstKeyCard) {
            this._firstKeyCard = firstKeyCard;
        }

        public Integer getFirst2KeyCard() {
            return _first2KeyCard;
        }

        public void setFirst2KeyCard(Integer first2KeyCard) {
            this._first2KeyCard = first2KeyCard;
        }

        public Integer getFirst3KeyCard() {
            return _first3KeyCard;
        }

        public void setFirst3KeyCard(Integer first3KeyCard) {
            this._first3KeyCard = first3KeyCard;
        }

        public Integer getFirst4KeyCard() {
            return _first4KeyCard;
        }

        public void setFirst4KeyCard(Integer first4KeyCard) {
            this._first4KeyCard = first4KeyCard;
        }

        public Integer getClusterRatio() {
            return _clusterRatio;
        }

        public void setClusterRatio(Integer clusterRatio) {
            _clusterRatio = clusterRatio;
        }

        public Integer getSequentialPages() {
            return _sequentialPages;
        }

        public void setSequentialPages(Integer sequentialPages) {
            _sequentialPages = sequentialPages;
        }

        public Integer getDensity() {
            return _density;
        }

        public void setDensity(Integer density) {
            _density = density;
        }

        public Integer getNlevels() {
            return _nlevels;
        }

        public void setNlevels(Integer nlevels) {
            _nlevels = nlevels;
        }

        public Integer getNleafs() {
            return _nleafs;
        }

        public void setNleafs(Integer nleafs) {
            _nleafs = nleafs;
        }

        public Float getAvgLeafBlocksPerKey() {
            // Float division by the full-key cardinality. For example, 200 leaf pages over 50
            // distinct keys gives 4.0; a cardinality of 0 gives Infinity (or NaN when there are no
            // leaves) rather than an exception.
            return _nleafs.floatValue() / _colCard;
        }

        /**
         * Fifteen labels, in the same order as the values built in getAttributeValues.
         */
        private String[] _attributeNamesWithoutRowCount = new String[]{"STATSTIME", "NUM ROWS", "FULL KEYCARD", "FIRST KEYCARD", "FIRST2 KEYCARD", "FIRST3 KEYCARD", "FIRST4 KEYCARD", "CLUSTER RATIO", "SEQUENTIAL PAGES", "DENSITY", "NLEVELS", "NLEAFS", "AVG LEAF BLOCKS PER KEY", "DESCRIPTION", "STATS STMT"};


        public DB2IndexStatistics(AbstractTable table, String name, Map<String, IndexKey> indexKeysByName, long numRows) {
            super(table, name);

            // The IndexKey must exist under the same name that getIndexStatistics used when it
            // grouped the raw rows.
            IndexKey indexKey = indexKeysByName.get(name);
            _unique = indexKey.isUnique();
            _numRows = numRows;
            _keyColumns = indexKey.getKeyColumns();
            _keyColumnNames = new ArrayList<String>(_keyColumns.size());
            for (RawColumnBasedIndexRow rcb : _keyColumns) {
                _keyColumnNames.add(rcb.getColumnName());
            }

        }

        @Override
        public boolean isUnique() {
            return _unique;
        }

        @Override
        public List<String> getKeyColumnNames() {
            return _keyColumnNames;
        }

        @Override
        public List<String> getKeyColumnNamesWithSortDir() {
            List<String> keyColumnNamesWithSortDir = new ArrayList<String>(_keyColumns.size());
            for (RawColumnBasedIndexRow rcb : _keyColumns) {
                // Descending key columns get a " DESC" suffix; ascending ones are listed bare.
                if (!rcb.isAscending()) {
                    keyColumnNamesWithSortDir.add(rcb.getColumnName() + " DESC");
                } else {
                    keyColumnNamesWithSortDir.add(rcb.getColumnName());
                }
            }
            return keyColumnNamesWithSortDir;
        }

        @Override
        public String getAttributeValue(String attrName) {
            // The lookup is case-insensitive; an unknown attribute name yields the string "NULL",
            // the same text used for null values.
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
        public String[] getAttributeValues() {
            // The strings are built on the first call and cached, so setters called afterwards are
            // not reflected.
            if (_attributeValues == null) {
                Object[] attributeValues = new Object[]{_lastAnalyzed, _numRows, _colCard, _firstKeyCard, _first2KeyCard, _first3KeyCard, _first4KeyCard, _clusterRatio, _sequentialPages, _density, _nlevels, _nleafs, getAvgLeafBlocksPerKey(), _description, _statsStatement};

                _attributeValues = new String[attributeValues.length];
                // Dates use the default locale's short date-time format; nulls become "NULL" and
                // everything else uses toString.
                DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
                for (int i = 0; i < attributeValues.length; i++) {
                    Object attributeValue = attributeValues[i];
                    if (attributeValue == null) {
                        _attributeValues[i] = "NULL";
                    } else if (attributeValue instanceof Date) {
                        _attributeValues[i] = df.format((Date) attributeValue);
                    } else {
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

        @Override
        public String[] getAttributeNames() {
            return _attributeNamesWithoutRowCount;
        }

        @Override
        public String getDescription() {
            return _description;
        }

        public void setDescription(String description) {
            this._description = description;
        }
    }

    /**
     * Per-column statistics from SYSCAT.COLUMNS plus the COLDIST steps added through addStep; each
     * instance covers exactly one column.
     */
    private class DB2Histogram extends DB2StatisticsBase implements Histogram {
        private DBColumn[] _columns;
        private Integer _numQuantiles;
        private long _numNulls;
        private long _actualNumNulls;
        private Integer _pctInlined;
        private String _high2key;
        private String _low2key;

        private List<DB2StepStatistics> _steps = new ArrayList<DB2StepStatistics>();
        /**
         * Eight labels; note LOW 2 KEY precedes HIGH 2 KEY, and getAttributeValues follows that
         * order.
         */
        private String[] _attributeNamesWithoutActualRowCount = new String[]{"LAST ANALYZED", "NUM QUANTILES", "NUM NULLS", "COL CARD", "PCT INLINED", "LOW 2 KEY", "HIGH 2 KEY", "DBMS_STATS.GATHER_TABLE_STATS"};

        public DB2Histogram(AbstractTable table, String name, DBColumn[] columns, Date lastAnalyzed) {
            super(table, name);
            this._columns = columns;
            this._lastAnalyzed = lastAnalyzed;
        }

        @Override
        public String[] getAttributeValues() {
            // Unlike DB2IndexStatistics, the strings are rebuilt on every call, so later setter
            // changes appear.
            Object[] attributeValues = new Object[]{_lastAnalyzed, _numQuantiles, _numNulls, _colCard, _pctInlined, _low2key, _high2key, _statsStatement};

            String[] stringValues = new String[attributeValues.length];
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
            for (int i = 0; i < attributeValues.length; i++) {
                Object attributeValue = attributeValues[i];
                if (attributeValue == null) {
                    stringValues[i] = "NULL";
                } else if (attributeValue instanceof Date) {
                    stringValues[i] = df.format((Date) attributeValue);
                } else {
                    stringValues[i] = attributeValue.toString();
                }
            }
            return stringValues;
        }

        private void addStep(DB2StepStatistics step) {
            _steps.add(step);
        }

        @Override
        public StepStatistics[] getStepStatistics() {
            return _steps.toArray(new StepStatistics[_steps.size()]);
        }

        @Override
        public String[] getAttributeNames() {
            return _attributeNamesWithoutActualRowCount;
        }

        @Override
        public WebDBColumn[] getDBColumns() {
            return _columns;
        }

        public DBColumn[] getColumns() {
            return _columns;
        }

        public void setColumns(DBColumn[] columns) {
            this._columns = columns;
        }

        public Integer getNumQuantiles() {
            return _numQuantiles;
        }

        public void setNumQuantiles(Integer numQuantiles) {
            // Negative quantile counts are clamped to 0. For example, -1 is stored as 0.
            this._numQuantiles = numQuantiles > 0 ? numQuantiles : 0;
        }

        public long getNumNulls() {
            return _numNulls;
        }

        public void setNumNulls(long numNulls) {
            this._numNulls = numNulls;
        }

        public long getActualNumNulls() {
            return _actualNumNulls;
        }

        public void setActualNumNulls(long actualNumNulls) {
            this._actualNumNulls = actualNumNulls;
        }

        public Integer getPctInlined() {
            return _pctInlined;
        }

        public void setPctInlined(Integer pctInlined) {
            this._pctInlined = pctInlined;
        }

        public String getHigh2key() {
            return _high2key;
        }

        public void setHigh2key(String high2key) {
            this._high2key = high2key;
        }

        public String getLow2key() {
            return _low2key;
        }

        public void setLow2key(String low2key) {
            this._low2key = low2key;
        }

        @Override
        public WebDBTable getTable() {
            return super.getTable();
        }

        @Override
        public String getName() {
            return super.getName();
        }
    }

    /**
     * One COLDIST row: its type label, formatted sequence, value and counts, each shown as "NULL"
     * when absent.
     */
    private class DB2StepStatistics implements StepStatistics {
        private String _type;
        private String _seqno;
        private String _colvalue;
        private Integer _valcount;
        private Integer _distcount;

        private String[] _attributeNames = new String[]{"TYPE", "SEQNO", "COLVALUE", "VALCOUNT", "DISTCOUNT"};

        public DB2StepStatistics(String type, String seqno, String colvalue, Integer valcount, Integer distcount) {
            this._type = type;
            this._seqno = seqno;
            this._colvalue = colvalue;
            this._valcount = valcount;
            this._distcount = distcount;
        }

        @Override
        public String[] getAttributeNames() {
            return _attributeNames;
        }

        @Override
        public String[] getAttributeValues() {
            String[] attrValues = new String[5];
            attrValues[0] = _type == null ? "NULL" : _type;
            attrValues[1] = _seqno == null ? "NULL" : _seqno;
            attrValues[2] = _colvalue == null ? "NULL" : _colvalue;
            attrValues[3] = _valcount == null ? "NULL" : _valcount.toString();
            attrValues[4] = _distcount == null ? "NULL" : _distcount.toString();
            return attrValues;
        }
    }

    @Override
    public String getAllTableNamesUnusedColumnCountsSQL() {
        // Counts, per lower-cased table name, the columns that are hidden with HIDDEN = 'I' or
        // whose names match DELETED_PREFIX followed by the LIKE wildcard %.
        return "SELECT LOWER(C.TABNAME), COUNT(*) FROM SYSCAT.COLUMNS C WHERE C.TABSCHEMA = CURRENT SCHEMA AND (HIDDEN = 'I' OR C.COLNAME LIKE '" + DELETED_PREFIX + "%') GROUP BY C.TABNAME";
    }

    @Override
    public boolean supportsDBMSSpecificReporting() {
        return true;
    }

    @Override
    protected List<String[]> getAllMaterializedViewNamesAndDefinitions() {
        // TYPE 'S' selects materialized query tables; each pair is the view name and its defining
        // TEXT.
        String sql = "SELECT V.VIEWNAME, TEXT FROM SYSCAT.VIEWS V, SYSCAT.TABLES T WHERE V.VIEWSCHEMA = T.TABSCHEMA AND V.VIEWNAME = T.TABNAME AND V.VIEWSCHEMA = CURRENT SCHEMA AND T.TYPE = 'S'";

        JdbcType[] resultClasses = new JdbcType[]{JdbcType.VARCHAR, JdbcType.VARCHAR};
        List<Object[]> results = DatabaseDependencies.getDatabase().read(resultClasses, sql);

        List<String[]> l = new ArrayList<String[]>();
        for(Object[] result : results){
            String[] arry = new String[2];
            arry[0] = result[0].toString();
            arry[1] = result[1].toString();
            l.add(arry);
        }

        return l;
    }

    @Override
    protected void addAttributesToMViews(DatabaseSchema dbSchema) {
        // The literal nulls hold places for attributes that DB2 has no counterpart for, so every
        // label in the loop below keeps its row index. READONLY is inverted: 'N' reports Updatable
        // 'Y'.
        String sql = "SELECT V.VIEWNAME, T.TBSPACE , case v.readonly when 'N' then 'Y' else 'N' end, null, null, T.REFRESH, null, null,null,null,T.REFRESH_TIME, null, null, T.STATUS FROM SYSCAT.VIEWS V, SYSCAT.TABLES T WHERE V.VIEWSCHEMA = T.TABSCHEMA AND V.VIEWNAME = T.TABNAME AND V.VIEWSCHEMA = CURRENT SCHEMA AND T.TYPE = 'S'";

        List<Object[]> rawMViews = DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.TIMESTAMP, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR}, sql);
        for (Object[] row : rawMViews) {
            String name = (String) row[0];
            // Each view returned by this query must already exist in dbSchema under the same name.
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

    @Override
    protected String getSQLToFindRegisteredSpatialColumns() {
        return "SELECT table_name, column_name FROM db2gse.st_geometry_columns WHERE table_schema = current schema AND srs_id IS NOT NULL ORDER BY table_name, column_name";
    }

    @Override
    public void getConstraintsChecked(List<String> errorList) {

        // The left join yields one row per unenforced constraint, or a single row with a null
        // constraint name when the table fails only the CONST_CHECKED or ACCESS_MODE tests. A
        // fully checked table has 'Y' in every CONST_CHECKED position, and ACCESS_MODE 'F' means
        // full access.
        String sql = "SELECT T.TABNAME, T.CONST_CHECKED, C.CONSTNAME, T.ACCESS_MODE FROM SYSCAT.TABLES T " +
                "     LEFT OUTER JOIN SYSCAT.TABCONST C " +
                "     ON T.TABSCHEMA = C.TABSCHEMA AND T.TABNAME = C.TABNAME AND C.ENFORCED = 'N'  " +
                "      WHERE T.TABSCHEMA = CURRENT SCHEMA AND (CONST_CHECKED <> 'YYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYY' OR ACCESS_MODE <> 'F' OR C.ENFORCED = 'N')";

        List<Object[]> results = DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR}, sql);
        for (Object[] row : results) {
            StringBuilder err = new StringBuilder().append("Constraints are not fully enabled or checked for table: \"").append(row[0]).append("\", const_checked flag: \"").append(row[1]).append("\" access_mode \"").append(row[3]).append("\"");
            // The constraint name is added only when the row came from an unenforced constraint.
            if (row[2] != null) {
                err.append(", constraint name \"").append(row[2]).append("\"");
            }
            err.append(". Table must be fully checked, fully online, and all constraints must be enabled.");
            errorList.add(err.toString());
        }
    }

    @Override
    public Set<DBValidationCheck> getSchemaValidationSQL() {
        Set<DBValidationCheck> sqlSet = new HashSet<DBValidationCheck>();

        // VALUE_ONE expects the query to return 1, which holds when the DB2GSE coordinate-systems
        // table exists; NO_MATCH expects the unenforced-constraint query to return no rows.
        sqlSet.add(new DBValidationCheck("SELECT 1 FROM SYSIBM.SYSTABLES WHERE CREATOR = 'DB2GSE' AND NAME = 'ST_COORDINATE_SYSTEMS'", PLDisplayKeys.Java_DBCheck_SpatialResourcesAreNotEnabled.localize(), DBValidationCheck.CheckType.VALUE_ONE));
        sqlSet.add(new DBValidationCheck("SELECT TABNAME, CONSTNAME FROM SYSCAT.TABCONST WHERE ENFORCED = 'N' AND TABSCHEMA = CURRENT_SCHEMA", PLDisplayKeys.Java_DBCheck_UnenforcedConstraints.localize(), DBValidationCheck.CheckType.NO_MATCH));

        return sqlSet;
    }

    @Override
    public String getSpatialIndexParameter(String tableName, String columnName, String indexName) {
        try {
            // One-element arrays let the anonymous runnable hand results back, since it cannot
            // assign the enclosing method's local variables.
            final String[] dimensionInfo = new String[1];
            final String[] indexDefinitionParameters = new String[1];
            // The queries need a session; when none is open they run inside a system service transaction.
            GWRunnable runnable = new GWRunnable() {
                @Override
                public void run() throws Exception {
                    List<Object[]> values = DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.DOUBLE, JdbcType.DOUBLE, JdbcType.DOUBLE, JdbcType.DOUBLE}, "SELECT min_x, max_x, min_y, max_y FROM db2gse.st_geometry_columns WHERE table_schema = current schema AND table_name = '" + tableName.toUpperCase() + "' AND column_name = '" + columnName.toUpperCase() + "'");
                    // These checks run only when Java assertions are enabled; otherwise an empty
                    // result fails at values.get(0).
                    assert (values.size() == 1) : "Expected exactly one value, but got: " + values.size();
                    Object[] data = values.get(0);
                    String separator = PLDisplayKeys.Java_Database_Spatial_IndexInfo_Separator.localize() + " ";
                    int i = 0;
                    // Reads the four bounds in SELECT order (min x, max x, min y, max y), and each
                    // localized label takes the next value through i++.
                    dimensionInfo[0] = PLDisplayKeys.Java_Database_Spatial_IndexInfo_DB2_XMin.localize(data[i++]) + separator +
                            PLDisplayKeys.Java_Database_Spatial_IndexInfo_DB2_XMax.localize(data[i++]) + separator +
                            PLDisplayKeys.Java_Database_Spatial_IndexInfo_DB2_YMin.localize(data[i++]) + separator +
                            PLDisplayKeys.Java_Database_Spatial_IndexInfo_DB2_YMax.localize(data[i++]);

                    values = DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.VARCHAR}, "SELECT iearguments FROM syscat.indexes WHERE indschema = current schema AND indname = '" + indexName.toUpperCase() + "'");
                    assert (values.size() == 1) : "Expected exactly one value, but got: " + values.size();
                    indexDefinitionParameters[0] = (String) values.get(0)[0];
                }
            };
            if (ServerDependencies.getTransactionManager().isSessionOpen()) {
                runnable.run();
            } else {
                ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(runnable));
            }
            return PLDisplayKeys.Java_Database_Spatial_IndexInfo_Dimension.localize(dimensionInfo[0]) + PLDisplayKeys.Java_Database_Spatial_IndexInfo_Separator.localize() + " " +
                    PLDisplayKeys.Java_Database_Spatial_IndexInfo_Definition.localize(indexDefinitionParameters[0]);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public byte[] getInstrumentationPagesCore(Date beginTime, Date endTime, DBMSCounters initialDBMSCounters) {
        final DB2PDSupport db2pdSupport = DatabaseDependencies.getDatabase().getDBSupport().getDB2PDSupport();
        // The db2pd snapshot for the interval must be taken before the printer below reads from
        // the same DB2PDSupport.
        db2pdSupport.takeDB2PDSnapshotForInterval(beginTime,
                endTime,
                false);
        // Pages are written into an in-memory file system under "DMVInfo" and returned as zip
        // bytes, so nothing is written to local disk.
        ZipFileDownloadAction action = new ZipFileDownloadAction("DMVInfo", new InMemoryFileSystem());
        return action.getZipBytes(new DirectoryPopulator() {
            @Override
            public void populate(TDirectory directory) throws IOException {
                new DB2PDInfoPagePrinter(directory, db2pdSupport).print();
            }
        });
    }
}
