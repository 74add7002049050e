/*
 * Syncs an unowned array property by syncing each source element with a null target. The resulting
 * array keeps the source's length and order and is written onto the same property of the target.
 */
package com.elnovio.pl.system.beansyncer;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings( { "unchecked" } )
public class UnownedArraySyncHandler implements SyncHandler
{
  public static final SyncHandler INSTANCE = new UnownedArraySyncHandler();

  private UnownedArraySyncHandler() {
    super();
  }

  public void syncProperty( BeanSyncer beanSyncer, Bean target, Bean source, IEntityPropertyInfo property)
  {
    
    IArrayPropInfoInternal arrayProp = InternalMethods.asIEntityPropInfoInternal(property).asArray();
    // Owned arrays are rejected here; OwnedArraySyncHandler takes them with the opposite check.
    if (arrayProp.isOwned())
      throw new IllegalArgumentException("Wrong handler used for unowned array");

    Collection<Bean> sourceArray = Arrays.asList( (Bean[]) source.getFieldValue(arrayProp) );
    Bean[] newArray = (Bean[]) arrayProp.getComponentEntityType().makeArrayInstance(sourceArray.size());
    

    int i = 0;
    for( Bean sourceArrayElement : sourceArray)
    {
      // Through the syncer's identity map, an element already synced elsewhere in the run is
      // reused rather than copied again.
      newArray[i++] = beanSyncer.sync(null, sourceArrayElement);
    }
    target.setFieldValue(arrayProp, newArray);
  }
    
}
