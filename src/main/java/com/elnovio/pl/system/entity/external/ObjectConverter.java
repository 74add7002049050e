package com.elnovio.pl.system.entity.external;

import java.util.IdentityHashMap;

interface ObjectConverter
{
  /**
   * destClass may be null when the target type is unknown.
   */
  Object convert( Object object, Class destClass, IdentityHashMap<Object, Object> referenceMap );
}
