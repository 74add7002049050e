package com.elnovio.pl.web.controller;

import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.symbol.SymbolProviderElement;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Per-request memo of widget and action-listener results, keyed first by RequestValueCacheKey and
 * then by element identity. Values are kept only while caching is on, and turning it off clears
 * every map.
 */
public class RequestValueCache
{
  /**
   * A cached value that is null is stored as NULL_VALUE. A true null indicates that the
   * cache does not contain this value. Use get(element); if the result is NULL_VALUE then
   * this is a cached null value; if the result is null then the values is not cached;
   * ohterwise, the result is a normal cached value.
   */
  public static final Object NULL_VALUE = new Object();

  /**
   * One map per key index, so the array length must equal RequestValueCacheKey.NUM_CONSTANTS or
   * getIndex() will go out of bounds.
   */
  private Map[] _cachePerKey = new Map[RequestValueCacheKey.NUM_CONSTANTS];

  private boolean      _isCaching;

  /**
   * List of all the Widgets that registered for cleanup
   */
  private ArrayList<IRequestValueCacheCleanup> _widgetsToCleanup = new ArrayList<IRequestValueCacheCleanup>();

  /**
   * Every method, PCFElement/ActionListener and key is assigned a cache map
   */
  public RequestValueCache()
  {
    _cachePerKey = new Map[RequestValueCacheKey.NUM_CONSTANTS];
    
    for (int i = 0; i < _cachePerKey.length; i++)
    {
      // A map of (pcfElement/actionListener -> cache)
      _cachePerKey[i] = new IdentityHashMap(512);
    }
  }

  public Object getCachedValue(PCFElement element, RequestValueCacheKey key, PCFElementBlock block)
  {
    return innerGetCachedValue(element, null, key, block);
  }
  
  public Object getCachedValue(SymbolProviderElement element, AbstractActionListener listener, RequestValueCacheKey key, ActionListenerBlock block)
  {
    return innerGetCachedValue(element, listener, key, block);
  }
  
  /**
   * When caching is off the block runs on every call and nothing is stored. When it is on, the
   * block runs at most once per element and key until caching is switched off.
   */
  private Object innerGetCachedValue(PCFElement element, AbstractActionListener listener, RequestValueCacheKey key, Block block)
  {
    if (!_isCaching)
    {
      return runBlock(  block, element, listener );
    }

    Map perWidgetCache = _cachePerKey[key.getIndex()];
    Object cachedValue = perWidgetCache.get(element);
    if (cachedValue == null)
    {
      // NULL_VALUE is a sentinel used to represent a cache entry where the ACTUAL value is null,
      // because null cant be used to indicate cache misses
      Object value =  this.runBlock(  block, element, listener );
      // A null result is stored as NULL_VALUE so that the next lookup counts as a hit and does not
      // run the block again.
      perWidgetCache.put(element, value == null ? NULL_VALUE : value);
      return value;
    }
    else
    {
      return cachedValue == NULL_VALUE ? null : cachedValue;
    }
  }

  /**
   * Any Block that is not a PCFElementBlock is cast to ActionListenerBlock, and the element to
   * SymbolProviderElement. Callers must pair them the way the public getCachedValue overloads do.
   */
  private Object runBlock( Block block, PCFElement element, AbstractActionListener listener )
  {
    Object value;
    if (block instanceof PCFElementBlock)
    {
      value = ((PCFElementBlock) block).run(element);
    }
    else
    {
      value = ((ActionListenerBlock) block).run((SymbolProviderElement) element, listener);
    }
    return value;
  }

  private int _checksum = 0;

  // Checksum can be used to determine if multiple calls to getModelValue() for
  // the same call are in fact caching. This is by no means guaranteed to be reliable
  // but works in the common 90% case for debugging
  public int getChecksum()
  {
    return _checksum;
  }

  /**
   * Turning caching off runs every registered cleanup once, then forgets the registrations and
   * empties all key maps. Turning it on only bumps the checksum, so each caching period has a
   * distinct value.
   */
  public void setCaching(boolean caching)
  {
    _isCaching = caching;
    if (!caching)
    {
      for (int i = 0; i < _widgetsToCleanup.size(); i++)
      {
        IRequestValueCacheCleanup widget = _widgetsToCleanup.get(i);
        widget.cleanupCache();
      }
      _widgetsToCleanup.clear();

      for (int i = 0; i < _cachePerKey.length; i++)
      {
        _cachePerKey[i].clear();
      }
    }
    else
    {
      _checksum++;
    }

  }

  public boolean isCaching()
  {
    return _isCaching;
  }

  /**
   * Registrations are kept until caching is next turned off. The same widget added twice gets
   * cleaned up twice.
   */
  public void registerCleanup(IRequestValueCacheCleanup widget)
  {
    _widgetsToCleanup.add(widget);
  }

  public interface IRequestValueCacheCleanup
  {
    public void cleanupCache();
  }

  public static interface Block {}

  public static interface PCFElementBlock extends Block
  {
    public Object run(PCFElement widget);
  }

  public static interface ActionListenerBlock extends Block
  {
    public Object run(SymbolProviderElement widget, AbstractActionListener actionListener);
  }
}
