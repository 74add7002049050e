/*
 * Copies a collection into a new array of the target array type. Each element is converted to the
 * target's component type through the shared coercion manager.
 */
package com.elnovio.pl.system.gosu.coercer;

import gw.config.CommonServices;
import gw.lang.parser.coercers.StandardCoercer;
import gw.lang.reflect.IType;

import java.util.Collection;
import java.util.Iterator;

/**
 * Coerces a collection to a Java array
 */
public class CollectionToArrayCoercer extends StandardCoercer {
  private static final CollectionToArrayCoercer INSTANCE = new CollectionToArrayCoercer();

  public Object coerceValue(IType typeToCoerceTo, Object value) {
    // A null value is returned as null rather than as an empty array.
    if (value == null) {
      return null;
    }
    
    Collection c = (Collection) value;
    // The array is sized from size() before iterating, so the collection is expected to yield
    // exactly that many elements.
    Object returnArray = typeToCoerceTo.getComponentType().makeArrayInstance(c.size());

    int i = 0;
    // Elements are stored in iteration order, and each one is converted on its own before it is
    // stored.
    for (Iterator it = c.iterator(); it.hasNext();) {
      Object val = it.next();
      typeToCoerceTo.setArrayComponent(
          returnArray,
          i++,
          CommonServices.getCoercionManager().convertValue(val, typeToCoerceTo.getComponentType()));
    }
    return returnArray;
  }

  public static CollectionToArrayCoercer instance() {
    return INSTANCE;
  }
}
