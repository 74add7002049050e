/*
 * Copies a column value to the property of the same name on the target's type, which may differ
 * from the source's. A null source value, or a target type without that property, leaves the
 * target untouched, so existing values are never cleared.
 */
package com.elnovio.pl.system.beansyncer;

import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.Bean;

public class NonNullingColumnCopyHandler implements SyncHandler
{
  public static final SyncHandler INSTANCE = new NonNullingColumnCopyHandler();

  private NonNullingColumnCopyHandler() {
    super();
  }

  public void syncProperty( BeanSyncer beanSyncer, Bean target, Bean source, IEntityPropertyInfo property)
  {
    Object sourceValue = property.getAccessor().getValue(source);
    String propertyName = property.getName();
    IPropertyInfo targetProperty = target.getIntrinsicType().getTypeInfo().getProperty(propertyName);
    
    if (targetProperty != null && sourceValue != null) {      
      targetProperty.getAccessor().setValue(target, sourceValue);
    }
  }
}
