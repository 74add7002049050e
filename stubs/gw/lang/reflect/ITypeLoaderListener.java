// Stand-in for the scripting language's runtime (not the maker's code): hears of type system refreshes.
package gw.lang.reflect;

public interface ITypeLoaderListener
{
  void refreshedTypes( RefreshRequest request );

  void refreshed();
}
