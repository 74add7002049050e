package gw.api.database;

/**
 * WebSQLIntegrityCheck holds a single SQL integrity check.
 */
public interface WebSQLIntegrityCheck {
  String getSelectBody();

  /**
   * The full query, next to the select body.
   */
  String getIntegrityCheckQuery();
}
