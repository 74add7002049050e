// Stand-in for the scripting language's runtime (not the maker's code): the type of a function: return type and parameter types.
package gw.lang.reflect;

public interface IFunctionType extends INonLoadableType
{
  IType getReturnType();

  IType[] getParameterTypes();

  default IMethodInfo getMethodInfo() { return null; }
}
