/*
 * Copies a collection into a fresh instance of a matching kind, converting each element with no
 * expected type and reusing any copy already recorded in the identity map.
 */
package com.elnovio.pl.system.entity.external;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

class CollectionConverterImpl implements CollectionConverter {

  public Collection convertCollection(Collection col, ObjectConverter converter, IdentityHashMap<Object, Object> referenceMap) {
    if (referenceMap.containsKey(col)) {
      return (Collection) referenceMap.get(col);
    }

    Collection newCol = createNewCollection(col);
    // Registered before the elements are converted, so a collection that contains itself resolves
    // to the copy.
    referenceMap.put(col, newCol);

    Iterator it = col.iterator();
    while (it.hasNext()) {
      Object o = it.next();
      newCol.add(converter.convert(o, null, referenceMap));
    }
    return newCol;
  }

  Collection createNewCollection(Collection col) {
    // A sorted set keeps its comparator, which the no-arg constructor would drop. Otherwise the
    // same class is instantiated reflectively; if that fails, a List becomes an ArrayList, a Set a
    // HashSet, and anything else raises IllegalStateException.
    if (col instanceof SortedSet && ((SortedSet) col).comparator() != null) {
      return new TreeSet(((SortedSet) col).comparator());
    }
    try {
      return col.getClass().newInstance();
    } catch (Exception e) {
      if (col instanceof List) {
        return new ArrayList();
      }
      if (col instanceof Set) {
        return new HashSet();
      }
    }
    throw new IllegalStateException("Cannot create a new collection of type " + col.getClass());
  }
}
