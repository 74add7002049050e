// Stand-in for the scripting language's runtime (not the maker's code): an array of a type variable.
package gw.lang.reflect;

public interface ITypeVariableArrayType extends INonLoadableType
{
}
