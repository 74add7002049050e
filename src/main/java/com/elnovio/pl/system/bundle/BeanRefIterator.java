/*
 * Walks the entity references held by beans and hands each one to subclass callbacks. For a single
 * bean, it calls handleForeignKey for each non-virtual link property of the bean's type, then
 * handleArray for each array property. For a bundle, it repeats that for every bean, skipping
 * beans marked for delete unless includeRemoved is true. Properties come from the type's property
 * list and are kept only if they are IEntityPropInfoInternal instances.
 */
package com.elnovio.pl.system.bundle;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterators;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.Iterator;

/**
 * Helper base class that allows subclasses to iterate over beans references in a graph
 */
public abstract class BeanRefIterator
{
  public void iterateOverReferencesOnBean( KeyableBean root )
  {
    // All link properties are handled before any array property of the same bean.
    Iterator<ILinkPropertyInfo> linkIter = linkIterator( root.getIntrinsicType() );
    while( linkIter.hasNext() )
    {
      handleForeignKey( root, linkIter.next() );
    }

    Iterator<IArrayPropertyInfo> arrayIter = arrayIterator( root.getIntrinsicType() );
    while( arrayIter.hasNext() )
    {
      handleArray( root, arrayIter.next() );
    }
  }
  public void iterateOverReferencesOnBundle( final Bundle bundle, boolean includeRemoved )
  {
    // Collections2.filter returns a lazy view, so the predicate is checked against the bundle
    // while the loop below runs.
    Collection<KeyableBean> beans = Collections2.filter( InternalMethods.asBundleInternal( bundle ).getBeansInBundle(),
      new Predicate<KeyableBean>()
      {
        public boolean apply( KeyableBean o )
        {
          // With includeRemoved false, beans the bundle marks for delete are skipped.
          return includeRemoved || !InternalMethods.asBundleInternal( bundle ).isForDelete( o.getID() );
        }
      } );

    for( Object o : beans )
    {
      KeyableBean bean = (KeyableBean)o;
      iterateOverReferencesOnBean( bean );
    }
  }

  /**
   * Handles a reference to another entity bean
   *
   * @param bean the bean that has the reference
   * @param fk   the actual reference
   */
  protected abstract void handleForeignKey( KeyableBean bean, ILinkPropertyInfo fk );

  protected abstract void handleArray( KeyableBean containerBean, IArrayPropertyInfo array );

  private Iterator<IArrayPropertyInfo> arrayIterator( IEntityType type )
  {
    // Only properties that are IEntityPropInfoInternal instances and flagged as arrays pass;
    // others are silently skipped.
    return Iterators.filter( type.getTypeInfo().getProperties().iterator(), new Predicate()
    {
      public boolean apply( Object object )
      {
        return object instanceof IEntityPropInfoInternal && ((IEntityPropInfoInternal)object).isArray();
      }
    } );
  }

  private Iterator<ILinkPropertyInfo> linkIterator( IEntityType type )
  {
    return Iterators.filter( type.getTypeInfo().getProperties().iterator(), new Predicate()
    {
      public boolean apply( Object object )
      {
        // Virtual links are excluded, so handleForeignKey sees only links that are not virtual.
        return object instanceof IEntityPropInfoInternal && ((IEntityPropInfoInternal)object).isLink() && !((IEntityPropInfoInternal)object).asLink().isVirtual();
      }
    } );
  }
}
