/*
 * Copies a map into a new map of a matching kind, converting every key and value through the
 * ObjectConverter and recording the copy in the identity-keyed referenceMap.
 */
package com.elnovio.pl.system.entity.external;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

class MapConverterImpl implements MapConverter
{
  @Override
  public Map convertMap( Map map, ObjectConverter converter, IdentityHashMap<Object, Object> referenceMap )
  {
    if( referenceMap.containsKey( map ) ) {
      return (Map) referenceMap.get( map );
    }
    Map newMap = createNewMap( map );
    // The new map is registered before its entries are converted. A map that contains itself,
    // directly or indirectly, then resolves to the copy instead of recursing without end.
    referenceMap.put( map, newMap );
    Iterator it = map.entrySet().iterator();
    while( it.hasNext() ) {
      Map.Entry entry = (Map.Entry) it.next();
      // If two source keys convert to equal keys, the later entry overwrites the earlier one.
      newMap.put(
        converter.convert( entry.getKey(), null, referenceMap ),
        converter.convert( entry.getValue(), null, referenceMap ) );
    }
    return newMap;
  }

  Map createNewMap( Map map )
  {
    // A sorted map with a comparator gets a TreeMap using that same comparator. A naturally
    // ordered one falls through to the reflective copy.
    if( map instanceof SortedMap && ((SortedMap) map).comparator() != null ) {
      return new TreeMap( ((SortedMap) map).comparator() );
    }
    try {
      // Keeps the source map's class when it has an accessible no-arg constructor, otherwise falls
      // back to HashMap.
      return (Map) map.getClass().newInstance();
    }
    catch( Exception e ) {
      return new HashMap();
    }
  }
}
