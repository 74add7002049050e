package com.elnovio.commons.util;

import com.google.common.base.Preconditions;
import com.google.common.collect.HashBiMap;

/**
 * A collection of utility methods for primitives and their wrapper types.
 * All of the main methods take a <code>Class</code> object as the concrete representation of the
 * type Object can take.  So <code>Void.class</code> is considered a class and <code>void.class</code> is also
 * considered a class.  The valid primitive classes are <code>[void.class, boolean.class, byte.class, short.class,
 * char.class, int.class, long.class, float.class, double.class]</code>.
 * <p/>
 * All the wrapper types have constants declared fields that reference the class of the respective
 * primitive, for instance <code>Long.TYPE</code> is <code>long.class</code>.  Clients should use these constants
 * to represent the primitives.
 */
public class Primitives
{
  private Primitives() {
    // Utility class
  }

  /**
   * A bidirectional map, so the same table gives both box to primitive and primitive to box. Each
   * value must be unique or the put fails.
   */
  private static final HashBiMap<Class<?>, Class<?>> PRIMITIVE_TYPE_BY_BOX_TYPE = HashBiMap.create();

  static {
    // void is included, so Void.class counts as a box type.
    PRIMITIVE_TYPE_BY_BOX_TYPE.put(Void.class, void.class);
    PRIMITIVE_TYPE_BY_BOX_TYPE.put(Boolean.class, boolean.class);
    PRIMITIVE_TYPE_BY_BOX_TYPE.put(Byte.class, byte.class);
    PRIMITIVE_TYPE_BY_BOX_TYPE.put(Short.class, short.class);
    PRIMITIVE_TYPE_BY_BOX_TYPE.put(Character.class, char.class);
    PRIMITIVE_TYPE_BY_BOX_TYPE.put(Integer.class, int.class);
    PRIMITIVE_TYPE_BY_BOX_TYPE.put(Long.class, long.class);
    PRIMITIVE_TYPE_BY_BOX_TYPE.put(Float.class, float.class);
    PRIMITIVE_TYPE_BY_BOX_TYPE.put(Double.class, double.class);
  }

  /**
   * @param clazz any class object.
   * @return <tt>true</tt> if the class represent a primitive wrapper class
   *         ie (Boolean, Integer, Short, etc.)
   */
  public static boolean isBoxType(final Class<?> clazz) {
    return PRIMITIVE_TYPE_BY_BOX_TYPE.containsKey(clazz);
  }


  /**
   * @param boxType the box type class we want to unbox
   * @return the primitive class object.
   *         ie <tt>int.class</tt>, <tt>short.class</tt>, etc.
   */
  public static Class<?> primitiveTypeFromBoxType(final Class<?> boxType) {
    // A primitive class passed in here is not a key, so it throws rather than returning itself.
    final Class<?> primitiveType = PRIMITIVE_TYPE_BY_BOX_TYPE.get(boxType);
    if (primitiveType == null) {
      throw new IllegalArgumentException(boxType + " is not a primitive box type");
    }

    return primitiveType;
  }

  /**
   * @param primitiveType the primitive type class we want to get the box type for
   * @return the primitive wrapper class object.
   *         ie Integer.class, Short.class, etc.
   */
  public static Class<?> boxTypeFromPrimitiveType(final Class<?> primitiveType) {

    final Class<?> boxType = PRIMITIVE_TYPE_BY_BOX_TYPE.inverse().get(primitiveType);
    if (boxType == null) {
      throw new IllegalArgumentException(primitiveType + " is not a primitive type");
    }

    return boxType;
  }


  /**
   * Returns <tt>true</tt> if the specified object is an instance of the specified primitive class type
   *
   * @param primitiveType the primitive class object we want to check against the specified <tt>o</tt> object.
   * @return <tt>true</tt> if <tt>o</tt> is an instance of the wrapper class of the primitive type.
   */
  public static boolean isInstanceOfPrimitiveType(final Class<?> primitiveType, final Object o) {
    // Throws if the type is not primitive. A null object simply gives false.
    Preconditions.checkArgument(primitiveType.isPrimitive(), "%s is not a primitive type", primitiveType);

    // Exact class equality is used, so for int.class only an Integer matches, and other Number
    // types do not.
    return o != null && o.getClass().equals(boxTypeFromPrimitiveType(primitiveType));
  }

}
