/*
 * Reads a DB2 JDBC URL into the db.server, db.port, db.name, db.user and db.password properties.
 * It also exposes the reset-tool system credentials and a DB2 instance alias. The alias is taken
 * from configuration, or else from the DB2INSTANCE environment variable. isRemote compares that
 * alias with the environment to tell whether the configured instance differs from the local one.
 */
package com.elnovio.pl.system.database.connection;

import com.elnovio.pl.system.server.config.database.ResetToolParamsXMLNode;

public class DB2DBInfo extends DBInfo {
  public DB2DBInfo(IConnectionConfig cxnConfig) {
    super(cxnConfig);
  }

  @Override
  protected void parseDatabaseProperties() {
    // Parse out jdbc:db2://servername:port/databasename:user=username;password=password
    String db2DriverUrlPrefix = "jdbc:db2://";
    int startServerIdx = db2DriverUrlPrefix.length();

    String jdbcUrl = getJdbcUrl();
    String server = jdbcUrl.substring(startServerIdx, jdbcUrl.indexOf(':', startServerIdx + 1));
    setProperty("db.server", server);
    // The port starts right after the server name plus the single colon that separates them.
    int startPortIdx = startServerIdx + server.length() + 1; // +1 for the colon between the server and port
    int slashBeforeDbIdx = jdbcUrl.indexOf('/', startPortIdx + 1);
    String port = jdbcUrl.substring(startPortIdx, slashBeforeDbIdx);
    setProperty("db.port", port);
    int startDbIdx = slashBeforeDbIdx + 1;
    int endColonIdx = jdbcUrl.indexOf(":", startDbIdx);
    // No colon after the database name means the user/password section is absent, so parsing stops
    // here with the expected URL form.
    if (endColonIdx == -1) {
      throw new RuntimeException("DB2 JBDC URL must be of the form \"jdbc:db2://servername:port/databasename:user=username;password=password\".");
    }
    String dbName = jdbcUrl.substring(startDbIdx, endColonIdx);
    setProperty("db.name", dbName);

    // Get user
    int startUserEquals = jdbcUrl.indexOf("user=");
    // The "user=" key is searched from the start of the whole URL, not from after the database
    // name.
    if (startUserEquals == -1) {
      throw new RuntimeException("DB2 JBDC URL must be of the form \"jdbc:db2://servername:port/databasename:user=username;password=password\".");
    }
    int endUserName = jdbcUrl.indexOf(';', startUserEquals);
    int startUserName =  startUserEquals + "user=".length();
    String user;
    // Without a following semicolon the user name runs to the end of the URL.
    if (endUserName == -1) {
      user = jdbcUrl.substring(startUserName);
    } else {
      user = jdbcUrl.substring(startUserName, endUserName);
    }
    setProperty("db.user", user);

    // Get Password
    int startPasswordEquals = jdbcUrl.indexOf("password=");
    if (startPasswordEquals == -1) {
      throw new RuntimeException("DB2 JBDC URL must be of the form \"jdbc:db2://servername:port/databasename:user=username;password=password\".");
    }
    int endPassword = jdbcUrl.indexOf(';', startPasswordEquals);
    int startPassword = startPasswordEquals + "password=".length();
    String password;
    // Without a trailing semicolon the password runs to the end of the URL.
    if (endPassword == -1) {
      password = jdbcUrl.substring(startPassword);
    } else {
      password = jdbcUrl.substring(startPassword, endPassword);
    }
    setProperty("db.password", password);
  }

  public String getSystemUsername() {
    return _cxnConfig.getDbcpConnectionPool().getResetToolParams().getSystemUsername();
  }

  public String getSystemPassword() {
    return _cxnConfig.getDbcpConnectionPool().getResetToolParams().getSystemPassword();
  }

  /**
   * A db2Instance configured in the reset tool parameters wins; the DB2INSTANCE environment
   * variable is the fallback.
   */
  public String getDB2InstanceNodeAlias() {
    ResetToolParamsXMLNode resetToolParams = _cxnConfig.getDbcpConnectionPool().getResetToolParams();

    String configuredDB2InstanceName = null;
    if (resetToolParams != null) {
      configuredDB2InstanceName = resetToolParams.getDb2Instance();
    }
    return configuredDB2InstanceName != null ? configuredDB2InstanceName : System.getenv("DB2INSTANCE");
  }

  public boolean isRemote() {
    String db2instance = System.getenv("DB2INSTANCE");
    String alias = getDB2InstanceNodeAlias();
    // Nulls count as empty strings, so with no configured instance the alias equals the
    // environment value and this returns false; it is true only when a configured instance differs
    // from DB2INSTANCE.
    return !(alias == null ? "" : alias).contentEquals(db2instance == null ? "" : db2instance);
  }
}
