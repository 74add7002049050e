/*
 * Finds public getter, is-getter and setter methods by name, using a per-class cache built once by
 * reflection. getMethodsByName scans cls.getMethods() under the class lock, keeps only methods
 * with an accessor shape, and groups them by method name. The public lookups return either the
 * first entry or the entry whose parameter types exactly equal the requested ones.
 */
package gw.lang.reflect;

import gw.util.CiHashMap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PropertyMethodFinder
{
  /**
   * Cache of accessor methods, keyed by class. Accessed only under the class lock.
   */
  private final static HashMap METHODS_BY_CLASS = new HashMap();

  /**
   * Returns a getter method for the property described by the arguments or null if it doesn't exist.
   *
   * @param cls The class to inspect.
   * @param strProperty The name of the property.
   * @return The method of the property described by the arguments or null if it doesn't exist.
   */
  public static Method getGetterMethod(Class cls, String strProperty)
  {
    // For property "Active" this tries getActive first, then isActive, so a get method wins when
    // both exist.
    Method method = getGetterMethodExplicit(cls, "get" + strProperty);
    if(method == null)
      method = getGetterMethodExplicit(cls, "is" + strProperty);
    return method;
  }

  public static Method getGetterMethodExplicit(Class cls, String strMethod)
  {
    return getFirstMethodByClassAndName(cls, strMethod);
  }

  public static Method getSetterMethod(Class cls, String strProperty)
  {
    return getSetterMethodExplicit(cls, "set" + strProperty);
  }

  public static Method getSetterMethodExplicit(Class cls, String strMethod)
  {
    return getFirstMethodByClassAndName(cls, strMethod);
  }

  public static Method getSetterMethodExplicitFavorString(Class cls, String strMethod)
  {
    // A setter that takes exactly String is preferred; otherwise the first same-named setter in
    // the cache is used.
    Method method = getMethodByClassByNameAndByArgumentTypes(cls, strMethod, new Class[] { String.class } );
    if(method == null)
      method = getSetterMethodExplicit(cls, strMethod);
    return method;
  }

  public static Method getSetterMethodExplicitFavorGivenClasses(Class cls, String strMethod, Class[] setterClasses)
  {
    // earlier entries in setterClasses take precedence
    Method method;
    // Classes are tried in array order and the first exact match wins. An empty array goes
    // straight to the fallback.
    for (int i = 0; i < setterClasses.length; i++) {
      method = getMethodByClassByNameAndByArgumentTypes(cls, strMethod, new Class[] { setterClasses[i] } );
      if (method != null)
      {
        return method;
      }
    }
    return getSetterMethodExplicit(cls, strMethod);
  }

  public static Method getMethodByClassByNameAndByArgumentTypes(Class cls, String strMethod, Class[] argTypes)
  {
    // Null when the class has no cached accessor of that name, including names the scan filtered
    // out.
    List methods = getMethodsByClassAndName(cls, strMethod);
    if(methods == null)
      return null;

    for (Iterator it = methods.iterator(); it.hasNext();) {
      CachedMethods method = (CachedMethods) it.next();
      Class[] paramTypes = method.getParameterTypes();
      if(paramTypes.length == argTypes.length)
      {
        boolean sigMatch = true;
        for(int i=0; i<paramTypes.length; i++)
        {
          Class paramType = paramTypes[i];
          Class argType = argTypes[i];
          // Types must be identical: a parameter of type Object or int does not match an argument
          // class of String or Integer.
          if (!paramType.equals(argType))
          {
            sigMatch = false;
            break;
          }
        }
        if(sigMatch)
          return method.getMethod();
      }
    }
    return null;
  }

  private static Method getFirstMethodByClassAndName(Class cls, String strMethod)
  {
    List methods = getMethodsByClassAndName(cls, strMethod);
    // With overloaded setters, which one comes first follows the order of cls.getMethods(), which
    // Java does not specify.
    return methods == null || methods.size() == 0 ? null : ((CachedMethods)methods.get(0)).getMethod();
  }

  private static List getMethodsByClassAndName(Class cls, String strMethod)
  {
    Map methodsByName = getMethodsByName(cls);
    return (List)methodsByName.get(strMethod);
  }

  /**
   * Static synchronized, so the cache is read and filled only while holding the
   * PropertyMethodFinder class lock. Each class is scanned at most once.
   */
  private static synchronized Map getMethodsByName(Class cls)
  {
    Map methodsByName = (CiHashMap)METHODS_BY_CLASS.get(cls);
    if(methodsByName == null)
    {
      // getMethods returns only public methods, including inherited ones, so protected or private
      // accessors are never found.
      Method[] methods = cls.getMethods();
      methodsByName = new CiHashMap(methods.length);
      for (int i = 0; i < methods.length; i++) {
        String strMethod = methods[i].getName();
        // && binds tighter than ||, so each clause pairs a prefix with its parameter count.
        // getName() and isOpen() are kept, and so is setName(x). "getname" and getName(int) are
        // skipped.
        if(((strMethod.startsWith("get") && strMethod.length() > 3 && Character.isUpperCase(strMethod.charAt(3)))) && methods[i].getParameterTypes().length == 0 ||
            ((strMethod.startsWith("is") && strMethod.length() > 2 && Character.isUpperCase(strMethod.charAt(2)))) && methods[i].getParameterTypes().length == 0 ||
            ((strMethod.startsWith("set") && strMethod.length() > 3 && Character.isUpperCase(strMethod.charAt(3)))) && methods[i].getParameterTypes().length == 1)
        {
          // The key is the full method name, such as "setValue", so overloads of one setter share
          // a list.
          List methodInCache = (List)methodsByName.get(methods[i].getName());
          if(methodInCache == null)
          {
            methodInCache = new ArrayList(2);
            methodsByName.put(methods[i].getName(), methodInCache);
          }
          methodInCache.add(new CachedMethods(methods[i]));
        }
      }
      // A class with no accessors still gets an empty map cached, so it is not scanned again.
      METHODS_BY_CLASS.put(cls, methodsByName);
    }

    return methodsByName;
  }

  /**
   * Pairs a Method with its parameter types, read once here because Method.getParameterTypes
   * returns a new array on each call.
   */
  private static class CachedMethods
  {
    private Method _method;
    private Class[] _parameterTypes;

    public CachedMethods(Method method)
    {
      _method = method;
      _parameterTypes = _method.getParameterTypes();
    }

    public Method getMethod()
    {
      return _method;
    }

    public Class[] getParameterTypes()
    {
      return _parameterTypes;
    }

    public boolean equals(Object o)
    {
      if(this == o)
        return true;
      if(o == null || getClass() != o.getClass())
        return false;

      CachedMethods that = (CachedMethods)o;

      if( !_method.equals( that._method ) )
        return false;

      return true;
    }

    public int hashCode()
    {
      return _method.hashCode();
    }
  }
}
