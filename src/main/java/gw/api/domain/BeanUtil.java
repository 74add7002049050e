/*
 * Returns, as a plain long, the next ID that the database key generator hands out for the given
 * entity type; each call asks the generator for a new one.
 */
package gw.api.domain;

import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.entity.IEntityType;
import gw.lang.PublishInGosu;

@PublishInGosu
public class BeanUtil {
  public static long generateNextId(final IEntityType type) {
    return DatabaseDependencies.getKeyGenerator().getNextID(type).getValue();
  }
}
