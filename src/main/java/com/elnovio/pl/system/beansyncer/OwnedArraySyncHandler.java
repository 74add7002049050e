/*
 * Syncs an owned array property onto the same property of the target. Every source element is
 * synced into a new bean, and the target's array is replaced with the results in source order.
 */
package com.elnovio.pl.system.beansyncer;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

import java.util.Arrays;
import java.util.Collection;

public class OwnedArraySyncHandler implements SyncHandler
{
  public static final SyncHandler INSTANCE = new OwnedArraySyncHandler();

  protected OwnedArraySyncHandler() {
    super();
  }

  public void syncProperty( BeanSyncer beanSyncer, Bean target, Bean source, IEntityPropertyInfo property)
  {
    IArrayPropInfoInternal arrayProp = InternalMethods.asIEntityPropInfoInternal(property).asArray();
    if (!arrayProp.isOwned())
      throw new IllegalArgumentException("Syncer cannot handle non-owned arrays");

    Collection<Bean> sourceArray = Arrays.asList( (Bean[]) source.getFieldValue(arrayProp) );
    Bean[] newArray = (Bean[]) arrayProp.getComponentEntityType().makeArrayInstance(sourceArray.size());
    

    int i = 0;
    for( Bean sourceArrayElement : sourceArray)
    {
      // Passing null as the target means the target's current elements are not matched; each
      // element gets a new bean unless it was already synced in this run.
      newArray[i++] = beanSyncer.sync(null, sourceArrayElement);
    }
    
    target.setFieldValue(arrayProp, newArray);
  }  
  
}
