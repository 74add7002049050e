/*
 * Checks the H2 path of the database layer without starting a server. It reads the database
 * configuration file with a proxied environment that answers false or null. It registers that
 * configuration and a proxied Database that supplies only the H2 DB support. It then takes a
 * pooled connection, creates a table with the H2 DDL support, inserts one row and reads it back
 * through GenericRowHandler. The after-method clears the proxied Languages set for the test.
 */
package com.elnovio.pl.system.database;

import com.elnovio.pl.system.database.config.DatabaseConfiguration;
import com.elnovio.pl.system.database.connection.ConnectionPool;
import com.elnovio.pl.system.database.connection.ConnectionPoolFactory;
import com.elnovio.pl.system.database.query.GenericRowHandler;
import com.elnovio.pl.system.database.support.H2Support;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.Languages;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.service.GWEnvironment;

import gw.datatype.JdbcType;

import java.io.File;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class H2DatabaseTest {

  @After
  public void dropTheStandInLanguages() {
    // Clearing the registered Languages keeps the proxy from reaching later tests in the same JVM.
    PLDependencies.setLanguages(null);
  }

  @Test
  public void connectsCreatesTableAndReadsRows() throws Exception {
    Version.setAppName("pl");  // com.elnovio.pl.system.server.PLInitTab: a server never started
    // H2Support logs a localized warning when built; any text will do here.
    PLDependencies.setLanguages((Languages) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[]{Languages.class}, (proxy, method, args) -> null));
    // a server with no env: the env-specific databases of the file are passed over
    DatabaseConfiguration config = new DatabaseConfiguration((GWEnvironment) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[]{GWEnvironment.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null));
    // The path is relative, so the test expects to run from the directory that holds server/.
    config.start(new File("server/modules/configuration/config/database-config.xml"));
    DatabaseDependencies.setDatabaseConfiguration(config);
    assertEquals(DBType.H2, config.getDBType());
    // getInstance gets the type the configuration reports, checked just above to be H2.
    final DBSupport dbSupport = DBSupport.getInstance(config.getDBType());
    // The pool and the row handler reach the DB support through the registered database.
    DatabaseDependencies.setDatabase((Database) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[]{Database.class}, (proxy, method, args) -> method.getName().equals("getDBSupport") ? dbSupport : null));

    // The pool is taken only after the configuration and database are registered, since it reaches
    // the DB support through them.
    ConnectionPool pool = ConnectionPoolFactory.getConnectionPool();
    try (Connection conn = pool.getConnection()) {
      // Column types come from H2Support's constants, so the DDL uses H2's own type names.
      String columns = "ID " + H2Support.BIGINT_TYPE + " NOT NULL, NAME " + H2Support.VARCHAR_TYPE + "(60)";
      try (Statement st = conn.createStatement()) {
        st.execute(DBDdlSupport.createInstance(DBType.H2).getCreateTableSQL("pc_h2check", columns, null));
      }
      try (PreparedStatement ins = conn.prepareStatement("INSERT INTO pc_h2check (ID, NAME) VALUES (?, ?)")) {
        ins.setLong(1, 7L);
        ins.setString(2, "seven");
        ins.executeUpdate();
      }
      // The handler's JDBC types follow the column order of the SELECT: ID, then NAME.
      GenericRowHandler rows = new GenericRowHandler(JdbcType.BIGINT, JdbcType.VARCHAR);
      try (PreparedStatement sel = conn.prepareStatement("SELECT ID, NAME FROM pc_h2check WHERE ID = ?")) {
        sel.setLong(1, 7L);
        try (ResultSet rs = sel.executeQuery()) {
          // readRow is called once per row, and each row becomes one Object[] in getResults.
          while (rs.next()) {
            rows.readRow(rs);
          }
        }
      }
      List<Object[]> result = rows.getResults();
      assertEquals(1, result.size());
      // Index 1 is NAME, matching the second JDBC type given to the handler.
      assertEquals("seven", result.get(0)[1]);
    }
  }
}
