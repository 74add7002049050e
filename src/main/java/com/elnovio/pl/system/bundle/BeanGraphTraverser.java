package com.elnovio.pl.system.bundle;

import com.elnovio.commons.entity.type.predicate.InternalFieldPropertyPredicate;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Helper base class that allows subclasses to traverse a bean graph picking out a certain
 * subgraph of bean references
 */
public abstract class BeanGraphTraverser
{
  private KeyableBean _rootBean;

  public BeanGraphTraverser( KeyableBean rootBean )
  {
    _rootBean = rootBean;
  }

  public KeyableBean getRootBean()
  {
    return _rootBean;
  }

  /**
   * Traverse the bean tree excluding all beanTypes (or subtypes of them)
   *
   * @param beanTypes the bean types to exclude
   */
  public void traverseExcluding( IEntityType... beanTypes )
  {
    traverse( beanTypes, true );
  }

  /**
   * Traverse the bean tree only including beanTypes (and subtypes of them)
   *
   * @param beanTypes the bean types to include
   */
  public void traverseIncluding( IEntityType... beanTypes )
  {
    traverse( beanTypes, false );
  }

  public void traverse()
  {
    traverseExcluding();
  }

  /**
   * Called exactly once per distinct bean id reached, the root first.
   */
  protected abstract void traversed( KeyableBean bean );

  /**
   * With exclude true and no types, every type is followed; with exclude false and no types,
   * nothing past the root is followed.
   */
  protected void traverse( final IEntityType[] beanTypes, final boolean exclude )
  {
    List<KeyableBean> pendingProcessing = new ArrayList<>();
    pendingProcessing.add( _rootBean );
    BeanRefIterator refIterator = new BeanRefIterator()
    {
      @Override
      protected void handleForeignKey( KeyableBean bean, ILinkPropertyInfo fk )
      {
        // Links to internal instances are not followed
        if( InternalFieldPropertyPredicate.NOT_INTERNAL_INSTANCE.evaluate( fk ) )
        {
          if( handleType( (IEntityType)fk.getFeatureType() ) )
          {
            KeyableBean fkBean = (KeyableBean)bean.getFieldValue( fk );
            if( fkBean != null )
            {
              // Beans are queued without an id check; duplicates are dropped when dequeued.
              pendingProcessing.add( fkBean );
            }
          }
        }
      }

      @Override
      protected void handleArray( KeyableBean containerBean, IArrayPropertyInfo array )
      {
        if( handleType( InternalMethods.asIArrayPropInfoInternal( array ).getComponentEntityType() ) )
        {
          KeyableBean[] beans = (KeyableBean[])containerBean.getFieldValue( array );
          // Array elements are queued in array order.
          pendingProcessing.addAll( Arrays.asList( beans ) );
        }
      }

      // Type filtering applies to a referenced bean when it is reached, never to the root bean.
      private boolean handleType( IEntityType type )
      {
        for( IEntityType beanType : beanTypes )
        {
          if( beanType.isAssignableFrom( type ) )
          {
            return !exclude;
          }
        }
        return exclude;
      }
    };

    // Internally maintain the ids of beans processed.
    Set<Key> processedIds = new HashSet<Key>();

    // Walk the bean graph, visiting each bean once and queueing the beans it references
    while( !pendingProcessing.isEmpty() )
    {
      // Taking from the front gives breadth-first order; removing index 0 of an ArrayList costs
      // time linear in the queue length.
      KeyableBean bean = pendingProcessing.remove( 0 );
      // The id check prevents endless loops on cyclic references.
      if( !processedIds.contains( bean.getID() ) )
      {
        traversed( bean );
        processedIds.add( bean.getID() );

        refIterator.iterateOverReferencesOnBean( bean );
      }
    }
  }
}
