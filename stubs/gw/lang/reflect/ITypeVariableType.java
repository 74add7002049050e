// Stand-in for the scripting language's runtime (not the maker's code): a type variable.
package gw.lang.reflect;

public interface ITypeVariableType extends INonLoadableType
{
  IType getBoundingType();
}
