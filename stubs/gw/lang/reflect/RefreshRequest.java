// Stand-in for the scripting language's runtime (not the maker's code): the types a refresh concerns and how they changed.
package gw.lang.reflect;

public class RefreshRequest
{
  public final String[] types;
  public final RefreshKind kind;
  public final ITypeLoader loader;

  public RefreshRequest( String[] types, RefreshKind kind, ITypeLoader loader )
  {
    this.types = types;
    this.kind = kind;
    this.loader = loader;
  }

  @Override
  public String toString()
  {
    return kind + " " + java.util.Arrays.toString( types );
  }
}
