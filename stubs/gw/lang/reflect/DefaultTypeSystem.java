// Stand-in for the scripting language's runtime (not the maker's code): the type system service handing on to TypeSystem's static entry points.
package gw.lang.reflect;

public class DefaultTypeSystem implements ITypeSystem
{
  public static final DefaultTypeSystem INSTANCE = new DefaultTypeSystem();

  public IType getByFullName( String fullyQualifiedName )
  {
    return TypeSystem.getByFullName( fullyQualifiedName );
  }

  public IType getByFullNameIfValid( String fullyQualifiedName )
  {
    return TypeSystem.getByFullNameIfValid( fullyQualifiedName );
  }

  public IType get( Class<?> cls )
  {
    return TypeSystem.get( cls );
  }

  public void refresh( boolean bRefreshCaches )
  {
    TypeSystem.refresh( bRefreshCaches );
  }
}
