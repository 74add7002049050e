/*
 * Contract for converting an Iterable's elements through an ObjectConverter.
 */
package com.elnovio.pl.system.entity.external;

import java.util.IdentityHashMap;

interface IterableConverter
{
  Iterable<Object> convert( Iterable<?> iterable, ObjectConverter converter, IdentityHashMap<Object, Object> referenceMap );
}
