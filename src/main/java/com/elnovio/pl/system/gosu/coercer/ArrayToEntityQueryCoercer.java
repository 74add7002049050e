/*
 * Wraps an array in a ListQueryProcessor so it can stand where an entity query type is expected.
 * The processor is tagged with the entity type taken from the IQueryType target.
 */
package com.elnovio.pl.system.gosu.coercer;

import com.elnovio.commons.entity.type2.IQueryType;
import com.elnovio.pl.system.database.impl.ListQueryProcessor;

import gw.lang.parser.coercers.StandardCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Coerces an array to an entity query.
 */
public class ArrayToEntityQueryCoercer extends StandardCoercer {

  private static final ArrayToEntityQueryCoercer INSTANCE = new ArrayToEntityQueryCoercer();

  @Override
  public Object coerceValue(IType typeToCoerceTo, Object value) {
    // Arrays.asList gives a fixed-size list view backed by the Object array rather than a copy.
    if (value instanceof Object[]) {
      return new ListQueryProcessor(Arrays.asList((Object[]) value), ((IQueryType)typeToCoerceTo).getEntityType());
    } else {
      // Arrays that are not Object[] are read through the Gosu type system's array accessors.
      // Their elements are copied one at a time into a fresh ArrayList.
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

  public static ArrayToEntityQueryCoercer instance() {
    return INSTANCE;
  }
}
