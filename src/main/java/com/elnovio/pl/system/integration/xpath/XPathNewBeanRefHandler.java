/*
 * Per-thread registry of beans created during a batch. It keeps a refID-to-bean map for forward
 * lookup and a list of bean/refID pairs for reverse lookup by identity. init installs a fresh
 * instance for the current thread, instance returns it (null if none was installed), and clear
 * drops it. add keeps both structures in step.
 */
package com.elnovio.pl.system.integration.xpath;

import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ScopedThreadLocal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XPathNewBeanRefHandler implements XPathBeanRefHandler
{
  private static ScopedThreadLocal<XPathNewBeanRefHandler> _beanRefHandler = new ScopedThreadLocal<XPathNewBeanRefHandler>( ScopedThreadLocal.STATIC_SCOPE );
  private Map<String,KeyableBean> _beansByRefID = new HashMap<String, KeyableBean>();
  private List<NewBeanRef> _refIDsByBean = new ArrayList<NewBeanRef>();

  public static void init()
  {
    _beanRefHandler.set( new XPathNewBeanRefHandler() );
  }

  public static void clear()
  {
    _beanRefHandler.set( null );
  }

  public static XPathNewBeanRefHandler instance()
  {
    return _beanRefHandler.get();
  }

  XPathNewBeanRefHandler()
  {
  }

  @Override
  public Bean getBeanByRefID( String refID )
  {
    return _beansByRefID.get( refID );
  }

  /**
   * Scans the pairs linearly and compares beans by reference, not equals, returning the first
   * matching refID or null.
   */
  public String getRefId( Bean bean )
  {
    for( NewBeanRef newBeanRef : _refIDsByBean )
    {
      if( newBeanRef.bean == bean )
      {
        return newBeanRef.refId;
      }
    }
    return null;
  }

  public void add( String refID, Bean bean )
  {
    // When a refID is reused, the displaced bean's pairs are dropped so getRefId no longer reports
    // the stale refID for it.
    Bean oldBean = _beansByRefID.put( refID, (KeyableBean)bean );
    if( oldBean != null )
    {
      removeRef( oldBean );
    }
    _refIDsByBean.add( new NewBeanRef( bean, refID ) );
  }

  public void remove( String refID )
  {
    // For an unknown refID the bean is null, and removeRef then drops only pairs whose bean is
    // null.
    Bean bean = _beansByRefID.get( refID );
    _beansByRefID.remove( refID );
    removeRef( bean );
  }

  public Map<String, KeyableBean> getBeansByRefId()
  {
    return _beansByRefID;
  }

  private void removeRef( Bean bean )
  {
    _refIDsByBean.removeIf( ref -> ref.bean == bean );
  }

  private class NewBeanRef
  {
    Bean bean;
    String refId;

    NewBeanRef( Bean bean, String refId )
    {
      this.bean = bean;
      this.refId = refId;
    }
  }
}
