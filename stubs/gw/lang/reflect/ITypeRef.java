// Stand-in for the scripting language's runtime (not the maker's code): a reference to a type that is reloaded after a refresh.
package gw.lang.reflect;

public interface ITypeRef extends IType
{
  boolean _shouldReload();
}
