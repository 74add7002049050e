/*
 * Lazily builds and remembers one delegate object per key for a single owning proxy. On a miss,
 * getDelegate calls the constructor function with the owner and key, then stores the result. A
 * null result is not remembered, so the constructor runs again on the next lookup.
 */
package com.elnovio.pl.system.entity.proxy;

import java.util.HashMap;

class DelegateCache<K> {

  private final BeanProxy _owner;

  private final HashMap<K, Object> _delegatesByKey;

  private final DelegateCache.Constructor<? super K> _constructorFunction;



  DelegateCache(BeanProxy owner, DelegateCache.Constructor<? super K> constructorFunction) {
    _owner = owner;
    _constructorFunction = constructorFunction;
    _delegatesByKey = new HashMap<K, Object>();
  }

  public Object getDelegate(K key) {
    Object delegate = _delegatesByKey.get(key);
    if (delegate == null) {
      delegate = _constructorFunction.invoke(_owner, key);
      _delegatesByKey.put(key, delegate);
    }
    return delegate;
  }

  public interface Constructor<K> {
    public Object invoke(BeanProxy owner, K key);
  }

}
