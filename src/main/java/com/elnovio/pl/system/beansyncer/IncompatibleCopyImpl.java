/*
 * Copies a source bean onto a target of a different type in a bundle, running the same
 * per-property SyncHandler loop as BeanSyncerImpl but with no assignability check, no downcast and
 * no after-pass. Handlers call back into sync for referenced beans. _syncedTargetBySource keeps
 * each source mapped to one target for the life of one static call.
 */
package com.elnovio.pl.system.beansyncer;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.util.Assert;

import java.util.IdentityHashMap;
import java.util.Iterator;

public class IncompatibleCopyImpl implements BeanSyncer {
  
  private IncompatibleCopyImpl(Bundle targetBundle, PropertySyncHandlerMap propertySyncHandlerMap)
  {
    _propertySyncHandlerMap = propertySyncHandlerMap;
    _targetBundle = targetBundle;
  }
  
  public static Bean sync( Bean target, Bean source, PropertySyncHandlerMap propertySyncHandlerMap)
  {
    return sync(target.getBundle(), target, source, propertySyncHandlerMap);
  }
  
  
  /**
   * Each call makes a fresh instance, so the identity map of sources already synced starts empty
   * every time.
   */
  public static Bean sync( Bundle bundle, Bean target, Bean source, PropertySyncHandlerMap propertySyncHandlerMap) {  
    return new IncompatibleCopyImpl(bundle, propertySyncHandlerMap).sync(target, source);
  }
  
  public Bean sync(Bean target, Bean source) {    
    // A source already synced in this run returns its earlier target and ignores the passed
    // target.
    Bean syncedTarget = (Bean) _syncedTargetBySource.get(source);
    if(syncedTarget == null)
    {
      IEntityType sourceType = source.getIntrinsicType();
      if (target == null) {
        syncedTarget = _targetBundle.newBeanInstance(sourceType);
      } else {
        syncedTarget = target;
      }
      IEntityType targetType = syncedTarget.getIntrinsicType();
      // A given target of the source's type is rejected here; BeanSyncerImpl handles those. A null
      // target, as the array handlers pass, gets a new bean of the source's type.
      if (target != null && targetType.equals(sourceType)) {
        throw new IllegalArgumentException( "IncompatibleCopyImpl should only be used on incompatible types.  Given types were: Source: \"" + sourceType.getName() + "\", target: \"" + targetType.getName() + "\"" );
      }
      // Registered before the property loop, so a cyclic reference back to this source resolves to
      // this target rather than recursing.
      Object prev = _syncedTargetBySource.put( source, syncedTarget);
      Assert.check(prev == null ? null : "Source was already synced to another object");
      // iterate over entity properties
      for(Iterator<IEntityPropInfoInternal> iter = ((IEntityTypeInternal)sourceType).getEntityProperties(); iter.hasNext(); )
      {
        // The property list comes from the source type, so the handler chosen must cope with a
        // target type that lacks a property of the same name, as the copy handlers do by looking
        // it up by name.
        IEntityPropertyInfo property = iter.next();
        SyncHandler syncHandler = _propertySyncHandlerMap.getSyncHandler( property);
        syncHandler.syncProperty( this, syncedTarget, source, property);
      }
    }
    return syncedTarget;
    
  }

  private PropertySyncHandlerMap _propertySyncHandlerMap;
  private IdentityHashMap<Object,Object> _syncedTargetBySource = new IdentityHashMap<Object, Object>();  
  private Bundle _targetBundle;

}
