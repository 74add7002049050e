/*
 * Copies an array into a new one that the converter allocates, converting each element through the
 * same converter with the expected component type. The identity map is checked first, so an array
 * reached twice in one conversion yields one result.
 */
package com.elnovio.pl.system.entity.external;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.IdentityHashMap;

class ArrayConverterImpl implements ArrayConverter {

  public Object convertArray(Object oBefore,
                             ArrayCreatingObjectConverter converter,
                             IdentityHashMap<Object, Object> referenceMap,
                             Class arrayClass) {
    if (referenceMap.containsKey(oBefore)) {
      return referenceMap.get(oBefore);
    }

    Object oAfter = converter.createArray(oBefore, arrayClass);
    // Registered before the elements are converted, so an array that contains itself maps to the
    // new array instead of recursing forever.
    referenceMap.put(oBefore, oAfter);

    IType typeBefore = TypeSystem.getFromObject(oBefore);
    IType typeAfter = TypeSystem.getFromObject(oAfter);

    int i = 0;
    int len = typeBefore.getArrayLength(oBefore);

    while (i < len) {
      Object elt = typeBefore.getArrayComponent(oBefore, i);
      // Example: arrayClass String[][] gives each element the expected class String[]; a null
      // arrayClass gives null.
      Object newElt = converter.convert(elt, arrayClass == null ? null : arrayClass.getComponentType(), referenceMap);
      typeAfter.setArrayComponent(oAfter, i, newElt);
      i ++;
    }
    return oAfter;
  }
}
