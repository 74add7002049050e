// Stand-in for the scripting language's runtime (not the maker's code): marks a type info written by hand for its type.
package gw.lang.reflect;

public interface IExplicitTypeInfo
{
}
