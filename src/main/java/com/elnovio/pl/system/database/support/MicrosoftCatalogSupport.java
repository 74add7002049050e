/*
 * Answers schema, size, index and statistics questions for a SQL Server database by building
 * queries against the sys catalog views, INFORMATION_SCHEMA and system procedures, then running
 * them through the database obtained from DatabaseDependencies. Most public methods are
 * independent single queries; the statistics path is the exception. In that path
 * getTableCatalogStatistics creates a MicrosoftTableStatistics, then getIndexStatistics and
 * getHistogramStatistics add index and histogram objects, and each of those is filled from dbcc
 * show_statistics by fillCatalogStatisticsBase. The constructor reads column metadata for two
 * tables to set the datetime2 and long-id flags, and the static useDatetime2 later reads one of
 * them back through the registered catalog support.
 */
package com.elnovio.pl.system.database.support;

import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.commons.metadata.schema.dm2.ForceIndexNode;
import com.elnovio.commons.util.Nameable;
import com.elnovio.commons.util.NameableComparator;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.perfdownload.platform.collector.PerfDownloadHelper;
import com.elnovio.pl.perfdownload.platform.collector.dmv.MicrosoftDMVCollector;
import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.DBValidationCheck;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.ResultSetHandler;
import com.elnovio.pl.system.database.config.DataspaceConfig;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBProcType;
import com.elnovio.pl.system.database.datamodel.DBStoredProcedure;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.datamodel.ForeignKeyConstraintSchema;
import com.elnovio.pl.system.database.datamodel.MaterializedViewSchema;
import com.elnovio.pl.system.database.datamodel.PersistedTableSchema;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.datamodel.PreparedSelectFirstRowByADTValuePairListHandler;
import com.elnovio.pl.system.database.datamodel.PrimaryKeyConstraintSchema;
import com.elnovio.pl.system.database.datamodel.RIConstraintSchema;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.datamodel.StoredProcedureSchema;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.datamodel.pagesize.DatabaseColumn;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSCounters;
import com.elnovio.pl.system.database.perfdownload.AppMicrosoftDMVClientCallback;
import com.elnovio.pl.system.database.perfdownload.AppPDQueryExecutor;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;
import com.elnovio.pl.system.database.upgrade.step.CreateStoredProcedureStep;
import com.elnovio.pl.system.database.upgrade.step.DropStoredProcedureStep;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.api.database.DatabaseRow;
import gw.api.database.Histogram;
import gw.api.database.IndexStatistics;
import gw.api.database.PotentialMissingIndexCatalogStatistics;
import gw.api.database.StepStatistics;
import gw.api.database.TableStatistics;
import gw.api.database.WebDBColumn;
import gw.api.database.WebDBTable;
import gw.api.system.PLConfigParameters;
import gw.datatype.IDataType;
import gw.datatype.IPersistentDataType;
import gw.datatype.JdbcType;
import gw.pl.exception.GWLifecycleException;
import gw.pl.util.Assert;
import gw.pl.util.GWRunnable;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SQL Server implementation of DBCatalogSupport. Its only instance state is the two flags set once
 * in the constructor. Everything else is either a constant or built on demand from catalog
 * queries.
 */
public class MicrosoftCatalogSupport extends DBCatalogSupport {

  /**
   * Returned by getMaxIndexNameLength. It is public, static and not final, so any code can change
   * the limit for all instances.
   */
  public static int MAX_INDEX_NAME_LENGTH = 255;
  /**
   * True when the credential table's CreateTime column is DATETIME2, or when that column could not
   * be found. Read by isDbUsingDatetime2 and, through it, by the static useDatetime2.
   */
  private boolean _isDbUsingDatetime2;
  /**
   * True when the maxkey table's MaxKey column is BIGINT, or when that column could not be found.
   */
  private boolean _isDbUsingLongIds;

  public static final String VARCHAR_TYPE = "VARCHAR";
  public static final String NVARCHAR_TYPE = "NVARCHAR";
  public static final String VARBINARY_TYPE = "VARBINARY";
  public static final String INTEGER_TYPE = "INT";
  public static final String BIGINT_TYPE = "BIGINT";
  public static final String DECIMAL_TYPE = "DECIMAL";
  public static final String BIT_TYPE = "BIT";
  public static final String DATETIME_TYPE = "DATETIME";
  public static final String DATETIME2_TYPE = "DATETIME2";
  /**
   * Matches the sys.indexes type value tested by the CASE WHEN i.type = 4 expression in
   * getAllColumnBasedIndexesPSSH, which produces that query's spatial flag column.
   */
  public static final String SPATIAL_INDEX_TYPE = "4";

  /**
   * Both initializers query column metadata through getColumnSchema, so a database connection must
   * be usable when this object is built.
   */
  public MicrosoftCatalogSupport() {
    initIsDbUsingDatetime2();
    initIsDbUsingLongIds();
  }

  /*----------------------------------------------------------------------------
  ' Table methods
  '---------------------------------------------------------------------------*/

  @Override
  public boolean tableExists( final String tableName ) {
    // Counts tables in sys.tables whose name equals the bound parameter. The single-row count is
    // handed to foundMatch to produce the boolean.
    String sql = "SELECT COUNT(*) FROM sys.tables WHERE name = ?";
    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add( new ADTValuePair( PLDataTypes.shorttext(), tableName ) );
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler( sql, pairs, 1 );
    return foundMatch( pssh );
  }

  @Override
  protected String getTableSchemaSQL() {
    // Each row holds the lower-cased table name, the filegroup of the heap or clustered index
    // (sys.indexes type 0 or 1), the data compression description, the object id, and the LOB data
    // filegroup. The partition filter index_id IN (0,1) ties the compression value to the heap or
    // clustered index rather than to secondary indexes.
    return "SELECT LOWER(t.name),       (SELECT g.name FROM sys.objects o, sys.indexes i, sys.filegroups g" + // Clustered Index's file group
      "         WHERE o.object_id = i.object_id AND i.type IN (0, 1) AND i.data_space_id = g.data_space_id AND o.name = t.name), " +
      "        p.data_compression_desc, t.object_id," +
      "        (SELECT g.name FROM sys.objects o, sys.indexes i, sys.filegroups g" + // LOB Data filegroup
      "         WHERE o.object_id = i.object_id AND i.type IN (0, 1) AND t.lob_data_space_id = g.data_space_id AND o.name = t.name) " +
      " FROM sys.tables t, sys.partitions p " +
      " WHERE t.object_id = p.object_id AND p.index_id IN (0,1)";
  }

  @Override
  public String getTableCompression( String tableName ) {
    // Reads the compression description of the table's heap or clustered-index partition. The name
    // is bound as a 50-character varchar, and only the first row is used.
    String sql = "SELECT p.data_compression_desc " +
      "  FROM sys.tables t, sys.partitions p " +
      " WHERE t.object_id = p.object_id AND p.index_id IN (0,1) " +
      "    AND t.name = ?";
    String result = DatabaseDependencies.getDatabase().selectString( new PreparedSelectFirstRowByADTValuePairListHandler(
      sql,
      new ADTValuePair( PLDataTypes.varchar( 50 ), tableName ) ) );
    // Assert.check is passed null when a value was found, and a message containing the SQL when
    // none was.
    Assert.check( result != null ? null : "Expected results for " + sql );
    return result;
  }

  /*----------------------------------------------------------------------------
  ' Row size methods
  '---------------------------------------------------------------------------*/

  @Override
  public boolean supportsCalculateDatabaseRowSize() {
    return true;
  }

  @Override
  public void calculateDatabaseRowSize( DatabaseRow databaseRow ) {
    // Estimates the minimum and maximum stored row size from the column types. Example: two INT
    // columns, three BIT columns and one VARCHAR(10) that could be populated, on a non-Unicode
    // database. The fixed width is 8 + ceil(3/8) = 9. The fixed portion is 9 + 2 + 2 + 2 +
    // ceil(6/8) + 2 = 18. The variable portion is 2 + 2 = 4. So the minimum is 22 and the maximum
    // is 22 + 10 = 32.
    int fixedWidth = 0;
    int numVariableWidth = 0;
    int variableWidth = 0;
    int numBitColumns = 0; // bit columns are treated specially because 8 bit columns can share a byte
    DatabaseColumn[] columns = databaseRow.getDatabaseColumns();
    for( DatabaseColumn column : columns ) {
      IDataType adt = column.getADT();
      JdbcType jdbcType = adt.asPersistentDataType().getJdbcType();
      // Spatial columns are sized the same way as LOBs, which matches isLobColumn treating them as
      // LOB columns.
      if( jdbcType.isLob() || jdbcType.isSpatial() ) {
        fixedWidth += 16; // column contributes 16 bytes to row size because the value is a pointer to the LOB page structure
      }
      else {
        if( adt.asPersistentDataType().isDecimalBased() ) {
          // Decimal storage depends on precision: 1 to 9 digits take 5 bytes, up to 19 take 9, up
          // to 28 take 13, and up to 38 take 17. A DECIMAL(12,2) column therefore adds 9 bytes.
          int precision = adt.asPersistentDataType().getPrecision();
          if( precision <= 9 ) {
            fixedWidth += 5;
          }
          else if( precision <= 19 ) {
            fixedWidth += 9;
          }
          else if( precision <= 28 ) {
            fixedWidth += 13;
          }
          else if( precision <= 38 ) {
            fixedWidth += 17;
          }
          else {
            // A precision above 38 only reaches Assert.check and adds no bytes to the fixed width.
            Assert.check( "Unexpected precision, " + precision + ", for " + databaseRow.getTableName() + "." + column.getName() );
          }
        }
        else if( jdbcType == JdbcType.TIMESTAMP ) {
          fixedWidth += 8;
        }
        else if( jdbcType == JdbcType.INTEGER ) {
          fixedWidth += 4;
        }
        else if( jdbcType == JdbcType.BIGINT ) {
          fixedWidth += 8;
        }
        else if( jdbcType == JdbcType.BIT ) {
          numBitColumns++;
        }
        else if( adt.asPersistentDataType().isCharacterBased() ) {
          // Every character column counts toward the variable-column overhead. Its declared length
          // adds to the maximum only when couldBePopulated is true. On a Unicode-configured
          // database the length is added twice, so a VARCHAR(60) contributes 120 bytes instead of
          // 60.
          numVariableWidth++;
          if( column.couldBePopulated() ) {
            variableWidth += adt.asPersistentDataType().getLength();
            if( DatabaseDependencies.getDatabase().isDatabaseConfiguredForUnicodeColumns() ) {
              variableWidth += adt.asPersistentDataType().getLength();
            }
          }
        }
        else {
          // Any type not handled above, such as VARBINARY or SMALLINT, reaches this check and
          // contributes nothing to either size.
          Assert.check( "Unexpected ADT, " + adt.getClass().getName() + ", for " + databaseRow.getTableName() + "." + column.getName() );
        }
      }
    }
    // BIT columns are rounded up to whole bytes: 9 BIT columns need ceil(9/8) = 2 bytes, and 0 BIT
    // columns add nothing.
    fixedWidth = fixedWidth + (int)Math.ceil( numBitColumns / 8.0 );
    int fixedPortion = fixedWidth;
    fixedPortion += 2; // number of columns (2)
    fixedPortion += 2; // FixedLen Offset
    fixedPortion += 2; // number of variable columns
    // The null bitmap has one bit per column, including LOB and BIT columns, so a 10-column row
    // adds ceil(10/8) = 2 bytes.
    fixedPortion += (int)Math.ceil( columns.length / 8.0 ); // null bitmap
    fixedPortion += 2; // variable columns offset array
    int variablePortion = 0;
    // The variable block is counted only when at least one character column exists. With three
    // such columns it adds 2 + 2*3 = 8 bytes.
    if( numVariableWidth > 0 ) {
      variablePortion += 2; // number of variable width columns
      variablePortion += (2 * numVariableWidth);
    }
    // The minimum assumes every variable-width column is empty. The maximum adds the full declared
    // width gathered above.
    databaseRow.setMinLength( fixedPortion + variablePortion );
    databaseRow.setMaxLength( fixedPortion + variablePortion + variableWidth );
  }

  @Override
  public int getMaximumNumberOfColumnsPerTable() {
    // 1024 is the SQL Server limit on columns in a non-wide table.
    return SQL_MAX_COLS_PER_TABLE;
  }

  private final static int SQL_MAX_COLS_PER_TABLE = 1024;

  @Override
  public int getMaximumRowSizePerTable() {
    // 8060 bytes is SQL Server's in-row size limit. Callers can compare it with the maximum length
    // that calculateDatabaseRowSize stores.
    return SQL_MAX_ROW_SIZE;
  }

  private final static int SQL_MAX_ROW_SIZE = 8060;

  /*----------------------------------------------------------------------------
  ' column methods
  '---------------------------------------------------------------------------*/

  @Override
  public boolean columnExists( final String tableName, final String columnName ) {
    // Joins sys.columns to sys.tables by object id and counts the columns matching both the table
    // name and the column name.
    String sql = "SELECT COUNT(col.column_id) FROM sys.columns col, sys.tables tab WHERE col.object_id = tab.object_id AND tab.name = ? AND col.name = ? ";
    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add( new ADTValuePair( PLDataTypes.shorttext(), tableName ) );
    pairs.add( new ADTValuePair( PLDataTypes.shorttext(), columnName ) );
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler( sql, pairs, 1 );
    return foundMatch( pssh );
  }

  @Override
  public boolean columnExists( String tableName, String columnName, boolean nullable ) {
    // Same as the two-argument overload, but the column's is_nullable flag must also equal the
    // requested nullability.
    StringBuilder sql = new StringBuilder()
      .append( "SELECT COUNT(col.column_id) " )
      .append( "FROM sys.columns col, sys.tables tab " )
      .append( "WHERE col.object_id = tab.object_id " )
      .append( "AND tab.name = ? " )
      .append( "AND col.name = ? " )
      .append( "AND col.is_nullable = ?" );

    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add( new ADTValuePair( PLDataTypes.shorttext(), tableName ) );
    pairs.add( new ADTValuePair( PLDataTypes.shorttext(), columnName ) );
    // is_nullable is a bit in sys.columns, so the boolean is bound as integer 1 or 0.
    pairs.add( new ADTValuePair( PLDataTypes.integer(), nullable ? 1 : 0 ) );
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler( sql.toString(), pairs, 1 );
    return foundMatch( pssh );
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
  protected PreparedSelectStatementHandler getColumnMetaDataPSSH( final String tableName, final String columnName ) {
    List<ADTValuePair> pairList = new ArrayList<ADTValuePair>();
    // Table and column names are lower-cased before binding, so lookups assume the catalog stores
    // lower-case names or uses a case-insensitive collation.
    ADTValuePair pair = new ADTValuePair( PLDataTypes.shorttext(), tableName.toLowerCase() );
    pairList.add( pair );

    StringBuilder sb = new StringBuilder();
    // The select-list order is positional and must stay aligned with
    // ColumnMetaDataRowHandler.readRow, which reads columns 1 to 10 by index. IS_NULLABLE 'NO'
    // becomes 0 and anything else becomes 1. COLUMNPROPERTY supplies the identity flag.
    sb.append( "SELECT ORDINAL_POSITION, " )
      .append( "COLUMN_NAME, " )
      .append( "CASE WHEN(IS_NULLABLE = 'NO') THEN 0 ELSE 1 END, " )
      .append( "DATA_TYPE, " )
      .append( "CHARACTER_MAXIMUM_LENGTH, " )
      .append( "NUMERIC_PRECISION, " )
      .append( "NUMERIC_SCALE, " )
      .append( "COLUMN_DEFAULT, " )
      .append( "COLUMNPROPERTY(object_id(TABLE_NAME), COLUMN_NAME, 'IsIdentity'), " )
      .append( "COLLATION_NAME " )
      .append( "FROM INFORMATION_SCHEMA.COLUMNS " )
      .append( "WHERE TABLE_NAME = ? " );
    // A null column name returns every column of the table, in ordinal order. A non-null name adds
    // a second bound parameter.
    if( columnName != null ) {
      sb.append( "AND COLUMN_NAME = ? " );
      pair = new ADTValuePair( PLDataTypes.shorttext(), columnName.toLowerCase() );
      pairList.add( pair );
    }
    sb.append( "ORDER BY ORDINAL_POSITION" );
    return new PreparedSelectByADTValuePairListHandler( sb.toString(), pairList, 50 );
  }

  @Override
  protected ResultSetHandler<ColumnSchema> getColumnMetaResultSetHandler() {
    return new ColumnMetaDataRowHandler();
  }

  @Override
  protected String getColumnTypeMatchesSQL( String tableName, String columnName, IDataType adt,
                                            boolean compareNullability, boolean isNullableInDatabase, boolean compareLength ) {
    IPersistentDataType persistentDataType = adt.asPersistentDataType();
    JdbcType jdbcType = adt.asPersistentDataType().getJdbcType();
    // Builds a COUNT query against INFORMATION_SCHEMA.COLUMNS with the names inlined as N''
    // literals. For example, a VARCHAR(60) type on a Unicode database with compareLength set
    // produces DATA_TYPE = N'NVARCHAR' AND CHARACTER_MAXIMUM_LENGTH = 60.
    StringBuilder sql = new StringBuilder()
      .append( "SELECT COUNT(*) FROM INFORMATION_SCHEMA.COLUMNS WHERE " )
      .append( "TABLE_NAME = N'" ).append( tableName )
      .append( "' AND COLUMN_NAME = N'" ).append( columnName )
      .append( "' AND DATA_TYPE = N'" ).append( getColumnXType( jdbcType ) ).append( "'" );
    if( compareNullability ) {
      sql.append( " AND IS_NULLABLE=" ).append( isNullableInDatabase ? "N'YES'" : "N'NO'" );
    }
    if( compareLength ) {
      // LOB columns are stored as MAX types, which INFORMATION_SCHEMA reports with a maximum
      // length of -1.
      if( jdbcType.isLob() ) {
        sql.append( " AND CHARACTER_MAXIMUM_LENGTH=-1" );
      }
      else if( persistentDataType.isCharacterBased() && persistentDataType.getLength() > 0 ) {
        sql.append( " AND CHARACTER_MAXIMUM_LENGTH = " ).append( persistentDataType.getLength() );
      }
    }
    // Precision and scale are compared for decimals whenever a precision is known, whatever the
    // value of compareLength.
    if( persistentDataType.isDecimalBased() && persistentDataType.getPrecision() > 0 ) {
      sql.append( " AND NUMERIC_PRECISION = " ).append( persistentDataType.getPrecision() );
      sql.append( " AND NUMERIC_SCALE = " ).append( persistentDataType.getScale() );
    }
    return sql.toString();
  }

  // maps a JDBC type to the SQL Server type name used in INFORMATION_SCHEMA.COLUMNS
  private String getColumnXType( JdbcType jdbcType ) {
    // CLOB and VARCHAR map to the same type name here; only the length check in
    // getColumnTypeMatchesSQL tells them apart. TIMESTAMP depends on the static useDatetime2, not
    // on this instance's own flag.
    switch( jdbcType ) {
      case BIT:
        return BIT_TYPE;
      case TIMESTAMP:
        return useDatetime2() ? DATETIME2_TYPE : DATETIME_TYPE;
      case DECIMAL:
        return DECIMAL_TYPE;
      case INTEGER:
        return INTEGER_TYPE;
      case BIGINT:
        return BIGINT_TYPE;
      case CLOB:
        return DatabaseDependencies.getDatabase().isDatabaseConfiguredForUnicodeColumns() ? NVARCHAR_TYPE : VARCHAR_TYPE;
      case BLOB:
        return VARBINARY_TYPE;
      case VARCHAR:
        return DatabaseDependencies.getDatabase().isDatabaseConfiguredForUnicodeColumns() ? NVARCHAR_TYPE : VARCHAR_TYPE;
      default:
        // Any other JdbcType, for example spatial, ends in IllegalArgumentException after the
        // assertion message.
        Assert.check( "Unrecognized column type " + jdbcType );
        throw new IllegalArgumentException();
    }
  }

  /**
   * Turns each INFORMATION_SCHEMA.COLUMNS row from getColumnMetaDataPSSH into a ColumnSchema
   * appended to the inherited _results list.
   */
  private class ColumnMetaDataRowHandler extends ResultSetHandler<ColumnSchema> {

    public ColumnMetaDataRowHandler() {
    }

    @Override
    public void readRow( ResultSet rs ) throws SQLException {
      Integer columnNumber = getObject( rs, 1, Integer.class );
      String columnName = getObject( rs, 2, String.class );
      Integer intNullable = getObject( rs, 3, Integer.class );
      String stringDataType = getObject( rs, 4, String.class );
      Integer characterMaximumLength = getObject( rs, 5, Integer.class );
      // The JDBC type comes from the data type name together with the maximum length, so an
      // nvarchar with length -1 is classified as CLOB rather than VARCHAR.
      int jdbcType = getJDBCType( stringDataType, characterMaximumLength );
      // Length, precision and scale stay -2 unless the type is VARCHAR or DECIMAL respectively.
      int length = -2;
      if( jdbcType == Types.VARCHAR ) {
        length = getObject( rs, 5, Integer.class );
      }
      int precision = -2;
      int scale = -2;
      if( jdbcType == Types.DECIMAL )
      {
        precision = getObject( rs, 6, Integer.class );
        scale = getObject( rs, 7, Integer.class );
      }
      String defaultValue = getObject( rs, 8, String.class );
      // Column 3 was mapped to 0 or 1 by the CASE expression in the query, so only 1 means
      // nullable.
      boolean nullable = intNullable == 1;
      Integer isIdentity = getObject( rs, 9, Integer.class );
      String collation = getObject( rs, 10, String.class );

      // COLUMNPROPERTY returns 1 for identity columns, so only that value sets the identity flag.
      _results.add( new ColumnSchema( columnNumber, columnName, nullable, stringDataType, jdbcType, length, precision, scale, isIdentity == 1, defaultValue, collation, null ) );

    }

    /**
     * Maps a lower-case SQL Server type name to a java.sql.Types constant. A length of -1 marks a
     * MAX type: nvarchar(-1) becomes CLOB and nvarchar(60) becomes VARCHAR. datetime and datetime2
     * both map to TIMESTAMP, numeric is treated as decimal, text as CLOB and geography as OTHER.
     * Unknown names trigger the assertion and return -1.
     */
    private int getJDBCType( String dbmsDataType, Integer characterMaximumLength ) {
      if( dbmsDataType.equals( "varchar" ) || dbmsDataType.equals( "nvarchar" ) ) {
        if( characterMaximumLength == -1 ) {
          return Types.CLOB;
        }
        return Types.VARCHAR;
      }
      if( dbmsDataType.equals( "varbinary" ) ) {
        if( characterMaximumLength == -1 ) {
          return Types.BLOB;
        }
        return Types.VARBINARY;
      }
      if( dbmsDataType.equals( "decimal" ) ) {
        return Types.DECIMAL;
      }
      if( dbmsDataType.equals( "bit" ) ) {
        return Types.BIT;
      }
      if( dbmsDataType.equals( "datetime" ) ) {
        return Types.TIMESTAMP;
      }

      if( dbmsDataType.equals( "datetime2" ) ) {
        return Types.TIMESTAMP;
      }

      if( dbmsDataType.equals( "int" ) ) {
        return Types.INTEGER;
      }
      if( dbmsDataType.equals( "bigint" ) ) {
        return Types.BIGINT;
      }
      if( dbmsDataType.equals( "smallint" ) ) {
        return Types.SMALLINT;
      }
      if( dbmsDataType.equals( "text" ) ) {
        return Types.CLOB;
      }
      if( dbmsDataType.equals( "numeric" ) ) {
        return Types.DECIMAL;
      }
      if( dbmsDataType.equals( "geography" ) ) {
        return Types.OTHER;
      }
      Assert.check( "Unexpected value for dbmsDataType - " + dbmsDataType );
      return -1;
    }
  }

  @Override
  public boolean isLobColumn( JdbcType jdbcType ) {
    // Spatial columns are reported as LOB columns as well, consistent with the 16-byte pointer
    // sizing in calculateDatabaseRowSize.
    return jdbcType.isLob() || jdbcType.isSpatial();
  }

  @Override
  public boolean areColumnTypesAlterCompatible( ColumnSchema existing, SourceColumn target ) {
    JdbcType targetJdbcType = target.getDataType().asPersistentDataType().getJdbcType();
    // An existing VARCHAR or CLOB column may be altered to either VARCHAR or CLOB in any
    // direction. All other pairs are decided by the superclass.
    return ((existing.getJdbcType() == Types.CLOB || existing.getJdbcType() == Types.VARCHAR) &&
      (targetJdbcType == JdbcType.CLOB || targetJdbcType == JdbcType.VARCHAR)) ||
      super.areColumnTypesAlterCompatible( existing, target );
  }

  @Override
  public Boolean areUnicodeColumnsUsed() throws GWLifecycleException {
    // Counts nvarchar and varchar columns in tables whose names start with the application code.
    // For example, 40 nvarchar and 0 varchar gives true, 0 and 35 gives false, 0 and 0 gives null,
    // and 40 and 35 throws GWLifecycleException.
    Boolean unicodeColumnsUsed = null;
    String productCode = Version.getAppCode();
    String sql1 = "SELECT COUNT(*) FROM INFORMATION_SCHEMA.COLUMNS WHERE DATA_TYPE = ";
    String sql2 = " AND TABLE_NAME LIKE '" + productCode + "%'";
    int nvarcharColumnsUsed = DatabaseDependencies.getDatabase().selectInteger( sql1 + "'nvarchar'" + sql2 );
    int varcharColumnsUsed = DatabaseDependencies.getDatabase().selectInteger( sql1 + "'varchar'" + sql2 );
    if( nvarcharColumnsUsed > 0 && varcharColumnsUsed > 0 ) {
      throw new GWLifecycleException( varcharColumnsUsed + " varchar columns and " + nvarcharColumnsUsed + " nvarchar columns were found." +
        "  The columns must be all varchar or all nvarchar." );
    }
    if( nvarcharColumnsUsed > 0 ) {
      unicodeColumnsUsed = true;
    }
    else if( varcharColumnsUsed > 0 ) {
      unicodeColumnsUsed = false;
    }
    return unicodeColumnsUsed;
  }

  @Override
  public boolean sequenceOrIdentityExists( String sequenceName, String tableName, String columnName ) {
    // Looks for an identity column with the given name on the given table. The sequenceName
    // argument plays no part in the query.
    String sql = "SELECT COUNT(*) FROM sys.columns WHERE object_id = object_id('" + tableName + "')  " +
      "AND name='" + columnName + "' AND is_identity = 1";
    return foundMatch( sql );
  }

  /*----------------------------------------------------------------------------
  ' MViews Methods
  '---------------------------------------------------------------------------*/

  @Override
  protected List<String[]> getAllMaterializedViewNamesAndDefinitions() {
    // Indexed views are SQL Server's form of materialized view, so only views with OBJECTPROPERTY
    // IsIndexed = 1 are returned, each as a name and definition pair.
    List<Object[]> rows = DatabaseDependencies.getDatabase().read( new JdbcType[]{JdbcType.VARCHAR, JdbcType.VARCHAR},
      "SELECT v.name, m.definition FROM sys.views v, sys.sql_modules m " +
        "WHERE v.object_id = m.object_id AND OBJECTPROPERTY(v.object_id, 'IsIndexed') = 1" );
    List<String[]> mviewPairs = new ArrayList<String[]>();
    for( Object[] row : rows ) {
      mviewPairs.add( new String[]{(String)row[0], (String)row[1]} );
    }
    return mviewPairs;
  }

  @Override
  protected void addAttributesToMViews( DatabaseSchema dbSchema ) {
    StringBuilder sb = new StringBuilder();
    sb.append( "SELECT name, object_id, principal_id, schema_id, parent_object_id, " )
      .append( "type, type_desc, create_date, modify_date, is_ms_shipped, is_published, is_schema_published, is_replicated, has_replication_filter, " )
      .append( "has_opaque_metadata, has_unchecked_assembly_data, with_check_option " )
      .append( "FROM sys.views v WHERE OBJECTPROPERTY(v.object_id, 'IsIndexed') = 1" );
    // The JdbcType array lists 17 entries in the same order as the select list; the two must
    // change together.
    List<Object[]> rawMViews = DatabaseDependencies.getDatabase().read(
      new JdbcType[]{JdbcType.VARCHAR, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.TIMESTAMP, JdbcType.TIMESTAMP, JdbcType.BOOLEAN, JdbcType.BOOLEAN, JdbcType.BOOLEAN,
        JdbcType.BOOLEAN, JdbcType.BOOLEAN,
        JdbcType.BOOLEAN, JdbcType.BOOLEAN, JdbcType.BOOLEAN},
      sb.toString() );
    for( Object[] row : rawMViews ) {
      String name = (String)row[0];
      // Relies on dbSchema already holding an entry for every indexed view. The sixteen attributes
      // are added in query-column order.
      MaterializedViewSchema mView = dbSchema.getMView( name );
      mView.addAttribute( new NameValuePair<String, Object>( "Object Id", row[1] ) );
      mView.addAttribute( new NameValuePair<String, Object>( "Principal Id", row[2] ) );
      mView.addAttribute( new NameValuePair<String, Object>( "Schema Id", row[3] ) );
      mView.addAttribute( new NameValuePair<String, Object>( "Parent Object Id", row[4] ) );
      mView.addAttribute( new NameValuePair<String, Object>( "Type", row[5] ) );
      mView.addAttribute( new NameValuePair<String, Object>( "Type Desc", row[6] ) );
      mView.addAttribute( new NameValuePair<String, Object>( "Create Date", row[7] ) );
      mView.addAttribute( new NameValuePair<String, Object>( "Modify Date", row[8] ) );
      mView.addAttribute( new NameValuePair<String, Object>( "Is MS Shipped", row[9] ) );
      mView.addAttribute( new NameValuePair<String, Object>( "Is Published", row[10] ) );
      mView.addAttribute( new NameValuePair<String, Object>( "Is Schema Published", row[11] ) );
      mView.addAttribute( new NameValuePair<String, Object>( "Is Replicated", row[12] ) );
      mView.addAttribute( new NameValuePair<String, Object>( "Has Replication Filter", row[13] ) );
      mView.addAttribute( new NameValuePair<String, Object>( "Has Opaque Metadata", row[14] ) );
      mView.addAttribute( new NameValuePair<String, Object>( "Has Unchecked Assembly Data", row[15] ) );
      mView.addAttribute( new NameValuePair<String, Object>( "With Check Option", row[16] ) );
    }
  }

  @Override
  public MaterializedViewFunctionalityName getMaterializedViewFunctionalityName() {
    return MaterializedViewFunctionalityName.INDEXED_VIEW;
  }

  @Override
  public boolean supportsClusteredIndexes() {
    return true;
  }

  @Override
  public boolean supportsFilteredIndexes() {
    return true;
  }

  @Override
  protected String getPrimaryKeyPlacementAndPartitioning( AbstractTable abstractTable, boolean indexAlreadyCreated ) {
    assert !indexAlreadyCreated : "Not sure what to do on SQL Server if index is already created";

    // When dataspaces are configured, the primary key is placed on the table's dataspace with an
    // ON clause; otherwise nothing is appended.
    DataspaceConfig dataspaceConfig = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getDataspaceConfig();
    return dataspaceConfig.isUsingDataspaces() ? " ON " + dataspaceConfig.getTableDataspace( abstractTable ) : "";
  }

  /*----------------------------------------------------------------------------
  ' Index Methods
  '---------------------------------------------------------------------------*/

  @Override
  public int getMaxIndexNameLength() {
    return MAX_INDEX_NAME_LENGTH;
  }

  @Override
  public List<DBStoredProcedure> getStoredProcedureSchemaObjects() {
    List<DBStoredProcedure> schemas = new ArrayList<DBStoredProcedure>();
    // Registers a single function, gw_index_physical_stats. Its create statement comes from the
    // DDL support using the source text defined below.
    schemas.add( new DBStoredProcedure( GW_INDEX_PHYSICAL_STATS_FUNCTION_NAME, DBProcType.FUNCTION,
      DatabaseDependencies.getDatabase().getDBDdlSupport().
        getCreateFunctionSQL( GW_INDEX_PHYSICAL_STATS_FUNCTION_NAME, GW_INDEX_PHYSICAL_STATS_FUNCTION_SOURCE ) ) );
    return schemas;
  }

  @Override
  protected PreparedSelectStatementHandler getAllColumnBasedIndexesPSSH( final PersistedTableSchema tableSchema, final boolean includePrimaryKeys ) {
    List<ADTValuePair> pairList = new ArrayList<ADTValuePair>();
    if( tableSchema != null ) {
      pairList.add( new ADTValuePair( PLDataTypes.shorttext(), tableSchema.getName() ) );
    }

    // The select list is shared by the table query and the indexed-view query, so both halves of
    // the UNION return the same shape. Column 6 becomes 1 for ascending keys. Column 13 becomes 1
    // for spatial indexes.
    final String selectList = "LOWER(t.name), i.name, UPPER(c.name), k.key_ordinal, i.is_unique, CASE WHEN k.is_descending_key = 0 THEN 1 ELSE 0 END, c.is_nullable, i.index_id, i.object_id, sp.data_compression_desc, 0, 0, CASE WHEN i.type = 4 THEN 1 ELSE 0 END, 0, has_filter, filter_definition, f.name ";
    final String innerJoins =
      "INNER JOIN sys.indexes i ON t.object_id = i.object_id " +
        "INNER JOIN sys.index_columns k ON k.index_id = i.index_id AND k.object_id = t.object_id " +
        "INNER JOIN sys.columns c ON c.object_id = t.object_id AND c.column_id  = k.column_id " +
        "INNER JOIN sys.filegroups f ON i.data_space_id = f.data_space_id " +
        "LEFT OUTER JOIN sys.partitions sp ON sp.index_id = i.index_id AND sp.object_id = t.object_id ";
    // index_id 0 is the heap entry in sys.indexes, so only real indexes are returned.
    final String whereClause = "WHERE i.index_id <> 0 ";

    StringBuilder sb = new StringBuilder();
    sb.append( "SELECT " ).append( selectList ).append( "FROM sys.tables t " ).append( innerJoins ).append( whereClause );
    if( !includePrimaryKeys ) {
      sb.append( "AND i.is_primary_key <> 1 " ); // <> 1 gives you false AND null values
    }
    // With a table, the query is bound to that one table name. Without one, a UNION adds the
    // indexes of indexed views across the whole database.
    if( tableSchema != null ) {
      sb.append( "AND t.name = ? " );
    }
    else {
      sb.append( "UNION " ).
        append( "SELECT " ).append( selectList ).append( "FROM sys.views t " ).append( innerJoins ).append( whereClause ).
        append( "AND OBJECTPROPERTY(t.object_id, 'IsIndexed') = 1" );
      if( !includePrimaryKeys ) {
        sb.append( "AND i.is_primary_key <> 1 " ); // <> 1 gives you false AND null values
      }
    }
    // Sorts by table name, index name and key ordinal, so each index's rows are contiguous with
    // key columns in order. getIndexStatistics depends on that grouping.
    sb.append( "ORDER BY 1, 2, 4" );
    return new PreparedSelectByADTValuePairListHandler( sb.toString(), pairList, tableSchema == null ? 0 : 10 );
  }

  @Override
  public boolean forceIndex( final ForceIndexNode forceIndex ) {
    // The forced-index hint applies only when the node is marked for SQL Server.
    return forceIndex.isSqlserver();
  }

  @Override
  public String getTablespaceForTable( String table ) {
    // Uses the same heap-or-clustered-index filegroup lookup as getTableSchemaSQL, with the table
    // name upper-cased. Returns null when dataspaces are not used.
    if( DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getDataspaceConfig().isUsingDataspaces() ) {
      // See getTableSchemaSQL
      final String sql = "SELECT g.name FROM sys.objects o, sys.indexes i, sys.filegroups g" +
        " WHERE o.object_id = i.object_id AND i.type IN (0, 1) AND i.data_space_id = g.data_space_id AND o.name = ?";

      final String result = DatabaseDependencies.getDatabase().selectString( new PreparedSelectFirstRowByADTValuePairListHandler( sql,
        new ADTValuePair( PLDataTypes.varchar( 50 ), table.toUpperCase() ) ) );
      Assert.check( result != null ? null : "Expected results for " + sql );
      return result;
    }
    else {
      return null;
    }
  }

  @Override
  public String getLobTablespaceForTable( String tableName ) {
    // Returns the filegroup holding the table's LOB data, or null when dataspaces are not used or
    // no row matches.
    String lobTablespace = null;
    if( DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getDataspaceConfig().isUsingDataspaces() ) {
      final String sql = "SELECT g.name FROM sys.filegroups g " +
        ", sys.tables t " +
        "WHERE t.lob_data_space_id = g.data_space_id" +
        " AND t.name = ?";
      lobTablespace = DatabaseDependencies.getDatabase().selectString( new PreparedSelectFirstRowByADTValuePairListHandler( sql,
        new ADTValuePair( PLDataTypes.varchar( 128 ), tableName.toUpperCase() ) ) );
    }
    return lobTablespace;
  }

  @Override
  public boolean dataspaceExists( String tablespace ) {
    // Counts filegroups in sys.filegroups whose name equals the given dataspace name.
    return foundMatch( "SELECT COUNT(*) FROM sys.filegroups g WHERE g.name = '" + tablespace + '\'' );
  }

  @Override
  public List<StoredProcedureSchema> getAllStoredProcedures() {
    List<StoredProcedureSchema> storedProcedureNames = new ArrayList<StoredProcedureSchema>();
    // Fetches only the gw_index_physical_stats module, restricted to types P (procedure) and TF
    // (table-valued function), together with its source definition.
    String sql = "SELECT OBJECT_NAME(sm.object_id), so.type, sm.definition " +
      "FROM sys.sql_modules sm, sys.objects so " +
      "WHERE sm.object_id = so.object_id " +
      " AND so.type IN ('P','TF')" +
      " AND OBJECT_NAME(sm.object_id) = '" + GW_INDEX_PHYSICAL_STATS_FUNCTION_NAME +
      "' ";
    List<Object[]> rows = DatabaseDependencies.getDatabase().read( new JdbcType[]{JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR},
      sql );

    for( Object[] row : rows ) {
      String name = (String)row[0];
      String type = (String)row[1];
      String text = (String)row[2];
      storedProcedureNames.add( new StoredProcedureSchema( name, convertSQLServerObjectTypeToDBProcType( type ), text ) );
    }
    return storedProcedureNames;
  }

  /**
   * Other object type codes map to null.
   */
  private DBProcType convertSQLServerObjectTypeToDBProcType( String type ) {
    if( type.equals( "P" ) ) return DBProcType.STORED_PROCEDURE;
    if( type.equals( "TF" ) ) return DBProcType.FUNCTION;
    return null;
  }

  @Override
  protected String getPrimaryKeyClustering( String tableName, String columnName ) {
    // Primary keys are always created as clustered indexes, whatever the table or column.
    return " CLUSTERED ";
  }

  @Override
  public String getPrimaryKeyNameFromDatabase( final String tableName ) {
    // staging and shadow tables are not looked up
    if( tableName.startsWith( SchemaConstants.getConstants().getStagingTablePrefixWith_() ) ||
      tableName.startsWith( SchemaConstants.getConstants().getShadowTablePrefixWith_() ) ) {
      return null;
    }
    // sp_pkeys returns one result set. A null entry means that column is not read, and position 5
    // is PK_NAME. Only the first row is used, since every row of a composite key has the same
    // constraint name.
    JdbcType[][] resultClasses = new JdbcType[1][];
    resultClasses[0] = new JdbcType[]{null, null, null, null, null, JdbcType.VARCHAR};
    @SuppressWarnings( "unchecked" ) List<Object[]>[] results = DatabaseDependencies.getDatabase().call( resultClasses, "sp_pkeys @table_name = '" + tableName + "'" );
    if( results[0].size() == 0 ) {
      return null;
    }
    return (String)results[0].get( 0 )[5];
  }

  /*----------------------------------------------------------------------------
  ' Foreign Key Constraint Methods
  '---------------------------------------------------------------------------*/

  @Override
  protected String getAllForeignKeyConstraintSQL() {
    // fkc.constraint_column_id = 1 keeps only the first column of each foreign key, giving one row
    // per constraint. Rows are ordered by table, constraint and column name.
    return new StringBuilder()
      .append( "SELECT LOWER(o.name) fktabname, UPPER(fk.name) fkname, UPPER(c.name) fkcolname, LOWER(ref.name) pktabname " )
      .append( "FROM sys.foreign_keys fk, sys.foreign_key_columns fkc, sys.tables o, sys.columns c, sys.tables ref " )
      .append( "WHERE fk.object_id = fkc.constraint_object_id AND fkc.constraint_column_id = 1 " )
      .append( "AND fkc.referenced_object_id = ref.object_id AND fkc.parent_object_id = c.object_id " )
      .append( "AND fkc.parent_column_id = c.column_id AND fk.parent_object_id = o.object_id " )
      .append( "ORDER BY fktabname, fkname, fkcolname" )
      .toString();
  }

  @Override
  public PreparedSelectStatementHandler getForeignKeyConstraintNamePSSH( final String tableName, final String columnName ) {
    // Returns the name of a foreign key whose first column is the given column on the given table.
    StringBuilder sb = new StringBuilder();
    sb.append( "SELECT fk.name fkname " )
      .append( "FROM sys.foreign_keys fk, sys.foreign_key_columns fkc, sys.tables t, sys.columns c " )
      .append( "WHERE fk.object_id = fkc.constraint_object_id AND fkc.constraint_column_id = 1 " )
      .append( "AND fkc.parent_object_id = c.object_id AND fkc.parent_column_id = c.column_id " )
      .append( "AND fk.parent_object_id = t.object_id AND t.name = ?" )
      .append( " AND c.name = ?" );
    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add( new ADTValuePair( PLDataTypes.shorttext(), tableName ) );
    pairs.add( new ADTValuePair( PLDataTypes.shorttext(), columnName ) );
    return new PreparedSelectByADTValuePairListHandler( sb.toString(), pairs, 1 );
  }

  @Override
  public String[][] getForeignKeyInfoFromPKTable( String tableName ) {
    // Among the sp_fkeys columns, position 6 is FKTABLE_NAME, 7 is FKCOLUMN_NAME and 11 is
    // FK_NAME. Each output row is therefore the constraint name, the referencing table and the
    // referencing column, for every key that points at tableName.
    JdbcType[][] resultClasses = new JdbcType[1][];
    resultClasses[0] = new JdbcType[]{null, null, null, null, null, null, JdbcType.VARCHAR, JdbcType.VARCHAR, null, null, null, JdbcType.VARCHAR};
    final String sql = "sp_fkeys @pktable_name = '" + tableName + "'";
    @SuppressWarnings( "unchecked" ) List<Object[]>[] results = DatabaseDependencies.getDatabase().call( resultClasses, sql );

    String[][] fkInfo = new String[results[0].size()][3];
    for( int i = 0; i < results[0].size(); i++ ) {
      Object[] values = results[0].get( i );
      fkInfo[i][0] = ((String)values[11]);
      fkInfo[i][1] = ((String)values[6]);
      fkInfo[i][2] = ((String)values[7]);
    }

    return fkInfo;
  }

  @Override
  protected String getEnableConstraintSQL( TableSchema tableSchema, RIConstraintSchema riConstraintSchema ) {
    // CHECK CONSTRAINT re-enables the named constraint on the table.
    return "ALTER TABLE " + tableSchema.getName() + " CHECK CONSTRAINT " + riConstraintSchema.getName();
  }

  @Override
  public String[] getEnableReferentialIntegritySQL( final String intType ) {
    // Rebuilds the whole schema from the catalog, then emits every primary key statement before
    // any foreign key statement, with tables in name order within each group.
    DatabaseSchema dbSchema = DatabaseDependencies.getDatabase().getDBCatalogSupport().buildDatabaseSchema();
    TableSchema[] tableSchemas = dbSchema.getTableSchemasOrderedByName();
    List<String> sqls = new ArrayList<String>();

    // enable primary keys first
    for( TableSchema tableSchema : tableSchemas ) {
      PrimaryKeyConstraintSchema pkConstraintSchema = tableSchema.getPrimaryKeyConstraintSchema();
      if( pkConstraintSchema != null ) {
        sqls.add( getEnableConstraintSQL( tableSchema, pkConstraintSchema ) );
      }
    }

    // then the foreign key constraints
    for( TableSchema tableSchema : tableSchemas ) {
      ForeignKeyConstraintSchema[] fkConstraintSchemas = tableSchema.getForeignKeyConstraintSchemas();
      for( ForeignKeyConstraintSchema fkConstraintSchema : fkConstraintSchemas ) {
        sqls.add( getEnableConstraintSQL( tableSchema, fkConstraintSchema ) );
      }
    }

    return sqls.toArray( new String[sqls.size()] );
  }

  /*----------------------------------------------------------------------------
   ' Stored Procedure methods
   '---------------------------------------------------------------------------*/

  private static final String GW_INDEX_PHYSICAL_STATS_FUNCTION_NAME = "gw_index_physical_stats";
  /**
   * Table-valued function body, starting at the parameter list. It copies the rows of
   * sys.dm_db_index_physical_stats for the given database, object, index, partition and mode into
   * its result table.
   */
  private static final String GW_INDEX_PHYSICAL_STATS_FUNCTION_SOURCE = "(\n" +
    "    @database_id INT,\n" +
    "    @object_id INT,\n" +
    "    @index_id INT,\n" +
    "    @partition_number INT,\n" +
    "    @mode VARCHAR(20))\n" +
    "RETURNS @result TABLE (\n" +
    "    database_id SMALLINT NULL, object_id INT NULL, index_id INT NULL, partition_number INT NULL,\n" +
    " index_type_desc NVARCHAR(60) NULL, alloc_unit_type_desc NVARCHAR (60) NULL, index_depth TINYINT NULL,\n" +
    " index_level TINYINT NULL, avg_fragmentation_in_percent FLOAT NULL, fragment_count BIGINT NULL,\n" +
    " avg_fragment_size_in_pages FLOAT NULL, page_count BIGINT NULL, avg_page_space_used_in_percent FLOAT NULL,\n" +
    " record_count BIGINT NULL, ghost_record_count BIGINT NULL, version_ghost_record_count BIGINT NULL,\n" +
    " min_record_size_in_bytes INT NULL, max_record_size_in_bytes INT NULL, avg_record_size_in_bytes FLOAT NULL,\n" +
    " forwarded_record_count BIGINT NULL, compressed_page_count BIGINT NULL) \n" +
    "BEGIN\n" +
    "    INSERT INTO @result SELECT   database_id, object_id, index_id, partition_number, index_type_desc, alloc_unit_type_desc, index_depth, index_level, avg_fragmentation_in_percent, fragment_count, avg_fragment_size_in_pages, page_count, avg_page_space_used_in_percent, record_count, ghost_record_count, version_ghost_record_count, min_record_size_in_bytes, max_record_size_in_bytes, avg_record_size_in_bytes, forwarded_record_count, compressed_page_count  FROM\n" +
    "        sys.dm_db_index_physical_stats (@database_id, @object_id, @index_id, @partition_number, @mode)\n" +
    "RETURN\n" +
    "END\n";

  @Override
  public void addRecreateFunctionsSteps( UpgraderContext upgraderContext ) {
    // The drop step is added before the create step, so the function is recreated from the current
    // source.
    upgraderContext.addStep( new DropStoredProcedureStep( GW_INDEX_PHYSICAL_STATS_FUNCTION_NAME ) );
    upgraderContext.addStep( new CreateStoredProcedureStep( GW_INDEX_PHYSICAL_STATS_FUNCTION_NAME, GW_INDEX_PHYSICAL_STATS_FUNCTION_SOURCE ) );
  }

  // returns a query that can be used to determine the current database's default schema
  @Override
  public String getCurrentSchemaSQL() {
    return "SELECT ''";
  }

  public String getCurrentDatabaseNameSQL() {
    // DB_NAME() with no argument returns the name of the current database.
    return "SELECT DB_NAME()";
  }

  /*----------------------------------------------------------------------------
   ' Schema validation methods
   '---------------------------------------------------------------------------*/

  // returns a series of queries that reveal any DBMS-specific integrity problems with the database's schema
  @Override
  public Set<DBValidationCheck> getSchemaValidationSQL() {
    // One check is registered. It selects disabled indexes and is tagged NO_MATCH with the
    // localized invalid-index message.
    Set<DBValidationCheck> sqlSet = new HashSet<DBValidationCheck>();
    sqlSet.add( new DBValidationCheck( "SELECT * FROM sys.indexes WHERE is_disabled = 1",
      PLDisplayKeys.Java_DBCheck_InvalidIndexes.localize(), DBValidationCheck.CheckType.NO_MATCH ) );
    return sqlSet;
  }

  /*----------------------------------------------------------------------------
  ' Catalog Statistics Methods
  '---------------------------------------------------------------------------*/

  @Override
  public boolean supportsDatabaseCatalogStatistics() {
    return true;
  }

  @Override
  protected TableStatistics getTableCatalogStatistics( TableSchema tableSchema, AbstractTable table, Map<String, List<RawColumnBasedIndexRow>> cbiMap, boolean showPreviousStatistics, Date previousStatisticsPointInTime ) {
    // The constructor reads the row counts first; index statistics and then histograms are added
    // to the same object.
    MicrosoftTableStatistics mcs = new MicrosoftTableStatistics( table );
    getIndexStatistics( mcs, cbiMap ); // get the statistics for regular indexes
    getHistogramStatistics( mcs ); // get the statistics for histograms - sql server-specific feature
    return mcs;
  }

  @Override
  protected List<PotentialMissingIndexCatalogStatistics> getPotentialMissingIndexCatalogStatistics() {
    // EstimatedImprovement is avg_total_user_cost * avg_user_impact * (user_seeks + user_scans).
    // For example, cost 2.5, impact 40, 10 seeks and 2 scans give 2.5 * 40 * 12 = 1200. Rows are
    // limited to objects named with the application prefix and sorted highest first.
    String appPrefix = Version.getAppCode();
    StringBuilder sb = new StringBuilder();
    sb.append( "SELECT avg_total_user_cost * avg_user_impact * (user_seeks + user_scans) AS EstimatedImprovement," ).
      append( "       o.name, mid.equality_columns, mid.inequality_columns, mid.included_columns," ).
      append( "       migs.last_user_seek, migs.last_user_scan, migs.avg_total_user_cost, migs.avg_user_impact," ).
      append( "       migs.system_seeks, migs.system_scans, migs.last_system_seek, migs.last_system_scan," ).
      append( "       migs.avg_total_system_cost, migs.avg_system_impact " ).
      append( "FROM sys.dm_db_missing_index_group_stats migs," ).
      append( "     sys.dm_db_missing_index_groups mig," ).
      append( "     sys.dm_db_missing_index_details mid," ).
      append( "     sys.sysobjects o " ).
      append( "WHERE migs.group_handle = mig.index_group_handle AND mid.index_handle = mig.index_handle AND mid.object_id = o.id AND o.name LIKE '" ).
      append( appPrefix ).append( "%' " ).
      append( "ORDER BY 1 DESC" );
    // The fifteen types are positional and must stay aligned with the select list and with the
    // constructor arguments below.
    JdbcType[] classes = {JdbcType.DOUBLE, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.TIMESTAMP, JdbcType.TIMESTAMP, JdbcType.DOUBLE, JdbcType.DOUBLE, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.TIMESTAMP, JdbcType.TIMESTAMP, JdbcType.DOUBLE, JdbcType.DOUBLE};
    List<Object[]> rawData = DatabaseDependencies.getDatabase().read( classes, sb.toString() );
    List<PotentialMissingIndexCatalogStatistics> processData = new ArrayList<PotentialMissingIndexCatalogStatistics>();
    for( Object[] rawRow : rawData ) {
      MicrosoftPotentialMissingIndexCatalogStatistics mpmics = new MicrosoftPotentialMissingIndexCatalogStatistics(
        (Double)rawRow[0],
        (String)rawRow[1],
        (String)rawRow[2],
        (String)rawRow[3],
        (String)rawRow[4],
        (Date)rawRow[5],
        (Date)rawRow[6],
        (Double)rawRow[7],
        (Double)rawRow[8],
        (Long)rawRow[9],
        (Long)rawRow[10],
        (Date)rawRow[11],
        (Date)rawRow[12],
        (Double)rawRow[13],
        (Double)rawRow[14]
      );
      processData.add( mpmics );
    }
    return processData;
  }

  /**
   * Groups the table's raw index rows into IndexKey objects, then builds one
   * MicrosoftIndexStatistics per key. A table with no entry in cbiMap gets no index statistics.
   */
  private void getIndexStatistics( MicrosoftTableStatistics mcs, Map<String, List<RawColumnBasedIndexRow>> cbiMap ) {
    AbstractTable table = (AbstractTable)mcs.getTable();
    final List<RawColumnBasedIndexRow> cbiList = cbiMap.get( mcs.getTable().getName() );
    if( cbiList == null ) {
      return;
    }
    List<IndexKey> indexKeys = new ArrayList<IndexKey>();
    IndexKey indexKey = null;
    for( RawColumnBasedIndexRow rcbir : cbiList ) {
      int position = rcbir.getPosition();
      // A row at position 0 or 1 starts a new index. Every later row is attached to the most
      // recent index, so the rows of one index must be contiguous.
      if( position == 1 || position == 0 ) {
        indexKey =
          new IndexKey( rcbir.getIndexName(),
            rcbir.getUniqueness() == 1,
            rcbir.getIndId() );
        indexKeys.add( indexKey );
      }
      // Rows that come before any starting row are skipped because no index is open yet.
      if( indexKey != null ) {
        assert (rcbir.getIndId() == indexKey.getIndid());
        indexKey.addKeyColumn( rcbir );
      }
    }
    // Each index is given its id and filled from dbcc show_statistics before it is added to the
    // table statistics.
    for( IndexKey indexKey1 : indexKeys ) {
      indexKey = indexKey1;
      MicrosoftIndexStatistics mics = new MicrosoftIndexStatistics( table, indexKey );
      mics.setIndid( indexKey.getIndid() );
      fillCatalogStatisticsBase( mics );
      mcs.addIndex( mics );
    }
  }

  /**
   * Reads user-created and auto-created statistics, which excludes statistics created for indexes;
   * those are covered by getIndexStatistics. Each statistic then needs a second query for its
   * columns.
   */
  private void getHistogramStatistics( MicrosoftTableStatistics mcs ) {
    AbstractTable table = (AbstractTable)mcs.getTable();
    StringBuilder sb = new StringBuilder();
    sb.append( "SELECT s.name, s.object_id, s.stats_id, s.auto_created, s.user_created, s.no_recompute, s.has_filter, s.filter_definition " ).
      append( "FROM sys.tables t, sys.stats s " ).
      append( "WHERE t.name = ? AND t.object_id = s.object_id AND (user_created = 1 OR auto_created = 1)" );
    // A BIT column becomes a Boolean in the result row and the filter definition arrives as a CLOB
    // string. The casts in the loop depend on this mapping.
    JdbcType[] classes = new JdbcType[]{JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.BIT, JdbcType.BIT, JdbcType.BIT, JdbcType.BIT, JdbcType.CLOB};
    List<Object[]> statsList = DatabaseDependencies.getDatabase().read( classes,
      new PreparedSelectByADTValuePairListHandler(
        sb.toString(),
        Arrays.asList( new ADTValuePair( PLDataTypes.varchar( 128 ), table.getName() ) ),
        10 ) );
    // The array is reused for the per-statistic column query, which returns only names.
    classes = new JdbcType[]{JdbcType.VARCHAR};
    for( Object[] row : statsList ) {
      String statsName = (String)row[0];
      Integer id = (Integer)row[1];
      Integer indid = (Integer)row[2];
      Boolean autoCreated = (Boolean)row[3];
      Boolean userCreated = (Boolean)row[4];
      Boolean noRecompute = (Boolean)row[5];
      Boolean hasFilter = (Boolean)row[6];
      String filterDefinition = (String)row[7];
      sb = new StringBuilder();
      // The object id and stats id are inlined as numbers, and the columns are ordered by their
      // position in the statistic.
      sb.append( "SELECT c.name " ).
        append( "FROM sys.columns c, sys.stats_columns k " ).
        append( "WHERE k.object_id = " ).append( id ).append( " AND k.stats_id = " ).append( indid ).
        append( " AND k.column_id = c.column_id AND k.object_id = c.object_id " ).
        append( "ORDER BY stats_column_id" );
      List<Object[]> colList = DatabaseDependencies.getDatabase().read( classes, sb.toString() );
      Assert.check( colList.size() > 0 ? null : "empty column list for table - " + table.getName() + ", statsName - " + statsName );
      DBColumn[] columns = new DBColumn[colList.size()];
      String warningMessage = null;
      for( int colCtr = 0; colCtr < colList.size(); colCtr++ ) {
        Object[] colRow = colList.get( colCtr );
        String columnName = (String)colRow[0];
        // Catalog names are lower-cased to match the data model's column lookup.
        columns[colCtr] = table.getDBColumn( columnName.toLowerCase() );
        // One column missing from the data model drops the whole histogram: a warning is logged
        // and nothing is added for it.
        if( columns[colCtr] == null ) {
          warningMessage = "Found histogram that includes a column, " + table.getName() + "." + columnName + ", that is not in the data model.";
          break;
        }
      }
      if( warningMessage != null ) {
        PLLoggerCategory.SERVER_DATABASE.warn( warningMessage );
      }
      else {
        MicrosoftHistogram mhcs = new MicrosoftHistogram( table, statsName, columns, autoCreated, userCreated, noRecompute, hasFilter, filterDefinition );
        fillCatalogStatisticsBase( mhcs );
        mcs.addHistogram( mhcs );
      }
    }
  }

  // column types of the result sets returned by dbcc show_statistics
  private static JdbcType NAME_CLASS = JdbcType.VARCHAR;
  /**
   * The first ten types describe the header result set of dbcc show_statistics, in column order.
   */
  private static JdbcType UPDATED_CLASS = JdbcType.VARCHAR;
  private static JdbcType ROWS_CLASS = JdbcType.BIGINT;
  private static JdbcType ROWS_SAMPLED_CLASS = JdbcType.BIGINT;
  private static JdbcType STEPS_CLASS = JdbcType.INTEGER;
  private static JdbcType DENSITY_CLASS = JdbcType.FLOAT;
  private static JdbcType AVERAGE_KEY_LENGTH_CLASS = JdbcType.FLOAT;
  private static JdbcType STRING_INDEX_CLASS = JdbcType.VARCHAR;
  private static JdbcType FILTER_EXPRESSION_CLASS = JdbcType.VARCHAR;
  private static JdbcType UNFILTERED_ROWS_CLASS = JdbcType.INTEGER;

  /**
   * Types of the density-vector result set: all density, average length and columns.
   */
  private static JdbcType ALL_DENSITY_CLASS = JdbcType.FLOAT;
  private static JdbcType AVERAGE_LENGTH_CLASS = JdbcType.FLOAT;
  private static JdbcType COLUMNS_CLASS = JdbcType.VARCHAR;

  /**
   * Types of the histogram-step result set: upper bound, range rows, equal rows, distinct range
   * rows and average range rows.
   */
  private static JdbcType RANGE_HI_KEY_CLASS = JdbcType.VARCHAR;
  private static JdbcType RANGE_ROWS_CLASS = JdbcType.FLOAT;
  private static JdbcType EQ_ROWS_CLASS = JdbcType.FLOAT;
  private static JdbcType DISTINCT_RANGE_ROWS_CLASS = JdbcType.BIGINT;
  private static JdbcType AVG_RANGE_ROWS_CLASS = JdbcType.FLOAT;

  /**
   * Runs dbcc show_statistics for one index or histogram and copies its three result sets into the
   * object. The header goes to the scalar setters, the density rows to density objects, and the
   * histogram rows to step objects.
   */
  private void fillCatalogStatisticsBase( MicrosoftCatalogStatisticsBase mcsb ) {
    String tableName;
    if( mcsb instanceof MicrosoftIndexStatistics ) {
      // Special case: if the index includes a spatial column, then dbcc show_statistics needs the name of the extended index, but we store the normal index name
      List<RawColumnBasedIndexRow> keyColumns = ((MicrosoftIndexStatistics)mcsb).getKeyColumns();
      RawColumnBasedIndexRow firstColumn = keyColumns.get( 0 );
      if( firstColumn.isSpatial() ) {
        int indid = firstColumn.getIndId();
        int objectId = firstColumn.getObjectId();
        // For a spatial index, the statistics are looked up on the internal extended index table.
        // For example, object 1234 with index id 5 yields sys.extended_index_1234_5.
        tableName = "sys.extended_index_" + objectId + "_" + indid;
      }
      else {
        tableName = mcsb.getTable().getName();
      }
    }
    else {
      tableName = mcsb.getTable().getName();
    }
    // The three JdbcType arrays must match, in order, the three result sets that dbcc returns.
    JdbcType[][] classes = new JdbcType[3][];
    classes[0] = new JdbcType[]{
      NAME_CLASS,
      UPDATED_CLASS,
      ROWS_CLASS,
      ROWS_SAMPLED_CLASS,
      STEPS_CLASS,
      DENSITY_CLASS,
      AVERAGE_KEY_LENGTH_CLASS,
      STRING_INDEX_CLASS,
      FILTER_EXPRESSION_CLASS,
      UNFILTERED_ROWS_CLASS
    };
    classes[1] = new JdbcType[]{
      ALL_DENSITY_CLASS,
      AVERAGE_LENGTH_CLASS,
      COLUMNS_CLASS
    };
    classes[2] = new JdbcType[]{
      RANGE_HI_KEY_CLASS,
      RANGE_ROWS_CLASS,
      EQ_ROWS_CLASS,
      DISTINCT_RANGE_ROWS_CLASS,
      AVG_RANGE_ROWS_CLASS
    };
    @SuppressWarnings( "unchecked" ) List<Object[]>[] lists =
      DatabaseDependencies.getDatabase().call( classes, "dbcc show_statistics('" + tableName + "', '" + mcsb.getName() + "')" );
    // Only the first header row is read. The pre-incrementing index skips the name at position 0
    // and reads positions 1 to 9 in the same order as the header types.
    if( lists[0].size() > 0 ) {
      Object[] row = lists[0].get( 0 );
      int i = 0; // row[0] is the name
      mcsb.setUpdated( (String)row[++i] );
      mcsb.setRows( (Long)row[++i] );
      mcsb.setRowsSampled( (Long)row[++i] );
      mcsb.setSteps( (Integer)row[++i] );
      mcsb.setDensity( (Float)row[++i] );
      mcsb.setAverageKeyLength( (Float)row[++i] );
      mcsb.setStringIndex( (String)row[++i] );
      mcsb.setFilterExpression( (String)row[++i] );
      mcsb.setUnfilteredRows( (Integer)row[++i] );
    }
    // Every density row becomes its own object, but the scalar all-density, average-length and
    // columns fields are overwritten on each pass, so they keep the last row's values.
    if( lists[1].size() > 0 ) {
      List<Object[]> list = lists[1];
      for( Object[] row : list ) {
        MicrosoftAllDensities allDensityObject = new MicrosoftAllDensities( (Float)row[0], (Float)row[1], (String)row[2] );
        mcsb.addAllDensityObject( allDensityObject );
        mcsb.setAllDensity( (Float)row[0] );
        mcsb.setAverageLength( (Float)row[1] );
        mcsb.setColumns( (String)row[2] );
      }
    }
    if( lists[2].size() > 0 ) {
      List<Object[]> list = lists[2];
      for( Object[] row : list ) {
        // A null upper-bound key is kept as the text "null"; the other step values are passed
        // through as read.
        MicrosoftStepStatistics stepObject = new MicrosoftStepStatistics( row[0] == null ? "null" : row[0].toString(), (Float)row[1], (Float)row[2], (Long)row[3], (Float)row[4] );
        mcsb.addStepObject( stepObject );
      }
    }
  }

  /**
   * Table-level statistics holding the row count and modification counter from sys.sysindexes,
   * plus the index and histogram objects added by the catalog statistics methods.
   */
  private class MicrosoftTableStatistics implements TableStatistics {

    private AbstractTable _table;
    List<MicrosoftIndexStatistics> _indexes = new ArrayList<MicrosoftIndexStatistics>();
    List<MicrosoftHistogram> _histograms = new ArrayList<MicrosoftHistogram>();
    private long _numRows;
    private int _rowModCtr;

    public MicrosoftTableStatistics( AbstractTable table ) {
      _table = table;
      // indid 0 or 1 selects the heap or clustered-index entry, which carries the table's row
      // count.
      final String sql = "SELECT rowcnt, rowmodctr FROM sys.sysindexes WHERE indid IN (0,1) AND OBJECT_NAME(id) = ?";
      List<Object[]> rows = DatabaseDependencies.getDatabase().read( new JdbcType[]{JdbcType.BIGINT, JdbcType.INTEGER},
        new PreparedSelectByADTValuePairListHandler( sql, Arrays.asList(
          new ADTValuePair( PLDataTypes.varchar( 128 ), _table.getName() ) ), 10 ) );
      // At least one row is expected; only the first is used.
      Object[] row = rows.get( 0 );
      _numRows = (Long)row[0];
      _rowModCtr = (Integer)row[1];
    }

    public WebDBTable getTable() {
      return _table;
    }

    /**
     * The insert, update and delete counters, and the cache figures below, return fixed zero or
     * empty values; no database value feeds them.
     */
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
      return _rowModCtr;
    }

    public List<String> getSpecificCellNames() {
      List<String> specificCellNames = new ArrayList<String>();
      specificCellNames.add( "Num Rows" );
      specificCellNames.add( "ModRowCtr" );
      return specificCellNames;
    }

    /**
     * Values line up with getSpecificCellNames: the row count first, then the modification
     * counter.
     */
    public String[] getSpecificCellContents() {
      return new String[]{getStringValue( _numRows ), getStringValue( _rowModCtr )};
    }

    private String getStringValue( Object object ) {
      return object != null ? object.toString() : null;
    }

    protected void addIndex( MicrosoftIndexStatistics mics ) {
      _indexes.add( mics );
    }

    protected void addHistogram( MicrosoftHistogram mhcs ) {
      _histograms.add( mhcs );
    }

    /**
     * Sorts the shared list in place by name on each call, so earlier additions keep their new
     * order.
     */
    public IndexStatistics[] getOrderedIndexStatistics() {
      Collections.sort( _indexes, new NameableComparator() );
      return _indexes.toArray( new MicrosoftIndexStatistics[_indexes.size()] );
    }

    public Integer getNumIndexStatistics() {
      return _indexes.size();
    }

    /**
     * SQL Server supplies no additional table-level statistics objects.
     */
    public TableStatistics[] getAdditionalTableStatistics() {
      return new MicrosoftTableStatistics[0];
    }

    public Histogram[] getOrderedHistograms() {
      Collections.sort( _histograms, new NameableComparator() );
      return _histograms.toArray( new MicrosoftHistogram[_histograms.size()] );
    }

    public Integer getNumHistograms() {
      return _histograms.size();
    }

    public String[] getAttributeValues() {
      return new String[]{};
    }

    public String[] getAttributeNames() {
      return new String[]{};
    }
  }

  /**
   * Histogram statistics for one user-created or auto-created statistic. Its attribute list is its
   * own five fields followed by the nine shared dbcc header fields.
   */
  private class MicrosoftHistogram extends MicrosoftCatalogStatisticsBase implements Histogram {

    private DBColumn[] _columns;
    private String[] _attributeNames;
    private boolean _autoCreated;
    private boolean _userCreated;
    private boolean _noRecompute;
    private boolean _hasFilter;

    public MicrosoftHistogram( AbstractTable table, String name, DBColumn[] columns, boolean autoCreated, boolean userCreated, boolean noRecompute, boolean hasFilter, String filterDefinition ) {
      super( table, name );
      _columns = columns;
      _autoCreated = autoCreated;
      _userCreated = userCreated;
      _noRecompute = noRecompute;
      _hasFilter = hasFilter;
      // The filter definition from sys.stats is stored as the filter expression.
      // fillCatalogStatisticsBase can later overwrite it with the dbcc header value.
      setFilterExpression( filterDefinition );

      List<String> attributeNames = new ArrayList<String>();
      attributeNames.add( "Columns" );
      attributeNames.add( "Auto Created" );
      attributeNames.add( "User Created" );
      attributeNames.add( "No Recompute" );
      attributeNames.add( "Has Filter" );
      // Names total 5 + 9 = 14, and getAttributeValues fills an array of the same length at
      // matching positions.
      attributeNames.addAll( _sharedAttributeNames );
      _attributeNames = attributeNames.toArray( new String[attributeNames.size()] );
    }

    public WebDBColumn[] getDBColumns() {
      return _columns;
    }

    public WebDBTable getTable() {
      return super.getTable();
    }

    public String getName() {
      return super.getName();
    }

    public boolean isAutoCreated() {
      return _autoCreated;
    }

    public boolean isUserCreated() {
      return _userCreated;
    }

    public boolean isNoRecompute() {
      return _noRecompute;
    }

    public boolean isHasFilter() {
      return _hasFilter;
    }

    public String[] getAttributeNames() {
      return _attributeNames;
    }

    public String[] getAttributeValues() {
      Object[] attributeValues = new Object[_attributeNames.length];
      // A single column shows as its bare name, while several are joined in parentheses. For
      // example, columns id and name become (id, name).
      if( _columns.length == 1 ) {
        attributeValues[0] = _columns[0].getName();
      }
      else {
        StringBuilder sb = new StringBuilder();
        sb.append( "(" );
        for( int ctr = 0; ctr < _columns.length; ctr++ ) {
          if( ctr > 0 ) {
            sb.append( ", " );
          }
          sb.append( _columns[ctr].getName() );
        }
        sb.append( ")" );
        attributeValues[0] = sb.toString();
      }
      attributeValues[1] = _autoCreated;
      attributeValues[2] = _userCreated;
      attributeValues[3] = _noRecompute;
      attributeValues[4] = _hasFilter;
      // Shared values start at offset 5, after the five histogram-specific values.
      for( int ctr = 0; ctr < getSharedAttributeValues().size(); ctr++ ) {
        attributeValues[5 + ctr] = getSharedAttributeValues().get( ctr );
      }
      String[] stringValues = new String[attributeValues.length];
      // Nulls become the text NULL, dates use the locale's short date-time format, and everything
      // else uses toString.
      DateFormat df = DateFormat.getDateTimeInstance( DateFormat.SHORT, DateFormat.SHORT );
      for( int i = 0; i < attributeValues.length; i++ ) {
        Object attributeValue = attributeValues[i];
        if( attributeValue == null ) {
          stringValues[i] = "NULL";
        }
        else if( attributeValue instanceof Date ) {
          stringValues[i] = df.format( (Date)attributeValue );
        }
        else {
          stringValues[i] = attributeValue.toString();
        }
      }
      return stringValues;
    }

    protected String[] getColumnNames() {
      String[] columnNames = new String[_columns.length];
      for( int ctr = 0; ctr < _columns.length; ctr++ ) {
        DBColumn dbColumn = _columns[ctr];
        columnNames[ctr] = dbColumn.getName();
      }
      return columnNames;
    }

  }

  /**
   * Index statistics for one column-based index. Key columns come from the grouped raw rows, and
   * the attributes are the nine shared dbcc fields followed by INDID.
   */
  private class MicrosoftIndexStatistics extends MicrosoftCatalogStatisticsBase implements IndexStatistics {

    private boolean _unique;
    private Integer _indid;
    private List<RawColumnBasedIndexRow> _keyColumns;
    private List<String> _keyColumnNames;
    private String[] _attributeNames;
    private String[] _attributeValues;

    public MicrosoftIndexStatistics( AbstractTable table, IndexKey indexKey ) {
      super( table, indexKey.getName() );
      _unique = indexKey.isUnique();
      _keyColumns = indexKey.getKeyColumns();
      _keyColumnNames = new ArrayList<String>( _keyColumns.size() );
      for( RawColumnBasedIndexRow rcb : _keyColumns ) {
        _keyColumnNames.add( rcb.getColumnName() );
      }
      List<String> allAttributeNames = new ArrayList<String>();
      allAttributeNames.addAll( _sharedAttributeNames );
      allAttributeNames.add( "INDID" );
      // INDID is appended last, so its value must be added last in getAttributeValues as well.
      _attributeNames = allAttributeNames.toArray( new String[allAttributeNames.size()] );
    }

    public boolean isUnique() {
      return _unique;
    }

    public List<String> getKeyColumnNames() {
      return _keyColumnNames;
    }

    /**
     * Descending key columns get a DESC suffix; ascending ones keep the bare name.
     */
    public List<String> getKeyColumnNamesWithSortDir() {
      List<String> auto_keyColumnNames = new ArrayList<String>( _keyColumns.size() );
      for( RawColumnBasedIndexRow rcb : _keyColumns ) {
        if( !rcb.isAscending() ) {
          auto_keyColumnNames.add( rcb.getColumnName() + " DESC" );
        }
        else {
          auto_keyColumnNames.add( rcb.getColumnName() );
        }
      }
      return auto_keyColumnNames;
    }

    /**
     * Case-insensitive lookup by attribute name. Returns the text NULL when no name matches.
     */
    public String getAttributeValue( String attrName ) {
      String attrValue = "NULL";
      String[] attributeValues = getAttributeValues();
      String[] attributeNames = getAttributeNames();
      for( int ctr = 0; ctr < attributeNames.length; ctr++ ) {
        String attributeName = attributeNames[ctr];
        if( attributeName.equalsIgnoreCase( attrName ) ) {
          attrValue = attributeValues[ctr];
          break;
        }
      }
      return attrValue;
    }

    public String[] getAttributeNames() {
      return _attributeNames;
    }

    /**
     * The string values are computed on the first call and cached. Setters or setIndid called
     * after that are not reflected, so the object must be fully filled first, as
     * getIndexStatistics does.
     */
    public String[] getAttributeValues() {
      if( _attributeValues == null ) {
        List<Serializable> allAttributeValues = new ArrayList<Serializable>();
        allAttributeValues.addAll( getSharedAttributeValues() );
        allAttributeValues.add( _indid );
        _attributeValues = new String[allAttributeValues.size()];
        DateFormat df = DateFormat.getDateTimeInstance( DateFormat.SHORT, DateFormat.SHORT );
        for( int i = 0; i < allAttributeValues.size(); i++ ) {
          Object attributeValue = allAttributeValues.get( i );
          if( attributeValue == null ) {
            _attributeValues[i] = "NULL";
          }
          else if( attributeValue instanceof Date ) {
            _attributeValues[i] = df.format( (Date)attributeValue );
          }
          else {
            _attributeValues[i] = attributeValue.toString();
          }
        }
      }
      return _attributeValues;
    }

    public void setIndid( Integer indid ) {
      _indid = indid;
    }

    public List<RawColumnBasedIndexRow> getKeyColumns() {
      return _keyColumns;
    }

    protected String[] getColumnNames() {
      return _keyColumnNames.toArray( new String[_keyColumnNames.size()] );
    }

    public WebDBTable getTable() {
      return super.getTable();
    }

    public String getName() {
      return super.getName();
    }

    public String getDescription() {
      return null;
    }

  }

  /**
   * Holds the dbcc show_statistics results shared by index and histogram statistics, plus the list
   * of shared attribute names that both subclasses build their attribute arrays from.
   */
  private abstract class MicrosoftCatalogStatisticsBase implements Nameable {

    private AbstractTable _table;
    private String _name;
    private String _updated;
    private Long _rows;
    private Long _rowsSampled;
    private Integer _steps;
    private Float _density;
    private Float _averageKeyLength;
    private String _filterExpression;
    private Integer _unfilteredRows;
    private String _stringIndex;
    private Float _allDensity;
    private Float _averageLength;
    private String _columns;
    private List<MicrosoftStepStatistics> _stepObjects = new ArrayList<MicrosoftStepStatistics>();
    private List<MicrosoftAllDensities> _allDensityObjects = new ArrayList<MicrosoftAllDensities>();

    /**
     * Nine header names, in the same order as the values from getSharedAttributeValues.
     */
    protected List<String> _sharedAttributeNames;

    public MicrosoftCatalogStatisticsBase( AbstractTable table, String name ) {
      _table = table;
      _name = name;

      _sharedAttributeNames = new ArrayList<String>();
      _sharedAttributeNames.add( "UPDATED" );
      _sharedAttributeNames.add( "ROWS" );
      _sharedAttributeNames.add( "ROWS SAMPLED" );
      _sharedAttributeNames.add( "STEPS" );
      _sharedAttributeNames.add( "DENSITY" );
      _sharedAttributeNames.add( "AVERAGE KEY LENGTH" );
      _sharedAttributeNames.add( "STRING INDEX" );
      _sharedAttributeNames.add( "FILTER EXPRESSION" );
      _sharedAttributeNames.add( "UNFILTERED ROWS" );
    }

    /**
     * The order must match _sharedAttributeNames, because subclasses pair names and values by
     * position.
     */
    protected List<Serializable> getSharedAttributeValues() {
      List<Serializable> sharedValues = new ArrayList<Serializable>();
      sharedValues.add( _updated );
      sharedValues.add( _rows );
      sharedValues.add( _rowsSampled );
      sharedValues.add( _steps );
      sharedValues.add( _density );
      sharedValues.add( _averageKeyLength );
      sharedValues.add( _stringIndex );
      sharedValues.add( _filterExpression );
      sharedValues.add( _unfilteredRows );
      return sharedValues;
    }

    public String getName() {
      return _name;
    }

    public WebDBTable getTable() {
      return _table;
    }

    /**
     * Density-vector rows are exposed through the StepStatistics interface, the same type used for
     * histogram steps.
     */
    public StepStatistics[] getDensityStatistics() {
      return _allDensityObjects.toArray( new StepStatistics[_allDensityObjects.size()] ); // SQL Server-specific
    }

    public StepStatistics[] getStepStatistics() {
      return _stepObjects.toArray( new StepStatistics[_stepObjects.size()] ); // SQL Server-specific
    }

    public String getUpdated() {
      return _updated;
    }

    public void setUpdated( String updated ) {
      _updated = updated;
    }

    public Long getRows() {
      return _rows;
    }

    public void setRows( Long rows ) {
      _rows = rows;
    }

    public Long getRowsSampled() {
      return _rowsSampled;
    }

    public void setRowsSampled( Long rowsSampled ) {
      _rowsSampled = rowsSampled;
    }

    public Integer getSteps() {
      return _steps;
    }

    public void setSteps( Integer steps ) {
      _steps = steps;
    }

    public Float getDensity() {
      return _density;
    }

    public void setDensity( Float density ) {
      _density = density;
    }

    public Float getAverageKeyLength() {
      return _averageKeyLength;
    }

    public void setAverageKeyLength( Float averageKeyLength ) {
      _averageKeyLength = averageKeyLength;
    }

    public String getStringIndex() {
      return _stringIndex;
    }

    public void setStringIndex( String stringIndex ) {
      _stringIndex = stringIndex;
    }

    public String getFilterExpression() {
      return _filterExpression;
    }

    public void setFilterExpression( String filterExpression ) {
      _filterExpression = filterExpression;
    }

    public Integer getUnfilteredRows() {
      return _unfilteredRows;
    }

    public void setUnfilteredRows( Integer unfilteredRows ) {
      _unfilteredRows = unfilteredRows;
    }

    public Float getAllDensity() {
      return _allDensity;
    }

    public void setAllDensity( Float allDensity ) {
      _allDensity = allDensity;
    }

    public Float getAverageLength() {
      return _averageLength;
    }

    public void setAverageLength( Float averageLength ) {
      _averageLength = averageLength;
    }

    public String getColumns() {
      return _columns;
    }

    public void setColumns( String columns ) {
      _columns = columns;
    }

    protected void addAllDensityObject( MicrosoftAllDensities allDensityObject ) {
      _allDensityObjects.add( allDensityObject );
    }

    protected void addStepObject( MicrosoftStepStatistics stepObject ) {
      _stepObjects.add( stepObject );
    }

    protected abstract String[] getColumnNames();

    /**
     * The updated value is set only when dbcc returned a header row, so a statistic with no header
     * counts as not analyzed.
     */
    public boolean hasBeenAnalyzed() {
      return getUpdated() != null;
    }
  }

  /**
   * One row of the dbcc density vector. Null values display as the text NULL.
   */
  private class MicrosoftAllDensities implements StepStatistics {

    private String _columns;
    private Float _allDensity;
    private Float _averageLength;
    private String[] _attributeNames = {"ALL DENSITY", "AVERAGE LENGTH", "COLUMNS"};

    public MicrosoftAllDensities( Float allDensity, Float averageLength, String columns ) {
      _allDensity = allDensity;
      _averageLength = averageLength;
      _columns = columns;
    }

    public String[] getAttributeNames() {
      return _attributeNames;
    }

    public String[] getAttributeValues() {
      String[] attrValues = new String[3];
      attrValues[0] = _allDensity == null ? "NULL" : _allDensity.toString();
      attrValues[1] = _averageLength == null ? "NULL" : _averageLength.toString();
      attrValues[2] = _columns == null ? "NULL" : _columns;
      return attrValues;
    }

  }

  /**
   * One histogram step from dbcc show_statistics. Attribute values follow the order of the names,
   * with nulls shown as the text NULL.
   */
  private class MicrosoftStepStatistics implements StepStatistics {

    private String _rangeHiKey;
    private Float _rangeRows;
    private Float _eqRows;
    private Long _distinctRangeRows;
    private Float _avgRangeRows;
    private String[] _attributeNames = {"RANGE HI KEY", "RANGE ROWS", "EQ ROWS", "DISTINCT RANGE ROWS", "AVG RANGE ROWS"};

    public MicrosoftStepStatistics( String rangeHiKey, Float rangeRows, Float eqRows, Long distinctRangeRows, Float avgRangeRows ) {
      _rangeHiKey = rangeHiKey;
      _rangeRows = rangeRows;
      _eqRows = eqRows;
      _distinctRangeRows = distinctRangeRows;
      _avgRangeRows = avgRangeRows;
    }

    public String[] getAttributeNames() {
      return _attributeNames;
    }

    public String[] getAttributeValues() {
      String[] attrValues = new String[5];
      attrValues[0] = _rangeHiKey == null ? "NULL" : _rangeHiKey;
      attrValues[1] = _rangeRows == null ? "NULL" : _rangeRows.toString();
      attrValues[2] = _eqRows == null ? "NULL" : _eqRows.toString();
      attrValues[3] = _distinctRangeRows == null ? "NULL" : _distinctRangeRows.toString();
      attrValues[4] = _avgRangeRows == null ? "NULL" : _avgRangeRows.toString();
      return attrValues;
    }

    public String getRangeHiKey() {
      return _rangeHiKey;
    }

    public Float getRangeRows() {
      return _rangeRows;
    }

    public Float getEqRows() {
      return _eqRows;
    }

    public Long getDistinctRangeRows() {
      return _distinctRangeRows;
    }

    public Float getAvgRangeRows() {
      return _avgRangeRows;
    }

  }

  /**
   * One potential missing-index suggestion from the missing-index DMVs. Its name is the table
   * name.
   */
  private class MicrosoftPotentialMissingIndexCatalogStatistics implements PotentialMissingIndexCatalogStatistics {

    private Double _estimatedImprovement;
    private String _tableName;
    private String _equalityColumns;
    private String _inequalityColumns;
    private String _includedColumns;
    private Date _lastUserSeek;
    private Date _lastUserScan;
    private Double _avgTotalUserCost;
    private Double _avgUserImpact;
    private Long _systemSeeks;
    private Long _systemScans;
    private Date _lastSystemSeek;
    private Date _lastSystemScan;
    private Double _avgTotalSystemCost;
    private Double _avgSystemImpact;

    private final String[] ATTRIBUTE_NAMES = {
      "Estimated Improvement", "Table Name", "Equality Columns", "Inequality Columns", "Included Columns",
      "Last User Seek", "Last User Scan", "Avg Total User Cost", "Avg User Impact",
      "System Seeks", "System Scans", "Last System Seek", "Last System Scan", "Avg Total System Cost", "Avg System Impact"
    };
    /**
     * The array is refilled and returned on every getAttributeValues call, so callers share the
     * same array instance.
     */
    private String[] _attributeValues = new String[ATTRIBUTE_NAMES.length];

    public MicrosoftPotentialMissingIndexCatalogStatistics( Double estimatedImprovement, String tableName, String equalityColumns, String inequalityColumns, String includedColumns, Date lastUserSeek, Date lastUserScan, Double avgTotalUserCost, Double avgUserImpact, Long systemSeeks, Long systemScans, Date lastSystemSeek, Date lastSystemScan, Double avgTotalSystemCost, Double avgSystemImpact ) {
      _estimatedImprovement = estimatedImprovement;
      _tableName = tableName;
      _equalityColumns = equalityColumns;
      _inequalityColumns = inequalityColumns;
      _includedColumns = includedColumns;
      _lastUserSeek = lastUserSeek;
      _lastUserScan = lastUserScan;
      _avgTotalUserCost = avgTotalUserCost;
      _avgUserImpact = avgUserImpact;
      _systemSeeks = systemSeeks;
      _systemScans = systemScans;
      _lastSystemSeek = lastSystemSeek;
      _lastSystemScan = lastSystemScan;
      _avgTotalSystemCost = avgTotalSystemCost;
      _avgSystemImpact = avgSystemImpact;
    }

    public String getTableName() {
      return _tableName;
    }

    public String getName() {
      return getTableName();
    }

    public String[] getAttributeNames() {
      return ATTRIBUTE_NAMES;
    }

    /**
     * Unlike the other statistics classes, null values stay null here instead of becoming the text
     * NULL. Dates use Date.toString.
     */
    public String[] getAttributeValues() {
      _attributeValues[0] = _estimatedImprovement != null ? _estimatedImprovement.toString() : null;
      _attributeValues[1] = _tableName;
      _attributeValues[2] = _equalityColumns;
      _attributeValues[3] = _inequalityColumns;
      _attributeValues[4] = _includedColumns;
      _attributeValues[5] = _lastUserSeek != null ? _lastUserSeek.toString() : null;
      _attributeValues[6] = _lastUserScan != null ? _lastUserScan.toString() : null;
      _attributeValues[7] = _avgTotalUserCost != null ? _avgTotalUserCost.toString() : null;
      _attributeValues[8] = _avgUserImpact != null ? _avgUserImpact.toString() : null;
      _attributeValues[9] = _systemSeeks != null ? _systemSeeks.toString() : null;
      _attributeValues[10] = _systemScans != null ? _systemScans.toString() : null;
      _attributeValues[11] = _lastSystemSeek != null ? _lastSystemSeek.toString() : null;
      _attributeValues[12] = _lastSystemScan != null ? _lastSystemScan.toString() : null;
      _attributeValues[13] = _avgTotalSystemCost != null ? _avgTotalSystemCost.toString() : null;
      _attributeValues[14] = _avgSystemImpact != null ? _avgSystemImpact.toString() : null;
      return _attributeValues;
    }
  }

  @Override
  public boolean supportsDBMSSpecificReporting() {
    return true;
  }

  @Override
  public byte[] getInstrumentationPagesCore( Date beginTime, Date endTime, DBMSCounters initialDBMSCounters ) {
    // Delegates to PerfDownloadHelper with a DMV collector and a callback configured for the
    // requested time window; the returned bytes are passed straight through.
    return PerfDownloadHelper.takeSnapshot( new AppPDQueryExecutor(), new MicrosoftDMVCollector(), new AppMicrosoftDMVClientCallback( false, true, beginTime, endTime ) );
  }

  @Override
  public DBMSCounters getDBMSCounters( boolean inMemory ) {
    return null;
  }

  /**
   * A missing credential.CreateTime column, for example before the table exists, counts as
   * datetime2. Otherwise the flag is set only if the stored type name is DATETIME2, ignoring case.
   */
  public void initIsDbUsingDatetime2() {
    ColumnSchema columnSchema = getColumnSchema( SchemaConstants.getConstants().getTableName( "credential" ), "CreateTime" );
    _isDbUsingDatetime2 = columnSchema == null || columnSchema.getDataType().equalsIgnoreCase( MicrosoftCatalogSupport.DATETIME2_TYPE );
  }

  public boolean isDbUsingDatetime2() {
    return _isDbUsingDatetime2;
  }

  /**
   * Returns true whenever no database or catalog support is available, or when the current
   * database already uses datetime2. Otherwise the MigrateToLargeIDsAndDatetime2 parameter
   * decides.
   */
  public static boolean useDatetime2() {
    Database database = DatabaseDependencies.getDatabase();
    if( database == null ) {
      return true;
    }
    DBCatalogSupport dbCatalogSupport = database.getDBCatalogSupport();
    if( dbCatalogSupport == null ) {
      return true;
    }
    // Casts the registered catalog support to this class, so this method is only meaningful when
    // the database is SQL Server.
    if( ((MicrosoftCatalogSupport)dbCatalogSupport).isDbUsingDatetime2() ) {
      return true;
    }
    return PLConfigParameters.MigrateToLargeIDsAndDatetime2.getValue().booleanValue();
  }

  /**
   * A missing maxkey.MaxKey column counts as using long ids; otherwise the column's JDBC type must
   * be BIGINT.
   */
  public void initIsDbUsingLongIds() {
    ColumnSchema columnSchema = getColumnSchema( SchemaConstants.getConstants().getTableName( "maxkey" ), "MaxKey" );
    _isDbUsingLongIds = columnSchema == null || columnSchema.getJdbcType() == Types.BIGINT;
  }

  @Override
  public boolean isDbUsingLongIds() {
    return _isDbUsingLongIds;
  }

  /*----------------------------------------------------------------------------
  ' Spatial methods
  '---------------------------------------------------------------------------*/

  //no need for spatial columns
  @Override
  protected String getSQLToFindRegisteredSpatialColumns() {
    return null;
  }

  @Override
  public String getSpatialIndexParameter( String tableName, String columnName, String indexName ) {
    try {
      final String[] indexDefinitionParameters = new String[1];  // using an array so it can be referenced within the anonymous 'run()' call
      // The query and formatting run inside the runnable, so they can use an existing session or a
      // new system transaction. The result is handed back through the one-element array.
      GWRunnable runnable = new GWRunnable() {
        public void run() throws Exception {
          // Query the dbms for all of the tessellation parameters describing the index's tessellation
          List<Object[]> values = DatabaseDependencies.getDatabase().read(
            new JdbcType[]{JdbcType.VARCHAR, JdbcType.FLOAT, JdbcType.FLOAT, JdbcType.FLOAT,
              JdbcType.FLOAT, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.VARCHAR,
              JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.INTEGER
            },
            "SELECT " +
              "i.tessellation_scheme, " +
              "t.bounding_box_xmin, " +
              "t.bounding_box_xmax, " +
              "t.bounding_box_ymin, " +
              "t.bounding_box_ymax, " +
              "t.level_1_grid, " +
              "t.level_1_grid_desc, " +
              "t.level_2_grid, " +
              "t.level_2_grid_desc, " +
              "t.level_3_grid, " +
              "t.level_3_grid_desc, " +
              "t.level_4_grid, " +
              "t.level_4_grid_desc, " +
              "t.cells_per_object " +
              "FROM sys.spatial_indexes i " +
              "JOIN sys.spatial_index_tessellations t " +
              "  ON t.object_id = i.object_id AND t.index_id = i.index_id " +
              "WHERE i.name = '" + indexName + "'"
          );
          // There can be only one...
          assert values.size() == 1 : "Expected exactly one value, but got: " + values.size();

          // Include all of the index parameters in the post-create info, for informational purposes.
          String separator = PLDisplayKeys.Java_Database_Spatial_IndexInfo_Separator.localize() + " ";
          // The fourteen values are consumed in select-list order, each through its own localized
          // display key and joined by the localized separator.
          Object[] data = values.get( 0 );
          int i = 0;
          indexDefinitionParameters[0] =
            // @formatter:off
            PLDisplayKeys.Java_Database_Spatial_IndexInfo_Microsoft_TessellationScheme.localize( data[i++] )  + separator +
            PLDisplayKeys.Java_Database_Spatial_IndexInfo_Microsoft_BboxXMin.localize( data[i++] )           + separator +
            PLDisplayKeys.Java_Database_Spatial_IndexInfo_Microsoft_BboxXMax.localize( data[i++] )           + separator +
            PLDisplayKeys.Java_Database_Spatial_IndexInfo_Microsoft_BboxYMin.localize( data[i++] )           + separator +
            PLDisplayKeys.Java_Database_Spatial_IndexInfo_Microsoft_BboxYMax.localize( data[i++] )           + separator +
            PLDisplayKeys.Java_Database_Spatial_IndexInfo_Microsoft_Level1Grid.localize( data[i++] )         + separator +
            PLDisplayKeys.Java_Database_Spatial_IndexInfo_Microsoft_Level1GridDensity.localize( data[i++] )  + separator +
            PLDisplayKeys.Java_Database_Spatial_IndexInfo_Microsoft_Level2Grid.localize( data[i++] )         + separator +
            PLDisplayKeys.Java_Database_Spatial_IndexInfo_Microsoft_Level2GridDensity.localize( data[i++] )  + separator +
            PLDisplayKeys.Java_Database_Spatial_IndexInfo_Microsoft_Level3Grid.localize( data[i++] )         + separator +
            PLDisplayKeys.Java_Database_Spatial_IndexInfo_Microsoft_Level3GridDensity.localize( data[i++] )  + separator +
            PLDisplayKeys.Java_Database_Spatial_IndexInfo_Microsoft_Level4Grid.localize( data[i++] )         + separator +
            PLDisplayKeys.Java_Database_Spatial_IndexInfo_Microsoft_Level4GridDensity.localize( data[i++] )  + separator +
            PLDisplayKeys.Java_Database_Spatial_IndexInfo_Microsoft_CellsPerObject.localize( data[i++] );
            // @formatter:on
        }
      };
      // Runs directly when a session is already open; otherwise wraps the work in a
      // SystemServiceTransaction.
      if( ServerDependencies.getTransactionManager().isSessionOpen() ) {
        runnable.run();
      }
      else {
        ServerDependencies.getTransactionManager().execute( new SystemServiceTransaction( runnable ) );
      }
      // The joined parameter text is wrapped in the localized definition message.
      return PLDisplayKeys.Java_Database_Spatial_IndexInfo_Definition.localize( indexDefinitionParameters[0] );
    }
    catch( Exception e ) {
      // Any checked exception from the query or the transaction is rethrown unchecked, with the
      // original as its cause.
      throw new RuntimeException( e );
    }
  }
}
