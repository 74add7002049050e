/*
 * Public entry points that forward to the inherited ReflectUtil helpers for loading a Gosu class
 * and for constructing an instance.
 */
package gw.lang.reflect;

import gw.lang.reflect.gs.IGosuClass;
import gw.lang.reflect.gs.IGosuObject;

public class GosuReflectUtil extends ReflectUtil {
  public static IGosuClass getClassAndThrowCompileErrors(String fullyQualifiedName) {
    return getClassButThrowIfInvalid(fullyQualifiedName);
  }

  public static IGosuObject newInstance(String className, Object... args) {
    return constructGosuClassInstance(className, args);
  }
}
