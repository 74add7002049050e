/*
 * Checks that the Oracle database info takes its connection string from the oracle-tnsnames
 * attribute of reset-tool-params, not from the JDBC URL. The pool element is parsed from an inline
 * XML string and reaches the info only through a dynamic-proxy connection config.
 */
package com.elnovio.pl.system.database.connection;

import com.elnovio.pl.system.server.config.database.DbcpConnectionPoolXMLNode;
import com.elnovio.pl.system.server.config.database.ResetToolParamsXMLNode;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class OracleDBInfoTest {

  @Test
  public void theConnectionStringIsTheConfiguredTnsNames() throws Exception {
    String xml = "<dbcp-connection-pool xmlns=\"http://elnovio.com/database-config\" jdbc-url=\"jdbc:oracle:thin:app/pw@dbhost:1521:xe\">"
        + "<reset-tool-params system-username=\"system\" system-password=\"secret\" oracle-tnsnames=\"xe_tns\"/></dbcp-connection-pool>";
    // Both node classes are registered so the parser can bind the root and its nested element to
    // their own types.
    List<Class<? extends PLXMLNode>> classes = Arrays.<Class<? extends PLXMLNode>>asList(DbcpConnectionPoolXMLNode.class, ResetToolParamsXMLNode.class);
    // The proxy built next answers getDbcpConnectionPool with this node, false for any boolean
    // method and null for everything else, so the info can read nothing but the pool from it.
    final PLXMLNode pool = PLXMLParser.parseInputStream(new ByteArrayInputStream(xml.getBytes("UTF-8")), "database-config.xml", classes);
    // a JDBC pool configuration whose pool parameters are not made here
    IConnectionConfig config = (IConnectionConfig) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IConnectionConfig.class},
        (proxy, method, args) -> method.getName().equals("getDbcpConnectionPool") ? pool : method.getReturnType() == boolean.class ? false : null);

    // The JDBC URL also ends in xe, so the expected xe_tns can only have come from the tnsnames
    // attribute.
    assertEquals("xe_tns", new OracleDBInfo(config).getConnectionString());
  }
}
