/*
 * Pairs a required query filter with an optional cache key and an optional label call. When no
 * label is given, getLabel builds one that returns the filter's toString text at the time it is
 * called.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.JavaMethodCall;

import gw.lang.reflect.IMethodCallHandler;
import gw.pl.util.ArgCheck;

public class TableFilterWrapper
{
  private final BeanBasedQueryFilter _filter;
  private final BaseMethodCall _label;
  private final String _cacheKey;

  public TableFilterWrapper( BeanBasedQueryFilter filter )
  {
    this( filter, null, null );
  }

  public TableFilterWrapper( BeanBasedQueryFilter filter, String cacheKey )
  {
    this( filter, cacheKey, null );
  }

  public TableFilterWrapper( BeanBasedQueryFilter filter, String cacheKey, BaseMethodCall label )
  {
    // The filter is the only mandatory argument; cacheKey and label may stay null, so getCacheKey
    // can return null.
    ArgCheck.nonNull( filter, "filter" );
    _filter = filter;
    _label = label;
    _cacheKey = cacheKey;
  }

  public BeanBasedQueryFilter getFilter()
  {
    return _filter;
  }

  public BaseMethodCall getLabel()
  {
    // With no explicit label, each call creates a new call object. That object ignores its
    // receiver and arguments and reads the filter text only when it is invoked.
    return _label != null
           ? _label
           : new JavaMethodCall( new IMethodCallHandler(){
             public Object handleCall( Object thisPtr, Object[] args )
             {
               return _filter.toString();
             }
           } );
  }

  public String getCacheKey()
  {
    return _cacheKey;
  }
}
