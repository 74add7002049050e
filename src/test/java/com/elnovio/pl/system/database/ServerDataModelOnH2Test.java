package com.elnovio.pl.system.database;

import com.elnovio.commons.jetty.GWServerJettyServerMain;
import com.elnovio.pl.system.database.query.GenericRowHandler;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.servlet.ElnovioStartupServlet;

import gw.datatype.JdbcType;

import java.io.File;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;
import org.mortbay.jetty.handler.ContextHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ServerDataModelOnH2Test {

  @After
  public void stopServer() throws Exception {
    ElnovioStartupServlet servlet = ElnovioStartupServlet.getInstance();
    if (servlet != null) {
      ((ContextHandler.SContext) servlet.getServletContext()).getContextHandler().getServer().stop();
    }
  }

  @Test
  public void serverStartCreatesTheTablesOfTheDataModel() throws Exception {
    try (ServerSocket socket = new ServerSocket(0)) {
      System.setProperty("gw.port", String.valueOf(socket.getLocalPort()));
    }
    System.setProperty("gw.devroot.dir", new File("server").getAbsolutePath());
    Version.setAppName(null);  // the app code of gw-version.properties: pl

    GWServerJettyServerMain.main(new String[0]);

    try (Connection conn = DatabaseDependencies.getDatabase().getConnectionPool().getConnection()) {
      // entities (a subtype lives in its supertype's table), typelists and an entity's own typelist
      for (String table : new String[]{"PL_USER", "PL_CONTACT", "PL_ACTIVITY", "PL_WORKFLOW", "PLTL_WORKITEMSTATUSTYPE", "PLTL_CONTACT"}) {
        try (ResultSet rs = conn.getMetaData().getTables(null, null, table, null)) {
          assertTrue(table, rs.next());
        }
      }
      GenericRowHandler rows = new GenericRowHandler(JdbcType.VARCHAR);
      try (PreparedStatement sel = conn.prepareStatement("SELECT TYPECODE FROM pltl_workitemstatustype ORDER BY TYPECODE");
           ResultSet rs = sel.executeQuery()) {
        while (rs.next()) {
          rows.readRow(rs);
        }
      }
      assertEquals(3, rows.getResults().size());
      assertEquals("available", rows.getResults().get(0)[0]);
    }
  }
}
