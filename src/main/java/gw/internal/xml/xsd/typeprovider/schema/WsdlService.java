package gw.internal.xml.xsd.typeprovider.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * A service of a WSDL document and its ports.
 */
public class WsdlService {

  private final QName _qname;
  private final List<WsdlPort> _ports = new ArrayList<WsdlPort>();

  public WsdlService( QName qname ) {
    _qname = qname;
  }

  public QName getQName() {
    return _qname;
  }

  /**
   * Returns the list itself. Ports are added through it.
   */
  public List<WsdlPort> getPorts() {
    return _ports;
  }
}
