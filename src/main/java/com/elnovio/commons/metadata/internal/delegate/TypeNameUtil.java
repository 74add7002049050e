/*
 * Turns a Class into a source-style type name: JVM array names become element names with trailing
 * brackets, and any other name is returned unchanged.
 */
package com.elnovio.commons.metadata.internal.delegate;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class for getting the type name of a given Java Class
 */
public class TypeNameUtil
{
  /**
   * Maps the JVM names of one-dimensional primitive arrays, such as "[I" for int[], to their
   * source spelling.
   */
  private static final Map<String, String> PRIMITIVE_ARRAY_MAP = new HashMap<String, String>();
  static {
    PRIMITIVE_ARRAY_MAP.put(boolean[].class.getName(), "boolean[]");
    PRIMITIVE_ARRAY_MAP.put(short[].class.getName()  , "short[]");
    PRIMITIVE_ARRAY_MAP.put(int[].class.getName()    , "int[]");
    PRIMITIVE_ARRAY_MAP.put(double[].class.getName() , "double[]");
    PRIMITIVE_ARRAY_MAP.put(float[].class.getName()  , "float[]");
    PRIMITIVE_ARRAY_MAP.put(char[].class.getName()   , "char[]");
    PRIMITIVE_ARRAY_MAP.put(byte[].class.getName()   , "byte[]");
    PRIMITIVE_ARRAY_MAP.put(long[].class.getName()   , "long[]");
  }

  public static String getTypeName(Class clz) {
    String name = clz.getName();
    if(name.startsWith("[")) {
      return handleArrayName(name);
    }
    return name;
  }

  private static String handleArrayName(String name) {
    int arrayCount = 0;
    // Strips leading brackets until one remains and counts the extra dimensions, for example "[[I"
    // becomes "[I" with a count of 1, which ends as "int[][]".
    while(name.startsWith("[[")) {
      name = name.substring(1);
      arrayCount++;
    }

    if(PRIMITIVE_ARRAY_MAP.containsKey(name)) {
      name = PRIMITIVE_ARRAY_MAP.get(name);
    } else {
      // An object array such as "[Ljava.lang.String;" loses the leading "[L" and the trailing ";",
      // giving "java.lang.String[]".
      name = name.substring(2, name.length() - 1) + "[]";
    }
    for(int i = 0; i<arrayCount; i++) {
      name += "[]";
    }
    return name;
  }
}
