package gw.internal.xml.xsd.typeprovider.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * A port of a WSDL service: the address it is called at, whether it speaks SOAP 1.2 or 1.1, and
 * the operations of its binding.
 */
public class WsdlPort {

  /**
   * The constructor does not add the port to the service's port list. Callers add it themselves.
   */
  private final WsdlService _service;
  private final QName _qname;
  private final String _address;
  private final boolean _soap12;
  private final List<WsdlBindingOperation> _bindingOperations = new ArrayList<WsdlBindingOperation>();

  public WsdlPort( WsdlService service, QName qname, String address, boolean soap12 ) {
    _service = service;
    _qname = qname;
    _address = address;
    _soap12 = soap12;
  }

  public WsdlService getService() {
    return _service;
  }

  public QName getQName() {
    return _qname;
  }

  /** The address the WSDL gives the port, or null. */
  public String getAddress() {
    return _address;
  }

  public boolean isSoap12() {
    return _soap12;
  }

  /**
   * Returns the list itself. Operations are added through it.
   */
  public List<WsdlBindingOperation> getBindingOperations() {
    return _bindingOperations;
  }
}
