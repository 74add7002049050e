/*
 * Stores the server, service and operation names of a SOAP call history as entity fields on top of
 * the inbound history base. Each getter and setter passes the column property reference declared
 * in SoapCallHistoryStubI to the generic field access of the base class. The class is abstract and
 * keeps no state of its own.
 */
package com.elnovio.pl.domain.profiler.gen;

import com.elnovio.pl.domain.profiler.impl.InboundHistoryImpl;

abstract public class SoapCallHistoryStub extends InboundHistoryImpl
    implements SoapCallHistoryInternalStubI
{
  // Column properties

  public String getServerName()
  {
    // get() is called on the shared property reference at every access, and the cast assumes the
    // stored field value is a String or null.
    return (String) getFieldValueForCodegen(SERVERNAME_PROP.get());
  }

  public void setServerName(String value)
  {
    setFieldValueForCodegen(SERVERNAME_PROP.get(), value);
  }

  public String getServiceName()
  {
    return (String) getFieldValueForCodegen(SERVICENAME_PROP.get());
  }

  public void setServiceName(String value)
  {
    setFieldValueForCodegen(SERVICENAME_PROP.get(), value);
  }

  public String getOperationName()
  {
    return (String) getFieldValueForCodegen(OPERATIONNAME_PROP.get());
  }

  public void setOperationName(String value)
  {
    setFieldValueForCodegen(OPERATIONNAME_PROP.get(), value);
  }

}
