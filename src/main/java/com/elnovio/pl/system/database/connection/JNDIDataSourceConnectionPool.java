/*
 * Presents a DataSource found through JNDI as a ConnectionPool whose pooling happens outside this
 * class. Each getConnection takes a connection from the data source and may wrap it in a debug
 * proxy. It then brings the connection to read-committed isolation, not read-only except on
 * Oracle, runs the configured initialization statements, and turns autocommit off. Pool-management
 * calls only log a warning. The JDBC URL is read once from a connection and cached.
 */
package com.elnovio.pl.system.database.connection;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.jdbcwrappers.ConnectionDebugHandler;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

class JNDIDataSourceConnectionPool implements ConnectionPool {

  /**
   * Starts empty, so initializeConnection runs no statements until a list is set.
   */
  private List<ConnectionInitializationStatement> _connInitStmts = Collections.emptyList();
  private static String WARN_MSG = "DataSource does not support operation: ";

  private DataSource _dataSource = null;
  private String _dataSourceName;
  private String _jdbcUrl = null;
  /**
   * Gives each debug proxy its own number in order: 0, 1, 2 and so on.
   */
  protected AtomicInteger _connectionNumber = new AtomicInteger(0);  // for debugging

  public JNDIDataSourceConnectionPool(String datasourceName) {
    _dataSourceName = datasourceName;
    // A null name fails before any JNDI lookup is tried.
    if (_dataSourceName == null) {
      throw new DBException(PLDisplayKeys.Java_Database_DBException_NoJndiDatasourceNameConfigured);
    }
    PLLoggerCategory.SERVER_DATABASE.info(PLDisplayKeys.Java_Database_LookingUpJndiDatasource.localize(_dataSourceName));
    lookupJNDIDataSource();
    PLLoggerCategory.SERVER_DATABASE.info("Using JNDI datasource " + _dataSourceName);
  }

  /**
   * Looks up the name directly first, then under java:/comp/env. Only a failure of the second
   * lookup throws, and it carries the second NamingException.
   */
  private void lookupJNDIDataSource() {
    try {
      Context initContext = new InitialContext();
      _dataSource = (DataSource) initContext.lookup(_dataSourceName);
    } catch (NamingException e) {
      try {
        Context initContext = new InitialContext();
        Context envContext = (Context) initContext.lookup("java:/comp/env");
        _dataSource = (DataSource) envContext.lookup(_dataSourceName);
      } catch (NamingException e2) {
        // we tried twice. We give up
        throw new DBException(PLDisplayKeys.Java_Database_DBException_FailedToFindDatasource, new Object[]{_dataSourceName}, e2);
      }
    }
  }

  // uses an already resolved data source instead of a JNDI lookup
  JNDIDataSourceConnectionPool(String dataSourceName, DataSource dataSource) {
    // No null check and no lookup happen here; the given data source is used as it is.
    _dataSource = dataSource;
    _dataSourceName = dataSourceName;
  }

  @Override
  public boolean isExternallyManaged() {
    return true;
  }

  // the url is read once from a connection's metadata and then cached
  @Override
  public String getJdbcUrl() {
    Connection conn = null;
    // The first call opens a connection through getConnection, so that connection is fully
    // initialized, and stores the URL from its metadata. Later calls return the stored value
    // without touching the database.
    if (_jdbcUrl == null) {
      try {
        conn = getConnection();
        _jdbcUrl = conn.getMetaData().getURL();
      } catch (SQLException e) {
        throw new DBException(PLDisplayKeys.Java_Database_DBException_UnableToGetConnectionURL, _dataSourceName);
      } finally {
        try {
          if (conn != null) {
            // initializeConnection leaves autocommit off, so commit ends any open transaction
            // before close. Errors from either call are ignored, so the URL is still returned.
            conn.commit();
            conn.close();
          }
        } catch (SQLException e) {
          // ignored
        }
      }
    }
    return _jdbcUrl;
  }

  @Override
  public String getDatabaseIdentifier() {
    return _dataSourceName;
  }

  @Override
  public Connection getConnection() {
    Connection connection = null;
    try {
      connection = _dataSource.getConnection();
      if (PLLoggerCategory.SERVER_DATABASE.isDebugEnabled()) {
        // The proxy replaces the connection, so initialization and the caller both go through it.
        connection = debugConnection(connection); // may return a proxy around the connection
      }
      // If initialization throws SQLException, the connection is closed and the error is rethrown
      // as DBException. A DBException from checkInitializationSetting is unchecked, so it is not
      // caught here.
      initializeConnection(connection);
      return connection;
    } catch (SQLException e) {
      try {
        if (connection != null) {
          connection.close();
        }
      } catch (SQLException sqle) {
        sqle.printStackTrace();
      }
      throw new DBException(PLDisplayKeys.Java_Database_DBException_ErrorGettingConnection, e);
    }
  }

  private Connection debugConnection(Connection conn) {
    // The proxy implements only Connection. Other interfaces of the real connection cannot be
    // reached through it.
    Class[] iface = new Class[]{Connection.class};
    Connection proxy = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(),
        iface, new ConnectionDebugHandler(conn, _connectionNumber.getAndIncrement()));
    conn = proxy;
    return conn;
  }

  @Override
  public void disconnectFromDatabase() {
    // do nothing here, we can't disconnect from the datasource
  }

  @Override
  public void close() {
    PLLoggerCategory.SERVER_DATABASE.warn(WARN_MSG + "close");
  }

  @Override
  public int getNumActiveConnections() {
    PLLoggerCategory.SERVER_DATABASE.warn(WARN_MSG + "getNumActiveConnections");
    // The data source exposes no counts, so both count methods return 0 after warning.
    return 0;
  }

  @Override
  public int getNumIdleConnections() {
    PLLoggerCategory.SERVER_DATABASE.warn(WARN_MSG + "getNumIdleConnections");
    return 0;
  }

  @Override
  public void markConnectionForDeath(Connection conn, String reason, Throwable throwable) {
    // The connection is neither flagged nor removed; only a warning is logged.
    PLLoggerCategory.SERVER_DATABASE.warn(WARN_MSG + "markConnectionForDeath");
  }

  @Override
  public void setStatementsToExecuteUponConnectionInitialization(List<ConnectionInitializationStatement> statements) {
    // The list is stored as given. A null or empty list makes initializeConnection skip the
    // statements.
    _connInitStmts = statements;
  }

  private void initializeConnection(Connection conn) throws SQLException {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.EXTERNAL_CONN_POOL_INIT_NEW_CONN);
    try{
      // Only if we need to change the configuration do anything... steady state nothing should need configuring.
      if (conn.getTransactionIsolation() != Connection.TRANSACTION_READ_COMMITTED) {
        conn.setAutoCommit(true);
        conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
      }

      // Every non-Oracle connection is set writable; Oracle connections are left unchanged.
      if (!DBType.getCurrentType().isOracle()) { 
        conn.setReadOnly(false);
      }

      // Only run the initialization statements if there are any.
      if (_connInitStmts != null && _connInitStmts.size() > 0) {
        // With autocommit on, each initialization statement commits by itself.
        conn.setAutoCommit(true); // this is to force the following statements to succeed
        executeStatements(conn);
      }
      
      // Every path that succeeds ends with autocommit off. This is the same state
      // DBCPNonSyncPoolableConnectionFactory checks in isValidConnectionSetting.
      conn.setAutoCommit(false);
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * Execute the initialization statements against a connection, skipping those whose check statement
   * reports the setting is already correct.
   *
   * @param connection the connection to initialize
   * @throws java.sql.SQLException
   */
  private void executeStatements(Connection connection) throws SQLException {
    Statement statement = null;
    try {
      statement = connection.createStatement();
      // A statement with no check statement always runs its set statement. When a check exists,
      // its result decides whether the set statement runs.
      for (ConnectionInitializationStatement connInitStmt : _connInitStmts) {
        String setStmt = connInitStmt.getSetStmt();
        String checkStmt = connInitStmt.getCheckStmt();
        if (null == checkStmt) {
          executeSetStatement(statement, setStmt);
        } else if (checkInitializationSetting(checkStmt, connection)) {
          PLLoggerCategory.SERVER_DATABASE.debug("Setting okay checked by: " + connInitStmt.getDescription());
        } else {
          PLLoggerCategory.SERVER_DATABASE.debug("Setting wrong checked by: " + connInitStmt.getDescription());
          PLLoggerCategory.SERVER_DATABASE.debug("Setting to correct value using: " + setStmt);
          executeSetStatement(statement, setStmt);
        }
      }
    } finally { // Not the place to close connection; done by connection pool
      if (statement != null) {
        try {
          statement.close();
        } catch (SQLException ignore) {
          //ignore
        }
      }
    }
  }

  private void executeSetStatement(Statement statement, String setStmt) throws SQLException {
    // Records the SQL on the profiler frame, so each set statement shows up separately in
    // profiles.
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.EXTERNAL_CONN_POOL_INIT_NEW_CONN_SET_STATEMENT);
    try{
      profilerFrame.setPropertyValue("Sql", setStmt);
      statement.executeUpdate(setStmt);
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * The check query must return a row, and a first-column value of 0 means the setting is already
   * correct. For example, a count of 2 returns false, so the set statement runs. A SQLException
   * closes the connection and is rethrown as an unchecked DBException.
   */
  private static boolean checkInitializationSetting(String checkStmt, Connection connection) {
    Statement statement = null;
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.EXTERNAL_CONN_POOL_INIT_NEW_CONN_CHECK_STATEMENT);
    profilerFrame.setPropertyValue("Sql", checkStmt);
    try {
      statement = connection.createStatement();
      ResultSet resultSet = statement.executeQuery(checkStmt);
      if (!resultSet.next()) {
        throw new RuntimeException("Failed to return a single row from check statement '" + checkStmt + "'");
      }
      // The result set is not closed on its own; it closes with the statement in finally.
      return 0 == resultSet.getInt(1); // If the statement returns zero count then the setting has been set correctly and we are okay.
    } catch (SQLException ex) {
      try {
        connection.close();
      } catch (Exception ignore) {
        // ignore
      }
      throw new DBException(ex);
    } finally {
      Profiler.pop(profilerFrame);
      try {
        if (statement != null) {
          statement.close();
        }
      } catch (SQLException ignore) {
        // ignore
      }
    }
  }

}
