/*
 * Resolves an entity property descriptor for a given entity type; the deprecated members keep
 * older property, column and name accessors.
 */
package gw.pl.persistence.type;

import gw.entity.IEntityPropertyInfo;
import gw.lang.parser.CICS;
import gw.lang.reflect.IType;

public interface DynamicEntityPropertyInfoReference<T extends IEntityPropertyInfo> {
  public T get(IType type);

  public String getName();
  
  @Deprecated
  public T getProperty(IType type);
  
  @Deprecated
  public String getColumnName();
  
  @Deprecated
  public CICS getPropertyName();
}
