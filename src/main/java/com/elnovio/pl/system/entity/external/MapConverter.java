/*
 * Contract for converting a Map's keys and values through an ObjectConverter.
 */
package com.elnovio.pl.system.entity.external;

import java.util.IdentityHashMap;
import java.util.Map;

interface MapConverter
{
  Map convertMap( Map map, ObjectConverter converter, IdentityHashMap<Object, Object> referenceMap );
}
