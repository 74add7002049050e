/*
 * Copies an owned array property by name onto a target whose type may differ. Each source element
 * gets its own synced bean in the target bundle, and the target's whole array is replaced.
 */
package com.elnovio.pl.system.beansyncer;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;

import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.Bean;

public class OwnedArrayCopyHandler implements SyncHandler
{
  static final SyncHandler INSTANCE = new OwnedArrayCopyHandler();

  private OwnedArrayCopyHandler() {
    super();
  }

  public void syncProperty( BeanSyncer beanSyncer, Bean target, Bean source, IEntityPropertyInfo property)
  {
    if (!((IArrayPropInfoInternal)property).isOwned())
      throw new IllegalArgumentException("Syncer cannot handle non-owned arrays");
    String propertyName = property.getName();
    IPropertyInfo targetProperty = target.getIntrinsicType().getTypeInfo().getProperty(propertyName);
    // The copy happens only when the target property is an entity property; an absent property is
    // skipped. Note the cast below on that path.
    if (targetProperty instanceof IEntityPropInfoInternal)
    {
      Bean[] sourceArray = (Bean[]) source.getFieldValue(property);
      // The new array uses the source property's component type and the source length, so a source
      // array of 3 elements yields an array of 3 slots.
      Bean[] newArray = (Bean[]) property.getFeatureType().getComponentType().makeArrayInstance(sourceArray.length);
      
      for( int i = 0; i < sourceArray.length; i++)
      {
        Bean sourceArrayElement = sourceArray[i];
        // A null target makes the syncer create a new bean, unless this element was already synced
        // in the run, in which case its earlier target is reused.
        newArray[i] = beanSyncer.sync(null, sourceArrayElement);
      }
      
      target.setFieldValue((IEntityPropertyInfo) targetProperty, newArray);
    }
    
  }  
  
}
