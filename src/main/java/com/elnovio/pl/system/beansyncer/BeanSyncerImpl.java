/*
 * Syncs a source bean graph onto target beans in one bundle, handing each property to the
 * SyncHandler that a PropertySyncHandlerMap picks. Handlers reach referenced beans by calling back
 * into the instance sync. _syncedTargetBySource maps each source already synced to its single
 * target for the life of one static call. After the root sync, fixRDFKs runs the entries held in
 * _rdfkMap.
 */
package com.elnovio.pl.system.beansyncer;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.Assert;

import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

public class BeanSyncerImpl implements BeanSyncer
{

  public static Bean sync( Bean target, Bean source, PropertySyncHandlerMap propertySyncHandlerMap)
  {
    // Takes the bundle from target, so target must not be null here; the bundle overload accepts a
    // null target.
    return sync(target.getBundle(), target, source, propertySyncHandlerMap);
  }

  
  public static Bean sync( Bundle bundle, Bean target, Bean source, PropertySyncHandlerMap propertySyncHandlerMap) {
    BeanSyncerImpl syncer = new BeanSyncerImpl(bundle, propertySyncHandlerMap);
    Bean syncedTarget = syncer.sync(target, source);
    // Runs only after the whole graph is synced, so each entry can see every target made in this
    // run.
    syncer.fixRDFKs();
    return syncedTarget;
  }
    
    
  public Bean sync(Bean target, Bean source)
  {
    // Identity lookup: a source synced earlier in this run returns its earlier target, and the
    // passed target is ignored.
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
      // Differing types need a keyable target whose type is a supertype of the source's. The
      // target is then downcast, so an A target with a B source, where B is a subtype of A, yields
      // a B, and that returned bean is what gets synced.
      if (!targetType.equals(sourceType)) {
        if (!targetType.isAssignableFrom(sourceType)) {
          throw new IllegalArgumentException( "Cannot sync target to source because they are of incompatible types. Source: \"" + sourceType.getName() + "\", target: \"" + targetType.getName() + "\"" );
        }
        if (!InternalMethods.asIEntityTypeInternal(targetType).isKeyable()) {
          throw new IllegalArgumentException( "Cannot sync target to source because while they are of compatible types, they are not keyable: \"" + sourceType.getName() + "\", target: \"" + targetType.getName() + "\"" );
        }  
        syncedTarget = InternalMethods.asKeyableBeanInternal((KeyableBean) syncedTarget).downcast(sourceType);
      }
      
			// Registered before the property loop, so a handler that reaches back to this source
			// gets this target instead of syncing it again.
			Object prev = _syncedTargetBySource.put( source, syncedTarget);
			Assert.check(prev == null ? null : "Source was already synced to another object");
			
			// iterate over entity properties
			for(Iterator<IEntityPropInfoInternal> iter = ((IEntityTypeInternal)sourceType).getEntityProperties(); iter.hasNext(); )
			{
				IEntityPropertyInfo property = iter.next();
				SyncHandler syncHandler = _propertySyncHandlerMap.getSyncHandler( property);
				syncHandler.syncProperty( this, syncedTarget, source, property);
			}
    }

    return syncedTarget;
  }
  
  
  private BeanSyncerImpl(Bundle targetBundle, PropertySyncHandlerMap propertySyncHandlerMap)
  {
    _propertySyncHandlerMap = propertySyncHandlerMap;
    _targetBundle = targetBundle;
  }
  
  
  private class RDFKEntry {
    private Bean _target;
    private Bean _source;
    private IEntityPropertyInfo _property;
    
    public RDFKEntry(Bean target, Bean source, IEntityPropertyInfo p) {
      _target = target;
      _source = source;
      _property = p;
    }
    
    public void fix() {
      Object sourceValue = _source.getFieldValue(_property);
      // A referent already synced in this run is linked directly; otherwise the property's handler
      // runs again, as in the main pass.
      Object syncedSourceValue = _syncedTargetBySource.get(sourceValue);
      if (syncedSourceValue != null)
        _target.setFieldValue(_property, syncedSourceValue);
      else {
        SyncHandler syncHandler = _propertySyncHandlerMap.getSyncHandler(_property);
        syncHandler.syncProperty( BeanSyncerImpl.this, _target, _source, _property);
      }
    }
  }
  
  private void fixRDFKs() {
    for (Iterator it = _rdfkMap.iterator(); it.hasNext(); ) {
      RDFKEntry entry = (RDFKEntry) it.next();
      entry.fix();
    }
  }
  
  private PropertySyncHandlerMap _propertySyncHandlerMap;
  private IdentityHashMap<Object,Object> _syncedTargetBySource = new IdentityHashMap<Object, Object>();  
  private Bundle _targetBundle;
  private Set _rdfkMap = new HashSet();
  
}
