/*
 * Runtime object for a generated SOAP service type: it passes the loader, service QName and
 * optional URL override to SOAPServiceBase and reports the Gosu type it was constructed for as its
 * intrinsic type.
 */
package com.elnovio.pl.system.webservices.typeloader;

import gw.api.soap.SOAPServiceBase;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuObject;

import javax.xml.namespace.QName;

public class SOAPService extends SOAPServiceBase implements IGosuObject
{
  public SOAPService( SOAPLoader soapLoader, IType ownersIntrinsicType, QName serviceName, String urlOverride )
  {
    super( soapLoader, urlOverride, serviceName );
    _type = ownersIntrinsicType;
  }

  private final IType _type;

  public IType getIntrinsicType()
  {
    return _type;
  }

  public String toString()
  {
    return getIntrinsicType().getName() + " instance";
  }
}
