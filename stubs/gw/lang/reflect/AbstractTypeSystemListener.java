// Stand-in for the scripting language's runtime (not the maker's code): a refresh listener that ignores what it is not told to handle.
package gw.lang.reflect;

public abstract class AbstractTypeSystemListener implements ITypeLoaderListener
{
  public void refreshedTypes( RefreshRequest request )
  {
  }

  public void refreshed()
  {
  }
}
