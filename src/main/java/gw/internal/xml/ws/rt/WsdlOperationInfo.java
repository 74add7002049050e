/*
 * Pairs a WSDL port with one of its binding operations, both fixed at construction. getName passes
 * through to the binding operation.
 */
package gw.internal.xml.ws.rt;

import gw.internal.xml.xsd.typeprovider.schema.WsdlBindingOperation;
import gw.internal.xml.xsd.typeprovider.schema.WsdlPort;

/**
 * An operation as it is called through a port.
 */
public class WsdlOperationInfo {

  private final WsdlPort _port;
  private final WsdlBindingOperation _operation;

  /**
   * Both values are stored as given, without null checks.
   */
  public WsdlOperationInfo( WsdlPort port, WsdlBindingOperation operation ) {
    _port = port;
    _operation = operation;
  }

  public WsdlPort getPort() {
    return _port;
  }

  public WsdlBindingOperation getBindingOperation() {
    return _operation;
  }

  public String getName() {
    return _operation.getName();
  }
}
