package com.elnovio.pl.system.database.connection;

import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.server.config.database.DbcpConnectionPoolXMLNode;
import com.elnovio.pl.system.server.config.database.JndiConnectionPoolXMLNode;
import com.elnovio.pl.system.server.config.manager.DBAuthSubstitutor;

import java.util.HashMap;
import java.util.Map;

/**
 * Factory for getting the Connection Pool corresponding to the configuration in the database section of config.
 */
public class ConnectionPoolFactory {
  public static final String JDBC_URL = "jdbcURL";

  private ConnectionPoolFactory() {
  }

  /**
   * Get the connection pool implementation for the database section of config.
   *
   * @return the ConnectionPool
   * @throws com.elnovio.pl.system.exception.DBException unrecognized data source type or bad initializ.
   */
  public static ConnectionPool getConnectionPool() {
    return getConnectionPool(DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode());
  }

  /**
   * Get the connection pool implementation for the given connection configuration.
   *
   * @return the ConnectionPool
   * @throws com.elnovio.pl.system.exception.DBException unrecognized data source type or bad initializ.
   */
  public static ConnectionPool getConnectionPool(IConnectionConfig cxnConfig) {
    DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport();

    ConnectionPool pool;
    if (cxnConfig.isDBCPConnectionPool()) {
      DbcpConnectionPoolXMLNode dbcpConnectionPoolXMLNode = cxnConfig.getDbcpConnectionPool();

      assert (dbcpConnectionPoolXMLNode != null);

      Map<String, Object> dbcpParams = createDBCPParamsFromXMLNode(dbcpConnectionPoolXMLNode);
      String jdbcUrl = dbcpConnectionPoolXMLNode.getJdbcUrl();
      // Order matters: the password file is substituted into the configured URL first, then plugin
      // credentials are applied to that result.
      jdbcUrl = DBAuthSubstitutor.subPasswordFromFile(dbcpConnectionPoolXMLNode.getPasswordFile(), jdbcUrl); // pw file always after .config
      jdbcUrl = DBAuthSubstitutor.subCredentialsFromPlugin(cxnConfig.getName(), jdbcUrl); // plugin always after password file

      // Without DB support the URL is used exactly as configured after credential substitution.
      if(dbSupport != null) {
        jdbcUrl = dbSupport.changeJdbcUrlParameter(jdbcUrl);
      }

      // The substituted URL, not the raw one from config, is what the pool connects with and
      // reports from getJdbcUrl.
      pool = new DBCPConnectionPool(cxnConfig.getName(), cxnConfig.getDbType(), jdbcUrl, dbcpParams);
    } else {
      JndiConnectionPoolXMLNode jndiConnectionPoolXmlNode = cxnConfig.getJndiConnectionPool();

      assert (jndiConnectionPoolXmlNode != null);

      // The JNDI branch reads only the data source name; the DBCP parameters and URL substitution
      // apply only to DBCP pools.
      pool = new JNDIDataSourceConnectionPool(jndiConnectionPoolXmlNode.getJndiDatasourceName());
    }

    // Applied to both pool kinds, after construction, so the DBCP connection factory already
    // exists when the statements are set.
    if(dbSupport != null) {
      pool.setStatementsToExecuteUponConnectionInitialization(dbSupport.getConnectionInitializationStatements());
    }

    return pool;
  }



  /**
   * Get set of params to use when creating a DBCP connection pool.
   *
   * @param dbcpConnectionPoolXMLNode
   * @return Map of connection pool params.
   */
  public static Map<String, Object> createDBCPParamsFromXMLNode(DbcpConnectionPoolXMLNode dbcpConnectionPoolXMLNode) {
    // Keys are the DBCP configuration property names read by ObjectPoolConfig, so renaming one
    // silently drops that setting.
    Map<String, Object> dbcpParams = new HashMap<String, Object>();

    // Number of connections we may have at any one time
    dbcpParams.put("maxActive", dbcpConnectionPoolXMLNode.getMaxActive());

    // # of connections to keep "idle" in the pool
    dbcpParams.put("maxIdle", dbcpConnectionPoolXMLNode.getMaxIdle());

    // Time to wait for an Idle connection to become available, before throwing an exception
    dbcpParams.put("maxWait", dbcpConnectionPoolXMLNode.getMaxWait());

    //
    // Determine if/when to check for bad connections
    //

    // Minimum time an idle connection can stay in the pool before the idle object evictor
    // considers killing it off
    dbcpParams.put("minEvictableIdleTimeMillis", dbcpConnectionPoolXMLNode.getMinEvictableIdleTime());

    // The number of idle connections to check in an idle object eviction run
    dbcpParams.put("numTestsPerEvictionRun", dbcpConnectionPoolXMLNode.getNumTestsPerEvictionRun());
    
    // Perform Connection idle test after this many millis elapsed. The idle object evictor thread will sleep for this
    // amount of time between checks.
    dbcpParams.put("timeBetweenEvictionRunsMillis", dbcpConnectionPoolXMLNode.getTimeBetweenEvictionRuns());

    dbcpParams.put("testOnBorrow", dbcpConnectionPoolXMLNode.isTestOnBorrow());  // check whenever we get a connection from the pool
    dbcpParams.put("testWhileIdle", dbcpConnectionPoolXMLNode.isTestWhileIdle()); // have the idle object evictor check the connection
    dbcpParams.put("testOnReturn", dbcpConnectionPoolXMLNode.isTestOnReturn()); // check connections when returning to pool

    // What to do when the maximum # of connections have been requested, but none are currently idle
    dbcpParams.put("whenExhaustedAction", dbcpConnectionPoolXMLNode.getWhenExhaustedAction());

    return dbcpParams;
  }
}
