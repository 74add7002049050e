package com.elnovio.pl.system.database.connection;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.util.Properties;

import org.slf4j.Logger;

/**
 * A bunch of database/jdbc related configuration parameters parsed from the connection configuration.
 */
abstract public class DBInfo {

  /*
  ################################ Static Fields ################################
  */

  protected static final String DBName = "db.name";
  protected static final String DBServer = "db.server";
  protected static final String DBUser = "db.user";
  protected static final String DBPassword = "db.password"; //NOPMD
  protected static final String DBPort = "db.port";
  protected static final String DBUrlPrefix = "db.urlprefix";
  protected static final String DBDriver = "db.driver";

  /*
  ################################ Non-Static Fields ################################
  */

  // The connection configuration the properties are parsed from.
  protected final IConnectionConfig _cxnConfig;

  // The storage place for the properties. Maps properties (ie. db.name, db.port, etc.) to their values.
  // The specific keys depend on the database type.
  private final Properties _dbProps;

  /*
  ################################ Static Methods ################################
  */

  /**
   * Return an instance of the subclass of DBInfo that corresponds to the appropriate database.
   */
  public static DBInfo getDBInfo() {
    // The database type named in the connection configuration decides which subclass parses its
    // properties.
    IConnectionConfig cxnConfig = DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode();
    DBType dbType = cxnConfig.getDbType();
    switch (dbType) {
      case H2: return new H2DBInfo(cxnConfig);
      case ORACLE: return new OracleDBInfo(cxnConfig);
      case SQL_SERVER: return new MicrosoftDBInfo(cxnConfig);
      case DB2: return new DB2DBInfo(cxnConfig);
      // Reached for any DBType value without a case above.
      default: throw new IllegalArgumentException("Don't recognize DBType: " + dbType);
    }
  }

  protected DBInfo(IConnectionConfig cxnConfig) {
    _cxnConfig = cxnConfig;
    _dbProps = new Properties();

    // Pool parameters are created before the properties are parsed, and only for a DBCP pool.
    if (cxnConfig.isDBCPConnectionPool()) {
      ConnectionPoolFactory.createDBCPParamsFromXMLNode(cxnConfig.getDbcpConnectionPool());
    }

    // This runs the subclass override from the superclass constructor, before any subclass fields
    // are set, so overrides must rely only on _cxnConfig and setProperty.
    parseDatabaseProperties();
  }

  public String getDBName() {
    return getProperty(DBName);
  }

  public String getDBServer() {
    return getProperty(DBServer);
  }

  public String getDBUser() {
    return getProperty(DBUser);
  }

  public String getDBPassword() {
    return getProperty(DBPassword);
  }

  public String getDBPort() {
    return getProperty(DBPort);
  }

  public String getDBUrlPrefix() {
    return getProperty(DBUrlPrefix);
  }

  public String getJdbcUrl() {
    // Only a DBCP pool configuration carries a JDBC URL; with a JNDI pool, getDbcpConnectionPool
    // may not supply one.
    assert _cxnConfig.isDBCPConnectionPool();
    return _cxnConfig.getDbcpConnectionPool().getJdbcUrl();
  }

  public String getGivenDatabaseName() {
    return _cxnConfig.getName();
  }

  public String getProperty(String propName) {
    // Returns null for a key the subclass never set.
    return _dbProps.getProperty(propName);
  }

  protected void setProperty(String propName, String value) {
    _dbProps.setProperty(propName, value);
  }

  /**
   * Parse the databaseUrl for database properties. Call setProperty with the appropriate values
   */
  protected abstract void parseDatabaseProperties();

  protected Logger getLogger() {
    return PLLoggerCategory.SERVER_DATABASE;
  }
}
