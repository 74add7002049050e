/*
 * Wraps an array in a ListQueryProcessor for a query target type. For Object[] values the entity
 * type is the target's first type parameter. Other arrays are copied into a list and use the
 * entity type from the target cast to IQueryType.
 */
package com.elnovio.pl.system.gosu.coercer;

import com.elnovio.commons.entity.type2.IQueryType;
import com.elnovio.pl.system.database.impl.ListQueryProcessor;

import gw.lang.parser.coercers.StandardCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.Arrays;

public class ArrayToQueryCoercer extends StandardCoercer {

  private static final ArrayToQueryCoercer INSTANCE = new ArrayToQueryCoercer();

  @Override
  public Object coerceValue(IType typeToCoerceTo, Object value) {
    // The target must have at least one type parameter, because element zero is taken as the
    // entity type.
    if (value instanceof Object[]) {
      return new ListQueryProcessor(Arrays.asList((Object[]) value), typeToCoerceTo.getTypeParameters()[0]);
    } else {
      // Non-Object arrays are copied element by element, using the length and component accessors
      // from the type system, into a new ArrayList.
      IType arrayType = TypeSystem.getFromObject(value);
      IType componentType = arrayType.getComponentType();
      int length = componentType.getArrayLength(value);
      ArrayList<Object> list = new ArrayList<Object>();
      for (int i = 0; i < length; i++) {
        list.add(componentType.getArrayComponent(value, i));
      }
      return new ListQueryProcessor(list,  ((IQueryType)typeToCoerceTo).getEntityType());
    }
  }

  public static ArrayToQueryCoercer instance() {
    return INSTANCE;
  }

}
