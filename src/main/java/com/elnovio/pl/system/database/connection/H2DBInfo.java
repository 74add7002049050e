/*
 * Reads the H2 JDBC URL from the DBCP pool settings and splits it into the connection type and the
 * database name. The server is always stored as localhost, and the type is stored under the port
 * key.
 */
package com.elnovio.pl.system.database.connection;

public class H2DBInfo extends DBInfo {
  H2DBInfo(IConnectionConfig cxnConfig) {
    super(cxnConfig);
  }

  @Override
  protected void parseDatabaseProperties() {
    String dbServer = "localhost";
    String type;
    String dbName;
    try {
      String jdbcURL = getJdbcUrl();
//      Example urls:
//      jdbc:h2:mem:PLATFORM1;DB_CLOSE_ON_EXIT=FALSE;retainOperationLogs=false;NON_KEYWORDS=value,year
//      jdbc:h2:embedded:PLATFORM1
//      jdbc:h2:tcp://localhost/:mem:/~/test
      String h2StartIdx = "jdbc:h2:";
      if (!jdbcURL.startsWith(h2StartIdx)) {
        throw new RuntimeException("Unable to parse database properties from database-config.xml. H2 driver not found.");
      }
      // For jdbc:h2:mem:PLATFORM1;DB_CLOSE_ON_EXIT=FALSE, endOfH2Start is 8 and the next colon is
      // at 11, so type is "mem". The first semicolon is at 21, so dbName is "PLATFORM1". Without a
      // semicolon, the name runs to the end of the URL.
      int endOfH2Start = jdbcURL.indexOf(h2StartIdx) + h2StartIdx.length();
      int typeIndex = jdbcURL.indexOf(':', endOfH2Start+1);
      type = jdbcURL.substring(endOfH2Start, typeIndex);
      int endOfDbName = jdbcURL.indexOf(';', typeIndex+1);
      if (endOfDbName == -1) {
        dbName=jdbcURL.substring(typeIndex+1);
      } else {
        dbName = jdbcURL.substring(typeIndex+1, endOfDbName);
      }
    } catch (Exception e) {
      // This also wraps the startsWith failure above, and the substring error raised when no colon
      // follows the type.
      throw new RuntimeException("Unable to parse database properties from database-config.xml", e);
    }



    setProperty(DBServer, dbServer);
    setProperty(DBName, dbName);
    setProperty(DBDriver, DriverSupport.H2_DRIVER);
    setProperty(DBPort, type);
  }
}
