/*
 * Read-only Map from Currency to values that a Transformer builds, holding every entry in one
 * HashMap filled in a single pass on the first get or containsKey. The build, run once under the
 * lazy holder's lock, transforms every currency type key the type system lists and then the null
 * currency. Any currency whose transform throws IllegalArgumentException is left out. clear goes
 * to the lazy holder instead of a map, and every other Map operation throws
 * UnsupportedOperationException.
 */
package com.elnovio.pl.domain.currency;

import com.elnovio.commons.util.Transformer;

import gw.pl.currency.typekey.Currency;
import gw.util.concurrent.LockingLazyVar;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LazyCurrencyMap<V> implements Map<Currency, V>
{
  private static class LazyVarMap<V> extends LockingLazyVar<Map<Currency, V>>
  {
    private Transformer<Currency, V> _creator;

    public LazyVarMap( Transformer<Currency, V> creator )
    {
      _creator = creator;
    }

    @Override
    protected Map<Currency, V> init()
    {
      List<Currency> allCurrencies = Currency.TYPE.get().getTypeKeys( false );
      // The extra slot leaves room for the null-currency entry added after the loop.
      HashMap<Currency, V> map = new HashMap<Currency, V>( allCurrencies.size() + 1 );
      for( Currency currency : allCurrencies )
      {
        try
        {
          V result = _creator.transform( currency );
          map.put( currency, result );
        }
        catch( IllegalArgumentException e )
        {
          // The type system can have invalid Currency key. Simply skip those.
        }

      }

      try
      {
        // HashMap accepts a null key, so get(null) can return this value; when the transform
        // rejects null, get(null) returns null.
        map.put( null, _creator.transform( null ) );
      }
      catch( IllegalArgumentException e )
      {
        // just skip if no value can be created for the null currency
      }

      return map;
    }
  }

  private final LazyVarMap<V> _instances;

  public LazyCurrencyMap( Transformer<Currency, V> creator )
  {
    _instances = new LazyVarMap<V>( creator );
  }

  @Override
  public V get( Object key )
  {
    // The cast means a key that is not a Currency throws ClassCastException here, while
    // containsKey takes any object and just returns false.
    Currency k = (Currency) key;
    return _instances.get().get( k );
  }

  @Override
  public boolean containsKey( Object key )
  {
    return _instances.get().containsKey( key );
  }

  @Override
  public void clear()
  {
    _instances.clear();
  }

  @Override
  public int size()
  {
    // Size and emptiness are not reported, even though the filled map could give them.
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean isEmpty()
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean containsValue(Object value)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public V put(Currency key, V value)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public V remove(Object key)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public void putAll(Map<? extends Currency, ? extends V> t)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public Set<Currency> keySet()
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public Collection<V> values()
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public Set<Entry<Currency,V>> entrySet()
  {
    throw new UnsupportedOperationException();
  }

}
