/*
 * Records a printable copy of each bound parameter and logs each execution of a prepared statement
 * with its SQL text and parameter values. Every setter first saves a string form of its value in
 * _parameterValues, keyed by parameter index, and then passes the call to the underlying
 * statement. The execute methods log a start line, time the call to the underlying statement, and
 * log a finish line with the duration in milliseconds. executeQuery also wraps the returned
 * ResultSet in a proxy driven by ResultSetDebugHandler, so row fetching and closing are timed too.
 * The batch counter and the saved parameter strings persist across executions until addBatch,
 * clearBatch, executeBatch or clearParameters change them.
 */
package com.elnovio.pl.system.database.jdbcwrappers;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class PreparedStatementDebugHandler extends StatementDebugHandler {
    /**
     * Counts addBatch calls since the last clearBatch or the last executeBatch that returned
     * normally; it is only read for the batch start log line.
     */
    private int _numElementsInBatch = 0;
    /**
     * Maps each 1-based parameter index to the string shown in the log. Setting the same index
     * again replaces the earlier entry, and entries remain across executions until clearParameters
     * empties the map.
     */
    Map<Integer, String> _parameterValues = new HashMap<Integer, String>();

    private String _sql;
    /**
     * Holds the same object that is passed to the superclass, typed as PreparedStatement so that
     * the parameterless execute methods and the setters can be called on it directly.
     */
    private PreparedStatement _basePreparedStatement;

    private static final String EXECUTING_PREPARED_QUERY = "Executing Prepared Query: ";
    private static final String EXECUTING_PREPARED_UPDATE = "Executing Prepared Update: ";
    private static final String EXECUTING_PREPARED_BATCH = "Executing Prepared Batch: ";
    private static final String EXECUTING_PREPARED_STATEMENT = "Executing Prepared Statement: ";

    private static final String TEXT = " Text: ";
    private static final String NUM_PARAMETERS = " Number of Parameters: ";
    private static final String DURATION = " Duration: ";
    private static final String SIZE_OF_BATCH = " Number of Elements: ";
    private static final String RETURN_CODES = " Return codes: ";
    private static final String PARAMETER_VALUES = " Values: ";

    private static final String FINISHED_EXECUTING_PREPARED_QUERY = "Finished Executing Prepared Query: ";
    private static final String FINISHED_EXECUTING_PREPARED_UPDATE =
                                                                   "Finished Executing Prepared Update: ";
    private static final String FINISHED_EXECUTING_PREPARED_BATCH =
                                                                  "Finished Executing Prepared Batch: ";
    private static final String FINISHED_EXECUTING_PREPARED_STATEMENT =
                                                                      "Finished Executing Prepared Statement: ";

    /**
     * These placeholders are logged in place of null values and of values whose content is never
     * read here, so that streams, readers and large objects are left untouched for the driver.
     */
    private static final String NULL_VALUE_STRING = "<NULL>";
    private static final String INPUT_STREAM_VALUE_STRING = "<INPUT STREAM>";
    private static final String BYTE_ARRAY_VALUE_STRING = "<BYTE ARRAY>";
    private static final String ARRAY_VALUE_STRING = "<ARRAY>";
    private static final String BLOB_VALUE_STRING = "<BLOB>";
    private static final String READER_VALUE_STRING = "<READER>";
    private static final String CLOB_VALUE_STRING = "<CLOB>";
    private static final String REF_VALUE_STRING = "<REF>";

    public PreparedStatementDebugHandler(ConnectionDebugHandler connectionDebugWrapper,
            PreparedStatement proxiedPreparedStatement, int preparedStatementNumber, String sql) {

        // The statement number given here is read back through the superclass's _statementNumber
        // and appears in every log line.
        super(connectionDebugWrapper, proxiedPreparedStatement, preparedStatementNumber);
        _sql = sql;
        _basePreparedStatement = proxiedPreparedStatement;
    }

    public ResultSet executeQuery() throws SQLException {
        // The start line is written before execution, so a query that throws still leaves its SQL
        // and parameter values in the log, but no finish line.
        PLLoggerCategory.SERVER_DATABASE.debug(EXECUTING_PREPARED_QUERY + _statementNumber + TEXT +
                                               _sql + getParameterValuesString());
        long beginMillis = System.currentTimeMillis();
        ResultSet baseResultSet = _basePreparedStatement.executeQuery();
        long endMillis = System.currentTimeMillis();

        long durationMillis = endMillis - beginMillis;
        PLLoggerCategory.SERVER_DATABASE.debug(FINISHED_EXECUTING_PREPARED_QUERY +
                                               _statementNumber + DURATION + durationMillis);
        // endMillis is passed as the begin time, so the result set's total duration runs from the
        // end of the query rather than its start. The post-increment hands the current
        // _resultSetNumber to this result set, and the next query gets the following number.
        return (ResultSet) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { ResultSet.class }, new ResultSetDebugHandler(this, baseResultSet,
                                                                           _resultSetNumber++,
                                                                           endMillis));
    }

    public int executeUpdate() throws SQLException {
        PLLoggerCategory.SERVER_DATABASE.debug(EXECUTING_PREPARED_UPDATE + _statementNumber + TEXT +
                                               _sql + getParameterValuesString());
        long beginMillis = System.currentTimeMillis();
        int retcode = _basePreparedStatement.executeUpdate();
        // If executeUpdate throws, the exception propagates and no finish line is logged.
        long durationMillis = System.currentTimeMillis() - beginMillis;

        PLLoggerCategory.SERVER_DATABASE.debug(FINISHED_EXECUTING_PREPARED_UPDATE +
                                               _statementNumber + DURATION + durationMillis +
                                               " Number of Rows Modified: " + retcode);
        return retcode;
    }

    public void setNull(int parameterIndex, int jdbcType) throws SQLException {

        // Both setNull overloads record the <NULL> placeholder whatever the JDBC type or type
        // name.
        saveParameterValue(parameterIndex, NULL_VALUE_STRING);
        _basePreparedStatement.setNull(parameterIndex, jdbcType);
    }

    public void setNull(int parameterIndex, int jdbcType, String typeName) throws SQLException {

        saveParameterValue(parameterIndex, NULL_VALUE_STRING);
        _basePreparedStatement.setNull(parameterIndex, jdbcType, typeName);
    }

    public void setBoolean(int parameterIndex, boolean x) throws SQLException {
        // The primitive setters store the standard toString form; for example, setFloat(2, 1.5f)
        // saves "1.5" under key 2.
        saveParameterValue(parameterIndex, Boolean.toString(x));
        _basePreparedStatement.setBoolean(parameterIndex, x);
    }

    public void setByte(int parameterIndex, byte x) throws SQLException {
        saveParameterValue(parameterIndex, Byte.toString(x));
        _basePreparedStatement.setByte(parameterIndex, x);
    }

    public void setShort(int parameterIndex, short x) throws SQLException {
        saveParameterValue(parameterIndex, Short.toString(x));
        _basePreparedStatement.setShort(parameterIndex, x);
    }

    public void setInt(int parameterIndex, int x) throws SQLException {
        saveParameterValue(parameterIndex, Integer.toString(x));
        _basePreparedStatement.setInt(parameterIndex, x);
    }

    public void setLong(int parameterIndex, long x) throws SQLException {
        saveParameterValue(parameterIndex, Long.toString(x));
        _basePreparedStatement.setLong(parameterIndex, x);
    }

    public void setFloat(int parameterIndex, float x) throws SQLException {
        saveParameterValue(parameterIndex, Float.toString(x));
        _basePreparedStatement.setFloat(parameterIndex, x);
    }

    public void setDouble(int parameterIndex, double x) throws SQLException {
        saveParameterValue(parameterIndex, Double.toString(x));
        _basePreparedStatement.setDouble(parameterIndex, x);
    }

    public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
        // The null check is needed because calling toString on a null BigDecimal would throw
        // before the driver ever saw the call. The same pattern is used for dates, times,
        // timestamps and objects.
        saveParameterValue(parameterIndex, x == null ? NULL_VALUE_STRING : x.toString());
        _basePreparedStatement.setBigDecimal(parameterIndex, x);
    }

    public void setString(int parameterIndex, String x) throws SQLException {
        // The string is stored as is. A null therefore prints as "null" through string
        // concatenation, not as the <NULL> placeholder.
        saveParameterValue(parameterIndex, x);
        _basePreparedStatement.setString(parameterIndex, x);
    }

    public void setBytes(int parameterIndex, byte[] x) throws SQLException {

        // Only a placeholder is stored, so the array length and content never appear in the log.
        saveParameterValue(parameterIndex, BYTE_ARRAY_VALUE_STRING);
        _basePreparedStatement.setBytes(parameterIndex, x);
    }

    public void setDate(int parameterIndex, Date x) throws SQLException {

        saveParameterValue(parameterIndex, x == null ? NULL_VALUE_STRING : x.toString());
        _basePreparedStatement.setDate(parameterIndex, x);
    }

    public void setTime(int parameterIndex, Time x) throws SQLException {

        saveParameterValue(parameterIndex, x == null ? NULL_VALUE_STRING : x.toString());
        _basePreparedStatement.setTime(parameterIndex, x);
    }

    public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {

        saveParameterValue(parameterIndex, x == null ? NULL_VALUE_STRING : x.toString());
        _basePreparedStatement.setTimestamp(parameterIndex, x);
    }

    public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException {

        // The stream is not read for logging, since reading it would consume bytes the driver
        // needs; all three stream setters share one placeholder.
        saveParameterValue(parameterIndex, INPUT_STREAM_VALUE_STRING);
        _basePreparedStatement.setAsciiStream(parameterIndex, x, length);
    }

    public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException {

        saveParameterValue(parameterIndex, INPUT_STREAM_VALUE_STRING);
        _basePreparedStatement.setUnicodeStream(parameterIndex, x, length);
    }

    public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException {

        saveParameterValue(parameterIndex, INPUT_STREAM_VALUE_STRING);
        _basePreparedStatement.setBinaryStream(parameterIndex, x, length);
    }

    public void clearParameters() throws SQLException {
        // The saved strings are cleared together with the driver's parameters, so the next log
        // line shows only the values bound after this call.
        _parameterValues.clear();
        _basePreparedStatement.clearParameters();
    }

    public void setArray(int parameterIndex, Array x) throws SQLException {

        saveParameterValue(parameterIndex, ARRAY_VALUE_STRING);
        _basePreparedStatement.setArray(parameterIndex, x);
    }

    public void setBlob(int parameterIndex, Blob x) throws SQLException {
        saveParameterValue(parameterIndex, BLOB_VALUE_STRING);
        _basePreparedStatement.setBlob(parameterIndex, x);
    }

    public void setCharacterStream(int parameterIndex, Reader reader, int length)
                                                                                 throws SQLException {
        // The declared length is logged with the placeholder; for example, a length of 120 gives
        // "<READER>(length = 120)".
        saveParameterValue(parameterIndex, READER_VALUE_STRING + "(length = " + length + ")");
        _basePreparedStatement.setCharacterStream(parameterIndex, reader, length);
    }

    public void setClob(int parameterIndex, Clob x) throws SQLException {
        saveParameterValue(parameterIndex, CLOB_VALUE_STRING);
        _basePreparedStatement.setClob(parameterIndex, x);
    }

    public void setDate(int parameterIndex, Date x, Calendar calendar) throws SQLException {

        // The Calendar overloads log the value's own toString and omit the calendar, so the logged
        // text may differ from what the driver writes after applying the calendar.
        saveParameterValue(parameterIndex, x == null ? NULL_VALUE_STRING : x.toString());
        _basePreparedStatement.setDate(parameterIndex, x, calendar);
    }

    public void setRef(int parameterIndex, Ref x) throws SQLException {
        saveParameterValue(parameterIndex, REF_VALUE_STRING);
        _basePreparedStatement.setRef(parameterIndex, x);
    }

    public void setTime(int parameterIndex, Time x, Calendar calendar) throws SQLException {
        saveParameterValue(parameterIndex, x == null ? NULL_VALUE_STRING : x.toString());
        _basePreparedStatement.setTime(parameterIndex, x, calendar);
    }

    public void setTimestamp(int parameterIndex, Timestamp x, Calendar calendar) throws SQLException {

        saveParameterValue(parameterIndex, x == null ? NULL_VALUE_STRING : x.toString());
        _basePreparedStatement.setTimestamp(parameterIndex, x, calendar);
    }

    public void setObject(int parameterIndex, Object x, int targetJdbcType, int scale)
                                                                                      throws SQLException {

        // All setObject overloads log x.toString(), so the log text depends on the object's class
        // and ignores the target type and scale.
        saveParameterValue(parameterIndex, x == null ? NULL_VALUE_STRING : x.toString());
        _basePreparedStatement.setObject(parameterIndex, x, targetJdbcType, scale);
    }

    public void setObject(int parameterIndex, Object x, int targetJdbcType) throws SQLException {

        saveParameterValue(parameterIndex, x == null ? NULL_VALUE_STRING : x.toString());
        _basePreparedStatement.setObject(parameterIndex, x, targetJdbcType);
    }

    public void setObject(int parameterIndex, Object x) throws SQLException {

        saveParameterValue(parameterIndex, x == null ? NULL_VALUE_STRING : x.toString());
        _basePreparedStatement.setObject(parameterIndex, x);
    }

    public boolean execute() throws SQLException {
        PLLoggerCategory.SERVER_DATABASE.debug(EXECUTING_PREPARED_STATEMENT + _statementNumber +
                                               TEXT + _sql + getParameterValuesString());
        long beginMillis = System.currentTimeMillis();
        // The boolean result is returned unchanged; unlike executeUpdate, no row count is logged
        // here.
        boolean retcode = _basePreparedStatement.execute();
        long durationMillis = System.currentTimeMillis() - beginMillis;
        PLLoggerCategory.SERVER_DATABASE.debug(FINISHED_EXECUTING_PREPARED_STATEMENT +
                                               _statementNumber + DURATION + durationMillis);
        return retcode;
    }

    public void addBatch() throws SQLException {

        // The driver call runs before the counter increments, so a failing addBatch leaves the
        // count unchanged.
        _basePreparedStatement.addBatch();
        _numElementsInBatch++;
    }

    @Override
    public void clearBatch() throws SQLException {

        // super.clearBatch runs first; if it throws, the counter keeps its old value.
        super.clearBatch();
        _numElementsInBatch = 0;
    }

    @Override
    public int[] executeBatch() throws SQLException {
        // Timing starts before the start line is logged, so this duration also covers that debug
        // call, unlike the other execute methods.
        long beginMillis = System.currentTimeMillis();
        PLLoggerCategory.SERVER_DATABASE.debug(EXECUTING_PREPARED_BATCH + _statementNumber + TEXT +
                                               _sql + SIZE_OF_BATCH + _numElementsInBatch);
        int[] retcodes = _basePreparedStatement.executeBatch();
        long durationMillis = System.currentTimeMillis() - beginMillis;
        StringBuilder sb = new StringBuilder();
        // Each return code goes on its own line tagged with its batch position; for example, codes
        // {1, 1} give "\n0: 1\n1: 1".
        for (int index = 0; index < retcodes.length; index++) {
            sb.append("\n" + index + ": " + retcodes[index]);
        }
        PLLoggerCategory.SERVER_DATABASE.debug(FINISHED_EXECUTING_PREPARED_BATCH +
                                               _statementNumber + DURATION + durationMillis +
                                               RETURN_CODES + sb.toString());
        // The counter is reset only after a normal return; if executeBatch throws, the count from
        // before remains.
        _numElementsInBatch = 0;
        return retcodes;
    }

    /**
     * Builds the parameter part of an execute log line by reading keys 1 through size in order.
     * For example, values saved at indexes 1 and 2 give " Number of Parameters: 2 Values: \n1:
     * a\n2: b". With an empty map only the count of 0 is returned.
     */
    String getParameterValuesString() {

        if (_parameterValues.size() == 0) {

            return NUM_PARAMETERS + "0";
        }

        StringBuilder sb = new StringBuilder();
        sb.append(NUM_PARAMETERS + _parameterValues.size() + PARAMETER_VALUES);

        for (int index = 0; index < _parameterValues.size(); index++) {

            // Lookups use index + 1 because JDBC parameter indexes are 1-based while the loop
            // counts from 0.
            sb.append("\n" + (index + 1) + ": " + _parameterValues.get(index + 1));
        }
        return sb.toString();
    }

    /**
     * Every setter calls this before delegating, so the string is recorded even when the driver
     * then rejects the value.
     */
    void saveParameterValue(int parameterIndex, String parameterValue) {

        _parameterValues.put(parameterIndex, parameterValue);
    }
}
