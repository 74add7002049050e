package gw.api.database;

/**
 * A database column, identified by its name.
 */
public interface WebDBColumn {
  /**
   * Columns are identified by name only.
   */
  String getName();
}
