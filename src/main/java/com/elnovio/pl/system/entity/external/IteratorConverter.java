/*
 * Contract for converting an Iterator's elements through an ObjectConverter.
 */
package com.elnovio.pl.system.entity.external;

import java.util.IdentityHashMap;
import java.util.Iterator;

interface IteratorConverter
{
  Iterator<Object> convert( Iterator<?> iterator, ObjectConverter converter, IdentityHashMap<Object, Object> referenceMap );
}
