// Stand-in for the scripting language's runtime (not the maker's code): refreshes the type system when its sources changed.
package gw.lang.reflect;

public interface ITypeSystemRefresher
{
  void maybeRefresh();
}
