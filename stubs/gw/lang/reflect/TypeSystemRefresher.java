// Stand-in for the scripting language's runtime (not the maker's code): refreshes the type system and then cleans up after it.
package gw.lang.reflect;

public class TypeSystemRefresher implements ITypeSystemRefresher
{
  private static TypeSystemRefresher _instance;
  private int _lastChecksum = TypeSystem.getRefreshChecksum();

  public static synchronized TypeSystemRefresher getInstance()
  {
    if( _instance == null )
    {
      _instance = new TypeSystemRefresher();
    }
    return _instance;
  }

  public void maybeRefresh()
  {
    if( _lastChecksum != TypeSystem.getRefreshChecksum() )
    {
      refresh();
    }
  }

  public void refresh()
  {
    TypeSystem.refresh( true );
    _lastChecksum = TypeSystem.getRefreshChecksum();
    doPostRefreshCleanup();
  }

  protected void doPostRefreshCleanup()
  {
  }
}
