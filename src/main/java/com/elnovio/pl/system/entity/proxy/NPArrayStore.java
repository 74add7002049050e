/*
 * Keeps bean IDs rather than beans, and turns them back into beans through a bundle when asked.
 * The element type of the result comes from the array given to the constructor.
 */
package com.elnovio.pl.system.entity.proxy;

import com.elnovio.pl.system.bundle.BundleUtil;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.List;

public class NPArrayStore
{
  private List _ids = new ArrayList();
  private KeyableBean[] _type;

  public NPArrayStore(KeyableBean[] type)
  {
    _type = type;
  }

  public KeyableBean[] getBeans(Bundle bundle)
  {
    // The stored array sets the runtime component type of the result.
    return (KeyableBean[]) InternalMethods.asBundleInternal(bundle).loadBeans(_ids).toArray(_type);
  }

  public void setBeans(Bundle bundle, KeyableBean[] beans)
  {
    // setBeans replaces the whole contents, so the old IDs are dropped before the new ones are
    // added.
    _ids.clear();

    for (int i = 0; i < beans.length; i++)
    {
      KeyableBean bean =  beans[i];
      addToBeans(bundle, bean);
    }
  }

  public void addToBeans(Bundle bundle, KeyableBean bean)
  {
    // A bean from another bundle is brought into this bundle first. A temporary-ID bean is copied
    // with its graph; any other is added. The ID recorded is the one from the returned bean.
    if( bean.getBundle() != bundle )
    {
      if( bean.getID().isTemporary() )
      {
        bean = BundleUtil.copyBeanGraphToBundle( bean, bundle );
      }
      else
      {
        bean = bundle.add( bean );
      }
    }
    _ids.add( bean.getID() );
  }

  public NPArrayStore cloneNPArrayStore()
  {
    NPArrayStore clone = new NPArrayStore( _type );
    // The clone gets its own ID list, so later changes to either store do not affect the other.
    clone._ids = new ArrayList( _ids );
    return clone;
  }
}
