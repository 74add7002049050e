package com.elnovio.pl.system.database.query;

/**
 * Resolves references to tables and columns within queries.
 */
public interface QueryNameReferenceResolver {

  /**
   * Returns the name to render for the table identified by key.
   */
  String table(String key);

  /**
   * Returns the rendered reference to the given column of the given table.
   */
  String column(String table, String column);

  /**
   * Does NOT map anything. In these cases, <code>table(key)</code> returns the key
   * and <code>column(table, column)</code> returns the string <code>t.c</code>.
   * This mapping maintains the rendering the query normally uses.
   */
  QueryNameReferenceResolver LOCAL = new QueryNameReferenceResolver() {

    public String table(String key) {
      return key;
    }

    public String column(String table, String column) {
      return table + "." + column;
    }

  };

  /**
   * Maps every table to a single name. Given a key, it returns that name;
   * given a table name and a column name, it returns the column qualified
   * with that name.
   */
  public class Mapped implements QueryNameReferenceResolver {

    private String _mappedName;

    /**
     * @param mappedName the name every table resolves to
     */
    public Mapped(String mappedName) {
      _mappedName = mappedName;
    }

    /**
     * The key is ignored, so every table collapses to the one mapped name.
     */
    public String table(String key) {
      return _mappedName;
    }

    /**
     * Qualifies with the mapped name rather than the given table, e.g. mapped "x" with column "c"
     * gives "x.c".
     */
    public String column(String table, String column) {
      return LOCAL.column(table(table), column);
    }

  }
}
