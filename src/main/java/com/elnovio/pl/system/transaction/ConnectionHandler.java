/*
 * Runs the database work of one transaction over a single JDBC connection, which is taken lazily
 * from a ConnectionPool and used for both reads and writes. Each operation takes the connection
 * through getConnectionForRead or getConnectionForWrite, which set the active flag, and clears
 * that flag again with done(). Because the flag is set on entry and cleared on exit, operations on
 * one handler must not nest. Write paths set a write flag that makes isReadOnly() false until
 * closeConnection, rollbackAndResetFlag or commitAndRestFlagForTransactionManager clears it.
 * Statements are recorded in the current Session, and failures are wrapped in DBException with
 * diagnostic text built by getExecutedSQL.
 */
package com.elnovio.pl.system.transaction;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.PersistentResultSetMetaData;
import com.elnovio.pl.system.database.ResultSetHandler;
import com.elnovio.pl.system.database.SQLDebugWrapper;
import com.elnovio.pl.system.database.connection.ConnectionPool;
import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;
import com.elnovio.pl.system.database.sqlhandler.PreparedUpdateStatementHandler;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.DBDeadlockException;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.exception.DBLockTimeoutException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.impl.MostRecentSQL;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.pl.util.Assert;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * This class manages the connection state for the transaction. It hands out a single connection for both
 * reading and writing.
 * <p/>
 * We keep a flag to determine if a write happens.
 * Note that this flag is different than the auto/manual commit flag. We could be asked for a connection for reading even after
 * a write has occurred within the transaction.
 */
public class ConnectionHandler {

  /**
   * Stays null until the first read or write asks for it, and goes back to null in closeConnection
   * even when closing throws, so the next call takes a fresh connection from the pool.
   */
  private Connection _connection = null;
  private ConnectionPool _pool;
  /**
   * Set by getConnectionForWrite and by nothing else; it drives isReadOnly(),
   * isConnectionWrittenTo() and whether deadlocks on reads are reported as retryable.
   */
  private boolean _writeOccurred = false;

  // Indicates if the connection is already busy within any call (e.g. returned from a query).
  private boolean _connectionActive = false;

  /**
   * Changed only through the package-level increment and decrement methods; within this class its
   * value is only read to indent the output of printStackTrace.
   */
  private int _refCount = 0;
  /**
   * Fixed at construction; it only makes getConnectionForWrite refuse, and is distinct from
   * isReadOnly(), which reflects whether a write has happened.
   */
  private boolean _isReadonly = false;

  /**
   * Package-private, so handlers are created from within this package; the connection is not
   * fetched here but on the first read or write.
   */
  ConnectionHandler(boolean isReadonly, ConnectionPool pool) {
    _pool = pool;
    _writeOccurred = false;
    _isReadonly = isReadonly;
    _connection = null;
    setConnectionActive(false);
  }

  /**
   * This method will return a connection for reading.
   * Users should always go through one of the {@link Connector Connectors}.
   */
  public Connection getConnectionForRead() {
    // The profiler frame is popped in finally, so it stays balanced even when the pool or the
    // connection setup throws.
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.GET_READ_CONNECTION_TAG);
    try {
      checkAndGetConnection();
      return _connection;
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * This method will always return a Connection that can be written to, and records that a write occurred.
   * <p/>
   * <p>Use the {@link #getConnectionForRead()} method if you want a connection for ONLY reading.
   */
  private Connection getConnectionForWrite() {
    // The check runs before any connection is fetched, so a handler built as read-only never opens
    // a connection for a write.
    if (_isReadonly) {
      throw new IllegalStateException("Connection is readonly"); //NOI18N
    }

    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.GET_WRITE_CONNECTION_TAG);
    try {
      checkAndGetConnection();
      // Recorded after the connection exists, which keeps the rule asserted in isReadOnly() that a
      // write is never recorded without an open connection.
      writeOccurred();
      return _connection;
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  public void markConnectionForDeath(String reason, Throwable throwable) {
    // Assert.check receives null when the condition holds and the message otherwise, the pattern
    // used throughout this class.
    Assert.check(_connection != null ? null : "No connection is open?"); //NOI18N
    // Pools that are managed externally are left alone; only pooled connections are handed back
    // for discarding.
    if (!_pool.isExternallyManaged()) {
      _pool.markConnectionForDeath(_connection, reason, throwable);
    }
  }

  /**
   * Opens the connection on demand and marks it busy; every caller must balance this with done(),
   * normally in a finally block.
   */
  private void checkAndGetConnection() {
    if (isConnectionActive()) {
      // A non-null message is passed unconditionally here, so reaching this line reports that a
      // second operation started before the previous one called done().
      Assert.check("A connection is already active"); //NOI18N
    }

    if (_connection == null) {
      ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.GET_CONNECTION); //NOI18N
      try {
        _connection = _pool.getConnection();
        // The connection context and tracing are set once, when the pool hands the connection out,
        // not on every later call that reuses it.
        getDBSupport().setConnectionContext(_connection);
        getDBSupport().enableTracingOnConnection(_connection);

        // Auto-commit is switched off only when isReadOnly() reports false at this moment, which
        // depends on the write flag and not on the _isReadonly constructor argument.
        if (!isReadOnly()) {
          try {
            _connection.setAutoCommit(false);
          } catch (SQLException e) {
            throw new DBException(PLDisplayKeys.Java_Database_DBException_ErrorGettingConnectionToWrite, e);
          }
        }
      } finally {
        Profiler.pop(profilerFrame);
      }
    }

    // Set even when the connection was already open, so a reused connection is also guarded
    // against overlapping use.
    setConnectionActive(true);
  }

  public void done() {
    // The assertion only runs after a write; a read path may reach done() without tripping it even
    // if the active flag was never set.
    if (isConnectionWrittenTo()) {
      Assert.check(isConnectionActive() ? null : "No connection is active?");
    }

    setConnectionActive(false);
  }

  /**
   * Equivalent to the write flag: true after any getConnectionForWrite call until the flag is
   * cleared by closing, rollback or commit.
   */
  public boolean isConnectionWrittenTo() {
    return !isReadOnly();
  }

  int getRefCount() {
    return _refCount;
  }

  void incrementRefCount() {
    _refCount += 1;
  }

  void decrementRefCount() {
    _refCount -= 1;
  }

  /**
   * May return null; the package-level rollback, commit and auto-commit helpers below call methods
   * on it directly, so they require hasConnection() to be true.
   */
  private Connection getConnection() {
    return _connection;
  }

  /**
   * A transaction is readonly as long as no write is performed.
   */
  boolean isReadOnly() {
    // The write flag is only set after a connection is obtained and is cleared together with
    // nulling the connection, so both never disagree in the shown code.
    Assert.check(_writeOccurred && _connection == null
                 ? "A write couldn't have occurred if there's no open connection" : null);
    return !_writeOccurred;
  }

  /**
   * Lets callers release a connection that only served reads; once a write has been recorded the
   * work must end through commit or rollback instead.
   */
  public void closeReadOnlyConnection() {
    if (_writeOccurred) {
      throw new DBException(PLDisplayKeys.Java_Database_DBException_CantCloseConnectionWithActiveWrites);
    }
    closeConnection();
  }

  void closeConnection() {
    // Closing while an operation is still between its connection request and done() is reported
    // before anything is released.
    Assert.check(!isConnectionActive() ? null : "A connection is still active, can't close connection");
    Assert.check(_writeOccurred && _connection == null
                 ? "A write couldn't have occurred if there's no open connection" : null);

    try {
      if (_connection != null) {
        ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.CLOSE_CONNECTION);
        try {
          DatabaseDependencies.getDatabase().getDBSupport().disableTracingOnConnection(_connection);
          // Only externally managed connections are committed here; pooled connections are closed
          // without an explicit commit or rollback.
          if (_pool.isExternallyManaged()) {
            // Externally managed connections are committed before they are closed.
            _connection.commit();
          }
          _connection.close();
        } finally {
          Profiler.pop(profilerFrame);
        }
      }
      // When connections are not cached, the pool is disconnected after every close, so the next
      // operation reconnects to the database.
      if (!DatabaseDependencies.getDatabase().shouldCacheConnections() && _pool != null) {
        _pool.disconnectFromDatabase();
      }
    } catch (SQLException e) {
      throw new DBException(PLDisplayKeys.Java_Database_DBException_ErrorClosingConnection, e);
    } finally {
      // Runs even when disabling tracing, committing or closing throws, so the handler always ends
      // with no connection and no recorded write.
      clearWriteOccurred();
      _connection = null;
    }
  }

  private void writeOccurred() {
    _writeOccurred = true;
  }

  private void clearWriteOccurred() {
    _writeOccurred = false;
  }

  private DBSupport getDBSupport() {
    return DatabaseDependencies.getDatabase().getDBSupport();
  }

  private boolean isConnectionActive() {
    return _connectionActive;
  }

  /**
   * Flag that a connection is used for some call (e.g. db access). Once the call is done, done() clears this flag.
   */
  private void setConnectionActive(boolean connectionActive) {
    _connectionActive = connectionActive;
  }

  /**
   * Static, so it counts read deadlocks that exhaust their retries across all handlers, and it
   * only grows when a session exists to log against.
   */
  private static int _numReadWriteDeadlocks = 0;
  /**
   * Runs a select, retrying only deadlock and lock-timeout failures; with a retry count of 2,
   * attempts happen at retryCount 0, 1 and 2, and a failure on the third attempt is logged and
   * rethrown. Any other DBException is rethrown at once.
   */
  public void executeQuery(PreparedSelectStatementHandler stmtHandler, ResultSetHandler rsHandler) {
    int maxRetries = stmtHandler.getRetryCount();
    int retryCount = 0;

    //retryCount has a maximum of maxRetries. When there is no more retries left, throw the last dbe.
    while (retryCount <= maxRetries) {
      try {
        executeQueryCore(stmtHandler, rsHandler);
        break;
      } catch (DBException dbe) {
        // Deadlock and lock-timeout exceptions come from executeQueryCore, which only produces
        // them while no write has been recorded, so retries are limited to read-only transactions.
        if (dbe.isDeadlockOrLockTimeOutException()) {
          if (retryCount >= maxRetries) {
            // No retries left: log the read/write deadlock and rethrow.
            Session session = ServerDependencies.getTransactionManager().getSession();
            if (session != null) {
              List<SQLDebugWrapper> sqlList = (session.getMostRecentSQL()).getSql();
              // With no recorded SQL the log line simply omits the statement; otherwise it names
              // the most recent entry of the session's list.
              String lastSQL = (sqlList.size() == 0)  ? "" : ", sql = " + sqlList.get(sqlList.size() - 1);
              // The pre-increment makes the logged number include this deadlock; the retry figure
              // is retryCount + 1, so the third failed attempt logs 3.
              PLLoggerCategory.SERVER_DATABASE.info("Reader chosen as deadlock victim, number of read/write deadlocks = " +
                                              ++_numReadWriteDeadlocks +
                                              ", number of retries = " + (retryCount + 1) +
                                              lastSQL);
            }
            throw dbe;
          } else {
            // Clear the sql recorded in the session before retrying.
            clearLastSQL();
            // Clear any rows read from this transaction attempt.
            rsHandler.resetResults();
          }
          // Reached only after a retryable failure with retries left, because the exhausted case
          // throws before this line.
          retryCount++;
        } else {
          throw dbe;
        }
      }
    }
  }

  /**
   * Does one attempt of a select: prepares the statement on this handler's connection, runs it and
   * feeds rows to the handler. Every failure is converted to a DBException subtype, and done() is
   * called whenever a connection was obtained.
   */
  private void executeQueryCore(PreparedSelectStatementHandler stmtHandler, ResultSetHandler rsHandler) {

    ResultSet rs = null;
    PreparedStatement stmt = null;
    Connection connection = null;
    SQLDebugWrapper sqlDebugWrapper = stmtHandler.getSQLDebugWrapper();
    ProfilerFrame frame = null;
    int rowsread = 0;
    try {

      // Taken before the profiler frame is pushed, so if the pool fails, the finally block sees a
      // null frame and null connection and neither pops nor calls done().
      connection = getConnectionForRead();

      frame = Profiler.push(ProfilerTag.EXECUTE_QUERY_TAG, true);
      String sqlParams = stmtHandler.getParametersDebugString();
      frame.setPropertyValue("Sql", stmtHandler.getSQLString());
      frame.setPropertyValue("Values", sqlParams);
      frame.setProperty("Prepared");
      frame.setPropertyValue("Db", getDatabaseIdentifier());

      // The statement is recorded in the session before execution, so a failing query already
      // appears in the diagnostic text built by getExecutedSQL.
      addSQL(sqlDebugWrapper);

      // Prepare the statement on this connection in case the provided stmtHandler was prepared elsewhere
      stmt = stmtHandler.prepare(connection);

      // The fetch size comes from the statement handler, letting each query choose how many rows
      // the driver fetches per round trip.
      stmt.setFetchSize(stmtHandler.getFetchSize());

      rs = executeQuery(stmtHandler, stmt);

      // The row count is kept outside the try so the finally block can record it on the profiler
      // frame even when reading fails partway.
      rowsread = readRows(stmtHandler, rs, rsHandler);

    } catch (Throwable t) {
      String executedSQL;
      try {
        // Building the diagnostics calls into the connection and the DBSupport; an
        // UnsupportedOperationException there is replaced by a placeholder so the original failure
        // is still reported.
        executedSQL = getExecutedSQL(connection, t, sqlDebugWrapper);
      } catch (UnsupportedOperationException uoe) {
        executedSQL = "unsupported";
      }
      String message = PLDependencies.getLanguages().getPropertyInDefaultLocale(DBException.Nested, t) + " EXECUTED SQL [" + executedSQL + "]";
      // Once the transaction has written, deadlocks and lock timeouts fall through to the generic
      // handling below and are not given the retryable types that executeQuery looks for.
      if (!isConnectionWrittenTo()) {
        if (isDeadlockException(t)) {
          throw new DBDeadlockException(message, t);
        } else if (isLockTimeoutException(t)) {
          throw new DBLockTimeoutException(message, t);
        }
      }
      // A cancelled query becomes a DBException with its own display key, and this one carries no
      // cause or SQL text.
      if (isQueryCancelledException(t)) {
        throw new DBException(PLDisplayKeys.Java_Database_OracleCancelSql);
      }
      // DBExceptions raised by the handlers or by getConnectionForRead are rethrown unchanged
      // rather than wrapped again.
      if (t instanceof DBException) {
        throw (DBException) t;
      }
      throw new DBException(PLDisplayKeys.Java_Database_NestedWithSQL, new Object[]{t, executedSQL}, t);

    } finally {
      // Close errors are swallowed so they cannot hide the exception already thrown from the try
      // or catch block.
      try {
        if (rs != null) {rs.close(); }
      } catch (Throwable t) { }
      try {
        if (stmt != null) {stmt.close();}
      } catch (Throwable t) { }
      if (frame != null) {
        frame.setCounterValue("Rows", rowsread);
        Profiler.pop(frame);
      }
      // A null connection means getConnectionForRead threw; in that case done() must be skipped.
      if (connection != null) {
        done();
      }
    }
  }

  /**
   * Wraps only the driver call in its own profiler frame, separating database execution time from
   * row reading.
   */
  private ResultSet executeQuery(PreparedSelectStatementHandler stmtHandler, PreparedStatement stmt)
              throws SQLException {

    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.EXECUTE_DATABASE_QUERY_TAG, true);
    try {
      return stmtHandler.executeQuery(stmt);
    } finally {
      Profiler.pop(profilerFrame);
    }

  }

  /**
   * Returns how many rows were passed to the result set handler; the count is stored on the frame
   * even when an exception interrupts the loop.
   */
  private int readRows(PreparedSelectStatementHandler stmtHandler, ResultSet rs, ResultSetHandler rsHandler)
              throws SQLException {

    int rowCount = 0;
    ProfilerFrame readFrame = Profiler.push(ProfilerTag.READ_ROWS, true);
    try {
      // The statement handler is asked first, so once it reports no further rows are wanted, the
      // cursor is not advanced again.
      while (stmtHandler.readNextRow() && rs.next()) {
        rsHandler.readRow(rs);
        rowCount++;
      }
      return rowCount;
    } finally {
      readFrame.setCounterValue("Rows", rowCount);
      Profiler.pop(readFrame);
    }
  }

  /**
   * Execute the stored procedure and read results into the results handlers. There is an implied assumption this is a
   * read-only routine but that could be replaced with the use of {@link #getConnectionForWrite()}.
   * @param sql a callable SQL statement string that (possibly) returns data in one or more result sets.
   * @param rsHandlers result set handlers, one per returned result set, in order
   */
  public void executeStoredProcedure(String sql, ResultSetHandler[] rsHandlers) {
    // The outer profiler frame is pushed before the try and popped in its finally, so it is
    // balanced on every path, including a failed connection request.
    ResultSet rs = null;
    Statement s = null;
    ProfilerFrame queryProfilerFrame = Profiler.push(ProfilerTag.EXECUTE_QUERY_TAG, true);
    queryProfilerFrame.setPropertyValue("Sql", sql);
    queryProfilerFrame.setPropertyValue("Db", getDatabaseIdentifier());
    // There are no bind parameters, so the debug wrapper is created with null parameters.
    SQLDebugWrapper sqlDebugWrapper = new SQLDebugWrapper(sql, null);
    addSQL(sqlDebugWrapper);
    Connection connection = null;
    int rowCount = 0;

    try {
      // A read connection is used, so the write flag is not set here.
      connection = getConnectionForRead();
      s = connection.createStatement();
      ProfilerFrame dbQueryProfilerFrame = Profiler.push(ProfilerTag.EXECUTE_DATABASE_QUERY_TAG, true);
      boolean gotResultSet;

      try {
        gotResultSet = s.execute(sql);
      } finally {
        Profiler.pop(dbQueryProfilerFrame);
      }

      ProfilerFrame readFrame = Profiler.push(ProfilerTag.READ_ROWS, true);

      try {
        int rsCount = 0;
        // Handlers are consumed in order, one per returned result set; for example, an update
        // count of 3 followed by result sets A and B with two handlers skips the count, gives A to
        // handler 0 and B to handler 1, and stops.
        while (rsCount < rsHandlers.length) {
          // Under JDBC, a false current result with an update count of -1 means there are no more
          // results, which ends the loop.
          if (!gotResultSet) {
            int updateCount = s.getUpdateCount();
            // Update counts carry no rows, so they are skipped without using up a handler.
            if (updateCount >= 0) {
              gotResultSet = s.getMoreResults();
              continue;
            }
            // Reached when there are no more results; any handlers left over receive no rows.
            break;
          }
          // rs is reassigned for each result set; getMoreResults closes the current one per JDBC,
          // and the finally block closes the last.
          rs = s.getResultSet();
          if (rs != null) {
            ResultSetHandler rsHandler = rsHandlers[rsCount];
            while (rs.next()) {
              rsHandler.readRow(rs);
              rowCount++;
            }
            // The handler index advances only when a result set was actually read.
            rsCount++;
          }
          // Moving to the next result before the loop test means extra result sets beyond the
          // handler count are never read.
          gotResultSet = s.getMoreResults();
        }
      } finally {
        readFrame.setCounterValue("Rows", rowCount);
        Profiler.pop(readFrame);
      }


    } catch (Throwable sqle) {
      // Any failure, including one from a handler, asks the pool to discard the connection before
      // the wrapped exception is thrown.
      markConnectionForDeath("failed to execute stored procedure", sqle); //NOI18N
      throw new DBException(PLDisplayKeys.Java_Database_NestedWithSQL, new Object[]{sqle, getExecutedSQL(connection, sqle, sqlDebugWrapper)}, sqle);
    } finally {
      try {
        if (rs != null) {rs.close(); }
      } catch (Throwable t) { }
      try {
        if (s != null) {s.close();}
      } catch (Throwable t) { }
      if (queryProfilerFrame != null) {
        queryProfilerFrame.setCounterValue("Rows", rowCount);
      }
      Profiler.pop(queryProfilerFrame);
      // As with queries, done() is skipped when no connection was obtained.
      if (connection != null) {
        done();
      }
    }
  }

  /**
   * Execute an update query
   *
   * @param sql the SQL query
   * @return the number of rows updated
   */
  public int executeUpdate(String sql) {
    // Keeps JDBC escape processing enabled.
    return executeUpdate(sql, false);
  }

  /**
   * Execute an update query
   *
   * @param sql                   the SQL query
   * @param disableEscapeProcessing      Set to true to disable JDBC escape processing.
   * @return the number of rows updated
   */
  public int executeUpdate(String sql, boolean disableEscapeProcessing) {
    // Runs a plain SQL write through a new Statement and returns the driver's row count. It marks
    // the write and, on any failure, asks the pool to discard the connection.
    Statement statement = null;
    ProfilerFrame frame  = Profiler.push(ProfilerTag.EXECUTE_UPDATE_TAG, true);
    int rowCount = 0;
    try {
      frame.setPropertyValue("Sql", sql);
      frame.setPropertyValue("Db", getDatabaseIdentifier());

      SQLDebugWrapper sqlDebugWrapper = new SQLDebugWrapper(sql, null);
      addSQL(sqlDebugWrapper);

      Connection connection  = null;
      // The inner try closes the statement, while the outer finally records rows, pops the frame
      // and calls done() on every path.
      try {
        connection = getConnectionForWrite();
        statement  = connection.createStatement();
        // Escape processing is on by default in JDBC, so it is only switched off on request.
        if (disableEscapeProcessing) {
          statement.setEscapeProcessing(false);
        }
        rowCount = statement.executeUpdate(sql);
        return rowCount;
      } catch (Throwable t) {
        // getExecutedSQL gets a null connection if getConnectionForWrite itself failed, and then
        // reports that no connection was established.
        markConnectionForDeath("failed to execute update", t); //NOI18N
        throw new DBException(DBException.Nested, new String[]{" EXECUTED SQL [" + getExecutedSQL(connection, t, sqlDebugWrapper) + "]"}, t);
      } finally {
        try {
          if(statement != null) { statement.close(); }
        } catch(Throwable t) {
          // Ignore
        }
      }
    } finally {
      frame.setCounterValue("Rows", rowCount);
      Profiler.pop(frame);
      // Called even when getConnectionForWrite threw, which leaves the active flag cleared either
      // way.
      done();
    }
  }

  /**
   * Commits the current connection outside the normal transaction-manager path; the write flag
   * stays set afterwards.
   */
  public void commitForEncryptionUpgrade() {
    commitConnection(false);
  }

  /**
   * Commits, or rolls back when asked, through a write connection, which also sets the write flag.
   * Nothing here clears that flag afterwards.
   */
  private void commitConnection(boolean rollback) {

    ProfilerFrame frame = Profiler.push(ProfilerTag.COMMIT_TAG, true);
    // Tracks whether the inner finally already popped the frame, so the outer finally pops it only
    // when setPropertyValue failed before the inner try.
    boolean framePopped = false;
    try {
      frame.setPropertyValue("Db", getDatabaseIdentifier());

      try {
        // Requesting a write connection throws IllegalStateException on a read-only handler, which
        // is then wrapped like a failed commit.
        Connection connection = getConnectionForWrite();
        if (!rollback) {
          connection.commit();
        } else {
          connection.rollback();
        }
      } catch (Throwable t) {
        markConnectionForDeath("failed to commit/rollback a connection", t); //NOI18N
        throw new DBException(PLDisplayKeys.Java_Database_NestedWithSQL, new Object[]{t, "EXECUTING COMMIT OR ROLLBACK"}, t);
      } finally {
        Profiler.pop(frame);
        framePopped = true;
        // done() follows the frame pop so the active flag is cleared after commit, after rollback
        // and after failure.
        done();
      }
    } finally {
      // Prevents a second pop of the same frame.
      if (!framePopped) {
        Profiler.pop(frame);
      }
    }
  }

  /**
   * Runs a prepared write and then lets the statement handler react to the row count. done() is
   * called as soon as the driver returns, and doneCalled keeps the outer finally from calling it
   * again.
   */
  public int executeUpdate(final PreparedUpdateStatementHandler stmtHandler) {
    PreparedStatement preparedStatement = null;
    ProfilerFrame frame = Profiler.push(ProfilerTag.EXECUTE_UPDATE_TAG, true);
    boolean doneCalled = false;
    int rowCount = 0;
    try {
      String sqlParams = stmtHandler.getParametersDebugString();
      frame.setPropertyValue("Values", sqlParams);
      frame.setProperty("Prepared");
      frame.setPropertyValue("Db", getDatabaseIdentifier());
      frame.setPropertyValue("Sql", stmtHandler.getSQLString());

      SQLDebugWrapper sqlDebugWrapper = stmtHandler.getSQLDebugWrapper();

      addSQL(sqlDebugWrapper);

      Connection connection  = null;
      try {
        // Marks the write before preparing, so a failure in prepare still leaves the transaction
        // counted as written.
        connection = getConnectionForWrite();
        preparedStatement = stmtHandler.prepare(connection);
        rowCount = preparedStatement.executeUpdate();
        // The connection is released before postExecuteUpdate runs, so that step does not run
        // inside this operation's active period.
        done();
        doneCalled = true;
        stmtHandler.postExecuteUpdate(rowCount);
        return rowCount;
      } catch (Throwable sqle) {
        // This also catches exceptions from postExecuteUpdate, which are wrapped and cause the
        // connection to be marked for death like driver errors.
        markConnectionForDeath("failed to execute update", sqle); //NOI18N
        throw new DBException(DBException.Nested, new String[]{" EXECUTED SQL [" + getExecutedSQL(connection, sqle, sqlDebugWrapper) + "]"}, sqle);
      } finally {
        try {
          if (preparedStatement != null) {
            preparedStatement.close();
          }
        } catch (Throwable t) {
          // Ignore
        }
      }
    } finally {
      frame.setCounterValue("Rows", rowCount);
      Profiler.pop(frame);
      // Covers failures that happen before done() was reached in the try block.
      if (!doneCalled) {
        done();
      }
    }
  }

  /**
   * Returns, in order, the database product name, product version, driver name and driver version,
   * read through a read connection.
   */
  public String[] getDbTypeInfo() {
    // If a metadata call throws SQLException, that entry and every later one stay null; for
    // example, a failure in getDriverName leaves the last two null.
    String[] values = new String[] {null, null, null, null};
    Connection connection = getConnectionForRead();
    try {
      DatabaseMetaData databaseMetaData = connection.getMetaData();
      values[0] = databaseMetaData.getDatabaseProductName();
      values[1] = databaseMetaData.getDatabaseProductVersion();
      values[2] = databaseMetaData.getDriverName();
      values[3] = databaseMetaData.getDriverVersion();
    } catch (SQLException e) {
      // remaining values stay null
    }
    done();
    return values;
  }

  /**
   * Get the meta data from the result set
   *
   * @param stmtHandler the query statement
   * @return the meta data
   */
  public ResultSetMetaData getStatementMetaData(PreparedSelectStatementHandler stmtHandler) {
    // Pushed under the read-connection tag and popped in the finally block.
    ProfilerFrame frame  = Profiler.push(ProfilerTag.GET_READ_CONNECTION_TAG, true);

    SQLDebugWrapper sqlDebugWrapper = stmtHandler.getSQLDebugWrapper();
    // Recorded before the connection is requested, so the statement is in the session even if the
    // connection cannot be obtained.
    addSQL(sqlDebugWrapper);
    Connection connection  = getConnectionForRead();
    PreparedStatement preparedStatement = null;
    ResultSetMetaData metaData = null;
    try {
      preparedStatement = stmtHandler.prepare(connection);

      // Databases that cannot describe a prepared statement before running it get the statement
      // executed first.
      if(!getDBSupport().supportsGettingMetaDataBeforePreparedStmtExecution()) {
        preparedStatement.execute();
      }
      // The driver's metadata is wrapped before the statement is closed in the finally block, and
      // the wrapper is what callers receive.
      metaData = new PersistentResultSetMetaData(preparedStatement.getMetaData());
    }catch (SQLException sqle) {
      // Failures surface as IllegalArgumentException rather than DBException, with the same nested
      // message and SQL diagnostics text.
      throw new IllegalArgumentException(PLDependencies.getLanguages().getPropertyInDefaultLocale(DBException.Nested, sqle) + " EXECUTED SQL [" + getExecutedSQL(connection, sqle, sqlDebugWrapper) + "]");
    } finally {
      try {
        if(preparedStatement != null) { preparedStatement.close(); }
      } catch(Throwable t) {
        // Ignore
      }
      Profiler.pop(frame);
      if (connection != null) {
        done();
      }
    }
    return metaData;
  }

  /**
   * Runs a prepared batch and returns one combined update count. The statement handler is expected
   * to have added the batch entries during prepare.
   */
  public int executeBatchUpdate(PreparedUpdateStatementHandler stmtHandler) {
    PreparedStatement stmt = null;

    ProfilerFrame frame = Profiler.push(ProfilerTag.EXECUTE_BATCH_UPDATE_TAG, true);
    String sqlParams = stmtHandler.getParametersDebugString();
    frame.setProperty("Batch");
    frame.setPropertyValue("Db", getDatabaseIdentifier());
    frame.setPropertyValue("Sql", stmtHandler.getSQLString());
    frame.setPropertyValue("Values", sqlParams);
    SQLDebugWrapper sqlDebugWrapper = stmtHandler.getSQLDebugWrapper();

    addSQL(sqlDebugWrapper);
    boolean doneCalled = false;
    Connection connection  = null;
    int updateCount = 0;
    try {

      connection = getConnectionForWrite();

      stmt = stmtHandler.prepare(connection);

      // executeBatch returns one entry per batched statement; DBSupport turns that array into the
      // single count returned.
      int[] retcode = stmt.executeBatch();
      updateCount = getDBSupport().getBatchRowCount(stmt, retcode);
      // Released before postExecuteUpdate, as in the single prepared update.
      done();
      doneCalled = true;
      // The count is recorded both as a frame property here and as a counter in the finally block;
      // the counter is also set on failure.
      frame.setPropertyValue("Rows", Integer.toString(updateCount));
      stmtHandler.postExecuteUpdate(updateCount);
      return updateCount;
    } catch (Throwable sqle) {
      // A failing postExecuteUpdate is also caught here, marks the connection for death and is
      // wrapped.
      markConnectionForDeath("failed to execute batch update", sqle); //NOI18N
      throw new DBException(PLDisplayKeys.Java_Database_NestedWithSQL, new Object[]{sqle, getExecutedSQL(connection, sqle, sqlDebugWrapper)}, sqle);
    } finally {
      frame.setCounterValue("Rows", updateCount);
      try {
        if(stmt != null) { stmt.close(); }
      } catch(Throwable t) {
        // Ignore
      }
      Profiler.pop(frame);
      if (!doneCalled) {
        done();
      }
    }
  }
  /**
   * Execute a SQL command in autocommit mode, then switch autocommit off again.
   *
   * @param sql                      the SQL string
   * @param useCallableStatement     Use CallableStatement in case the SQL is for a stored procedure.
   * @param disableEscapeProcessing  Set to true to disable JDBC escape processing.
   * @return the number of rows updated.
   */
  public int executeSingleStatementTransaction(String sql, boolean useCallableStatement, boolean disableEscapeProcessing) {
    // Executes one statement with auto-commit on, so the database commits it at once, then turns
    // auto-commit off so later writes in the transaction stay under manual commit.
    int affectedRowCount = 0;
    Statement statement = null;
    CallableStatement callableStatement = null;
    Connection connection = null;
    SQLDebugWrapper sqlDebugWrapper = new SQLDebugWrapper(sql, null);
    ProfilerFrame frame  = Profiler.push(ProfilerTag.EXECUTE_UPDATE_TAG, true);
    try {
      frame.setPropertyValue("Sql", sql);
      connection = getConnectionForWrite();
      // Also counts as a write, because getConnectionForWrite sets the write flag; auto-commit is
      // on only for this one statement.
      connection.setAutoCommit(true);
      addSQL(sqlDebugWrapper);
      if (useCallableStatement) {
        callableStatement = connection.prepareCall(sql);
        // execute() returns false for returns with no result set or only an update count
        // c.f. javadocs for Statement#execute
        boolean returnsResultSet = callableStatement.execute();
        // A Java assert, checked only when assertions are enabled; a stored procedure that returns
        // a result set is not rejected otherwise.
        assert (!returnsResultSet);
        affectedRowCount = callableStatement.getUpdateCount();
        // Each statement is closed and nulled at once, so the finally block does not close it a
        // second time.
        callableStatement.close();
        callableStatement = null;
      } else {
        statement = connection.createStatement();
        if (disableEscapeProcessing) {
          statement.setEscapeProcessing(false);
        }
        affectedRowCount = statement.executeUpdate(sql);
        statement.close();
        statement = null;
      }
      // Not reached when execution fails, so after an exception auto-commit keeps whatever value
      // it had at that point; the connection is then marked for death.
      connection.setAutoCommit(false);
    } catch (Throwable sqle) {
      // The raw SQL goes to the error log in addition to the wrapped exception.
      markConnectionForDeath("failed to execute single-statement transaction", sqle); //NOI18N
      PLLoggerCategory.SERVER_DATABASE.error("Failed: " + sql);
      throw new DBException(PLDisplayKeys.Java_Database_NestedWithSQL, new Object[]{sqle, getExecutedSQL(connection, sqle, sqlDebugWrapper)}, sqle);
    } finally {
      try {
        if (statement != null) { statement.close(); }
        if (callableStatement != null) { callableStatement.close(); }
      } catch (Throwable t) {
        // Ignore
      }
      frame.setCounterValue("Rows", affectedRowCount);
      Profiler.pop(frame);
      done();
    }
    return affectedRowCount;
  }

  /**
   * Recording is skipped when the transaction manager has no session, for example outside a
   * session.
   */
  private void addSQL(SQLDebugWrapper sqlDebugWrapper) {
    Session session = ServerDependencies.getTransactionManager().getSession();
    if (session != null) {
      session.addSQL(sqlDebugWrapper);
    }
  }

  /**
   * Used between retries so a failed read attempt is not left in the session's SQL history.
   */
  private void clearLastSQL() {
    Session session = ServerDependencies.getTransactionManager().getSession();
    if (session != null) {
      session.clearLastSQL();
    }
  }

  /**
   * SQLState 40001 is the standard class-40 state for a serialization failure, which this code
   * treats as a deadlock.
   */
  private boolean isDeadlockException(Throwable t) {
    if (t instanceof SQLException) {
      final SQLException sqle = (SQLException) t;
      return "40001".equals(sqle.getSQLState());
    }
    return false;

  }

  /**
   * These exact SQLState values and this error code are the only ones treated as a lock timeout;
   * any other state falls through to generic handling.
   */
  private boolean isLockTimeoutException(Throwable t) {
    if (t instanceof SQLException) {
      final SQLException sqle = (SQLException) t;
      return "40XL1".equals(sqle.getSQLState()) ||
                  "40XL2".equals(sqle.getSQLState()) ||
                  sqle.getErrorCode() == 50200;
    }
    return false;

  }

  /**
   * Both the SQLState and the vendor error code must match; either alone is not treated as a
   * cancellation.
   */
  public boolean isQueryCancelledException(Throwable t) {
    if (t instanceof SQLException) {
      final SQLException sqle = (SQLException) t;
      return "99999".equals(sqle.getSQLState()) && sqle.getErrorCode() == 40;
    }
    return false;

  }

  /**
   * Writes the calling method name and up to six caller frames to standard output, indented by one
   * tab per reference count.
   */
  void printStackTrace(String method) {
    StringBuilder indent = new StringBuilder();
    for (int i = 0; i < _refCount; i++) {
      indent.append("\t");
    }

    StringBuffer msg = new StringBuffer();
    msg.append(indent).append(method).append("\n"); //NOI18N

    StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
    // j counts only frames that were printed, so with j <= 5 at most six frames are shown.
    for (int i = 0, j = 0; i < stackTraceElements.length && j <= 5; i++) {
      StackTraceElement e = stackTraceElements[i];
      // Frames from the handler factory and from java.lang, such as Thread.getStackTrace itself,
      // are skipped and do not count toward the six.
      if (!e.getClassName().startsWith(ConnectionHandlerFactory.class.getName()) && !e.getClassName().startsWith("java.lang.")) {
        msg.append(indent).append("\t").append(e).append("\n"); //NOI18N
        j++;
      }
    }

    // Goes to standard output, not to a logging category.
    System.out.println(msg);
  }

  /**
   * Generate an error string containing the SQL and meta data.
   *
   * @param connection jdbc connection object used
   * @param throwable the exception
   * @param lastExecutedSQL the statement that was being executed, or null
   * @return the error message with a list of SQL debug wrappers
   */
  private String getExecutedSQL(Connection connection, Throwable throwable, SQLDebugWrapper lastExecutedSQL) {

    // Builds the diagnostic text for a failure: exception details, connection URL with the
    // password masked, isolation level, auto-commit, profiler action, timestamps, held locks and
    // the recorded SQL.
    Session session = ServerDependencies.getTransactionManager().getSession();
    // Without a session an empty history is used, so the text falls back to the lastExecutedSQL
    // argument or to the no-SQL message.
    MostRecentSQL mostRecentSQL = (session != null) ? session.getMostRecentSQL() : new MostRecentSQL();
    List<SQLDebugWrapper> list = mostRecentSQL.getSql();

    StringBuilder sb = new StringBuilder();
    // Only SQLExceptions get the per-exception details; any other throwable is reported by its
    // message and cause.
    if (throwable instanceof SQLException) {
      SQLException sqle = (SQLException) throwable;

      // Walks the whole chain from getNextException, so each chained driver error adds its own
      // code, state and database details.
      while (sqle != null) {
        sb.append("\nSQLException.getErrorCode() = ").append(sqle.getErrorCode());
        sb.append("\nSQLException.getSQLState() = ").append(sqle.getSQLState());
        if (isDeadlockException(sqle)) {
          sb.append("\nDEADLOCK");
        } else if (isLockTimeoutException(sqle)) {
          sb.append("\nLOCK TIMEOUT");
        }

        // get db specific exception info
        DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport();
        List<String> sqlExceptionInfo = dbSupport.getSQLExceptionInfo(sqle);
        if(sqlExceptionInfo != null) {
          for (String exceptInfo : sqlExceptionInfo) {
            sb.append("\n").append(exceptInfo); //NOI18N
          }
        }
        // The chain ends when getNextException returns null.
        sqle = sqle.getNextException();
      }
    } else {
      sb.append("\nException: ");
      sb.append(throwable.getMessage());
      sb.append("\nCause: ");
      sb.append(throwable.getCause());
    }

    String isolationLevel = null;
    String autocommit = null;
    // With no connection, isolation level and auto-commit remain null and are printed as the text
    // null below.
    if (connection == null) {
      sb.append("Connection not established\n");
    } else {
      try {
        String connectionURL = connection.getMetaData().getURL();
        // The JDBC URL is masked by DBSupport before it is added, so credentials embedded in the
        // URL are not written out.
        String urlWithMaskedPassword = DatabaseDependencies.getDatabase().getDBSupport().maskPasswordInJdbcURL(connectionURL);
        sb.append("\nConnection: ").append(urlWithMaskedPassword).append("\n");
      } catch (SQLException e) {
        // The connection URL is left out if it can't be read.
      }

      // Each connection query has its own try block, so one failing call does not hide the other
      // values.
      try {
        int iLevel = connection.getTransactionIsolation();
        switch (iLevel) {
          case Connection.TRANSACTION_NONE:
            isolationLevel = " None";  //NOI18N
            break;
          case Connection.TRANSACTION_READ_UNCOMMITTED:
            isolationLevel = " Read Uncommitted"; //NOI18N
            break;
          case Connection.TRANSACTION_READ_COMMITTED:
            isolationLevel = " Read Committed"; //NOI18N
            break;
          case Connection.TRANSACTION_REPEATABLE_READ:
            isolationLevel = " Repeatable Read"; //NOI18N
            break;
          case Connection.TRANSACTION_SERIALIZABLE:
            isolationLevel = " Serializable"; //NOI18N
            break;
          default:
            isolationLevel = " Unknown";  //NOI18N
        }
      } catch (Throwable t2) {
        // Any failure while reading the isolation level is reported in its place.
        isolationLevel = " Exception getting transaction isolation level "; //NOI18N
      }
      try {
        autocommit = Boolean.toString(connection.getAutoCommit());
      } catch (Throwable t2) {
        autocommit = "Exception getting autocommit"; //NOI18N
      }
    }

    // Added only when DBSupport reports a current action name.
    String actionName = DatabaseDependencies.getDatabase().getDBSupport().getActionName();
    if (actionName != null) {
      sb.append("\nTop level profiler tag: ").append(actionName).append("\n");
    }

    sb.append("Isolation level: ").append(isolationLevel).append("\n");
    sb.append("Autocommit: ").append(autocommit).append("\n");

    // The transaction start comes from the common dependencies' timestamp and the current time
    // from the system clock.
    Date startTime = PLDependencies.getCommonDependencies().getTimestamp();
    Date currentTime = PLDependencies.getSystemClock().getDateTime();

    sb.append("App server transaction started at: ").append(startTime).append(", current time: ").append(currentTime).append("\n");

    // With recorded SQL, the failing statement comes first, then the session's locks, then the
    // earlier history.
    if (list.size() > 0) {
      sb.append("Last Executed SQL:\n");
      // The explicit statement is preferred; otherwise the newest recorded entry is used.
      sb.append(((lastExecutedSQL != null) ? lastExecutedSQL.toString() : list.get(list.size() - 1))).append("\n");
      // Without a session or lock manager the lock section reports 0 locks.
      Set<DBLock> locks = (session != null && session.getLockManager() != null) ? session.getLockManager().getLocks() : Collections.<DBLock>emptySet();
      sb.append(locks.size())
                  .append(" locks held by session:\n");
      int lockCtr = 0;
      for (DBLock lock : locks) {
        String tableName = DatabaseDependencies.getTableMetadataFactory().getTableMetadata(lock.getType()).getTableName();
        sb.append("\tLock #").append(lockCtr++).append(": ").append("Table name: ").append(tableName).append(", Value map: ").append(lock.getValueMap().toString()).append("\n");
      }
      sb.append(mostRecentSQL.getNumSQL()).append(" statements executed in transaction. Other recorded SQL Executed within transaction:\n");
      // Prints every entry except the newest; for example, a history of five entries lists the
      // first four here.
      for (int index = 0; index < list.size() - 1; index++) {
        sb.append(list.get(index).toString()).append("\n");
      }
    } else {
      // An empty history still reports the statement that failed, when one was passed in.
      if (lastExecutedSQL != null) {
        sb.append("Error executing:\n").append(lastExecutedSQL.toString());
      } else {
        sb.append("No SQL executed within transaction\n");
      }
    }
    return sb.toString();
  }

  /**
   * Comes from the pool and is attached to the profiler frames as the Db property.
   */
  private String getDatabaseIdentifier() {
    return _pool.getDatabaseIdentifier();
  }

  /**
   * Callers use this before the package-level helpers below, which need an open connection.
   */
  boolean hasConnection() {
    return getConnection() != null;
  }

  /**
   * Rolls back first and clears the write flag only when the rollback succeeds; a failed rollback
   * leaves the flag set.
   */
  void rollbackAndResetFlag() throws SQLException {
    getConnection().rollback();
    clearWriteOccurred();
  }

  /**
   * Reads the driver's setting directly, which reflects executeSingleStatementTransaction and the
   * auto-commit change made when the connection was opened.
   */
  boolean isAutoCommit() throws SQLException {
    // This can fail if we're not currently associated with a database.
    return getConnection().getAutoCommit();
  }

  /**
   * Clears the write flag only after the commit succeeds, so a failed commit leaves the
   * transaction counted as written.
   */
  void commitAndRestFlagForTransactionManager() throws SQLException {
    getConnection().commit();
    clearWriteOccurred();
  }
}
