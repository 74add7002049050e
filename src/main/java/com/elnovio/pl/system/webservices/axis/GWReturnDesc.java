/*
 * Describes an operation's return value or a fault's payload, whose Gosu type is stored directly
 * by setType instead of being read from a parameter info; getType hands that type to the inherited
 * WSDL and coercion code.
 */
package com.elnovio.pl.system.webservices.axis;

import gw.lang.reflect.IType;

import javax.xml.namespace.QName;

import org.apache.axis.description.OperationDesc;

public class GWReturnDesc extends GWParameterDesc
{
  private IType _returnType;

  /**
   * @param operation The Operation to which this return parameter belongs.
   */
  public GWReturnDesc( OperationDesc operation )
  {
    super( operation );
  }

  public GWReturnDesc( OperationDesc operation, QName name, byte mode, QName typeQName )
  {
    super( operation, name, mode, typeQName );
  }

  public void setType( IType returnType )
  {
    _returnType = returnType;
  }

  @Override
  public IType getType()
  {
    return _returnType;
  }
}
