package com.elnovio.pl.system.database.connection;

import java.sql.Connection;
import java.util.List;

/**
 * Connection pool for a database connection.
 */
public interface ConnectionPool {
  /**
   * Retrieve a database connection from the pool configured in the database section of config.
   *
   * @return Connection to the database.
   */
  Connection getConnection();

  /**
   * Disconnect from the database.
   *
   * @throws com.elnovio.pl.system.exception.DBException database remains connected.
   */
  void disconnectFromDatabase();

  /**
   * Close the underlying system that manages database connections.
   *
   * @throws com.elnovio.pl.system.exception.DBException Underlying system was left in an indeterminate open state.
   */
  void close();

  /**
   * Returns the # of active connections maintained in the pool.
   *
   * @return Returns the # of active connections.
   */
  int getNumActiveConnections();

  /**
   * Returns the # of idle or inactive connections maintained in the pool.
   *
   * @return Returns the # of idle connections.
   */
  int getNumIdleConnections();

  /**
   * Mark the connection to be reaped immediately, rather than returned to the pool.
   *
   * @param conn  the connection to mark for death
   * @param msg   message to print as a reason for marking the connection for death
   * @param throwable Runtime Exception that indicates the reason this happened
   */
  void markConnectionForDeath(Connection conn, String msg, Throwable throwable);
  
  /**
   * Set statements to be run whenever a new connection is created. This is used for settings that are set per connection
   * @param statements - statements to be run
   */
  void setStatementsToExecuteUponConnectionInitialization(List<ConnectionInitializationStatement> statements);

  /**
   * Returns true if this connection pool is managed by an external system.
   *
   * @return true if the ConnectionPool is managed by an External system.
   */
  boolean isExternallyManaged();

  /**
   * Get the JDBC connection URL.
   * 
   * @return the JDBC connection URL
   */
  String getJdbcUrl();

  /**
   * Get an identifier that is valid for the database (e.g., the db name for most drivers, the JNDI datasource name for
   * the JNDI data source implementation).
   * 
   * @return the database identifier
   */
  String getDatabaseIdentifier();

}
