package gw.internal.xml.xsd.typeprovider.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * An operation of a WSDL binding (document/literal): its SOAP action, the elements of its request
 * and response bodies, and the elements its request carries as SOAP headers.
 */
public class WsdlBindingOperation {

  private final String _name;
  private final String _soapAction;
  private final QName _inputElementName;
  private final QName _outputElementName;
  /**
   * Starts empty. Header elements are added through the live list from getHeaderElementNames.
   */
  private final List<QName> _headerElementNames = new ArrayList<QName>();

  public WsdlBindingOperation( String name, String soapAction, QName inputElementName, QName outputElementName ) {
    _name = name;
    _soapAction = soapAction;
    _inputElementName = inputElementName;
    _outputElementName = outputElementName;
  }

  public String getName() {
    return _name;
  }

  /** The SOAP action, or "" if the binding gives none. */
  public String getSoapAction() {
    return _soapAction;
  }

  /** The element of the request body, or null. */
  public QName getInputElementName() {
    return _inputElementName;
  }

  /** The element of the response body, or null for a one-way operation. */
  public QName getOutputElementName() {
    return _outputElementName;
  }

  /**
   * Returns the list itself, so additions change this operation.
   */
  public List<QName> getHeaderElementNames() {
    return _headerElementNames;
  }
}
