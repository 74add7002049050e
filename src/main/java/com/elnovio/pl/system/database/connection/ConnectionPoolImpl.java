package com.elnovio.pl.system.database.connection;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.jdbcwrappers.ConnectionDebugHandler;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.dbcp.PoolingDriver;

/**
 * Connection pool implementation for a database connection pool.
 */
abstract class ConnectionPoolImpl implements ConnectionPool {
  /**
   * The name of the jdbc pool.
   */
  protected String _dbName;
  /**
   * The DBType
   */
  protected DBType _dbType;
  /**
   * The pooling driver.
   */
  protected PoolingDriver _driver;
  
  /**
   * Shared counter giving each traced connection a distinct number; atomic because connections are
   * fetched from many threads.
   */
  protected AtomicInteger _connectionNumber = new AtomicInteger(0);

  /**
   * Create a ConnectionPool.
   *
   * @param dbName   name of the db pool.
   * @param dbType The DBType
   */
  protected ConnectionPoolImpl(String dbName, DBType dbType) {
    _dbType = dbType;
    _dbName = dbName;
  }

  /**
   * Initialize the pool implementation with db driver specifics.
   *
   * @throws com.elnovio.pl.system.exception.DBException bad db initializ.
   */
  protected void initDriver() {
    // Drivers for the database type are initialized before the subclass builds its pooling driver,
    // which connects through them.
    DriverSupport.initDrivers(_dbType);

    _driver = loadDriver();
  }

  /**
   * Return a database connection.
   * If debug mode is currently enabled, the connection we return will be a special connection
   * that tracks and dumps all SQL statements going to the database.
   *
   * @return a database connection.
   * @throws com.elnovio.pl.system.exception.DBException propagate DBExceptions, otherwise convert to a DBException.
   */
  public Connection getConnection() {
    Connection conn = null;
    try {
      // No properties are passed; credentials come from the pool's own URL or data source.
      conn = _driver.connect(getConnectionUrl(), null);
      // Checked on every fetch, so turning debug logging on affects only connections fetched
      // afterwards.
      if (PLLoggerCategory.SERVER_DATABASE.isDebugEnabled()) {
        conn = debugConnection(conn);
      }
      return conn;
    } catch (Throwable e) {
      // A connection obtained before a failure, such as while wrapping it for debug, is closed so
      // it is not leaked from the pool.
      if (conn != null) {
        try {
          conn.close();
        } catch (SQLException e1) {
          // ignored
        }
      }

      // DBExceptions pass through unchanged; anything else goes to the subclass for translation.
      if (e instanceof DBException) {
        throw (DBException) e;
      } else {
        throw translateConnectException(e);
      }

    }
  }

  /**
   * Implemented by subclasses to initalize the driver.
   *
   * @return The pooling driver initiated.
   */
  protected abstract PoolingDriver loadDriver();

  /**
   * Implemented by subclasses to return connection errors.
   *
   * @param e the throwable to consider.
   * @return the converted Throwable (or e if it is properly handled).
   */
  protected abstract DBException translateConnectException(Throwable e);

  /**
   * Implemented by subclasses to return the URL used to obtain connections from the driver.
   *
   * @return the connection URL.
   */
  protected abstract String getConnectionUrl();

  private Connection debugConnection(final Connection conn) {
    // Wrap the connection in a dynamic proxy that traces calls
    return (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Connection.class}, new ConnectionDebugHandler(conn, _connectionNumber.getAndIncrement()));
  }

}
