// Stand-in for the scripting language's runtime (not the maker's code): the type of a Java array class.
package gw.lang.reflect.java;

public interface IJavaArrayType extends IJavaType
{
}
