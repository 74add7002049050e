/*
 * A runtime exception that holds a SOAP fault's field values in a name-keyed map together with its
 * Gosu type. String "Message" and "LocalizedMessage" entries override the inherited Throwable
 * messages, and toString joins the type name with the localized message.
 */
package com.elnovio.pl.system.webservices.typeloader;

import gw.lang.reflect.IType;

import java.util.HashMap;
import java.util.Map;

public class SOAPFaultEntity extends RuntimeException implements ISOAPEntity {
  private final IType _type;
  private final Map<String, Object> _props = new HashMap<String, Object>();

  public SOAPFaultEntity(IType ownersIntrinsicType) {
    _type = ownersIntrinsicType;
  }

  public IType getIntrinsicType() {
    return _type;
  }

  public Object getProperty(String varName) {
    return _props.get(varName);
  }

  public void setProperty(String varName, Object value) {
    _props.put(varName, value);
  }

  @Override
  public String toString() {
    String s = _type.getName();
    String message = getLocalizedMessage();
    return (message != null) ? (s + ": " + message) : s;
  }

  @Override
  public String getLocalizedMessage() {
    // A stored value that is not a String fails this cast. A missing value falls back to
    // Throwable's message.
    String ret = (String) _props.get("LocalizedMessage");
    return ret == null ? super.getLocalizedMessage() : ret;
  }

  @Override
  public String getMessage() {
    String ret = (String) _props.get("Message");
    return ret == null ? super.getMessage() : ret;
  }
}
