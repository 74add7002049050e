package gw.api.webservice.tableImport;

import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.api.ServerOnH2;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The staging-table load, called as the SOAP tool ITableImportAPI of a started server by the system user.
 */
public class TableImportWebServiceTest {

  @After
  public void stopServer() throws Exception {
    ServerOnH2.stop();
  }

  @Test
  public void loadsTwoStagedAttributesIntoTheSourceTable() throws Exception {
    ServerOnH2.start();
    try (Connection conn = DatabaseDependencies.getDatabase().getConnectionPool().getConnection()) {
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

      HttpURLConnection http = (HttpURLConnection) new URL(
          "http://localhost:" + System.getProperty("gw.port") + "/pl/soap/ITableImportAPI").openConnection();
      http.setDoOutput(true);
      http.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
      http.setRequestProperty("SOAPAction", "\"\"");
      try (OutputStream out = http.getOutputStream()) {
        out.write(("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Header>"
            + "<gw_auth_user_prop>su</gw_auth_user_prop><gw_auth_password_prop>su</gw_auth_password_prop></soapenv:Header>"
            + "<soapenv:Body><api:integrityCheckStagingTableContentsAndLoadSourceTables xmlns:api=\"http://api.webservices.pl.elnovio.com/\">"
            + "<p0>true</p0><p1>false</p1><p2>false</p2><p3>false</p3></api:integrityCheckStagingTableContentsAndLoadSourceTables>"
            + "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8));
      }
      assertEquals(200, http.getResponseCode());

      try (PreparedStatement sel = conn.prepareStatement("SELECT COUNT(*) FROM pl_attribute WHERE PublicID LIKE ?")) {
        sel.setString(1, "staged:%");
        try (ResultSet rs = sel.executeQuery()) {
          rs.next();
          assertEquals(2, rs.getInt(1));
        }
      }
    }
  }
}
