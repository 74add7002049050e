/*
 * Copies a foreign-key property by name onto a target whose type may differ from the source's. If
 * the target type has no such property, nothing happens, and a null source referent nulls the
 * target's. Otherwise the referent is synced recursively into the target's current referent, or
 * into a new bean when that is null.
 */
package com.elnovio.pl.system.beansyncer;

import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;

public class ForeignKeyCopyHandler implements SyncHandler
{
  public static final SyncHandler INSTANCE = new ForeignKeyCopyHandler();

  private ForeignKeyCopyHandler() {
    super();
  }

  public void syncProperty( BeanSyncer beanSyncer, Bean target, Bean source, IEntityPropertyInfo property)
  {
    String propertyName = property.getName();
    IPropertyInfo targetProperty = target.getIntrinsicType().getTypeInfo().getProperty(propertyName);
    if (targetProperty != null) {
      KeyableBean sourceValue = (KeyableBean) source.getFieldValue(property);
      KeyableBean newValue = sourceValue == null ? null : (KeyableBean) beanSyncer.sync((Bean) targetProperty.getAccessor().getValue(target), sourceValue);      
      targetProperty.getAccessor().setValue(target, newValue);
    }
  }

}
