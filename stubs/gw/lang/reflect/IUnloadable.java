// Stand-in for the scripting language's runtime (not the maker's code): something whose loaded state can be dropped.
package gw.lang.reflect;

public interface IUnloadable
{
  void unload();
}
