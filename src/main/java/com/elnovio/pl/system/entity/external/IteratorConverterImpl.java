/*
 * Converts elements lazily, one per next() call, through Guava's Iterators.transform. Each source
 * object is converted once per referenceMap, so a repeated element yields the same converted
 * instance.
 */
package com.elnovio.pl.system.entity.external;

import com.google.common.base.Function;
import com.google.common.collect.Iterators;

import java.util.IdentityHashMap;
import java.util.Iterator;

class IteratorConverterImpl implements IteratorConverter
{
  @Override
  public Iterator<Object> convert( Iterator<?> iterator, final ObjectConverter converter, final IdentityHashMap<Object, Object> referenceMap )
  {
    return Iterators.transform( iterator, new Function<Object, Object>()
    {
      @Override
      public Object apply( Object from )
      {
        // containsKey is tested rather than checking get for null, because an element may
        // legitimately convert to null and that result is cached as well.
        if( referenceMap.containsKey( from ) ) {
          return referenceMap.get( from );
        }
        // A null destination class passes the choice of target type to the converter.
        Object to = converter.convert( from, null, referenceMap );
        referenceMap.put( from, to );
        return to;
      }
    } );
  }
}
