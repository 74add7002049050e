// Stand-in for the scripting language's runtime (not the maker's code): a method descriptor of a Java class.
package gw.lang.reflect.java;

public interface IJavaMethodDescriptor
{
  String getName();

  IJavaClassMethod getMethod();
}
