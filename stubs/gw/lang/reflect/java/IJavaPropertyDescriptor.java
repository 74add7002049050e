// Stand-in for the scripting language's runtime (not the maker's code): a bean property of a Java class.
package gw.lang.reflect.java;

public interface IJavaPropertyDescriptor
{
  String getName();

  IJavaClassMethod getReadMethod();

  IJavaClassMethod getWriteMethod();

  IJavaClassInfo getPropertyClass();
}
