// Stand-in for the scripting language's runtime (not the maker's code): a constructor of a Java class.
package gw.lang.reflect.java;

import java.lang.reflect.InvocationTargetException;

public interface IJavaClassConstructor
{
  IJavaClassInfo[] getParameterTypes();

  Object newInstance( Object... args ) throws InvocationTargetException, IllegalAccessException, InstantiationException;

  int getModifiers();
}
