/*
 * Starts the server on H2 and checks, through a pooled connection's metadata, that the data
 * model's entity and typelist tables exist. It then reads the typecodes of one typelist table into
 * a row handler. stopServer runs after each test, so the server started inside the test is stopped
 * even when an assertion fails.
 */
package com.elnovio.pl.system.database;

import com.elnovio.pl.system.database.query.GenericRowHandler;

import gw.api.ServerOnH2;
import gw.datatype.JdbcType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ServerDataModelOnH2Test {

  @After
  public void stopServer() throws Exception {
    ServerOnH2.stop();
  }

  @Test
  public void serverStartCreatesTheTablesOfTheDataModel() throws Exception {
    ServerOnH2.start();

    try (Connection conn = DatabaseDependencies.getDatabase().getConnectionPool().getConnection()) {
      // entities (a subtype lives in its supertype's table), typelists and an entity's own typelist
      for (String table : new String[]{"PL_USER", "PL_CONTACT", "PL_ACTIVITY", "PL_WORKFLOW", "PLTL_WORKITEMSTATUSTYPE", "PLTL_CONTACT"}) {
        // The table name is passed as getTables' exact name pattern, and a false from next() means
        // no such table.
        try (ResultSet rs = conn.getMetaData().getTables(null, null, table, null)) {
          assertTrue(table, rs.next());
        }
      }
      // The handler is built for a single VARCHAR column, so each row it keeps is an array holding
      // one string.
      GenericRowHandler rows = new GenericRowHandler(JdbcType.VARCHAR);
      try (PreparedStatement sel = conn.prepareStatement("SELECT TYPECODE FROM pltl_workitemstatustype ORDER BY TYPECODE");
           ResultSet rs = sel.executeQuery()) {
        while (rs.next()) {
          rows.readRow(rs);
        }
      }
      // Ordering by TYPECODE makes row 0 the alphabetically first of the three codes.
      assertEquals(3, rows.getResults().size());
      assertEquals("available", rows.getResults().get(0)[0]);
    }
  }
}
