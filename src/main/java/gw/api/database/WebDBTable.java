/*
 * A database table that exposes only its name.
 */
package gw.api.database;

public interface WebDBTable {
  String getName();
}
