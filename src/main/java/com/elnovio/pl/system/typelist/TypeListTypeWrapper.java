/*
 * Converts typelist values to the string stored for them and back. Storing reads the value's Code
 * property through the gw.entity.TypeKey type info, and loading calls the wrapped type's
 * get(String) method reflectively.
 */
package com.elnovio.pl.system.typelist;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.xsd.typewrapper.XSDTypeWrapper;

public class TypeListTypeWrapper extends XSDTypeWrapper
{
  private IType _type;

  public TypeListTypeWrapper( IType type )
  {
    _type = type;
  }

  public String toStorage( Object value )
  {
    return ( String ) TypeSystem.getByFullName( "gw.entity.TypeKey" ).getTypeInfo().getProperty( "Code" ).getAccessor().getValue( value );
  }

  public Object fromStorage( Object value )
  {
    Object ret = _type.getTypeInfo().getMethod( "get", new IType[]{JavaTypes.STRING()} ).getCallHandler().handleCall( null, new Object[]{value} );
    // A null from get means the code has no matching typekey, so loading fails instead of
    // returning null.
    if( ret == null )
    {
      throw new IllegalArgumentException( value + " is not a valid " + _type.getName() );
    }
    return ret;
  }

  public IType getType()
  {
    return _type;
  }
}
