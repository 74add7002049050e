/*
 * Contract for rebuilding an array element by element through a converter, sharing an identity map
 * of objects already converted.
 */
package com.elnovio.pl.system.entity.external;

import java.util.IdentityHashMap;

interface ArrayConverter {
  Object convertArray(Object oBefore,
                      ArrayCreatingObjectConverter converter,
                      IdentityHashMap<Object,Object> referenceMap,
                      Class arrayClass);
}
