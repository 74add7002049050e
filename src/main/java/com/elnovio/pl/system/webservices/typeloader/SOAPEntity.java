/*
 * Holds one SOAP entity's values in a map keyed by property name, tagged with the type it was
 * created for. Unset properties read as null, and setting a name again overwrites the earlier
 * value.
 */
package com.elnovio.pl.system.webservices.typeloader;

import gw.lang.reflect.IType;

import java.util.HashMap;
import java.util.Map;

public class SOAPEntity implements ISOAPEntity
{
  private final IType _type;
  private final Map<String, Object> _props = new HashMap<String, Object>();

  public SOAPEntity( IType ownersIntrinsicType )
  {
    _type = ownersIntrinsicType;
  }

  public IType getIntrinsicType()
  {
    return _type;
  }


  public String toString() {
    return getIntrinsicType().getName() + " instance";
  }

  public Object getProperty( String varName )
  {
    return _props.get( varName );
  }

  public void setProperty( String varName, Object value )
  {
    _props.put( varName, value );
  }
}
