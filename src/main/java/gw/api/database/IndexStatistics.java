/*
 * Statistics for one database index: key column names, with or without sort direction, uniqueness,
 * attributes and description.
 */
package gw.api.database;

import java.util.List;

public interface IndexStatistics
    extends CatalogSubStatistics
{
  public List<String> getKeyColumnNames();

  public List<String> getKeyColumnNamesWithSortDir();

  public String getAttributeValue(String n);

  public boolean isUnique();

  public String getDescription();
}
