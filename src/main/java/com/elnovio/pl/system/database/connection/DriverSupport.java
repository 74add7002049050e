package com.elnovio.pl.system.database.connection;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;

public class DriverSupport  {
  public static final String SQL_SERVER_DRIVER = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
  public static final String ORACLE_THIN_DRIVER = "oracle.jdbc.OracleDriver";
  public static final String H2_DRIVER = "org.h2.Driver";
  public static final String DB2_DRIVER = "com.ibm.db2.jcc.DB2Driver";

  /**
   * Attempts to locate and load the appropriate driver for the DBType in question.
   */
  public static void initDrivers(DBType dbType) {
    switch (dbType) {
      case SQL_SERVER:
        loadDriver(SQL_SERVER_DRIVER);
        break;
      case ORACLE:
        loadDriver(ORACLE_THIN_DRIVER);
        break;
      case H2:
        loadDriver(H2_DRIVER);
        // This system property is set right after the H2 driver loads, so the H2 engine reads it
        // when it starts.
        System.setProperty("h2.optimizeInJoin", "false");
        break;
      case DB2:
        loadDriver(DB2_DRIVER);
        break;
      default:
        throw new DBException("Unable to recognize database type?");
    }
  }

  private static void loadDriver(String driverName) {
    try {
      // Explicitly load the jdbc driver for this database:
      Driver jdbcDriver = (Driver) Class.forName(driverName).newInstance();

      PLLoggerCategory.SERVER_DATABASE.info(
          "JDBC Driver: " + jdbcDriver.getClass().getName() + ", major version: " + jdbcDriver.getMajorVersion() +
              ", minor version: " + jdbcDriver.getMinorVersion());
    } catch (ClassNotFoundException e1) {
      throw new DBException("Unable to locate driver in classpath: " + driverName, e1);
    } catch (IllegalAccessException e2) {
      throw new DBException("Unable to access driver" + driverName, e2);
    } catch (InstantiationException e3) {
      throw new DBException("Unable to instantiate driver" + driverName, e3);
    }
  }

  /**
   * You should only use this method during test tear down or in other similar situations.
   */
  public static void unregisterJdbcDriversLoadedByClassLoader(ClassLoader classLoader) {
    // Get a list of drivers currently registered with JDBC driver manager
    // and unregister any drivers loaded by the given ClassLoader.
    Enumeration<Driver> drivers = DriverManager.getDrivers();

    while (drivers.hasMoreElements()) {
      Driver driver = drivers.nextElement();
      // Only drivers from exactly this class loader are removed; drivers from parent or sibling
      // loaders stay registered.
      if (driver.getClass().getClassLoader() == classLoader) {
        try {
          DriverManager.deregisterDriver(driver);
        } catch (SQLException e) {
          // A failed deregistration is printed and skipped so the remaining drivers are still
          // tried.
          e.printStackTrace();
        }
      }
    }
  }
}
