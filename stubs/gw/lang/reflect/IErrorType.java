// Stand-in for the scripting language's runtime (not the maker's code): the type of a name that could not be resolved.
package gw.lang.reflect;

public interface IErrorType extends IType, INonLoadableType
{
  Exception getError();
}
