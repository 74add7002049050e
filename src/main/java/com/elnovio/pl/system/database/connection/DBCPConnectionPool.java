/*
 * Runs a ConnectionPool on commons-dbcp. The constructor stores the URL and parameters, then calls
 * initDriver, which reaches loadDriver here. loadDriver builds a GenericObjectPool from the
 * parameter map and wraps it in a DBCPNonSyncPoolableConnectionFactory that uses a per-database
 * validation query. It then registers the pool with a PoolingDriver under the pool name.
 * Connections are later fetched through the "jdbc:apache:commons:dbcp:" URL for that name. Counts,
 * clearing and connection initialization statements all go through the factory's pool, while close
 * removes the named registration from the driver.
 */
package com.elnovio.pl.system.database.connection;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.exception.DBConnectionUnavailableException;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;

import gw.pl.util.ArgCheck;
import gw.pl.util.ExceptionUtil;

import java.io.StringWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.apache.commons.dbcp.DelegatingConnection;
import org.apache.commons.dbcp.DriverManagerConnectionFactory;
import org.apache.commons.dbcp.PoolingDriver;
import org.apache.commons.pool.ObjectPool;
import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * DBCP implementation of the connection pool.
 */
public class DBCPConnectionPool extends ConnectionPoolImpl {

  /**
   * Created in loadDriver during construction; every method that reads pool counts, clears the
   * pool or sets initialization statements depends on it.
   */
  private DBCPNonSyncPoolableConnectionFactory _poolingConnFactory;
  private String _jdbcUrl;
  private final Map<String, Object> _dbcpParams;
  /**
   * Create connection pool with the given db source parameters.
   */
  public DBCPConnectionPool(String name, DBType type, String jdbcUrl, Map<String, Object> dbcpParams) {
    super(name, type);
    // Both fields must be set before initDriver, because loadDriver reads _dbcpParams and
    // _jdbcUrl; swapping the order would build the pool from nulls.
    _dbcpParams = dbcpParams;
    _jdbcUrl = jdbcUrl;
    initDriver();
  }

  /**
   * Disconnect from the database.
   * Leaves the resources allocated to the database but closes all open connections.
   *
   * @throws com.elnovio.pl.system.exception.DBException not all connections were released because of errant threads.
   */
  public void disconnectFromDatabase() {
    try {
      PLLoggerCategory.SERVER_DATABASE.debug("Clearing DB connection pool");
      // Clearing destroys only idle connections; connections still borrowed stay active, which the
      // check below reports.
      _poolingConnFactory.getPool().clear();
    } catch (Exception e) {
      throw new DBException("Unexpected exception disconnecting from database");
    }

    int numActive = getNumActiveConnections();
    // Any connection still borrowed after the clear makes this throw, with a dump of the current
    // thread stacks so the holders can be found.
    if (numActive > 0) {
      StringWriter writer = new StringWriter();
      ExceptionUtil.writeAllStackDump(writer, 10);
      throw new DBException("There are still " + numActive +
              " active connection(s).  Did not track threads using connections, but current threads:\n" +
              writer.toString());
    }

    PLLoggerCategory.SERVER_DATABASE.debug("Done disconnecting from database");
  }

  public void close() {
    try {
      PLLoggerCategory.SERVER_DATABASE.debug("Closing DB connection pool");
      // Closes the pool registered under _dbName with the pooling driver, rather than only
      // dropping idle connections as disconnectFromDatabase does.
      _driver.closePool(_dbName);
    } catch (Exception e) {
      throw new DBException("Unexpected exception closing connection pool");
    }
  }

  public int getNumActiveConnections() {
    return _poolingConnFactory.getPool().getNumActive();
  }

  public int getNumIdleConnections() {
    return _poolingConnFactory.getPool().getNumIdle();
  }

  public void markConnectionForDeath(Connection conn, String msg, Throwable throwable) {
    // Constraint violations return early, so the connection goes back to the pool; any other
    // SQLException or throwable marks it for death below.
    if (throwable instanceof SQLException &&
            DatabaseDependencies.getDatabase().getDBSupport().isConstraintViolationSQLException((SQLException) throwable)) {
      PLLoggerCategory.SERVER_DATABASE.info("Not marking connection for death because it is a constraint violation (sql state: "
              + ((SQLException) throwable).getSQLState() + "): " + msg);
      return;
    }

    if (throwable instanceof SQLException) {
      PLLoggerCategory.SERVER_DATABASE.info("Marking connection for death (sql state " + ((SQLException) throwable).getSQLState() + "): " + msg);
    } else {
      PLLoggerCategory.SERVER_DATABASE.info("Marking connection for death (" + throwable.getMessage() + "): " + msg);
    }

    DBCPPoolableConnection dbcpConn;
    try {
      // Peels off the DelegatingConnection layer handed out by the pooling driver (allowed by
      // setAccessToUnderlyingConnectionAllowed in loadDriver) to reach the pooled
      // DBCPPoolableConnection; an unwrap failure surfaces as a RuntimeException.
      if (conn instanceof DelegatingConnection) {
        conn = ((DelegatingConnection) conn).getDelegate();
      } else if (conn.isWrapperFor(DelegatingConnection.class)) {
        conn = conn.unwrap(DelegatingConnection.class).getDelegate();
      }

      dbcpConn = conn.unwrap(DBCPPoolableConnection.class);
    } catch (SQLException e) {
      throw new RuntimeException(e);
    }
    dbcpConn.markForDeath();
  }

  public void setStatementsToExecuteUponConnectionInitialization(List<ConnectionInitializationStatement> statements) {
    // Passed straight to the factory, which loadDriver created during construction; null is
    // rejected up front.
    ArgCheck.nonNull(statements, "statements");
    _poolingConnFactory.setStatementsToExecuteUponConnectionInitialization(statements);
  }

  public boolean isExternallyManaged() {
    return false;
  }

  @Override
  public String getJdbcUrl() {
    return _jdbcUrl;
  }

  @Override
  public String getDatabaseIdentifier() {
    return _dbName;
  }

  @Override
  protected PoolingDriver loadDriver() {
    //
    // Configure an actual commons pool.
    //
    ObjectPool objectPool = buildObjectPool(_dbcpParams);
    //
    // Create a DriverManagerConnectionFactory for the configured JDBC URL
    //
    DriverManagerConnectionFactory connectionFactory = new DriverManagerConnectionFactory(_jdbcUrl, null);
    //
    // Create a DBCPNonSyncPoolableFactory, given the connection factory, and the object pool
    //
    try {
      // Any failure while building the factory is reduced to its root cause and rethrown as a
      // DBException, so construction of the pool fails.
      _poolingConnFactory = new DBCPNonSyncPoolableConnectionFactory(connectionFactory, objectPool, getConnectionValidationQuerySQL());
    } catch (Throwable e) {
      Throwable e1 = ExceptionUtil.findExceptionCause(e);
      throw new DBException("Error loading DBCP connection pool", e1);
    }
    // Lets callers reach the underlying connection through DelegatingConnection.getDelegate, which
    // markConnectionForDeath relies on.
    PoolingDriver.setAccessToUnderlyingConnectionAllowed(true);
    PoolingDriver poolingDriver = new PoolingDriver();

    // The pooling driver's registry is shared across driver instances, so a name registered by an
    // earlier pool is seen here. In tests the new object pool is not registered, and connections
    // keep coming from the pool already registered under this name.
    for (String poolName : poolingDriver.getPoolNames()) {
      if (poolName.equals(_dbName)) {
        String message = _dbName + " already registered as a connection pool.";
        if (InitTab.isRunningTests()) {
          // Repeated startups are tolerated while running tests
          PLLoggerCategory.SERVER_DATABASE.warn(message);
          return poolingDriver;
        } else {
          throw new IllegalStateException(message);
        }
      }
    }
    //
    // Register the driver
    // After you've done this, you can connect to the thing with:
    // Connection conn = DriverManager.getConnection("jdbc:apache:commons:dbcp:" + _dbName, null);
    //
    poolingDriver.registerPool(_dbName, objectPool);
    return poolingDriver;
  }

  @Override
  protected String getConnectionUrl() {
    // The PoolingDriver recognizes this prefix, and the suffix selects the pool registered under
    // _dbName in loadDriver.
    return "jdbc:apache:commons:dbcp:" + _dbName;
  }

  @Override
  protected DBException translateConnectException(Throwable e) {
    e = ExceptionUtil.findExceptionCause(e);
    // GenericObjectPool signals a borrow that could not be satisfied, such as a maxWait timeout,
    // with NoSuchElementException, which is reported as an unavailable connection.
    if (e instanceof NoSuchElementException) {
      return new DBConnectionUnavailableException("Timed out waiting for a database connection.");
    } else if (e instanceof DBException) {
      return (DBException) e;
    } else {
      // This branch throws instead of returning; getConnection's caller receives a DBException
      // either way.
      throw new DBException("Error loading database connection", e);
    }
  }

  public String getConnectionValidationQuerySQL() {

    // The Oracle, H2 and SQL Server queries return no rows and DB2's returns one. An unrecognized
    // type throws during loadDriver, so construction fails.
    switch (_dbType) {
      case ORACLE:
        return "SELECT 1 FROM DUAL WHERE 1 = 0";
      case DB2:
        return "VALUES 1";
      case H2:
      case SQL_SERVER:
        return "SELECT 1 WHERE 1 = 0";
      default:
        throw new DBException("Unknown database type, unable to create an appropriate SQL generator.");
    }
  }

  /**
   * Returns the same map that was passed to the constructor and used to configure the pool.
   */
  public final Map<String, Object> getProps() {
    return _dbcpParams;
  }

  private ObjectPool buildObjectPool(Map<String, Object> dbcpParams) {
    GenericObjectPool.Config config = new GenericObjectPool.Config();
    ObjectPoolConfig.configureFromProperties(config, dbcpParams);
    // The pool is created without a factory; loadDriver passes it to the
    // DBCPNonSyncPoolableConnectionFactory it builds next.
    return new GenericObjectPool(null, config);
  }

}
