/*
 * Wraps an Iterable in a lazy view: each iterator() call opens a fresh source iterator and
 * converts its elements on demand. All iterators share one referenceMap, so an object converted
 * before is reused instead of converted again.
 */
package com.elnovio.pl.system.entity.external;

import java.util.IdentityHashMap;
import java.util.Iterator;

class IterableConverterImpl implements IterableConverter
{
  private final IteratorConverter _iteratorConverter;

  public IterableConverterImpl( IteratorConverter iteratorConverter )
  {
    _iteratorConverter = iteratorConverter;
  }

  @Override
  public Iterable<Object> convert( final Iterable<?> iterable, final ObjectConverter converter, final IdentityHashMap<Object, Object> referenceMap )
  {
    return new Iterable<Object>()
    {
      @Override
      public Iterator<Object> iterator()
      {
        return _iteratorConverter.convert( iterable.iterator(), converter, referenceMap );
      }
    };
  }
}
