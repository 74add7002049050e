package com.elnovio.pl.system.database;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.schema.dm2.IndexNode;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.awr.DBAWRSupport;
import com.elnovio.pl.system.database.connection.ConnectionInitializationStatement;
import com.elnovio.pl.system.database.connection.ConnectionPool;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBForeignKey;
import com.elnovio.pl.system.database.datamodel.DBKeyColumn;
import com.elnovio.pl.system.database.datamodel.DBPrimaryKey;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainer;
import com.elnovio.pl.system.database.datamodel.ModificationContext;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.datamodel.SourceTargetPair;
import com.elnovio.pl.system.database.dmv.DB2PDSupport;
import com.elnovio.pl.system.database.indexanalysis.DBIndexAnalysisSupport;
import com.elnovio.pl.system.database.indexanalysis.DBIndexAnalysisSupportImpl;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.outline.DBOutlineSupport;
import com.elnovio.pl.system.database.outline.NoOutlineSupport;
import com.elnovio.pl.system.database.parameters.DatabaseParametersSupport;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.GenericRowHandler;
import com.elnovio.pl.system.database.query.LikePredicateADTValuePair;
import com.elnovio.pl.system.database.query.impl.DBQuerySupport;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.database.spatial.PolygonSearchData;
import com.elnovio.pl.system.database.spatial.ProximitySearchData;
import com.elnovio.pl.system.database.sqltuningset.DBSQLTuningSetSupport;
import com.elnovio.pl.system.database.sqltuningset.NoSQLTuningSetSupport;
import com.elnovio.pl.system.database.statspack.DBStatspackSupport;
import com.elnovio.pl.system.database.statspack.NoStatspackSupport;
import com.elnovio.pl.system.database.support.DB2Support;
import com.elnovio.pl.system.database.support.H2Support;
import com.elnovio.pl.system.database.support.MicrosoftSupport;
import com.elnovio.pl.system.database.support.OracleSupport;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.Navigator;

import gw.api.database.DatePart;
import gw.api.system.PLConfigParameters;
import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.community.entity.User;
import gw.pl.exception.GWLifecycleException;
import gw.pl.messaging.entity.MessageHistory;
import gw.pl.util.Assert;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.GWRunnable;
import gw.pl.util.StaticInt;

import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Represents all of the unique aspects that need to be accounted for in order to properly use each supported DBMS.
 * <p/>
 * For all instances, see concrete subclasses
 */
public abstract class DBSupport {
    public static String ADDL_CONN_DESCR_KEY = "ADDL_CONN_DESCR";
    /**
     * Name of the lowercase SQL function, matching the one used by wrapWithSearchDenormFunction.
     */
    public static final String DB_LOWERCASE_FUNCTION = "LOWER";
    public static final int DEFAULT_ENCRYPTION_COMMIT_SIZE = 100;
    protected int _maxNumberOfCaseWhenThenPairs;
    private ThreadLocal<Boolean> _isQueryOptimizerTracingEnabledForThisThread = new ThreadLocal<Boolean>();
    private ThreadLocal<Boolean> _isExtendedQueryTracingEnabledForThisThread = new ThreadLocal<Boolean>();
    private ThreadLocal<Object> _tracingStateForThisThread = new ThreadLocal<Object>();
    private static DBSupport _instance = null;
    
    // Set by the subclasses
    protected static String _databaseCollation;

    protected DBSupport() {
        // The default per-CASE limit for WHEN/THEN pairs. Subclasses or
        // setMaxNumberOfCaseWhenThenPairs can change it, and the CASE builders read it on every
        // call.
        _maxNumberOfCaseWhenThenPairs = 125;
    }

    /**
     * Get the appropriate implementation for the connected database type
     *
     * @param dBType DBType (@see DBType) to retrieve the appropriate support class instance for
     * @return concrete DBSupport to represent the specific DBMS
     */
	public static synchronized DBSupport getInstance(DBType dBType) {
		// Only the first call chooses the implementation. Later calls return that same instance
		// whatever dBType they pass. Being synchronized keeps two first callers from creating two
		// instances.
		if (_instance == null) {
			switch (dBType) {
			case DB2:
				_instance = new DB2Support();
				break;
			case SQL_SERVER:
				_instance = new MicrosoftSupport();
				break;
			case ORACLE:
				_instance = new OracleSupport();
				break;
			case H2:
				_instance = new H2Support();
				break;
			}
		}
		return _instance;
	}

    public String getNVLExpression(String expression, int replacementValue){
        return "NVL(" + expression + ", " + replacementValue + ")";
    }

    /**
     * Returns the function name used for counting large numbers of rows.
     */
    public abstract String getBigCountFunction();

    /**
     * Initializes the database before anything has actually started. This can include setting
     * values that still need to exist after connection has been released.
     */
    public void initDBStatus(){}

    /**
     * Returns a String containing an append hint for inserts, if the implementation doesn't use the
     * default empty String. By default, this method returns an empty String.
     *
     * @return a String containing a SQL insert append hint
     */
    public String getAppendHintForInsert() {
        // An empty hint means inserts carry no append hint.
        return "";
    }

    /**
     * Indicates whether this support object needs unique partition ids.
     */
    public abstract boolean needsUniquePartitionIDs();

    /**
     * Retrieves the degree of parallelism to use when specifying a DDL schema change behavior.
     * By default (when the returned value is negative), no parallelism will be specified in the DDL.
     *
     * @return The degree of parallelism to use when specifying a DDL schema change behavior.
     */
    public int getDegreeOfParallelismForDDL() {
        // A negative degree means the DDL specifies no parallelism.
        return -1;
    }

    /**
     * Returns true if this support object supports SQL like "ALTER TABLE table_name DEGREE value"
     */
    public boolean supportsAlterTableDegree() {
        return false;
    }

    /**
     * Returns the ALTER SESSION SQL clause for managing DMLs.  This can be ignored and left blank ("") if the actualDegree is 1.
     *
     * @param actualDegree The degree of parallelism we're performing a DML move at.
     */
    public String getAlterSessionParallelDmlSQL(int actualDegree) {
        return "";
    }

    /**
     * Returns the ALTER TABLE clause for the given degree of parallelism.  This can be ignored and left blank ("") if
     * the DB does not support specifying a degree for a table.
     *
     * @param tableName The table name
     * @param actualDegree The degree of parallelism we're performing a DML move at.
     */
    public String getAlterTableDegreeSQL(String tableName, int actualDegree) {
        return "";
    }

    /**
     * Returns the ALTER SESSION SQL clause for managing DDLs.  This can be ignored and left blank ("") if the actualDegree is 1.
     *
     * @param actualDegree The degree of parallelism we're performing a DML move at.
     */
    public String getAlterSessionParallelDdlSQL(int actualDegree) {
        return "";
    }

    /**
     * This method returns a correct update join string for an Update.
     *
     * @param tableToUpdate      The first table to update.
     * @param alias1             The temporary alias to use for it in the sql
     * @param pairs              The column value pairs specifying what is being updated .
     * @param correlationColumns The name of the columns by which we're correlating.
     * @param tableToJoinTo      The name of the second table in the join
     * @param alias2             The alias for the second table.
     * @param whereClause        The optional additional where clause to apply.
     * @param fkConnector        The operator between the columns specifying the foreign key join
     */
    public abstract String getUpdateJoinSQL(String tableToUpdate,
                                            String alias1,
                                            SourceTargetPair[] pairs,
                                            String correlationColumns,
                                            String tableToJoinTo,
                                            String alias2,
                                            String[] whereClause,
                                            String fkConnector);

    /**
     * Return true for databases that support identity columns.
     */
    public boolean supportsIdentity() {
        return false;
    }

    /**
     * Returns the SQL concatenating the two values. By default the CONCAT function is used.
     */
    public String getConcatenationSQL(String value1, String value2) {
        StringBuilder result = new StringBuilder();
        result.append(" CONCAT(").append(value1).append(", ").append(value2).append(")");
        return result.toString();
    }


    /**
     * Returns SQL for converting an integer expression to a String
     *
     * @param intExpression the expression to convert to a String
     * @return SQL for converting an integer expression to a String
     */
    public String getCastIntExpressionToStringSQL(String intExpression) {
        // Integers are cast to a 255-character NVARCHAR or VARCHAR, chosen by the database's
        // unicode-column setting.
        return "CAST(" + intExpression + " AS " + (getDatabase().isDatabaseConfiguredForUnicodeColumns() ?
                getDBNVarcharName() : getDBVarcharName()) + "(255))";
    }

    /**
     * Returns SQL for selecting a constant or expression from a 1-row table
     *
     * @param column the constant or expression to select from a 1-row table
     */
    public abstract String getSelectConstantFromOneRowSQL(String column);


    /**
     * Returns SQL for enabling/disabling identity insert for 'Identity' columns.
     * @param tableName with the primary key column
     * @param setOnOff: true is identity insert is on, false otherwise
     */
    public String getEnableIdentityInsertSQL(String tableName, boolean setOnOff) {
        return null;
    }

    /**
     * Determines current timestamp function name
     */
    public abstract String getCurrentTimestampExpressionSQL();

    /**
     * Returns the session start time expression SQL
     */
    public String getSessionStartTimeExprSQL() {
        Date date = PLDependencies.getCommonDependencies().getTimestamp();
        return getTimestampExpressionSQL(date);
    }

    /**
     * Returns the timestamp expression for the given date
     */
    public String getTimestampExpressionSQL(Date date) {
        return getSQLStringValue(DateTimeUtil.convertDateToTimestamp(date), JdbcType.TIMESTAMP);
    }

    /**
     * Returns a string that corresponds to "IS NULL" for the specific database
     */
    public String getValueIsNullSQL() {
        return " IS NULL ";
    }

    /**
     * Returns a string that corresponds to "IS NOT NULL" for the specific database
     */
    public String getValueIsNotNullSQL() {
        return " IS NOT NULL ";
    }

    /**
     * Return an invalid boolean value string that should cause us to throw an exception when it is given
     * to this type of database
     */
    public String getInvalidBooleanValueAsStringForDatabaseForTesting() {
        return "";
    }

    /**
     * Returns SQL for a BLOB constant for testing purposes
     */
    public abstract String getBlobConstantForTesting();

    /**
     * Returns SQL for a CASE expression with corresponding WHEN/THEN pairs.
     *
     * @param caseOperand  the expression that follows the CASE operator in the case expression, such as caseTable.column
     * @param whenThenPairs pairs where the left hand values (i.e. Pair.getFirst()) are the expression that follows the WHEN operator in the case expression,
     *                     such as caseTable.column = 4 or 1, 3 or 6, or caseTable.column inBetween 2 and 5 The right hand expression (i.e. Pair.getSecond())
     *                     are the expression that follows the THEN operator in the case expression, such as DEPT.MGR.  This method will append such pairs
     *                     to as many 'WHEN a THEN b' statements as needed by the implementing legacy DBMS.
     * @param elseClause   the expression that follows the ELSE operator in the case expression, such as DEPT.DEFAULTMGR
     */
    public String buildCaseExpression(String caseOperand, List<Pair> whenThenPairs, String elseClause) {
        // A simple CASE compares the operand with "=", so a null WHEN value can never match.
        // Callers with null conditions must use the searched form, where they can write IS NULL
        // themselves.
        for (Pair pair : whenThenPairs) {
            // The whole list is checked before any SQL is built, so a rejected call leaves no
            // partial output.
            if (pair.getFirst() == null) {
                throw new UnsupportedOperationException("You must call buildSearchedCaseExpression() when passing a null as Pair.first in order to get the correct semantics");
            }
        }

        StringBuffer sb = new StringBuffer();
        Iterator<Pair> whenThenPairsIter = whenThenPairs.iterator();
        buildCaseExpression(sb, caseOperand, whenThenPairsIter, elseClause);
        return sb.toString();

    }

    /**
     * Returns SQL for a CASE expression with corresponding WHEN/THEN pairs.  See the comment in method "buildCaseExpression"
     * for more details
     *
     * @param searchThenPairs the 'WHEN T THEN a' search/then pairs.  In this case, the left hand side of the Pair is the search expression to use to
     *                       evaluate if that WHEN clause returns true.  The right hand side of the Pair is the
     *                       'THEN' expression to use if the search expression before the 'THEN' returns true.
     * @param elseClause     the expression to use if no prior 'THEN' clauses have been triggered, i.e. the ELSE operator in the CASE statement
     */
    public String buildSearchedCaseExpression(List<Pair> searchThenPairs, String elseClause) {
        StringBuffer sb = new StringBuffer();
        Iterator<Pair> searchThenPairsIter = searchThenPairs.iterator();
        buildSearchedCaseExpression(sb, searchThenPairsIter, elseClause);
        return sb.toString();
    }

    /**
     * Returns SQL for a data type
     *
     * @param adt the data type
     * @return SQL for a data type
     */
    public abstract String getSQLType(IDataType adt);

    /**
     * Returns SQL for casting a given column/argument name to the SQL type of the given data type
     *
     * @param columnName The column name to be cast
     * @param adt the metadata for the column to cast
     * @return SQL for casting a given column/argument name, or the column name itself for non-character types
     */
    public String getCastColumnSQL(String columnName, IDataType adt) {

        // Only character based types are cast
        if (!adt.asPersistentDataType().isCharacterBased()) {
            // Non-character types are returned uncast.
            return columnName;
        }

        StringBuilder castColumnSQL = new StringBuilder();
        castColumnSQL.append("CAST (").append(columnName)
                .append(" AS  ").append(getSQLType(adt)).append(")");
        return castColumnSQL.toString();
    }

    /**
     * Returns SQL to quickly empty a table.
     *
     * @param eit the entity type being truncated
     * @return SQL to quickly empty a table.
     */
    public String getTruncateOrDeleteTableSQL(IEntityType eit) {
        // The table is looked up through the data model, while the SQL names it through table
        // metadata.
        DBTable dbTable = getDataModel().getDBTable(eit);
        // Any foreign key that references this table's primary key rules out TRUNCATE, so DELETE
        // is used. Otherwise the catalog support provides the truncate SQL.
        DBPrimaryKey primaryKey = dbTable.getPrimaryKey();
        DBForeignKey[] referencingFKs = primaryKey.getReferencingFKs();
        // Check if there are any referencing FKs.
        if (referencingFKs.length > 0) {
            return "DELETE FROM " + getTableName(eit);
        }
        // Otherwise the table can be truncated
        return DatabaseDependencies.getDatabase().getDBCatalogSupport().getTruncateTableSQL(getTableName(eit));
    }

    /**
     * Gets the string representation of the JDBC value used in an update/insert statement (literal SQL)
     *
     * @param jdbcValue the JDBC value
     * @param type the JDBC type
     * @return the string representation of the JDBC value used in an update/insert statement (literal SQL)
     */
    public String getSQLStringValue(Object jdbcValue, JdbcType type) {
        // A null value is written as the bare keyword NULL for every type. This check runs before
        // the type check, so a null passes regardless of the type.
        if (jdbcValue == null) {
            return "NULL";
        }

        // The value must be an instance of the type's value class. The only allowed crossovers are
        // Long for INTEGER and Integer for BIGINT, which both render through toString below.
        if (!type.getValueClass().isInstance(jdbcValue) &&
                !(type == JdbcType.INTEGER && (jdbcValue instanceof Long)) &&
                !(type == JdbcType.BIGINT && (jdbcValue instanceof Integer))) {
            throw new IllegalArgumentException("For JDBC type " + type + ", must have an instance of " + type.getValueClass() + ". Got " + jdbcValue + " (" + jdbcValue.getClass() + ")");
        }

        switch (type) {
            case BIT:
                // Booleans become the literals 1 and 0 rather than TRUE/FALSE.
                return (Boolean) jdbcValue ? "1" : "0";
            case CLOB:
            case VARCHAR:
                // Strings are escaped before being quoted, because this text is inlined as literal
                // SQL and not bound as a parameter.
                return "'" + SQLUtil.escapeSqlString((String) jdbcValue) + "'";
            case BIGINT:
            case DECIMAL:
            case DOUBLE:
            case FLOAT:
            case INTEGER:
                return jdbcValue.toString();
            case TIMESTAMP:
                // Uses the JDBC timestamp escape, e.g. {ts '2000-01-31 13:45:00.0'}. The driver
                // translates this escape, which keeps the same text portable across the supported
                // databases.
                return "{ts '" + jdbcValue + "'}";
            default:
                throw new UnsupportedOperationException("Can't get SQL literals for JDBC type: " + type);
        }
    }

    /**
     * Gets an object from the result set using the appropriate type for the JDBC type in the column
     *
     * @param resultSet the result set
     * @param column the column from which the object is extracted from the result set
     * @param type the JDBC type associated to the object
     * @return Object the object value using the appropriate type for the JDBC type
     */
    public Object getObject(ResultSet resultSet, int column, JdbcType type) throws SQLException {

        Object value;
        
        switch (type) {
            case BIT:
            case BOOLEAN:
                // Primitive getters return 0 or false for SQL NULL. wasNull() must be called right
                // after the getter, before any other read on this result set, so that nulls are
                // preserved as null.
                final boolean b = resultSet.getBoolean(column);
                value = resultSet.wasNull() ? null : b;
                break;
            case CLOB:
                final Clob clob = resultSet.getClob(column);

                if (clob != null) {
                    final long clobLength = clob.length();

                    // Lengths above Integer.MAX_VALUE are only logged. The cast below then
                    // truncates the length, so the value actually read differs from the stored
                    // one.
                    if (clobLength > (long) Integer.MAX_VALUE) {
                        // The value is read into a character array, which is limited to int length.
                        PLLoggerCategory.SERVER_DATABASE.warn("Warning: truncating CLOB value of length " + clobLength + " to fit in a character array");
                    }

                    // Clob positions are 1-based, so the whole value runs from 1 to its full
                    // length.
                    value = clob.getSubString(1L, (int) clobLength);
                } else {
                    value = null;
                }
                break; // CLOBS
            
            case VARCHAR:
                value = resultSet.getString(column);
                break; // VARCHARS
            
            case BIGINT:
                final long l = resultSet.getLong(column);
                value = resultSet.wasNull() ? null : l;
                break;
            
            case DECIMAL:
                value = resultSet.getBigDecimal(column);
                break;
            
            case DOUBLE:
                final double d = resultSet.getDouble(column);
                value = resultSet.wasNull() ? null : d;
                break;
            
            case FLOAT:
                final float f = resultSet.getFloat(column);
                value = resultSet.wasNull() ? null : f;
                break;
            
            case INTEGER:
                final int i = resultSet.getInt(column);
                value = resultSet.wasNull() ? null : i;
                break;
            
            case TIMESTAMP:
                value = resultSet.getTimestamp(column);
                break;
            
            case BLOB:
                final Blob blob = resultSet.getBlob(column);
                if (blob == null) {
                    value = null;
                } else {
                    final long blobLength = blob.length();
                    if (blobLength > (long) Integer.MAX_VALUE) {
                        // The value is read into a byte array, which is limited to int length.
                        PLLoggerCategory.SERVER_DATABASE.warn("Warning: truncating BLOB value of length " + blobLength + " to fit in a byte array");
                    }
                    // Blob positions are also 1-based. The bytes are copied into a gw.lang.Blob,
                    // so the value no longer depends on the JDBC Blob or its result set.
                    value = new gw.lang.Blob(blob.getBytes(1, (int) blobLength));
                }
                break; // BLOBS
            
            case VARBINARY:
                value = resultSet.getBytes(column);
                break;
                            
            default:
                // Should not happen.
                throw new AssertionError("Unknown JDBC type: " + type);
        }
        
        return value;
    }

    /**
     * Sets an object into a PreparedStatement using the appropriate type for the JDBC type in the column
     *
     * @param stmt the statement
     * @param index the index of the column in the statement
     * @param jdbcValue the JDBC value to set
     * @param type the type i associated to the jdbcValue
     */
    public void setObject(PreparedStatement stmt, int index, Object jdbcValue, JdbcType type) throws SQLException {
        if (jdbcValue == null) {
            // Null is bound with the type's JDBC type code so that drivers which need a typed null
            // receive one.
            stmt.setNull(index, type.getTypeValue());
        } else {
            switch (type) {
                case BIT:
                    stmt.setBoolean(index, (Boolean) jdbcValue);
                    break;
                case CLOB:
                    final String s = (String) jdbcValue;
                    // The CLOB is streamed from the string with an explicit length, which here is
                    // the count of UTF-16 chars.
                    stmt.setClob(index, new StringReader(s), s.length());
                    break;
                case VARCHAR:
                    stmt.setString(index, (String) jdbcValue);
                    break;
                case BIGINT:
                    stmt.setLong(index, ((Number) jdbcValue).longValue());
                    break;
                case DECIMAL:
                    stmt.setBigDecimal(index, (BigDecimal) jdbcValue);
                    break;
                case DOUBLE:
                    stmt.setDouble(index, (Double) jdbcValue);
                    break;
                case FLOAT:
                    stmt.setFloat(index, (Float) jdbcValue);
                    break;
                case INTEGER:
                    // A non-Integer Number, such as the Long accepted by getSQLStringValue, is
                    // narrowed with intValue(). Values outside the int range wrap around.
                    if (jdbcValue instanceof Integer) {
                        stmt.setInt(index, (Integer) jdbcValue);
                    } else {
                        stmt.setInt(index, ((Number) jdbcValue).intValue());
                    }
                    break;
                case TIMESTAMP:
                    stmt.setTimestamp(index, (Timestamp) jdbcValue);
                    break;
                case BLOB:
                    final gw.lang.Blob blob = (gw.lang.Blob) jdbcValue;
                    stmt.setBlob(index, blob.toInputStream(), blob.length());
                    break;
                case VARBINARY:
                    stmt.setBytes(index, (byte[]) jdbcValue);
                    break;
                default:
                    // Should not happen.
                    throw new AssertionError("Unknown JDBC type: " + type);
            }
        }
    }

    /**
     * Round the time in msec as long for the underlying database.
     */
    protected long roundDateTime(long time) {
        return time;
    }

    /**
     * Gets the SQL to add a row number column on a desired field
     *
     * @param fieldName Value on row that would be derived by group by and fulfilled by Select
     * @return string containing entire query fully formulated for the specified database
     */
    public String getRowNumberingSQL(String fieldName, String rowNumberColumnName) {
        // Delegates with no table or alias and "id" as the row id column.
        return getRowNumberingSQL(fieldName, rowNumberColumnName, null, null, "id");
    }

    /**
     * Gets the SQL to add a row number column on a desired field
     *
     * @param fieldName Value on row that would be derived by group by and fulfilled by Select
     * @param rowNumberColumnName the column containing the row number
     * @param tableName the table name where to add the row number column
     * @param aliasName the alias naame by which the table will be referenced in the SQL
     * @param idColumnName the column to pick up as the row id
     * @return string containing entire query fully formulated for the specified database
     */
    public abstract String getRowNumberingSQL(String fieldName, String rowNumberColumnName, String tableName, String aliasName, String idColumnName);

    /**
     * Gets the SQL to return the row number for a table
     * @param rowIdName - name of the row id column (e.g. "ID")
     * @return the SQL
     */
    public abstract String getRowNumFunction(String rowIdName);

    /**
     * Indicates whether start and end date expressions must be reversed for use with various date functions.
     */
    public abstract boolean startExprBeforeEndExprInDateDiffSQL();

    /**
     * Gets the difference in seconds between two date SQL expressions
     *
     * @param startExpr start expression in the date diff
     * @param endExpr end expression in the date diff
     * @return SQL query using server date functions for getting the difference in seconds
     */
    public abstract String getDiffInSecsSQL(String startExpr, String endExpr);

    /**
     * Gets the difference in milliseconds between two date SQL expressions
     *
     * @param startExpr start expression in the date diff
     * @param endExpr end expression in the date diff
     * @return SQL query using server date functions for getting the difference in milliseconds
     */
    public abstract String getDiffInMillisecsSQL(String startExpr, String endExpr);

    /**
     * Gets the difference in hours between two date SQL expressions
     *
     * @param startExpr start expression in the date diff
     * @param endExpr end expression in the date diff
     * @return SQL query using server date functions for getting the difference in hours
     */
    public abstract String getDiffInHoursSQL(String startExpr, String endExpr);

    /**
     * Gets the difference in days between two date SQL expressions
     *
     * @param startExpr start expression in the date diff
     * @param endExpr end expression in the date diff
     * @return SQL query using server date functions for getting the difference in days
     */
    public abstract String getDiffInDaysSQL(String startExpr, String endExpr);

    /**
     * Getting days using a constant integer
     */
    public abstract String getAddDaysToColumnSQL(String columnToAdd, long numDays);

    /**
     * This method returns valid SQL to add days using a variable in the DB
     */
    public abstract String getAddDaysToColumnSQL(String columnToAdd, String varName);

    /**
     * Returns a db expression, which gets the date from the input timestamp expression
     *
     * @param timeExpr date or time stamp represented as db expression
     * @return db expression
     */
    public abstract String getDateFromTimestampSQL(String timeExpr);

    /**
     * Gets database specific SQL to format a datetime date.  Assumes a value of yyyy-MM-dd HH:mm:ss
     *
     * @param timeExpr date or time stamp represented as db expression
     * @return SQL query using server date functions to get a well-formatted datetime date.
     */
    public abstract String getFormatDateSQL(String timeExpr);
    
    /**
     * Gets database specific SQL to parse a given DatePart from the given
     * expression.
     * 
     * @param part The part of the date/time to pull out.
     * @param timeExpr date or time stamp represented as db expression
     * @return SQL query using server date functions to get the specified part from the given expression.
     */
    public abstract String getDatePart(DatePart part, String timeExpr);

    /**
     * Returns the db function and expression, which calculates day of the week from the input time stamp expression.
     *
     * @param timeExpr timestamp represented as db expression
     * @return db function and expression, which calculates day of the week from the input time stamp expression.
     */
    public abstract String getDayOfWeekSQL(String timeExpr);

    /**
     * Returns the db function and expression, which calculates day of the month from the input time stamp expression.
     *
     * @param timeExpr timestamp represented as db expression
     * @return db function and expression, which calculates day of the month from the input time stamp expression.
     */
    public abstract String getDayOfMonthSQL(String timeExpr);

    /**
     * Method that returns the format of the jdbcTypes which will be returned by the SQL from
     * the message history table
     *
     * @return the format of the jdbcTypes to be returned by the
     *         millisecond duration query from message history.
     */
    public JdbcType[] getJdbcTypesForMillisecondDurationForMessageHistory() {
        // The order and types here must line up with the column names and the select list of the
        // millisecond-duration query.
        return new JdbcType[]{
                JdbcType.INTEGER,
                JdbcType.INTEGER,
                JdbcType.INTEGER,
                JdbcType.VARCHAR,
                JdbcType.DECIMAL,
                JdbcType.DECIMAL,
                JdbcType.DECIMAL,
                JdbcType.DECIMAL,
                JdbcType.DECIMAL};
    }

    /**
     * Create the column names for each of the entries in the array returned by
     * {@link #getMillisecondDurationForMessageHistory(IColumnPropertyInfo, Date, IColumnPropertyInfo, Date, DatePart, DatePart)}.
     * @param startDateColumn the start date column
     * @param leastGranularDatePart - the least granular date part, valid values are: DatePart.MONTH, DatePart.YEAR
     *
     *   @return the column names
     */
    public String[] getColumnNamesForMillisecondDurationForMessageHistory(IColumnPropertyInfo startDateColumn,
                                                                          DatePart mostGranularDatePart, DatePart leastGranularDatePart) {
        // The first two column names come from the date-part labels and the start column name. For
        // example, MONTH and YEAR give "Month of <column>" and "Year of <column>".
        final String mostPrefix = getDatePartColumnNamePrefix(mostGranularDatePart);
        final String leastPrefix = getDatePartColumnNamePrefix(leastGranularDatePart);
        return new String[]{
                mostPrefix + " of " + InternalMethods.asIEntityPropInfoInternal(startDateColumn).getColumnName(),
                leastPrefix + " of " + InternalMethods.asIEntityPropInfoInternal(startDateColumn).getColumnName(),
                "Destination",
                "Status",
                "Num Rows",
                "Min Num Millis",
                "Max Num Millis",
                "Average Num Millis",
                "Std Dev Num Millis"};
    }

    private String getDatePartColumnNamePrefix(DatePart datePart) {
        switch (datePart) {
            case YEAR:
                return "Year";
            case MONTH:
                return "Month";
            case HOUR:
                return "Hour";
            case MINUTE:
                return "Minute";
            case SECOND:
                return "Second";
            case DAY_OF_MONTH:
                return "Day of Month";
            case DAY_OF_WEEK:
                return "Day of Week";
            // Date parts without a label get an empty prefix, so the column name starts with " of
            // ".
            default:
                return "";
        }
    }

    public JdbcType[] getJdbcTypesForEntityLockingAnalysisQueryFromMessageHistory() {
        // The sixteen DECIMAL entries line up in order with the sixteen columns selected by the
        // entity locking query.
        return new JdbcType[]{JdbcType.DECIMAL /*0*/, JdbcType.DECIMAL /*1*/, JdbcType.DECIMAL /*2*/, JdbcType.DECIMAL /*3*/,
                JdbcType.DECIMAL /*4*/, JdbcType.DECIMAL /*5*/, JdbcType.DECIMAL /*6*/, JdbcType.DECIMAL /*7*/,
                JdbcType.DECIMAL /*8*/, JdbcType.DECIMAL /*9*/, JdbcType.DECIMAL /*10*/, JdbcType.DECIMAL /*11*/,
                JdbcType.DECIMAL /*12*/, JdbcType.DECIMAL /*13*/, JdbcType.DECIMAL /*14*/, JdbcType.DECIMAL /*15*/};
    }

    /**
     * Entity locking analysis query from message history
     *
     * @param topLevelColumnName  the column to group by
     * @param startDateValue      the start date
     * @param endDateValue        the end date
     * @param pair1BeforeColumnName
     * @param pair1AfterColumnName
     * @param pair2BeforeColumnName
     * @param pair2AfterColumnName
     * @return the SQL
     */
    public String getEntityLockingAnalysisQueryFromMessageHistory(String topLevelColumnName,
                                                                  Date startDateValue,
                                                                  Date endDateValue,
                                                                  String pair1BeforeColumnName,
                                                                  String pair1AfterColumnName,
                                                                  String pair2BeforeColumnName,
                                                                  String pair2AfterColumnName) {
        // Lock durations are cast to DECIMAL(18,0), so the sums and averages below work on whole
        // milliseconds.
        String numMillisStr1 = "CAST(" + getDiffInMillisecsSQL(pair1BeforeColumnName, pair1AfterColumnName) + " AS DECIMAL(18,0))";
        String numMillisStr2 = "CAST(" + getDiffInMillisecsSQL(pair2BeforeColumnName, pair2AfterColumnName) + " AS DECIMAL(18,0))";

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT COUNT(*) AS numobjects, MAX(nummessages) AS maxmessagesperobject, SUM(nummessages) AS nummessages, ROUND(AVG(nummessages), 2) AS avgmessagesperobject, ")
                .append("MAX(totallocktime) AS maxlocktimeforobject_millis, SUM(totallocktime) AS totallocktime_millis, ROUND(AVG(totallocktime), 2) AS avglocktimeperobject_millis, ")
                .append("SUM(CASE WHEN totallocktime < 1000 THEN 1 ELSE 0 END) AS numobjectsunder1second, ")
                .append("SUM(CASE WHEN totallocktime < 1999 THEN 1 ELSE 0 END) AS numobjectsunder2seconds, ")
                .append("SUM(CASE WHEN totallocktime < 4999 THEN 1 ELSE 0 END) AS numobjectsunder5seconds, ")
                .append("SUM(CASE WHEN totallocktime < 9999 THEN 1 ELSE 0 END) AS numobjectsunder10seconds, ")
                .append("SUM(CASE WHEN totallocktime < 14999 THEN 1 ELSE 0 END) AS numobjectsunder15seconds, ")
                .append("SUM(CASE WHEN totallocktime < 19999 THEN 1 ELSE 0 END) AS numobjectsunder20seconds, ")
                .append("SUM(CASE WHEN totallocktime < 49999 THEN 1 ELSE 0 END) AS numobjectsunder50seconds, ")
                .append("SUM(CASE WHEN totallocktime < 99999 THEN 1 ELSE 0 END) AS numobjectsunder100seconds, ")
                .append("SUM(CASE WHEN totallocktime < 999999 THEN 1 ELSE 0 END) AS numobjectsunder1000seconds ")
                .append("FROM (SELECT ").append(topLevelColumnName).append(", nummessages, locktime1 + locktime2 AS totallocktime, locktime1, locktime2 FROM ")
                .append("(SELECT ").append(topLevelColumnName).append(", COUNT(*) AS nummessages, SUM(").append(numMillisStr1).append(") AS ")
                .append("locktime1, SUM(").append(numMillisStr2).append(") AS locktime2 FROM ")
                .append(getDatabase().getDataModel().getDBTable(MessageHistory.TYPE.get()).getName())
                .append(" WHERE ").append(pair1AfterColumnName).append(" >= ").append(pair1BeforeColumnName)
                .append(" AND ").append(pair2AfterColumnName).append(" >= ").append(pair2BeforeColumnName)
                .append(" AND ").append(topLevelColumnName).append(" IS NOT NULL")
                .append(" AND ").append(pair2AfterColumnName).append(" >= ").append(getSQLStringValue(startDateValue, JdbcType.TIMESTAMP))
                .append(" AND ").append(pair1BeforeColumnName).append(" <= ").append(getSQLStringValue(endDateValue, JdbcType.TIMESTAMP))
                .append(" GROUP BY ").append(topLevelColumnName).append("))");


        return sb.toString();
    }

    /**
     * Returns the message durations in milliseconds from message history, grouped by destination and status.
     *
     * @param startDateColumn       the ordering column
     * @param startDateValue        the start date
     * @param endDateColumn         the ending date
     * @param endDateValue          the end date
     * @param mostGranularDatePart  - the most granular date part, valid values are: DatePart.SECOND, DatePart.MINUTE, DatePart.HOUR, DatePart.DAY_OF_MONTH, DatePart.MONTH, DatePart.YEAR
     * @param leastGranularDatePart - the least granular date part, valid values are: DatePart.MONTH, DatePart.YEAR
     * @return the SQL
     */
    public String getMillisecondDurationForMessageHistory(IColumnPropertyInfo startDateColumn,
                                                            Date startDateValue,
                                                            IColumnPropertyInfo endDateColumn,
                                                            Date endDateValue,
                                                            DatePart mostGranularDatePart,
                                                            DatePart leastGranularDatePart) {
        String endDaysStr = InternalMethods.asIEntityPropInfoInternal(endDateColumn).getColumnName();
        String numMillisStr = "CAST(" + getDiffInMillisecsSQL(InternalMethods.asIEntityPropInfoInternal(startDateColumn).getColumnName(), endDaysStr) + " AS DECIMAL(18,0))";
        String startDayMonthStr = getDatePart(mostGranularDatePart, InternalMethods.asIEntityPropInfoInternal(startDateColumn).getColumnName());
        StringBuilder caseSB = new StringBuilder();
        // Status 10 is labelled ACKED, 11 ERROR_CLEARED, and every other status SKIPPED.
        caseSB.append("CASE WHEN ").append(MessageHistory.STATUS_PROP.get()).append(" = ")
                .append(10).append(" THEN 'ACKED' WHEN ").append(MessageHistory.STATUS_PROP.get()).append(" = ").append(11).append(" THEN 'ERROR_CLEARED' ELSE ")
                .append(" 'SKIPPED' END");

        StringBuilder sb = new StringBuilder();
        final String startDayYearStr = getDatePart(leastGranularDatePart, InternalMethods.asIEntityPropInfoInternal(startDateColumn).getColumnName());
        // The inner query groups by destination, start date, status label and duration. The outer
        // query then adds count_star across rows that share a month, year, destination and status.
        sb.append("SELECT mnth, yr, destinationid, status, ")
                .append("SUM(count_star) num_rows, MIN(datediff_in_millis), MAX(datediff_in_millis), ROUND(AVG(datediff_in_millis),2) AVERAGE_MILLIS, ROUND(").append(getStandardDeviationAggregateName()).append("(datediff_in_millis),2) STDEV_MILLIS ")
                .append("FROM (")
                .append("SELECT ").append(MessageHistory.DESTINATIONID_PROP.get()).append(", ")
                .append(caseSB.toString()).append(" status,").append(startDayMonthStr).append(" mnth, ").append(startDayYearStr).append("yr, ")
                .append(numMillisStr).append(" datediff_in_millis, COUNT(*) AS count_star ")
                .append("FROM ").append(getDatabase().getDataModel().getDBTable(MessageHistory.TYPE.get()).getName())
                .append(" WHERE ").append(InternalMethods.asIEntityPropInfoInternal(startDateColumn).getColumnName());
        // A null bound turns into an IS NOT NULL filter, which leaves that side of the date range
        // open.
        if (startDateValue == null) {
            sb.append(" IS NOT NULL ");
        } else {
            sb.append(" >= ").append(getSQLStringValue(startDateValue, JdbcType.TIMESTAMP));
        }
        sb.append(" AND ").append(InternalMethods.asIEntityPropInfoInternal(endDateColumn).getColumnName());
        if (endDateValue == null) {
            sb.append(" IS NOT NULL ");
        } else {
            sb.append(" <= ").append(getSQLStringValue(endDateValue, JdbcType.TIMESTAMP));
        }
        // Rows where the start column is later than the end column are excluded, so the durations
        // are never negative.
        sb.append(" AND ").append(InternalMethods.asIEntityPropInfoInternal(startDateColumn).getColumnName()).append(" <= ").append(InternalMethods.asIEntityPropInfoInternal(endDateColumn).getColumnName());
        sb.append(" GROUP BY destinationid, ").append(InternalMethods.asIEntityPropInfoInternal(startDateColumn).getColumnName()).append(", ").append(caseSB.toString()).append(", ").append(startDayYearStr).append(", ").append(startDayYearStr).append(", ").append(numMillisStr).append(") c ")
                .append("GROUP BY mnth, yr, destinationid, status ")
                .append("ORDER BY yr, mnth, destinationid, status");

        return sb.toString();
    }

    /**
     * Enables updating statistics on the dbTable to update within a transaction before or with
     * the insert select, when appropriate, for the table. Defaults to no action in most cases.
     */
    public void updateStatisticsWithinTXBeforeInsertSelect(DBTable dbTable, ModificationContext context) {

    }

    /**
     * Enables updating statistics on the dbTable to update within a transaction after the insert select, when appropriate, for the table.
     * Defaults to no action in most cases.
     */
    public void updateStatisticsWithinTXAfterInsertSelect(DBTable dbTable, ModificationContext context) {

    }

    /**
     * Updates block/row count stats. Defaults to no action.
     */
    public List<String> updateRowAndBlockCount(LoaderIntegrityCheckContainer integrityCheckContainer){
        // In debug runs, the data model's index names must be in sync before any stats update.
        // This default performs no update and returns null.
        assert DatabaseDependencies.getDatabase().getDataModel().indexNamesSynched();
        return null;
    }

    /**
     * Set the transaction isolation level on the given connection to isolationLevel.
     */
    public void setConnectionIsolationLevel(Connection conn, int isolationLevel) {
        try {
            conn.setTransactionIsolation(isolationLevel);
        } catch (SQLException sqle) {
            throw new DBException ("Unable to set the isolation level of the connection", sqle);
        }
    }

    /**
     * Gets SQL required by a form of select...for update to support the SELECT FOR UPDATE semantics for
     * the given database.
     *
     * @param selectThruFromClause the portion of the SQL that reads SELECT <columns> FROM <table1>
     * @param selectColumns the columns selected, useful if attempting to block on a configurable wait
     * @param whereClause the remainder of the SQL statement, WHERE col1=1 AND col2 ORDER BY col3
     * @param noWait If true, attempt to put a "do not wait" form of select for update into the query to make locking
     *              not block, throwing an exception
     * @return constructed SQL for a select...for update.
     */
    public String getSelectForUpdateSQL(String selectThruFromClause, String selectColumns, String whereClause, boolean noWait) {
        StringBuffer s = new StringBuffer();
        s.append(selectThruFromClause).append(" ").append(whereClause);
        // Add the SELECT FOR UPDATE in the derived classes.
        addForUpdateClause(s, selectColumns, noWait);
        return s.toString();
    }

    protected abstract void addForUpdateClause(StringBuffer s, String selectColumns,
            boolean noWait);

    /**
     * Gets SQL required to Set NOWAIT for the session, so that exceptions are thrown
     *
     * @return constructed Set Nowait SQL
     */
    public String getSetNoWaitSQL() {
        return null;
    }

    /**
     * Ensures all the columns to be indexed may actually be indexed.
     *
     * @param tableName the table on which the index is being built
     * @param index the index definition
     * @param dbColumns the columns that must be present in the index
     */
    public void verifyAllColumnsAreIndexable(String tableName, IndexNode index,
            SourceColumn[] dbColumns) {
        for (SourceColumn dbColumn : dbColumns) {
            IDataType adt = dbColumn.getDataType();
            if (adt.asPersistentDataType().getJdbcType() == JdbcType.CLOB) {
                throw new DBException("Index '" + index.getName() +
                        "', declared on table '" + tableName +
                        "', includes a CLOB column, '" +
                        dbColumn.getName() +
                        "'.  CLOB columns are not indexable.");
            }
            // Character columns longer than 1000 are rejected for indexes, as are all CLOB
            // columns, whatever their length.
            final int maxIndexColumnLength = 1000;
            if (adt.asPersistentDataType().isCharacterBased() &&
                    adt.asPersistentDataType().getLength() > 1000) {
                throw new DBException("Index '" + index.getName() +
                        "', declared on table '" + tableName +
                        "', includes a column, '" +
                        dbColumn.getName() +
                        "', whose length exceeds " + maxIndexColumnLength +
                        ".  This column is not indexable.");
            }
        }
    }

    /**
     * Gets the next value in a sequence.
     *
     * @param sequenceName the name of the sequence.
     */
    public String getNextSequenceValue(String sequenceName) {
        // This default must never be reached. Databases that use sequences override it. If the
        // check does not throw, the method returns null.
        Assert.check("Unexpected call to getNextSequenceValue() in " + this.getClass().getName());
        return null;
    }

    /**
     * Escapes a given text value so that it can be used in a LIKE clause.
     *
     * @param value the value to escape.
     * @param escapeCharacter the escape character, never blank, never null
     * @return the escaped text.
     */
    public String escapeForLikeClause(String value, String escapeCharacter) {
        // The escape character is doubled first. Otherwise the escapes added for % and _ would
        // themselves be doubled. With "!" as the escape, "a!%_" becomes "a!!!%!_".
        value = StringUtils.replace(value, escapeCharacter, escapeCharacter + escapeCharacter);
        value = StringUtils.replace(value, "%", escapeCharacter + "%");
        value = StringUtils.replace(value, "_", escapeCharacter + "_");
        return value;
    }

    /**
     * Sets the function to apply to a value before storing it in an SQL column that would prepare it for the
     * linguistic search SQL snippet.
     * The implementation MUST replace every instance of the parameter placeholder with the column name.
     *
     * @param denormFunction the value to set
     */
    public void setSearchDenormFunction(String denormFunction) {
        // This default does not support configuring the denorm function.
        throw new UnsupportedOperationException();
    }

    /**
     * Adds the function to apply to a value before storing it in an SQL column so that it would prepare in
     * in the linguistic search SQL snippet.
     *
     * @param expression the expression to the wrapped
     * */
    public String wrapWithSearchDenormFunction(String expression) {
        //default denorm function is lowercase
        return "LOWER(" + expression + ")";
    }

    /**
     * For some implementations, data stored in the column will be different from
     * the value passed in because the implementation will apply transformation before storing.
     * Provide the default implementation
     *
     * @param value - the value to be transformed
     * @return the string representation of the value that will be stored in the column
     */
    public String getDenormOfSingleValue(String value) {
        DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport();
        // Runs the denorm function on the database itself, with the value bound as a parameter, so
        // the returned text matches what would be stored.
        String selectSQL = dbSupport.getSelectConstantFromOneRowSQL(dbSupport.wrapWithSearchDenormFunction("?"));
        GenericRowHandler rowHandler = new GenericRowHandler(JdbcType.VARCHAR);
        List<ADTValuePair> pairList = new ArrayList<ADTValuePair>();
        pairList.add(new LikePredicateADTValuePair(PLDataTypes.mediumtext(), value));
        PreparedSelectByADTValuePairListHandler selectStatmentHandler = new PreparedSelectByADTValuePairListHandler(selectSQL, pairList, 10);
        DatabaseDependencies.getDatabase().read(rowHandler, selectStatmentHandler);
        List<Object[]> results = rowHandler.getResults();
        // The one-row select yields exactly one row, and its first column holds the transformed
        // value.
        return (String) results.get(0)[0];
    }

    /**
     * Return the built-in function name for string length
     */
    public String getStringLengthBuiltInFunction(String string) {
        return "LENGTH(" + string + ")";
    }

    /**
     * Return the built-in function name for string length in bytes
     */
    public String getStringLengthInBytesBuiltInFunction(String string) {
        return this.getStringLengthBuiltInFunction(string);
    }

    /**
     * Return the built-in function name for blob length
     */
    public String getBlobLengthBuiltInFunction(String column) {
        return "LENGTH(" + column + ")";
    }

    /**
     * Return the built-in function name for <code>AVG</code>.
     */
    public String getBigAvgBuiltInFunction(String column) {
        return "AVG(" + column + ")";
    }

    /**
     * Gets the query support for given database
     * Feature which can be turned on/off via database/config parameters must not be stored in the returned object, it
     * should return these values when called on the fly, that is each time the method is executed
     *
     * @return the query support
     */
    public abstract DBQuerySupport getQuerySupport();

    /**
     * Returns a list of SQL statements to execute on every connection initialization. Since this is called for each
     * connection initialization, the number of statements should be kept to a minimum, preferably zero.
     *
     * @return non-null, possibly empty list of SQL statements to execute.
     */
    public List<ConnectionInitializationStatement> getConnectionInitializationStatements() {
        return Collections.emptyList();
    }

    /**
     * Gets a set of startup SQL checks for a given database that can determine if the database is set up properly.
     * @return an array of startup SQL checks for a given database that can determine if the database is set up properly.
     */
    public abstract DBStartupSQLCheck[] getDBStartupChecks();

    /**
     * Returns the last sequence value which has been storedon a sequences table
     *
     * @param column the column containing the sequence
     * @return the last sequence value which has been stored on a sequences table
     */
    public Integer getLastSequenceValue(SourceColumn column) {
        // Like getNextSequenceValue, this should not be reached on databases that do not track
        // sequence values. If the check does not throw, it returns -1.
        Assert.check("Unexpected call");
        return StaticInt.get(-1);
    }

    /**
     * Return true if the db stores zero-length Strings as nulls.
     */
    public boolean zeroLengthStringsTreatedAsNulls() {
        return false;
    }

    /**
     * Returns the max supported JDBC fetch size for the given DB
     */
    public static int getMaxSupportedFetchSize() {
        // The fetch size limit is static, so it is the same for every database.
        return 100;
    }

    /**
     * Get the support object for AWR features. Only available on Oracle.
     */
    public DBAWRSupport getAWRSupport() {
        // Only the Oracle support overrides this. Every other database fails fast.
        throw new IllegalStateException ("AWR is only available on Oracle, was: " + DBType.getCurrentType());
    }

    /**
     * Get the support object for PerfDownload.  Only available on DB2.
     */
    public DB2PDSupport getDB2PDSupport() {
        // Only the DB2 support overrides this.
        throw new IllegalStateException ("DB2 PerfDownload is only available on DB2, was: " + DBType.getCurrentType());
    }

    /**
     * Get the support object for SQL Tuning Sets.  Defaults to no support.
     */
    public DBSQLTuningSetSupport getSQLTuningSetSupport() {
        return NoSQLTuningSetSupport.INSTANCE;
    }

    /**
     * Get the support object for Statspack.  Defaults to no support.
     */
    public DBStatspackSupport getStatspackSupport() {
        // A new no-support object is returned on each call, unlike the shared INSTANCE objects
        // used for tuning sets and outlines.
        return new NoStatspackSupport();
    }

    /**
     * Get the database-level support for stored outlines.  Defaults to no support.
     */
    public DBOutlineSupport getOutlineSupport() {
        return NoOutlineSupport.INSTANCE;
    }

    public abstract DatabaseParametersSupport getDatabaseParametersSupport();

    public String getDBVarcharName() {
        return "VARCHAR";
    }

    /**
     * If unicode columns are supported, return the name of the database character column type.
     */
    public String getDBNVarcharName() {
        return "NVARCHAR";
    }

    /**
     * Sets up the context of an established database connection. Defaults to no action.
     *
     * @param connection established database connection
     */
    public void setConnectionContext(Connection connection) {

    }

    /**
     * Adjusts the given JDBC connect url. By default it is returned unchanged.
     * @param origUrl - the original url
     * @return the URL to use.
     */
    public String changeJdbcUrlParameter(String origUrl)
    {
        return origUrl;
    }

    /**
     * Mask the pwd field in JDBC URL
     * @return the URL
     */
    public String maskPasswordInJdbcURL(String origUrl)
    {
        String value = origUrl.toLowerCase();
        final String PASSWORDPHRASE = "password=";

        // The search runs on a lowercased copy, so "Password=" is matched as well. The returned
        // URL is the lowercased copy with only the value between "password=" and the next ';' (or
        // the end of the string) replaced by eight asterisks.
        int startOfPasswordIdx = value.indexOf(PASSWORDPHRASE);
        // With no password phrase present, the lowercased URL is returned as is.
        if (startOfPasswordIdx == -1) return value;

        startOfPasswordIdx += PASSWORDPHRASE.length();
        int endOfPassword = value.indexOf(';', startOfPasswordIdx);
        if (-1 == endOfPassword) endOfPassword = value.length();
        int lengthOfPassword = endOfPassword - startOfPasswordIdx;

        // For "jdbc:x:user=a;password=Secret;db=b" the result is
        // "jdbc:x:user=a;password=********;db=b".
        value = value.substring(0, startOfPasswordIdx) + "********" + value.substring(startOfPasswordIdx + lengthOfPassword);
        return value;
    }

    /**
     * Returns whether or not we can report block counts for a table after its initial/full load.
     *
     * @return whether or not we can report block counts for a table after its initial/full load.
     */
    public boolean supportsTableLoadBlockCountReporting() {
        return false;
    }

    /**
     * Indicates whether or not unicode columns are supported by this DB's support.
     */
    public boolean supportsUnicodeColumns() {
        return false;
    }

    /**
     * Returns whether the driver currently in use is capable of supporting Unicode data.
     *
     * @return whether the driver currently in use is capable of supporting Unicode data.
     */
    public abstract boolean supportsUnicodeData();

    /**
     * Indicates whether we can get the meta data associated with a statement before executing the prepared statement
     * 
     * @return whether we can get the meta data associated with a statement before executing the prepared statement
     */
    public boolean supportsGettingMetaDataBeforePreparedStmtExecution() {
       return true; 
    }

    /**
     * Returns the set operator for "Except".  Defaults to " EXCEPT ", but some databases have their own slang.
     */
    public String getExceptSetOperator() {
        return " EXCEPT ";
    }

    /**
     * A checking method to verify the selected database is up and running for connection. An exception
     * would be thrown if there's any problem connecting to database server
     *
     * @return true if the database is up and running
     */
    public boolean verifyDatabaseIsUp() {
        String sql = getSelectConstantFromOneRowSQL(getCurrentTimestampExpressionSQL());
        // Reading the current timestamp is the liveness probe. A failure propagates as an
        // exception, which is why this method only ever returns true.
        getDatabase().read(new JdbcType[]{JdbcType.TIMESTAMP}, sql);
        return true;
    }

    /**
     * Returns the column unchanged; no collation is applied by default.
     */
    public String getSelectCollateColumn(String column, boolean isForeignKeyConstraint) {
      // By default no collation is applied.
      return column;
    }

    /**
     * Returns the column unchanged; no collation is applied by default.
     */
    public String getOrderByCollateColumn(String column, boolean isWhereClause, int length) {
        return column;
    }

    /**
     * Validates the database version for the given database support class.
     *
     * @return true if the database is the right version, false otherwise
     */
    public abstract boolean validateDatabaseAndDriverVersions(ConnectionPool connPool);

    /**
     * Tests operation of the given connection pool to ensure that we can retrieve connections
     * with the correct read/write mode and isolation level, runs the database startup checks
     * and verifies that the unicode column configuration matches the columns in use.
     *
     * @param connPool
     * @return boolean whether the CPL is okay or not. A <tt>false</tt> value is a trumping
     * indicator that the startup should fail.
     */
    public boolean validateDatabaseAndConnections(ConnectionPool connPool) {

        boolean connOkay = true;
        Connection conn = null;
        try {
            conn = connPool.getConnection();
            if (conn == null) {
                PLLoggerCategory.SERVER_DATABASE.error(PLDisplayKeys.Java_Database_CannotGetConnectionFromConnectionPool.localize());
                connOkay = false;
            } else {
                // A pooled connection must not be in autocommit mode, must use READ_COMMITTED
                // isolation and must not be read-only. Every failed condition is logged, and all
                // of them are checked before returning.
                if (conn.getAutoCommit()) {
                    PLLoggerCategory.SERVER_DATABASE.error(PLDisplayKeys.Java_Database_ConnectionFromPoolInAutocommitState.localize());
                    connOkay = false;
                }
                int transactionIsolation = conn.getTransactionIsolation();
                if (transactionIsolation != Connection.TRANSACTION_READ_COMMITTED) {
                    PLLoggerCategory.SERVER_DATABASE.error(PLDisplayKeys.Java_Database_ConnectionFromPoolIsINWrongTransactionIsolationLevel.localize() + ((Integer) transactionIsolation).toString());
                    connOkay = false;
                }
                if (conn.isReadOnly()) {
                    PLLoggerCategory.SERVER_DATABASE.error(PLDisplayKeys.Java_Database_ConnectionFromPoolIsSetToReadOnly.localize());
                    connOkay = false;
                }
            }
        } catch (SQLException e) {
            PLLoggerCategory.SERVER_DATABASE.error(PLDisplayKeys.Java_Database_CannotGetStateFromConnection.localize(), e);
            connOkay = false;
        } finally {
            // The connection is always returned to the pool. A failure while closing is ignored so
            // that it cannot mask the checks' result.
            if (conn != null) try {
                conn.close();
            } catch (SQLException ignored) {
            }
        }
        // The startup checks run through the database layer, not the connection above, so they run
        // even if that connection failed. Each check must select exactly the integer 1. Null or
        // any other value fails the check.
        DBStartupSQLCheck[] dbStartupChecks = getDBStartupChecks();
        for (DBStartupSQLCheck dbStartupCheck : dbStartupChecks) {
            Integer result = getDatabase().selectInteger(dbStartupCheck.getDbStartupCheckSql());
            if (result == null || result != 1){
                PLLoggerCategory.SERVER_DATABASE.error(PLDisplayKeys.Java_Database_ConnectionFromPoolFailedInitializationCheckOfQuery.localize() + dbStartupCheck.getDbStartupCheckSql());
                PLLoggerCategory.SERVER_DATABASE.error(dbStartupCheck.getDbStartupCheckDescription().localize());
                connOkay = false;
            }
        }

        if (supportsUnicodeColumns()) {
            try {
                Boolean unicodeColumnsInUse = getDatabase().getDBCatalogSupport().areUnicodeColumnsUsed();
                boolean unicodeColumnsConfigured = getDatabase().isDatabaseConfiguredForUnicodeColumns();
                // If unicode columns are used but unicode columns are not configured...
                if (unicodeColumnsInUse != null && unicodeColumnsInUse && !unicodeColumnsConfigured) {
                    PLLoggerCategory.SERVER_DATABASE.error(
                            "Database Unicode column datatypes (nvarchar) in use, but database unicodecolumns property not configured.");
                    connOkay = false;
                } else if (unicodeColumnsInUse != null && !unicodeColumnsInUse && unicodeColumnsConfigured) {
                    // If unicode columns are not used but unicode columns are configured
                    PLLoggerCategory.SERVER_DATABASE.error(
                            "Database non-Unicode column datatypes (varchar) in use, and database unicodecolumns property is configured.");
                    connOkay = false;
                } else {
                    PLLoggerCategory.SERVER_DATABASE.info("Unicode columns " + (unicodeColumnsConfigured ? "" : "not ") + "being used.");
                }
            } catch (GWLifecycleException e) {
                PLLoggerCategory.SERVER_DATABASE.error(e.getMessage());
                connOkay = false;
            }
        }

        return connOkay;
    }

    /**
     * Gets detailed information from a SQLException, if provided by the underlying driver.
     *
     * @param sqle the SQLException thrown by the driver for which to retrieve extended information.
     * @return a list of additional information or null if no additional information.
     */
    public List<String> getSQLExceptionInfo(SQLException sqle) {
        return null;
    }

    /**
     * Analyzes the given SQLException and determines if it represents a constraint violation.
     *
     * @param sqle
     * @return boolean indicating whether sqle is a constraint violation.
     */
    public boolean isConstraintViolationSQLException(SQLException sqle) {
        boolean found = false;
        boolean isConstraintViolation = true;
        // Walks the whole chained exception list, not just the first exception. The result is true
        // only if at least one link carries an SQLState and every link that carries one starts
        // with class "23", the integrity-constraint class. A chain where no link has an SQLState
        // yields false.
        while (sqle != null) {
            String sqlState = sqle.getSQLState();

            if (sqlState != null) {
                found = true;
                // The &= keeps the flag false once any stated link falls outside class "23". For
                // example, one "23505" link followed by one "40001" link yields false.
                isConstraintViolation &= sqlState.startsWith("23");
            }
            sqle = sqle.getNextException();
        }
        return found && isConstraintViolation;
    }

    /**
     * Indicates whether the connected-to database supports query optimizer traces.
     *
     * @return whether query optimizer traces are supported for this connection.
     */
    public boolean supportsQueryOptimizerTracing() {
        return false;
    }

    /**
     * {@link #supportsQueryOptimizerTracing() Supports query optimizer traces}. Indicates whether
     * tracing is enabled for the given thread on the current database connection.
     * <p/>
     *
     * @return {@code true} iff tracing is currently enabled for this thread on this connection.
     */
    public boolean isQueryOptimizerTracingEnabledForThisThread() {
        // An unset thread-local reads as null, which counts as disabled.
        return Boolean.TRUE.equals(_isQueryOptimizerTracingEnabledForThisThread.get());
    }

    /**
     * {@link #supportsQueryOptimizerTracing() Supports query optimizer traces}. Enables or disables
     * tracing. If {@link #isQueryOptimizerTracingEnabledForThisThread() tracing} is already as desired when this method
     * is called, it is a no-op.
     * <p/>
     *
     * @param enable Indicates if query optimizer tracing should be enabled for this thread.
     */
    public void setQueryOptimizerTracingEnabledForThisThread(boolean enable) {
        // The call is ignored when the database does not support this tracing, so the flag can
        // only become true on supporting databases. It also writes nothing when the value already
        // matches.
        if (supportsQueryOptimizerTracing() && (enable != isQueryOptimizerTracingEnabledForThisThread())) {
            _isQueryOptimizerTracingEnabledForThisThread.set(enable);
        }
    }

    /**
     * Indicates whether the connected-to database supports "session tracing" (aka extended query tracing).
     *
     * @return whether query tracing is supported for this connection.
     */
    public boolean supportsExtendedQueryTracing() {
        return false;
    }

    /**
     * {@link #supportsExtendedQueryTracing() Supports extended query tracing}. Indicates whether
     * tracing is enabled for the given thread on the current connection.
     * <p/>
     *
     * @return {@code true} iff tracing is currently enabled for this thread on this connection.
     */
    public boolean isExtendedQueryTracingEnabledForThisThread() {
        return Boolean.TRUE.equals(_isExtendedQueryTracingEnabledForThisThread.get());
    }

    /**
     * {@link #supportsExtendedQueryTracing() Supports query traces}. Enables or disables
     * tracing. If {@link #isExtendedQueryTracingEnabledForThisThread() tracing} is already as desired when this method
     * is called, it is a no-op.
     * <p/>
     *
     * @param enable Indicates if query tracing should be enabled for this thread.
     */
    public void setExtendedQueryTracingEnabledForThisThread(boolean enable) {
        // Same rule as the optimizer flag: the call is ignored without support, and nothing is
        // written when the value is unchanged.
        if (supportsExtendedQueryTracing() && (enable != isExtendedQueryTracingEnabledForThisThread())) {
            _isExtendedQueryTracingEnabledForThisThread.set(enable);
        }
    }

    /**
     * Indicates whether the connected-to database supports "dbms counter snapshots".
     *
     * @return whether dbms counter snapshots are supported for this connection.
     */
    public boolean supportsDbmsCounterSnapshot() {
        return false;
    }

    /**
     * Gets the tracing state, an arbitrary object that represents the state of tracing for this thread on the current database connection.
     * <p/>
     *
     * @return either {@code null} or the state that was previously {@link #setTracingStateForThisThread(Object) set}
     */
    protected Object getTracingStateForThisThread() {
        return _tracingStateForThisThread.get();
    }

    /**
     * Sets the tracing state, an arbitrary object that represents the state of tracing for this thread on the current database connection.
     * <p/>
     * This method may only be called if {@link #getTracingStateForThisThread() get} returns {@code null}. To reset this value, first call {@link #unsetTracingStateForThisThread() unset}.
     * <p/>
     *
     * @param state value to set
     */
    protected void setTracingStateForThisThread(Object state) {
        // A tracing state may only be set when none is present. Callers must call unset first, and
        // the assert enforces this when assertions are enabled.
        assert (_tracingStateForThisThread.get() == null);
        _tracingStateForThisThread.set(state);
    }

    /**
     * Unsets the tracing state, set by calling {@link #setTracingStateForThisThread(Object) set}.
     */
    protected void unsetTracingStateForThisThread() {
        // remove() clears this thread's slot, so a reused pooled thread does not see a previous
        // state.
        _tracingStateForThisThread.remove();
    }

    /**
     * Turns on tracing on the specified connection for this thread
     * <p/>
     *
     * @param conn DB connection
     */
    public void enableTracingOnConnection(Connection conn) {
    }

    /**
     * Turns off tracing on the specified connection for this thread
     * <p/>
     *
     * @param conn DB connection
     */
    public void disableTracingOnConnection(Connection conn) {
    }

    /**
     * Checks tracing. Not implemented here; always throws an IllegalStateException.
     *
     * @return boolean indicating whether the check succeeded or not.
     */
    public boolean checkTracing() {
        // Both branches throw, so subclasses that support tracing must override this method.
        if (supportsExtendedQueryTracing()) {
            throw new IllegalStateException("Please implement me");
        }
        else {
            throw new IllegalStateException("This database does not support extended query tracing");
        }
    }

    /**
     * Helper method to ensure the database is closed if necessary.  Defaults to no action.
     */
    public void ensureDatabaseClosed() { 
    }

    public DBIndexAnalysisSupport getDBIndexAnalysisSupport() {
        return new DBIndexAnalysisSupportImpl();
    }

    /**
     * See {@link #buildCaseExpression(String, List, String)}.
     *
     * @return max number of WHEN/THEN pairs that can be specified in a CASE expression.
     */
    public int getMaxNumberOfCaseWhenThenPairs() {
        return _maxNumberOfCaseWhenThenPairs;
    }

    /**
     * Sets the WHEN/THEN pair limitation.
     *
     * @param maxNumberOfCaseWhenThenPairs
     */
    public void setMaxNumberOfCaseWhenThenPairs(int maxNumberOfCaseWhenThenPairs) {
        _maxNumberOfCaseWhenThenPairs = maxNumberOfCaseWhenThenPairs;
    }

    /**
     * Get a list of predicates to test the given SQL type
     */
    public Iterable<? extends CharSequence> getDataValidationPredicates(JdbcType jdbcType, String sql) {
        return Collections.emptyList();
    }

    protected String getApplicationNameforConnectionProperty() {
        String applicationName = Version.getAppCode() + '.' + InitTab.getInstance().getServerVersion().getAppVersion();
        // The system property ADDL_CONN_DESCR, if set, is appended as a third dot-separated part
        // of the application name, e.g. "app.1.0.extra".
        String addlConnDescr = System.getProperty(ADDL_CONN_DESCR_KEY);
        if (addlConnDescr != null) {
            applicationName += '.' + addlConnDescr;
        }
        return applicationName;
    }

    /**
     * A utility method that recursively build the CASE statement and breaks it up into multiple WHEN...THEN statements if needed
     *
     * @param sb            the StringBuffer containing SQL
     * @param caseOperand   the case
     * @param whenThenPairsIter iterator over pairs of conditions that match up with operations
     * @param elseClause    the else clause
     */
    private void buildCaseExpression(StringBuffer sb, String caseOperand, Iterator<Pair> whenThenPairsIter, String elseClause) {
        sb.append(" CASE ").append(caseOperand);

        int count = 0;
        // Emits at most getMaxNumberOfCaseWhenThenPairs() WHEN clauses at this nesting level. The
        // remaining pairs go into a nested CASE placed in the ELSE branch. With the default limit
        // of 125 and 300 pairs, the output has three CASE levels holding 125, 125 and 50 WHEN
        // clauses.
        while (whenThenPairsIter.hasNext() && count < getMaxNumberOfCaseWhenThenPairs()) {
            Pair whenThen = whenThenPairsIter.next();
            sb.append(" WHEN ").append(whenThen.getFirst()).append(" THEN ").append(whenThen.getSecond());
            count++;
        }
        // Reached the max number of WHEN WHEN...
        if (whenThenPairsIter.hasNext()) {
            sb.append(" ELSE ");
            // The same iterator is shared with the recursive call, so it continues exactly where
            // this level stopped. Each nesting level adds one stack frame and one END.
            buildCaseExpression(sb, caseOperand, whenThenPairsIter, elseClause);
        } else { // We've exhausted the list of whenThenPairs.
            sb.append(" ELSE ").append(elseClause);
        }

        // One END per CASE opened. Nested levels close innermost first, because each recursive
        // call appends its own END before returning here.
        sb.append(" END ");
    }

    /**
     * A utility method to build a search case, meaning a case statement with statements following the WHEN lie search statements
     *
     * @param sb         the StringBuffer containing SQL
     * @param searchThenPairsIter the pairs of search lines
     * @param elseClause the else clause
     */
    private void buildSearchedCaseExpression(StringBuffer sb, Iterator<Pair> searchThenPairsIter, String elseClause) {
        sb.append(" CASE ");
        int count = 0;
        while (searchThenPairsIter.hasNext() && count < getMaxNumberOfCaseWhenThenPairs()) {
            Pair searchThen = searchThenPairsIter.next();
            // The search condition is wrapped in parentheses so that OR/AND inside it cannot bind
            // with the surrounding WHEN/THEN syntax.
            sb.append(" WHEN (").append(searchThen.getFirst()).append(") THEN ").append(searchThen.getSecond());
            count++;
        }

        // Reached the max number of WHEN WHEN...
        if (searchThenPairsIter.hasNext()) {
            sb.append(" ELSE ");
            buildSearchedCaseExpression(sb, searchThenPairsIter, elseClause);
        } else { // We've exhausted the list of the search pairs
            sb.append(" ELSE ").append(elseClause);
        }

        sb.append(" END ");
    }

    /**
     * Validates the database and driver versions for the given database support class.
     * An unsupported version is only accepted in dev mode or when allowed by
     * {@link PLConfigParameters#AllowUnsupportedDatabaseVersion} / {@link PLConfigParameters#AllowUnsupportedJDBCDriver}.
     *
     * @param connPool                    JDBC connection pool
     * @param supportedDatabaseMajorVersion Major version of supported database version.
     * @param supportedDatabaseMinorVersion Minor version of supported database version.
     * @param actualDatabaseMajorVersion    Major version of currently installed database
     * @param actualDatabaseMinorVersion    Minor version of currently installed database
     * @param supportedDriverName         Name of supported jdbc driver.
     * @param supportedDriverVersion      Version of supported jdbc driver.
     * @return true if the database is the right version in mentioned range, false otherwise
     */
    protected boolean validateDatabaseAndDriverVersions(ConnectionPool connPool,
                                                        String supportedDatabaseMajorVersion,
                                                        String supportedDatabaseMinorVersion,
                                                        String actualDatabaseMajorVersion,
                                                        int actualDatabaseMinorVersion,
                                                        String supportedDriverName,
                                                        String supportedDriverVersion) {
        boolean valid = true;
        Connection connection = null;
        try {
            connection = connPool.getConnection();
            DatabaseMetaData dbMetaData = connection.getMetaData();
            final String databaseProductVersion = dbMetaData.getDatabaseProductVersion();
            boolean throwError = false;
            final String driverName = dbMetaData.getDriverName();
            final String driverVersion = dbMetaData.getDriverVersion();
            // "INVALID" as the major version always counts as unsupported. An empty major version
            // means only the minor versions are compared, and the installed minor version must be
            // at least the supported one. Any other major version skips the database check.
            if (actualDatabaseMajorVersion.equals("INVALID"))
            {
                throwError = true;
            } else if (actualDatabaseMajorVersion.isEmpty()) {
                if (Integer.parseInt(supportedDatabaseMinorVersion) > actualDatabaseMinorVersion) {
                    //Throw error
                    throwError = true;
                } else {
                    //The installed minor version is at least the supported one
                    PLLoggerCategory.SERVER_DATABASE.info(PLDependencies.getLanguages()
                            .getPropertyInDefaultLocale(PLDisplayKeys.Java_Database_SupportedDatabaseVersion, new Object[] {
                                            supportedDatabaseMajorVersion + supportedDatabaseMinorVersion,
                                            supportedDatabaseMajorVersion + actualDatabaseMinorVersion}));
                    throwError = false;
                }
            }
            if (throwError) {
                String unsupportedDBVerMsg = PLDependencies.getLanguages()
                        .getPropertyInDefaultLocale(
                                PLDisplayKeys.Java_Database_UnsupportedDatabaseVersion, new Object[] {databaseProductVersion,
                                supportedDatabaseMajorVersion + supportedDatabaseMinorVersion});
                // An unsupported database version is fatal only outside dev mode and when
                // AllowUnsupportedDatabaseVersion is off. Otherwise it is logged as a warning.
                if (PLDependencies.getServerMode().isDev()) {
                    PLLoggerCategory.SERVER_DATABASE.warn(unsupportedDBVerMsg);
                    PLLoggerCategory.SERVER_DATABASE.warn(PLDependencies.getLanguages()
                            .getPropertyInDefaultLocale(
                                PLDisplayKeys.Java_Database_UnsupportedDatabaseVersionAllowedInDevMode));
                } else if (PLConfigParameters.AllowUnsupportedDatabaseVersion.getValue()){
                    PLLoggerCategory.SERVER_DATABASE.warn(unsupportedDBVerMsg);
                    PLLoggerCategory.SERVER_DATABASE.warn(PLDependencies.getLanguages()
                            .getPropertyInDefaultLocale(
                                PLDisplayKeys.Java_Database_UnsupportedDatabaseVersionAllowed));
                } else {
                    PLLoggerCategory.SERVER_DATABASE.error(unsupportedDBVerMsg);
                    valid = false;
                }
            }
            //Check jdbc driver version
            if (!driverName.equalsIgnoreCase(supportedDriverName) ||
                    !driverVersion.equalsIgnoreCase(supportedDriverVersion)) {
                String unsupportedDriverMsg = PLDependencies.getLanguages()
                        .getPropertyInDefaultLocale(
                                PLDisplayKeys.Java_Database_UnsupportedJDBCDriver, new Object[] {driverName, driverVersion,
                                supportedDriverName, supportedDriverVersion});
                if (PLDependencies.getServerMode().isDev()) {
                    PLLoggerCategory.SERVER_DATABASE.warn(unsupportedDriverMsg);
                    PLLoggerCategory.SERVER_DATABASE.warn(PLDependencies.getLanguages()
                            .getPropertyInDefaultLocale(
                            PLDisplayKeys.Java_Database_UnsupportedJDBCDriverAllowedInDevMode));
                } else if (PLConfigParameters.AllowUnsupportedJDBCDriver.getValue()){
                    PLLoggerCategory.SERVER_DATABASE.warn(unsupportedDriverMsg);
                    PLLoggerCategory.SERVER_DATABASE.warn(PLDependencies.getLanguages()
                            .getPropertyInDefaultLocale(
                                PLDisplayKeys.Java_Database_UnsupportedJDBCDriverAllowed));
                } else {
                    PLLoggerCategory.SERVER_DATABASE.error(unsupportedDriverMsg);
                    valid = false;
                }

            }
        } catch (SQLException e) {
            PLLoggerCategory.SERVER_DATABASE.error(
                    PLDependencies.getLanguages()
                            .getPropertyInDefaultLocale(
                                    PLDisplayKeys.Java_Database_CannotGetStateFromConnection), e);
        valid = false;
        } finally {
            if (connection != null) {
                try {
                    // Commit before closing, so that the metadata reads do not leave an open
                    // transaction on the pooled connection. A failing commit still lets close run.
                    try {
                    connection.commit();
                    } catch (SQLException ignored) {
                }
                    connection.close();
                } catch (SQLException ignored) {
            }
        }
        }
        return valid;
    }

    /**
     * Returns the SQL to add a NULL or NOT NULL clause to a column.
     *
     * @param column the column
     * @return the SQL to add a NULL or NOT NULL clause to a column.
     */
    protected String getColumnNullString(DBColumn column) {
        // Uses the column's database nullability, which may differ from the entity's nullability.
        return column.isNullableInDatabase() ? " NULL" : " NOT NULL";
    }

    /**
     * Validates a query by checking that it selects the integer 1.
     *
     * @param validationSql  the SQL statement to validate
     * @return boolean whether the query was successful or not.
     */
    protected boolean foundMatch(String validationSql) {
        Integer results = DatabaseDependencies.getDatabase().selectInteger(validationSql);
        // Matches only when the query selects the integer 1.
        return (results == 1);
    }

    protected String getTableName(IEntityType entityType) {
        return TableMetadata.getTableMetadata(entityType).getTableName();
    }

    /**
     * Returns the current database.
     */
    protected Database getDatabase() {
        return DatabaseDependencies.getDatabase();
    }
    /*
     * Get Datamodel
     */
    protected DataModel getDataModel() {
        return getDatabase().getDataModel();
    }
    
    /* Gets the database collation name
     */
    public String getDatabaseOrSessionCollation() {
        return _databaseCollation;
    }

    /* Gets the sort collation name for a given language
    */
    protected String getSortCollationName(GWLanguage language) {
       String collationName = "noCollationConfigured";
       GWLanguage currentLanguage = language;
       // Walks up the language's parent chain until some language has a configured sort collation.
       // If none is found, the sentinel "noCollationConfigured" is returned unchanged.
       while (currentLanguage != null) {
          collationName = DatabaseDependencies.getCollationNameMapping().getSortCollationName(
                            DBType.getCurrentType(),
                            currentLanguage);
          // The sentinel string must match the one returned by the collation mapping for a missing
          // entry. Otherwise the walk would stop at the first language.
          if (!"noCollationConfigured".equals(collationName)) {
            break; //found a collation name;
          } else {
            //Now lets check if the language specified has a parent language.
            currentLanguage = currentLanguage.getParent();
          }
       }
       return collationName;
    }
    
    /**
     * Returns the name for the current action 
     */
    public String getActionName() {
        // The action name is the Profiler's entry point, replaced by the web navigator's Location when
        // one is available. Without an entry point, the thread name is used.
        String action = Profiler.getEntryPoint();
        if (action == null) {
            action = "T:" + Thread.currentThread().getName();
            // We remove everything after the last "-"
            int index = action.lastIndexOf("-");
            if (index > 0)
            {
                action = action.substring(0, index);
            }
        } else {
            Navigator navigator = PLDependencies.getNavigator();
            // The web location replaces the profiler entry point only when the main frame and its
            // top location both exist.
            if (navigator != null && navigator.getFrame(FrameId.MAIN) != null && navigator.getFrame(FrameId.MAIN).getTopLocation() != null) {
                action = "WebReq:" + navigator.getFrame(FrameId.MAIN).getTopLocation().getId();
            }
        }
        // On Oracle the action name is cut to 32 characters. Web service entry points keep their
        // tail, because the distinguishing client part sits at the end. All other names keep their
        // head.
        if (DBType.getCurrentType().isOracle() && action.length() > 32) {
            if (action.startsWith("gw.webservice")) {
                //when entry point is common and long ws bindings, show the ws client portion of the entry point
                action = action.substring(action.length() - 32);
            } else {
                action = action.substring(0, 32);
            }
        }
        return action;
    }

    protected String getCurrentUserName() {
        User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
        // Returns null when no user is bound to the current context.
        if (currentUser == null) {
            return null;
        }
        return currentUser.getCredential().getUserName();
    }

    /**
     * Returns the stddev database aggregate name for the given database.
     *
     * @return the stddev database aggregate name for the given database.
     */
    public String getStandardDeviationAggregateName() {
        return "STDDEV";
    }

    /**
     * Defines the standard methods for executing a query in the various subclasses of Database
     */
    public abstract static class BaseQuerySupport implements DBQuerySupport {
        protected BaseQuerySupport() {
        }

        /**
         * Indicates whether this database is case sensitive.
         *
         * @return a Boolean value that signifies "is Case Sensitive?".
         */
        public boolean dbIsCaseSensitive() {
            return true;
        }

        /**
         * Escapes a given text value so that it can be used in a LIKE clause.
         *
         * @param value the value to escape.
         * @param escapeCharacter the escape character, never blank, never null
         * @return the escaped text.
         */
        public String escapeForLikeClause(String value, String escapeCharacter) {
            // Same ordering as the outer escapeForLikeClause: the escape character is doubled
            // before % and _ are escaped.
            value = StringUtils.replace(value, escapeCharacter, escapeCharacter + escapeCharacter);
            value = StringUtils.replace(value, "%", escapeCharacter + "%");
            value = StringUtils.replace(value, "_", escapeCharacter + "_");
            return value;
        }

        /**
         * Returns the maximum number of values in an IN list.
         *
         * @return the maximum IN list size
         */
        public int getMaxInListSize() {
            // A default cap of 255 values in one IN list. Longer lists have to be split by the
            // caller.
            return 255;
        }

        /**
         * Returns the SQL string representation of the given value.
         *
         * @param value String token for which the SQL inline string needs to be constructed
         * @return a SQL inline string value.
         */
        @SuppressWarnings("deprecation")
        public String getSQLInlineString(Object value, IDataType abstractDataType) {
            return abstractDataType.asPersistentDataType().toSqlLiteral(value);
        }

        /**
         * Returns a Boolean value that signifies "Add is not null for comparison" on nullable columns.
         *
         * @return a Boolean value that signifies "Add is not null for comparison".
         */

        public boolean addIsNotNullForComparisonOnNullableColumns() {
            return false;
        }

        /**
         * Indicates whether an additional IN predicate is needed for subqueries comparing nullable column values.
         *
         * @return boolean indicating whether an additional subquery predicate should be added.
         */
        public boolean addExtraInSubqueryPredicate() {
            return false;
        }

        /**
         * Indicates whether a table alias requires an 'AS' clause
         *
         * @return whether a table alias requires an 'AS' clause
         */
        public boolean doesTableAliasRequireAs() {
            return false;
        }

        /**
         * Indicates whether joins must be wrapped.
         */
        public boolean requiresWrappedJoin() {
            return false;
        }

        /**
         * Indicates as the upper bound of how many entities before
         * we throw our hands up in the air and just do all of them.
         *
         * @return int indicating the point in which to throw hands in air.
         */
        public int getViewEntityDirectQueryThreshold() {
            // The cut-off number of entities for direct view queries, per the method's own
            // description.
            return 3;
        }

        /**
         * @return maximum number of allowed parameters in a PreparedStatement or -1 if there is no limitation
         */
        public int getMaxNumberOfBindVariables() {
            // -1 means no limit on bind variables.
            return -1;
        }

        /**
         * @return true if a row number limit can be applied to the given query
         */
        public boolean canApplyRowNumLimit(Query query, String countQuerySqlText) {
            return false;
        }

        public boolean prefetchDenormSearchValues() {
            return DBLinguisticSearchSupport.getInstance().isUseGwCreatedDbObjectsForDenorm();
        }
    }
    
    /**
     * Method to get the RedundancyChecker for the dbsupport subclass.
     * @return the DatabaseRedundancyChecker.
     */
    public DBRedundancyChecker getRedundancyChecker() {
        return new DBRedundancyChecker();
    }

    /**
     * Class to encapsulate logic to check for the redundancy of indexes in the database.
     * Default implementation returns always false, override as required in the dbsupport subclass.
     */
    public class DBRedundancyChecker {

        /**
         * To check whether index is redundant or not
         * @param tableName table name
         * @param index index whose redundancy has to be checked
         * @param dbKeyColumns all database key columns
         * @return return true if given index is redundant else return false
         */
        public boolean isIndexRedundantInDatabase(String tableName, IndexNode index, DBKeyColumn[] dbKeyColumns) {
            // By default always return false
                return false;
            }
        }

    /**
     * Boolean indicating whether to not wrap the denorm arguments in function calls involving LOWER().
     *
     * @return flag if to not wrap lower.
     */
    public boolean dontWrapLower()  {
        return false;
    }

    /**
     * Returns the SQL statement to supply to the database to support spatial queries which operate on a point
     * and bounding box.
     *
     * @param proximityData the proximity query data
     * @return the SQL statement
     */
    public abstract SQLDataHolder getProximitySearchPredicateSQL(ProximitySearchData proximityData, String columnPrefix);

    /**
     * Returns the SQL statement to supply to the database to support spatial queries which operate on a point
     * and distance.
     *
     * @param proximityData the proximity query data
     * @return the SQL statement
     */
    public abstract SQLDataHolder getDistancePredicateSQL(ProximitySearchData proximityData, String columnPrefix);

    /**
     * Returns the SQL statement to supply to the database to support spatial queries which operate on a polygon.
     */
    public abstract SQLDataHolder getPolygonSearchPredicateSQL(PolygonSearchData polygonSearchData);

    public abstract void appendSpatialPointCreation(StringBuilder predicateBuf, String argName, String argType);

    public abstract String getMinLongitudeSQL(String spatialColumnName);

    public abstract String getMaxLongitudeSQL(String spatialColumnName);

    public abstract String getMinLatitudeSQL(String spatialColumnName);

    public abstract String getMaxLatitudeSQL(String spatialColumnName);

    public abstract String getSpatialPointEqualityTest(String lhs, String rhs, boolean queryParams);
    
    public abstract Pair<Boolean,String> validateSpatialGeometry(String wellKnownText);

    protected Object validateSpatialGeometry(String sql, final String wellKnownText, final JdbcType jdbcType, final boolean exceptionMeansInvalid) {
        // A single-element array lets the anonymous runnable hand its result back to this method.
        final Object[] validationResult = new Object[1];
        GWRunnable runnable = new GWRunnable() {
            @Override
            public void run() throws Exception {
                try {
                    ADTValuePair adtValuePair = new ADTValuePair(PLDataTypes.text(), wellKnownText);
                    PreparedSelectByADTValuePairListHandler handler = new PreparedSelectByADTValuePairListHandler(sql, Arrays.asList(adtValuePair), 1);
                    List<Object[]> objects = DatabaseDependencies.getDatabase().read(new JdbcType[]{jdbcType}, handler);
                    assert (objects.size() == 1);
                    validationResult[0] = objects.get(0)[0];
                } catch (Exception e) {
                    // When exceptionMeansInvalid is true, a failing query is swallowed and the
                    // result stays null, which the caller treats as invalid geometry. Otherwise
                    // the exception propagates.
                    if (!exceptionMeansInvalid) {
                        throw e;
                    }
                }
            }
        };
        try {
            // Runs in the current session if one is open. Otherwise a system service transaction
            // is opened for the query.
            if (ServerDependencies.getTransactionManager().isSessionOpen()) {
                runnable.run();
            }
            else {
                ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(runnable));
            }
        } catch (Exception e) {
            // Checked exceptions from run() are rethrown unchecked, so this method declares none.
            ExceptionUtil.throwUnchecked(e);
        }
        return validationResult[0];
    }

    public int getBatchRowCount(Statement statement,
                                int[] individualUpdateCounts)
            throws SQLException {
        int total = 0;
        // The batch total is the plain sum of the per-statement counts. Negative status codes such
        // as Statement.SUCCESS_NO_INFO (-2) are added as they are.
        for (int updateCount : individualUpdateCounts) {
            total += updateCount;
        }
        return total;
    }
}
