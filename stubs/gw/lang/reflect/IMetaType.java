// Stand-in for the scripting language's runtime (not the maker's code): the type of a type literal.
package gw.lang.reflect;

public interface IMetaType extends IType
{
  IType getType();
}
