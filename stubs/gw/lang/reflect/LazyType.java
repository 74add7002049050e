// Stand-in for the scripting language's runtime (not the maker's code): a type looked up by name on first use.
package gw.lang.reflect;

import gw.lang.parser.ITypeUsesMap;

public class LazyType
{
  private final String _name;
  private ITypeUsesMap _typeUsesMap;
  private volatile IType _type;

  public LazyType( String typeName )
  {
    _name = typeName;
  }

  public LazyType( CharSequence typeName, ITypeUsesMap typeUsesMap )
  {
    _name = typeName.toString();
    _typeUsesMap = typeUsesMap;
  }

  public LazyType( IType type )
  {
    _name = type.getName();
    _type = type;
  }

  public IType get()
  {
    IType type = _type;
    if( type == null )
    {
      type = _typeUsesMap == null ? TypeSystem.getByFullName( _name ) : TypeSystem.parseType( _name, _typeUsesMap );
      _type = type;
    }
    return type;
  }

  public String getName()
  {
    return _name;
  }

  @Override
  public String toString()
  {
    return _name;
  }
}
