/*
 * Answers catalog questions for an H2 database and supplies H2-specific SQL to the generic catalog
 * layer it extends. Most checks build a query against INFORMATION_SCHEMA with table and column
 * names uppercased, then pass it to the inherited foundMatch or to the shared database's read
 * methods. Column and index metadata come back as prepared-statement handlers whose bind values
 * must follow the order of their placeholders. ColumnMetaDataRowHandler turns each COLUMNS row
 * into a ColumnSchema and reports a VARCHAR of maximum length as CLOB; getColumnTypeMatchesSQL
 * uses the same convention when comparing. Table statistics carry no counts and only list one
 * entry per index, grouped from index rows that arrive in ordinal order.
 */
package com.elnovio.pl.system.database.support;

import com.elnovio.commons.metadata.schema.dm2.ForceIndexNode;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.ResultSetHandler;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.datamodel.ForeignKeyConstraintSchema;
import com.elnovio.pl.system.database.datamodel.PersistedTableSchema;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.datamodel.PrimaryKeyConstraintSchema;
import com.elnovio.pl.system.database.datamodel.RIConstraintSchema;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;

import gw.api.database.Histogram;
import gw.api.database.IndexStatistics;
import gw.api.database.PotentialMissingIndexCatalogStatistics;
import gw.api.database.StepStatistics;
import gw.api.database.TableStatistics;
import gw.api.database.WebDBColumn;
import gw.api.database.WebDBTable;
import gw.datatype.IDataType;
import gw.datatype.JdbcType;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * H2 DBCatalogSupport implementation. Supports the H2 in-memory db.
 */
public class H2CatalogSupport extends DBCatalogSupport {

  /**
   * Returned by getMaxIndexNameLength. The field is public, static and not final, so any
   * assignment changes the limit for every instance.
   */
  public static int MAX_INDEX_NAME_LENGTH = 255;

  /**
   * {@inheritDoc}
   */
  public boolean tableExists(String tableName) {

    // The query counts only rows whose TABLE_TYPE is 'TABLE', so a view with the same name is not
    // reported as an existing table.
    String sql = "SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES "
            + "WHERE TABLE_NAME = '" + tableName.toUpperCase() + "' "
            + "AND TABLE_TYPE='TABLE'";

    return foundMatch(sql);
  }

  /**
   * {@inheritDoc}
   */
  protected String getTableSchemaSQL() {
    // Only the lowercased table name is real data. The three NULL VARCHAR columns and the constant
    // 0 give every row five columns, and tables in INFORMATION_SCHEMA itself are excluded.
    String sql = "SELECT LOWER(TABLE_NAME), "
            + "CAST(NULL AS VARCHAR(30)), "
            + "CAST(NULL AS VARCHAR(30)), 0, "
            + "CAST(NULL AS VARCHAR(30)) FROM INFORMATION_SCHEMA.TABLES "
            + "WHERE TABLE_SCHEMA != 'INFORMATION_SCHEMA' "
            + "AND TABLE_TYPE='TABLE'";

    return sql;
  }

  /**
   * {@inheritDoc}
   */
  public int getMaximumNumberOfColumnsPerTable() {
    // Integer.MAX_VALUE means this class imposes no column-count limit of its own.
    return Integer.MAX_VALUE;
  }

  /**
   * {@inheritDoc}
   */
  public int getMaximumRowSizePerTable() {
    // Integer.MAX_VALUE means this class imposes no row-size limit of its own.
    return Integer.MAX_VALUE;
  }

  /**
   * {@inheritDoc}
   */
  public boolean columnExists(String tableName, String columnName) {

    String sql = "SELECT COUNT(COL.COLUMN_NAME) "
            + "FROM INFORMATION_SCHEMA.COLUMNS COL "
            + "WHERE COL.TABLE_NAME = '" + tableName.toUpperCase() + "' "
            + "AND "
            + "COL.COLUMN_NAME='" + columnName.toUpperCase() + "'";

    return foundMatch(sql);
  }

  /**
   * {@inheritDoc}
   */
  public boolean columnExists(String tableName, String columnName, boolean nullable) {

    // This matches only when the column exists and its IS_NULLABLE flag equals the requested one.
    // A NOT NULL column checked with nullable=true counts 0 and yields false.
    String sql = "SELECT COUNT(COL.COLUMN_NAME) "
            + "FROM INFORMATION_SCHEMA.COLUMNS COL "
            + "WHERE COL.TABLE_NAME = '" + tableName.toUpperCase() + "' "
            + "AND "
            + "COL.COLUMN_NAME='" + columnName.toUpperCase() + "' "
            + "AND "
            + "COL.IS_NULLABLE=" + (nullable ? "'YES'" : "'NO'");

    return foundMatch(sql);
  }

  public boolean sequenceOrIdentityExists(String sequenceName, String tableName, String columnName) {
    // Only the sequence name is compared; tableName and columnName play no part. The result is
    // true only for a count of exactly 1, so a name found twice (for example in two schemas) gives
    // false.
    String sql = "SELECT COUNT(*) FROM INFORMATION_SCHEMA.SEQUENCES "
            + "WHERE SEQUENCE_NAME = '" + sequenceName.toUpperCase() + "'";

    return DatabaseDependencies.getDatabase().selectInteger(sql) == 1;
  }

  public boolean supportsSequences() {
    return true;
  }

  public List<String> getAllSequenceNames() {
    List<String> sequenceNames = new ArrayList<String>();

    String sql = "SELECT SEQUENCE_NAME FROM INFORMATION_SCHEMA.SEQUENCES";

    // Each row holds one VARCHAR column. The query has no filter, so every row of
    // INFORMATION_SCHEMA.SEQUENCES is returned in the order the database produces.
    List<Object[]> rows = DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.VARCHAR}, sql);

    for (Object[] row : rows) {
      sequenceNames.add((String) row[0]);
    }

    return sequenceNames;
  }

  public boolean supportsMaterializedViews() {
    return false;
  }

  public boolean supportsAlteringColumnNullability() {
    return true;
  }

  public boolean supportsAlteringColumnLength() {
    return true;
  }

  protected PreparedSelectStatementHandler getColumnMetaDataPSSH(String tableName, String columnName) {
    List<ADTValuePair> pairList = new ArrayList<ADTValuePair>();

    // The table name is bound first because the first placeholder is TABLE_NAME; the optional
    // column name must follow it.
    ADTValuePair pair = new ADTValuePair(PLDataTypes.shorttext(), tableName.toUpperCase());
    pairList.add(pair);

    StringBuilder sb = new StringBuilder();

    sb.append("SELECT ORDINAL_POSITION, ")
            .append("COLUMN_NAME, ")
            .append("CASE WHEN(IS_NULLABLE = 'NO') THEN 0 ELSE 1 END, ")
            .append("DATA_TYPE, ")
            .append("CHARACTER_MAXIMUM_LENGTH, ")
            .append("NUMERIC_PRECISION, ")
            .append("NUMERIC_SCALE, ")
            .append("COLUMN_DEFAULT ")
            .append("FROM INFORMATION_SCHEMA.COLUMNS ")
            .append("WHERE TABLE_NAME = ? ");
    // A null columnName drops the second condition, so every column of the table is returned in
    // ordinal order.
    if (columnName != null) {
      sb.append("AND COLUMN_NAME = ? ");
      pair = new ADTValuePair(PLDataTypes.shorttext(), columnName.toUpperCase());
      pairList.add(pair);
    }
    sb.append("ORDER BY ORDINAL_POSITION");

    // The SQL columns are read by ColumnMetaDataRowHandler strictly by position: 1 ordinal, 2
    // name, 3 nullable as 0 or 1, 4 type code, 5 length, 6 precision, 7 scale, 8 default.
    return new PreparedSelectByADTValuePairListHandler(sb.toString(), pairList, 50);
  }

  protected ResultSetHandler<ColumnSchema> getColumnMetaResultSetHandler() {
    return new ColumnMetaDataRowHandler();
  }

  protected String getColumnTypeMatchesSQL(String tableName,
                                           String columnName,
                                           IDataType adt,
                                           boolean compareNullability,
                                           boolean isNullableInDatabase,
                                           boolean compareLength) {
    // Counts matching columns. The caller's JDBC type goes through getColumnXType, so a BIT column
    // is compared against DATA_TYPE 16 rather than the BIT code.
    StringBuilder sql = new StringBuilder()
            .append("SELECT COUNT(*) FROM INFORMATION_SCHEMA.COLUMNS WHERE ")
            .append("TABLE_NAME='" + tableName.toUpperCase() + "' AND ")
            .append("COLUMN_NAME='" + columnName.toUpperCase() + "' AND ")
            .append("DATA_TYPE=" + getColumnXType(adt.asPersistentDataType().getJdbcType()));
    if (compareNullability) {
      sql.append(" AND IS_NULLABLE=" + (isNullableInDatabase ? "'YES'" : "'NO'"));
    }
    // A character type with a positive length compares its exact length; VARCHAR(60) adds " AND
    // CHARACTER_MAXIMUM_LENGTH=60". CLOB is compared against Integer.MAX_VALUE, the length that
    // readRow also treats as CLOB.
    if (compareLength) {
      if (adt.asPersistentDataType().isCharacterBased() && adt.asPersistentDataType().getLength() > 0 && adt.asPersistentDataType().getJdbcType() != JdbcType.CLOB) {
        sql.append(" AND CHARACTER_MAXIMUM_LENGTH=" + adt.asPersistentDataType().getLength());
      } else if (adt.asPersistentDataType().getJdbcType() == JdbcType.CLOB) {
        sql.append(" AND CHARACTER_MAXIMUM_LENGTH=" + Integer.MAX_VALUE);
      }
    }
    // Precision and scale are added for decimal types whenever the precision is positive, even
    // when compareLength is false.
    if (adt.asPersistentDataType().isDecimalBased() && adt.asPersistentDataType().getPrecision() > 0) {
      sql.append(" AND NUMERIC_PRECISION=" + adt.asPersistentDataType().getPrecision());
      sql.append(" AND NUMERIC_SCALE=" + adt.asPersistentDataType().getScale());
    }
    return sql.toString();
  }

  private int getColumnXType(JdbcType jdbcType) {
    // Its not the same maps to JDBCType for some types. e.g. A BIT should be checked against XType
    switch (jdbcType) {
      // The values follow java.sql.Types: BIT maps to 16, the BOOLEAN code, and CLOB maps to 12,
      // the VARCHAR code, since that is how such columns appear in DATA_TYPE. Other types use
      // their own JDBC code.
      case BIT:
        return 16;
      case CLOB:
        return 12;
      default:
        return jdbcType.getTypeValue();
    }
  }

  /**
   * Reads rows shaped by getColumnMetaDataPSSH and appends one ColumnSchema per row to the
   * inherited _results list.
   */
  private class ColumnMetaDataRowHandler extends ResultSetHandler<ColumnSchema> {

    public ColumnMetaDataRowHandler() {
    }

    public void readRow(ResultSet rs) throws SQLException {
      Integer columnNumber = getObject(rs, 1, Integer.class);
      String columnName = getObject(rs, 2, String.class);
      Integer intNullable = getObject(rs, 3, Integer.class);
      // This is a primitive int, so DATA_TYPE must not be null here.
      int jdbcType = getObject(rs, 4, Integer.class);
      Integer characterMaximumLength = getObject(rs, 5, Integer.class);

      // Convert the H2 driver datatype to a JDBC type
      jdbcType = getJDBCType(jdbcType, characterMaximumLength);
      // The type name is chosen only after getJDBCType has remapped the code. For example,
      // DATA_TYPE 12 with length Integer.MAX_VALUE becomes 2005 and is named "CLOB".
      String stringDataType = getStringDataType(jdbcType,
              characterMaximumLength);
      // -2 marks "not applicable". Only a column still typed 12 after mapping reads its length, so
      // a CLOB keeps -2.
      int length = -2;

      if (jdbcType == 12) {
        length = getObject(rs, 5, Integer.class);
      }

      int precision = -2;
      int scale = -2;

      // Only DECIMAL (3) reads precision and scale from columns 6 and 7; other types keep -2.
      if (jdbcType == 3) {
        precision = getObject(rs, 6, Integer.class);
        scale = getObject(rs, 7, Integer.class);
      }

      String defaultValue = getObject(rs, 8, String.class);

      // Column 3 is 1 for nullable and 0 otherwise, as produced by the CASE in the query.
      boolean nullable = (intNullable == 1);

      _results.add(new ColumnSchema(columnNumber, columnName, nullable,
              String.valueOf(stringDataType),
              jdbcType, length, precision, scale, false, defaultValue, null, null));
    }

    //These are taken straight from the tables i.e. h2 form
    private String getStringDataType(int jdbcType, Integer characterMaximumLength) {
      String h2Datatype;
      switch (jdbcType) {
        case 3: //decimal
          h2Datatype = "DECIMAL";
          break;
        case 4: //int
          h2Datatype = "INTEGER";
          break;
        case 12: //varchar2 or clobs
          if (characterMaximumLength == Integer.MAX_VALUE) {
            h2Datatype = "CLOB";
          } else {
            h2Datatype = "VARCHAR";
          }
          break;
        case -5: //bigint
          h2Datatype = "BIGINT";
          break;
        case 2004: //binary or varbinary
          h2Datatype = "BLOB";
          break;
        case -7: //bit
        case 16: //boolean
          h2Datatype = "BOOLEAN";
          break;
        case 2005: //clob or xml
          h2Datatype = "CLOB";
          break;
        case 93: //datetime
          h2Datatype = "TIMESTAMP";
          break;
        default:
          // Any code not listed, after getJDBCType's mapping, stops the read with a
          // RuntimeException that names the code.
          throw new RuntimeException("H2 datatype "
                  + Integer.toString(jdbcType) + " not handled");
      }
      return h2Datatype;
    }

    /**
     * The codes follow java.sql.Types. BOOLEAN (16) becomes BIT (-7), LONGVARCHAR (-1) becomes
     * CLOB (2005), LONGVARBINARY (-4) becomes BLOB (2004), and VARCHAR of maximum length becomes
     * CLOB; every other code passes through unchanged.
     */
    private int getJDBCType(Integer dbmsDataType, Integer characterMaximumLength) {
      if (dbmsDataType == 16) {
        return -7;
      }
      if (dbmsDataType == -1) {
        return 2005;
      }
      if (dbmsDataType == -4) {
        return 2004;
      }

      if (dbmsDataType == 12) {
        if (characterMaximumLength == Integer.MAX_VALUE) {
          return 2005;
        }
        return 12;
      }

      return dbmsDataType;
    }
  }

  /**
   * Optional table filter: its bind value is added only when tableSchema is non-null, which keeps
   * the value list in line with the single placeholder that may be appended below.
   */
  protected PreparedSelectStatementHandler getAllColumnBasedIndexesPSSH(PersistedTableSchema tableSchema, boolean includePrimaryKeys) {
    List<ADTValuePair> pairList = new ArrayList<ADTValuePair>();

    if (tableSchema != null) {
      ADTValuePair pair = new ADTValuePair(PLDataTypes.shorttext(), tableSchema.getUpperCaseName());
      pairList.add(pair);
    }

    // Each row has 17 columns. Only table, index, uppercased column name, position, uniqueness (1
    // when NON_UNIQUE is not 1), ascending flag and nullability carry data; the rest are zeros and
    // NULLs. Ordering by table, index and position keeps each index's columns together and in
    // position order.
    return new PreparedSelectByADTValuePairListHandler("SELECT "
            + "isi.TABLE_NAME, "
            + "isi.INDEX_NAME, "
            + "upper(isi.COLUMN_NAME), "
            + "isi.ORDINAL_POSITION, "
            //Unique. Its negated in h2
            + "CASEWHEN (isi.NON_UNIQUE=1, 0, 1), "
            + "CASE WHEN isi.ASC_OR_DESC = 'A' THEN 1 ELSE 0 END, "
            + "CASE WHEN isc.IS_NULLABLE = 'YES' THEN 1 ELSE 0 END, "
            + "0, "
            + "0, "
            + "CAST(NULL AS VARCHAR), "
            + "0, "
            + "0, "
            + "0, "
            + "0, "
            + "0, "
            + "CAST(NULL AS VARCHAR), "
            + "CAST(NULL AS VARCHAR) "
            + "FROM INFORMATION_SCHEMA.INDEXES isi, INFORMATION_SCHEMA.COLUMNS isc "
            + "WHERE isi.TABLE_NAME = isc.TABLE_NAME AND isi.COLUMN_NAME = isc.COLUMN_NAME "
            + (!includePrimaryKeys ? "AND isi.PRIMARY_KEY=0 " : "")
            + (tableSchema != null ? "AND isi.TABLE_NAME= ? " : "")
            + "ORDER BY isi.TABLE_NAME, isi.INDEX_NAME, isi.ORDINAL_POSITION", pairList, tableSchema == null ? 0 : 10);
  }

  public boolean forceIndex(ForceIndexNode forceIndex) {
    // The result is whatever the node reports through isSqlserver, not anything specific to H2.
    return forceIndex.isSqlserver();
  }

  public String getTablespaceForTable(String table) {
    //H2 doesn't have these
    return "";
  }

  public boolean procedureExists(String procedureName) {
    // The procedure name is uppercased and looked up by NAME in SYS.PROCEDURES.
    String sql = "SELECT COUNT(*) FROM SYS.PROCEDURES WHERE NAME = '" + procedureName.toUpperCase() + "'";

    return foundMatch(sql);
  }

  /**
   * {@inheritDoc}
   */
  public boolean isBackingIndexRequiredForConstraint() {
    return true;
  }

  /**
   * {@inheritDoc}
   */
  public String getPrimaryKeyNameFromDatabase(String tableName) {
    // Staging and shadow tables have no primary key name lookup
    if (tableName.startsWith(SchemaConstants.getConstants().getStagingTablePrefixWith_()) || tableName.startsWith(SchemaConstants.getConstants().getShadowTablePrefixWith_())) {
      return null;
    } else {
      // Selects the name of the index flagged as primary key for the uppercased table name.
      String sql = "SELECT INDEX_NAME FROM "
              + "INFORMATION_SCHEMA.INDEXES WHERE "
              + "TABLE_NAME='" + tableName.toUpperCase() + "' "
              + "AND PRIMARY_KEY = TRUE";

      List<Object[]> list =
              DatabaseDependencies.getDatabase().read(
                      new JdbcType[]{JdbcType.VARCHAR},
                      sql);

      // When several rows come back, only the first row's name is returned; no rows or a null list
      // gives null.
      if ((list != null) && !list.isEmpty()) {
        Object[] values = list.get(0);
        return (String) values[0];
      }

      return null;
    }
  }

  /**
   * {@inheritDoc}
   */
  protected String getAllForeignKeyConstraintSQL() {

    // Ordering by foreign-key table, constraint name and column keeps the columns of a
    // multi-column constraint on consecutive rows.
    return "SELECT LOWER(FKTABLE_NAME) fktabname, LOWER(FK_NAME) fkname, UPPER(FKCOLUMN_NAME) fkcolname, LOWER(PKTABLE_NAME) pltabname FROM INFORMATION_SCHEMA.CROSS_REFERENCES ORDER BY fktabname, fkname, fkcolname";
  }

  public PreparedSelectStatementHandler getForeignKeyConstraintNamePSSH(String tableName, String columnName) {
    // The table is bound first and the column second, matching the order of the two placeholders.
    String sql = "SELECT FK_NAME fkname FROM INFORMATION_SCHEMA.CROSS_REFERENCES WHERE FKTABLE_NAME= ? AND FKCOLUMN_NAME= ?";

    {
      List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
      pairs.add(new ADTValuePair(PLDataTypes.shorttext(), tableName.toUpperCase()));
      pairs.add(new ADTValuePair(PLDataTypes.shorttext(), columnName.toUpperCase()));
      return new PreparedSelectByADTValuePairListHandler(sql, pairs, 1);
    }
  }

  public String[][] getForeignKeyInfoFromPKTable(String tableName) {
    JdbcType[] resultClasses =
            {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR};

    String sql = "SELECT FK_NAME, FKTABLE_NAME, FKCOLUMN_NAME FROM INFORMATION_SCHEMA.CROSS_REFERENCES WHERE PKTABLE_NAME = '" + tableName.toUpperCase() + "'";

    List<Object[]> results =
            DatabaseDependencies.getDatabase().read(
                    resultClasses,
                    sql);

    // Each row becomes {constraint name, referencing table, referencing column}. With no
    // referencing constraints the array has length zero.
    String[][] fkInfo = new String[results.size()][3];
    int index;
    for (index = 0; index < results.size(); index++) {
      Object[] row = results.get(index);
      fkInfo[index][0] = (String) row[0];
      fkInfo[index][1] = (String) row[1];
      fkInfo[index][2] = (String) row[2];
    }
    return fkInfo;
  }


  public String getDropPrimaryKeySQL(String tableName) {
    // The table name is used exactly as passed, without uppercasing.
    return "ALTER TABLE " + tableName + " DROP PRIMARY KEY";
  }

  public String getEnableConstraintSQL(TableSchema tableSchema, RIConstraintSchema riConstraintSchema) {
    return "ALTER TABLE " + tableSchema.getName().toUpperCase() + " CHECK CONSTRAINT " + riConstraintSchema.getName();
  }

  public String[] getEnableReferentialIntegritySQL(String intType) {
    // The schema is rebuilt from the catalog support of the shared database, not from this
    // instance, and its tables are taken in name order.
    DatabaseSchema dbSchema = DatabaseDependencies.getDatabase().getDBCatalogSupport().buildDatabaseSchema();
    TableSchema[] tableSchemas = dbSchema.getTableSchemasOrderedByName();

    List<String> sqls = new ArrayList<String>();

    // With tables A and B, the output is every primary-key statement (A, then B) before any
    // foreign-key statement (A's, then B's).
    for (TableSchema tableSchema : tableSchemas) {
      // Enable primary keys first
      PrimaryKeyConstraintSchema pkConstraintSchema = tableSchema.getPrimaryKeyConstraintSchema();
      if (pkConstraintSchema != null) {
        sqls.add(getEnableConstraintSQL(tableSchema, pkConstraintSchema));
      }
    }

    for (TableSchema tableSchema : tableSchemas) {
      // Enable foreign keys second
      ForeignKeyConstraintSchema[] fkConstraintSchemas = tableSchema.getForeignKeyConstraintSchemas();
      for (ForeignKeyConstraintSchema fkConstraintSchema : fkConstraintSchemas) {
        sqls.add(getEnableConstraintSQL(tableSchema, fkConstraintSchema));
      }
    }

    return sqls.toArray(new String[sqls.size()]);
  }

  /**
   * {@inheritDoc}
   */
  public String getCurrentSchemaSQL() {
    return "SELECT ''";
  }

  @Override
  public boolean supportsDatabaseCatalogStatistics() {
    return false;
  }

  protected TableStatistics getTableCatalogStatistics(TableSchema tableSchema, AbstractTable table, Map<String, List<RawColumnBasedIndexRow>> cbiMap, boolean showPreviousStatistics, Date previousStatisticsPointInTime) {
    // No counters are filled in; the result only lists the table's indexes, taken from cbiMap.
    H2TableStatistics tableCatalogStatistics = new H2TableStatistics(table);
    getIndexStatistics(tableCatalogStatistics, cbiMap);
    return tableCatalogStatistics;
  }

  protected List<PotentialMissingIndexCatalogStatistics> getPotentialMissingIndexCatalogStatistics() {
    return new ArrayList<PotentialMissingIndexCatalogStatistics>();
  }

  private void getIndexStatistics(H2TableStatistics tableStatistics, Map<String, List<RawColumnBasedIndexRow>> cbiMap) {
    // The lookup uses the table's name exactly as given, so keys in cbiMap must use the same form.
    // With no entry the statistics get no indexes.
    AbstractTable table = (AbstractTable) tableStatistics.getTable();
    List<RawColumnBasedIndexRow> cbiList = cbiMap.get(tableStatistics.getTable().getName());
    if (cbiList == null) {
      return;
    }

    // Group the index rows into keys; a row at position 1 starts a new index
    List<IndexKey> indexKeys = new ArrayList<IndexKey>();
    IndexKey indexKey = null;
    for (int ctr = 0; ctr < cbiList.size(); ctr++) {
      RawColumnBasedIndexRow indexRow = cbiList.get(ctr);
      // For the rows (IDX_A,1), (IDX_A,2), (IDX_B,1) this produces two keys: IDX_A with two
      // columns and IDX_B with one. The first row must have position 1, or indexKey is still null
      // when it is used.
      if (indexRow.getPosition() == 1) {
        indexKey = new IndexKey(indexRow.getIndexName(), indexRow.getUniqueness() == 1, -1);
        indexKeys.add(indexKey);
      }
      assert indexKey != null;
      indexKey.addKeyColumn(indexRow);
    }

    // Each grouped key becomes one H2IndexStatistics, added in the order the keys were found.
    for (IndexKey key : indexKeys) {
      indexKey = key;
      H2IndexStatistics indexStatistics = new H2IndexStatistics(table, indexKey);
      tableStatistics.addIndex(indexStatistics);
    }
  }

  /**
   * Reports zero or empty values for every counter and attribute; only the index list added
   * through addIndex varies.
   */
  private class H2TableStatistics implements TableStatistics {

    private AbstractTable _table;

    List<H2IndexStatistics> _indexes = new ArrayList<H2IndexStatistics>();

    List _histograms = new ArrayList();

    public H2TableStatistics(AbstractTable table) {
      _table = table;
    }

    public WebDBTable getTable() {
      return _table;
    }

    public long getInsertCount() {
      return 0;
    }

    public long getUpdatesCount() {
      return 0;
    }

    public long getDeletesCount() {
      return 0;
    }

    public int getAvgCachedBlocks() {
      return 0;
    }

    public int getAvgHitRatio() {
      return 0;
    }

    public String getStatTypeLocked() {
      return "";
    }

    public String getStale_Stats() {
      return "";
    }

    public long getRowModificationCount() {
      return 0;
    }

    public List<String> getSpecificCellNames() {
      return Collections.emptyList();
    }

    public String[] getSpecificCellContents() {
      return new String[0];
    }

    public IndexStatistics[] getOrderedIndexStatistics() {
      return _indexes.toArray(new IndexStatistics[_indexes.size()]);
    }

    public Integer getNumIndexStatistics() {
      return _indexes.size();
    }

    public TableStatistics[] getAdditionalTableStatistics() {
      return new H2TableStatistics[0];
    }

    public Histogram[] getOrderedHistograms() {
      // Each call builds a new one-element array whose histogram covers every column of the table.
      return new Histogram[]{new H2Histogram(_table, "foo", _table.getDBColumns())};
    }

    public Integer getNumHistograms() {
      return _histograms.size();
    }

    public String[] getAttributeValues() {
      return new String[0];
    }

    public String[] getAttributeNames() {
      return new String[0];
    }

    public void addIndex(H2IndexStatistics indexStatistics) {
      _indexes.add(indexStatistics);
    }
  }

  private static class H2Histogram implements Histogram {

    private DBColumn[] _columns;
    private AbstractTable _table;
    private String _name;

    /**
     * Stores the column array that was passed in and hands the same array back from getDBColumns.
     */
    public H2Histogram(AbstractTable table, String name, DBColumn[] columns) {
      _table = table;
      _name = name;

      _columns = columns;
    }

    public WebDBColumn[] getDBColumns() {
      return _columns;
    }

    public WebDBTable getTable() {
      return _table;
    }

    public StepStatistics[] getDensityStatistics() {
      return new StepStatistics[0];
    }

    public StepStatistics[] getStepStatistics() {
      return new StepStatistics[0];
    }

    public boolean hasBeenAnalyzed() {
      return false;
    }

    public String[] getAttributeNames() {
      return new String[]{"foo", "bar"};
    }

    public String[] getAttributeValues() {
      return new String[]{"foov", "barv"};
    }

    public String getName() {
      return _name;
    }
  }

  private static class H2IndexStatistics implements IndexStatistics {

    private AbstractTable _table;
    private String _name;

    /**
     * Only the table and the key's name are kept; the key's columns and uniqueness are not stored.
     * As a result the column lists are always empty and isUnique always returns false.
     */
    public H2IndexStatistics(AbstractTable table, IndexKey indexKey) {
      _table = table;
      _name = indexKey.getName();

    }

    public WebDBTable getTable() {
      return _table;
    }

    public StepStatistics[] getDensityStatistics() {
      return new StepStatistics[0];
    }

    public StepStatistics[] getStepStatistics() {
      return new StepStatistics[0];
    }

    public boolean hasBeenAnalyzed() {
      return false;
    }

    public String[] getAttributeNames() {
      return new String[]{"foo", "bar"};
    }

    public String[] getAttributeValues() {
      return new String[]{"foov", "barv"};
    }

    public String getName() {
      return _name;
    }

    public List<String> getKeyColumnNames() {
      return new ArrayList<String>();
    }

    public List<String> getKeyColumnNamesWithSortDir() {
      return new ArrayList<String>();
    }

    public String getAttributeValue(String attrName) {
      return "";
    }

    public boolean isUnique() {
      return false;
    }

    public String getDescription() {
      return "";
    }
  }

  public boolean areColumnTypesAlterRequired(ColumnSchema existing, SourceColumn target) {

    JdbcType targetJdbcType = target.getDataType().asPersistentDataType().getJdbcType();

    // An existing CLOB (2005) column whose target type is spatial needs no alteration. Every other
    // pair is decided by the base class.
    if (existing.getJdbcType() == 2005 && targetJdbcType.isSpatial()) {
      return false;
    }

    return super.areColumnTypesAlterRequired(existing, target);
  }

  public int getMaxIndexNameLength() {
    return MAX_INDEX_NAME_LENGTH;
  }

  @Override
  protected String getSQLToFindRegisteredSpatialColumns() {
    // Returning null signals that this class has no query for registered spatial columns.
    return null;
  }

  @Override
  public boolean requiresConcludingDDL() {
    return true;
  }

  @Override
  public String getSpatialIndexParameter(String tableName, String columnName, String indexName) {
    // The same constant is returned for every table, column and index.
    return "N/A";
  }
}
