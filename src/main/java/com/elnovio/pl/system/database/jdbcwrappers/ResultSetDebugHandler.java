/*
 * Times and logs the life of one ResultSet that is returned through a dynamic proxy. invoke routes
 * each call to a public method of this handler with the same name and parameter types when one
 * exists, otherwise to the real result set. next accumulates fetch timing and a row count, and
 * close logs those totals with the result set and statement numbers after closing the real result
 * set.
 */
package com.elnovio.pl.system.database.jdbcwrappers;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class ResultSetDebugHandler implements InvocationHandler {
    private ResultSet _proxiedResultSet;
    private int _resultSetNumber;
    private long _beginMillis;
    private int _numRows = 0;
    /**
     * The timing fields start at 0 and are updated only by next, so a result set closed before
     * next returns false logs 0 for the last and average durations.
     */
    private long _avgNextMillis;
    private long _firstNextMillis;
    private long _lastNextMillis;
    private long _nextMillis;
    private long _maxNextMillis;
    private int _statementNumber;
    private StatementDebugHandler _statementDebugHandler;
    private Statement _proxiedStatement;

    private static final String CLOSING_RESULT_SET = "Closing ResultSet: ";
    private static final String FROM_STATEMENT = " From Statement: ";
    private static final String TOTAL_DURATION = " TotalDuration: ";
    private static final String NEXT_DURATION = " NextDuration: ";
    private static final String MAX_NEXT_DURATION = " MaxNextDuration: ";
    private static final String FIRST_NEXT_DURATION = " FirstNextDuration: ";
    private static final String LAST_NEXT_DURATION = " LastNextDuration: ";
    private static final String AVG_NEXT_DURATION = " AvgNextDuration: ";
    private static final String NUM_ROWS = " Num Rows: ";

    public ResultSetDebugHandler(StatementDebugHandler statementDebugHandler,
            ResultSet proxiedResultSet, int resultSetNumber, long beginMillis) {

        _statementDebugHandler = statementDebugHandler;
        _proxiedStatement = statementDebugHandler.getProxiedStatement();
        _proxiedResultSet = proxiedResultSet;
        _resultSetNumber = resultSetNumber;
        _beginMillis = beginMillis;
        _statementNumber = statementDebugHandler.getStatementNumber();
    }

    /**
     * Invoked when a method handled by the proxy is called.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            try {
                // getMethod also finds public methods inherited from Object, so toString, hashCode
                // and equals run on this handler instead of the result set.
                return getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(this,
                                                                                                 args);
            } catch (NoSuchMethodException nse) {

                return method.invoke(_proxiedResultSet, args);
            }
        } catch (InvocationTargetException ite) {
            // Unwrapping the reflective wrapper lets callers see the original SQLException or
            // runtime exception.
            throw ite.getTargetException();
        }
    }

    public void close() throws SQLException {
        // The real result set is closed before logging; if close throws, no summary line is
        // written.
        _proxiedResultSet.close();
        long durationMillis = System.currentTimeMillis() - _beginMillis;
        PLLoggerCategory.SERVER_DATABASE.debug(CLOSING_RESULT_SET + _resultSetNumber +
                                               FROM_STATEMENT + _statementNumber + TOTAL_DURATION +
                                               durationMillis + NEXT_DURATION + _nextMillis +
                                               MAX_NEXT_DURATION + _maxNextMillis +
                                               FIRST_NEXT_DURATION + _firstNextMillis +
                                               LAST_NEXT_DURATION + _lastNextMillis +
                                               AVG_NEXT_DURATION + _avgNextMillis + NUM_ROWS +
                                               _numRows);
    }

    public boolean next() throws SQLException {
        long beginMillis = System.currentTimeMillis();
        boolean next = _proxiedResultSet.next();
        long endMillis = System.currentTimeMillis();
        long durationMillis = endMillis - beginMillis;
        _nextMillis += durationMillis;

        // This branch runs on every call until a row has been returned, so the first fetch
        // duration is the first call's time unless that call returns false.
        if (_numRows == 0) {
            _firstNextMillis = durationMillis;
        }

        if (durationMillis > _maxNextMillis) {
            _maxNextMillis = durationMillis;
        }

        if (next) {
            _numRows++;
        } else {
            _lastNextMillis = durationMillis;
            // The sum covers every call, including this final false one, hence the +1. For
            // example, calls taking 2, 1, 1 and 0 ms over 3 rows give 4 / 4 = 1, using integer
            // division.
            _avgNextMillis = _nextMillis / (_numRows + 1);
        }

        return next;
    }

    /**
     * Returns the statement obtained from the owning handler at construction rather than asking
     * the real result set.
     */
    public Statement getStatement() throws SQLException {

        return _proxiedStatement;
    }
}
