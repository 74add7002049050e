/*
 * A staging table is a database table that adds no members of its own.
 */
package gw.api.database;

public interface WebStagingTable extends WebDBTable {
}
