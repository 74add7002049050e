/*
 * Names a property and returns its descriptor without needing an entity type.
 */
package gw.pl.persistence.type;

import gw.entity.IEntityPropertyInfo;

public interface EntityPropertyInfoReference<T extends IEntityPropertyInfo> {
  public T get();

  public String getName();
}
