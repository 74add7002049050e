/*
 * Supplies a resolver that marks names with "@": table "t" becomes "t@t" and column (t, c) becomes
 * "t@c".
 */
package com.elnovio.pl.system.database.query;

public class QueryTestUtil {
  public static QueryNameReferenceResolver defaultResolver() {
    return new QueryNameReferenceResolver() {
      public String table(String key) {
        return key + "@" + key;
      }

      public String column(String table, String column) {
        return table + "@" + column;
      }
    };
  }
}
