// Stand-in for the scripting language's runtime (not the maker's code): a property read from a public Java field.
package gw.lang.reflect.java;

public interface IJavaFieldPropertyInfo extends IJavaBasePropertyInfo
{
  IJavaClassField getField();
}
