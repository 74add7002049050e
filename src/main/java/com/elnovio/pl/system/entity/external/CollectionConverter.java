/*
 * Contract for copying a collection while converting each element, reusing earlier results through
 * an identity map.
 */
package com.elnovio.pl.system.entity.external;

import java.util.Collection;
import java.util.IdentityHashMap;

interface CollectionConverter {
  Collection convertCollection(Collection col, ObjectConverter converter, IdentityHashMap<Object, Object> referenceMap);
}
