// Stand-in for the scripting language's runtime (not the maker's code): the type system as a service object.
package gw.lang.reflect;

public interface ITypeSystem
{
  IType getByFullName( String fullyQualifiedName );

  IType getByFullNameIfValid( String fullyQualifiedName );

  IType get( Class<?> cls );

  void refresh( boolean bRefreshCaches );
}
