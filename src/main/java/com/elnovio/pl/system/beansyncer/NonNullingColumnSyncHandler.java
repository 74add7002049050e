/*
 * Template for column handlers: syncProperty reads the source value through the property's
 * accessor and passes only non-null values to setProperty, which each subclass implements as its
 * own way of writing.
 */
package com.elnovio.pl.system.beansyncer;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

/**
 * 
 * A column property sync handler that assigns values to target only if source is not null.
 * @exclude
 */

public abstract class NonNullingColumnSyncHandler implements SyncHandler
{
  /**
   * Shared stateless instance that writes through the property's accessor; it acts like
   * ColumnSyncHandler but keeps the target value when the source value is null.
   */
  public static final SyncHandler ACCESSOR_INSTANCE = new AccessorNonNullingColumnSyncHandler();
  /**
   * Shared instance that writes with the target's setFieldValue rather than with the accessor.
   */
  public static final SyncHandler SET_FIELD_VALUE_INSTANCE = new SetFieldNonNullingColumnSyncHandler();

  protected abstract void setProperty( IEntityPropertyInfo property, Bean target, Object sourceValue);

  public void syncProperty( BeanSyncer beanSyncer, Bean target, Bean source, IEntityPropertyInfo property)
  {
    Object sourceValue = property.getAccessor().getValue(source);
    if (sourceValue != null) {      
      setProperty(property, target, sourceValue);
    }
  }

  private static class AccessorNonNullingColumnSyncHandler extends NonNullingColumnSyncHandler {

    protected void setProperty( IEntityPropertyInfo property, Bean target, Object sourceValue) {
      property.getAccessor().setValue(target, sourceValue);
    }
    
  }

  private static class SetFieldNonNullingColumnSyncHandler extends NonNullingColumnSyncHandler {

    protected void setProperty( IEntityPropertyInfo property, Bean target, Object sourceValue) {
      target.setFieldValue(property, sourceValue);
    }
    
  }
  
}
