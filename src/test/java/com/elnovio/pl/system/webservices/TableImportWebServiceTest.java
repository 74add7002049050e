/*
 * Starts the server once for the class and stages two rows in plst_attribute over a pooled
 * connection. It then calls the table import operation through the shared web service helper and
 * counts the rows that arrived in pl_attribute. The staged public IDs share the prefix staged:,
 * which the final LIKE count uses to pick out only these two rows.
 */
package com.elnovio.pl.system.webservices;

import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.api.ServerOnH2;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The staging-table load, called as the SOAP tool ITableImportAPI of a started server by the system user.
 */
public class TableImportWebServiceTest {

  @BeforeClass
  public static void startServer() throws Exception {
    ServerOnH2.start();
  }

  @AfterClass
  public static void stopServer() throws Exception {
    ServerOnH2.stop();
  }

  @Test
  public void loadsTwoStagedAttributesIntoTheSourceTable() throws Exception {
    try (Connection conn = DatabaseDependencies.getDatabase().getConnectionPool().getConnection()) {
      // Autocommit makes each staged insert committed on its own before the import call runs on
      // the server side.
      conn.setAutoCommit(true);
      try (PreparedStatement ins = conn.prepareStatement("INSERT INTO plst_attribute(LUWID, PublicID, Name, Type) VALUES (?, ?, ?, ?)")) {
        for (String name : new String[]{"Ladder", "Boat"}) {
          ins.setString(1, name);
          ins.setString(2, "staged:" + name);
          ins.setString(3, name);
          ins.setString(4, "default");
          ins.executeUpdate();
        }
      }
      // The operation takes four boolean parameters, p0 to p3, and here only the first is true.
      PlatformToolsWebServicesTest.call("ITableImportAPI", "integrityCheckStagingTableContentsAndLoadSourceTables",
          "<p0>true</p0><p1>false</p1><p2>false</p2><p3>false</p3>");
      try (PreparedStatement sel = conn.prepareStatement("SELECT COUNT(*) FROM pl_attribute WHERE PublicID LIKE ?")) {
        sel.setString(1, "staged:%");
        try (ResultSet rs = sel.executeQuery()) {
          // COUNT(*) always yields one row, so the result of next() is not checked.
          rs.next();
          assertEquals(2, rs.getInt(1));
        }
      }
    }
  }
}
