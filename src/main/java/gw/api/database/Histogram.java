/*
 * Catalog sub-statistics that also expose an array of WebDBColumn entries.
 */
package gw.api.database;

public interface Histogram extends CatalogSubStatistics {
  public WebDBColumn[] getDBColumns();

}
