// Stand-in for the scripting language's runtime (not the maker's code): a reference to a property of a root type, read and written through it.
package gw.lang.reflect.features;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.IRelativeTypeInfo;

public class PropertyReference<R, V>
{
  private final IType _rootType;
  private final String _propertyName;

  public PropertyReference( IType rootType, String propertyName )
  {
    _rootType = rootType;
    _propertyName = propertyName;
  }

  public IType getRootType()
  {
    return _rootType;
  }

  public String getPropertyName()
  {
    return _propertyName;
  }

  public IPropertyInfo getPropertyInfo()
  {
    ITypeInfo typeInfo = _rootType.getTypeInfo();
    return typeInfo instanceof IRelativeTypeInfo
           ? ((IRelativeTypeInfo)typeInfo).getProperty( _rootType, _propertyName )
           : typeInfo.getProperty( _propertyName );
  }

  /**
   * Reads the property of ctx; a ctx that is not an R fails in the property's accessor.
   */
  @SuppressWarnings( "unchecked" )
  public V get( Object ctx )
  {
    return (V)getPropertyInfo().getAccessor().getValue( ctx );
  }

  public void set( R ctx, V value )
  {
    getPropertyInfo().getAccessor().setValue( ctx, value );
  }

  @Override
  public String toString()
  {
    return _rootType.getName() + "#" + _propertyName;
  }
}
