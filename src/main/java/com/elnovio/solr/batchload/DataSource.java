package com.elnovio.solr.batchload;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * The JDBC database a batch load reads from: a description, the driver class and the URL.
 */
public class DataSource {
  private final String _description;
  private final String _driver;
  private final String _url;

  public DataSource(String description, String driver, String url) {
    _description = description;
    _driver = driver;
    _url = url;
  }

  public String getDescription() {
    return _description;
  }

  public Connection getConnection() throws SQLException, ClassNotFoundException {
    // Loading the driver class lets it register with DriverManager. Each call opens a new
    // connection, which the caller must close.
    Class.forName(_driver);
    return DriverManager.getConnection(_url);
  }
}
