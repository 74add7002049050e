// Stand-in for the scripting language's runtime (not the maker's code): something with a type info.
package gw.lang.reflect;

public interface IHasTypeInfo
{
  ITypeInfo getTypeInfo();
}
