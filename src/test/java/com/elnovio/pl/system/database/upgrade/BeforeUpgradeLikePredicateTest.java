/*
 * Renders a starts-with LIKE predicate for the value pc_a into SQL text and runs it against an
 * in-memory H2 table. It checks that the underscore matches only itself. The column side is a
 * minimal anonymous term that writes just NAME. Bind variables are off, so the value has to appear
 * inline in the generated text.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.datatype.JdbcType;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BeforeUpgradeLikePredicateTest {

  @Test
  public void startsWithTakesAnUnderscoreLiterally() throws Exception {
    IQueryableTermRHS name = new IQueryableTermRHS() {
      public void appendSQLString(StringBuilder sb, List<ADTValuePair> bindValues, boolean useBindVariables) {
        sb.append("NAME");
      }
      public String getDisplayName() { return "NAME"; }
      public BeforeUpgradePersistentTypeRepresentation getTypeRepresentationInDatabase() { return null; }
      public JdbcType getJdbcType() { return JdbcType.VARCHAR; }
    };
    StringBuilder where = new StringBuilder();
    new BeforeUpgradeLikePredicate(name, "pc_a", false).appendSQLString(where, new ArrayList<ADTValuePair>(), false);

    // An unnamed jdbc:h2:mem: URL opens a private in-memory database that goes away when this
    // connection closes.
    try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:");
         Statement st = conn.createStatement()) {
      st.execute("CREATE TABLE t (NAME VARCHAR(30))");
      st.execute("INSERT INTO t VALUES ('pc_account'), ('pcxaccount')");
      try (ResultSet rs = st.executeQuery("SELECT NAME FROM t WHERE " + where)) {
        List<String> names = new ArrayList<String>();
        while (rs.next()) {
          names.add(rs.getString(1));
        }
        // pcxaccount would match too if the underscore acted as LIKE's one-character wildcard, so
        // only pc_account may come back.
        assertEquals("[pc_account]", names.toString());
      }
    }
  }
}
