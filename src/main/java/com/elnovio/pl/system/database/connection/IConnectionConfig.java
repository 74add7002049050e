/*
 * Describes one configured database connection: its type, name, collation and pool kind. It gives
 * access to the DBCP or JNDI pool settings, and callers check isDBCPConnectionPool before reading
 * the DBCP ones.
 */
package com.elnovio.pl.system.database.connection;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.server.config.database.DbcpConnectionPoolXMLNode;
import com.elnovio.pl.system.server.config.database.JndiConnectionPoolXMLNode;

public interface IConnectionConfig {
  public DBType getDbType();
  public String getName();
  public boolean isDBCPConnectionPool();
  public String getCollation();

  public DbcpConnectionPoolXMLNode getDbcpConnectionPool();
  public JndiConnectionPoolXMLNode getJndiConnectionPool();
}
