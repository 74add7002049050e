/*
 * Declares a Nameable type that also exposes attribute names and attribute values as string
 * arrays.
 */
package gw.api.database;

import com.elnovio.commons.util.Nameable;

public interface CatalogSubStatisticsCore extends Nameable {
  public String[] getAttributeNames();

  public String[] getAttributeValues();
}
